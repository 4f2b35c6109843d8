/*
 * Shows a course's reward screen. Course data is read from the fragment arguments when the
 * fragment attaches. The layout is inflated and bound, and once the view exists the view model is
 * initialised and the widgets are filled. The course supplies the localized title, the level, the
 * logo and the badge total. The badge list feeds one list with a spacing decoration, and the theme
 * parent list feeds a second list. The fields set in onAttach are read later in onViewCreated and
 * initViews, so this screen relies on being opened with all three argument keys set.
 */
package com.meltavio.kajou.ui.klms.badge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.BadgeListAdapter;
import com.meltavio.kajou.adapters.klms.themedetail.ResultLargeAdapter;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsBadgeBinding;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;
import com.meltavio.kajou.widget.GridSpacingItemDecoration;

import java.util.List;
import java.util.Locale;

public class KlmsBadgeFragment extends BaseFragment {

    private KlmsBadgeViewModel klmsViewModel;

    public static final String KEY_THEME = "KEY_THEME";
    public static final String KEY_COURSE = "KEY_COURSE";
    public static final String KEY_BADGE = "KEY_BADGE";

    private FragmentKlmsBadgeBinding binding;
    private ResultLargeAdapter resultLargeAdapter;
    private View view;

    private CourseKLMS mCourseKLMS;
    private List<CourseBadgeKLMS> lsCourseBadgeKLMS;
    private BadgeListAdapter adapter;
    private List<ThemeParentModel> parentModels;
    NavController navController;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With no arguments the three fields stay null, and initViews reads both the course and
        // the badge list.
        if (getArguments() != null) {
            mCourseKLMS = getArguments().getParcelable(KEY_COURSE);
            lsCourseBadgeKLMS = getArguments().getParcelableArrayList(KEY_BADGE);
            parentModels = getArguments().getParcelableArrayList(KEY_THEME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_klms_badge, container, false);
        // The view is inflated first and then bound, so the binding and the returned root are the
        // same hierarchy.
        binding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found from the created view, so it exists only from this callback on;
        // the back handler in initViews relies on it.
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsBadgeViewModel.class);
        // The view model is handed the same arguments before the widgets are built.
        klmsViewModel.initData(requireContext(), mCourseKLMS, lsCourseBadgeKLMS, parentModels);
        initViews();
        initObservers();
    }

    private void initViews() {
        // The title is resolved in the course's original language rather than the device locale,
        // while the level number uses the default locale.
        final ResourcesLocale localize = new ResourcesLocale(requireContext(), new Locale(mCourseKLMS.getOriginalLanguage()));
        binding.tvListThemeTitleTrans.setText(localize.getString(R.string.klms_reward));
        binding.tvLevelValue.setText(String.format(Locale.getDefault(), "%d", mCourseKLMS.getLevel()));

        binding.rlBack.setOnClickListener(v -> {
            navController.navigateUp();
        });
        ImageUtils.displayImage(mCourseKLMS.getImage(), binding.logoCourse, 400, 250);

        adapter = new BadgeListAdapter(requireContext(), lsCourseBadgeKLMS);
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        resultLargeAdapter = new ResultLargeAdapter(requireContext(), parentModels);
        binding.rvTheme.setAdapter(resultLargeAdapter);

        // The total label follows the level value as "/N", so 12 badges give "/12".
        binding.tvLevelTotal.setText(String.format(Locale.getDefault(), "/%d", lsCourseBadgeKLMS.size()));
    }


    private void initObservers() {

    }

}
