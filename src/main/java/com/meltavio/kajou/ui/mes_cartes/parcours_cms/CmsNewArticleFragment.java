/*
 * Shows the CMS articles of one category of the active card as a vertical list and routes a tapped
 * article to a video, audio or PDF screen. onViewCreated reads the category from the arguments,
 * asks the shared CmsCategoryViewModel to load it and observes its article list. If the category
 * is not yet flagged as fully checked, the list goes through RetrieveInfosArticleTask. That task
 * calls back onPreExecute, doInBackground and then onPostExecute: doInBackground scans each
 * article's folder, saves the results and stores the list that onPostExecute gives to the adapter.
 * The back button stores the category's average article progress before navigating up.
 */
package com.meltavio.kajou.ui.mes_cartes.parcours_cms;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.adapters.cms.NewCmsArticleAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.tasks.RetrieveInfosArticleTask;
import com.meltavio.kajou.ui.cms_article.CmsArticleViewModel;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmsNewArticleFragment extends BaseFragment implements NewCmsArticleAdapter.CmsArticleListener, RetrieveInfosArticleTask.Listeners {

    TextView title_sous_categorie;
    TextView description_category;
    TextView module;
    TextView voir_plus;
    LinearLayout ln_description;

    protected NavController navController;

    private UserViewModel userViewModel;

    private CmsCategoryViewModel cmsCategoryViewModel;

    LinearLayout all_article;
    LinearLayout all_article_unread;


    /**
     * The article keys make up the bundle sent to the article screens, while the category keys are
     * the arguments this fragment reads in onViewCreated.
     */
    private static final String BUNDLE_ARTICLE_ID = "BUNDLE_ARTICLE_ID";
    private static final String BUNDLE_ARTICLE_TITLE = "BUNDLE_ARTICLE_TITLE";
    private static final String BUNDLE_ARTICLE_POSITION = "BUNDLE_ARTICLE_POSITION";
    private static final String BUNDLE_ARTICLE_CATEGORY_ID = "BUNDLE_ARTICLE_CATEGORY_ID";

    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";

    private static final String BUNDLE_CATEGORY_NAME = "BUNDLE_CATEGORY_NAME";

    private static final String BUNDLE_CATEGORY_POSITION = "BUNDLE_CATEGORY_POSITION";

    private static final String BUNDLE_CATEGORY_DESCRIPTION = "BUNDLE_CATEGORY_DESCRIPTION";

    private static final String BUNDLE_IS_GRIDMODE = "BUNDLE_IS_GRIDMODE";
    private static final String BUNDLE_IS_ALLARTICLECHECKED = "BUNDLE_IS_ALLARTICLECHECKED";
    private static final String BUNDLE_ARTICLE_PERCENTAGE = "BUNDLE_ARTICLE_PERCENTAGE";
    private static final String BUNDLE_ARTICLE_TYPE = "BUNDLE_ARTICLE_TYPE";
    private static final int COUNTDOWN_DURATION = 5;
    int articleId;
    int categoryId;
    String categoryName;
    int position;
    String categoryDescription;
    Boolean isGridmode;
    RecyclerView rv_article_cms;


    public NewCmsArticleAdapter newCmsArticleAdapter;

    MyCards activeCard;

    String typeText;
    ArticleCMSDao articleCMSDao;
    /**
     * Neither list is filled from the database here; populateArticles only copies from articleCMS
     * into allArticleUnread.
     */
    List<ArticleCMS> articleCMS = new ArrayList<>();
    List<ArticleCMS> allArticleUnread = new ArrayList<>();
    ProgressBar vertical_progress_bar;
    private static final int REQUEST_CODE_FULLSCREEN = 1;
    private CmsCategoryViewModel viewModel;
    private CmsCategoryViewModel viewModel_article;
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";
    /**
     * Set at the end of doInBackground and read by onPostExecute, so it stays null until the task
     * has finished scanning.
     */
    private List<ArticleCMS> definitiveListArticles = null;
    /**
     * Copy of categoryId taken in onViewCreated, used by doInBackground to mark this category's
     * articles as checked.
     */
    private int uniqueCategoryId = 0;
    private CardViewModel cardModel;
    protected CmsArticleViewModel cmsArticleViewModel;
    private CategorieCMS uniqueCategorieCMS = null;
    /**
     * When true, the observed articles go straight to the adapter and the folder scan is skipped.
     */
    private boolean isAllArticleCategoryChecked = false;
    private ProgressBar progressBar;

    String basePath;

    ImageView return_to_card_fragment;

    public static Bundle getBundle(String articleTitle){
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARTICLE_TITLE, articleTitle);
        return bundle;
    }
    /**
     * Carries the article's type string so the destination screen gets the same type that
     * goToArticleFragment used to pick it.
     */
    public static Bundle getBundle(String articleTitle, int articleId, int position, int categoryId, String typeText ){
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ARTICLE_TITLE, articleTitle);
        bundle.putInt(BUNDLE_ARTICLE_ID, articleId);
        bundle.putInt(BUNDLE_ARTICLE_POSITION, position);
        bundle.putInt(BUNDLE_ARTICLE_CATEGORY_ID, categoryId);
        bundle.putString(BUNDLE_ARTICLE_TYPE, typeText);
        return bundle;
    }

    /**
     * Builds this fragment's own arguments; every key here is read back in onViewCreated with a
     * default for when it is missing.
     */
    public static Bundle getBundle(int categoryId, String categoryName, int position, String categoryDescription, Boolean isGridMode,Boolean isAllArticleCategoryChecked){
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CATEGORY_ID, categoryId);
        bundle.putString(BUNDLE_CATEGORY_NAME, categoryName);

        bundle.putString(BUNDLE_CATEGORY_DESCRIPTION, categoryDescription);

        bundle.putInt(BUNDLE_CATEGORY_POSITION, position);
        bundle.putBoolean(BUNDLE_IS_GRIDMODE, isGridMode);
        bundle.putBoolean(BUNDLE_IS_ALLARTICLECHECKED, isAllArticleCategoryChecked);

        return bundle;
    }

    private View view;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cms_new_article, container, false);
        return view;
    }

    /**
     * Clearing FLAG_LAYOUT_NO_LIMITS confines the window to the normal screen bounds again each
     * time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.navController = Navigation.findNavController(view);

        title_sous_categorie = view.findViewById(R.id.title_sous_categorie);
        description_category = view.findViewById(R.id.description_category);
        module = view.findViewById(R.id.module);
        voir_plus = view.findViewById(R.id.voir_plus);
        ln_description = view.findViewById(R.id.ln_description);

        all_article = view.findViewById(R.id.all_article);
        all_article_unread = view.findViewById(R.id.all_article_unread);

        progressBar = view.findViewById(R.id.frame_loader_new);



        return_to_card_fragment = view.findViewById(R.id.return_to_card_fragment);

        // viewModel and cmsCategoryViewModel ask the same activity-scoped provider for the same
        // class, so they are one shared instance.
        this.viewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        this.cmsArticleViewModel = new ViewModelProvider(requireActivity()).get(CmsArticleViewModel.class);
        this.cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);

        this.cardModel.loadActiveCard(getContext());
        userViewModel = getUserBaseViewModel();

        this.activeCard = this.cardModel.getActiveCard(getContext()).getValue();
        this.cmsCategoryViewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        basePath = this.cmsCategoryViewModel.getBasePath().getValue() ;
        newCmsArticleAdapter = new NewCmsArticleAdapter(getContext(), new ArrayList<>(), this, basePath);

        // Missing arguments fall back to category 1.
        this.categoryId= getArguments() !=null ?getArguments().getInt(BUNDLE_CATEGORY_ID,1):1;

        this.isAllArticleCategoryChecked= getArguments() !=null ?getArguments().getBoolean(BUNDLE_IS_ALLARTICLECHECKED,false):false;


        this.categoryName = getArguments()!=null? getArguments().getString(BUNDLE_CATEGORY_NAME,""):"";
        this.position = getArguments() != null ? getArguments().getInt(BUNDLE_CATEGORY_POSITION, 0) : 0;

        this.categoryDescription = getArguments() != null ? getArguments().getString(BUNDLE_CATEGORY_DESCRIPTION, "") : "";

        // The defaults differ: with no arguments grid mode is true, but with arguments lacking the
        // key it is false.
        this.isGridmode= getArguments() !=null ?getArguments().getBoolean(BUNDLE_IS_GRIDMODE,false):true;

        uniqueCategoryId = this.categoryId;


        rv_article_cms = view.findViewById(R.id.rv_new_article_cms);

        // Only keeps the CategorieCMS half of the pair; the children-category observer below does
        // nothing with its list.
        viewModel.getCategory().observe(getViewLifecycleOwner(), category -> {

            showDetails(category);

        });


        viewModel.getChildrenCategories().observe(getViewLifecycleOwner(), categories -> {


        });


        // The observers are registered before loading, so the article observer receives whatever
        // list loadData publishes.
        viewModel.loadData(categoryId, getContext());

        // Each new list either goes through the scan task or, if the category was already checked,
        // is shown as it is; either way the loader hides and the list shows.
        viewModel.getArticles().observe(getViewLifecycleOwner(), articleList -> {
            if(!isAllArticleCategoryChecked){
                // recuperation des infos sur les articles
                new RetrieveInfosArticleTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, articleList) ;
            }else{
                newCmsArticleAdapter.setData(articleList);
                progressBar.setVisibility(View.GONE);
                rv_article_cms.setVisibility(View.VISIBLE);
            }

        });


        // The list stays hidden behind the loader until one of the two article paths above calls
        // setData.
        progressBar.setVisibility(View.VISIBLE);
        rv_article_cms.setVisibility(View.GONE);

        title_sous_categorie.setText(categoryName);

        description_category.setText(categoryDescription);

        articleCMSDao = BSFDatabase.getDataBase(getContext())
                .articleCMSDao();
        Log.d("articleCMS", "articleCMS:" + articleCMS);
        rv_article_cms.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_article_cms.setAdapter(newCmsArticleAdapter);


        // Decides once, after the first layout, whether the description is cut off. For example, 4
        // lines of 40 px need 160 px; in a 120 px view the "see more" link shows.
        description_category.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Line count and height are only valid after layout, which is why this runs in a
                // global layout callback and not right after setText.
                int lineCount = description_category.getLineCount();
                int totalTextHeight = lineCount * description_category.getLineHeight();
                int viewHeight = description_category.getHeight();

                if (totalTextHeight > viewHeight) {
                    // Le texte est tronqué
                    voir_plus.setVisibility(View.VISIBLE);
                } else {
                    voir_plus.setVisibility(View.GONE);
                }

                // Supprimez l'écouteur pour éviter les appels multiples
                description_category.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        // Relies on the setText above having run, so a blank or whitespace-only description hides
        // the whole description block.
        if (description_category.getText().toString().trim().isEmpty()) {
            ln_description.setVisibility(View.GONE);
        } else {
            ln_description.setVisibility(View.VISIBLE);
        }

        // The progress is saved first so the previous screen reads the updated value after
        // navigateUp.
        return_to_card_fragment.setOnClickListener(v -> {
            updateProgressCategorieById(categoryId);
            Navigation.findNavController(v).navigateUp();
        });
    }

    /**
     * Gathers every article in articleCMS whose progress is not exactly 100 into allArticleUnread,
     * appending to what it already holds.
     */
    private void populateArticles() {

        for (ArticleCMS currentArticle : articleCMS){
            if (currentArticle.getProgressArticle() != 100){
                allArticleUnread.add(currentArticle);
            }
        }
    }

    /**
     * Null data or a null first element leaves uniqueCategorieCMS unchanged.
     */
    private void showDetails(Pair<CategorieCMS, String> data) {
        if (data != null && data.first != null) {
            uniqueCategorieCMS = data.first;
        }
    }

    /**
     * Recomputes a category's progress as the integer mean of its articles' progress for the
     * active card and writes it back. Needs activeCard to be set.
     */
    public void updateProgressCategorieById(int idCategorie) {
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(getContext()).categorieCMSDao();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();

        // If no category matches this id and card, nothing is written.
        CategorieCMS categorieCMS = categorieCMSDao.getCategoryByIdAndCardId(idCategorie, activeCard.getMycardsid());

        if (categorieCMS != null) {
            List<ArticleCMS> articles = articleCMSDao.getAllArticleCMSByCategoryByCardId(idCategorie, activeCard.getMycardsid().longValue());
            int totalArticles = articles.size();
            int totalProgression = 0;

            for (ArticleCMS article : articles) {
                totalProgression += article.getProgressArticle();
            }

            // Integer division truncates: articles at 100, 0 and 0 give 100 / 3 = 33. An empty
            // category gives 0 instead of dividing by zero.
            int progressCategorie = (totalArticles > 0) ? totalProgression / totalArticles : 0;
            categorieCMS.setProgressCategorie(progressCategorie);

            // Writes the whole category object back with insertCategorie, carrying the new
            // progress.
            categorieCMSDao.insertCategorie(categorieCMS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void goToArticleFragment(ArticleCMS article, String titleArticle, int articleId, int position, int categoryId) {

        // The type string is matched with contains against upper-cased string resources, so one
        // string can hold several types and the first branch that matches wins.
        String typeOfArticle = ArticleUtils.getTypeArticle(article, getContext());

        Bundle bundle = getBundle(titleArticle, articleId, position, categoryId, typeOfArticle);

        // Order matters: video is tested before audio, then PDF or EPUB. An article whose type
        // contains both video and audio opens the video screen.
        if(typeOfArticle.contains(getContext().getString(R.string.video).toUpperCase())){
            navController.navigate(R.id.action_cmsNewArticleFragment_to_cmsNewArticleVideosFragment, bundle);
        }else if(typeOfArticle.contains(getContext().getString(R.string.audio).toUpperCase())){
            navController.navigate(R.id.action_cmsNewArticleFragment_to_cmsArticleAudioFragment, bundle);
        }else if(typeOfArticle.contains(getContext().getString(R.string.pdf).toUpperCase())||
                typeOfArticle.contains(getContext().getString(R.string.epub).toUpperCase())){
            navController.navigate(R.id.action_cmsNewArticleFragment_to_cmsArticlePdfFragment, bundle);
        }else{
            // Any other type, such as text only, also opens the video screen.
            navController.navigate(R.id.action_cmsNewArticleFragment_to_cmsNewArticleVideosFragment, bundle);


        }
    }

    @Override
    public void goToArticleFragment(Integer articleId, int position) {

    }

    /**
     * Waiting for the retrieveInfo article task
     */

    @Override
    public void onPreExecute() {
        // frame_loader_new is the same ProgressBar stored in progressBar, shown while the scan
        // runs.
        view.findViewById(R.id.frame_loader_new).setVisibility(View.VISIBLE);
    }

    /**
     * For each article not yet marked as scanned, builds its folder path on storage, lists the
     * files there and records which content types and duration they hold. Then it saves the list
     * and flags the category as checked.
     */
    @Override
    public void doInBackground(List<ArticleCMS> articlesList) {
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(getContext()).myCardsDao();
        for(ArticleCMS articleCMS : articlesList){
            // Already scanned articles are skipped, so each article's folder is read only until a
            // scan finds content.
            if(!articleCMS.getInfosContenuSet()){
                // The base storage path gets the app folder appended; the card's file name and the
                // article folder are added once the card is found.
                String existingCard = Function.isRemovableSDCardAvailable(getContext(), this.getClass()) + "/kajou/";
                MyCards card = myCardsDao.getCardById(articleCMS.getCardId());

                if(card != null){
                    // The folder name is the reference text before ".json"; for example a
                    // reference "intro.json" gives ".../CMS/article/intro/".
                    existingCard += card.getFilename() + "/CMS/article/" + articleCMS.getReference().split(".json")[0] + "/";
                    File articleFolder = new File(existingCard);
                    File[] filesInFolder = articleFolder.listFiles();
                    // The returned map is read only by key: the presence of "audio", "video",
                    // "pdf", "text" or "epub" sets each flag, and "duration" holds a number.
                    HashMap<String,String> infosContenu = ArticleUtils.retrieveTypesFromFiles(filesInFolder, getContext(), card.isEncrypted());
                    articleCMS.setHasAudio(infosContenu.containsKey("audio"));
                    articleCMS.setHasVideo(infosContenu.containsKey("video"));
                    articleCMS.setHasPdf(infosContenu.containsKey("pdf"));
                    articleCMS.setHasText(infosContenu.containsKey("text"));
                    articleCMS.setHasEpub(infosContenu.containsKey("epub"));
                    // The duration is stored only when the map has it, and is parsed as a long.
                    if(infosContenu.containsKey("duration")){
                        articleCMS.setReadingDuration(Long.parseLong(infosContenu.get("duration")));
                    }



                    // The scanned mark is set only if at least one content type was found, so an
                    // empty or unmatched folder is scanned again next time.
                    articleCMS.setInfosContenuSet(articleCMS.hasEpub() || articleCMS.hasAudio() || articleCMS.hasText() || articleCMS.hasPdf() || articleCMS.hasVideo());
                }

            }
        }
        // save to bd
        BSFDatabase.getDataBase(getContext()).articleCMSDao().insertAll(articlesList);
        // Marks the category as checked in the database, so later visits can take the direct path
        // that skips the task.
        BSFDatabase.getDataBase(getContext()).categorieCMSDao().updateAllArticlesChecked(uniqueCategoryId, true);
        // Articles whose card was not found are still saved and shown, but without content flags.
        definitiveListArticles = articlesList;



    }

    @Override
    public void onPostExecute(Long aLong) {

        // Shows the list saved by doInBackground, then swaps the loader for the list.
        newCmsArticleAdapter.setData(definitiveListArticles);
        view.findViewById(R.id.frame_loader_new).setVisibility(View.GONE);
        rv_article_cms.setVisibility(View.VISIBLE);

    }
}
