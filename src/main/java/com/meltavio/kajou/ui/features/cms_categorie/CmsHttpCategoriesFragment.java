/*
 * Shows one CMS category: a title and description header, a list of child categories and a list of
 * its articles. The category comes from the fragment arguments, while the card used is the active
 * card from the activity-scoped CardViewModel. Both are passed to the activity-scoped
 * CmsHttpCategoriesViewModel, whose LiveData then drives the header, both lists and the spinner.
 * After each article update, every article's media path is resolved on its own and its row is
 * patched in place. Clicks navigate to subcategories, articles or favorites, and the back arrow,
 * title and system back navigate up. Both lists' scroll positions survive recreation through the
 * saved-state bundle.
 */
package com.meltavio.kajou.ui.features.cms_categorie;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.features.cms_article.CmsHttpArticleFragment;

import java.util.ArrayList;

public class CmsHttpCategoriesFragment extends BaseFragment implements CmsArticlePageAdapter.CmsHttpArticleListener, CmsCategoriesAdapter.CmsHttpListener, MainActivity.MenuHttpActionListener {

    /**
     * Argument keys written by getBundle and read back in onAttach.
     */
    public static final String KEY_CMS_HTTP_CATEGORIES="KEY_CMS_HTTP_CATEGORIES";


    public  static final String KEY_CMS_HTTP_CATEGORIES_MYCARD="KEY_CMS_HTTP_CATEGORIES_MYCARD";

    /**
     * Saved-state keys for the two lists' layout manager states.
     */
    private static final String CATEGORIES_SAVED_INSTANCE = "CATEGORIES_SAVED_INSTANCE";
    private static final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";


    private CategorieCMS categorieCMS = null;
    private MyCards myCards = null;

    private CategorieCMS uniqueCategorieCMS = null;

    /**
     * Layout manager state restored in initResources; null on a first creation.
     */
    Parcelable categoriesSavedInstance;

    Parcelable articlceSavedInstance;


    private NavController navController;
    private CmsHttpCategoriesViewModel viewModel;
    private CardViewModel cardModel;
    private RecyclerView rv_atricles, rv_categories;
    private CmsCategoriesAdapter cmsCategoriesAdapter;
    private CmsArticlePageAdapter cmsArticlePageAdapter;
    private TextView tvTitle, tvDescription;
    private View view;

    /**
     * Only one manager of each pair is created, depending on whether the device is a tablet.
     */
    private GridLayoutManager articlesGridLayoutManager, categoriesGridLayoutManager;
    private LinearLayoutManager articlesLayoutManager, categoriesLayoutManager;


    private ImageView ivChangeDisplay, ivReturn;

    private ProgressBar prLoading;

