/*
 * Shows one exercise series as an H5P page inside a WebView, with a row of step markers and panels
 * for moving to the next exercise or series. It reads the sub-theme, series and course from its
 * arguments and hands them to KlmsExerciseDetailViewModel. It then reacts to that view model's
 * LiveData: step lists rebuild the step adapter, completion types switch panels, a new-series flag
 * reloads the page, and result logs are sent as events. Page JavaScript reports results through
 * JSBridge into the view model, which decides what the screen shows next.
 */
package com.meltavio.kajou.ui.klms.landing.exercise.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.landing.ExerciseStepAdapter;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsExerciceDetailBinding;
import com.meltavio.kajou.services.H5PHtmlBuilder;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;
import com.meltavio.kajou.ui.klms.utils.JSBridge;
import com.meltavio.kajou.ui.klms.utils.KLMSWebChromeClient;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.Locale;

public class KlmsExerciseDetailFragment extends BaseFragment {
    /**
     * Argument keys; each one holds a Parcelable that onAttach reads.
     */
    public static final String KEY_SERIES_DATA = "KEY_SERIES_DATA";

    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";

    public static final String KEY_COURSE_DATA = "KEY_COURSE_DATA";

    private FragmentKlmsExerciceDetailBinding binding;

    private View view;

    private KlmsExerciseDetailViewModel klmsViewModel;

    private ResourcesLocale resourcesLocale;

    private ExerciseStepAdapter adapter;

    private NavController navController;

    /**
     * Built in code in initViews and added to the content container, so it can only be used after
     * initViews has run.
     */
    private CustomWebView contentView;

    private SubThemeKLMS subThemeKLMS;

    private ExerciseModel parentModel;

