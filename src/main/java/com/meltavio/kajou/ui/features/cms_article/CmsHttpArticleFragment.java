/*
 * Shows one CMS article in a WebView by handing its HTML to the local HTTP server and loading that
 * server's fixed page. Arguments pick one of two paths. A reference plus a name loads a stored
 * favorite directly. A parcelable card plus article goes through the view model, whose LiveData
 * then drives setContentArticle. Page scripts call back through JsInterface to add or remove
 * favorites, share, translate strings or open a fullscreen video. The fragment is retained, so one
 * WebView outlives each view: it is detached in onDestroyView, re-attached on the next view and
 * destroyed only in onDestroy.
 */
package com.meltavio.kajou.ui.features.cms_article;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.VideoViewActivity;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.httpcards.base.DownloadArticleHelper;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.features.cms_categorie.CmsHttpCategoriesFragment;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.developer.kalert.KAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Affichage du contenu d'un article (httpServer)
 */
public class CmsHttpArticleFragment extends BaseFragment implements CustomWebView.FileDownloadListener, MainActivity.MenuHttpActionListener {

    /**
     * The permission code and the fullscreen request code are both 1 without clashing, because
     * permission results and activity results arrive through separate callbacks.
     */
    private static final String TAG = "CmsArticleFragment";
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Given in seconds; setContentArticle multiplies it by 1000, so the timer runs 5000 ms.
     */
    private static final int COUNTDOWN_DURATION = 5;

    private static final int REQUEST_CODE_FULLSCREEN = 1;

    // Clé pour récupérer un article en local depuis l'app (à partir de MyCards et ArticleCMS)
    public static final String KEY_CMS_HTTP_ARTICLE_MYCARD = "KEY_CMS_HTTP_ARTICLE_MYCARD";
    /**
     * Holds a String reference when the bundle comes from the first factory and an ArticleCMS from
     * the second. onAttach reads it both ways, and the getter of the wrong type yields null.
     */
    public static final String KEY_CMS_HTTP_ARTICLE = "KEY_CMS_HTTP_ARTICLE";
    /**
     * Despite its name, this key carries the article name, not an id.
     */
    private static final String BUNDLE_ARTICLE_ID = "BUNDLE_ARTICLE_ID";

    /**
     * Non-null only after an unread article has been shown; each such setContentArticle call
     * replaces it with a new timer.
     */
    private CountDownTimer countDownTimerAlreadySeen = null;

    protected NavController navController;
    protected TextView tvDescription;
    protected AppCompatImageView ivHeader;
    protected ImageView returnBtn;
    private ProgressBar progressBar;

    private CardViewModel cardModel;
    private UserViewModel userViewModel;
    protected CmsHttpArticleViewModel viewModel;

    private ArticleCMS articleCMS;

    /**
     * Filled from the arguments, then overwritten in onViewCreated with the active card from
     * CardViewModel.
     */
    private MyCards myCards;

    protected FrameLayout contentFrame;

    protected TextView tvTitle;

    protected CustomWebView contentView;

    /**
     * Defaults to empty so that bundles from the parcelable factory fail the isEmpty test in
     * onViewCreated and take the view-model path.
     */
    private String articleReference = "";

    /**
     * Key for favorite add and delete and for sharing; the article observer overwrites it with the
     * loaded article's title.
     */
    protected String articleName;
    /**
     * Builds arguments for the favorite path: onViewCreated takes it only when both values are
     * non-empty.
     */
    public static Bundle cmsArticleBundle(
            String articleReferece,
            String articleName) {
        final Bundle argument = new Bundle();
        argument.putString(KEY_CMS_HTTP_ARTICLE, articleReferece);
        argument.putString(BUNDLE_ARTICLE_ID, articleName);
        return argument;
    }