    public static Bundle getBundle(MyCards card, CategorieCMS cat){
        Bundle b = new Bundle();
        b.putParcelable(KEY_CMS_HTTP_CATEGORIES_MYCARD,card);
        b.putParcelable(KEY_CMS_HTTP_CATEGORIES,cat);
        return b;
    }
    /**
     * Enabled from creation, but added in onResume and removed in onPause, so it intercepts back
     * only while this fragment is resumed.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            returnButton();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The card read here is later replaced by the active card in onViewCreated; the category
        // is kept.
        if (getArguments() != null) {
            myCards = getArguments().getParcelable(KEY_CMS_HTTP_CATEGORIES_MYCARD);
            categorieCMS = getArguments().getParcelable(KEY_CMS_HTTP_CATEGORIES);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cms_categorie, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // Restored before initResources, which applies these states to the layout managers.
        if (savedInstanceState != null){
            categoriesSavedInstance = savedInstanceState.getParcelable(CATEGORIES_SAVED_INSTANCE);
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);

        }

        // Scoped to the activity, so other destinations in the same activity get the same
        // instance. setDataCard is what points it at this fragment's category.
        viewModel = new ViewModelProvider(requireActivity()).get(CmsHttpCategoriesViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);

        myCards = cardModel.getActiveCard(getContext()).getValue();

        viewModel.setDataCard(getContext(), myCards, categorieCMS);

        prLoading = view.findViewById(R.id.frame_loader);

        ivChangeDisplay = view.findViewById(R.id.iv_change_display);


        // Must run before the observers below, because they write into the adapters created here.
        initResources();

        viewModel.getCategory().observe(getViewLifecycleOwner(), categorieCMSStringPair -> showDetails(categorieCMSStringPair.first, categorieCMSStringPair.second));
        // When there are no child categories, their list is hidden and the display-mode toggle
        // shown; otherwise the reverse.
        viewModel.getChildrenCategories().observe(getViewLifecycleOwner(), categorieCMSES -> {
            cmsCategoriesAdapter.setData(categorieCMSES);
            if(categorieCMSES == null || categorieCMSES.isEmpty()){
                ivChangeDisplay.setVisibility(View.VISIBLE);
                rv_categories.setVisibility(View.GONE);
            }else {
                ivChangeDisplay.setVisibility(View.GONE);
                rv_categories.setVisibility(View.VISIBLE);

            }
        });



        viewModel.getArticles().observe(getViewLifecycleOwner(), articleCMSES -> {

            cmsArticlePageAdapter.setData(articleCMSES);

            // Each article gets its own media-path request using the card URL. The result is
            // written back at the index the article had when the request was made.
            for(int i = 0; i < articleCMSES.size(); i++){
                // Copied into an effectively final variable so the anonymous listener can capture
                // it.
                int finalI = i;
                ECardHttpManager.setupArticleMediaPath(getContext(), articleCMSES.get(i), myCards.getUrl(), false, new OnApiListener<ArticleCMS>() {
                    @Override
                    public void onSuccess(ArticleCMS result) {
                        cmsArticlePageAdapter.updateItem(result, finalI, CmsArticlePageAdapter.PAYLOADS.UPDATE_MEDIA);
                    }
                });
            }
        });


        ivReturn = view.findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(v -> returnButton());;


        // Tapping the title behaves like the back arrow.
        final TextView tv_top_bar_title = view.findViewById(R.id.tv_top_bar_title);
        tv_top_bar_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }


        });

        // Switches between thumbnail and detailed article layouts and stores the choice as the
        // inverse of the saved preference. For example, a saved true shows thumbnails; a click
        // switches to Show, sets the thumbnail icon and saves false.
        ivChangeDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CmsArticlePageAdapter adp = cmsArticlePageAdapter;

                if(adp != null){

                    boolean keepDetailedView = getUserBaseViewModel().getActiveUserArticleDefaultDisplay(getContext());

                    //Changer le rendu
                    if(keepDetailedView){
                        cmsArticlePageAdapter.setType(CmsArticlePageAdapter.DisplayType.Show);
                        ivChangeDisplay.setImageResource(R.drawable.ic_list_article_thumbnail);
                    }
                    else {
                        cmsArticlePageAdapter.setType(CmsArticlePageAdapter.DisplayType.Thumbnail);
                        ivChangeDisplay.setImageResource(R.drawable.ic_list_article_detail);

                    }


                    //Sauvegarder le nouveau rendu
                    getUserBaseViewModel().setActiveUserArticleDefaultDisplay(getContext(), !keepDetailedView);
                    // A full rebind is needed because each item's layout depends on the display
                    // type.
                    cmsArticlePageAdapter.notifyDataSetChanged();
                }

            }
        });

        viewModel.isShowLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            prLoading.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        
        

    }





    private void returnButton() {

        navController.navigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        onBackPressedCallback.remove();
    }

    /**
     * The header uses the view kept from onCreateView. The description is hidden when it is null
     * or empty.
     */
    private void showDetails(CategorieCMS categorieCMS, String bitmapPath) {

        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(categorieCMS.getTitle());

        tvDescription = view.findViewById(R.id.tvUseApp);
        if (categorieCMS.getDescription() != null && !categorieCMS.getDescription().isEmpty()) {
            tvDescription.setText(categorieCMS.getDescription());
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }


    }

