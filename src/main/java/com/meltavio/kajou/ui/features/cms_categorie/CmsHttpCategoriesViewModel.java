/*
 * Loads one CMS category of a card from the local database and publishes it as LiveData for the
 * category screen. The category, its child categories and its articles are each given image URLs
 * built from the card's URL. setDataCard must run before the getters hold anything, and it must
 * run on the main thread because every result is published with setValue. The database queries
 * therefore run on the calling thread, and all the results are published in a single pass.
 */
package com.meltavio.kajou.ui.features.cms_categorie;

import android.content.Context;

import androidx.core.util.Pair;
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

public class CmsHttpCategoriesViewModel extends ViewModel {
    /**
     * Holds the current category paired with the full URL of its image, which is built in
     * setDataCard.
     */
    private final MutableLiveData<Pair<CategorieCMS, String>> mCategory = new MutableLiveData<>();
    private final MutableLiveData<List<CategorieCMS>> mChildren = new MutableLiveData<>();
    private final MutableLiveData<List<ArticleCMS>> mArticles = new MutableLiveData<>();
    private final MutableLiveData<String> mBasePath = new MutableLiveData<>();

    private final MutableLiveData<MyCards> mActiveCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    public CmsHttpCategoriesViewModel() {

    }

    /**
     * The card URL becomes the base path for category images. Article images are built from
     * card.getUrl() directly, so both start from the same URL.
     */
    public void setDataCard(Context context, MyCards card, CategorieCMS category) {
            mActiveCard.setValue(card);
            mBasePath.setValue(card.getUrl());
            CategorieCMSDao categorieDao = BSFDatabase.getDataBase(context).categorieCMSDao();
            ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
            // This reads back the card that was just stored, so it is the same object as the card
            // argument.
            MyCards myCards = mActiveCard.getValue();
            if (myCards != null) {
                // The row is looked up again by id and card id, so the stored row is used rather
                // than the passed object. It may be null if no row matches.
                CategorieCMS currentCategory = categorieDao.getCategoryByIdAndCardId(category.getId(), myCards.getMycardsid()); // Récupérer infos de la nouvelle categorie
                String basePath = "";
                if (mBasePath.getValue() != null) {
                    basePath = mBasePath.getValue();
                }
                // For example, a base path of "B/" and an image path of "p.png" give
                // "B/assetsCategorie/p.png".
                Pair<CategorieCMS, String> categoryDataPair = new Pair<>(currentCategory, basePath + "assetsCategorie/" + HttpCardUtils.getCategoryImagePath(currentCategory, categorieDao, myCards.getMycardsid()));
                mCategory.setValue(categoryDataPair);

                // Children are looked up with the passed category's id as a String. Each child's
                // photo URL is overwritten in place before the list is published.
                List<CategorieCMS> children = categorieDao.getAllChildrenByCategoryIdAndCardId(String.valueOf(category.getId()), myCards.getMycardsid()); // Récupérer les enfants
                for (CategorieCMS child : children) {
                    child.setPhotoUrl(basePath + "assetsCategorie/" + HttpCardUtils.getCategoryImagePath(child, categorieDao, myCards.getMycardsid()));
                }

                mChildren.setValue(children);
                // When the category was not found, -1 is passed as the category id.
                List<ArticleCMS> articles = articleCMSDao.getAllArticleCMSByCategoryByCardId(currentCategory != null ? currentCategory.getId() : -1, myCards.getMycardsid()); //Récupérer les articles associés à la catégorie

                for (ArticleCMS article : articles) {
                    // The name is the reference up to its first dot, because the regex "\\."
                    // matches a literal dot. For example, "intro.html" gives "intro", and the URL
                    // becomes card URL + "article/intro/intro.png". A reference with no dot is
                    // used whole.
                    String name = article.getReference().split("\\.")[0];

                    String imgUrl = card.getUrl() + "article/" + name + "/" +  name + ".png";

                    article.setUrlPhoto(imgUrl);
                    // The full image and the thumbnail share the same URL.
                    article.setUrlPhotoThumbnail(imgUrl);
                }

                mArticles.setValue(articles);
            }
        }


    public LiveData<List<ArticleCMS>> getArticles() {
        return mArticles;
    }

    public LiveData<String> getBasePath() {
        return mBasePath;
    }

    public LiveData<Pair<CategorieCMS, String>> getCategory() {
        return mCategory;
    }

    public LiveData<List<CategorieCMS>> getChildrenCategories() {
        return mChildren;
    }


    public LiveData<Boolean> isShowLoading() { return showLoading; }


}
