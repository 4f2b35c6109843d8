/*
 * Loads a card's CMS articles from the database and fills in each one's text and title from its
 * JSON file, which is read from the card archive or from the update path and decrypted when the
 * card is encrypted. Loaded articles, their categories and favourites are cached in LiveData maps.
 * Favourites are made by copying an article's folder under the active user's external files
 * directory and inserting favourite and download rows, and are removed by deleting that folder and
 * then those rows. The archive folder name is kept in a field set by the two article lookups, so
 * articleFolder and saveVignetteToCache depend on an earlier lookup on the same instance. The
 * class also reports media types, per-article media flags and reading durations, offline
 * activation status and thumbnail paths.
 */
package com.meltavio.kajou.ui.cms_article;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Constants;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CmsArticleViewModel extends ViewModel {

    private static final String TAG = "CmsArticleViewModel";
    /**
     * Articles whose JSON content has been read, keyed by article id; the categorie map holds each
     * article's category under the same article id.
     */
    private final MutableLiveData<HashMap<Integer, ArticleCMS>> articleCMS = new MutableLiveData<>();
    private final MutableLiveData<HashMap<Integer, CategorieCMS>> categorieCMS = new MutableLiveData<>();
    /**
     * Favourites keyed by article title. Each cached Favoris has its reference cut to the folder
     * name, with no extension.
     */
    private final MutableLiveData<HashMap<String, Favoris>> favorisArticleCMSHash = new MutableLiveData<>();
    /**
     * Filename of the last non-null card passed to getArticle or getArticleByTitle. Non-updated
     * article folders and thumbnails are resolved under it.
     */
    private String archiveDirectory;


    /**
     * Returns the cached article for this id if there is one. Otherwise it looks the article up by
     * card and article id and reads its JSON. It returns null when the card is null or no row
     * matches. It uses setValue, which LiveData only accepts on the main thread.
     */
    public ArticleCMS getArticle(Integer idArticle, MyCards activeCard, Context context){
        HashMap<Integer, ArticleCMS> temp = this.articleCMS.getValue();
        if(temp == null) temp = new HashMap<>();
        if(temp.containsKey(idArticle)){
            return temp.get(idArticle);
        }
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();

        if (activeCard != null) {
            archiveDirectory = activeCard.getFilename();
            ArticleCMS articleCMS1 = articleCMSDao.getArticleCMSByCardIdByArticleId(idArticle, activeCard.getMycardsid().longValue());
            if (articleCMS1 != null) {
                HashMap<Integer, CategorieCMS> tempCat = this.categorieCMS.getValue();
                if(tempCat == null) tempCat = new HashMap<>();
                // The category id is stored as a string. Null or empty maps to -1 before the
                // lookup, and a non-numeric value throws NumberFormatException, which this method
                // does not catch.
                tempCat.put(idArticle, categorieCMSDao.getCategoryByIdAndCardId(articleCMS1.getCategoryId() != null && !articleCMS1.getCategoryId().isEmpty() ? Integer.parseInt(articleCMS1.getCategoryId()) : -1, activeCard.getMycardsid()));
                this.categorieCMS.setValue(tempCat);
                String reference = articleCMS1.getReference();
                // Only the part before the first dot is kept as the folder name. For example,
                // "intro.json" gives folder "intro", and the file read is
                // .../CMS/article/intro/intro.json. The entity's reference is overwritten with
                // "intro", while the local variable keeps the full name for the path.
                String toremove = reference.split("\\.")[0];
                articleCMS1.setReference(toremove);

                //Reading the JSON itself to have the content
                File jsonFile;
                // Updated articles live under the update path, in the card id and card name they
                // were updated from. Others live in the active card's archive under the removable
                // storage root.
                if(articleCMS1.getUpdated()){
                    jsonFile = new File(Function.getUpdatePath(context) + articleCMS1.getCardIdUpdated() + "/kajou/" + articleCMS1.getCardNameUpdated() + "/CMS/article/" + toremove + "/" + reference);
                }
                else {
                    jsonFile = new File(Function.isRemovableSDCardAvailable(context, this.getClass()) + "/kajou/" + archiveDirectory + "/CMS/article/" + toremove + "/" + reference);
                }
                try {
                    String archiveData = "";
                    if(activeCard.isEncrypted()){
                        archiveData = CipherUtils.decryptFileToString(jsonFile);
                    } else {
                        archiveData = Function.getArchiveData(jsonFile);
                    }
                    // Each pair of double quotes is collapsed into one before parsing, so
                    // {""contenu"":""x""} becomes {"contenu":"x"}. optString gives "" for a
                    // missing key.
                    JSONObject jObj = new JSONObject(archiveData.replace("\"\"", "\""));
                    articleCMS1.setContenu(jObj.optString("contenu"));
                    articleCMS1.setTitle(jObj.optString("titre"));
                } catch (IOException | JSONException e) {
                    Log.e(TAG, "getArticle: ", e);
                }
                temp.put(idArticle, articleCMS1);
                articleCMS.setValue(temp);
                return articleCMS1;
            }
        }
        return null;
    }

    /**
     * Works like getArticle but looks the row up by title. It publishes with postValue so it can
     * run off the main thread. The found article is cached under its own id, and its category is
     * stored under that id too.
     */
    public ArticleCMS getArticleByTitle(String title, MyCards activeCard, Context context){
        HashMap<Integer, ArticleCMS> temp = this.articleCMS.getValue();
        if(temp == null) temp = new HashMap<>();
        if(temp.containsKey(title)){
            return temp.get(title);
        }
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();

        if (activeCard != null) {
            archiveDirectory = activeCard.getFilename();
            ArticleCMS articleCMS1 = articleCMSDao.getArticleByArticleTitle(title, activeCard.getMycardsid());
            if (articleCMS1 != null) {
                HashMap<Integer, CategorieCMS> tempCat = this.categorieCMS.getValue();
                if(tempCat == null) tempCat = new HashMap<>();

                tempCat.put(articleCMS1.getId(), categorieCMSDao.getCategoryByIdAndCardId(articleCMS1.getCategoryId() != null && !articleCMS1.getCategoryId().isEmpty() ? Integer.parseInt(articleCMS1.getCategoryId()) : -1, activeCard.getMycardsid()));
                // Posted here and below, as an article page's bridge calls this off the UI thread.
                this.categorieCMS.postValue(tempCat);
                String reference = articleCMS1.getReference();
                String toremove = reference.split("\\.")[0];
                articleCMS1.setReference(toremove);

                //Reading the JSON itself to have the content
                File jsonFile;
                if(articleCMS1.getUpdated()){
                    jsonFile = new File(Function.getUpdatePath(context) + articleCMS1.getCardIdUpdated() + "/kajou/" + articleCMS1.getCardNameUpdated() + "/CMS/article/" + toremove + "/" + reference);
                }
                else {
                    jsonFile = new File(Function.isRemovableSDCardAvailable(context, this.getClass()) + "/kajou/" + archiveDirectory + "/CMS/article/" + toremove + "/" + reference);
                }
                try {
                    String archiveData = "";
                    if(activeCard.isEncrypted()){
                        archiveData = CipherUtils.decryptFileToString(jsonFile);
                    } else {
                        archiveData = Function.getArchiveData(jsonFile);
                    }
                    JSONObject jObj = new JSONObject(archiveData.replace("\"\"", "\""));
                    articleCMS1.setContenu(jObj.optString("contenu"));
                    articleCMS1.setTitle(jObj.optString("titre"));
                } catch (IOException | JSONException e) {
                    Log.e(TAG, "getArticle: ", e);
                }
                temp.put(articleCMS1.getId(), articleCMS1);
                articleCMS.postValue(temp);
                return articleCMS1;
            }
        }
        return null;
    }

    /**
     * Returns the favourite cached under this title, or loads it by title and strips its reference
     * to the folder name before caching it. A favourite with this title must exist, because the
     * DAO result is dereferenced directly.
     */
    public Favoris getFavorite(String title, Context context){
        HashMap<String, Favoris> temp = this.favorisArticleCMSHash.getValue();
        if(temp == null) temp = new HashMap<>();
        if(temp.containsKey(title)){
            return temp.get(title);
        }
         FavorisDao favorisDao = BSFDatabase.getDataBase(context).favorisDao();
         Favoris favoris = favorisDao.getFavorisByTitle(title);
         String toremove = favoris.getReference().split("\\.")[0];
         favoris.setReference(toremove);
         temp.put( title, favoris);
         this.favorisArticleCMSHash.setValue(temp);
         return favoris;
    }



    /**
     * Makes sure <external files>/<userId>/CMS/article exists, then loads the article, which also
     * sets archiveDirectory. It returns UtilsFiles.canCopy's answer for that article's folder, or
     * "COPY_NOK_EXCEPTION" when the article is not found.
     */
    public String canCopy(Context context, MyCards activeCard, Integer idArt){
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        User activeUser = userDao.getActiveUser();


        File file = context.getExternalFilesDir(null);
        UtilsFiles.createDirectory(file, "/"+activeUser.getUserid()+"/CMS/article");
        String toCopy;
        ArticleCMS articleCMS = getArticle(idArt, activeCard, context);
        if(articleCMS != null){
            toCopy = articleFolder(context, articleCMS);
            return UtilsFiles.canCopy(context, toCopy, activeUser);
        }

        return "COPY_NOK_EXCEPTION";
    }

    /**
     * The article's folder: under the update path for an updated article, otherwise in the active
     * card's archive on the SD card.
     */
    private String articleFolder(Context context, ArticleCMS articleCMS) {
        if(articleCMS.getUpdated()){
            return Function.getUpdatePath(context) + articleCMS.getCardIdUpdated() + "/kajou/" + articleCMS.getCardNameUpdated() + "/CMS/article/" + articleCMS.getReference() + "/";
        }
        return Function.isRemovableSDCardAvailable(context, this.getClass()) + "/kajou/"+ archiveDirectory + "/CMS/article/" + articleCMS.getReference() +  "/";
    }

    /**
     * The seed's URL is the copy source here. The article is only checked for null, and the user's
     * seeds directory is created first.
     */
    public String canCopyFromSeed(Context context, Seeds seed, ArticleCMS article){
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        User activeUser = userDao.getActiveUser();

        File file = context.getExternalFilesDir(null);
        UtilsFiles.createDirectory(file, "/"+activeUser.getUserid()+"/seeds");
        String toCopy;
        if(article != null){
            toCopy = seed.getUrl();
            return UtilsFiles.canCopy(context, toCopy, activeUser);
        }

        return "COPY_NOK_EXCEPTION";
    }

    /**
     * The title lookup must come before articleFolder. It sets archiveDirectory and cuts the
     * reference to the folder name that both the copy and the later paths use. The folder is
     * copied into the user's CMS/article directory, then a favourite row and a download row are
     * inserted, and the title is cached.
     */
    public void addFav(Context context, MyCards activeCard, String articleTitle) {
        FavorisDao favorisDao = BSFDatabase.getDataBase(context).favorisDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        User activeUser = userDao.getActiveUser();

        File file = context.getExternalFilesDir(null);
        UtilsFiles.createDirectory(file, "/"+activeUser.getUserid()+"/CMS/article");
        String toCopy;
        ArticleCMS articleCMS = this.getArticleByTitle(articleTitle, activeCard, context);
        if(articleCMS != null){
            toCopy = articleFolder(context, articleCMS);
            String to = file + "/"+activeUser.getUserid()+"/CMS/article";
            UtilsFiles.copyFileOrDirectory(toCopy, to);
            // For an encrypted card, the copied folder <reference>/ is marked as encrypted, so
            // later reads still decrypt it.
            if(activeCard.isEncrypted()){
                CipherUtils.setDirectoryEncrypted(new File(to, articleCMS.getReference()+"/"));
            }
                // The creation time is local time in the pattern year-month-day
                // hours:minutes:seconds.
                String createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                // The favourite is stored with the reference given back its ".json" suffix. The
                // content fills two fields, and the media types come from getMediaType as a JSON
                // array.
                Favoris favoris = new Favoris(articleCMS.getTitle(), articleCMS.getReference() + ".json", articleCMS.getCategory(), articleCMS.getContenu(), articleCMS.getContenu(),articleCMS.getCategoryId(), articleCMS.getAlaune(), false,   getMediaType(articleCMS.getContenu()), createdAt);
                favoris.setFolderName(activeCard.getFolderName());
                favoris.setFromECard(activeCard.isECard());
                favorisDao.insertArticleCMS(favoris);

                Telechargement dl = new Telechargement();
                dl.convertFromArticle(favoris, articleCMS, context, activeUser.getUserid()+"");
                BSFDatabase.getDataBase(context).telechargementDAO().insertItem(dl);

                HashMap<String, Favoris> temp = this.favorisArticleCMSHash.getValue();
                if(temp == null) temp = new HashMap<>();
                // The reference is reset to the bare folder name, so the cached entry matches what
                // getFavorite caches.
                favoris.setReference(articleCMS.getReference());
                temp.put( articleTitle, favoris);
                this.favorisArticleCMSHash.setValue(temp);

        }
    }

    /**
     * Copies <reference>.png from the article's archive folder into <external files>/kCache/ and
     * returns the cached path. If kCache does not exist yet, the call only creates it and returns
     * "". It also returns "" when the image is missing or the copy fails. It relies on
     * archiveDirectory from an earlier lookup.
     */
    public String saveVignetteToCache(ArticleCMS article, Context context){
        String imgCache = "";
        if(article != null) {
            File file = context.getExternalFilesDir(null);
            String imgPath = Function.isRemovableSDCardAvailable(context, this.getClass()) + "/kajou/"+ archiveDirectory + "/CMS/article/" + article.getReference() +  "/";

            String mBaseImagePath = file + "/" ;
            String kCache = mBaseImagePath+"kCache/";
            File internal_cache = new File(kCache);
            if(!internal_cache.exists()){
                internal_cache.mkdir();
            }
            else {
                // With reference "intro", the source is .../CMS/article/intro/intro.png and the
                // cache file is kCache/intro.png.
                imgPath += article.getReference()+".png";
                String cachePath = mBaseImagePath+"kCache/"+article.getReference()+".png";
                File imgFile = new File(imgPath);
                File imgFCache = new File(cachePath);

                if(imgFile.exists()){
                    try {
                        UtilsFiles.copyFile(imgFile, imgFCache);
                        imgCache = cachePath;
                    } catch (Exception e) {
                        e.printStackTrace();
                        imgCache = "";
                    }
                }
            }
        }
        return imgCache;
    }

    /**
     * A favourite with this title must exist, because its reference is read without a null check.
     * The result is true only when the user's copy of the article folder was deleted.
     */
    public Boolean deleteFav(Context context, String nom) {
        FavorisDao ci = BSFDatabase.getDataBase(context).favorisDao();
        boolean status = false;
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        Favoris favoris = ci.getFavorisByTitle(nom);
        User activeUser = userDao.getActiveUser();

        // The local folder of a favourite is its reference up to the first dot. The database rows
        // (favourite and download) and the cache entry are removed only if the folder deletion
        // reports success.
        String target = favoris.getReference().split("\\.")[0];
        File file = context.getExternalFilesDir(null);

        File filetoDel = new File(file+"/"+ activeUser.getUserid()+"/CMS/article/" + target);
        status = UtilsFiles.deleteFileRecursive(filetoDel);

        if(status){
            ci.deleteArticle(favoris.getTitle());
            BSFDatabase.getDataBase(context).telechargementDAO().deleteByTitle(favoris.getTitle());
            HashMap<String, Favoris> temp = this.favorisArticleCMSHash.getValue();
            if(temp != null){
                temp.remove(nom);
                this.favorisArticleCMSHash.setValue(temp);
            }
        }

        return status;
    }


    /**
     * For each entry of Constants.MEDIAS, adds the entry when the content contains "<" followed by
     * it. Further rules add OTHER_MEDIAS_FILTER[2] for "<img" under the image entry, MEDIAS[3] for
     * ".epub" under the epub entry, and MEDIAS[2] for "open_pdf" under the pdf entry. The list can
     * hold the same type twice. The content must not be null.
     */
    public static String getMediaType(String content){
        List<String> types = new ArrayList<>();
        for(int j=0; j< Constants.MEDIAS.length; j++){
            if(content.contains("<"+Constants.MEDIAS[j])){
                Log.e("CmsArticleViewModel", "content = "+content);
                types.add(Constants.MEDIAS[j]);
            }
            if(Constants.MEDIAS[j].equalsIgnoreCase("image") && content.contains("<img")){
                types.add(Constants.OTHER_MEDIAS_FILTER[2]);
            }
            if(Constants.MEDIAS[j].equalsIgnoreCase("epub") && content.contains(".epub")){
                types.add(Constants.MEDIAS[3]);
            }
            if(Constants.MEDIAS[j].equalsIgnoreCase("pdf") && content.contains("open_pdf")){
                types.add(Constants.MEDIAS[2]);
            }
        }

        // Tags are stripped and "text" is added if anything is left. For example, "<b>Hi</b>"
        // leaves "Hi", so "text" is added, while "<br>" alone leaves nothing. Gson then writes the
        // list as a JSON array.
        String contenu = content.replaceAll("<.*?>", "");
        if(!contenu.isEmpty()){
            types.add("text");
        }

        Gson gson = new Gson();
        return gson.toJson(types);
    }

    /**
     * Returns true only when an offline activation row exists for this user and card and its
     * status is PENDING or EXPIRED, compared ignoring case. It returns false when there is no row.
     */
    public boolean isActivationCardOffline(Context ctx, int userId, String cardId){
        OfflineCardActivation offlineCardActivation = BSFDatabase.getDataBase(ctx).offlineCardActivationDao().getItemByCardAndUser(userId, cardId);
        if(offlineCardActivation != null){
            if(offlineCardActivation != null && (offlineCardActivation.getStatut().equalsIgnoreCase("PENDING") || offlineCardActivation.getStatut().equalsIgnoreCase("EXPIRED"))){
                return true;
            }
        }
        return false;
    }

    /**
     * Articles that are already flagged are skipped. An article whose card is not found stays
     * unflagged and is tried again on a later call. Any exception abandons the remaining articles
     * and also the final insertAll, so none of the changes from that call are saved.
     */
    public void calculateMediaTypeAndDuration(Context ctx, List<ArticleCMS> articles){
        String destinationPath;
        MyCardsDao ci = BSFDatabase.getDataBase(ctx).myCardsDao();
        try {
            for(ArticleCMS a: articles){
                if(!a.getInfosContenuSet()){
                    destinationPath = Function.isRemovableSDCardAvailable(ctx, this.getClass()) + "/kajou/";
                    MyCards card = ci.getCardById(a.getCardId());
                    if(card != null){
                        // The split on ".json" is a regex, so the dot matches any character.
                        // "intro.json" gives folder "intro".
                        destinationPath += card.getFilename() + "/CMS/article/" + a.getReference().split(".json")[0] +"/";
                        //calculate the duration of video, audio and reading content for the article
                        File articlePath = new File(destinationPath);
                        // The flags are set from the keys of the returned map. A "duration" key,
                        // when present, holds the reading duration as a decimal string.
                        HashMap<String, String> map = ArticleUtils.retrieveTypesFromFiles(articlePath.listFiles(), ctx, card.isEncrypted());

                        a.setHasAudio(map.containsKey("audio"));
                        a.setHasVideo(map.containsKey("video"));
                        a.setHasPdf(map.containsKey("pdf"));
                        a.setHasText(map.containsKey("text"));
                        a.setHasEpub(map.containsKey("epub"));
                        if(map.containsKey("duration")) a.setReadingDuration(Long.parseLong(map.get("duration")));
                        a.setInfosContenuSet(true);
                    }
                }
            }
            // Every article in the list is written back, flagged or not.
            BSFDatabase.getDataBase(ctx).articleCMSDao().insertAll(articles);
        } catch (Exception e){
            Log.e("Calcul Type article", "Une exception s'est produite");
            e.printStackTrace();
        }
    }


    /**
     * Writes the duration straight to the article's row by id. The in-memory article cache is left
     * as it was.
     */
    public void saveDurationForMedia(long duration, int articleId, Context ctx){
        BSFDatabase.getDataBase(ctx).articleCMSDao().updateArticleDuration(articleId, duration);
        Log.d("READING_DUR", String.valueOf(duration));
    }

    /**
     * Returns the article's photo URL when it is non-empty. Otherwise it builds the local
     * thumbnail path base/cmsPath<ref>/<ref>.png. cmsPath must end with a slash, because none is
     * added after it. For example, base "/b", cmsPath "kajou/CMS/article/" and ref "intro" give
     * "/b/kajou/CMS/article/intro/intro.png".
     */
    public String getVignettePath(final ArticleCMS articleCMS, String mBaseImagePath, String cmsPath, final String articleRef) {
        String vignetteAlaune;

        if (articleCMS.getUrlPhoto().isEmpty()) {
            vignetteAlaune = mBaseImagePath + "/" + cmsPath + articleRef + "/" + articleRef + ".png";

        }
        else {
            vignetteAlaune = articleCMS.getUrlPhoto();
        }
        vignetteAlaune = articleCMS.getUrlPhoto().isEmpty() ? mBaseImagePath + "/" + cmsPath + articleRef + "/" + articleRef + ".png": articleCMS.getUrlPhoto();
        return vignetteAlaune;
    }

}