    /**
     * Tablets get two-column grids and phones vertical lists, for both lists. PREVENT_WHEN_EMPTY
     * holds back scroll restoration until an adapter has items, since both start empty and are
     * filled later by LiveData.
     */
    private void initResources() {

        rv_categories = view.findViewById(R.id.rv_categories_name);
        cmsCategoriesAdapter = new CmsCategoriesAdapter(getActivity(), new ArrayList<>(), "cmscategorie",this);
        cmsCategoriesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rv_categories.setAdapter(cmsCategoriesAdapter);
        if (Function.checkIsTablet(getContext())) {
            categoriesGridLayoutManager = new GridLayoutManager(getContext(), 2);
            rv_categories.setLayoutManager(categoriesGridLayoutManager);
        } else {
            categoriesLayoutManager = new LinearLayoutManager(getContext());
            rv_categories.setLayoutManager(categoriesLayoutManager);
        }
        rv_categories.getLayoutManager().onRestoreInstanceState(categoriesSavedInstance);

        // A saved true maps to Thumbnail. The icon always shows the other mode, the one a click
        // would switch to.
        boolean keepDetailedView = getUserBaseViewModel().getActiveUserArticleDefaultDisplay(getContext());
        CmsArticlePageAdapter.DisplayType displayType = keepDetailedView ? CmsArticlePageAdapter.DisplayType.Thumbnail :
                CmsArticlePageAdapter.DisplayType.Show;

        //Icône du mode d'affichage
        if (!keepDetailedView)
            ivChangeDisplay.setImageResource(R.drawable.ic_list_article_thumbnail);
        else
            ivChangeDisplay.setImageResource(R.drawable.ic_list_article_detail);


        rv_atricles = view.findViewById(R.id.rv_article);
        cmsArticlePageAdapter = new CmsArticlePageAdapter(getContext(), new ArrayList<ArticleCMS>(), this, displayType);
        cmsArticlePageAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        rv_atricles.setAdapter(cmsArticlePageAdapter);

        if (Function.checkIsTablet(getContext())) {
            articlesGridLayoutManager = new GridLayoutManager(getContext(), 2);
            rv_atricles.setLayoutManager(articlesGridLayoutManager);
        } else {
            articlesLayoutManager = new LinearLayoutManager(getContext());
            rv_atricles.setLayoutManager(articlesLayoutManager);
        }

        rv_atricles.getLayoutManager().onRestoreInstanceState(articlceSavedInstance);

    }

    /**
     * Registers this fragment as the menu listener, so menu actions arrive in goToActivity.
     */
    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(true, true);
            activity.setUpCMSHttpMenu(this);
            activity.setCmsHttpActionBar(myCards);
        }
    }

    /**
     * Navigates only after a category is loaded, and only to a different id, so tapping the
     * current category does nothing.
     */
    @Override
    public void goToCategory(CategorieCMS category) {
        if(viewModel.getCategory().getValue() != null && category.getId() != viewModel.getCategory().getValue().first.getId()){
            this.navController.navigate(R.id.action_navigation_cms_http_category_to_navigation_cms_http_category, getBundle(myCards, category));
        }
    }

    /**
     * Only the FAVORIS action is handled; any other value is ignored.
     */
    @Override
    public void goToActivity(String activity) {
        if ("FAVORIS".equals(activity)) {
            this.navController.navigate(R.id.action_navigation_http_cms_category_to_navigation_my_favoris);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Guarded because this can run when no view was ever created. In that case rv_categories
        // is null, the exception is caught and no scroll state is saved.
        try {
            //save recycler view scroll position
            Parcelable categoriesData = rv_categories.getLayoutManager().onSaveInstanceState();
            outState.putParcelable(CATEGORIES_SAVED_INSTANCE, categoriesData);
            Parcelable articlesData = rv_atricles.getLayoutManager().onSaveInstanceState();
            outState.putParcelable(ARTICLES_SAVED_INSTANCE, articlesData);
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    @Override
    public void goToHttpArticle(ArticleCMS articleCMS) {

        // The article screen gets the active card held in myCards, not the card from the
        // arguments.
        final Bundle b = CmsHttpArticleFragment.cmsArticleBundle(this.myCards, articleCMS);


        this.navController.navigate(R.id.action_navigation_cms_http_category_to_navigation_cms_http_article, b);
    }

    /**
     * Unlike goToCategory, this navigates unconditionally and through a different action.
     */
    @Override
    public void onHttpCategoryClick(CategorieCMS categorie) {
        Bundle b = getBundle(myCards, categorie);

        navController.navigate(R.id.action_navigation_cms_http_category_to_navigation_http_cms_category,b);
    }
}
