/*
 * Builds the course home screen for the active card. It shows three lists (the card's courses, the
 * course categories and the headline courses), plus a title and an expandable description taken
 * from the card. Course data comes synchronously from LmsViewModel, keyed by the card id, and the
 * card itself comes from the activity-scoped CardViewModel. Each list's layout-manager state is
 * written in onSaveInstanceState and read back in onViewCreated, so scroll positions survive
 * recreation. A back callback, active between onResume and onPause, returns to the mixed or plain
 * home screen depending on card type, and the menu listener methods route MainActivity's menu
 * actions to other screens.
 */
package com.meltavio.kajou.ui.lms;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.lms.AllCoursesAdapter;
import com.meltavio.kajou.adapters.lms.MyCoursesAdapter;
import com.meltavio.kajou.adapters.lms.MyHeadlinesAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;

import java.util.ArrayList;

public class LmsFragment extends BaseFragment implements MainActivity.MenuActionListener {

    NavController navController;
    private LmsViewModel lmsViewModel;
    private View view;

    /**
     * Bundle keys for the saved layout-manager state of each list; onSaveInstanceState writes them
     * and onViewCreated reads them.
     */
    private final String MY_COURSES_SAVED_INSTANCE = "MY_COURSES_SAVED_INSTANCE";
    private final String ALL_COURSES_SAVED_INSTANCE = "ALL_COURSES_SAVED_INSTANCE";
    private final String HEAD_LINES_SAVED_INSTANCE = "HEAD_LINES_SAVED_INSTANCE";
    /**
     * States read back from the bundle; each stays null when the fragment starts fresh.
     */
    private Parcelable myCoursesSavedInstance, allCoursesSavedInstance, headLinesSavedInstance;

    private RecyclerView rvMyCourses, rvAllCourses, rvHeadlines;

    public LmsFragment() {

    }

