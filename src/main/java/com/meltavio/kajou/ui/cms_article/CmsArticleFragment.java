/*
 * Shows one CMS article, looked up by title for the current card, inside a retained WebView that
 * loads its HTML from a local HTTP server, with like/unlike and favorite buttons and a horizontal
 * list of other articles. onViewCreated binds views, view models, click handlers and the WebView.
 * onResume then calls setContent, which serves and loads the page, sets button states, starts a
 * five-second "consulted" timer, logs the view and inserts a history row. Page scripts reach back
 * through JsInterface for favorites, sharing, fullscreen video and translated strings. The WebView
 * outlives each view: onDestroyView detaches it and onDestroy destroys it.
 */
package com.meltavio.kajou.ui.cms_article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.EventModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.VideoViewActivity;
import com.meltavio.kajou.adapters.cms.CmsArticleMayInterestPageAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Reactions;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.developer.kalert.KAlertDialog;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Besides showing the article, handles callbacks from the related-articles adapter, from WebView
 * downloads and from the main menu through the overrides near the end.
 */
public class CmsArticleFragment extends BaseFragment implements CmsArticleMayInterestPageAdapter.CmsArticleListener,
        CustomWebView.FileDownloadListener, MainActivity.MenuActionListener {

    /**
     * Tag for the warning logged when i18n cannot find a string resource.
     */
    private static final String TAG = "CmsArticleFragment";
    /**
     * Argument keys shared by the getBundle overloads and onViewCreated; a missing position or
     * category reads back as 0.
     */
    private static final String BUNDLE_ARTICLE_TITLE = "BUNDLE_ARTICLE_TITLE";
    private static final String BUNDLE_ARTICLE_POSITION = "BUNDLE_ARTICLE_POSITION";
    private static final String BUNDLE_ARTICLE_CATEGORY_ID = "BUNDLE_ARTICLE_CATEGORY_ID";

    /**
     * In seconds; setContent multiplies it by 1000L, so an unconsulted article is marked consulted
     * after 5000 ms on screen.
     */
    private static final int COUNTDOWN_DURATION = 5;

    protected CmsArticleViewModel viewModel;
    CmsArticleMayInterestPageAdapter cmsArticlePageAdapter;
    private UserViewModel userViewModel;
    private CardViewModel cardModel;
    /**
     * Stays null until setContent meets an article not yet consulted; launchTimerAlready and
     * stopTimerAlready check for null.
     */
    private CountDownTimer countDownTimerAlreadySeen = null;

    /**
     * Lookup key for the article in setContent and in every button and JavaScript handler;
     * "default" when the fragment has no arguments.
     */
    protected String articleTitlle;
    protected Integer categoryId;

    protected NavController navController;

    /**
     * Key under which the related list's layout manager state is saved and read back.
     */
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";

    private ProgressBar loader;

    private Button like, unlike, addFav, deleteFav;

    /**
     * Scroll state of the related list, read in onViewCreated and applied in showOtherArticles
     * once the new layout manager is set.
     */
    Parcelable articlceSavedInstance;

    protected ImageView returnBtn, imgArticle;
    RecyclerView rv_article;

    protected TextView categoryTitle;
    protected TextView categoryTitleInContent;


    protected FrameLayout contentFrame;
    /**
     * Created once, on the first onViewCreated, and reused by later views because
     * setRetainInstance keeps this instance alive; onDestroy destroys it and sets it to null.
     */
    protected CustomWebView contentView;
    protected FrameLayout reactions, view6, blocBas;
    private CmsCategoryViewModel viewModel_article;

    /**
     * Matched in onActivityResult to tell the fullscreen video result apart from other results.
     */
    private static final int REQUEST_CODE_FULLSCREEN = 1;

    private ProgressBar videoLoader;
    private RelativeLayout relativeLayoutOtherArticles;
    private final MutableLiveData<List<ArticleCMS>> mArticles = new MutableLiveData<>();



    /**
     * Title only, so onViewCreated reads position 0 and category 0.
     */
    public static Bundle getBundle(String articleTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARTICLE_TITLE, articleTitle);
        return bundle;
    }

    /**
     * The position scrolls the related list and the category id filters which related articles are
     * loaded.
     */
    public static Bundle getBundle(String articleTitle, int position, long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARTICLE_TITLE, articleTitle);
        bundle.putInt(BUNDLE_ARTICLE_POSITION, position);
        bundle.putLong(BUNDLE_ARTICLE_CATEGORY_ID, categoryId);
        return bundle;
    }

    /**
     * Produces the same bundle as the three-argument overload.
     */
    public static Bundle getBundle(String articleTitle, int position, long categoryId, boolean isAllArticleCategoryChecked) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARTICLE_TITLE, articleTitle);
        bundle.putInt(BUNDLE_ARTICLE_POSITION, position);
        bundle.putLong(BUNDLE_ARTICLE_CATEGORY_ID, categoryId);
        return bundle;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putParcelable(ARTICLES_SAVED_INSTANCE, rv_article.getLayoutManager().onSaveInstanceState());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance through configuration changes, so fields such as contentView survive
        // while only the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cms_article, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // Only present after a recreation; it feeds onRestoreInstanceState in showOtherArticles.
        if (savedInstanceState != null) {
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }

        loader = view.findViewById(R.id.pb_cms_article_loader);
        like = view.findViewById(R.id.btLike);
        unlike = view.findViewById(R.id.btUnLike);
        addFav = view.findViewById(R.id.btAddFav);
        deleteFav = view.findViewById(R.id.btDeleteFav);
        rv_article = view.findViewById(R.id.rv_may_interest);
        view6 = view.findViewById(R.id.view6);
        blocBas = view.findViewById(R.id.blocBas);
        videoLoader = view.findViewById(R.id.frame_loader_video);
        relativeLayoutOtherArticles = view.findViewById(R.id.other_articles);



        //init view
        addFav.setVisibility(View.GONE);
        // Both favorite buttons start hidden; setContent later shows exactly one through
        // setStatusFavoriteArticle.
        deleteFav.setVisibility(View.GONE);


        //view model ref
        viewModel = new ViewModelProvider(this).get(CmsArticleViewModel.class);
        // The card model is activity-scoped, so it is shared with other fragments, while viewModel
        // belongs to this fragment only.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        userViewModel = getUserBaseViewModel();





        //recept param
        if(getArguments() != null){
            articleTitlle = getArguments().getString(BUNDLE_ARTICLE_TITLE);
        }else{
            articleTitlle = "default";
        }



        //init view
        returnBtn = view.findViewById(R.id.iv_return);
        imgArticle = view.findViewById(R.id.img_article);
        reactions = view.findViewById(R.id.reactions);

        returnBtn.setOnClickListener(v -> navController.navigateUp());

        categoryTitle = view.findViewById(R.id.tv_categorie_title);
        categoryTitle.setOnClickListener(v -> navController.navigateUp());

        categoryTitleInContent = view.findViewById(R.id.tv_title_article_video);
        contentFrame = view.findViewById(R.id.content_frame);
        // First creation wraps the activity in a MutableContextWrapper, enables JavaScript and DOM
        // storage and exposes JsInterface as window.jsInterface. It also makes the
        // related-articles containers visible and calls setPaddingForNews, neither of which is
        // repeated on reuse.
        if (contentView == null) {
            contentView = new CustomWebView(new MutableContextWrapper(requireActivity()));
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDomStorageEnabled(true);
            contentView.setFileDownloadListener(this);
            contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
            view6.setVisibility(View.VISIBLE);
            rv_article.setVisibility(View.VISIBLE);
            relativeLayoutOtherArticles.setVisibility(View.VISIBLE);
            blocBas.setVisibility(View.VISIBLE);
            contentFrame.addView(contentView);
            setPaddingForNews();
        } else {
            ((MutableContextWrapper) contentView.getContext()).setBaseContext(requireActivity());
            contentFrame.addView(contentView);
            contentView.invalidate();
        }

        //view model
        viewModel_article = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);

        // Related articles load only if the active card already has a value here; otherwise the
        // list stays empty. The observer replaces the adapter data and scrolls to the saved
        // position with a 150 px offset, printing any failure. LiveData delivers only once the
        // view lifecycle is started, so the adapter created by showOtherArticles exists by then.
        MyCards myCards = cardModel.getActiveCard(getContext()).getValue();
        if (myCards != null) {
            long categoryId = getArguments() != null ? getArguments().getLong(BUNDLE_ARTICLE_CATEGORY_ID) : 0;
            viewModel_article.getArticleWithoutCurrent(articleTitlle, categoryId,
                    myCards.getMycardsid().intValue(), getContext()).observe(getViewLifecycleOwner(), articleCMS -> {
                cmsArticlePageAdapter.setData(articleCMS);

                int position = getArguments() != null ? getArguments().getInt(BUNDLE_ARTICLE_POSITION) : 0;
                try {
                    ((LinearLayoutManager) rv_article.getLayoutManager()).scrollToPositionWithOffset(position, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });}

        // Must run in onViewCreated so that rv_article has its adapter and horizontal layout
        // manager before the first data arrives.
        showOtherArticles();


        //controler
        addFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCards myCards = (cardModel).getActiveCard(getContext()).getValue();
                ArticleCMS articleCMS = viewModel.getArticleByTitle(articleTitlle, myCards, getContext());
                CmsArticleFragment.this.addFav(articleCMS.getTitle());
            }
        });

        deleteFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFav();
            }
        });

        // Does nothing without a current user. Otherwise it rewrites the local reaction row and
        // button colors, then sends like=1, unlike=0 to the server.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                MyCards myCards = (cardModel).getActiveCard(getContext()).getValue();

                ArticleCMS articleCMS = viewModel.getArticleByTitle(articleTitlle, myCards, getContext());

                if (user != null) {
                    setButtonArticleliked(articleCMS, user);
                    ApiLogEventWsManager.sendReactionToServer(articleCMS.getId(), user.getUserid(),
                            1, 0, getContext());
                }

            }
        });

        // Mirror of the like handler, sending like=0, unlike=1.
        unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                MyCards myCards = (cardModel).getActiveCard(getContext()).getValue();
                ArticleCMS articleCMS = viewModel.getArticleByTitle(articleTitlle, myCards, getContext());
                if (user != null) {
                    setButtonArticleUnliked(articleCMS, user);
                    ApiLogEventWsManager.sendReactionToServer(articleCMS.getId(), user.getUserid(),
                            0, 1, getContext());
                }

            }
        });
    }

    /**
     * Empty hook that subclasses can override; it is called only when the WebView is first
     * created.
     */
    protected void setPaddingForNews() {
    }


    /**
     * Plays slide_in_bottom on the given web view.
     */
    private void animateWebview(final WebView view) {
        Animation pd = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        view.startAnimation(pd);
    }

    /**
     * Plays slide_in_top on the given view.
     */
    private void animateRecyclerViewComplem(View view) {
        Animation pd = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        view.startAnimation(pd);
    }

    /**
     * Queries articleCMSDao synchronously on the calling thread by the current title and card id.
     */
    public List<ArticleCMS> getArticleWithoutCurrent(String currentArticleTitle, Integer categoryId, Integer cardId) {
        return BSFDatabase.getDataBase(getContext()).articleCMSDao().getArticleWithoutCurrentId(currentArticleTitle, cardId);
    }

    /**
     * Parses the article's string category id. Example: "12" gives 12, while "abc" or a missing
     * article gives -1.
     */
    private Integer getCurrentCatId(Integer articleId) {
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        MyCards myCards = (cardModel).getActiveCard(getContext()).getValue();
        ArticleCMS article = viewModel.getArticle(articleId, myCards, getContext());
        Integer articleCategoryId = -1;
        if (article != null) {
            try {
                articleCategoryId = Integer.parseInt(article.getCategoryId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return articleCategoryId;
    }


    private void showOtherArticles() {
        MyCards myCards = cardModel.getActiveCard(getContext()).getValue();
        String filename = myCards != null && myCards.getFilename() != null ? myCards.getFilename() : "";
        String baseUrl = "http://localhost:8080/kajou/" + filename;

        cmsArticlePageAdapter = new CmsArticleMayInterestPageAdapter(getContext(), new ArrayList<>(), this,
                CmsArticleMayInterestPageAdapter.DisplayType.ShowArticleMayInterest, baseUrl);
        cmsArticlePageAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        rv_article.setAdapter(cmsArticlePageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Stacking from the end lays the horizontal list out starting from its last item.
        linearLayoutManager.setStackFromEnd(true);
        rv_article.setLayoutManager(linearLayoutManager);
        rv_article.getLayoutManager().onRestoreInstanceState(articlceSavedInstance);
    }


    /**
     * An article counts as a favorite exactly when the favoris table has a row with that title.
     */
    private static boolean isFavorite(Context context, String articleTitle) {
        boolean isFavorite = BSFDatabase.getDataBase(context)
                .favorisDao()
                .getFavorisByTitle(articleTitle) != null;
        return isFavorite ? true : false;

    }


    /**
     * Three-state result: 1 when a reaction row has liked == 1, 0 when a row exists with any other
     * liked value, and -1 when there is no row.
     */
    private static Integer isLiked(Context context, ArticleCMS articleCMS, User user) {

        Reactions reactions = BSFDatabase.getDataBase(context).reactionsDao()
                .getReactionsbyId(user.getUserid(), articleCMS.getId());
        if (reactions != null) {
            if (reactions.getLiked() == 1)
                return 1;
            else
                return 0;
        }
        return -1;
    }

    /**
     * Shows delete when the article is already a favorite, add otherwise.
     */
    public void setStatusFavoriteArticle(String articleTitle) {
        if (isFavorite(getContext(), articleTitle)) {
            setButtonInFav();
        } else {
            setButtonFavRemoved();
        }
    }

    /**
     * Maps isLiked's 1, 0 and -1 to the liked, unliked and neutral button styles; only the first
     * two rewrite the reaction row.
     */
    public void setStatusReactionArticle(Context context, ArticleCMS articleCMS, User user) {
        Integer isLiked = isLiked(context, articleCMS, user);
        if (isLiked == 1)
            setButtonArticleliked(articleCMS, user);
        else if (isLiked == 0)
            setButtonArticleUnliked(articleCMS, user);
        else
            setNoReactionYet(articleCMS, user);
    }

    /**
     * Delete-then-insert keeps one reaction row per user and article. The chosen button gets white
     * text on green with a gray icon, and the other gets black on gray with a green icon.
     */
    protected void setButtonArticleliked(ArticleCMS articleCMS, User user) {
        ReactionsDao dao = BSFDatabase.getDataBase(getContext()).reactionsDao();
        Reactions reactions = new Reactions(articleCMS.getId(), user.getUserid(), 1, 0, 0);
        dao.deleteReactions(user.getUserid(), articleCMS.getId());
        dao.insertReactions(reactions);

        like.setTextColor(getResources().getColor(R.color.colorWhite));
        unlike.setTextColor(getResources().getColor(R.color.colorBlack));
        like.setBackgroundColor(getResources().getColor(R.color.colorTestGreen));
        unlike.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));

        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_gray, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_green, 0, 0, 0);
    }

    /**
     * Neutral look only, with no database write: both buttons black on gray with green icons.
     */
    protected void setNoReactionYet(ArticleCMS articleCMS, User user) {

        like.setTextColor(getResources().getColor(R.color.colorBlack));
        unlike.setTextColor(getResources().getColor(R.color.colorBlack));
        like.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));
        unlike.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));

        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_green, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_green, 0, 0, 0);
    }

    /**
     * Same replace-then-style steps as setButtonArticleliked, with the values and colors swapped
     * to the unlike button.
     */
    protected void setButtonArticleUnliked(ArticleCMS articleCMS, User user) {
        ReactionsDao dao = BSFDatabase.getDataBase(getContext()).reactionsDao();

        Reactions reactions = new Reactions(articleCMS.getId(), user.getUserid(), 0, 1, 0);
        dao.deleteReactions(user.getUserid(), articleCMS.getId());
        dao.insertReactions(reactions);


        like.setTextColor(getResources().getColor(R.color.colorBlack));
        unlike.setTextColor(getResources().getColor(R.color.colorWhite));
        like.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));
        unlike.setBackgroundColor(getResources().getColor(R.color.colorTestGreen));

        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_green, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_gray, 0, 0, 0);
    }

    /**
     * Only one of the two favorite buttons is ever visible; this one offers adding.
     */
    protected void setButtonFavRemoved() {
        addFav.setVisibility(View.VISIBLE);
        deleteFav.setVisibility(View.GONE);
    }

    /**
     * Offers removal once the article is a favorite.
     */
    protected void setButtonInFav() {
        addFav.setVisibility(View.GONE);
        deleteFav.setVisibility(View.VISIBLE);
    }



    /**
     * Runs on every onResume, so the page reload, event logging and history insert all happen
     * again each time the fragment resumes.
     */
    protected void setContent() {

        // The card comes from the id stored under "KEY_LAST_ID_CARD", not from the card model's
        // LiveData.
        MyCards cardById = BSFDatabase.getDataBase(getContext()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD"));
        ArticleCMS articleCMS = viewModel.getArticleByTitle(articleTitlle, cardById, getContext());

        // The article must be registered with the local server before loadUrl, because the page is
        // fetched from the fixed /html path.
        LocalServer.getInstance().serveArticle(getContext(),
                articleCMS.getTitle(), articleCMS.getContenu(), articleCMS.getUpdated(),
                articleCMS.getCardIdUpdated(), articleCMS.getCardNameUpdated());
        contentView.loadUrl("http://localhost:8080/html");
        Log.d("articleTitlle", " http://localhost:8080/html");

        contentView.setDisableScroll(false);
        Calendar calendar = Calendar.getInstance();
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
        setStatusFavoriteArticle(articleCMS.getTitle());

        categoryTitle.setText(articleCMS.getTitle());

        // Video articles hide the header image. Otherwise, for a reference "A1" it loads
        // <base>/CMS/article/A1/A1.png through Picasso.
        if (articleCMS.hasVideo()) {
            imgArticle.setVisibility(View.GONE);
        } else {
            imgArticle.setVisibility(View.VISIBLE);
            String folder = "http://localhost:8080/kajou/" + cardById.getFilename();
            String relimag = String.format("%s/CMS/article/%s/%s.png", folder, articleCMS.getReference(), articleCMS.getReference());
            Picasso.get().load(relimag).into(imgArticle);
        }
        categoryTitleInContent.setText(articleCMS.getTitle());

        // A null consulted flag starts no timer. Only an explicit false creates the countdown,
        // whose onFinish persists the consulted flag.
        if (articleCMS.isAlreadyConsulted() != null && !articleCMS.isAlreadyConsulted()) {
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000L, 1000L) {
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

        // When the card-side id is missing it is derived from the reference and stored, so later
        // views reuse the stored value.
        String idFromCard = articleCMS.getIdFromCard();
        if(articleCMS.getIdFromCard() == null || articleCMS.getIdFromCard().isEmpty()){
            idFromCard = Function.getIdFromReference(articleCMS.getReference());
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateIdFromCard(articleCMS.getId(), idFromCard);
        }
        FirebaseAnalyticsManager.getInstance().logContentViewed(idFromCard, articleCMS.getTitle());

        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        // Reaction state and event "2009" only apply to a known user. Offline, the event is saved
        // with the local timestamp instead of sent.
        if (user != null) {
            setStatusReactionArticle(getContext(), articleCMS, user);

            if (NetworkUtils.isNetworkConnected(getContext())) {
                ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2009",
                        idFromCard, getContext());
            } else {
                EventModel.saveEvent(getContext(), String.valueOf(user.getUserid()), "2009",
                        "", idFromCard, formattedDate, "");
            }

        }
        //record historique
        Historique historique = new Historique(articleCMS, "from_card",
                ArticleUtils.getTypeHistoriqueFromArticle(articleCMS),
                String.valueOf(articleCMS.getReadingDuration()),
                viewModel.saveVignetteToCache(articleCMS, getContext()),
                cardModel.getCardEncrypted(getContext()));

        // Inserts a new history row on each call; the row also holds the cached thumbnail and the
        // encrypted card value.
        BSFDatabase.getDataBase(getContext()).historiqueDao().insertItem(historique);
        Log.d("Historique ajouté", historique.toString());
    }

    /**
     * Starts the countdown built in setContent, if one was built.
     */
    private void launchTimerAlready() {

        if (countDownTimerAlreadySeen != null)
            countDownTimerAlreadySeen.start();

    }

    /**
     * Cancels on pause and destroy; the next resume builds a fresh timer, so the full five seconds
     * count again.
     */
    private void stopTimerAlready() {
        if (countDownTimerAlreadySeen != null)
            countDownTimerAlreadySeen.cancel();

    }




    /**
     * Stores true together with the current time in "yyyy-MM-dd HH:mm:ss" form.
     */
    private void setAlreadyConsulted(ArticleCMS articleCMS) {
        if (articleCMS != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String updatedDate = sdf.format(new Date());

            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateAlreadyConsulted(articleCMS.getId(), true, updatedDate);
        }
    }

    /**
     * The WebView is resumed before setContent reloads the page and restarts the timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        contentView.onResume();
        setContent();
    }

    /**
     * Cancelling the timer here means leaving before five seconds leaves the article unconsulted.
     */
    @Override
    public void onPause() {
        super.onPause();
        contentView.onPause();
        stopTimerAlready();
    }

    /**
     * pauseAllPlayers is a function of the loaded page. Removing the WebView lets the next view
     * re-add it, since a view can have only one parent. Rebinding to the application context stops
     * it from referring to the old activity.
     */
    @Override
    public void onDestroyView() {
        contentView.evaluateJavascript("pauseAllPlayers();", null); // stop any playing video
        contentFrame.removeView(contentView);
        ((MutableContextWrapper) contentView.getContext()).setBaseContext(requireContext().getApplicationContext());

        stopTimerAlready();

        super.onDestroyView();
    }

    /**
     * Runs only when the fragment itself goes away, so the retained WebView is destroyed once.
     */
    @Override
    public void onDestroy() {
        if (contentView != null) {
            contentView.destroy();
            contentView = null;
        }
        super.onDestroy();
    }


    /**
     * Returns a result code to the caller, which is either the add-favorite button or JavaScript.
     * UI work goes through runOnUiThread because JavascriptInterface calls arrive off the main
     * thread.
     */
    private String addFav(String articleTitle) {
        Calendar calendar = Calendar.getInstance();
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
        MyCards myCards = (cardModel).getActiveCard(getContext()).getValue();
        ArticleCMS articleCMS = viewModel.getArticleByTitle(articleTitle, myCards, getContext());
        User user = userViewModel.getCurrentUser(getContext()).getValue();

        // Checked before the copy test: when it holds, a warning is shown and
        // "COPY_NOK_UNAUTHORIZED" is returned without calling canCopy.
        if(user != null && viewModel.isActivationCardOffline(getContext(), user.getUserid(), String.valueOf(myCards.getMycardsid()))){
            requireActivity().runOnUiThread(() -> new KAlertDialog(getContext(), 3)
                    .setTitleText(getString(R.string.attention))
                    .setContentText(getString(R.string.warning_cant_add_fav))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show());
            return "COPY_NOK_UNAUTHORIZED";
        }

        // "COPY_OK" adds the favorite, logs event "2017" or saves it offline, switches the buttons
        // and shows success. "COPY_NOK_DISK_SPACE" shows a disk error, and any other code shows a
        // generic error.
        String codeCopy = viewModel.canCopy(getActivity(), myCards, articleCMS.getId());

        if (codeCopy.equalsIgnoreCase("COPY_OK")) {
            requireActivity().runOnUiThread(() -> {
                viewModel.addFav(getActivity(), myCards, articleCMS.getTitle());
                ArticleCMS articleCMS2 = viewModel.getArticle(articleCMS.getId(), myCards, getContext());

                if (user != null) {
                    if (NetworkUtils.isNetworkConnected(getContext())) {
                        ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2017",
                                articleCMS2.getId() + "", getContext());
                    } else {
                        EventModel.saveEvent(getContext(), String.valueOf(user.getUserid()), "2017",
                                "", articleCMS2.getId() + "", formattedDate, "");
                    }
                }
                setButtonInFav();

                new KAlertDialog(getContext(), 2)
                        .setTitleText(getString(R.string.success))
                        .setContentText(getString(R.string.favourite_added))
                        .setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
            });
        } else if (codeCopy.equalsIgnoreCase("COPY_NOK_DISK_SPACE")) {
            requireActivity().runOnUiThread(() -> new KAlertDialog(getContext(), 1)
                    .setTitleText(getString(R.string.title_error_copy_disque))
                    .setContentText(getString(R.string.content_error_copy_disque))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show());
        } else {
            requireActivity().runOnUiThread(() -> new KAlertDialog(getContext(), 1)
                    .setTitleText(getString(R.string.title_error_exception))
                    .setContentText(getString(R.string.content_error_exception_copy))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show());
        }
        return codeCopy;
    }

    /**
     * Usage: window.jsInterface.deleteFav()
     */
    protected void deleteFav() {
        // Reads the card and article on the calling thread, then performs the deletion and the
        // toast on the UI thread.
        MyCards myCards = (cardModel).getActiveCard(getContext()).getValue();
        ArticleCMS articleCMS = viewModel.getArticleByTitle(articleTitlle, myCards, getContext());

        requireActivity().runOnUiThread(() -> {
            int message;
            // Only a successful deletion switches the buttons back to the add state; either result
            // shows a long toast.
            if (viewModel.deleteFav(getContext(), articleCMS.getTitle())) {

                message = R.string.article_delete_favorite_success;
                setButtonFavRemoved();
            } else {
                message = R.string.article_delete_favorite_error;
            }

            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Usage: window.jsInterface.share()
     */
    protected void share() {
        // Passes the current title to the share screen under "article_name".
        requireActivity().runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("article_name", articleTitlle);
            navController.navigate(R.id.action_navigation_cms_article_to_shareFragment, bundle);
        });
    }

    /**
     * Usage: window.jsInterface.fullscreenVideo(videoUri, videoPosition, playerId)
     */
    private void fullscreenVideo(String videoUri, long currentPosition, String playerId) {
        // The player id and position travel to VideoViewActivity and come back in its result, so
        // playback can resume in the same page player.
        Intent intent = new Intent(getContext(), VideoViewActivity.class);
        intent.putExtra("video_uri", videoUri);
        intent.putExtra("video_position", currentPosition);
        intent.putExtra("player_id", playerId);
        startActivityForResult(intent, REQUEST_CODE_FULLSCREEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the values are formatted straight into a script call. For example, player 3
        // at position 42000 becomes "playVideo(3, 42000);", and a missing position defaults to 0.
        if (requestCode == REQUEST_CODE_FULLSCREEN && resultCode == Activity.RESULT_OK) {
            String playerId = data.getStringExtra("player_id");
            long videoPosition = data.getLongExtra("video_position", 0);
            String jsCommand = String.format("playVideo(%s, %s);", playerId, videoPosition);
            contentView.evaluateJavascript(jsCommand, null);
        }
    }

    @Override
    public void beforeDownload() {
        // Shows the loader while the WebView downloads a file; afterDownload hides it again.
        requireActivity().runOnUiThread(() -> loader.setVisibility(View.VISIBLE));
    }

    @Override
    public void afterDownload() {
        requireActivity().runOnUiThread(() -> loader.setVisibility(View.GONE));
    }

    @Override
    protected void initActionBar() {
        // Does nothing when the host is not attached; the menu is built for this fragment's class
        // and card type, with this fragment as listener.
        MainActivity mainActivity = (MainActivity) getActivity();

        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
            mainActivity.setUpMenu(this, Function.cardType(getContext(), this.getClass()));
            mainActivity.setCmsActionBar(mainActivity);
        }
    }


    @Override
    public void goToCategory(Bundle bundle) {
        // Passes the given bundle to the categories screen unchanged.
        navController.navigate(R.id.action_navigation_cms_article_to_navigation_cms_categories, bundle);
    }

    @Override
    public void goToActivity(String tag) {
        // Tags are matched exactly and case-sensitively, so "ALL_CoURSES" must be sent with that
        // spelling; unknown tags are ignored.
        switch (tag) {
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_cms_article_to_navigation_my_favoris);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_cms_article_to_navigation_lms_courses_started);
                break;

            case "COMPTE":
                navController.navigate(R.id.action_navigation_cms_article_to_navigation_compte);
                break;
            case "ALL_CoURSES":
                navController.navigate(R.id.action_navigation_cms_article_to_navigation_course_page);
                break;
        }
        ;
    }

    @Override
    public void goToArticleFragment(String articleTitle, int position, long categoryId) {
        // Opens another article through a fresh bundle carrying its title, list position and
        // category.
        Bundle bundle = CmsArticleFragment.getBundle(articleTitle, position, categoryId);
        navController.navigate(R.id.action_navigation_cms_to_navigation_cms_article, bundle);
    }


    /**
     * Internal class used to create JavaScript interface (usage < window.jsInterface.method(params) > in HTML)
     */
    private class JsInterface {
        /**
         * Usage: window.jsInterface.addFav()
         */
        @JavascriptInterface
        public String addFav() {
            // Returns addFav's code to the page script, such as "COPY_OK".
            return CmsArticleFragment.this.addFav(articleTitlle);
        }

        /**
         * Usage: window.jsInterface.deleteFav()
         */
        @JavascriptInterface
        public void deleteFav() {
            // The fragment method already switches to the UI thread, so it is safe to call from
            // the JavaScript thread.
            CmsArticleFragment.this.deleteFav();
        }

        /**
         * Usage: window.jsInterface.share()
         */
        @JavascriptInterface
        public void share() {
            // Navigation runs on the UI thread inside the fragment method.
            CmsArticleFragment.this.share();
        }

        /**
         * Usage: window.jsInterface.fullscreenVideo(videoUri, videoPosition, playerId)
         */
        @JavascriptInterface
        public void fullscreenVideo(String videoUri, long videoPosition, String playerId) {
            // Starts the fullscreen activity; the result comes back through onActivityResult.
            CmsArticleFragment.this.fullscreenVideo(videoUri, videoPosition, playerId);
        }

        /**
         * Usage: window.jsInterface.i18n(stringId)
         * Give the translated string from strings.xml for the given ID, or the ID itself if not found
         * Example: window.jsInterface.i18n("action_favs")
         */
        @JavascriptInterface
        public String i18n(String stringId) {
            // getIdentifier returns 0 when no string resource has that name, so "action_favs"
            // yields its translation while an unknown name comes back unchanged after a warning.
            int id = getResources().getIdentifier(stringId, "string", requireActivity().getPackageName());
            if (id != 0) {
                return getResources().getString(id);
            }

            Log.w(TAG, "i18n: " + String.format("string '%s' not found", stringId));
            return stringId;
        }
    }
}
