/*
 * Holds the CMS home data for one card as LiveData: its description, its top-level categories with
 * computed photo URLs, its featured articles and the card itself. initData has to be called first;
 * it stores the context and runs the DAO queries synchronously, publishing the results with
 * setValue, so it must be called on the main thread. The two loading flags are only exposed for
 * observers here.
 */
package com.meltavio.kajou.ui.features.cms;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.services.httpcards.base.HttpCardUtils;

import java.util.List;

public class CmsHttpViewModel extends ViewModel {
    /**
     * Kept from initData and used to open the database in setupData.
     */
    private Context context;
    private final MutableLiveData<String> descriptionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoadingCategories = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoadingArticle = new MutableLiveData<>();
    private final MutableLiveData<List<CategorieCMS>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<ArticleCMS>> articles = new MutableLiveData<>();
    private final MutableLiveData<MyCards> myCards = new MutableLiveData<>();

    /**
     * The card must be non-null, since its description is read directly. Each call repeats the
     * queries and overwrites any earlier values.
     */
    public void initData(Context ctx, MyCards card) {
        context = ctx;
        myCards.setValue(card);
        descriptionLiveData.setValue(card.getDescriptionCMS());
        setupData(card);
    }

    private void setupData(MyCards card) {
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
        List<CategorieCMS> cat = categorieCMSDao.getAllFirstCategoriesByCardId(card.getMycardsid());
        for (CategorieCMS categorieCMS : cat) {
            // Same photo URL rule as the fragment: card URL, then "assetsCategorie/", then the
            // image path, with no separator added.
            categorieCMS.setPhotoUrl(card.getUrl() + "assetsCategorie/" + HttpCardUtils.getCategoryImagePath(categorieCMS, categorieCMSDao, card.getMycardsid()));
        }
        categories.setValue(cat);
        List<ArticleCMS> art = articleCMSDao.getAllArticleCMSALaUneByCardId(true, card.getMycardsid());
        // Observers receive the list as returned by the DAO, including an empty one, which the
        // fragment then ignores.
        articles.setValue(art);
    }


    /**
     * Returned as mutable, so any holder of the ViewModel can also push new values.
     */
    public MutableLiveData<List<ArticleCMS>> getArticles() {
        return articles;
    }

    public MutableLiveData<List<CategorieCMS>> getCategories() {
        return categories;
    }

    public LiveData<String> getDescriptionLiveData() {
        return descriptionLiveData;
    }

    public MutableLiveData<MyCards> getMyCards() {
        return myCards;
    }

    public MutableLiveData<Boolean> getShowLoadingArticle() {
        return showLoadingArticle;
    }

    public MutableLiveData<Boolean> getShowLoadingCategories() {
        return showLoadingCategories;
    }
}