    /**
     * Enabled from creation, but it only receives back presses while added to the dispatcher,
     * between onResume and onPause.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Uses the root view saved in onCreateView to find the NavController.
            returnButton(view);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lms, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        navController = Navigation.findNavController(rootView);
        // The saved states must be read before the lists below are built, because each list
        // applies its state right after it gets its layout manager.
        if (savedInstanceState != null) {
            myCoursesSavedInstance = savedInstanceState.getParcelable(MY_COURSES_SAVED_INSTANCE);
            allCoursesSavedInstance = savedInstanceState.getParcelable(ALL_COURSES_SAVED_INSTANCE);
            headLinesSavedInstance = savedInstanceState.getParcelable(HEAD_LINES_SAVED_INSTANCE);
        }

        lmsViewModel = new ViewModelProvider(this).get(LmsViewModel.class);
        CardViewModel cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // Reads the LiveData's current value synchronously; the rest of the method needs an active
        // card to be set, since its id and texts are used throughout.
        MyCards myCards = cardViewModel.getActiveCard(getContext()).getValue();

        long myCardsId = myCards.getMycardsid();

        Button btTousLesCours = rootView.findViewById(R.id.bt_all_courses);
        Button btMesCours = rootView.findViewById(R.id.bt_my_courses);
        Button btHeadLine = rootView.findViewById(R.id.bt_headlines);

        LinearLayout headlinesHeaderImgBt = rootView.findViewById(R.id.headlines_layout);
        rvMyCourses = rootView.findViewById(R.id.rv_mes_cours);


        // When the card has no courses, the my-courses button is hidden and the empty placeholder
        // stays visible; otherwise the placeholder is hidden and the list is shown.
        ArrayList<CourseTitleLMS> mesCours = lmsViewModel.getMyCourses(getActivity(), myCardsId);

        if (!mesCours.isEmpty()) {
            LinearLayout notCours = rootView.findViewById(R.id.not_course);
            notCours.setVisibility(View.GONE);
            rvMyCourses.setVisibility(View.VISIBLE);

        } else if (mesCours.isEmpty()) {
            btMesCours.setVisibility(View.GONE);
        }

        MyCoursesAdapter adapter = new MyCoursesAdapter(getActivity(), mesCours, "lmsActivity");
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back the restored scroll position until the
        // adapter has items.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        rvMyCourses.setAdapter(adapter);
        rvMyCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Applies the scroll position captured before recreation, if there is one.
        rvMyCourses.getLayoutManager().onRestoreInstanceState(myCoursesSavedInstance);

        // The all-courses, my-courses and headlines header buttons all open the same course page.
        btTousLesCours.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_navigation_lms_to_navigation_course_page));

        TextView tvDescriptionLms = rootView.findViewById(R.id.tvDescription);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);

        TextViewUtils textViewUtils = new TextViewUtils(getContext());

        // The description is HTML: it is parsed in legacy mode and shown with a read-more toggle
        // from TextViewUtils, and a null or empty description hides the view.
        if (myCards.getDescriptionLMS() != null && !myCards.getDescriptionLMS().isEmpty()) {

            Spanned plainTextstory = HtmlCompat.fromHtml(myCards.getDescriptionLMS(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            textViewUtils.addReadMore(plainTextstory, tvDescriptionLms);
        } else {
            tvDescriptionLms.setVisibility(View.GONE);
        }

        // Falls back to the default LMS button label when the card has no title.
        if (myCards.getTitreLMS() != null && !myCards.getTitreLMS().isEmpty()) {
            tvTitle.setText(myCards.getTitreLMS());
        } else {
            tvTitle.setText(getString(R.string.mixte_btn_home_lms));
        }

        // For a non-null card, the title shows only when the card is CMS-enabled, with or without
        // LMS; see isOnlyLMS.
        if (isOnlyLMS()) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);

        }

        ImageButton btnAddMoreAvalaibleCourse = rootView.findViewById(R.id.bt_more_courses);

        rvAllCourses = rootView.findViewById(R.id.rv_tous_les_cours);

        ArrayList<CategorieLMS> tousLesCours = lmsViewModel.getAllCourses(getActivity(), myCardsId);
        AllCoursesAdapter adapter1 = new AllCoursesAdapter(getActivity(), tousLesCours, "lmsActivity");
        adapter1.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        PreCountLinearLayoutManager allCoursesLayoutManager = new PreCountLinearLayoutManager(getActivity(), 1, 0, false);

        // One-shot listener: it removes itself on the first pre-count. If the first and last
        // pre-counted positions are equal, the more button becomes invisible but keeps its space.
        allCoursesLayoutManager.setListener(new PreCountLinearLayoutManager.OnPreCountedListener() {
            @Override
            public void onPreCounted(int precountedFirstPosition, int precountedLastPosition) {
                allCoursesLayoutManager.setListener(null);
                if (precountedFirstPosition == precountedLastPosition) {
                    btnAddMoreAvalaibleCourse.setVisibility(View.INVISIBLE);
                }
            }
        });

        rvAllCourses.setLayoutManager(allCoursesLayoutManager);
        rvAllCourses.setAdapter(adapter1);
        rvAllCourses.getLayoutManager().onRestoreInstanceState(allCoursesSavedInstance);

        // Each tap scrolls the category list 300 px along the x axis.
        btnAddMoreAvalaibleCourse.setOnClickListener(v -> rvAllCourses.smoothScrollBy(300, 0));

        btMesCours.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_navigation_lms_to_navigation_course_page));

        rvHeadlines = rootView.findViewById(R.id.rv_cours_a_la_une);
        ImageButton moreHeadlinesBt = rootView.findViewById(R.id.bt_more_headlines);


        ArrayList<CourseTitleLMS> mHeadlines = lmsViewModel.getHeadlines(getActivity(), myCardsId);

        // With no headlines the whole header is hidden, and rvHeadlines gets no adapter or layout
        // manager; onSaveInstanceState checks for that.
        if (mHeadlines.isEmpty()) {
            headlinesHeaderImgBt.setVisibility(View.GONE);
        } else {
            MyHeadlinesAdapter adapter2 = new MyHeadlinesAdapter(getActivity(), mHeadlines, "lmsActivity");
            adapter2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

            PreCountLinearLayoutManager headlinesLayoutManager = new PreCountLinearLayoutManager(getActivity(), 1, 0, false);

            // The same one-shot pre-count check as the category list, applied to the headlines
            // more button.
            headlinesLayoutManager.setListener(new PreCountLinearLayoutManager.OnPreCountedListener() {
                @Override
                public void onPreCounted(int precountedFirstPosition, int precountedLastPosition) {
                    headlinesLayoutManager.setListener(null);
                    if (precountedFirstPosition == precountedLastPosition) {
                        moreHeadlinesBt.setVisibility(View.INVISIBLE);
                    }
                }
            });

            rvHeadlines.setLayoutManager(headlinesLayoutManager);
            rvHeadlines.setAdapter(adapter2);
            rvHeadlines.getLayoutManager().onRestoreInstanceState(headLinesSavedInstance);
        }

        btHeadLine.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_navigation_lms_to_navigation_course_page));
        // Each tap scrolls the headlines 500 px along the x axis.
        moreHeadlinesBt.setOnClickListener(v -> rvHeadlines.smoothScrollBy(500, 0));

        Function.cardType(getContext(), getClass());
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(true, true);
            // Registers this fragment as the menu listener and passes along the card type string
            // from Function.cardType.
            mainActivity.setUpMenu(this, Function.cardType(getContext(), getClass()));
            mainActivity.setLmsActionBar();
        }
    }

    private void returnButton(View v) {
        // Card type MIXTE returns to the mixed home; any other type goes to the plain home.
        if (Function.cardType(getContext(), getClass()).equals("MIXTE")) {
            Navigation.findNavController(v).navigate(R.id.action_navigation_lms_to_navigation_mixte);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_navigation_lms_to_navigation_home);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the activity as lifecycle owner; onPause removes the callback, so back presses
        // reach it only while this fragment is resumed.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);

    }

    @Override
    public void onPause() {
        super.onPause();
        onBackPressedCallback.remove();
    }

    @Override
    public void goToCategory(Bundle mBundle) {
        navController.navigate(R.id.action_navigation_lms_to_navigation_cms_categories, mBundle);
    }

    @Override
    public void goToActivity(String activity) {
        switch (activity) {
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_lms_to_navigation_my_favoris);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_lms_to_navigation_lms_courses_started);
                break;
            case "COMPTE":
                navController.navigate(R.id.action_navigation_lms_to_navigation_compte);
                break;
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (rvMyCourses.getLayoutManager() != null) {
            outState.putParcelable(MY_COURSES_SAVED_INSTANCE, rvMyCourses.getLayoutManager().onSaveInstanceState());
        }
        if (rvAllCourses.getLayoutManager() != null) {
            outState.putParcelable(ALL_COURSES_SAVED_INSTANCE, rvAllCourses.getLayoutManager().onSaveInstanceState());
        }
        if (rvHeadlines.getLayoutManager() != null) {
            outState.putParcelable(HEAD_LINES_SAVED_INSTANCE, rvHeadlines.getLayoutManager().onSaveInstanceState());
        }
    }

    /**
     * Results by case: CMS and LMS gives false, LMS only gives true, CMS only gives false, neither
     * flag gives true, and a missing card gives true. For example, a card with isCms true and
     * isLms false reaches the last branch and returns !true, which is false.
     */
    private Boolean isOnlyLMS() {
        MyCards mycards = lmsViewModel.getActiveCard(getContext());
        if (mycards != null) {

            if (mycards.isCms() && mycards.isLms()) {
                return false;
            } else if (mycards.isLms()) {
                return true;
            } else return !mycards.isCms();
        } else {
            return true;
        }
    }
}
