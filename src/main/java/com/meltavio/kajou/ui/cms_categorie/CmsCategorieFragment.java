/*
 * Shows one CMS category of the active card: its title and description, its child categories and
 * its articles, with a switch between list and thumbnail article layouts. onViewCreated reads the
 * category id from the arguments and gets the activity-scoped CmsCategoryViewModel and
 * CardViewModel. It then builds both adapters in initResources and observes the view model's
 * category, children and article LiveData. When the shown category has not had all its articles
 * checked, the article list first goes through RetrieveInfosArticleTask, which calls back
 * onPreExecute, doInBackground and onPostExecute here to fill in each article's content flags
 * before the adapter gets the list. Back presses are caught only between onResume and onPause and
 * lead to the parent category or to the CMS screen.
 */
package com.meltavio.kajou.ui.cms_categorie;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsArticlePageAdapter;
import com.meltavio.kajou.adapters.cms.CmsCategoriesAdapter;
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
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmsCategorieFragment extends BaseFragment implements CmsArticlePageAdapter.CmsArticleListener,
        MainActivity.MenuActionListener, RetrieveInfosArticleTask.Listeners {

    /**
     * Argument key for the category id. getBundle writes it, and onViewCreated and the back
     * callback read it, falling back to -1 when it is absent.
     */
    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";

    ArticleCMSDao articleCMSDao;
    CategorieCMSDao categorieCMSDao;

    CmsArticlePageAdapter cmsArticlePageAdapter;
    CmsCategoriesAdapter cmsCategoriesAdapter;
    /**
     * Layout manager states of the two lists. onViewCreated reads them back from the saved bundle
     * and initResources applies them, so scroll positions survive recreation.
     */
    Parcelable categoriesSavedInstance;
    Parcelable articlceSavedInstance;
    private final String CATEGORIES_SAVED_INSTANCE = "CATEGORIES_SAVED_INSTANCE";
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";

    NavController navController;
    /**
     * Article list filled in by doInBackground and handed to the adapter by onPostExecute; it
     * stays null until the task has run.
     */
    private List<ArticleCMS> definitiveListArticles = null;

    private LinearLayout categoryDescriptionContainer;
    private LinearLayoutManager articlesLayoutManager;
    private GridLayoutManager articlesGridLayoutManager;
    private LinearLayoutManager categoriesLayoutManager;
    private GridLayoutManager categoriesGridLayoutManager;
    private CardViewModel cardModel;

    private ImageView ivListDisplayButton;
    private ImageView ivIconDisplayButton;
    private LinearLayout linDisplay;
    private RecyclerView rv_categories_name;
    private RecyclerView rv_article;
    private TextView tv_title;
    private TextView tv_description;
    private View view;
    private ImageView iv_return;

    private CmsCategoryViewModel viewModel;

    /**
     * Category id from the arguments, kept so doInBackground can mark this category's articles as
     * checked; it is -1 when no argument was given.
     */
    private int uniqueCategoryId = 0;


    /**
     * Builds the arguments this fragment expects. returnButton uses the same helper when
     * navigating to a parent category or to the CMS screen.
     */
    public static Bundle getBundle(int categoryId) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CATEGORY_ID, categoryId);
        return args;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_cms_categorie_new, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);


        // Null on first creation, so both saved states stay null.
        if (savedInstanceState != null) {
            categoriesSavedInstance = savedInstanceState.getParcelable(CATEGORIES_SAVED_INSTANCE);
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }

        int categoryId = getArguments() != null ? getArguments().getInt(BUNDLE_CATEGORY_ID, -1) : -1;
        uniqueCategoryId = categoryId;
        // Both view models are scoped to the activity, so they are shared with other fragments of
        // the same activity and keep their values when this fragment's view is recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // The active card is read synchronously. If that LiveData has no value yet, null is
        // passed, the base path gets an empty filename and loadData then loads nothing.
        MyCards activeCard = cardModel.getActiveCard(getContext()).getValue();
        viewModel.setActiveCard(activeCard, getContext());

        ivListDisplayButton = view.findViewById(R.id.img_display_list);
        ivIconDisplayButton = view.findViewById(R.id.img_display_icons);
        linDisplay = view.findViewById(R.id.lin_disposition);

        // initResources must run before the observers below: the children observer takes the
        // method reference cmsCategoriesAdapter::setData, which would throw on a null adapter.
        initResources(viewModel.getBasePath().getValue());

        // loadData sets the LiveData values synchronously; observers registered afterwards still
        // receive the latest values once the view lifecycle is started.
        viewModel.loadData(categoryId, getContext());
        viewModel.getCategory().observe(getViewLifecycleOwner(), this::showDetails);
        viewModel.getChildrenCategories().observe(getViewLifecycleOwner(), cmsCategoriesAdapter::setData);
        // A non-empty child list shows the category list and hides the layout switch; a null or
        // empty one does the reverse.
        viewModel.getChildrenCategories().observe(getViewLifecycleOwner(), c -> {
            if (c != null && !c.isEmpty()) {
                linDisplay.setVisibility(View.GONE);
                rv_categories_name.setVisibility(View.VISIBLE);
            } else {
                linDisplay.setVisibility(View.VISIBLE);
                rv_categories_name.setVisibility(View.GONE);
            }
        });
        viewModel.getArticles().observe(getViewLifecycleOwner(), list -> {
            // Articles of a category not yet checked get their content infos computed first
            if (uniqueCategorieCMS != null && !uniqueCategorieCMS.isAllArticlesChecked()) {
                // The task gets this fragment as its listener, so on this path the list reaches
                // the adapter only in onPostExecute, through definitiveListArticles. While
                // uniqueCategorieCMS is still null, the list goes straight to the adapter.
                new RetrieveInfosArticleTask(this).execute(list);
            } else {
                cmsArticlePageAdapter.setData(list);
            }
        });

        iv_return = view.findViewById(R.id.iv_return);

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });

        // Switching to the list layout changes the adapter type, swaps the icons and stores false
        // as the user's thumbnail preference, so initResources opens with this layout next time.
        // notifyDataSetChanged rebinds every row in the new type.
        ivListDisplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_button));
                if (cmsArticlePageAdapter != null) {
                    cmsArticlePageAdapter.setType(CmsArticlePageAdapter.DisplayType.Show);
                    changeDisplayIcons(true);
                    getUserBaseViewModel().setActiveUserArticleDefaultDisplay(getContext(), false);
                    cmsArticlePageAdapter.notifyDataSetChanged();
                }

            }
        });
        // Mirror of the list button: thumbnail type, thumbnail icon highlighted, and true stored
        // as the default display.
        ivIconDisplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_button));
                if (cmsArticlePageAdapter != null) {
                    cmsArticlePageAdapter.setType(CmsArticlePageAdapter.DisplayType.Thumbnail);
                    changeDisplayIcons(false);
                    getUserBaseViewModel().setActiveUserArticleDefaultDisplay(getContext(), true);
                    cmsArticlePageAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * true highlights the list icon and greys the thumbnail icon; false does the opposite.
     */
    private void changeDisplayIcons(boolean showListDisplay) {
        if (showListDisplay) {
            ivListDisplayButton.setImageResource(R.drawable.display_list_vert);

            ivIconDisplayButton.setImageResource(R.drawable.display_icone_gray);
        } else {
            ivListDisplayButton.setImageResource(R.drawable.display_list_gray);

            ivIconDisplayButton.setImageResource(R.drawable.display_icone_vert);
        }
    }

    /**
     * Looks up the category by id on the active card. If it is found and has a non-empty parent,
     * this same screen opens for the parent id, e.g. a parent id of "3" opens category 3. A root
     * category goes to the CMS screen with its own id, and a missing one with -1.
     */
    private void returnButton(int categorieId, View view) {

        CategorieCMS categorieCMS = viewModel.categorieCMSReturnButton(getContext(), categorieId);
        int categoryId = categorieCMS != null ? categorieCMS.getId() : -1;


        View navigationView;
        // A missing category is handled like a root category and goes to the CMS screen.
        if (categorieCMS == null || categorieCMS.getCategorieParent().isEmpty()) {

            Bundle articlesBundle = getBundle(categoryId);
            navigationView = view;
            Navigation.findNavController(navigationView)
                    .navigate(R.id.action_navigation_cms_categories_to_navigation_cms, articlesBundle);

        } else {
            // The parent id string must be numeric; Integer.parseInt throws NumberFormatException
            // otherwise.
            Bundle categoriesBundle = getBundle(Integer.parseInt(categorieCMS.getCategorieParentId()));

            navigationView = view;
            Navigation.findNavController(navigationView)
                    .navigate(R.id.action_navigation_cms_categories_to_navigation_cms_categories, categoriesBundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered with the activity as lifecycle owner, so the removal in onPause is what stops
        // it from catching back presses once this fragment is no longer in front.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    /**
     * Enabled from the start. It reads the category id from the arguments again rather than from
     * uniqueCategoryId, with -1 when none is given.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            int categorieId = getArguments() != null ? getArguments().getInt(BUNDLE_CATEGORY_ID, -1) : -1;

            returnButton(categorieId, view);
        }
    };

    @Override
    public void onPause() {
        super.onPause();

        // even fragment still exists, we remove the callback to let's main activity called
        onBackPressedCallback.remove();
    }

    private CategorieCMS uniqueCategorieCMS = null;

    /**
     * Observer of the category LiveData; a null pair or a null category leaves the views
     * untouched. The image path in data.second is not used here. The stored category lets the
     * articles observer tell whether its articles were already checked.
     */
    private void showDetails(Pair<CategorieCMS, String> data) {
        if (data == null || data.first == null) return;
        CategorieCMS cat = data.first;
        uniqueCategorieCMS = cat;
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(cat.getTitle());

        tv_description = view.findViewById(R.id.tvUseApp);
        // The description row is hidden for a null or empty description.
        if (cat.getDescription() != null && !cat.getDescription().isEmpty()) {
            tv_description.setText(cat.getDescription());
            tv_description.setVisibility(View.VISIBLE);
        } else {
            tv_description.setVisibility(View.GONE);
        }
    }

    private void initResources(String basePath) {
        rv_categories_name = view.findViewById(R.id.rv_categories_name);


        // Both adapters start with empty lists and get their data from the observers later.
        cmsCategoriesAdapter = new CmsCategoriesAdapter(getActivity(), new ArrayList<>(), "cmscategorie");
        // PREVENT_WHEN_EMPTY delays restoring the saved scroll state until the adapter has items,
        // which matters because the data arrives after this method.
        cmsCategoriesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        rv_categories_name.setAdapter(cmsCategoriesAdapter);

        // Tablets show child categories in two columns and articles in a one-column grid; phones
        // use plain vertical lists.
        if(Function.checkIsTablet(getContext())){
            int spanCount = 2;
            categoriesGridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            rv_categories_name.setLayoutManager(categoriesGridLayoutManager);
        }else{
            categoriesLayoutManager = new LinearLayoutManager(getContext());

            rv_categories_name.setLayoutManager(categoriesLayoutManager);
        }

        rv_categories_name.getLayoutManager().onRestoreInstanceState(categoriesSavedInstance);

        // Stored preference: true means thumbnail layout and false means list layout. It picks
        // both the adapter's initial type and which icon is highlighted.
        boolean defaultDisplayThumbnail = getUserBaseViewModel().getActiveUserArticleDefaultDisplay(getContext());
        CmsArticlePageAdapter.DisplayType displayType;
        if (defaultDisplayThumbnail) {
            displayType = CmsArticlePageAdapter.DisplayType.Thumbnail;
        } else {
            displayType = CmsArticlePageAdapter.DisplayType.Show;
        }

        if (!defaultDisplayThumbnail) {
            changeDisplayIcons(true);
        } else {
            changeDisplayIcons(false);
        }

        rv_article = view.findViewById(R.id.rv_article);

        cmsArticlePageAdapter = new CmsArticlePageAdapter(getContext(), new ArrayList<>(), this, displayType, basePath);
        cmsArticlePageAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rv_article.setAdapter(cmsArticlePageAdapter);

        if(Function.checkIsTablet(getContext())){
            int spanCount = 1;
            articlesGridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            rv_article.setLayoutManager(articlesGridLayoutManager);
        }else{
            articlesLayoutManager = new LinearLayoutManager(getContext());
            rv_article.setLayoutManager(articlesLayoutManager);
        }

        rv_article.getLayoutManager().onRestoreInstanceState(articlceSavedInstance);

    }


    /**
     * This overload, with an article id and position, does nothing in this screen; navigation uses
     * the name-based overload below.
     */
    @Override
    public void goToArticleFragment(Integer articleId, int position) {
        // Not Implemented
    }

    /**
     * Opens the article screen with the article name, card id and category id packed by
     * CmsArticleFragment.getBundle.
     */
    @Override
    public void goToArticleFragment(String articleName, int relativeCardId, long categoryId) {

        Bundle articleBundle = CmsArticleFragment.getBundle(articleName, relativeCardId, categoryId);
        navController.navigate(R.id.action_navigation_cms_categories_to_navigation_cms_article, articleBundle);
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity != null) {
            mainActivity.showActionBar(false, true);
            // Sets up the activity menu with this fragment as MenuActionListener and a card type
            // derived from the context and this class.
            mainActivity.setUpMenu(this, Function.cardType(getContext(), this.getClass()));
            mainActivity.setCmsActionBar(mainActivity);
        }
    }


    public void goToCategory(Bundle bundle) {
        navController.navigate(R.id.action_navigation_cms_categories_to_navigation_cms_categories, bundle);
    }


    /**
     * Maps a menu intent name to a navigation action; names other than the four listed do nothing.
     */
    public void goToActivity(String intentName) {
        switch (intentName) {
            case "ALL_CoURSES" :
                navController.navigate(R.id.action_navigation_cms_categories_to_navigation_course_page);
                break;
            case "COMPTE":
                navController.navigate(R.id.action_navigation_cms_categories_to_navigation_compte);
                break;
            case "FAVORIS":
                navController.navigate(R.id.action_navigation_cms_categories_to_navigation_my_favoris);
                break;
            case "COURSES_START":
                navController.navigate(R.id.action_navigation_cms_categories_to_navigation_lms_courses_started);
                break;
        }
    }

    /**
     * Saves both list scroll states under the keys onViewCreated reads back. Any exception is
     * printed, and the state from that point on is not saved.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putParcelable(CATEGORIES_SAVED_INSTANCE, rv_categories_name.getLayoutManager().onSaveInstanceState());
            outState.putParcelable(ARTICLES_SAVED_INSTANCE, rv_article.getLayoutManager().onSaveInstanceState());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPreExecute() {
        // The loader id shown here is frame_loader, which onPostExecute hides again.
        view.findViewById(R.id.frame_loader).setVisibility(View.VISIBLE);
    }

    /**
     * For each article whose content info is not set, finds its card and lists the files in the
     * article folder under the removable storage path. It then sets the audio, video, pdf, text
     * and epub flags from the type keys found, and the reading duration when one is present.
     * Articles whose card is missing keep their info unset. All articles are then written back,
     * the category is marked as checked so later visits skip the task, and the list is kept for
     * onPostExecute.
     */
    @Override
    public void doInBackground(List<ArticleCMS> articleList) {
        MyCardsDao dao = BSFDatabase.getDataBase(getContext()).myCardsDao();
        String basePath;
        String categoriePath;
        MyCards card;
        for (ArticleCMS article : articleList) {
            if (!article.getInfosContenuSet()) {
                basePath = Function.isRemovableSDCardAvailable(getContext(), this.getClass()) + "/kajou/";
                card = dao.getCardById(article.getCardId());
                if (card != null) {
                    // The folder is named after the part of the reference before ".json"; e.g. a
                    // reference "intro.json" on a card with filename F gives basePath +
                    // "F/CMS/article/intro/".
                    categoriePath = basePath + card.getFilename() + "/CMS/article/" + article.getReference().split(".json")[0] + "/";
                    HashMap<String, String> infos = ArticleUtils.retrieveTypesFromFiles(new File(categoriePath).listFiles(), getContext(), card.isEncrypted());
                    article.setHasAudio(infos.containsKey("audio"));
                    article.setHasVideo(infos.containsKey("video"));
                    article.setHasPdf(infos.containsKey("pdf"));
                    article.setHasText(infos.containsKey("text"));
                    article.setHasEpub(infos.containsKey("epub"));
                    if (infos.containsKey("duration"))
                        article.setReadingDuration(Long.parseLong(infos.get("duration")));
                    article.setInfosContenuSet(true);
                }
            }
        }
        //Mise à jour des articles après avoir enregistrer ses informations
        BSFDatabase.getDataBase(getContext()).articleCMSDao().insertAll(articleList);
        // Marks the category using uniqueCategoryId, the id from the arguments, so with no
        // argument the update targets -1.
        BSFDatabase.getDataBase(getContext()).categorieCMSDao().updateAllArticlesChecked(uniqueCategoryId, true);
        definitiveListArticles = articleList;
    }

    @Override
    public void onPostExecute(Long success) {
        // Receives the list prepared in doInBackground; the success value is not read. Both loader
        // frames are hidden here.
        cmsArticlePageAdapter.setData(definitiveListArticles);
        view.findViewById(R.id.frame_loader).setVisibility(View.GONE);
        view.findViewById(R.id.frame_loader_new).setVisibility(View.GONE);
    }

}
