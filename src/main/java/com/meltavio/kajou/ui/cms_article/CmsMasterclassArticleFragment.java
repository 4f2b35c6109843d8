/*
 * Shows one masterclass category as a featured video article in a WebView, with a grid of
 * supplementary resource articles below it. onViewCreated reads the category id from the arguments
 * and loads both from the article DAO. It also unpacks the featured article's archive JSON to find
 * the first video source, builds the CustomWebView with its JavaScript bridge and page client, and
 * wires the favourite, like and back buttons. Each onResume calls setContent, which serves the
 * article through LocalServer, reloads the page, restores the button states, starts a five-second
 * consulted timer and logs the view; onPause cancels that timer and pauses the first video. The
 * grid is filled by loadRessources, either at once or after RetrieveInfosArticleTask computes
 * media type and duration. Fullscreen playback goes out to VideoViewActivity and comes back
 * through onActivityResult, which resumes the video inside the page.
 */
package com.meltavio.kajou.ui.cms_article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.EventModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.VideoViewActivity;
import com.meltavio.kajou.adapters.cms.CmsMasterclassArticleAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Reactions;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.tasks.RetrieveInfosArticleTask;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;
import com.meltavio.kajou.ui.mes_cartes.parcours_cms.CmsNewArticleFragment;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.developer.kalert.KAlertDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Several listener methods at the bottom of the class have empty bodies; only the adapter
 * navigation, the task callbacks and beforeDownload do work here.
 */
public class CmsMasterclassArticleFragment extends BaseFragment implements CmsMasterclassArticleAdapter.CmsArticleListener, CustomWebView.FileDownloadListener, MainActivity.MenuActionListener, RetrieveInfosArticleTask.Listeners {
    /**
     * Built in code rather than inflated, added to contentFrame in onViewCreated and removed and
     * destroyed in onDestroyView.
     */
    protected CustomWebView contentView;
    protected RelativeLayout contentFrame;
    /**
     * Title of the featured article, set in onViewCreated; setContent, share and the JavaScript
     * bridge use it as the lookup key for that article.
     */
    protected String articleTitlle;
    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";
    private static final String BUNDLE_ARTICLE_TITLE = "BUNDLE_ARTICLE_TITLE";