    /**
     * Builds arguments for the view-model path, where the article's content is already present in
     * the parcelable.
     */
    public static Bundle cmsArticleBundle(
            final MyCards myCards,
            final ArticleCMS article) {
        final Bundle argument = new Bundle();
        argument.putParcelable(KEY_CMS_HTTP_ARTICLE_MYCARD, myCards);
        argument.putParcelable(KEY_CMS_HTTP_ARTICLE, article);
        return argument;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read in onAttach, so the fields are set before onViewCreated branches on
        // them.
        if (getArguments() != null) {
            myCards = getArguments().getParcelable(KEY_CMS_HTTP_ARTICLE_MYCARD);
            articleCMS = getArguments().getParcelable(KEY_CMS_HTTP_ARTICLE);
            articleReference = getArguments().getString(KEY_CMS_HTTP_ARTICLE);
            articleName = getArguments().getString(BUNDLE_ARTICLE_ID);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps contentView and the other fields across configuration
        // changes, which is why both content methods reuse an existing WebView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cms_http_article, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered on every view creation and unregistered in onDestroyView. The receiver
        // object is a shared static from DownloadArticleHelper.
        requireActivity().registerReceiver(DownloadArticleHelper.onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        navController = Navigation.findNavController(view);

        progressBar = view.findViewById(R.id.pb_cms_article_loader);
        returnBtn = view.findViewById(R.id.iv_return);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDescription = view.findViewById(R.id.tv_description);
        contentFrame = view.findViewById(R.id.content_frame);

        viewModel = new ViewModelProvider(this).get(CmsHttpArticleViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        cardModel.loadActiveCard(getContext());
        // Reads the LiveData value synchronously right after the load call and replaces any card
        // passed in the arguments.
        myCards = cardModel.getActiveCard(getContext()).getValue();

        // Example: cmsArticleBundle("ref", "Title") sets both strings, so the favorite path runs
        // and articleCMS stays null. With neither path taken, nothing is rendered.
        if(!TextUtils.isEmpty(articleReference) && !TextUtils.isEmpty(articleName)) {
            setContentFavoriteArticle(articleName);
        } else if(articleCMS != null){
            viewModel.initData(getContext(), articleCMS, myCards);
        }

        returnBtn.setOnClickListener(l -> {
            navController.navigateUp();
        });

        viewModel.getShowLoading().observe(getViewLifecycleOwner(), state -> {
            progressBar.setVisibility(state ? View.VISIBLE : View.GONE);
        });
        // The name is updated before rendering so that later favorite and share actions use the
        // title of the article actually shown.
        viewModel.getArticleCMS().observe(getViewLifecycleOwner(), articleCMS -> {
            this.articleName = articleCMS.getTitle();
            setContentArticle(articleCMS);
        });
    }

    /**
     * Loads the favorite by name, serves it through LocalServer and shows it. Unlike
     * setContentArticle, this path starts no consulted timer and logs no event.
     */
    private void setContentFavoriteArticle(final String articleName) {
        ArticleCMS articleFav = viewModel.getFavorite(articleName, getContext());
        String filteredContent = articleFav.getContenu().replaceAll("https://www.ecards.example/eCards", "http://localhost:8080/kajou");
        LocalServer.getInstance().serveFavorite(getContext(), articleFav.getTitle(), filteredContent);
        if (contentView == null) {
            /* premier appel, pas de webview creee */
            contentView = new CustomWebView(getActivity());
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDomStorageEnabled(true);
            contentView.setFileDownloadListener(this);
            contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
            contentFrame.addView(contentView);
            // The URL loads only in the first-creation branch. A reused WebView keeps the page it
            // already holds.
            contentView.loadUrl("http://localhost:8080/html");
        } else {
            /* l'instance de la webview existe, juste recuperer le contenu dans sa viewgroup */
            contentFrame.addView(contentView);
            contentView.invalidate();
        }

    }

    /**
     * Affiche le contenu de l'article dans la webview
     */
    protected void setContentArticle(final ArticleCMS articleCMS) {

        // The WebView is created and attached before the null check on the article, so the frame
        // holds a view even when there is nothing to show.
        if (contentView == null) {
            /* premier appel, pas de webview creee */
            contentView = new CustomWebView(getActivity());
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDomStorageEnabled(true);
            contentView.setFileDownloadListener(this);
            contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
            contentFrame.addView(contentView);
        } else {
            /* l'instance de la webview existe, juste recuperer le contenu dans sa viewgroup */
            if (contentView.getParent() == null)
                contentFrame.addView(contentView);
            contentView.invalidate();
        }

        // A null article leaves the WebView empty or showing its previous page.
        if(articleCMS == null)
            return;

        // LocalServer serves whatever content was handed to it last, so it must receive this
        // article before the fixed /html URL loads.
        LocalServer.getInstance().serveArticle(getContext(), articleCMS.getTitle(), articleCMS.getContenu(), articleCMS.getUpdated(), articleCMS.getCardIdUpdated(), articleCMS.getCardNameUpdated());
        contentView.loadUrl("http://localhost:8080/html");

        // isAlreadyConsulted is a Boolean object: null and true both skip the timer, and only an
        // explicit false starts it.
        if (articleCMS.isAlreadyConsulted() != null && !articleCMS.isAlreadyConsulted()) {

            // The tick interval is unused; only onFinish acts, marking the article consulted once
            // 5000 ms have passed without a cancel.
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000L, 1000) {  // Durée totale, en millisecondes

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setAlreadyConsulted(articleCMS);
                }
            };
            launchTimerAlready();
        }
        // Uses the card id when present. Otherwise Function.getIdFromReference derives it from the
        // article reference.
        final String id = articleCMS.getIdFromCard();
        final String idFromCard = articleCMS.getIdFromCard() == null || articleCMS.getIdFromCard().isEmpty() ?
                Function.getIdFromReference(articleCMS.getReference()) : id;

        // Mise à jour de l'id localement s'il n'existe pas
        if (articleCMS.getIdFromCard() == null || articleCMS.getIdFromCard().isEmpty()) {
            // Stores the derived id so later views skip the derivation. The DAO call runs on the
            // calling thread, which is the main thread for the LiveData observer path.
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateIdFromCard(articleCMS.getId(), idFromCard);
        }

        // The view event is logged only when a current user exists.
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        if (user != null) {
            ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2009", idFromCard, getContext());
        }
    }

    /**
     * Records the consulted flag with a local timestamp in yyyy-MM-dd HH:mm:ss form, using the
     * default locale and time zone.
     */
    private void setAlreadyConsulted(final ArticleCMS articleCMS) {
        if (articleCMS != null) {
            final String currentDateAndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateAlreadyConsulted(articleCMS.getId(), true, currentDateAndTime);
        }
    }

    /**
     * Null-safe, because the timer exists only for articles that were unread when shown.
     */
    private void launchTimerAlready() {
        if (countDownTimerAlreadySeen != null)
            countDownTimerAlreadySeen.start();
    }

    private void stopTimerAlready() {
        if (countDownTimerAlreadySeen != null)
            countDownTimerAlreadySeen.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentView != null)
            contentView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contentView != null)
            contentView.onPause();
        // onResume does not restart the timer. After a pause, only another setContentArticle call
        // creates and starts a new one, so the five seconds must pass without interruption.
        stopTimerAlready();
    }

    @Override
    public void onDestroyView() {
        // The page is asked to pause its players. The WebView is then only detached, not
        // destroyed, so the retained fragment can re-attach it to the next view.
        if (contentView != null) {
            // Pause audioplayer avant de supprimer la vue
            contentView.evaluateJavascript("pauseAllPlayers();", null);
            contentFrame.removeView(contentView);
        }
        stopTimerAlready();
        // Balances the registration made in onViewCreated. Each new view registers the shared
        // receiver again, so every destroyed view must unregister it.
        requireActivity().unregisterReceiver(DownloadArticleHelper.onDownloadComplete);
        super.onDestroyView();
    }

    /**
     * Exposed to page scripts as "jsInterface". WebView calls these methods on a background
     * thread, which is why the UI work they trigger is posted with runOnUiThread.
     */
    private class JsInterface {

        @JavascriptInterface
        public String addFav() {
            // Returns to the page an empty string when a permission request was started, otherwise
            // the result code from addFav.
            return checkAddFavorite();
        }

        @JavascriptInterface
        public void deleteFav() {
            CmsHttpArticleFragment.this.deleteFav();
        }

        @JavascriptInterface
        public void share() {
            CmsHttpArticleFragment.this.share();
        }

        @JavascriptInterface
        public void fullscreenVideo(String videoUri, long videoPosition, String videoId) {
            CmsHttpArticleFragment.this.fullscreenVideo(videoUri, videoPosition, videoId);
        }

        @JavascriptInterface
        public String i18n(String key) {
            // Looks up a string resource by its name in the app package; getIdentifier returns 0
            // when no such resource exists.
            int id = getResources().getIdentifier(key, "string", requireActivity().getPackageName());
            if (id != 0) {
                return getResources().getString(id);
            } else {
                Log.w(TAG, "i18n: " + String.format("string '%s' not found", key));
                // An unknown key is logged and returned unchanged, so the page shows the raw key
                // instead of failing.
                return key;
            }
        }
    }

    /**
     * Without write permission, this requests it and returns an empty string.
     * onRequestPermissionsResult then runs it again, but that second result never reaches the
     * page.
     */
    private String checkAddFavorite() {
        final int permission = ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return addFav();
        } else {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            return "";
        }
    }

    /**
     * Blocks the add when the active card was activated offline. Otherwise it asks the view model
     * whether a copy is possible and adds the favorite only on "COPY_OK", compared
     * case-insensitively.
     */
    private String addFav() {
        MyCards card = cardModel.getActiveCard(getContext()).getValue();
        User user = userViewModel.getCurrentUser(getContext()).getValue();
        // A null user skips the offline check entirely. With a user present, the active card must
        // be non-null, since its id is read here.
        if(user != null && viewModel.isActivationCardOffline(getContext(), user.getUserid(), String.valueOf(card.getMycardsid()))){
            new KAlertDialog(getContext(), KAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.attention))
                    .setContentText(getString(R.string.warning_cant_add_fav))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show();

            // Returned to the page so it can tell a refused add apart from a copy failure.
            return "COPY_NOK_UNAUTHORIZED";
        }

        // The check result is returned as is, so the page gets the copy-check outcome before the
        // posted add has run.
        String copyColdImg = viewModel.canCopy(getActivity());
        if(copyColdImg.equalsIgnoreCase("COPY_OK")) {
            requireActivity().runOnUiThread(() -> {
                // The favorite is keyed by articleName, so the name must already be set by the
                // arguments or the article observer.
                viewModel.addFav(getActivity(), card, articleName);
                ArticleCMS art = viewModel.getArticleCMS().getValue();
                if(user != null && art != null)
                    ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2017", art.getId()+"", getContext());
                new KAlertDialog(getContext(), KAlertDialog.SUCCESS_TYPE)
                    .setTitleText(getString(R.string.success))
                    .setContentText(getString(R.string.favourite_added))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show();
            });
        } else {
            requireActivity().runOnUiThread(() -> {
                new KAlertDialog(getContext(), KAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.title_error_exception))
                        .setContentText(getString(R.string.content_error_exception_copy))
                        .setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
            });
        }
        return copyColdImg;
    }

    protected void deleteFav() {
        requireActivity().runOnUiThread(() -> {
            // The Boolean result is unboxed to choose the toast text: true gives the success
            // message, false the error message.
            Boolean result = viewModel.deleteFav(getActivity(), articleName);
            int message = result ? R.string.article_delete_favorite_success : R.string.article_delete_favorite_error;
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        });
    }

    protected void share() {
        requireActivity().runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            // The share screen receives only the article name, under "article_name".
            bundle.putString("article_name", articleName);
            navController.navigate(R.id.action_navigation_cms_http_article_to_shareFragment, bundle);
        });
    }

    /**
     * The page supplies the video position and player id. They travel as extras to
     * VideoViewActivity and come back in its result.
     */
    private void fullscreenVideo(String videoUri, long videoPosition, String videoId) {
        Intent intent = new Intent(getContext(), VideoViewActivity.class);
        intent.putExtra("video_uri", videoUri);
        intent.putExtra("video_position", videoPosition);
        intent.putExtra("player_id", videoId);
        startActivityForResult(intent, REQUEST_CODE_FULLSCREEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored. A position missing from the
        // result defaults to 0.
        if (requestCode == REQUEST_CODE_FULLSCREEN && resultCode == Activity.RESULT_OK) {
            // Example: player_id "3" with position 1500 produces the script playVideo(3, 1500);
            // the id is inserted as written, with no quoting.
            String script = String.format("playVideo(%s, %s);",
                    data.getStringExtra("player_id"),
                    data.getLongExtra("video_position", 0)
            );
            contentView.evaluateJavascript(script, null);
        }
    }

    @Override
    protected void initActionBar() {
        // The active card is read from the database before the null check, with the activity as
        // context.
        final MainActivity activity = (MainActivity) getActivity();
        MyCards myCardNavigation = BSFDatabase.getDataBase(activity).myCardsDao().getActiveCard();
        if (activity != null) {
            activity.showActionBar(true, true);
            // Registering this fragment as the menu listener is what routes goToCategory and
            // goToActivity here.
            activity.setUpCMSHttpMenu(this);
            activity.setCmsHttpActionBar(myCardNavigation);
        }
    }

    @Override
    public void goToCategory(CategorieCMS category) {
        // Uses the active card stored in onViewCreated, not the card from the arguments.
        Bundle bundle = CmsHttpCategoriesFragment.getBundle(myCards, category);
        navController.navigate(R.id.action_navigation_cms_http_article_to_navigation_http_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String activity) {
        // Only "FAVORIS" navigates; any other value is ignored.
        if("FAVORIS".equals(activity)){
            navController.navigate(R.id.action_navigation_cms_http_article_to_navigation_my_favoris);
        }

    }

    @Override
    public void beforeDownload() {
        // Download callbacks may arrive off the main thread, so the bar is toggled through
        // runOnUiThread. The view model's loading state drives the same bar.
        requireActivity().runOnUiThread(() -> {
            progressBar.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void afterDownload() {
        requireActivity().runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A denial or an empty result does nothing, so the page's add request is dropped
            // silently.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkAddFavorite();
            }
        }
    }

    @Override
    public void onDestroy() {
        // This is where the WebView is finally released; clearing the field prevents a destroyed
        // instance from being re-attached.
        if (contentView != null) {
            contentView.destroy();
            contentView = null;
        }
        super.onDestroy();
    }
}
