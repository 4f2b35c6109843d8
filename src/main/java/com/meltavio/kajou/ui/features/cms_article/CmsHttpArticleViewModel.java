/*
 * Holds the state of one CMS article screen as LiveData: the loaded article, its card, a loading
 * flag and two caches keyed by reference. The article is loaded at most once per view model,
 * either directly from an article and card or by first fetching the card by folder and then the
 * article by reference. Each load sets the loading flag before its request and clears it when the
 * chain succeeds or fails. Adding a favorite reads the loaded article, prepares its files under
 * the active user's directory in app external storage, writes a database row and mirrors it in the
 * favorites cache. Deleting removes that directory first and drops the row only if the directory
 * is gone.
 */
package com.meltavio.kajou.ui.features.cms_article;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Constants;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.favorisarticlecms.FavorisArticleCMSDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.DownloadArticleHelper;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CmsHttpArticleViewModel extends ViewModel {

    private static final String TAG = "CmsArticleViewModel";

    private String archiveDirectory;

    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    private final MutableLiveData<ArticleCMS> articleCMS = new MutableLiveData<>();
    private final MutableLiveData<MyCards> myCards = new MutableLiveData<>();
    /**
     * Favorites cache: addFav stores entries under the articleId it is given, and deleteFav
     * removes them by its idRefTitle argument.
     */
    private final MutableLiveData<HashMap<String, FavorisArticleCMS>> favorisArticleCMSHash = new MutableLiveData<>();
    /**
     * Articles read from the database by getFavorite, keyed by the reference exactly as requested
     * rather than the trimmed one.
     */
    private final MutableLiveData<HashMap<String, ArticleCMS>> ArticleCMSHash = new MutableLiveData<>();



    /**
     * Stores the card on every call, but requests the article only while none is loaded.
     * Recreating the view therefore reuses the article already held instead of fetching it again.
     */
    public void initData(Context context, ArticleCMS articleCMS, MyCards cards){
        myCards.setValue(cards);
        if(this.articleCMS.getValue() == null){
            getArticle(context,articleCMS,cards);
        }
    }

    /**
     * Uses the same guard as the other overload but chains two requests, and the loading flag
     * stays set until the inner one ends.
     */
    public void initData(Context context, String articleRef, String folder){

        if(articleCMS.getValue() == null){
            showLoading.setValue(true);

           ECardHttpManager.getECardByFolder(context, folder, new OnApiListener<MyCards>() {
               @Override
               public void onSuccess(MyCards results) {
                   myCards.setValue(results);

                   // This request needs the card returned by the outer call, so it cannot start
                   // before the outer success.
                   ECardHttpManager.getArticleByReference(context, articleRef, results, new OnApiListener<ArticleCMS>() {
                       @Override
                       public void onSuccess(ArticleCMS result) {
                           articleCMS.setValue(result);
                           showLoading.setValue(false);

                       }

                       @Override
                       public void onServerFailure(Exception networkError) {
                           super.onServerFailure(networkError);
                           showLoading.setValue(false);
                       }
                   });
               }

               @Override
               public void onServerFailure(Exception networkError) {
                   // A card failure ends the chain here: the article request never starts and the
                   // article stays null.
                   showLoading.setValue(false);
               }
           });
        }
    }



    private void getArticle(Context context, ArticleCMS articleCMS, MyCards cards){
        showLoading.setValue(true);
        ECardHttpManager.getArticleHttp(context, articleCMS, cards, new OnApiListener<ArticleCMS>() {
            @Override
            public void onSuccess(ArticleCMS result) {
                // The qualified name is required because the parameter articleCMS hides the field
                // of the same name.
                CmsHttpArticleViewModel.this.articleCMS.setValue(result);
                showLoading.setValue(false);

            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
                showLoading.setValue(false);

            }
        });
    }




    /**
     * Returns the cached article for this reference, or else reads it from the database, keeps
     * only the part of its reference before the first dot, and caches it. For example, a stored
     * reference "abc.html" comes back as "abc", cached under the key that was passed in.
     */
    public ArticleCMS getFavorite(String reference, Context context) {

        HashMap<String, ArticleCMS> items = ArticleCMSHash.getValue();
        if (items == null) items = new HashMap<>();

        if(items.containsKey(reference))
            return items.get(reference);


        BSFDatabase db = BSFDatabase.getDataBase(context);

        ArticleCMS article = db.articleCMSDao().getArticleCMS(reference);

        article.setReference(article.getReference().split("\\.")[0]);

        //update the hashmap
        items.put(reference,article);
        ArticleCMSHash.setValue(items);
        return article;
    }

    /**
     * Builds the favorite from the currently loaded article, not from articleId, which only serves
     * as the cache key. It creates the directory /<userid>/CMS/article/<idFromCard>, fills it,
     * optionally marks it encrypted, and then inserts the row.
     */
    public void addFav(Context context, MyCards card, String articleId) {

        FavorisArticleCMSDao favorisArticleCMSDao  =  BSFDatabase.getDataBase(context).favorisArticleCMSDao();
        User user  =  BSFDatabase.getDataBase(context).userDao().getActiveUser();

        File sdcard = context.getExternalFilesDir(null);

        ArticleCMS article = getArticleCMS().getValue();

        // With no article loaded, nothing is created on disk or in the database.
        if(article == null) return;

        String filesDirName  =  "/"+user.getUserid()+"/CMS/article/"+article.getIdFromCard();
        UtilsFiles.createDirectory(sdcard, filesDirName);

        // Files are downloaded only on API 21 and above; older devices still get the directory and
        // the row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DownloadArticleHelper.downloadFile(context, article, filesDirName);
        }

        if(card.isEncrypted())
            CipherUtils.setDirectoryEncrypted( new File(sdcard, filesDirName));


        // Two-digit month, two-digit day, then the four-digit year, taken from the device clock in
        // the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String strDate = dateFormat.format(new Date());

        // An empty folder name is stored when no card has been set.
        String folder = myCards.getValue() != null ? myCards.getValue().getFolderName() : "";
        FavorisArticleCMS favorisArticleCMS = new FavorisArticleCMS(
                article.getId(),
                article.getTitle(),
                article.getReference(),
                article.getCategory(),
                article.getContenu(),
                getMediaType(article.getContenu()),
                article.getCategoryId(),
                article.getAlaune(),
                strDate,
                true,
                false,
                folder);

        favorisArticleCMSDao.insertArticleCMS(favorisArticleCMS);

        //update the hashmap
        HashMap<String, FavorisArticleCMS> items = favorisArticleCMSHash.getValue();
        if (items == null) items = new HashMap<>();
        favorisArticleCMS.setReference(article.getReference());
        items.put(articleId, favorisArticleCMS);
        favorisArticleCMSHash.setValue(items);

    }


    /**
     * Looks up the favorite row by idRefTitle and derives the directory name from its reference,
     * cut at the first dot. It returns true only when that directory was deleted.
     */
    public Boolean deleteFav(Context context, String idRefTitle) {

        FavorisArticleCMSDao favorisArticleCMSDao  =  BSFDatabase.getDataBase(context).favorisArticleCMSDao();
        UserDao userDao  =  BSFDatabase.getDataBase(context).userDao();
        FavorisArticleCMS favorisArticleCMS = favorisArticleCMSDao.getArticleCMS(idRefTitle);
        User user  =   userDao.getActiveUser();

        boolean isDeleleted = false;

        String ref =  favorisArticleCMS.getReference().split("\\.")[0];

        File sdcard = context.getExternalFilesDir(null);


        // If the recursive delete fails, the row and the cache entry are both kept, so the
        // favorite stays listed.
        if(UtilsFiles.deleteFileRecursive(new File(sdcard + "/"+user.getUserid()+"/CMS/article/"+ref))){
            favorisArticleCMSDao.deleteArticle(favorisArticleCMS.getTitle());

            //update the hashmap
            HashMap<String, FavorisArticleCMS> items = favorisArticleCMSHash.getValue();
            if (items != null) {
                items.remove(idRefTitle);
                favorisArticleCMSHash.setValue(items);
            }
            isDeleleted = true;
        }

        return isDeleleted;
    }



    /**
     * Builds a JSON list of media kinds found as opening tags in the content, plus "text" when
     * anything remains after stripping tags. For example "<video>x" with video listed gives a
     * list holding video and text.
     */
    public static String getMediaType(String cnt){
        List<String> list = new ArrayList<>();
        for(int i = 0; i<Constants.MEDIAS.length; i++){
            // Matches only bare opening tags. A tag carrying attributes, such as one with a src
            // attribute, is not counted.
            if(cnt.contains("<"+Constants.MEDIAS[i]+">")){
                list.add(Constants.MEDIAS[i]);
            }
        }

        String s = cnt.replaceAll("<.*?>","");
        if(!s.isEmpty())
            list.add("text");


        return new Gson().toJson(list);
    }

    /**
     * True only when a row exists for this user and card key and its status is PENDING or EXPIRED,
     * in any letter case. No row gives false.
     */
    public boolean isActivationCardOffline(Context context, int userId, String cardCodeAndFolder) {

        OfflineCardActivation cardActivation =
                BSFDatabase.getDataBase(context).offlineCardActivationDao().getItemByCardAndUser(userId, cardCodeAndFolder);

        return cardActivation != null &&
                (cardActivation.getStatut().equalsIgnoreCase("PENDING") || cardActivation.getStatut().equalsIgnoreCase("EXPIRED"));
    }

    /**
     * Makes sure the user's article directory exists, then asks UtilsFiles whether the article can
     * be copied to an archive path on removable storage. That path is built from the storage root,
     * kajou, archiveDirectory and the article reference. With no article loaded, it returns the
     * COPY_NOK_EXCEPTION code.
     */
    public String canCopy(Context context) {

        User user  =   BSFDatabase.getDataBase(context).userDao().getActiveUser();

        File sdcard = context.getExternalFilesDir(null);

        String filename = "/"+user.getUserid()+"/CMS/article";
        UtilsFiles.createDirectory(sdcard, filename );

        ArticleCMS article = getArticleCMS().getValue();
        if(article != null){
            String fullArchiveDir = Function.isRemovableSDCardAvailable(context, getClass()) +"/kajou/"+this.archiveDirectory + "/CMS/article/"+article.getReference()+"/";
            return UtilsFiles.canCopy(context, fullArchiveDir, user);

        }
        else
            return "COPY_NOK_EXCEPTION";
    }

    /**
     * Returns the live holder itself, which addFav and canCopy also read to find the current
     * article.
     */
    public MutableLiveData<ArticleCMS> getArticleCMS() {
        return articleCMS;
    }

    public MutableLiveData<MyCards> getMyCards() {
        return myCards;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }
}
