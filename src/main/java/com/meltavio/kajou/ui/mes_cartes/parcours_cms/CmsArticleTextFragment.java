/*
 * Shows a text CMS article: reads the title, category, type, position and article id from the
 * navigation arguments and sets the title. It then lists every article of that category on the
 * active card. The current article is found in that list by id, and only when it is there is a
 * view logged to analytics and a fixed-code event sent. The listener callbacks are empty, so
 * tapping a listed article does not navigate from here.
 */
package com.meltavio.kajou.ui.mes_cartes.parcours_cms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.NewCmsOtherArticleAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleViewModel;
import com.meltavio.kajou.ui.cms_categorie.CmsCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CmsArticleTextFragment extends BaseFragment implements NewCmsOtherArticleAdapter.CmsArticleListener {

    private View view;

    protected String articleTitlle;
    protected String typeText;
    protected int categoryId;
    int articleId;
    MyCards activeCard;
    List<ArticleCMS> otherArticles = new ArrayList<>();

    private static final String BUNDLE_ARTICLE_CATEGORY_ID = "BUNDLE_ARTICLE_CATEGORY_ID";

    private static final String BUNDLE_ARTICLE_TITLE="BUNDLE_ARTICLE_TITLE";
    private static final String BUNDLE_ARTICLE_POSITION ="BUNDLE_ARTICLE_POSITION";

    private static final String BUNDLE_ARTICLE_TYPE ="BUNDLE_ARTICLE_TYPE";
    ArticleCMSDao articleCMSDao;
    CategorieCMSDao categorieCMSDao;
    NewCmsOtherArticleAdapter newCmsOtherArticleAdapter;
    int position;

    List<ArticleCMS> articleCMS = new ArrayList<>();
    private  CardViewModel cardModel;
    TextView title_article_text;
    ImageView return_to_article_text ;
    TextView text_article;
    RecyclerView rv_other_article_cms;
    protected CmsArticleViewModel cmsViewModel;
    private CmsCategoryViewModel cmsCategoryViewModel;
    String basePath;

    /**
     * Holds only the title, position and category, with no article id. A screen opened with this
     * bundle leaves articleId at 0, matches no listed article and sends no view events.
     */
    public static Bundle getBundle(String title, int position,long category) {
        Bundle b = new Bundle();
        b.putString(BUNDLE_ARTICLE_TITLE, title);
        b.putInt(BUNDLE_ARTICLE_POSITION, position);
       b.putLong(BUNDLE_ARTICLE_CATEGORY_ID, category);
       return b;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cms_article_text, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         return_to_article_text = view.findViewById(R.id.return_to_article_text);
         rv_other_article_cms = view.findViewById(R.id.rv_other_article_cms);
         title_article_text = view.findViewById(R.id.title_article_text);
         text_article = view.findViewById(R.id.text_article);

        // This model is scoped to the fragment, unlike the card and category models, which are
        // shared through the activity.
        cmsViewModel =  new ViewModelProvider(this).get(CmsArticleViewModel.class);

        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        cardModel.loadActiveCard(getContext());
        // The active card is read as the LiveData's current value right after loading. It must be
        // non-null by the category query below.
        activeCard = cardModel.getActiveCard(getContext()).getValue();

        cmsCategoryViewModel = new ViewModelProvider(requireActivity()).get(CmsCategoryViewModel.class);
        basePath = cmsCategoryViewModel.getBasePath().getValue();


        return_to_article_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Naviguer vers le fragment précédent
                NavController navController = Navigation.findNavController(v);
                navController.navigateUp();
            }
        });

        // Récupérer le titre de l'article du bundle
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave the title null and the integer fields at 0, since Bundle.getInt
            // defaults to 0.
            articleTitlle = getArguments() != null ? getArguments().getString(BUNDLE_ARTICLE_TITLE) : "default";
            categoryId = getArguments() != null ? getArguments().getInt(BUNDLE_ARTICLE_CATEGORY_ID) : 0;
            typeText = bundle.getString(BUNDLE_ARTICLE_TYPE);
            position = bundle.getInt(BUNDLE_ARTICLE_POSITION);
            articleId= bundle.getInt("BUNDLE_ARTICLE_ID");

        }

        // The title is set before the database query, so the header shows even when the category
        // returns no articles.
        title_article_text.setText(articleTitlle);

        categorieCMSDao = BSFDatabase.getDataBase(getContext()).categorieCMSDao();
        articleCMSDao = BSFDatabase.getDataBase(getContext()).articleCMSDao();

        // Only articles of this category on the active card are returned; the current article is
        // expected to be among them.
        articleCMS = articleCMSDao.getAllArticleCMSByCategoryByCardId(Math.toIntExact(categoryId),activeCard.getMycardsid());

        ArticleCMS articleCMSToLog=null;
        // The current article is picked out by id while the others are collected. If the id
        // matches twice, the last match is kept for logging.
        for(ArticleCMS a : articleCMS){
            if(a.getId()!=articleId) {
                otherArticles.add(a);
            }else {articleCMSToLog=a;}
        }


        // The adapter gets the whole category list, including the current article.
        newCmsOtherArticleAdapter = new NewCmsOtherArticleAdapter(getContext(), articleCMS,this,basePath);

        rv_other_article_cms.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_other_article_cms.setAdapter(newCmsOtherArticleAdapter);

        // No event is sent when the article id matched nothing in the list.
        if(articleCMSToLog!=null) {
            FirebaseAnalyticsManager.getInstance().logContentViewed(articleCMSToLog.getIdFromCard(), articleCMSToLog.getTitle());
            //appel automatique pour envoyer les datas à la base d'anacardiacal
            getUserBaseViewModel().sendEventToAnacardia(getContext(), "2009", articleCMSToLog.getIdFromCard());
        }
    }

    /**
     * Both callbacks are empty, so taps on the related-article list do nothing on this screen.
     */
    @Override
    public void goToArticleFragment(ArticleCMS articleCMS, String title, int id, int position, int categoryId) {

    }

    @Override
    public void goToArticleFragment(Integer articleId, int position) {

    }
}