    /**
     * Matched in onActivityResult to recognise the result coming back from VideoViewActivity.
     */
    private static final int REQUEST_CODE_FULLSCREEN = 1;
    TextView titre_ressources_complementairesre;
    private ArticleCMSDao articleCMSDao;
    private Button addFav;
    private Button deleteFav;
    /**
     * The first model is scoped to this fragment. The second is scoped to the activity, so the
     * active card it holds is shared with other screens.
     */
    CardViewModel cardViewModel;
    private CardViewModel cardModel;
    /**
     * A snapshot of the LiveData value taken once in onViewCreated; it is not observed, so later
     * card changes do not reach it.
     */
    MyCards activeCard;
    ImageView masterclass_article_return;
    RecyclerView recyclerview_ressources_complementaire;
    private final String CATEGORIES_SAVED_INSTANCE = "CATEGORIES_SAVED_INSTANCE";
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";
    protected CmsArticleViewModel cmsViewModel;
    private CmsCategoryViewModel viewModel;
    private UserViewModel userViewModel;
    Parcelable categoriesSavedInstance;
    Parcelable articlceSavedInstance;
    /**
     * Supplementary resources for the category. It is cast to ArrayList both for the adapter and
     * for the task, so the DAO must return an ArrayList at runtime or the cast throws.
     */
    List<ArticleCMS> articleCMS = new ArrayList<>();
    NavController navController;
    CmsMasterclassArticleAdapter cmsMasterclassArticleAdapter;
    /**
     * Stays null until setContent creates it for an article not yet consulted; launchTimerAlready
     * and stopTimerAlready both skip a null timer.
     */
    private CountDownTimer countDownTimerAlreadySeen = null;
    /**
     * In seconds; it becomes 5000 ms at the construction site.
     */
    private static final int COUNTDOWN_DURATION = 5;
    private static final String TAG = "CmsMasterclassArticleFragment";
    private ProgressBar progressMasterclassVideo;
    /**
     * HTML taken from the "contenu" key of the archive JSON. It stays null when reading the
     * archive or parsing the JSON fails.
     */
    private String baliseVideo;
    Document doc;
    /**
     * The src attribute of the first source element in that HTML, or null when there is none.
     */
    String src;
    JSONObject jsonObject_article;
    TextView masterclass_article_title, masterclass_article_subtitle;
    private Button like;
    private Button unlike;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_cms_masterclass_article, container, false);

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved from the fragment's view, so it is only available from this callback onward.
        navController = Navigation.findNavController(view);
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // The value is read synchronously with getValue right after the load request; no observer
        // is attached.
        cardModel.loadActiveCard(getContext());
        activeCard = cardModel.getActiveCard(getContext()).getValue();
        Bundle args = this.getArguments();

        // -1 is kept when there are no arguments or the key is absent, and it is passed unchanged
        // to loadData and both DAO queries.
        int categoryID = -1;
        if (args != null) {
            categoryID = getArguments().getInt(BUNDLE_CATEGORY_ID, -1);
        }
        Log.d("TEST", categoryID + "");
        cmsViewModel = new ViewModelProvider(this).get(CmsArticleViewModel.class);
        userViewModel = getUserBaseViewModel();

        // Activity-scoped category model; its category LiveData is observed further down to fill
        // the title through showDetails.
        viewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        viewModel.setActiveCard(activeCard, getContext());
        viewModel.loadData(categoryID, getContext());


        // Both queries run on the calling thread, which is the main thread here.
        articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
        articleCMS = articleCMSDao.getAllArticleRessourcesComplementairesCMS(categoryID);

        ArticleCMS article_masterclass_movie = articleCMSDao.getAllArticleMasterclassCMS(categoryID);

        // Only the part before the first dot names the archive folder. For example, a reference
        // "123.json" gives idCard "123" and the file path .../CMS/article/123/123.json.
        String[] parts = article_masterclass_movie.getReference().split("\\.");
        String idCard = parts[0];

        articleTitlle = article_masterclass_movie.getTitle();

        // The root comes from Function.isRemovableSDCardAvailable, followed by "kajou", the active
        // card's filename and the article's own folder.
        final String cmsArchiveFolder = Function.isRemovableSDCardAvailable(getContext(), getClass()) + "/kajou/" + activeCard.getFilename() + "/CMS/article/" + idCard + "/";
        final File archive = new File(cmsArchiveFolder + article_masterclass_movie.getReference());

        // Any IO or JSON failure is only printed, which leaves baliseVideo null; a JSON object
        // without a "contenu" key also ends up here as a JSONException.
        try {
            String jsonString = Function.getArchiveData(archive);
            jsonObject_article = new JSONObject(jsonString);
            baliseVideo = jsonObject_article.getString("contenu");

        } catch (IOException e) {
            e.printStackTrace();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Jsoup parses the fragment into a full document. doc stays null when there is no HTML,
        // and src stays null when no source element exists.
        if (baliseVideo != null) {
            doc = Jsoup.parse(baliseVideo);
            Element source = doc.select("source").first();
            if (source != null) {
                src = source.attr("src");
            }
        } else {
            Log.e("Error", "baliseVideo is null");
        }
        Log.d("TAGGERrrr", "i18n: " + doc);

        if (savedInstanceState != null) {
            categoriesSavedInstance = savedInstanceState.getParcelable(CATEGORIES_SAVED_INSTANCE);
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }
        masterclass_article_return = (ImageView) view.findViewById(R.id.masterclass_article_return);
        masterclass_article_title = (TextView) view.findViewById(R.id.masterclass_article_title);
        masterclass_article_subtitle = (TextView) view.findViewById(R.id.masterclass_article_subtitle);
        progressMasterclassVideo = view.findViewById(R.id.frame_loader_masterclass);
        recyclerview_ressources_complementaire = (RecyclerView) view.findViewById(R.id.recyclerview_ressources_complementaire);
        masterclass_article_subtitle.setText(getString(R.string.title_video_masterclass_default));
        addFav = (Button) view.findViewById(R.id.btAddFav_masterclass);
        deleteFav = (Button) view.findViewById(R.id.btDeleteFav_masterclass);
        unlike = (Button) view.findViewById(R.id.btUnLike_masterclass);
        like = (Button) view.findViewById(R.id.btLike_masterclass);

        titre_ressources_complementairesre = view.findViewById(R.id.titreCMS);
        // The loader is shown while the resources title and grid stay hidden until the page first
        // becomes visible.
        progressMasterclassVideo.setVisibility(View.VISIBLE);
        titre_ressources_complementairesre.setVisibility(View.GONE);
        recyclerview_ressources_complementaire.setVisibility(View.GONE);
        contentFrame = view.findViewById(R.id.content_frame_videos);
        // JavaScript must be on for both the bridge and the play and pause scripts that are
        // injected later; DOM storage is on as well.
        contentView = new CustomWebView(getActivity());
        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.getSettings().setDomStorageEnabled(true);
        contentView.setFileDownloadListener(this);
        // Page scripts reach the inner JsInterface as the global object jsInterface.
        contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
        contentView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                animateWebview(view);
                super.onPageFinished(view, url);
                progressMasterclassVideo.setVisibility(View.GONE);


                // Start the first video of the page automatically
                String script = "document.getElementsByTagName('video')[0].play()";
                // The callback ignores the result. On a page without a video element the script
                // throws inside the page and nothing here checks for it.
                contentView.evaluateJavascript(script, value -> {
                });
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                animateRecyclerViewComplem(titre_ressources_complementairesre);
                animateRecyclerViewComplem(recyclerview_ressources_complementaire);
                titre_ressources_complementairesre.setVisibility(View.VISIBLE);
                recyclerview_ressources_complementaire.setVisibility(View.VISIBLE);
            }
        });

        contentFrame.addView(contentView);

        // The section heading comes from the active card rather than from the category.
        titre_ressources_complementairesre.setText(activeCard.getTitreCMS());
        // Starting state only; setContent corrects it from the favourites table on each resume.
        addFav.setVisibility(View.VISIBLE);
        deleteFav.setVisibility(View.GONE);
        // Both button handlers use the featured article's title captured here, while the bridge
        // methods use articleTitlle; both come from the same article.
        addFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFav(article_masterclass_movie.getTitle());

            }
        });
        deleteFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFav(article_masterclass_movie.getTitle());
            }
        });
        // Resolves the article by title within activeCard, rewrites the local reaction row, and
        // sends liked=1, disliked=0 to the server. Nothing happens when there is no current user.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = userViewModel.getCurrentUser(getContext()).getValue();

                ArticleCMS articleCMS = cmsViewModel.getArticleByTitle(article_masterclass_movie.getTitle(), activeCard, getContext());
                if (user != null) {
                    setButtonArticleliked(articleCMS, user);
                    ApiLogEventWsManager.sendReactionToServer(articleCMS.getId(), user.getUserid(), 1, 0, getContext());
                }
            }
        });
        // Mirror of the like handler: it stores and sends liked=0, disliked=1.
        unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                ArticleCMS articleCMS = cmsViewModel.getArticleByTitle(article_masterclass_movie.getTitle(), activeCard, getContext());

                if (user != null) {
                    setButtonArticleUnliked(articleCMS, user);
                    ApiLogEventWsManager.sendReactionToServer(articleCMS.getId(), user.getUserid(), 0, 1, getContext());
                }
            }
        });
        viewModel.getCategory().observe(getViewLifecycleOwner(), this::showDetails);
        // Only the first item's flag is checked. If it is set, the grid is built at once;
        // otherwise the task fills the missing info first and onPostExecute builds the grid. An
        // empty or null list never builds the grid.
        if (articleCMS != null && !articleCMS.isEmpty()) {
            if (articleCMS.get(0).getInfosContenuSet()) {
                loadRessources();
            } else try {
                new RetrieveInfosArticleTask(this).execute((ArrayList<ArticleCMS>) articleCMS);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The scroll is posted so it runs after layout; otherwise the freshly inflated content
        // could leave the scroll view offset.
        final NestedScrollView mainScrollView = (NestedScrollView) getView().findViewById(R.id.parent_id);
        mainScrollView.post(new Runnable() {
            @Override
            public void run() {
                mainScrollView.scrollTo(0, 0);
            }
        });

        masterclass_article_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });


    }

    /**
     * Matches by title alone, not by card, so any favourite row with the same title counts.
     */
    private static boolean isFavorite(final Context context, final String articleTitle) {
        return BSFDatabase.getDataBase(context).favorisDao().getFavorisByTitle(articleTitle) != null;
    }

    //isLiked : renvoie 1 si l'on a liké l'article ; renvoie 0 si l'on a dislike l'article ; renvoie -1 si aucune réaction n'existe

    private static Integer isLiked(final Context context, final ArticleCMS article, final User user) {

        final Reactions reactions = BSFDatabase.getDataBase(context).reactionsDao().getReactionsbyId(user.getUserid(), article.getId());
        if (reactions != null) {
            if (reactions.getLiked() == 1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    public void setStatusFavoriteArticle(final String articleTitle) {
        if (isFavorite(getContext(), articleTitle)) {
            setButtonInFav();
        } else {
            setButtonFavRemoved();
        }
    }

    /**
     * The liked and unliked branches also delete and re-insert the reaction row with the same
     * values, so restoring the state rewrites the database as well as the buttons.
     */
    public void setStatusReactionArticle(final Context context, final ArticleCMS article, final User user) {
        Integer liked = isLiked(context, article, user);
        if (liked == 1) {
            setButtonArticleliked(article, user);
        } else if (liked == 0) {
            setButtonArticleUnliked(article, user);
        } else {
            setNoReactionYet(article, user);
        }
    }

    /**
     * Neutral style: both buttons gray with black text and green icons. Unlike the other two
     * styles, it writes nothing to the database.
     */
    protected void setNoReactionYet(final ArticleCMS articleCMS, final User user) {
        like.setTextColor(getResources().getColor(R.color.colorBlack));
        unlike.setTextColor(getResources().getColor(R.color.colorBlack));
        like.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));
        unlike.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));
        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_green, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_green, 0, 0, 0);
    }

    /**
     * The card is read from the shared preference KEY_LAST_ID_CARD rather than from activeCard.
     * The article is then found by title in that card and served by LocalServer before the web
     * view loads the local page.
     */
    protected void setContent() {
        final MyCards card = BSFDatabase.getDataBase(getContext()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD"));
        ArticleCMS article = cmsViewModel.getArticleByTitle(articleTitlle, card, getContext());
        LocalServer.getInstance().serveArticle(getContext(), article.getTitle(),
                article.getContenu(), article.getUpdated(), article.getCardIdUpdated(),
                article.getCardNameUpdated());
        contentView.loadUrl("http://localhost:8080/html");
        contentView.setDisableScroll(false);

        // The timestamp is used only for the offline copy of the view event.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c.getTime());
        setStatusFavoriteArticle(article.getTitle());
        // The timer is started only when the flag is explicitly false; a null flag skips it.
        // onPause cancels the timer and each resume builds a new one, so the article is marked
        // consulted only after five uninterrupted seconds on screen.
        if (article.isAlreadyConsulted() != null && !article.isAlreadyConsulted().booleanValue()) {
            countDownTimerAlreadySeen = new CountDownTimer(COUNTDOWN_DURATION * 1000L, 1000L) {


                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    setAlreadyConsulted(article);
                }
            };
            launchTimerAlready();
        }

        // When missing, the id is derived from the reference and written back, so later visits
        // read it directly.
        String idFromCard = article.getIdFromCard();
        if (article.getIdFromCard() == null || article.getIdFromCard().isEmpty()) {
            idFromCard = Function.getIdFromReference(article.getReference());
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateIdFromCard(article.getId(), idFromCard);
        }

        // The analytics event is logged even when there is no current user.
        FirebaseAnalyticsManager.getInstance().logContentViewed(idFromCard, article.getTitle());
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // Reaction styling and event logging need a user. Online, the event is sent at once;
        // offline, it is stored with the local timestamp by EventModel.
        if (user != null) {
            setStatusReactionArticle(getContext(), article, user);
            if (NetworkUtils.isNetworkConnected(getContext())) {
                ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2009", idFromCard, getContext());
            } else {
                EventModel.saveEvent(getContext(), String.valueOf(user.getUserid()), "2009", "", idFromCard, formattedDate, "");
            }
        }
    }

    private void launchTimerAlready() {
        if (countDownTimerAlreadySeen != null) {
            countDownTimerAlreadySeen.start();
        }
    }

    private void stopTimerAlready() {
        if (countDownTimerAlreadySeen != null) {
            countDownTimerAlreadySeen.cancel();
        }
    }

    /**
     * Stores the consulted flag as true together with the current time; a null article is ignored.
     */
    private void setAlreadyConsulted(final ArticleCMS articlecms) {
        if (articlecms != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            String updated = dateFormat.format(date);
            BSFDatabase.getDataBase(getContext()).articleCMSDao().updateAlreadyConsulted(articlecms.getId(), true, updated);
        }
    }

    /**
     * A null pair or a null category leaves the title as it was.
     */
    private void showDetails(Pair<CategorieCMS, String> categoryPair) {

        if (categoryPair != null && categoryPair.first != null) {
            CategorieCMS categoryCMS = categoryPair.first;
            masterclass_article_title.setText(categoryCMS.getTitle());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        contentView.onResume();
        setContent();
    }

    @Override
    public void onPause() {
        // The timer is cancelled first so a pending mark-as-consulted never fires after the screen
        // leaves; the pause script targets only the first video element.
        stopTimerAlready();
        contentView.evaluateJavascript("document.getElementsByTagName('video')[0].pause()", null);
        contentView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The web view is detached and destroyed with the view; onViewCreated builds a new one if
        // the view is recreated.
        contentFrame.removeView(contentView);
        contentView.destroy();
        super.onDestroyView();
    }

    /**
     * Writes BUNDLE_ARTICLE_TITLE, which onViewCreated does not read; only the category-id
     * overload supplies what this screen uses.
     */
    public static Bundle getBundle(final String articleTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARTICLE_TITLE, articleTitle);
        return bundle;
    }

    public static Bundle getBundle(final int categoryID) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CATEGORY_ID, categoryID);
        return bundle;
    }

    //Load info des cases de ressources complementaires
    private void loadRessources() {

        // Two-column grid in which position % 5 == 0 spans both columns. Positions 0, 5 and 10
        // take full rows, 1 with 2 share a row, and 3 with 4 share the next.
        cmsMasterclassArticleAdapter = new CmsMasterclassArticleAdapter(getActivity(), (ArrayList<ArticleCMS>) articleCMS, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position % 5 == 0 ? 2 : 1;  // first item of each group of five takes the full row
            }
        });
        recyclerview_ressources_complementaire.setAdapter(cmsMasterclassArticleAdapter);
        recyclerview_ressources_complementaire.setLayoutManager(gridLayoutManager);
        // Offsets follow the same five-item cycle. Item 1 gets 70 px on its right and item 4 gets
        // 70 px on its left, while items 2 and 3 get -50 px on their inner sides. A detached view
        // reports position -1, and -1 % 5 = -1 falls to default with no offset.
        recyclerview_ressources_complementaire.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int gridPosition = position % 5;
                switch (gridPosition) {
                    case 0:
                        outRect.set(0, 0, 0, 0);
                        break;
                    case 1:
                        outRect.set(0, 0, 70, 0);
                        break;
                    case 2:
                        outRect.set(-50, 0, 0, 0);
                        break;
                    case 3:
                        outRect.set(0, 0, -50, 0);
                        break;
                    case 4:
                        outRect.set(70, 0, 0, 0);
                        break;
                    default:
                        outRect.set(0, 0, 0, 0);
                }
                // The negative bottom offset makes rows overlap vertically by a third of the
                // _25sdp dimension; for example, 75 px becomes -25.
                outRect.bottom = -getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp) / 3;
            }

        });

    }

    /**
     * The video uri, the playback position and the page's player id travel as extras, and the same
     * position and player id come back in the result.
     */
    private void fullscreenVideo(String videoUri, long videoPosition, String playerId) {
        final Intent intent = new Intent(getContext(), VideoViewActivity.class);
        intent.putExtra("video_uri", videoUri);
        intent.putExtra("video_position", videoPosition);
        intent.putExtra("player_id", playerId);
        startActivityForResult(intent, REQUEST_CODE_FULLSCREEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned position defaults to 0. Both values are pasted into a call to the page's
        // playVideo; for example, player id 3 at 1200 gives "playVideo(3, 1200);".
        if (requestCode == REQUEST_CODE_FULLSCREEN && resultCode == Activity.RESULT_OK) {
            long vp = data.getLongExtra("video_position", 0L);
            final String playerId = data.getStringExtra("player_id");
            final String javascript = String.format("playVideo(%s, %s);", playerId, vp);
            contentView.evaluateJavascript(javascript, null);
        }
    }

    /**
     * WebView runs JavascriptInterface methods on a background thread, which is why addFav,
     * deleteFav and share move their UI work onto the UI thread.
     */
    private class JsInterface {

        JsInterface() {
        }

        @JavascriptInterface
        public String addFav() {
            // The page receives the same result code that addFav returns.
            return CmsMasterclassArticleFragment.this.addFav(articleTitlle);
        }

        @JavascriptInterface
        public void deleteFav() {
            CmsMasterclassArticleFragment.this.deleteFav(articleTitlle);
        }

        @JavascriptInterface
        public void share() {
            CmsMasterclassArticleFragment.this.share();
        }

        @JavascriptInterface
        public void fullscreenVideo(String videoUri, long videoPosition, String playerId) {
            CmsMasterclassArticleFragment.this.fullscreenVideo(videoUri, videoPosition, playerId);
        }

        @JavascriptInterface
        public String i18n(final String key) {
            // Looks up a string resource by name and returns its text. An unknown key gives id 0,
            // and the key itself comes back; for example, "foo" with no resource returns "foo".
            int i = getResources().getIdentifier(key, "string", requireActivity().getPackageName());
            return i != 0 ? getResources().getString(i) : key;
        }


    }


    /**
     * Returns "COPY_NOK_UNAUTHORIZED" when the card was activated offline for this user; otherwise
     * it returns whatever canCopy gives. Only "COPY_OK" adds the favourite, logs the event and
     * switches the buttons, "COPY_NOK_DISK_SPACE" shows a disk-space dialog, and any other code
     * shows a generic error. Comparisons ignore case.
     */
    private String addFav(final String articleTitle) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c.getTime());
        String result;
        MyCards card = cardModel.getActiveCard(getContext()).getValue();
        final ArticleCMS article = cmsViewModel.getArticleByTitle(articleTitle, card, getContext());
        User user = userViewModel.getCurrentUser(getContext()).getValue();
        // The offline-activation check needs a user; with no user it is skipped and canCopy
        // decides alone.
        if (user != null && cmsViewModel.isActivationCardOffline(getContext(), user.getUserid(), String.valueOf(card.getMycardsid()))) {
            requireActivity().runOnUiThread(() -> new KAlertDialog(getContext(), KAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.attention))
                    .setContentText(getString(R.string.warning_cant_add_fav))
                    .setConfirmText("OK")
                    .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show());
            return "COPY_NOK_UNAUTHORIZED";
        }
        // canCopy runs on the calling thread, which can be the JavaScript bridge thread; only the
        // UI work that follows is posted.
        result = cmsViewModel.canCopy(getActivity(), card, article.getId());
        if (result.equalsIgnoreCase("COPY_OK")) {
            requireActivity().runOnUiThread(() -> {
                cmsViewModel.addFav(getActivity(), card, article.getTitle());
                // The article is re-read by id after adding so the logged event carries that row's
                // id.
                ArticleCMS newarticleCMS = cmsViewModel.getArticle(article.getId(), card, getContext());
                if (user != null) {
                    if (NetworkUtils.isNetworkConnected(getContext())) {
                        ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2017", newarticleCMS.getId() + "", getContext());
                    } else {
                        EventModel.saveEvent(getContext(), String.valueOf(user.getUserid()), "2017", "", newarticleCMS.getId() + "", formattedDate, "");
                    }
                }
                setButtonInFav();
                new KAlertDialog(getContext(), KAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getString(R.string.success))
                        .setContentText(getString(R.string.favourite_added))
                        .setConfirmText("OK").setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                        .show();
            });
        } else if (result.equalsIgnoreCase("COPY_NOK_DISK_SPACE")) {
            requireActivity().runOnUiThread(() -> new KAlertDialog(getContext(), KAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.title_error_copy_disque))
                    .setContentText(getString(R.string.content_error_copy_disque))
                    .setConfirmText("OK").setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show());
        } else {
            requireActivity().runOnUiThread(() -> new KAlertDialog(getContext(), KAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.title_error_exception))
                    .setContentText(getString(R.string.content_error_exception_copy))
                    .setConfirmText("OK").setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                    .show());
        }
        return result;
    }

    /**
     * On success the buttons flip back to the add state; a toast reports the outcome in either
     * case.
     */
    protected void deleteFav(final String articleTitle) {
        requireActivity().runOnUiThread(() -> {
            int toastMessage;
            if (cmsViewModel.deleteFav(getContext(), articleTitle)) {
                toastMessage = R.string.article_delete_favorite_success;

                setButtonFavRemoved();
            } else {
                toastMessage = R.string.article_delete_favorite_error;
            }
            Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show();

        });
    }

    /**
     * The share screen receives the featured article's title under "article_name".
     */
    protected void share() {
        requireActivity().runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("article_name", articleTitlle);
            navController.navigate(R.id.action_navigation_cms_article_to_shareFragment, bundle);
        });
    }

    /**
     * Deleting before inserting makes the new row replace any earlier reaction for this user and
     * article; the buttons then show the liked style.
     */
    protected void setButtonArticleliked(ArticleCMS articleCMS, User user) {
        ReactionsDao reactionsDao = BSFDatabase.getDataBase(getContext()).reactionsDao();
        Reactions reactions = new Reactions(articleCMS.getId(), user.getUserid(), 1, 0, 0);
        reactionsDao.deleteReactions(user.getUserid(), articleCMS.getId());
        reactionsDao.insertReactions(reactions);
        like.setTextColor(getResources().getColor(R.color.colorWhite));
        unlike.setTextColor(getResources().getColor(R.color.colorBlack));
        like.setBackgroundColor(getResources().getColor(R.color.colorTestGreen));
        unlike.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));
        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_gray, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_green, 0, 0, 0);
    }

    /**
     * Same replace-then-style sequence as the liked case, with the unliked values and the opposite
     * colours.
     */
    protected void setButtonArticleUnliked(ArticleCMS articleCMS, User user) {
        ReactionsDao reactionsDao = BSFDatabase.getDataBase(getContext()).reactionsDao();
        Reactions reactions = new Reactions(articleCMS.getId(), user.getUserid(), 0, 1, 0);
        reactionsDao.deleteReactions(user.getUserid(), articleCMS.getId());
        reactionsDao.insertReactions(reactions);
        like.setTextColor(getResources().getColor(R.color.colorBlack));
        unlike.setTextColor(getResources().getColor(R.color.colorWhite));
        like.setBackgroundColor(getResources().getColor(R.color.colorBottomGray));
        unlike.setBackgroundColor(getResources().getColor(R.color.colorTestGreen));
        like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_like_green, 0, 0, 0);
        unlike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nwbc_unlike_gray, 0, 0, 0);
    }

    private void animateWebview(final WebView animatedview) {
        Animation topIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        animatedview.startAnimation(topIn);
    }

    private void animateRecyclerViewComplem(View animatedview) {
        Animation topIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        animatedview.startAnimation(topIn);
    }

    protected void setButtonFavRemoved() {
        addFav.setVisibility(View.VISIBLE);
        deleteFav.setVisibility(View.GONE);
    }

    protected void setButtonInFav() {
        addFav.setVisibility(View.GONE);
        deleteFav.setVisibility(View.VISIBLE);
    }

    /**
     * Called by RetrieveInfosArticleTask with the same list held in articleCMS, so the computed
     * media type and duration land on the items the adapter later shows.
     */
    @Override
    public void doInBackground(List<ArticleCMS> cmsItems) {
        cmsViewModel.calculateMediaTypeAndDuration(getContext(), cmsItems);
    }

    @Override
    public void onPostExecute(Long x) {

        // The grid is shown even before the page commits, and loadRessources builds its adapter
        // from the updated list.
        recyclerview_ressources_complementaire.setVisibility(View.VISIBLE);
        loadRessources(); //load the corresponding arrayList de articleCms sachant que c'est pas un live data
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * The checks run in order: video, then audio, then PDF or EPUB. An article with both video and
     * audio goes to the video screen, and one with none of these also ends there.
     */
    @Override
    public void goToArticleFragment(ArticleCMS articleCMS, int articlePosition, int categorieID) {
        Bundle bundle = CmsNewArticleFragment.getBundle(articleCMS.getTitle(), articleCMS.getId(), articlePosition, categorieID, "");


        if (articleCMS.hasVideo()) {
            navController.navigate(R.id.action_navigation_masterclass_to_video, bundle);
        } else if (articleCMS.hasAudio()) {
            navController.navigate(R.id.action_navigation_masterclass_to_audio, bundle);
        } else if (articleCMS.hasPdf() || articleCMS.hasEpub()) {
            navController.navigate(R.id.action_navigation_masterclass_to_pdf, bundle);
        } else {
            navController.navigate(R.id.action_navigation_masterclass_to_video, bundle);

        }
    }

    @Override
    public void goToArticleFragment(Integer id) {

    }

    @Override
    public void goToCategory(Bundle bundle) {

    }

    @Override
    public void goToActivity(String s) {

    }

    /**
     * Hides the resources grid; within this class only onPageCommitVisible and onPostExecute make
     * it visible again, since afterDownload does nothing.
     */
    @Override
    public void beforeDownload() {
        recyclerview_ressources_complementaire.setVisibility(View.GONE);
    }

    @Override
    public void afterDownload() {

    }

}
