/*
 * Shows the exercise series of one sub-theme and opens a series' detail screen when one is tapped.
 * The sub-theme and course come from parcelable arguments in onAttach and are passed to
 * KlmsExerciseViewModel in onViewCreated. Three LiveData streams then drive the header title, a
 * progress dialog and the series list. initData must run before initViews, because the header
 * title is read directly from the parent exercises that initData loads. The progress dialog is
 * kept in a field so that a later false value or onDestroyView can close it.
 */
package com.meltavio.kajou.ui.klms.landing.exercise;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.landing.ExerciseV2KLMSAdapter;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsExerciceBinding;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;

import java.util.List;

public class KlmsExerciseFragment extends BaseFragment {

    /**
     * Same key string that the detail navigation bundle uses for the sub-theme.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String KEY_COURSE_DATA = "KEY_COURSE_DATA";
    private FragmentKlmsExerciceBinding binding;
    private ExerciseV2KLMSAdapter adapter;
    private KlmsExerciseViewModel klmsViewModel;
    private NavController navController;
    private SubThemeKLMS subThemeKLMS;
    private KAlertDialog pDialog;
    private CourseKLMS courseKLMS;
    private View view;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Either value may be null when the arguments lack it; for a null sub-theme, initData
            // leaves the view model empty.
            subThemeKLMS = getArguments().getParcelable(KEY_SUB_THEME_ID);
            courseKLMS = getArguments().getParcelable(KEY_COURSE_DATA);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_exercice, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsExerciseViewModel.class);
        // Runs on every view creation, so coming back to this screen reloads the list from the
        // database.
        klmsViewModel.initData(requireContext(), subThemeKLMS, courseKLMS);
        initViews();
        initObservers();
    }

    private void initViews() {
        binding.header.rlBack.setOnClickListener(v -> navController.navigateUp());
        binding.header.tvLexiconTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorKajouGreen));
        binding.header.tvLexiconTitle.setText(getString(R.string.klms_exercises_title));
        // The default title is replaced by the first parent exercise's title when initData found
        // any; listParent stays null if no sub-theme was passed.
        if (klmsViewModel.getListParent() != null && !klmsViewModel.getListParent().isEmpty())
            binding.header.tvLexiconTitle.setText(klmsViewModel.getListParent().get(0).getTitre());
    }

    private void initObservers() {
        // Each observer is tied to the view lifecycle, and values already set by initData are
        // delivered once the view starts.
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), this::displayData);
        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), this::showLoading);
        klmsViewModel.getListExercises().observe(getViewLifecycleOwner(), this::displayExercises);
    }

    private void displayExercises(List<ExerciseModel> data) {
        //get current user
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        // Set up the adapter
        adapter = new ExerciseV2KLMSAdapter(requireActivity(), data, (item, position) -> {
            //Data to send
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_SERIES_DATA", item);
            bundle.putParcelable("KEY_COURSE_DATA", courseKLMS);
            bundle.putParcelable("KEY_SUB_THEME_ID", klmsViewModel.getSubThemeLiveData().getValue());

            //navigation to exercise detail screen
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_exercice_to_detail, bundle);
        });

        binding.rvContent.setAdapter(adapter);
    }

    private void showLoading(Boolean isShowLoading) {
        // Compared by reference: setValue(true) autoboxes to the cached Boolean.TRUE and matches,
        // while false or null go to the else branch and close any open dialog.
        if (isShowLoading == Boolean.TRUE) {
            if (getActivity() == null) return;
            // Each true value replaces any dialog already shown with a new one.
            if (pDialog != null) pDialog.cancel();
            pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
            pDialog.show();
        } else {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }


    /**
     * Display data
     *
     * @param data sub theme whose titles are shown in the header
     */
    private void displayData(SubThemeKLMS data) {
        Typeface tfExtraBold = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface tfMedium = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);
        // Builds "title - translated title", so a title "A" and a translated title "B" give "A -
        // B". The first part is in the extra-bold font, and the second part is in the medium font
        // at the sp_11 size. A null translated title becomes the text "null" through string
        // concatenation.
        String firstPart = data.getTitle();
        String secondPart = "- " + data.getTranslatedtitle();

        SpannableString span1 = new SpannableString(firstPart);
        span1.setSpan(new CustomTypefaceSpan("", tfExtraBold), 0, firstPart.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString span2 = new SpannableString(secondPart);
        span2.setSpan(new CustomTypefaceSpan("", tfMedium), 0, secondPart.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span2.setSpan(new AbsoluteSizeSpan(requireContext().getResources().getDimensionPixelSize(R.dimen.sp_11)), 0, secondPart.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The single space is a separate plain CharSequence with no spans, so it keeps the view's
        // default typeface and size.
        CharSequence finalText = TextUtils.concat(span1, " ", span2);


        binding.header.tvSubThemeTitle.setText(finalText);
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog before the view goes so it is not left showing, and drops the
        // reference so showLoading starts without a stale dialog.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initNavView() {
        // The cast requires the host activity to be MainActivity; the navigation view stays hidden
        // while this screen is shown.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        // Hides the action bar, passing false for both flags.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(false, false);
        }
    }
}
