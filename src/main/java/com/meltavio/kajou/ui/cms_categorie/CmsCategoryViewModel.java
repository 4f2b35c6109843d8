/*
 * Holds the state of the CMS category screen as LiveData: the active card and a base path derived
 * from it, the category with its image path, its child categories and its articles. setActiveCard
 * must run before loadData, since loadData queries only for the stored card and does nothing
 * without one. saveProgressArticle records reading progress for one article and updates the shared
 * article list. Once an article reaches 99, it also recomputes the category's progress from the
 * consulted count.
 */
package com.meltavio.kajou.ui.cms_categorie;

import android.content.Context;
import android.util.Log;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CmsCategoryViewModel extends ViewModel {
    private final MutableLiveData<Pair<CategorieCMS, String>> mCategory = new MutableLiveData<>();
    private final MutableLiveData<List<CategorieCMS>> mChildren = new MutableLiveData<>();
    private final MutableLiveData<List<ArticleCMS>> mArticles = new MutableLiveData<>();
    /**
     * Filled only by getArticleWithoutCurrent and kept apart from the category's article list.
     */
    private final MutableLiveData<List<ArticleCMS>> mArticlesWithoutId = new MutableLiveData<>();
    private final MutableLiveData<String> mBasePath = new MutableLiveData<>();
    private final MutableLiveData<MyCards> mActiveCard = new MutableLiveData<>();

    public void setActiveCard(MyCards myCard, Context context) {
        mActiveCard.setValue(myCard);
        // A null card or a null filename gives an empty filename, so the base path then ends right
        // after the fixed prefix.
        String filename = myCard != null && myCard.getFilename() != null ? myCard.getFilename() : "";
        mBasePath.setValue("http://localhost:8080/kajou/" + filename);
    }

    /**
     * Stores the card and its base path, then loads the category.
     */
    public void loadData(int categoryId, MyCards card, Context context) {
        setActiveCard(card, context);
        loadData(categoryId, context);
    }

    public void loadData(int categoryId, Context context) {
        CategorieCMSDao categorieDao = BSFDatabase.getDataBase(context).categorieCMSDao();
        ArticleCMSDao articleDao = BSFDatabase.getDataBase(context).articleCMSDao();
        Log.d("categoryId", "categoryId: " + categoryId);
        MyCards currentCard = mActiveCard.getValue();

        // Without an active card none of the LiveData change, so observers keep their previous
        // values.
        if (currentCard != null) {
            CategorieCMS childCategory = categorieDao.getCategoryByIdAndCardId(categoryId, currentCard.getMycardsid());

            String basePath = mBasePath.getValue() != null ? mBasePath.getValue() : "";
            // The image path joins the base path, the assets folder and the ancestor chain from
            // getCategoryImagePath; for a missing category that chain is empty.
            String imagePath = basePath + "/CMS/assetsCategorie/" + getCategoryImagePath(childCategory, categorieDao, currentCard.getMycardsid());
            mCategory.setValue(new Pair<>(childCategory, imagePath));
            List<CategorieCMS> childrenCategorie = categorieDao.getAllChildrenByCategoryIdAndCardId(String.valueOf(categoryId), currentCard.getMycardsid());
            mChildren.setValue(childrenCategorie);

            String nameCat = "";
            if (childCategory != null) {
                nameCat = childCategory.getTitle();
            }
            List<ArticleCMS> articleCMSArrayList = articleDao.getAllArticleCMSByCategoryByCardId(categoryId, currentCard.getMycardsid().longValue());
            Log.d("Categorie", " " + categoryId);
            mArticles.setValue(articleCMSArrayList);
        }
    }

    /**
     * Used for back navigation. It reads the active card, so it expects setActiveCard to have
     * stored a non-null card.
     */
    public CategorieCMS categorieCMSReturnButton(Context context, int categorieId) {
        MyCards currentCard = mActiveCard.getValue();
        return BSFDatabase.getDataBase(context).categorieCMSDao().getCategoryByIdAndCardId(categorieId, currentCard.getMycardsid());

    }

    /**
     * Walks up the parent chain through the DAO, prefixing each parent id. Example: category 7 has
     * parent "3", and category 3 has no parent. The path starts as "7/7.png", becomes "3/7/7.png",
     * and then the loop ends. A null category gives an empty string.
     */
    public static String getCategoryImagePath(CategorieCMS categorie, CategorieCMSDao categorieCMSDao, long mycardsid) {
        if (categorie != null) {
            String categoryPath = categorie.getId() + "/" + categorie.getId() + ".png";

            while (categorie != null) {
                if (categorie.getCategorieParentId() != null && !categorie.getCategorieParentId().isEmpty()) {
                    categoryPath = categorie.getCategorieParentId() + "/" + categoryPath;
                    categorie = categorieCMSDao.getCategoryByIdAndCardId(Integer.parseInt(categorie.getCategorieParentId()), mycardsid);
                } else {
                    categorie = null; // End loop
                }
            }
            return categoryPath;
        } else {
            return "";
        }
    }

    /**
     * Queries synchronously and publishes the result into mArticlesWithoutId; every call returns
     * that same LiveData.
     */
    public LiveData<List<ArticleCMS>> getArticleWithoutCurrent(String articleCurrentTitle, long pos, Integer mCardID, Context context) {
        List<ArticleCMS> articles = BSFDatabase.getDataBase(context).articleCMSDao().getArticleByCategoryWithoutCurrentId(articleCurrentTitle, mCardID, pos);
        mArticlesWithoutId.setValue(articles);
        return mArticlesWithoutId;
    }

    /**
     * Only articles not yet consulted are updated. The raw progress and position are saved to the
     * database first. The in-memory list entry at pos is raised to at least 5, e.g. a progress of
     * 2 is stored as 2 but shown as 5. pos must index the current article list.
     */
    public void saveProgressArticle(long currentPosition, int mProgressArticle, int articleId, Context context, int pos, int categoryId) {
        ArticleCMS currentArticle;
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();

        currentArticle = articleCMSDao.getArticleById(articleId);

        if (currentArticle != null && !currentArticle.isAlreadyConsulted()) {

            currentArticle.setProgressArticle(mProgressArticle);
            currentArticle.setPosProgressArticle(currentPosition);
            articleCMSDao.insertArticleCMS(currentArticle);
            if (mProgressArticle < 5) {
                mProgressArticle = 5;
            }
            if (!mArticles.getValue().isEmpty()) {
                List<ArticleCMS> articles = mArticles.getValue();
                articles.get(pos).setProgressArticle(mProgressArticle);
                mArticles.setValue(articles);
            }
            // At 99 or more, the article is marked consulted with the current local time as
            // yyyy-MM-dd HH:mm:ss, which also stops later calls from changing it. The category
            // progress is then recomputed.
            if (mProgressArticle >= 99) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String tabDebArt = dateFormat.format(new Date());
                articleCMSDao.updateAlreadyConsulted(articleId, true, tabDebArt);

                handleProgressCategoryCalculated(categoryId, context);
            }

        }
    }

    private void handleProgressCategoryCalculated(int categoryid, Context context) {
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();

        if (mArticles.getValue() != null) {

            int nbAllArticleCMS = mArticles.getValue().size();
            // Percentage of consulted articles, using integer division: 3 consulted out of 4
            // listed gives 300 / 4 = 75. The total is the size of the loaded list, while the
            // consulted count comes from the database by category.
            int progressCategory = articleCMSDao.getNbAllArticleCMSConsultedByCategoryId(categoryid) * 100 / nbAllArticleCMS;
            categorieCMSDao.updateProgressCategory(categoryid, progressCategory);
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


}