    private CourseKLMS courseKLMS;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here so they are ready before onViewCreated passes them to the view
        // model; without arguments these fields stay null.
        if (getArguments() != null) {
            subThemeKLMS = getArguments().getParcelable(KEY_SUB_THEME_ID);
            parentModel = getArguments().getParcelable(KEY_SERIES_DATA);
            courseKLMS = getArguments().getParcelable(KEY_COURSE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_exercice_detail, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // Scoped to this fragment, so state such as the current exercise index outlives a
        // recreated view while the fragment stays alive.
        klmsViewModel = new ViewModelProvider(this).get(KlmsExerciseDetailViewModel.class);
        klmsViewModel.initData(requireActivity(), subThemeKLMS, parentModel);
        // Strings on this screen follow the course's original language rather than the device
        // locale; courseKLMS must be present by this point.
        resourcesLocale = new ResourcesLocale(requireContext(), new Locale(courseKLMS.getOriginalLanguage()));
        // Order matters: initViews creates the WebView and the locale strings that the observers
        // and loadData rely on, so initData runs last.
        initViews();
        initListener();
        initObserve();
        initData();
        User mCurrentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // Logs that the series was opened, tagged with the series id.
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), mCurrentUser, "2039", String.valueOf(parentModel.getId()));
    }

    private void initObserve() {
        // Each finished exercise produces a log model, whose result is sent as JSON under the
        // event code it carries.
        klmsViewModel.getUpdateResult().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                User mCurrentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), mCurrentUser, model.getEvent(), new Gson().toJson(model.getResult()));
            }
        });

        klmsViewModel.getListStepLive().observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                // The adapter swap is queued on the view's message queue, so it runs on the UI
                // thread after pending work. The counter reads the view model's index at that
                // moment; for example, index 1 with 5 steps shows the label followed by 2/5.
                binding.rlNext.post(() -> {
                    adapter = new ExerciseStepAdapter(requireContext(), list);
                    binding.rvStep.setAdapter(adapter);
                    binding.rvStep.setVisibility(View.VISIBLE);
                    String step = resourcesLocale.getString(R.string.text_exercise) + " " + (klmsViewModel.getCurrentPositionExercise() + 1) + "/" + list.size();
                    binding.tvStep.setText(step);
                });
            } else {
                binding.rvStep.setVisibility(View.GONE);
            }
        });

        // NEXT_SERIES shows the completion panel with a button to the next series. NEXT_EXERCISE
        // keeps the exercise panel and reveals the next button. Any other value, such as COMPLETE,
        // shows the completion panel without a button. The congratulation text here comes from the
        // context's resources, not resourcesLocale.
        klmsViewModel.showCompleteLive().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow == CompleteType.NEXT_SERIES) {
                binding.rlComplete.setVisibility(View.VISIBLE);
                binding.rlUnComplete.setVisibility(View.GONE);
                binding.rlCompleteButton.setVisibility(View.VISIBLE);
                binding.tvCongratulation.setText(requireContext().getText(R.string.ex_congratulation));
            } else if (isShow == CompleteType.NEXT_EXERCISE) {
                binding.rlComplete.setVisibility(View.GONE);
                binding.rlUnComplete.setVisibility(View.VISIBLE);
                binding.rlNext.setVisibility(View.VISIBLE);
            } else {
                binding.rlComplete.setVisibility(View.VISIBLE);
                binding.rlUnComplete.setVisibility(View.GONE);
                binding.rlCompleteButton.setVisibility(View.GONE);
                binding.tvCongratulation.setText(requireContext().getText(R.string.ex_congratulation_complete));
            }
        });

        // Set when nextSeries switches the view model to another series; reloading loads that
        // series' first exercise.
        klmsViewModel.loadNewSeries().observe(getViewLifecycleOwner(), isNewSeries -> {
            if (isNewSeries) {
                initData();
            }
        });
    }

    private void initListener() {
        // getNextExercise advances the index first; past the last exercise it returns null and
        // loadData does nothing.
        binding.rlNext.setOnClickListener(view -> loadData(klmsViewModel.getNextExercise()));
        binding.rlCompleteButton.setOnClickListener(view -> klmsViewModel.nextSeries());
    }

    @Override
    protected void initNavView() {
        // Hides the main navigation while this screen is shown; onDetach shows it again.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }

    private void initViews() {
        binding.tvNext.setText(resourcesLocale.getString(R.string.next_exercise));
        binding.tvCongratulation.setText(resourcesLocale.getString(R.string.ex_congratulation));
        binding.tvComplete.setText(resourcesLocale.getString(R.string.ex_exercise_complete));
        binding.rvStep.setLayoutManager(new FlexboxLayoutManager(requireContext()));
        binding.rlBack.setOnClickListener(view -> navController.navigateUp());
        contentView = new CustomWebView(requireActivity());
        // JavaScript and DOM storage are needed for the H5P page and the bridge. File access is
        // on, but file URLs cannot reach other files or origins. Media may play without a tap.
        contentView.getSettings().setJavaScriptEnabled(true); // Allow JS
        contentView.getSettings().setDomStorageEnabled(true);
        contentView.getSettings().setAllowFileAccess(true);
        contentView.getSettings().setAllowContentAccess(true);
        contentView.getSettings().setAllowFileAccessFromFileURLs(false);
        contentView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        contentView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The page calls this bridge under the name JSBridge, and each result it reports goes to
        // updateExerciseStatus.
        contentView.addJavascriptInterface(new JSBridge(JSBridge.ScreenType.EXERCISE, result -> {
            klmsViewModel.updateExerciseStatus(result);
        }), "JSBridge");
        contentView.setWebChromeClient(new KLMSWebChromeClient(requireActivity()));
        contentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        // Shows the progress bar while a page is loading.
        contentView.setLoadingListener(new CustomWebView.LoadingListener() {
            @Override
            public void showLoading() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideLoading() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.content.addView(contentView);
    }

    private void initData() {
        // Loads whichever exercise the view model's index points at; when the index is past the
        // end of the series, nothing loads.
        QuizzParentModel parentModel = klmsViewModel.getCurrentExercise();
        if (parentModel != null) {
            loadData(parentModel);
        }
    }

    private void loadData(QuizzParentModel parentModel) {
        if (parentModel != null) {
            // Recomputes the step markers so every step up to the current one is marked before the
            // page changes.
            klmsViewModel.updateStep();
            // Only the first child's folder is used; getExercises builds each exercise with
            // exactly one child.
            String contentH5P = H5PHtmlBuilder.getH5PIndexPage(parentModel.getListChildren().get(0).getLocalFolder());
            // A sub-theme folder that starts with http is loaded against the remote host base.
            // Otherwise the local server is started and a local base is used, so the page's
            // relative asset paths resolve through that server.
            if (klmsViewModel.getSubThemeFolderUnchanged().startsWith("http")) {
                contentView.loadDataWithBaseURL("https://www.cards-host.example", contentH5P, "text/html", "UTF-8", "");
            } else {
                LocalServer.getInstance().serveKLMS(getContext());
                contentView.loadDataWithBaseURL("http://localhost:8080", contentH5P, "text/html", "UTF-8", "");
            }
            // Hides the next button and the completion panel until the bridge reports a completion
            // and the view model posts a CompleteType.
            binding.rlNext.setVisibility(View.GONE);
            binding.rlUnComplete.setVisibility(View.VISIBLE);
            binding.rlComplete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        // Restores the main navigation that initNavView hid.
        super.onDetach();
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(true);
        }
    }
}
