/*
 * Shows one article that belongs to a seed inside a web view, with like and unlike buttons and a
 * horizontal strip of the seed's other articles. The article, its seed and the suggestion list
 * arrive as parcelables in the fragment arguments, which onAttach reads before any view exists.
 * onViewCreated builds or reattaches the web view, wires the buttons, fills the strip and then
 * calls setContentArticle. That method has SeedViewModel load the content, serves it through
 * LocalServer on localhost, starts a five-second timer that stores the article as consulted, and
 * restores the saved reaction. Scripts in the page call back through JsInterface for favorites,
 * sharing, fullscreen video and string lookup.
 */
package com.meltavio.kajou.ui.seeds.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.VideoViewActivity;
import com.meltavio.kajou.adapters.cms.CmsArticleMayInterestPageAdapter;
import com.meltavio.kajou.adapters.cms.CmsArticleMayInterestSeedPageAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.entities.Reactions;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleViewModel;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.seeds.SeedViewModel;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SeedArticleFragment extends BaseFragment implements
        CustomWebView.FileDownloadListener,
        MainActivity.MenuHttpActionListener,
        CmsArticleMayInterestSeedPageAdapter.CmsArticleListener{

    private static final String BUNDLE_ARTICLE_ID = "BUNDLE_ARTICLE_ID";
    public static final String KEY_CMS_HTTP_ARTICLE = "KEY_CMS_HTTP_ARTICLE";
    public static final String KEY_CMS_HTTP_SEED = "KEY_CMS_HTTP_SEED";
    public static final String BUNDLE_ARTICLE_LIST = "BUNDLE_ARTICLE_LIST";
    /**
     * Shares the value 1 with PERMISSION_REQUEST_CODE without clashing, because activity results
     * and permission results arrive through separate callbacks.
     */
    private static final int REQUEST_CODE_FULLSCREEN = 1;
    private static final int PERMISSION_REQUEST_CODE = 1;

    protected NavController navController;

    protected CmsArticleViewModel viewModel;

    protected TextView categoryTitle;
    protected TextView categoryTitleInContent;
    protected FrameLayout contentFrame;
    /**
     * Kept across view re-creation because the instance is retained, so an already loaded page
     * survives a configuration change; it is destroyed and cleared only in onDestroy.
     */
    protected CustomWebView contentView;
    protected ImageView imgArticle;
    protected Integer articleId;
    private ProgressBar loader;
    protected ImageView returnBtn;
    protected Integer categoryId;
    private Button like;
    private Button unlike;
    private Button addFav;
    private Button deleteFav;


    private UserViewModel userViewModel;
    private CmsCategoryViewModel viewModel_article;
    private ArrayList<ArticleCMS> suggestArticleList;

    private SeedViewModel seedViewModel;

    private ArticleCMS currentArticle;
    private Seeds currentSeed;
    CmsArticleMayInterestPageAdapter cmsArticlePageAdapter;

    RecyclerView rv_article;
    /**
     * Scroll state of the suggestion strip read back from the saved bundle; showOtherArticles
     * hands it to the layout manager, and it is null on a first display.
     */
    Parcelable articlceSavedInstance;
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";
    /**
     * In seconds; it is multiplied by 1000 where the timer is built.
     */
    private static final int COUNTDOWN_DURATION = 5;
    /**
     * Stays null unless setContentArticle finds an article not yet consulted, which is why start
     * and cancel are both null-guarded.
     */
    private CountDownTimer countDownTimerAlreadySeen;



    public SeedArticleFragment() {
        countDownTimerAlreadySeen = null;
    }

    /**
     * Stores the id under BUNDLE_ARTICLE_ID; onAttach reads only the article, seed and list keys.
     */
    public static Bundle getBundle(Integer articleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ARTICLE_ID, articleId);
        return bundle;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The recycler or its layout manager can be absent when state is saved outside a live
        // view; the exception is only printed, so saving state does not fail.
        try{
            outState.putParcelable(ARTICLES_SAVED_INSTANCE, rv_article.getLayoutManager().onSaveInstanceState());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        if (getArguments() != null){
            currentArticle = getArguments().getParcelable(KEY_CMS_HTTP_ARTICLE);
            currentSeed = getArguments().getParcelable(KEY_CMS_HTTP_SEED);
            // All three values come from the arguments, and later code uses them without null
            // checks, so callers must supply every key, as goToArticleFragment does.
            suggestArticleList = getArguments().getParcelableArrayList(BUNDLE_ARTICLE_LIST);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as contentView alive across configuration
        // changes, and onViewCreated relies on this to reattach the existing web view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cms_article, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        // Restores the strip's scroll position only after a re-creation; on a first display the
        // field stays null.
        if (savedInstanceState != null){
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }

        loader = view.findViewById(R.id.pb_cms_article_loader);

        like = view.findViewById(R.id.btLike);
        unlike =  view.findViewById(R.id.btUnLike);
        addFav = view.findViewById(R.id.btAddFav);
        deleteFav = view.findViewById(R.id.btDeleteFav);

        rv_article=(RecyclerView)view.findViewById(R.id.rv_may_interest);

        // The add-favorite button is only made invisible, so it keeps its layout space, while the
        // delete button is removed from layout.
        addFav.setVisibility(View.INVISIBLE);
        deleteFav.setVisibility(View.GONE);
        // Scoped to the activity, not the fragment, so the loaded content LiveData is shared with
        // other screens of the same activity.
        seedViewModel = new ViewModelProvider(requireActivity()).get(SeedViewModel.class);
        userViewModel = getUserBaseViewModel();

        viewModel = new ViewModelProvider(this).get(CmsArticleViewModel.class);

        returnBtn = view.findViewById(R.id.iv_return);
        imgArticle =  view.findViewById(R.id.img_article);
        returnBtn.setOnClickListener(v -> navController.navigateUp());

        categoryTitle = view.findViewById(R.id.tv_categorie_title);
        categoryTitle.setOnClickListener(v -> navController.navigateUp());
        categoryTitleInContent = view.findViewById(R.id.tv_title_article_video);
        contentFrame = view.findViewById(R.id.content_frame);

        // A null field means a fresh instance: the web view is created with JavaScript and DOM
        // storage on, because the served page runs scripts and calls jsInterface.
        if (contentView == null) {
            contentView = new CustomWebView(getActivity());
            //setter params
            WebSettings webSettings = contentView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            contentView.setFileDownloadListener(this);
            contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
            contentFrame.addView(contentView);

            setPaddingForNews();

        } else {
            // The retained web view was detached in onDestroyView, so it can be added to the newly
            // inflated frame without already having a parent.
            contentFrame.addView(contentView);
            contentView.invalidate();
        }

        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current user is read synchronously from the LiveData; when no value is
                // present yet the click does nothing.
                User curUse = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                if (curUse != null){
                    // Writes the reaction row first and sends afterwards, because sendReaction
                    // reads the liked flag back from the database.
                    setButtonArticleliked(currentArticle, curUse);
                    sendReaction(curUse);

                }

            }
        });

        unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User curUse = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                if (curUse != null){
                    setButtonArticleUnliked(currentArticle, curUse);
                    sendReaction(curUse);

                }
            }
        });

        showOtherArticles();
        // Must run after showOtherArticles and the button wiring, since it may call the reaction
        // setters that style like and unlike.
        setContentArticle(currentArticle);

    }
    private void sendReaction(User curUse) {
        // Falls back to the id derived from the article reference when the card id is null or
        // empty; the chosen string must parse as an int or parseInt throws.
        String id_card_pushed = currentArticle.getIdFromCard();
        // isLiked returns 1, 0 or -1 for no row; only 1 maps to liked. After a like click the row
        // holds liked 1, so 1 and 0 are sent; after an unlike click 0 and 1 are sent.
        int liked = isLiked(getContext(), currentArticle, curUse) == 1 ? 1 : 0;

        ApiLogEventWsManager.sendReactionToServer(
                Integer.parseInt(id_card_pushed == null || id_card_pushed.isEmpty() ? Function.getIdFromReference(currentArticle.getReference()) : id_card_pushed),
                curUse.getUserid(), liked, 1 - liked, getContext());
    }

    private void launchTimerAlready() {
        if (null != countDownTimerAlreadySeen) {
            countDownTimerAlreadySeen.start();
        }
    }

    private void stopTimerAlready() {
        if (null != countDownTimerAlreadySeen) {
            countDownTimerAlreadySeen.cancel();
        }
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
        // Cancelling here means the article is marked consulted only if it stays on screen for the
        // whole countdown after it is opened.
        stopTimerAlready();
    }

    @Override
    public void onDestroyView() {
        if (contentView != null) {
            // Pauses media in the page before the view is detached; the web view itself is kept
            // for reuse and only destroyed in onDestroy.
            contentView.evaluateJavascript("pauseAllPlayers();", null);
            contentFrame.removeView(contentView);
        }
        stopTimerAlready();
        super.onDestroyView();
    }

    private void setArticleImageFromUrl() {
        // The header image is hidden only for an article whose sole media is video; any other mix
        // loads the photo URL through Picasso when it is not empty.
        if (currentArticle.hasVideo() && !currentArticle.hasAudio() && !currentArticle.hasText() && !currentArticle.hasEpub() && !currentArticle.hasPdf()) {
            imgArticle.setVisibility(View.GONE);
        } else {
            if (!currentArticle.getUrlPhoto().isEmpty())
                Picasso.get().load(currentArticle.getUrlPhoto()).into(imgArticle);
        }
    }


    protected void setContentArticle(ArticleCMS article) {
        setArticleImageFromUrl();
        categoryTitleInContent.setText(currentArticle.getTitle());

        // The load is started before observing, and the observer below serves each content value
        // emitted by the shared LiveData.
        seedViewModel.loadArticleContent(currentSeed, currentArticle, getContext());

        seedViewModel.getArticleContent().observe(getViewLifecycleOwner(), articleCmsContent -> {
            if (contentView == null) {
                contentView = new CustomWebView(getActivity());
                //setter params
                WebSettings webSettings = contentView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);

                contentView.setFileDownloadListener(this);
                contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
                contentFrame.addView(contentView);

            } else {
                // Clears the frame before adding, because the web view may already be its child
                // from onViewCreated and a view cannot be added to a second parent.
                contentFrame.removeAllViews();
                contentFrame.addView(contentView);
                contentView.invalidate();
            }

            if (article == null)
                return;
            // The content is handed to the local HTTP server together with the update metadata,
            // and the web view then loads the page the server exposes at the fixed localhost
            // address.
            LocalServer.getInstance().serveArticle(getContext(), article.getTitle(),articleCmsContent,article.getUpdated(), article.getCardIdUpdated(), article.getCardNameUpdated());
            contentView.loadUrl("http://localhost:8080/html");
        });

        // A null consulted flag starts no timer; only an explicit false does. The timer runs for 5
        // × 1000 = 5000 ms with empty one-second ticks, and only onFinish acts.
        if (article.isAlreadyConsulted() != null && !article.isAlreadyConsulted()) {
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000, 1000) {
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    setAlreadyConsulted(article);
                }
            };
            launchTimerAlready();
        }

        User actualUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        // Favorite state is looked up by title, reaction state by article id and user, and the
        // reaction is skipped when no user is loaded.
        setStatusFavoriteArticle(article.getTitle());
        if (actualUser != null)
            setStatusReactionArticle(getContext(), article, actualUser);

        String id_card_push = article.getIdFromCard();

        // When the card id is missing it is derived from the reference and also written back to
        // the database, so later reads of the row find it.
        if (article.getIdFromCard() == null || (article.getIdFromCard().isEmpty())) {
            id_card_push = Function.getIdFromReference(article.getReference());
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateIdFromCard(article.getId(), id_card_push);
        }

        ApiLogEventWsManager.logAnacardiaEvent(getContext(), actualUser, "2009", id_card_push);
    }

    private void setAlreadyConsulted(ArticleCMS article) {
        if (article != null) {
            // The visit time is stored as a month-day-year string with 24-hour time, in the
            // device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

            Date currentDate = new Date();
            String currentDateTime = formatter.format(currentDate);

            ArticleCMSDao seedDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();
            // The row saved is the full article, with the parent seed as JSON and the references
            // of the suggested articles other than this one, so it can be shown again from the
            // database.
            article.setParentSeedJson(new Gson().toJson(currentSeed));
            article.setSuggestedArticlesJson(ArticleUtils.getStringArticlesReferences(suggestArticleList, article.getId()));
            article.setAlreadyConsulted(true);
            article.setDateVisualisation(currentDateTime);
            article.setFromSeed(true);
            seedDao.insertArticleCMS(article);
        }
    }

    private String checkAddFavorite() {
        // The favorite copy is written to external storage, so the write permission is checked
        // first; when it is missing the request is sent and an empty string is returned to the
        // caller.
        int permissionCheck = ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return addFav();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            return "";
        }
    }

    private String addFav() {
        User actualUser = userViewModel.getCurrentUser(getContext()).getValue();

        // The returned code goes back to the page unchanged; only a case-insensitive "COPY_OK"
        // leads to the article being added as a favorite.
        String code = viewModel.canCopyFromSeed(getActivity(), currentSeed, currentArticle);
        // Room to copy: the article is saved for offline use (its row and its files).
        if (code.equalsIgnoreCase("COPY_OK")) {
            // JavaScript interface calls do not run on the main thread, so the add is posted to
            // the UI thread.
            requireActivity().runOnUiThread(() -> seedViewModel.addFavArticle(getActivity(), currentArticle, currentSeed));
        }
        return code;
    }

    protected void deleteFav() {
        // The delete runs on the UI thread together with the toast, which reports success or
        // failure with its own message.
        requireActivity().runOnUiThread(() -> {
            boolean deleteSuccess = viewModel.deleteFav(getContext(), currentArticle.getTitle());
            int message = R.string.article_delete_favorite_error;

            if (deleteSuccess) {
                message =  R.string.article_delete_favorite_success;
                setButtonFavRemoved();
            }

            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        });
    }

    protected void share() {
        requireActivity().runOnUiThread(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("article_name", currentArticle.getCardNameUpdated());
                    navController.navigate(R.id.action_navigation_cms_http_article_to_shareFragment, bundle);
                }
        );
    }

    private void fullscreenVideo(String videoUri, long videoPosition, String playerId) {
        Intent intent = new Intent(getContext(), VideoViewActivity.class);
        intent.putExtra("video_uri", videoUri);
        intent.putExtra("video_position", videoPosition);
        intent.putExtra("player_id", playerId);
        startActivityForResult(intent, REQUEST_CODE_FULLSCREEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FULLSCREEN && resultCode == Activity.RESULT_OK) {
            String playerId = data.getStringExtra("player_id");
            long videoPosition = data.getLongExtra("video_position", 0);
            // Both values are inserted as they stand into the script call: player id 3 at position
            // 42000 gives "playVideo(3, 42000);", which resumes the player where fullscreen
            // playback stopped.
            String jsCommand = String.format("playVideo(%s, %s);", playerId, videoPosition);
            contentView.evaluateJavascript(jsCommand, null);
        }
    }

    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        BSFDatabase.getDataBase(activity).myCardsDao().getActiveCard();

        if (activity != null) {
            activity.showActionBar(false, true);
        }
    }

    private void showOtherArticles() {
        ArrayList<ArticleCMS> temp = new ArrayList<ArticleCMS>();
        // Works on a copy so the shared suggestion list keeps the current article; remove drops
        // the first element equal to it and leaves the copy unchanged when none is.
        temp.addAll(suggestArticleList);
        temp.remove(currentArticle);

        CmsArticleMayInterestSeedPageAdapter seedArticleCmsAdapter =
                new CmsArticleMayInterestSeedPageAdapter(
                        getContext(), temp,
                        this, CmsArticleMayInterestSeedPageAdapter.DisplayType.ShowArticleMayInterest, "", articleId);

        // With this policy the recycler delays restoring the scroll state until the adapter has
        // items, so the saved position is not applied to an empty list.
        seedArticleCmsAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rv_article.setAdapter(seedArticleCmsAdapter);
        LinearLayoutManager llm= new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);

        rv_article.setLayoutManager(llm);
        rv_article.getLayoutManager().onRestoreInstanceState(articlceSavedInstance);
    }

    private static boolean isFavorite(Context context,String articleTitle) {

        return BSFDatabase.getDataBase(context).favorisDao().getFavorisByTitle(articleTitle) != null;
    }



    /**
     * Returns 1 when the stored row is liked, 0 when a row exists but is not liked, and -1 when
     * the user has no reaction row for this article.
     */
    private static Integer isLiked(Context context,ArticleCMS currentArticle,User currUser) {

        Reactions r = BSFDatabase.getDataBase(context).reactionsDao().getReactionsbyId(currUser.getUserid(), currentArticle.getId());

        if (r != null){
            return ((r.getLiked() == 1) ? 1 : 0);
        }
        else {
            return -1;
        }


    }

    public void setStatusFavoriteArticle(String articleTitle) {


        if (isFavorite(getContext(),articleTitle)) {
            setButtonInFav();
        }
        else {
            setButtonFavRemoved();
        }
    }

    /**
     * Maps the three isLiked results to the three button looks; calling a liked or unliked setter
     * also rewrites the same reaction row.
     */
    public void setStatusReactionArticle(Context context,ArticleCMS currentArticle,User currentUser) {


        Integer likeValue = isLiked(context,currentArticle,currentUser);


        if (likeValue == 1){
            setButtonArticleliked(currentArticle,  currentUser);

        }
        else if (likeValue == 0) {
            setButtonArticleUnliked( currentArticle,currentUser);


        }
        else {
            setNoReactionYet(currentArticle,currentUser);

        }

    }


    protected void setButtonArticleliked(ArticleCMS currentArticle, User currUser) {

        ReactionsDao reactionsDao = BSFDatabase.getDataBase(getContext()).reactionsDao();
        // Deleting before inserting keeps a single reaction row per user and article in this path;
        // the liked button then shows white text on green.
        Reactions  r = new Reactions(currentArticle.getId(), currUser.getUserid(), 1, 0, 0);
        reactionsDao.deleteReactions(currUser.getUserid(), currentArticle.getId());
        reactionsDao.insertReactions(r);
        like.setTextColor(getResources().getColor(R.color.white));
        unlike.setTextColor(getResources().getColor(R.color.black));

        like.setBackgroundColor(getResources().getColor(R.color.colorTestGreen));

        unlike.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));

        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_gray, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_green, 0, 0, 0);

    }
    /**
     * Shows both buttons in the neutral gray style and writes nothing to the database.
     */
    protected void setNoReactionYet(ArticleCMS currentArticle, User currUser) {


        like.setTextColor(getResources().getColor(R.color.black));
        unlike.setTextColor(getResources().getColor(R.color.black));

        like.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));

        unlike.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));

        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_green, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_green, 0, 0, 0);

    }
    protected void setButtonArticleUnliked(ArticleCMS currentArticle, User currUser) {

        ReactionsDao reactionsDao = BSFDatabase.getDataBase(getContext()).reactionsDao();
        // Mirror of the liked case: the row has unliked set to 1 and the unlike button takes the
        // green style.
        Reactions r = new Reactions(currentArticle.getId(), currUser.getUserid(), 0, 1, 0);
        reactionsDao.deleteReactions(currUser.getUserid(), currentArticle.getId());
        reactionsDao.insertReactions(r);

        like.setTextColor(getResources().getColor(R.color.black));
        unlike.setTextColor(getResources().getColor(R.color.white));

        like.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));

        unlike.setBackgroundColor(getResources().getColor(R.color.colorTestGreen));

        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_green, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_gray, 0, 0, 0);

    }
    /**
     * Has no body in this class, so favorite state does not change the layout here.
     */
    protected void setButtonInFav() {



    }

    protected void setButtonFavRemoved() {



    }

    @Override
    public void beforeDownload() {
        // Posted to the UI thread so the loader can be toggled whatever thread the web view
        // reports downloads from.
        requireActivity().runOnUiThread(() -> loader.setVisibility(View.VISIBLE));
    }

    @Override
    public void afterDownload() {
        requireActivity().runOnUiThread(() -> loader.setVisibility(View.GONE));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Retries the favorite once the permission is granted; the returned code is dropped
            // because no script call is waiting for it anymore.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkAddFavorite();
            }
        }
    }

    /**
     * Registered on the web view as "jsInterface"; only methods marked with the annotation can be
     * called from the page's scripts.
     */
    private class JsInterface {
        @JavascriptInterface
        public String addFav() {
            return checkAddFavorite();
        }

        @JavascriptInterface
        public void deleteFav() {
            SeedArticleFragment.this.deleteFav();
        }

        @JavascriptInterface
        public void share() {
            SeedArticleFragment.this.share();
        }

        @JavascriptInterface
        public void fullscreenVideo(String videoUri, long videoPosition, String playerId) {
            SeedArticleFragment.this.fullscreenVideo(videoUri, videoPosition, playerId);
        }

        @JavascriptInterface
        public String i18n(String key) {
            // getIdentifier returns 0 for an unknown name, in which case the key itself is
            // returned so the page still shows readable text.
            int id = getResources().getIdentifier(key, "string", requireActivity().getPackageName());
            return id != 0 ? getResources().getString(id) : key;
        }

    }

    @Override
    public void onDestroy() {
        if (contentView != null) {
            // Final release of the web view that was kept across view re-creations; clearing the
            // field lets a new instance build a fresh one.
            contentView.destroy();
            contentView = null;
        }
        super.onDestroy();
    }

    protected void setPaddingForNews() {}

    @Override
    public void goToArticleFragment(ArticleCMS article) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CMS_HTTP_ARTICLE, article);
        bundle.putParcelable(KEY_CMS_HTTP_SEED, currentSeed);
        bundle.putParcelableArrayList(BUNDLE_ARTICLE_LIST, suggestArticleList);
        navController.navigate(R.id.action_landing_to_seed_article, bundle);
    }

    @Override
    public void goToActivity(String url) {

    }

    @Override
    public void goToCategory(CategorieCMS categorie) {}
}
