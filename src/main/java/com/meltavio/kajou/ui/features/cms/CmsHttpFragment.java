/*
 * Shows the CMS home screen for the active card: a title, an HTML description with a read-more
 * link, the card's top-level categories and its featured ("à la une") articles. onViewCreated
 * takes the card from the activity-scoped CardViewModel and fills both lists straight from the
 * Room DAOs. It then builds the two adapters and observes CmsHttpViewModel, which repeats the same
 * queries and pushes its results into those adapters. It also hands the categories to MainActivity
 * for its menu. Clicks from the adapters and from the activity menu are turned into navController
 * moves to the category, article or favourites destinations.
 */
package com.meltavio.kajou.ui.features.cms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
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
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.HttpCardUtils;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.features.cms_article.CmsHttpArticleFragment;
import com.meltavio.kajou.ui.features.cms_categorie.CmsHttpCategoriesFragment;

import java.util.ArrayList;
import java.util.List;

public class CmsHttpFragment extends BaseFragment implements CmsArticlePageAdapter.CmsHttpArticleListener,
        MainActivity.MenuHttpActionListener, CmsCategoriesAdapter.CmsHttpListener {
    /**
     * Argument key for the parcelable card read in onAttach; onViewCreated later replaces that
     * value with the card held by CardViewModel.
     */
    public static final String KEY_MY_CARD = "KEY_MY_CARD";

    private TextView tvDescription, tvTitle;
    private RecyclerView rvCmsCategories;
    private RecyclerView rvCmsArticle;
    private ProgressBar prArticles, prCategories;
    private LinearLayout a_la_Une;
    private NavController navController;
    private CategorieCMSDao categorieCMSDao;
    private ArticleCMSDao articleCMSDao;
    private List<CategorieCMS> categories = new ArrayList<>();
    private List<ArticleCMS> articleCMS = new ArrayList<>();
    private CmsCategoriesAdapter cmsCategoriesAdapter;
    private CmsArticlePageAdapter cmsArticlePageAdapter;
    private Context context;
    private CmsHttpViewModel viewModel;
    private MyCards activeCard;
    private CardViewModel cardModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are absent when the fragment is created without a bundle, and activeCard then
        // stays null until onViewCreated.
        if (getArguments() != null) {
            activeCard = getArguments().getParcelable(KEY_MY_CARD);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        navController = Navigation.findNavController(view);
        // Scoped to the activity, so the same instance is shared with other fragments of
        // MainActivity and outlives view recreation; initData reloads it on every view creation.
        viewModel = new ViewModelProvider(requireActivity()).get(CmsHttpViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // getValue returns whatever the LiveData currently holds, which is null if nothing has
        // been set yet.
        activeCard = (MyCards) cardModel.getActiveCard(context).getValue();
        // Runs before the observers below are registered; the values it sets are kept by the
        // LiveData and delivered once the view lifecycle is started, after the adapters exist.
        viewModel.initData(context, activeCard);
        tvDescription = view.findViewById(R.id.tvUseApp);
        tvTitle = view.findViewById(R.id.tvTitle);
        rvCmsCategories = view.findViewById(R.id.rv_categories_name);
        rvCmsArticle = view.findViewById(R.id.rv_cms_a_la_une);
        prArticles = view.findViewById(R.id.pr_articles);
        prCategories = view.findViewById(R.id.pr_categories);
        a_la_Une = view.findViewById(R.id.a_la_Une);

        // Both start hidden; the card branch below turns them back on only when its conditions
        // hold.
        tvTitle.setVisibility(View.GONE);
        a_la_Une.setVisibility(View.GONE);
        // Default title from resources, replaced by the card's CMS title only when that title is
        // non-null and non-empty.
        String title = getString(R.string.mixte_btn_home_cms);

        if (activeCard != null) {
            if (activeCard.getTitreCMS()!=null && !activeCard.getTitreCMS().isEmpty())
                title = activeCard.getTitreCMS();
            categorieCMSDao = BSFDatabase.getDataBase(getActivity()).categorieCMSDao();
            categories = categorieCMSDao.getAllFirstCategoriesByCardId(activeCard.getMycardsid());
            for (CategorieCMS categorieCMS : categories) {
                // No separator is inserted, so a card URL "base/" and an image path "p" give
                // "base/assetsCategorie/p".
                categorieCMS.setPhotoUrl(activeCard.getUrl() + "assetsCategorie/" + HttpCardUtils.getCategoryImagePath(categorieCMS, categorieCMSDao, activeCard.getMycardsid()));
            }
            articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
            // These synchronous main-thread reads give the initial lists that the adapters are
            // built from, before any ViewModel value arrives.
            articleCMS = articleCMSDao.getAllArticleCMSALaUneByCardId(true, activeCard.getMycardsid());

            // These locals shadow the fields, but they look up the same ids in the same view, so
            // they point at the same widgets.
            TextView tvDescription = view.findViewById(R.id.tvUseApp);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextViewUtils textViewUtils = new TextViewUtils(getContext());
            if (activeCard.getDescriptionCMS() != null && !activeCard.getDescriptionCMS().isEmpty()) {
                // fromHtml turns the card's HTML description into styled text, and addReadMore
                // places it in the TextView.
                textViewUtils.addReadMore(HtmlCompat.fromHtml(activeCard.getDescriptionCMS(), HtmlCompat.FROM_HTML_MODE_LEGACY), tvDescription);
            } else {
                tvDescription.setVisibility(View.GONE);
            }
            tvTitle.setText(title);
            // Traced through isOnlyCMS, with cms=true and lms=true the title is shown, with
            // cms=false and lms=true it is shown, and in every other case it stays hidden.
            if (isOnlyCMS(activeCard)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
            articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
            // Count query for the card's featured articles; the section stays gone when the count
            // is zero.
            if (articleCMSDao.nbreArticlesUneCMS(true, activeCard.getMycardsid())!= 0) {
                a_la_Une.setVisibility(View.VISIBLE);
            }
            setupCategories();
            setupArticles();

        }
        // Same rule as the card branch: a null or empty description hides the view, anything else
        // is rendered as HTML with read-more.
        viewModel.getDescriptionLiveData().observe(getViewLifecycleOwner(), s -> {
            TextViewUtils textViewUtils = new TextViewUtils(context);
            if (s != null && !s.isEmpty()){
                textViewUtils.addReadMore(HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY), tvDescription);
            } else {
                tvDescription.setVisibility(View.GONE);
            }

        });
        // An empty list is ignored, so the adapter keeps the list it was built with; a non-empty
        // list replaces it, is published to MainActivity's CardViewModel, and the menu is rebuilt
        // with this fragment as listener.
        viewModel.getCategories().observe(getViewLifecycleOwner(), data -> {
            if (!data.isEmpty()){
                cmsCategoriesAdapter.setData(data);
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getCardViewModel().getCategoriesCMSHttp().setValue(data);
                    ((MainActivity) getActivity()).setUpCMSHttpMenu(CmsHttpFragment.this);
                }
            }
        });
        viewModel.getArticles().observe(getViewLifecycleOwner(), articles -> {
            if (!articles.isEmpty()){
                // Keeps the field in step with the adapter, because goToHttpArticle and the
                // adapter both work from this data.
                articleCMS.clear();
                articleCMS.addAll(articles);
                cmsArticlePageAdapter.setData(articles);
                // The media path of each article is resolved through a callback; finalI captures
                // the row index, so each result updates only its own row with the UPDATE_MEDIA
                // payload.
                for (int i = 0; i < articles.size(); i++) {
                    final int finalI = i;
                    ECardHttpManager.setupArticleMediaPath(getContext(), articles.get(i), activeCard.getUrl(), false, new OnApiListener<ArticleCMS>() {
                        @Override
                        public void onSuccess(ArticleCMS article) {
                            cmsArticlePageAdapter.updateItem(article, finalI, CmsArticlePageAdapter.PAYLOADS.UPDATE_MEDIA);
                        }
                    });
                }
            }
        });
        // true shows the spinner and false hides it; the categories spinner below follows the same
        // rule.
        viewModel.getShowLoadingArticle().observe(getViewLifecycleOwner(), showLoading -> {
            prArticles.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        });
        viewModel.getShowLoadingCategories().observe(getViewLifecycleOwner(), showLoading -> {
            prCategories.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Tablets get a two-column grid and phones a single-column list; this fragment is passed as
     * the category click listener.
     */
    private void setupCategories() {
        rvCmsCategories.setHasFixedSize(true);
        cmsCategoriesAdapter = new CmsCategoriesAdapter(getActivity(), categories, "cms", this);
        rvCmsCategories.setAdapter(cmsCategoriesAdapter);
        RecyclerView.LayoutManager mRecyclerViewLayoutManager;
        if (Function.checkIsTablet(context)) {
            mRecyclerViewLayoutManager = new GridLayoutManager(context, 2);
        } else
            mRecyclerViewLayoutManager = new LinearLayoutManager(context);
        rvCmsCategories.setLayoutManager(mRecyclerViewLayoutManager);
    }

    /**
     * Built on the articleCMS field list in Show mode, with this fragment as the article listener;
     * it uses the same tablet and phone layout rule as the categories.
     */
    private void setupArticles() {
        cmsArticlePageAdapter = new CmsArticlePageAdapter(context, articleCMS, this, CmsArticlePageAdapter.DisplayType.Show);
        rvCmsArticle.setAdapter(cmsArticlePageAdapter);
        rvCmsArticle.setHasFixedSize(true);
        RecyclerView.LayoutManager mRecyclerViewLayoutManager;
        if (Function.checkIsTablet(context)) {
            mRecyclerViewLayoutManager = new GridLayoutManager(context, 2);
        } else
            mRecyclerViewLayoutManager = new LinearLayoutManager(context);
        rvCmsArticle.setLayoutManager(mRecyclerViewLayoutManager);
    }

    /**
     * Does nothing when the fragment is not attached to an activity; otherwise it shows the action
     * bar, registers this fragment for the CMS menu and sets up the bar for the active card.
     */
    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(true, true);
            activity.setUpCMSHttpMenu(CmsHttpFragment.this);
            activity.setCmsHttpActionBar(activeCard);
        }
    }

    /**
     * A category picked from the activity menu takes the same route as a click in the list.
     */
    @Override
    public void goToCategory(CategorieCMS categorieCMS) {
        onHttpCategoryClick(categorieCMS);
    }

    /**
     * Only the "FAVORIS" action is handled; any other string is ignored.
     */
    @Override
    public void goToActivity(String s) {
        if ("FAVORIS".equals(s)) {
            navController.navigate(R.id.action_navigation_http_cms_to_navigation_my_favoris);
        }

    }

    @Override
    public void onHttpCategoryClick(CategorieCMS categorieCMS) {
        // The bundle carries both the card and the chosen category to the category screen.
        Bundle bundle = CmsHttpCategoriesFragment.getBundle(activeCard, categorieCMS);
        navController.navigate(R.id.action_navigation_http_cms_to_navigation_http_cms_category, bundle);
    }

    @Override
    public void goToHttpArticle(ArticleCMS articleCMS) {
        // Navigation happens only when the article's category id matches one of the loaded
        // top-level categories, and break stops at the first match. The numeric id is compared as
        // a string, so id 12 matches "12". An article whose category is not in the list opens
        // nothing.
        for (CategorieCMS categorieCMS : categories) {
            if (String.valueOf(categorieCMS.getId()).equals(articleCMS.getCategoryId())) {
                Bundle bundle = CmsHttpArticleFragment.cmsArticleBundle(activeCard, articleCMS);
                navController.navigate(R.id.action_navigation_on_http_cms_to_navigation_cms_http_article, bundle);
                break;
            }
        }
    }


    // A card without both CMS and LMS enabled counts as CMS-only.
    private Boolean isOnlyCMS(MyCards activeCard) {
        // Traced case by case: null card gives true, cms and lms gives false, cms only gives true,
        // lms only gives false, and neither gives true.
        if (activeCard != null) {
            if (activeCard.isCms() && activeCard.isLms()) {
                return false;
            }
            if (activeCard.isCms()) {
                return true;
            }
            return !activeCard.isLms();
        }
        return true;
    }

}
