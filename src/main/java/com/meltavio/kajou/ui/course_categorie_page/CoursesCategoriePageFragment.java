/*
 * Shows the courses of one category for the active card. onViewCreated reads the category title
 * and optional colour from the fragment arguments and styles the header with them. It then takes
 * the active card's id from CardViewModel, asks LmsViewModel for that category's courses and lists
 * them through MyCoursesAdapter. The list's scroll state is saved under RV_SAVED_INSTANCE and
 * restored when the view is recreated, so onSaveInstanceState depends on onViewCreated having set
 * rvMyCourses. Menu actions from MainActivity come back through goToCategory and goToActivity, and
 * each one maps to a fixed navigation action.
 */
package com.meltavio.kajou.ui.course_categorie_page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.lms.MyCoursesAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.ui.lms.LmsViewModel;

import java.util.ArrayList;

public class CoursesCategoriePageFragment extends BaseFragment implements MainActivity.MenuActionListener {
    private View view;
    private RecyclerView rvMyCourses;
    /**
     * Stays null on a first start and is filled from the saved bundle on recreation.
     */
    private Parcelable recyclerViewSavedInstance;
    public static final String KEY_CATEGORIE_TITLE = "categorie_title";
    /**
     * The colour value must be a string Color.parseColor accepts, such as "#FF8800", or parsing
     * throws when the header is styled.
     */
    public static final String KEY_CATEGORIE_COLOR = "categorie_color";
    private final String RV_SAVED_INSTANCE = "RV_SAVED_INSTANCE";

    NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_courses_categorie_page, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        navController = Navigation.findNavController(v);
        if (savedInstanceState != null) {
            recyclerViewSavedInstance = savedInstanceState.getParcelable(RV_SAVED_INSTANCE);
        }
        // Title starts as "" so the length check below still works when the fragment has no
        // arguments.
        String title = "";
        String couleur = null;
        if (getArguments() != null) {
            title = getArguments().getString(KEY_CATEGORIE_TITLE);
        }
        if (getArguments() != null) {
            couleur = getArguments().getString(KEY_CATEGORIE_COLOR);
        }
        ImageView imageViewReturn = v.findViewById(R.id.return_lms);

        // The back arrow always goes to the full course page rather than popping the back stack.
        imageViewReturn.setOnClickListener((view) -> {
            Navigation.findNavController(view).navigate(R.id.action_navigation_course_categorie_page_to_navigation_course_page);
        });

        LinearLayout llTitle = v.findViewById(R.id.ll_course_categorie_title);
        // Without a colour argument the header gets the orange gradient drawable instead of a flat
        // colour.
        if (couleur != null) {
            llTitle.setBackgroundColor(Color.parseColor(couleur));
        } else {
            llTitle.setBackground(getResources().getDrawable(R.drawable.gradient_orange));
        }

        TextView tvTitle = v.findViewById(R.id.tv_course_categorie_title);
        // Titles over 17 characters get a smaller 20sp text: an 18-character title shrinks, while
        // a 17-character one keeps the layout's size.
        if (title.length() > 17) {
            tvTitle.setTextSize(20);
        }
        tvTitle.setText(title);

        //init & load  viewModel
        CardViewModel cardViewModel =
                new ViewModelProvider(this).get(CardViewModel.class);
        // The active card is loaded before it is read, and its id scopes the course query below.
        cardViewModel.loadActiveCard(getContext());
        MyCards myCard = cardViewModel.getActiveCard(getContext()).getValue();
        long activeCardId = myCard.getMycardsid();

        LmsViewModel lmsViewModel =
                new ViewModelProvider(this).get(LmsViewModel.class);



        // Courses are looked up by the displayed title plus the card id, so the title doubles as
        // the category key.
        ArrayList<CourseTitleLMS> coursesTitleCategory = lmsViewModel.getCoursesByCategory(getContext(), title, activeCardId);

        //passage des données au RV
        rvMyCourses = v.findViewById(R.id.rv_mes_cours_categories);
        MyCoursesAdapter coursesAdapter = new MyCoursesAdapter(getActivity(), coursesTitleCategory, "courseCategoriePageActivity");
        coursesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rvMyCourses.setAdapter(coursesAdapter);
        rvMyCourses.setLayoutManager(new LinearLayoutManager(getContext()));

        // The saved scroll position is applied only after the adapter and layout manager are
        // attached.
        rvMyCourses.getLayoutManager().onRestoreInstanceState(recyclerViewSavedInstance);
        loadRessources();
    }


    /**
     * The bundle holds only the title, so a page opened with it shows the default gradient header.
     */
    public static Bundle getBundle(String articleName) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_CATEGORIE_TITLE, articleName);

        return bundle;
    }

    private void loadRessources(){
        RecyclerView recyclerView = view.findViewById(R.id.rv_mes_cours_categories);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = ((MainActivity) getActivity());
        if(mainActivity != null){
            mainActivity.showActionBar(true,true);
            // Passing this registers the fragment as the menu listener, so menu taps reach
            // goToCategory and goToActivity.
            mainActivity.setUpMenu(this, Function.cardType(getContext(), getClass()));
            mainActivity.setLmsActionBar();
        }
    }

    @Override
    public void goToCategory(Bundle bundle) {
        navController.navigate(R.id.action_navigation_course_categorie_page_to_navigation_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String action) {
        // Action strings must match exactly, including the mixed case of "ALL_CoURSES"; any other
        // string leaves the page as it is.
        switch (action) {
            case "COMPTE":
                navController.navigate(R.id.action_navigation_course_categorie_page_to_navigation_compte);
                break;
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_course_categorie_page_to_navigation_my_favoris);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_course_categorie_page_to_navigation_lms_courses_started);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_course_categorie_page_to_navigation_course_page);
                break;
            default:

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(RV_SAVED_INSTANCE, rvMyCourses.getLayoutManager().onSaveInstanceState());

    }


}
