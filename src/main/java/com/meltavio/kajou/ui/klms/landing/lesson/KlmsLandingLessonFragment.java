/*
 * Shows one sub-theme's H5P lessons in a WebView and lets the user step through them with next and
 * previous buttons. The sub-theme arrives as a fragment argument and is handed to the view model.
 * The fragment then reacts to the view model's LiveData: the header title, the loading dialog, the
 * step bar and the "video ready" flag. Content is loaded only when the view model reports ready
 * and the Picasso poster bitmap requested in displayData exists, so both paths call displayVideo.
 * After each load, a one-second Timer drives the view model's progress counter; onStop cancels it
 * and onStart restarts it. Page scripts report scores through JSBridge, and the view model turns
 * them into analytics events that this fragment sends.
 */
package com.meltavio.kajou.ui.klms.landing.lesson;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebChromeClient;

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
import com.meltavio.kajou.adapters.klms.landing.LessonStepAdapter;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.klms.LessonKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsLandingLessonBinding;
import com.meltavio.kajou.databinding.StepLayoutBinding;
import com.meltavio.kajou.services.H5PHtmlBuilder;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.klms.model.StepModel;
import com.meltavio.kajou.ui.klms.utils.JSBridge;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KlmsLandingLessonFragment extends BaseFragment {
    /**
     * Argument key for the SubThemeKLMS parcelable read in onAttach.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";

    private View view;
    private FragmentKlmsLandingLessonBinding binding;
    private KlmsLandingLessonViewModel klmsViewModel;
    /**
     * A new Timer is made on each start, because a java.util.Timer that has been cancelled rejects
     * further schedules.
     */
    private Timer timer = new Timer();
    private CustomWebView contentView;
    /**
     * Video poster, null until the Picasso target fires; displayVideo does nothing while it is
     * null.
     */
    private Bitmap themeBitmap;
    private Target themeTarget;
    /**
     * Set once counting has begun, so onStart can resume the timer that onStop cancelled; it is
     * never cleared.
     */
    private boolean counting;
    private SubThemeKLMS subTheme;
    private NavController navController;
    private StepLayoutBinding stepLayoutBinding;
    private LessonStepAdapter stepAdapter;
    private LessonKLMS lessonKLMS;

    private KAlertDialog pDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments subTheme stays null, and the view model's initData then loads nothing.
        if (getArguments() != null) {
            subTheme = getArguments().getParcelable(KEY_SUB_THEME_ID);
        }
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_landing_lesson, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsLandingLessonViewModel.class);
        // initData must run before initViews, which reads the lesson list; on a fresh view model
        // that list is still empty here, because it is filled 500 ms later.
        klmsViewModel.initData(requireContext(), subTheme);
        initViews();
        initWebview();
        initObservers();
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // Logs a fixed event code for the current user each time the view is created.
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2038", "");
    }

    private void initWebview() {
        // The WebView is built in code and added to binding.content instead of coming from the
        // layout.
        contentView = new CustomWebView(getActivity());
        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.getSettings().setDomStorageEnabled(true);
        contentView.getSettings().setAllowFileAccess(true);
        contentView.getSettings().setAllowContentAccess(true);
        contentView.getSettings().setAllowFileAccessFromFileURLs(false);
        contentView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Lets lesson media start without a tap.
        contentView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Scores that page scripts send to the object named "JSBridge" go to the view model's
        // updateResult. It stores higher percentages and may emit a log event.
        contentView.addJavascriptInterface(new JSBridge(JSBridge.ScreenType.LESSON, result -> klmsViewModel.updateResult(result)), "JSBridge");
        // This chrome client supplies themeBitmap as the default video poster.
        contentView.setWebChromeClient(new WebChromeClientCustomPoster());
        binding.content.addView(contentView);
        // CustomWebView reports the start and end of loading, and these calls toggle the progress
        // bar.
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
    }

    private void initViews() {
        binding.header.rlBack.setOnClickListener(v -> navController.navigateUp());
        binding.header.tvLexiconTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueSky));
        binding.header.tvLexiconTitle.setText(getString(R.string.klms_lession_title));
        // The first lesson's title replaces the default only if lessons are already loaded when
        // the views are set up.
        if (klmsViewModel.getListLesson() != null && !klmsViewModel.getListLesson().isEmpty()) {
            binding.header.tvLexiconTitle.setText(klmsViewModel.getListLesson().get(0).getTitre());
        }

        // getViewStub returns null once the stub is inflated, so the step bar is bound only on the
        // first call for this binding.
        ViewStub viewStub = binding.header.vsStep.getViewStub();
        if (viewStub != null) {
            stepLayoutBinding = DataBindingUtil.bind(viewStub.inflate());
            if (stepLayoutBinding != null) {
                // The buttons only move the view model's position; the view model then sets
                // videoReady to true again, which makes displayVideo load the new lesson.
                stepLayoutBinding.rlNext.setOnClickListener(v -> {
                    klmsViewModel.nextLesson();
                });
                stepLayoutBinding.rlPrevious.setOnClickListener(v -> {
                    klmsViewModel.previousLesson();
                });
            }
        }
    }

    private void initObservers() {
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), this::displayData);
        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), this::showLoading);

        // Fires on every setValue(true), not only on a change, so each lesson switch reloads the
        // content.
        klmsViewModel.isVideoReady().observe(getViewLifecycleOwner(), this::displayVideo);
        klmsViewModel.getStepLive().observe(getViewLifecycleOwner(), this::updateStep);

        // Each log model is sent with its own event code and its H5P result serialized to JSON by
        // Gson.
        klmsViewModel.getUpdateResult().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, result.getEvent(), new Gson().toJson(result.getResult()));
            }
        });
    }

    private void updateStep(List<StepModel> stepModels) {
        if (stepLayoutBinding != null && stepModels != null) {
            // With zero or one lesson there is nothing to step through, so the bar is hidden.
            if (stepModels.size() <= 1) {
                stepLayoutBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            stepLayoutBinding.getRoot().setVisibility(View.VISIBLE);
            // The adapter is created once; later emissions carry the same list instance and are
            // passed to refresh.
            if (stepAdapter == null) {
                stepAdapter = new LessonStepAdapter(requireContext(), stepModels);
                stepLayoutBinding.rvStep.setAdapter(stepAdapter);
            } else {
                stepAdapter.refresh(stepModels);
            }
        }
    }

    private void displayVideo(Boolean isReady) {
        // Content is shown only after the poster bitmap exists; if the image fails to load,
        // a 1x1 placeholder stands in for it.
        if (isReady && themeBitmap != null) {
            // The page is built from the current lesson's folder path, whose form the view model's
            // getSubThemeFolder sets.
            String content = H5PHtmlBuilder.getH5PIndexPage(klmsViewModel.getSubThemeFolder());
            // Remote content gets a web base URL, local content is served by the embedded server
            if (klmsViewModel.getSubThemeFolder().startsWith("http")) {
                contentView.loadDataWithBaseURL("https://www.learning-portal.example", content, "text/html", "UTF-8", "");
            } else {
                // The embedded server is started for the local context before the page that points
                // at localhost is loaded.
                LocalServer.getInstance().serveKLMS(getContext());
                contentView.loadDataWithBaseURL("http://localhost:8080", content, "text/html", "UTF-8", "");
            }
            // Arrows are recolored and counting restarts after every load; the view model has
            // already reset its per-lesson count to 0 on a lesson change.
            updateBottomStatus();
            startCountPercent();
        }
    }

    private void startCountPercent() {
        // Cancels the running timer so that only one timer ticks at a time.
        if (timer != null) timer.cancel();
        counting = true;
        timer = new Timer();
        // Calls updatePercent at once and then every 1000 ms on the Timer's background thread, one
        // step per tick, so the count needs about 100 seconds to reach 100.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                klmsViewModel.updatePercent();
            }
        }, 0, 1000);
    }

    private void updateBottomStatus() {
        if (stepLayoutBinding == null) return;
        List<LessonKLMS> listVideo = klmsViewModel.getListLesson();

        // Tints matter only with two or more lessons: previous is gray at index 0 and next is gray
        // at the last index. With 3 lessons at index 2, next is gray and previous is black.
        if (listVideo.size() > 1) {
            int currentPosition = klmsViewModel.getCurrentPosition();
            if (currentPosition == 0) {
                stepLayoutBinding.ivPrevious.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorGrayArrow), android.graphics.PorterDuff.Mode.SRC_IN);
                stepLayoutBinding.ivNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack), android.graphics.PorterDuff.Mode.SRC_IN);
            } else if (currentPosition == listVideo.size() - 1) {
                stepLayoutBinding.ivPrevious.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack), android.graphics.PorterDuff.Mode.SRC_IN);
                stepLayoutBinding.ivNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorGrayArrow), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                stepLayoutBinding.ivPrevious.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack), android.graphics.PorterDuff.Mode.SRC_IN);
                stepLayoutBinding.ivNext.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void showLoading(Boolean isShowLoading) {
        // The identity check works because setValue(true) autoboxes through Boolean.valueOf to the
        // shared Boolean.TRUE; false and null both go to the cancel branch.
        if (isShowLoading == Boolean.TRUE) {
            if (getActivity() != null) {
                // Each true value replaces any dialog already shown with a new one kept in
                // pDialog, which a false cancels.
                if (pDialog != null) pDialog.cancel();
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }

    private void displayData(SubThemeKLMS data) {
        Typeface themeTypeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface subThemeTypeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);

        // The theme title is set in extra bold, and the translated sub-theme in medium at the
        // sp_11 size with a "- " prefix; the two are joined by a space.
        String theme = data.getTitle();
        String subTheme = "- " + data.getTranslatedtitle();

        SpannableString themeSpan = new SpannableString(theme);
        themeSpan.setSpan(new CustomTypefaceSpan("", themeTypeFace), 0, theme.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString subThemeSpan = new SpannableString(subTheme);
        subThemeSpan.setSpan(new CustomTypefaceSpan("", subThemeTypeFace), 0, subTheme.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // getDimensionPixelSize already converts to pixels, so AbsoluteSizeSpan takes the value as
        // pixels.
        int size = getResources().getDimensionPixelSize(R.dimen.sp_11);
        subThemeSpan.setSpan(new AbsoluteSizeSpan(size), 0, subTheme.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence finalText = TextUtils.concat(themeSpan, " ", subThemeSpan);
        binding.header.tvSubThemeTitle.setText(finalText);

        themeTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Landscape images: crop a 2:3 slice starting near the center and scale it to the screen width
                if (width > height) {
                    // Example: for a 1200x800 image on a 1080 px wide screen, realWidth = 800*2/3
                    // = 533 and reqHeight = 800*1080/533 = 1621. xOffset = 600 - 400 = 200, so
                    // columns 200 to 732 are cut and scaled to about 1080x1621.
                    int realWidth = height * 2 / 3;
                    int reqWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    int reqHeight = height * reqWidth / realWidth;
                    int xOffset = width / 2 - height / 2;
                    Bitmap bmp = Bitmap.createBitmap(bitmap, xOffset, 0, realWidth, height);
                    themeBitmap = scaleBitmapAndKeepRation(bmp, reqWidth, reqHeight);
                } else {
                    // Portrait and square images are used unchanged.
                    themeBitmap = bitmap;
                }
                // If the view is already gone when the image arrives, the bitmap is kept but no
                // content is loaded.
                if (getView() != null)
                    displayVideo(Boolean.TRUE.equals(klmsViewModel.isVideoReady().getValue()));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // Any failure still unblocks displayVideo, because themeBitmap becomes non-null.
                themeBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                if (getView() != null)
                    displayVideo(Boolean.TRUE.equals(klmsViewModel.isVideoReady().getValue()));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // Picasso holds Targets weakly, so the Target is kept in a field until the bitmap
        // arrives.
        ImageUtils.displayImage(data.getImage(), themeTarget);
    }

    /**
     * setRectToRect with CENTER scales both axes by the smaller of the two width and height
     * ratios. The output therefore fits inside the requested box with the source's aspect ratio
     * kept. Example: 533x800 into 1080x1621 gives ratios of about 2.026 on both axes, so the
     * result is about 1080x1621.
     */
    public static Bitmap scaleBitmapAndKeepRation(Bitmap targetBmp, int reqWidthInPixels, int reqHeightInPixels) {
        Matrix matrix = new Matrix();
        RectF rectF1 = new RectF(0, 0, targetBmp.getWidth(), targetBmp.getHeight());
        RectF rectF2 = new RectF(0, 0, reqWidthInPixels, reqHeightInPixels);
        matrix.setRectToRect(rectF1, rectF2, Matrix.ScaleToFit.CENTER);
        Bitmap bm = Bitmap.createBitmap(targetBmp, 0, 0, targetBmp.getWidth(), targetBmp.getHeight(), matrix, true);
        return bm;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and the field cleared, so a later showLoading on a new view does
        // not touch a dialog left over from this one.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes ticking after a stop; the view model keeps its count, so progress continues from
        // where it stopped.
        if (counting) startCountPercent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // No ticks run while the fragment is stopped, but counting stays true for onStart.
        if (timer != null) timer.cancel();
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

    /**
     * Reads the fragment's themeBitmap at poster time and falls back to a 1x1 bitmap until the
     * bitmap exists.
     */
    public class WebChromeClientCustomPoster extends WebChromeClient {
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (themeBitmap == null) {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
            }
            return themeBitmap;
        }
    }
}
