package com.meltavio.kajou.ui.single_courses;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.VideoViewActivity;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.injections.Injection;
import com.meltavio.kajou.injections.ViewModelFactory;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.pojo.Question;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.developer.kalert.KAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class SingleCoursesFragment extends BaseFragment implements CustomWebView.FileDownloadListener, MainActivity.MenuActionListener {
    /*﻿********************************************************************************** variables/
     **********************************************************************************∕ variables*/

    private static final String TAG = "SingleCoursesFragment";
    public static final String KEY_COURSE_TITLE = "course_title";
    protected TextView categoryTitle;
    protected NavController navController;
    private ProgressBar loader;
    protected String courseTitle;
    private User currentUser;
    private FrameLayout contentFrame;
    protected CustomWebView contentView;
    protected SingleCoursesViewModel viewModel;
    private CardViewModel cardModel;
    private static final int REQUEST_CODE_FULLSCREEN = 1;

    /*﻿********************************************************************************* Override/
     *********************************************************************************∕ Override*/
    public static Bundle getBundle(String articleName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_TITLE, articleName);
        return bundle;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_single_courses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireActivity().getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        courseTitle = getArguments() != null ? getArguments().getString(KEY_COURSE_TITLE) : "";
        navController = Navigation.findNavController(view);
        loader = view.findViewById(R.id.pb_cms_article_loader);
        ViewModelFactory viewModelFactory =
                Injection.provideViewModelFactory(requireActivity().getApplication());

        viewModel = new ViewModelProvider(this, viewModelFactory).get(
                SingleCoursesViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        ImageView return_btn = view.findViewById(R.id.iv_return);
        return_btn.setOnClickListener(v -> {
            // Check the current URL to determine the navigation behavior
            if (contentView.getSingleCoursesViewModel()
                    .getCurrentUrl()
                    .contains("_start.html")) {

                navController.navigateUp();
            } else if (contentView.canGoBack()) {
                // Check if we are on a chapter page that might require going back to the home page
                if (contentView.getSingleCoursesViewModel().getCurrentUrl().contains(getChapterIdBaseLink())) {
                    // Load the home page for the current course
                    contentView.loadUrl(getHomeBaseLink());
                } else {
                    contentView.loadUrl(getChapterUrl());
                }
            } else {
                navController.navigateUp();
            }
        });
        categoryTitle = view.findViewById(R.id.tv_categorie_title);
        categoryTitle.setOnClickListener(view1 -> navController.navigateUp());
        contentFrame = view.findViewById(R.id.content_frame);
        if (contentView == null) {
            contentView = new CustomWebView(requireActivity());
            contentView.setSingleCoursesViewModel(viewModel);
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDomStorageEnabled(true);
            contentView.getSettings().setAllowFileAccessFromFileURLs(false);
            contentView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            contentView.setFileDownloadListener(this);
            contentView.addJavascriptInterface(new JsInterface(),
                    "jsInterface");
            contentFrame.addView(contentView);
            setContent();
        } else {
            contentFrame.addView(contentView);
            contentView.invalidate();
        }

    }

    protected void setContent() {
        MyCards card = cardModel.getActiveCard(getContext())
                .getValue();
        CourseTitleLMS course = viewModel.getCourse(courseTitle, card);
        categoryTitle.setText("");
        LocalServer.getInstance()
                .serveCourse(getContext(), course.getUpdated(),
                        course.getCardIdUpdated(),
                        course.getCardNameUpdated());
        contentView.loadUrl(course.getUrl());
        String idTitle = course.getIdFromCard();
        if (course.getIdFromCard() == null || course.getIdFromCard()
                .isEmpty()) {
            idTitle = Function.getIdFromReference(
                    course.getReference());
            BSFDatabase.getDataBase(getContext())
                    .courseTitleDao()
                    .updateIdFromCard(course.getId(),
                            idTitle);
        }

        FirebaseAnalyticsManager.getInstance()
                .logContentViewed(idTitle, course.getTitle());
        currentUser = getUserBaseViewModel().getCurrentUser(getContext())
                .getValue();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateLog = simpleDateFormat.format(calendar.getTime());
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), currentUser, "2041",
                idTitle);

    }

    private String getChapterIdBaseLink() {

        // Extract the base part of the URL and anything after "chapitre"
        String[] urlParts = contentView.getSingleCoursesViewModel()
                .getCurrentUrl()
                .split("chapitre");
        String base = urlParts[0];
        String special = "";
        if (urlParts.length > 1) {
            special = urlParts[1];
            String chapterLink = special.split("/")[0];
            String chapterValue = chapterLink.contains("chapitre") ? chapterLink+".html" : "chapitre" + chapterLink+".html"; //value after chapitre in link before first "/"
            return chapterValue; // Return the constructed chapter page name
        }

        return special; // No chapter in the URL: empty string
    }

    private String getHomeBaseLink() {

        // Extract the base part of the URL and anything after "chapitre"
        String[] urlParts = contentView.getSingleCoursesViewModel()
                .getCurrentUrl()
                .split("chapitre");
        String base = urlParts[0]; // Everything before "chapitre"
        String special = urlParts.length > 1 ? urlParts[1] : ""; // Everything after "chapitre"

        int lastSlashIndex = base.lastIndexOf("/");
        if (lastSlashIndex == -1) {
            System.out.println("");
        }

// Remove everything after the last "/"
        String truncatedBaseWithRef = base.substring(0, lastSlashIndex);

        String truncatedbase = truncatedBaseWithRef.substring(truncatedBaseWithRef.lastIndexOf("cours/") + 1);

        String courseRef = truncatedbase.substring(truncatedbase.lastIndexOf("/") + 1);


        String homeLink = base.substring(0, lastSlashIndex + 1) + courseRef + "_start.html"; // Append the constructed part to the base

        return homeLink; // Return the constructed home link

    }

    private String getChapterUrl() {

        // Extract the base part of the URL and anything after "chapitre"
        String[] urlParts = contentView.getSingleCoursesViewModel()
                .getCurrentUrl()
                .split("chapitre");

        String base = urlParts[0]; // Everything before "chapitre"

        String special = urlParts[1]; // Everything after "chapitre"



        // Extract the chapter number by splitting the string on "/"

        String chapterNumber = special.split("/")[0];


         String basechapter = base + "chapitre" + chapterNumber + "/";

         String chapterLink  =  "chapitre" + chapterNumber + ".html";



        String homeLink = basechapter + chapterLink; // Append the constructed part to the base



        return homeLink; // Return the constructed chapter link

    }

    @Override
    public void onResume() {
        super.onResume();
        contentView.onResume();

        requireActivity().getOnBackPressedDispatcher()
                .addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        onBackPressedCallback.remove();
        contentView.onPause();
    }

    @Override
    public void onDestroyView() {
        contentView.evaluateJavascript("pauseAllPlayers();", null);
        contentFrame.removeView(contentView);
        super.onDestroyView();
    }

    /*﻿************************************************************************************ Utils/
     ************************************************************************************∕ Utils*/
    //quand le bouton favori est activé, la fonction est éxécuté
    private String addFav() {
        MyCards card = cardModel.getActiveCard(getContext()).getValue();
        String canCopyResult = viewModel.canCopy(getActivity(), card, courseTitle);
        if (canCopyResult.equalsIgnoreCase("COPY_OK")) {
            requireActivity().runOnUiThread(() -> {
                viewModel.addFav(requireActivity(), card, courseTitle);
                CourseTitleLMS course = viewModel.getCourse(courseTitle, card);
                FirebaseAnalyticsManager.getInstance()
                        .logContentInFavorite(course.getId(), course.getTitle());
                currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

                ApiLogEventWsManager.logAnacardiaEvent(getContext(), currentUser, "2017",
                        course.getId() + "");

                KAlertDialog sweetAlertDialog = new KAlertDialog(getContext(), 2);
                sweetAlertDialog.setTitleText(getString(R.string.success));
                sweetAlertDialog.setContentText(getString(R.string.favourite_course_added));
                sweetAlertDialog.setConfirmClickListener("OK", null);
                sweetAlertDialog.setCanceledOnTouchOutside(true);
                sweetAlertDialog.show();
            });

        } else if (canCopyResult.equalsIgnoreCase("COPY_NOK_DISK_SPACE")) {
            requireActivity().runOnUiThread(() -> {
                KAlertDialog sweetAlertDialog = new KAlertDialog(getContext(), 1);
                sweetAlertDialog.setTitleText(getString(R.string.title_error_copy_disque));
                sweetAlertDialog.setContentText(getString(R.string.content_error_copy_disque));
                sweetAlertDialog.setConfirmClickListener("OK", null);
                sweetAlertDialog.show();
            });
        } else {
            requireActivity().runOnUiThread(() -> {
                KAlertDialog sweetAlertDialog = new KAlertDialog(getContext(), 1);
                sweetAlertDialog.setTitleText(getString(R.string.title_error_exception));
                sweetAlertDialog.setContentText(
                        getString(R.string.content_error_exception_copy));
                sweetAlertDialog.setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
            });
        }
        return canCopyResult;
    }

    //quand le bouton favori est désactivé, la fonction est éxécuté
    protected void deleteFav() {
        requireActivity().runOnUiThread(() -> {
            int message = viewModel.deleteFav(requireActivity(), courseTitle) ?
                    R.string.course_delete_favorite_success :
                    R.string.course_delete_favorite_error;
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        });
    }

    //la fonction est éxécuté quand le bouton partager est activé
    protected void share() {
        requireActivity().runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("course_name", courseTitle);
            navController.navigate(R.id.action_navigation_single_course_page_to_shareFragment,
                    bundle);
        });
    }

    private class JsInterface {

        @JavascriptInterface
        public String addFav() {
            return SingleCoursesFragment.this.addFav();
        }

        @JavascriptInterface
        public void deleteFav() {
            SingleCoursesFragment.this.deleteFav();
        }

        @JavascriptInterface
        public void share() {
            SingleCoursesFragment.this.share();
        }


        @JavascriptInterface
        public void fullscreenVideo(String videoUri, long videoPosition, String playerId) {
            SingleCoursesFragment.this.fullscreenVideo(videoUri, videoPosition, playerId);
        }


        @JavascriptInterface
        public void goToNextQuestion() {
            requireActivity().runOnUiThread(
                    () -> viewModel.getQuizz()
                            .loadNextQuestion(contentView));
        }

        @JavascriptInterface
        public void checkQuizzQuestion(String idQuestion) {
            requireActivity().runOnUiThread(
                    () -> viewModel.getQuizz()
                            .checkQuizzQuestion(contentView, idQuestion));
        }

        @JavascriptInterface
        public void setScoreResult() {
            requireActivity().runOnUiThread(
                    () -> viewModel.getQuizz()
                            .setResultPage(contentView));
        }

        @JavascriptInterface
        public void validateQuestion(String[] responseSelect, String quizzId) {

            HashMap<String, Question> list = viewModel.getQuizz()
                    .getQuizzMap();
            if (quizzId != null) {
                Question question = list.get(quizzId);
                if (question != null) {
                    switch (question.getTypeQuestion()) {
                        case "vrai/faux":
                            requireActivity().runOnUiThread(
                                    () -> viewModel.getQuizz()
                                            .setScoreVf(question, responseSelect,
                                                    contentView));
                            break;
                        case "choix multiple":
                            requireActivity().runOnUiThread(
                                    () -> viewModel.getQuizz()
                                            .setScoreQcm(question, responseSelect,
                                                    contentView));
                            break;
                        case "correspondance":
                            requireActivity().runOnUiThread(
                                    () -> viewModel.getQuizz()
                                            .setScoreCorrespondant(question, responseSelect,
                                                    contentView));
                            break;
                        case "réponse courte":
                            requireActivity().runOnUiThread(
                                    () -> viewModel.getQuizz()
                                            .setScoreShortAnswer(question, responseSelect,
                                                    contentView));
                            break;
                        case "numérique":
                            requireActivity().runOnUiThread(
                                    () -> viewModel.getQuizz()
                                            .setScoreNumeric(question, responseSelect,
                                                    contentView));
                            break;
                    }
                }
            }
        }

        @JavascriptInterface
        public String i18n(String stringToTranslate) {
            int resId =
                    getResources().getIdentifier(stringToTranslate, "string",
                            requireActivity().getPackageName());
            if (resId != 0) {
                return getResources().getString(resId);
            } else {
                Log.w(TAG,
                        "i18n: " + String.format("string '%s' not found", stringToTranslate));
                return stringToTranslate;
            }
        }

    }

    // Lance la vidéo en plein écran dans VideoViewActivity
    private void fullscreenVideo(String src, long position, String idVideo) {

        Intent intent = new Intent(getContext(), VideoViewActivity.class);
        intent.putExtra("video_uri", src);
        intent.putExtra("video_position", position);
        intent.putExtra("player_id", idVideo);
        startActivityForResult(intent, REQUEST_CODE_FULLSCREEN);
    }

    @Override
    public void beforeDownload() {
        requireActivity().runOnUiThread(() -> {
            loader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void afterDownload() {
        requireActivity().runOnUiThread(() -> {
            loader.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(true, true);
            activity.setUpMenu(this, Function.cardType(getContext(), this.getClass()));

            activity.setLmsActionBar();
        }
    }


    //__________________implementation fragmen______________________________//

    @Override
    public void goToCategory(Bundle cardAndCategoryBundle) {
        navController.navigate(R.id.action_navigation_single_course_page_to_navigation_cms_categories,
                cardAndCategoryBundle);
    }

    @Override
    public void goToActivity(String activityName) {
        switch (activityName) {
            //redirect to AllCourse fragment
            case "ALL_CoURSES":
                navController.navigate(
                        R.id.action_navigation_single_course_page_to_navigation_course_page);
                break;
            //redirect to Favorite Course fragment
            case "FAVORIS":
                navController.navigate(
                        R.id.action_navigation_single_course_page_to_navigation_my_favoris);
                break;
            //redirect to Started Course fragment
            case "COURSES_START":
                navController.navigate(
                        R.id.action_navigation_single_course_page_to_navigation_lms_courses_started);
                break;
            case "COMPTE":
                navController.navigate(
                        R.id.action_navigation_single_course_page_to_navigation_compte);
                break;
        }
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            // Check the current URL to determine the navigation behavior
            if (contentView.getSingleCoursesViewModel()
                    .getCurrentUrl()
                    .contains("_start.html")) {

                navController.navigateUp();
            } else if (contentView.canGoBack()) {
                // Check if we are on a chapter page that might require going back to the home page
                if (contentView.getSingleCoursesViewModel()
                        .getCurrentUrl()
                        .contains(getChapterIdBaseLink())) {

                    // Load the home page for the current course
                    contentView.loadUrl(getHomeBaseLink());
                } else {

                    contentView.loadUrl(getChapterUrl());
                }
            } else {

                navController.navigateUp();
            }
        }

    };
}
