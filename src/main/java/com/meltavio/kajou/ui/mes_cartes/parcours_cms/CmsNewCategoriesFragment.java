/*
 * Shows the subcategories of one CMS category in a RecyclerView that the user can switch between a
 * one-column list and a two-column grid, and sends taps either to an article list or to a new copy
 * of this same screen. The category id comes from the arguments built by getBundle. onViewCreated
 * passes that id and the active card to the activity-scoped CmsCategoryViewModel. It then observes
 * that model's parent category to fill the title and its child categories to fill the adapter.
 * When a child is tapped, goToCategoryOrArticle counts that child's articles in the local database
 * to pick the destination, so each level of nesting opens one more screen.
 */
package com.meltavio.kajou.ui.mes_cartes.parcours_cms;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsSousCategorieAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CmsNewCategoriesFragment extends BaseFragment implements CmsSousCategorieAdapter.CmsArticleListener {
    /**
     * Argument keys. getBundle writes all five of them, but onViewCreated reads back only
     * BUNDLE_CATEGORY_ID.
     */
    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";
    private static final String BUNDLE_CATEGORY_NAME = "BUNDLE_CATEGORY_NAME";

    private TextView tv_title;
    private ImageView iv_return;

    /* views */
    private View view;
    CmsSousCategorieAdapter cmsSousCategorieAdapter;
    private static final String BUNDLE_CATEGORY_POSITION = "BUNDLE_CATEGORY_POSITION";
    private static final String BUNDLE_CATEGORY_DESCRIPTION = "BUNDLE_CATEGORY_DESCRIPTION";
    private static final String BUNDLE_IS_GRIDMODE = "BUNDLE_IS_GRIDMODE";
    /**
     * Keys under which onViewCreated looks up saved layout-manager state when the fragment is
     * recreated.
     */
    private final String CATEGORIES_SAVED_INSTANCE = "CATEGORIES_SAVED_INSTANCE";
    private final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";


    NavController navController;
    /**
     * The ViewModel for cards.
     */
    private CardViewModel cardModel;
    /**
     * The ViewModel for CMS.
     */
    private CmsCategoryViewModel viewModel;

    /**
     * The current selected Card.
     */
    MyCards activeCard;

    private ImageView ivListDisplayButton;
    private ImageView ivIconDisplayButton;
    private RecyclerView rv_new_sous_categories;
    /**
     * Layout-manager state read from savedInstanceState. It stays null when there was no saved
     * state, and both display-mode switches restore it.
     */
    Parcelable categoriesSavedInstance;
    Parcelable articlceSavedInstance;
    private TextView title_categorie;
    CategorieCMS categorieCMS ;
    /**
     * The category ID.
     */
    int categoryId;
    private int uniqueCategoryId = 0;
    /**
     * Set by showDetails from the observed category pair. Only its title is used on this screen.
     */
    private CategorieCMS uniqueCategorieCMS = null ;
    int position;
    private boolean isGridMode = false;
    List<ArticleCMS> articleCMS = new ArrayList<>();
    private LinearLayout linDisplay;
    /**
     * Packs the navigation arguments for this screen. goToCategoryOrArticle also uses it to open
     * this fragment again for a child category.
     */
    public static Bundle getBundle(int categoryId, String categorie, int postition, String description, Boolean isGridMode) {


        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CATEGORY_ID, categoryId);
        bundle.putString(BUNDLE_CATEGORY_NAME, categorie);
        bundle.putInt(BUNDLE_CATEGORY_POSITION, postition);
        bundle.putString(BUNDLE_CATEGORY_DESCRIPTION, description);
        bundle.putBoolean(BUNDLE_IS_GRIDMODE, isGridMode);

        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Kept in a field because showDetails later looks up the title view through it.
        view = inflater.inflate(R.layout.fragment_cms_new_categories, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);


        //Récupérer
        rv_new_sous_categories = view.findViewById(R.id.rv_new_sous_categories);
        //donner un orientation
        rv_new_sous_categories.setLayoutManager(new LinearLayoutManager(getContext()));
        //créer l'adapter
        cmsSousCategorieAdapter = new CmsSousCategorieAdapter(getActivity(), new ArrayList<>(), this, "cmscategorie");
        //réglage de la politique de persistance d'état de l'adaptateur
        cmsSousCategorieAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        //assigner l'adapteur au recyclerview
        rv_new_sous_categories.setAdapter(cmsSousCategorieAdapter);

        //récupérer les boutons d'affichage
        ivListDisplayButton = view.findViewById(R.id.img_display_list);
        ivIconDisplayButton = view.findViewById(R.id.img_display_icons);

        //afficher le mode liste
        ivListDisplayButton.setOnClickListener(v -> {
            ivListDisplayButton.setVisibility(View.GONE);
            ivIconDisplayButton.setVisibility(View.VISIBLE);
            enableListMode();
        });

        //afficher le mode grille
        ivIconDisplayButton.setOnClickListener(v -> {
            ivIconDisplayButton.setVisibility(View.GONE);
            ivListDisplayButton.setVisibility(View.VISIBLE);
            enableGridMode();
        });

        // A saved state exists only when the fragment is being recreated; otherwise both restored
        // states stay null.
        if (savedInstanceState != null)
        {
            categoriesSavedInstance = savedInstanceState.getParcelable(CATEGORIES_SAVED_INSTANCE);
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }
        //Retrieve category id
        categoryId = getArguments() != null ? getArguments().getInt(BUNDLE_CATEGORY_ID, -1) : -1;


        //creer une instance de viewModel
            viewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        /*
         * Retrieve active card
         */
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);

        // getValue reads the card once without observing it, so a card set later is not picked up
        // here.
        activeCard = cardModel.getActiveCard(getContext()).getValue();

        viewModel.setActiveCard(activeCard, getContext());

        // Start to load data
        viewModel.loadData(categoryId,getContext());

        /*
         * Retrieve parent category information
         */
        viewModel.getCategory().observe(getViewLifecycleOwner(), this::showDetails);


        // observe category
        viewModel.getChildrenCategories().observe(getViewLifecycleOwner(),list -> {
            /*
             * Retrieve list of subcategories
             */
            cmsSousCategorieAdapter.setData(list);
            // A null or empty list hides the RecyclerView, but the adapter still receives the list
            // first.
            if (list != null && !list.isEmpty()) {
                rv_new_sous_categories.setVisibility(View.VISIBLE);
            } else {
                rv_new_sous_categories.setVisibility(View.GONE);
            }

        });

        iv_return = view.findViewById(R.id.iv_return);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

    }


    /**
     * Ignores a null pair and a pair without a category; the pair's second string is not used.
     */
    private void showDetails(Pair<CategorieCMS,String> categoryInfo) {
        if (categoryInfo != null && categoryInfo.first != null) {
            uniqueCategorieCMS = categoryInfo.first;
            tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(uniqueCategorieCMS.getTitle());
        }
    }




    /**
     * Each mode switch installs a new layout manager. Restoring categoriesSavedInstance brings
     * back the state saved at recreation, not the position shown just before the switch.
     */
    private void enableListMode() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_new_sous_categories.setLayoutManager(linearLayoutManager);
        rv_new_sous_categories.getLayoutManager().onRestoreInstanceState(categoriesSavedInstance);
        cmsSousCategorieAdapter.setGridMode(false);

    }

    private void enableGridMode() {
        // Two columns per row in grid mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_new_sous_categories.setLayoutManager(gridLayoutManager);
        rv_new_sous_categories.getLayoutManager().onRestoreInstanceState(categoriesSavedInstance);
        cmsSousCategorieAdapter.setGridMode(true);
    }

    /**
     * Called by the adapter when a subcategory is tapped. For example, a child with 3 articles
     * opens CmsNewArticleFragment with the same arguments plus the all-articles flag. A child with
     * 0 articles opens this fragment again through the self action, which shows that child's own
     * subcategories.
     */
    @Override
    public void goToCategoryOrArticle(int categoryId, String categoryTitle, int position,String description,Boolean isGridmode , Boolean isAllArticlesCategoryChecked) {
        //Récupérer le nombre d'article d'une categorie
        int count = BSFDatabase.getDataBase(getContext()).articleCMSDao().getNbAllArticleCMSByCategoryId(categoryId);

        if (count > 0)
        {
            //Aller vers catégorie article
            Bundle bundle = CmsNewArticleFragment.getBundle(categoryId, categoryTitle, position, description, isGridmode, isAllArticlesCategoryChecked );
            navController.navigate(R.id.action_cmsNewCategoriesFragment_to_cmsNewArticleFragment, bundle);
        }
        else
        {
            //Aller vers new fragment
            Bundle bundle = getBundle(categoryId, categoryTitle,position,description, isGridmode);
            navController.navigate(R.id.action_cmsNewCategoriesFragment_self, bundle);
        }
    }

    /**
     * Taps routed through this id-based overload do nothing on this screen.
     */
    @Override
    public void goToArticleFragment(Integer articleId, int position) {



    }

    /**
     * Builds the bundle with CmsArticleFragment.getBundle but navigates with the action to
     * CmsNewArticleFragment; description and isGridmode are not passed on.
     */
    @Override
    public void goToArticleFragment(int categoryId, String articleTitle, int position, String description,Boolean isGridmode) {
        Bundle bundle;
        bundle = CmsArticleFragment.getBundle(articleTitle, position, categoryId);
        navController.navigate(R.id.action_cmsNewCategoriesFragment_to_cmsNewArticleFragment, bundle);
    }





    @Override
    public void onResume() {
        super.onResume();

    }



}
