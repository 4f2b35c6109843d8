/*
 * Shows the courses the active card has started in a vertical list, and routes back presses and
 * menu actions to other LMS destinations. The card id comes from the activity-scoped
 * CardViewModel, the courses from a fragment-scoped LmsViewModel, and MyCoursesAdapter renders
 * them with the source tag "lmsActivity". Back handling is attached only while the fragment is
 * resumed, and both the system back and the on-screen arrow navigate to the LMS home destination.
 */
package com.meltavio.kajou.ui.lms_courses_started;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class LmsCoursesStartedFragment extends BaseFragment implements MainActivity.MenuActionListener {

    NavController navController;
    private View view;

    /**
     * Uses the view field kept from onCreateView, so it relies on onCreateView having run; it is
     * enabled from creation but only receives back presses while added to the dispatcher in
     * onResume.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Navigation.findNavController(view).
                    navigate(R.id.action_navigation_lms_courses_started_to_navigation_lms);
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_lms_courses_started, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        ImageView backArrow = view.findViewById(R.id.return_lms);
        backArrow.setOnClickListener(v -> Navigation.findNavController(v).
                navigate(R.id.action_navigation_lms_courses_started_to_navigation_lms));

        LmsViewModel mViewModel = new ViewModelProvider(this).
                get(LmsViewModel.class);

        CardViewModel cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // getValue() reads the LiveData's current value without observing it, so the active card
        // must already be loaded when the view is created.
        long myCardId = cardViewModel.getActiveCard(getContext()).getValue().getMycardsid();
        RecyclerView recyclerView = view.findViewById(R.id.rv_mes_cours);
        // getMyCourses queries the database on each call, so the list is reloaded whenever the
        // view is recreated.
        ArrayList<CourseTitleLMS> data = mViewModel.getMyCourses(getActivity(), myCardId);
        MyCoursesAdapter myCoursesAdapter = new MyCoursesAdapter(getActivity(),
                data, "lmsActivity");
        recyclerView.setAdapter(myCoursesAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(true, true);
            // The card type for this fragment class is passed to setUpMenu together with this
            // fragment as the listener for menu actions.
            String typeCard = Function.cardType(getContext(), getClass());
            mainActivity.setUpMenu(this, typeCard);
            mainActivity.setLmsActionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered with the activity as lifecycle owner and removed again in onPause, so the
        // callback does not stay active once this fragment is paused.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        onBackPressedCallback.remove();
    }

    @Override
    public void goToCategory(Bundle bundle) {
        navController.navigate(R.id.action_navigation_lms_courses_started_to_navigation_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String source) {
        // Keys are matched exactly, including the mixed case of "ALL_CoURSES"; any other source
        // falls through and no navigation happens. "COURSES_START" navigates from this screen to
        // itself.
        switch (source) {
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_lms_courses_started_to_navigation_course_page);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_lms_courses_started_to_navigation_lms_courses_started);
                break;
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_lms_courses_started_to_navigation_my_favoris);
                break;
            case "COMPTE":
                navController.navigate(R.id.action_navigation_lms_courses_started_to_navigation_compte);
                break;
        }
    }
}
