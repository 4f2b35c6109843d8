/*
 * Backs a seed screen with LiveData the UI observes. It loads a seed's article list and one
 * article's body through ECardHttpManager, raising a loading flag before each request and clearing
 * it on success or failure. It also saves an article as a favourite in four steps: it creates a
 * per-user directory, queues file downloads, inserts a database row, and records the favourite in
 * an in-memory map. The setters call setValue, which LiveData requires on the main thread.
 */
package com.meltavio.kajou.ui.seeds;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.SeedUtils;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.favorisarticlecms.FavorisArticleCMSDao;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.DownloadArticleHelper;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.features.cms_article.CmsHttpArticleViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SeedViewModel extends ViewModel {
    private MutableLiveData<Boolean> isLoadingArticles = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> isLoadingArticleContent = new MutableLiveData<Boolean>();
    private MutableLiveData<String> articleContent = new MutableLiveData<>();
    private MutableLiveData<List<ArticleCMS>> mArticles= new MutableLiveData<>();
    /**
     * Favourites added in this session, keyed by article title. It has no getter and is written
     * only by addFavArticle.
     */
    private final MutableLiveData<HashMap<String,FavorisArticleCMS>> favorisArticleCMSHash = new MutableLiveData<>();


    public SeedViewModel(){

    }
    public MutableLiveData<Boolean> getIsLoadingArticles() {
        // The field is already set where it is declared, so this check only keeps the getter from
        // returning null.
        if (isLoadingArticles == null){ isLoadingArticles = new MutableLiveData<>();}
        return isLoadingArticles;
    }
    public void setIsLoadingArticles(Boolean result) {
        if (isLoadingArticles == null) {
            isLoadingArticles = new MutableLiveData<>();
        }
        isLoadingArticles.setValue(result);
    }

    public MutableLiveData<Boolean> getIsLoadingArticleContent() {
        if (isLoadingArticleContent == null){ isLoadingArticleContent = new MutableLiveData<>();}
        return isLoadingArticleContent;
    }
    public void setIsLoadingArticleContent(Boolean result) {
        if (isLoadingArticleContent == null) {
            isLoadingArticleContent = new MutableLiveData<>();
        }
        isLoadingArticleContent.setValue(result);
    }

    public MutableLiveData<List<ArticleCMS>> getListArticles() {
         if(mArticles==null){
             mArticles = new MutableLiveData<>();
         }
        return mArticles;
    }
    public void setListArticles(List<ArticleCMS> result) {
        if(mArticles==null){
            mArticles = new MutableLiveData<>();
        }
        mArticles.setValue(result);
    }

    public MutableLiveData<String> getArticleContent() {
        if(articleContent==null){
            articleContent = new MutableLiveData<>();
        }
        return articleContent;
    }

    public void setArticleContent(String articleText) {
        if(articleContent==null){
            articleContent = new MutableLiveData<>();
        }
        articleContent.setValue(articleText);
    }

    public void loadArticles(Seeds currentSeed , Context context) {
        // Set before the request so observers show loading at once. Both callbacks reset it, so
        // the indicator clears however the call ends.
        setIsLoadingArticles(true);
        ECardHttpManager.getSeedsArticles(context, currentSeed, currentSeed.getUrl(), new OnApiListener<List<ArticleCMS>>() {
            @Override
            public void onSuccess(List<ArticleCMS> result) {
                setListArticles(result);
                setIsLoadingArticles(false);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                // On failure the article list is not changed, so observers keep the previous list.
                super.onServerFailure(networkError);
                setIsLoadingArticles(false);
            }
        });
    }

    public void loadArticleContent(Seeds currentSeed , ArticleCMS articleCMS, Context context) {
        setIsLoadingArticleContent(true);
        ECardHttpManager.getSeedsArticleConent(context, articleCMS, currentSeed.getUrl(), new OnApiListener<ArticleCMS>() {
            @Override
            public void onSuccess(ArticleCMS result) {
                // Only the body text of the returned article is published, not the whole object.
                setArticleContent(result.getContenu());
                //TODO  : GESTION D4ERREUR
                setIsLoadingArticleContent(false);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                // The previous content stays in place, so the view may still show the last article
                // that loaded.
                super.onServerFailure(networkError);
                setIsLoadingArticleContent(false);
            }
        });
    }
    public void addFavArticle(Context context,ArticleCMS article, Seeds me) {
        // get current user
        FavorisArticleCMSDao favorisDao = BSFDatabase.getDataBase(context).favorisArticleCMSDao();
        // The active user's id becomes the top of the storage path below.
        User user = BSFDatabase.getDataBase(context).userDao().getActiveUser();
        File externalFile = context.getExternalFilesDir(null);
        // With a null article nothing is saved, though the database, user and directory lookups
        // above have already run.
        if (article != null) {
            //create directory
            String path = "/" + user.getUserid() + "/CMS/article" +"/"+ article.getIdFromCard();
            UtilsFiles.createDirectory(externalFile, path);
            // Downloads are queued only on API 21 and above. On older devices the directory and
            // database row are still created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                ArrayList<String> refs = new ArrayList<String>();
                refs.add(article.getUrlPhoto());
                refs.add("") ;
                // The content URL is built from the seed's base URL and the article reference, the
                // same base URL the load methods pass.
                refs.add(SeedUtils.buildUrlArticleContent(me.getUrl(), article.getReference()));
                DownloadArticleHelper.downloadFileFromSeed(context, refs,  path);
            }
            // adding a favor in db
            String articleDate = (new SimpleDateFormat("MM-dd-yyyy")).format(new Date());
            // The media type is worked out from the article body by
            // CmsHttpArticleViewModel.getMediaType.
            FavorisArticleCMS favorisArticle = new FavorisArticleCMS( article.getId(), article.getTitle(), article.getReference(), article.getCategory(),article.getContenu(), CmsHttpArticleViewModel.getMediaType(article.getContenu()),article.getCategoryId(),  article.getAlaune(), articleDate, false,true, "");
            favorisDao.insertArticleCMS(favorisArticle);
            // put in hashMap
            HashMap<String, FavorisArticleCMS> favorisArticleHashMap = this.favorisArticleCMSHash.getValue();
            if (favorisArticleHashMap == null) {
                favorisArticleHashMap = new HashMap<>();
            }
            // This runs after the insert, so it changes only the in-memory copy, not the saved
            // row.
            favorisArticle.setReference(article.getReference());
            // Titles are the keys, so a second favourite with the same title replaces the first in
            // the map.
            favorisArticleHashMap.put(article.getTitle(),favorisArticle);
            // The existing map is changed in place and then set again, so observers are told about
            // the change.
            favorisArticleCMSHash.setValue(favorisArticleHashMap);
        }
    }

}
