/*
 * Lists the articles the local database records as consulted in a vertical RecyclerView, and sends
 * taps either to the CMS article screen or to the HTTP seed-article screen. onViewCreated fills
 * the list synchronously through getAlreadyViewedArticle, then makes the back image navigate up.
 * The adapter gets this fragment as both of its listeners, along with a base URI built from the
 * active card's filename. The two listener callbacks turn the tapped article into a navigation
 * bundle.
 */
package com.meltavio.kajou.ui.last_viewed_content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.adapters.MyCardsAdapter;
import com.meltavio.kajou.adapters.cms.RecentViewedPageAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.klms.landing.article.KlmsLandingArticleViewModel;

import java.util.ArrayList;
import java.util.List;

public class LastViewedContent<T> extends Fragment implements RecentViewedPageAdapter.CmsArticleListener, RecentViewedPageAdapter.CmsHttpArticleListener {

    MyCardsAdapter adapter;
    RecentViewedPageAdapter lastviewedArticlePageAdapter;
    private KlmsLandingArticleViewModel klmsViewModel;

    /**
     * Factory with no arguments; nothing is put into a bundle.
     */
    public static LastViewedContent newInstance() {
        return new LastViewedContent<>();
    }

    private LastViewedContentViewModel mViewModel;
    ImageView return_bibliotheque;
    TextView all_cards_online;
    NavController navController;
    private View view;
    RecyclerView rv_lastview;

    private CardViewModel cardViewModel;
    private UserViewModel userViewModel;


    ArrayList<MyCards> mData = new ArrayList<>();

    public LastViewedContent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.last_viewed_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so this view model lives only as long as the fragment does.
        klmsViewModel = new ViewModelProvider(this).get(KlmsLandingArticleViewModel.class);

        // Runs before navController is assigned; the adapter callbacks use navController only on
        // later taps, by which time it is set.
        getAlreadyViewedArticle(view);

        navController = Navigation.findNavController(view);

        return_bibliotheque = view.findViewById(R.id.return_bibliotheque);

        return_bibliotheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops back to the previous destination on the back stack.
                Navigation.findNavController(view).navigateUp();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns the same fragment-scoped instance on every later call for this fragment.
        mViewModel = new ViewModelProvider(this).get(LastViewedContentViewModel.class);
    }

    /**
     * The database queries run synchronously on the calling thread; the list shown is every
     * consulted article from getAllArticleCMSConsulted.
     */
    public void getAlreadyViewedArticle(@NonNull View view) {

        ArrayList<ArticleCMS> articleCMSArrayList = (ArrayList<ArticleCMS>) BSFDatabase.getDataBase(getActivity()).articleCMSDao().getLastArticleCMSConsulted();
        // The active card may be null; the URI base then gets no filename.
        MyCards myCards = BSFDatabase.getDataBase(getContext()).myCardsDao().getActiveCard();
        List<Object> mes_articles = new ArrayList<>();

        if (articleCMSArrayList != null) {
            mes_articles.addAll(articleCMSArrayList);

        }

        rv_lastview = view.findViewById(R.id.rv_lastview);
        rv_lastview.setVisibility(View.VISIBLE);

        List<ArticleCMS> articleArrayList = BSFDatabase.getDataBase(getActivity()).articleCMSDao().getAllArticleCMSConsulted();

        // Base address for article content: a local server path followed by the active card's
        // filename, or the bare path when there is no card or no filename.
        String articleUri = "http://localhost:8080/kajou/" + (myCards != null && myCards.getFilename() != null ? myCards.getFilename() : "");
        lastviewedArticlePageAdapter = new RecentViewedPageAdapter(getContext(), articleArrayList, this, this, RecentViewedPageAdapter.DisplayType.Show, articleUri);

        rv_lastview.setAdapter(lastviewedArticlePageAdapter);
        // A LinearLayoutManager with default settings lays out a vertical list.
        rv_lastview.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void goToArticleFragment(String gsonArticle) {
        Bundle mBundle = CmsArticleFragment.getBundle(gsonArticle);
        navController.navigate(R.id.action_lastViewedContent_to_navigation_cms_article, mBundle);
    }

    @Override
    public void goToHttpArticle(ArticleCMS article) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("KEY_CMS_HTTP_ARTICLE", article);
        mBundle.putParcelable("KEY_CMS_HTTP_SEED", ArticleUtils.getParentSeedFromAricleJson(article));
        mBundle.putParcelableArrayList("BUNDLE_ARTICLE_LIST", ArticleUtils.getSuggestedArticlesFrom(article, getContext()));
        navController.navigate(R.id.action_landing_to_seed_article, mBundle);
    }
}
