/*
 * Downloads a card update archive through the system DownloadManager and, once that download
 * completes, unpacks it and merges its CMS and LMS content into the local database. downloadFile
 * records the card id, version and file name in static fields along with the enqueued id, and
 * onDownloadComplete reads those same fields, so only the most recent download is tracked. After
 * the unzip LiveData reports true and the active card is delivered, the receiver stamps the card
 * with date, id and version. It then inserts new CMS categories and articles, prunes deleted
 * articles and unreferenced categories, inserts LMS courses, quizzes, chapters, lessons and
 * categories, removes deleted courses with their dependents, and merges LMS categories that share
 * a title. The outcome is published through cardUpdated.
 */
package com.meltavio.kajou.config;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.lms.categorielms.CategorieLMSDao;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.database.entities.lms.ChapterLMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.LessonLMS;
import com.meltavio.kajou.database.entities.lms.QuizzAnswerLMS;
import com.meltavio.kajou.database.entities.lms.QuizzLMS;
import com.meltavio.kajou.database.entities.lms.QuizzQuestionLMS;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is static, so separate instances and the broadcast receiver all read and write the
 * same values.
 */
public class DownloadHelper {

    private static final String TAG = "ContentValues";

    /**
     * Id returned by the last enqueue; the receiver acts only on completions carrying this id.
     * Before any enqueue it holds 0, which differs from the -1 default used when an intent lacks
     * the extra.
     */
    private static long downloadID;
    /**
     * Starts as an empty MutableLiveData and is replaced in the receiver by the view model's
     * LiveData; every activeCard.getValue() call runs inside that LiveData's observer, after it
     * has delivered a non-null card.
     */
    private static LiveData<MyCards> activeCard = new MutableLiveData<>();
    /**
     * Name of the file in public Downloads, set by downloadFile; the receiver uses it to locate
     * the zip, to derive the folder name without the .zip suffix, and to delete the zip at the
     * end.
     */
    private static String downloadedFileName;
    /**
     * Card id as text; it names the first folder under the update root, prefixes stored relative
     * paths, and is parsed with Long.parseLong when the card row is updated.
     */
    private static String cardIdUpdated;
    /**
     * Version string copied onto the active card once the archive has been unpacked.
     */
    private static String cardUpdatedVersion;

    /**
     * Result signal for observers: true after the full merge and zip deletion, false when the
     * active card or the unpacked folder is missing, and null at the end of every onReceive call.
     */
    public static MutableLiveData<Boolean> cardUpdated = new MutableLiveData<>();

    /**
     * Holds the folder passed to setUpdatedCard; the three-argument getUpdatedCard builds its own
     * LiveData and does not touch this one.
     */
    private static MutableLiveData<File> updatedCard = new MutableLiveData<>();

    /**
     * Returns a new LiveData already holding the unpacked card folder, or null when the update
     * root is null or empty or the folder is absent. Parts are joined by plain concatenation, so
     * the root must end with a separator: root "/u/", id "42" and name "pack" give
     * "/u/42/kajou/pack/".
     */
    public static LiveData<File> getUpdatedCard(Context context, String cardIdUpdated, String downloadedFileName) {

        String rootPath = Function.getUpdatePath(context);
        if (rootPath == null || rootPath.isEmpty()){
            return null;
        }
        File file = new File(rootPath + cardIdUpdated + "/kajou/" + downloadedFileName + "/");
        // isDirectory is false both for a missing path and for a regular file, and both cases
        // return null.
        if (file.isDirectory()) {
            return new MutableLiveData<>(file);
        }
        return null;
    }

    /**
     * Stores the card id, version and file name in static fields before enqueueing, because the
     * completion receiver has no other way to learn them. A second call before the first download
     * finishes overwrites them together with downloadID, so only the latest download is processed.
     */
    public static void downloadFile(Context context, String url, String downloadedFile, String cardId, String cardIdVersion) {

        cardIdUpdated = cardId;
        downloadedFileName = downloadedFile;
        cardUpdatedVersion = cardIdVersion;
        DownloadManager downloadmanager = (DownloadManager) context.
                getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);



        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(downloadedFile);
        // Request settings: no transfer while roaming, a notification that stays visible after
        // completion, hidden from the Downloads app list, and saved under the public Downloads
        // directory with the given name.
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(false);
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, downloadedFile);
        // enqueue returns the id that the system later places in EXTRA_DOWNLOAD_ID of the
        // completion broadcast.
        downloadID = downloadmanager.enqueue(request);
    }

    /**
     * Receiver for download completion broadcasts. Its work runs inside two nested self-removing
     * observers, first waiting for the unzip and then for the active card, and all database work
     * runs synchronously inside the second.
     */
    public static BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            //Checking if the received broadcast is for our enqueued download by matching download id

            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // -1 is the default when the extra is absent, so such intents never match an enqueued
            // id; broadcasts that do not match go straight to the null reset at the end.
            if (downloadID == id) {

                String rootPath = Function.getUpdatePath(context);

                // Extracts the downloaded zip into root + card id + "/". getUpdatedCard later
                // looks for <card id>/kajou/<name without .zip> under the same root, so the
                // archive must contain that kajou/<name> tree.
                LiveData<Boolean> isUnzip = new FileUnzip(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + downloadedFileName,
                        rootPath + cardIdUpdated + "/").getIsUnzip();
                
                // observeForever has no lifecycle owner, so the observer stays registered until it
                // removes itself. That happens only when the unzip reports true; a false value
                // leaves it attached for later changes.
                isUnzip.observeForever(new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {

                    if(aBoolean){
                        // Removed before the work starts, so a later emission cannot start a
                        // second merge.
                        isUnzip.removeObserver(this);

                        CardViewModel cardViewModel = new CardViewModel();
                        // Rebinds the static activeCard so the later activeCard.getValue() calls
                        // read the card this observer receives.
                        activeCard = cardViewModel.getActiveCard(context);
                        LiveData<MyCards> cardLiveData = activeCard;
                        // Removes itself on the first delivery, so the merge runs once per
                        // completed download even if the LiveData emits again.
                        cardLiveData.observeForever(new Observer<MyCards>() {
                        @Override
                        public void onChanged(MyCards cards) {
                            cardLiveData.removeObserver(this);
                            if (cards != null) {
                                MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
                                SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                // The pattern given to the constructor is replaced before use, so
                                // lastUpdate is stored as two-digit day, two-digit month and
                                // four-digit year, separated by slashes, in the default locale.
                                DateFor.applyPattern("dd/MM/yyyy");
                                String stringDate = DateFor.format(new Date());

                                cards.setLastUpdate(stringDate);
                                // Long.parseLong throws NumberFormatException for non-numeric
                                // cardIdUpdated, and no try block surrounds this line.
                                cards.setMycardsidupdated(Long.parseLong(cardIdUpdated));
                                cards.setVersion(cardUpdatedVersion);

                                // The card row is saved before any content is parsed, so it keeps
                                // the new version and date even if later steps fail and are only
                                // logged.
                                myCardsDao.updateCards(cards);

                                // split takes a regular expression in which the dot matches any
                                // character; for "pack.zip" the first element is "pack", the
                                // folder name under kajou.
                                LiveData<File> updatedCardFile = DownloadHelper.getUpdatedCard(context,cardIdUpdated, downloadedFileName.split(".zip")[0]);
                                if (updatedCardFile == null) {
                                    // The card row written above stays updated when this false is
                                    // reported.
                                    cardUpdated.setValue(false);
                                    return;
                                }
                                File file = updatedCardFile.getValue();


                                // Concatenating a File uses its path string, which gives
                                // <folder>/CMS/config/config.json.
                                String configFilePath = file + "/CMS/config/config.json";
                                File configFile = new File(configFilePath);




                                // Reused buffer: it is filled with the new categories of one
                                // category path, inserted, then cleared before the next path.
                                List<CategorieCMS> categorieCMSList = new ArrayList<>();

                                     // One catch covers the whole CMS category import, so any
                                     // failure, such as a missing key or an unparsable id, stops
                                     // the remaining paths while the paths already inserted stay.
                                     try {
                                         CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();

                                            String configData = Function.getArchiveData(configFile);

                                            JSONObject jsonObject = new JSONObject(configData);
                                            JSONArray jsonArrayCategoriesCMS = jsonObject.getJSONArray("categories");

                                            JSONArray jsonArrayCorrespondance = jsonObject.getJSONArray("correspondance");

                                            HashMap<String, Pair<String, String>> correspondanceMap = new HashMap<>();

                                            // Builds a map from id to (title, description) out of
                                            // the correspondance entries; a repeated id keeps its
                                            // last entry.
                                            for (int z = 0; z < jsonArrayCorrespondance.length(); z++) {
                                                JSONObject correspondanceObject = jsonArrayCorrespondance.getJSONObject(z);
                                                String titre = correspondanceObject.getString("titre");
                                                String desc = correspondanceObject.getString("description");
                                                Pair<String, String> infoPair = new Pair<>(titre,desc);

                                                String correspondanceId = correspondanceObject.getString("id");
                                                correspondanceMap.put(correspondanceId, infoPair);
                                            }

                                            // Each categories element is an object whose keys "0",
                                            // "1", and so on list category ids from the root down
                                            // to the deepest level.
                                            for (int i = 0; i < jsonArrayCategoriesCMS.length(); i++) {
                                                JSONObject jsonObjectCategorie = jsonArrayCategoriesCMS.getJSONObject(i);

                                                String[] resultArray = new String[jsonObjectCategorie.length()];

                                                // Reads keys by position, and optString yields an
                                                // empty string for a missing key: {"0":"3","1":"7"}
                                                // gives ["3","7"], while keys other than 0..n-1
                                                // leave empty slots that the check below skips.
                                                for (int l = 0; l < jsonObjectCategorie.length(); l++) {
                                                    String key = String.valueOf(l);
                                                    String value = jsonObjectCategorie.optString(key);
                                                    resultArray[l] = value;
                                                }

                                                for (int k = 0; k != jsonObjectCategorie.length(); k++) {


                                                    String titreCategorie = null;
                                                    String descriptionCategorie = null;

                                                    // Ids without a correspondance entry are stored with
                                                    // a null title and description.
                                                    Pair<String, String> correspondanceInfo = correspondanceMap.get(resultArray[k]);

                                                    if (correspondanceInfo != null) {
                                                        titreCategorie = correspondanceInfo.first;
                                                        descriptionCategorie = correspondanceInfo.second;
                                                    }

                                                    String categoryId = resultArray[k];
                                                    // Si l'id n'est ni vide ni null ET n'existe pas dans la bdd -> insertion
                                                    if (categoryId != null && !categoryId.isEmpty()) {
                                                        // Skips ids already stored for this card. Because
                                                        // each path is inserted before the next one is read,
                                                        // an id repeated in a later path is inserted only
                                                        // once.
                                                        if (categorieCMSDao.getCategoryCountByIdAndCardId(Integer.parseInt(categoryId), activeCard.getValue().getMycardsid()) == 0){
                                                            String categorieName = "";
                                                            String idParent = "";
                                                            // Position 0 is a root with an empty parent; deeper
                                                            // positions take the previous id as parent and that
                                                            // parent's title as categorieName, so for ["3","7"]
                                                            // category 7 gets parent "3" and the title mapped to
                                                            // 3. A previous id absent from correspondanceMap
                                                            // makes get return null, and the resulting
                                                            // NullPointerException lands in the catch below.
                                                            if (k != 0){
                                                                categorieName = correspondanceMap.get(resultArray[k - 1]).first;
                                                                idParent = resultArray[k - 1];
                                                            }
                                                            // Each row carries the active card id, the update's
                                                            // card id text and the unpacked folder name.
                                                            categorieCMSList.add(new CategorieCMS(Integer.parseInt(categoryId), activeCard.getValue().getMycardsid(), titreCategorie, categorieName, idParent, descriptionCategorie, true, DownloadHelper.cardIdUpdated, downloadedFileName.split(".zip")[0]));
                                                        }
                                                    }
                                                }

                                                // Inserting per path lets later paths see earlier
                                                // ones through the count query above.
                                                categorieCMSDao.insertAll(categorieCMSList);
                                                categorieCMSList.clear();
                                            }
                                    } catch (Exception e) {
                                        Log.e(TAG, "run: ", e);
                                    }

                                    // **** Gestion des nouveaux articles CMS ****

                                ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
                                // Lists filled from NewVersion.json. listArticleDelete and
                                // listCourseDelete drive the deletions further down, and
                                // articlesCMSInsert later receives the parsed articles.
                                List<ArticleCMS> articlesCMSInsert = new ArrayList<>();
                                List<String> listArticleDelete  = new ArrayList<>();
                                List<String> listArticleUne = new ArrayList<>();
                                List<String> listArticleAdd = new ArrayList<>();
                                List<String> listArticlePreviousVersion = new ArrayList<>();
                                List<String> listArticleNewVersion = new ArrayList<>();
                                List<String> listCourseDelete = new ArrayList<>();
                                List<String> listCoursUne = new ArrayList<>();
                                List<String> listCourseAdd = new ArrayList<>();
                                List<String> listCoursePreviousVersion = new ArrayList<>();
                                List<String> listCourseNewVersion = new ArrayList<>();

                                String newVersionFilePath = file + "/NewVersion.json";
                                File newVersionFile = new File(newVersionFilePath);
                                
                                try {
                                    String newVersionJSON;
                                    // For an encrypted card the file is decrypted with
                                    // CipherUtils; otherwise it is read directly as text.
                                    if (cards.isEncrypted()){
                                        newVersionJSON = CipherUtils.decryptFileToString(newVersionFile);
                                    }
                                    else{
                                        newVersionJSON = Function.getArchiveData(newVersionFile);
                                    }
                                    // The file is an array of objects, each of which may hold a
                                    // "CMS" array and an "LMS" array; every element adds to the
                                    // same lists, so entries from all elements accumulate.
                                    JSONArray jsonArray = new JSONArray(newVersionJSON);
                                    for (int i = 0 ; i< jsonArray.length(); i++){
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        // Récupérer le tableau "CMS"
                                        JSONArray cmsArray = null;
                                        // Element 0 of "CMS" holds four id lists and element 1
                                        // holds "article_une". Because the catch is empty, the
                                        // first missing key or non-string value silently stops
                                        // this section, while values read before it stay in their
                                        // lists.
                                        try {
                                            cmsArray = jsonObject.getJSONArray("CMS");

                                            // Récupérer l'objet à l'index 0 dans le tableau "CMS"
                                            JSONObject cmsObject = cmsArray.getJSONObject(0);

                                            // Récupérer le tableau "List_articles_previous_version"
                                            JSONArray listArticlePreviousVersionArray = null;
                                            listArticlePreviousVersionArray = cmsObject.getJSONArray("List_articles_previous_version");

                                            // Ajouter chaque élément du tableau "List_articles_previous_version" dans une liste
                                            for (int j = 0; j < listArticlePreviousVersionArray.length(); j++) {
                                                String value = (String) listArticlePreviousVersionArray.get(j);
                                                listArticlePreviousVersion.add(value);
                                            }

                                            // Récupérer le tableau "list_articles_new_version"
                                            JSONArray listArticleNewVersionArray = cmsObject.getJSONArray("list_articles_new_version");

                                            // Ajouter chaque élément du tableau "list_articles_new_version" dans une liste
                                            for (int k = 0; k < listArticleNewVersionArray.length(); k++) {
                                                String value = (String) listArticleNewVersionArray.get(k);
                                                listArticleNewVersion.add(value);
                                            }

                                            JSONArray listArticleAddArray = null;
                                            listArticleAddArray = cmsObject.getJSONArray("list_add_articles");
                                            // Ajouter chaque élément du tableau "list_add_articles" dans une liste
                                            for (int j = 0; j < listArticleAddArray.length(); j++) {
                                                String value = (String) listArticleAddArray.get(j);
                                                listArticleAdd.add(value);
                                            }

                                            JSONArray listArticleDelete2 = null;
                                            listArticleDelete2 = cmsObject.getJSONArray("list_delete_articles");
                                            // Ajouter chaque élément du tableau "list_delete_articles" dans une liste
                                            for (int j = 0; j < listArticleDelete2.length(); j++) {
                                                String value = (String) listArticleDelete2.get(j);
                                                listArticleDelete.add(value);
                                            }

                                            JSONObject secondObject = cmsArray.getJSONObject(1);

                                            JSONArray articleUne = secondObject.getJSONArray("article_une");
                                            for (int j = 0; j < articleUne.length(); j++) {
                                                String value = (String) articleUne.get(j);
                                                listArticleUne.add(value);
                                            }
                                        } catch (Exception e) {
                                        }

                                        // Same layout for "LMS": element 0 holds the course id
                                        // lists and element 1 holds "cours_une", with the same
                                        // silent stop at the first failure.
                                        try {
                                            // Récupérer le tableau "LMS"
                                            JSONArray lmsArray = jsonObject.getJSONArray("LMS");

                                            // Récupérer l'objet à l'index 0 dans le tableau "LMS"
                                            JSONObject lmsObject = lmsArray.getJSONObject(0);

                                            // Récupérer le tableau "List_courses_previous_version"
                                            JSONArray listCoursesPreviousVersionArray = lmsObject.getJSONArray("List_courses_previous_version");

                                            // Ajouter chaque élément du tableau "List_courses_previous_version" dans une liste
                                            for (int j = 0; j < listCoursesPreviousVersionArray.length(); j++) {
                                                String value = (String) listCoursesPreviousVersionArray.get(j);
                                                listCoursePreviousVersion.add(value);
                                            }

                                            // Récupérer le tableau "list_courses_new_version"
                                            JSONArray listCoursesNewVersionArray = lmsObject.getJSONArray("list_courses_new_version");

                                            // Ajouter chaque élément du tableau "list_courses_new_version" dans une liste
                                            for (int k = 0; k < listCoursesNewVersionArray.length(); k++) {
                                                String value = (String) listCoursesNewVersionArray.get(k);
                                                listCourseNewVersion.add(value);
                                            }

                                            // Récupérer le tableau "list_add_courses"
                                            JSONArray listCoursesAddArray = lmsObject.getJSONArray("list_add_courses");

                                            // Ajouter chaque élément du tableau "list_add_courses" dans une liste
                                            for (int l = 0; l < listCoursesAddArray.length(); l++) {
                                                String value = (String) listCoursesAddArray.get(l);
                                                listCourseAdd.add(value);
                                            }

                                            // Récupérer le tableau "list_delete_courses"
                                            JSONArray listCoursesDeleteArray = lmsObject.getJSONArray("list_delete_courses");

                                            // Ajouter chaque élément du tableau "list_delete_courses" dans une liste
                                            for (int m = 0; m < listCoursesDeleteArray.length(); m++) {
                                                String value = (String) listCoursesDeleteArray.get(m);
                                                listCourseDelete.add(value);
                                            }

                                            JSONObject secondObjectLms = lmsArray.getJSONObject(1);

                                            JSONArray coursUne = secondObjectLms.getJSONArray("cours_une");
                                            for (int j = 0; j < coursUne.length(); j++) {
                                                String value = (String) coursUne.get(j);
                                                listCoursUne.add(value);
                                            }
                                        } catch (Exception e) {
                                        }


                                    }
                                }
                                catch (JSONException | IOException e) {
                                    // If reading or parsing NewVersion.json fails, the lists stay
                                    // empty or partly filled and the steps below still run,
                                    // deleting only what the lists name.
                                    e.printStackTrace();
                                }

                                // This snapshot is taken before the new articles are inserted, so
                                // the deletion pass below sees only rows that existed before this
                                // update.
                                List<ArticleCMS> oldArticleCMSList = articleCMSDao.getAllArticleCMS();

                                File fileArticle = new File(file + "/CMS/article.json");

                                try {
                                    articlesCMSInsert.clear();
                                    // articlesCMSInsert was cleared just before, so after this
                                    // block it holds the articles parsed from article.json up to
                                    // any failure.
                                    String articles_data = Function.getArchiveData(fileArticle);

                                    JSONObject jsonObject = new JSONObject(articles_data);
                                    JSONArray jsonArrayArticlesCMS = jsonObject.getJSONArray("articles");

                                    for (int i = 0; i < jsonArrayArticlesCMS.length(); i++) {
                                        JSONObject jsonObjectCategorie = jsonArrayArticlesCMS.getJSONObject(i);

                                        String titreArticle = jsonObjectCategorie.optString("titre");

                                        String referenceArticle = jsonObjectCategorie.optString("reference");

                                        String categorieFilAriane = jsonObjectCategorie.optString("categorie");

                                        // optString returns an empty string for a missing field,
                                        // so absent values are stored as empty rather than null.
                                        String categorieId = jsonObjectCategorie.optString("idCategorie");

                                        String idFrom = Function.getIdFromReference(referenceArticle);

                                        Log.d(TAG, "idFrom = " + idFrom);
                                        // Each article row gets the active card id, the update's
                                        // card id and the folder name; idFrom is derived from the
                                        // reference by Function.getIdFromReference.
                                        articlesCMSInsert.add(new ArticleCMS(activeCard.getValue().getMycardsid(), titreArticle,referenceArticle, categorieFilAriane, categorieId, "",false,true, DownloadHelper.cardIdUpdated, downloadedFileName.split(".zip")[0], idFrom, false));

                                    }

                                    // Insérer les nouveaux articles dans la base de données
                                    articleCMSDao.insertAll(articlesCMSInsert);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // ancestors allows repeats, with one category id per article, so a
                                // category stays referenced while any remaining article points to
                                // it.
                                List<String> ancestors = new ArrayList<>();

                                for (ArticleCMS oldArticleCMS : oldArticleCMSList) {

                                    ancestors.add(oldArticleCMS.getCategoryId());

                                    for ( String articleDelete: listArticleDelete){
                                        // Matching is by substring of the reference, so a delete
                                        // entry "art1" also matches a reference containing
                                        // "art12".
                                        if (oldArticleCMS.getReference().contains(articleDelete)){
                                            articleCMSDao.deleteArticleCMS(oldArticleCMS);
                                            // remove drops only one occurrence, so when two old
                                            // articles sit in category "5" and one is deleted, "5"
                                            // stays listed.
                                            ancestors.remove(oldArticleCMS.getCategoryId());
                                        }
                                    }
                                }

                                // The categories of new articles are added after the deletion
                                // pass, so categories that received new content are kept.
                                for (ArticleCMS newArticleCMS : articlesCMSInsert) {
                                    ancestors.add(newArticleCMS.getCategoryId());
                                }

                                  CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();
                                  List<CategorieCMS> oldCategorieCMSList = categorieCMSDao.getAllCategories();

                                for (CategorieCMS oldCategorieCMS : oldCategorieCMSList) {
                                    // Deletes a category only when neither its id nor its parent
                                    // id is referenced by a kept or new article and its parent is
                                    // non-empty. Root categories, whose parent is null or empty,
                                    // are kept. For example, category 7 with parent 3 is deleted
                                    // when no article lists 7 or 3.
                                    if (!ancestors.contains(String.valueOf(oldCategorieCMS.getId())) && !ancestors.contains(String.valueOf(oldCategorieCMS.getCategorieParentId()))
                                            && oldCategorieCMS.getCategorieParentId()!= null && !oldCategorieCMS.getCategorieParentId().equals("")) {

                                        categorieCMSDao.deleteCategorie(oldCategorieCMS);

                                    }


                                }

                                // **** Gestion des nouveaux articles CMS ****
                                //**** Gestion des nouvelles catégories LMS **** //


                                ArrayList<String> categoriesTitleList = new ArrayList<>();
                                // Parallel lists: entry i of categoriesTitleList is a course
                                // category title, and entry i of categoriesCoursReference holds
                                // the comma-joined references of its courses.
                                ArrayList<String> categoriesCoursReference = new ArrayList<>();
                                List<CourseTitleLMS> coursesTitleToInsert = new ArrayList<>();

                                // new File(parent, child) joins the unpacked folder and this
                                // relative path.
                                File coursFile = new File(file, "/LMS/cours.json");

                                try {
                                    String cours_controle_json = Function.getArchiveData(coursFile);

                                    JSONObject coursControle = new JSONObject(cours_controle_json);
                                    JSONArray coursArray = coursControle.getJSONArray("courses");

                                    for (int i = 0; i < coursArray.length(); i++) {
                                        JSONObject cours = coursArray.getJSONObject(i);

                                        String nom_cours_controle = cours.optString("name");
                                        // References drop the .json suffix, so "c1.json" becomes
                                        // "c1", which is also the folder name used under LMS/cours
                                        // below.
                                        String referenceCours = cours.optString("reference").replace(".json","");

                                        String categorieTitle = cours.optString("categorie");

                                        // Course rows are collected and inserted only after the
                                        // loop. A failure partway through loses every course
                                        // title, while quizzes, chapters and lessons already
                                        // inserted for earlier courses stay.
                                        coursesTitleToInsert.add(new CourseTitleLMS(0, activeCard.getValue().getMycardsid(), nom_cours_controle, categorieTitle,referenceCours,false, -1, true, DownloadHelper.cardIdUpdated, downloadedFileName.split(".zip")[0], referenceCours ));

                                        // An exact title match selects the merge branch, where
                                        // every stored title containing this one as a substring
                                        // gets the new reference prepended; courses c1 then c2 in
                                        // category "X" give "c2,c1".
                                        if (!categoriesTitleList.isEmpty() && categoriesTitleList.contains(categorieTitle)) {
                                            for (int l = 0; l < categoriesTitleList.size(); l++) {
                                                if (categoriesTitleList.get(l).contains(categorieTitle)) {
                                                    String lastCoursesReference = categoriesCoursReference.get(l);
                                                    categoriesCoursReference.set(l, referenceCours + "," + lastCoursesReference);
                                                }
                                            }
                                        } else {
                                            categoriesTitleList.add(categorieTitle);
                                            categoriesCoursReference.add(referenceCours);
                                        }

                                        String coursePath = "/LMS/cours/" + referenceCours;
                                        File coursFolder = new File(file, coursePath);


                                        // The filter accepts directories and files named
                                        // quiz.json.
                                        Iterable<File> fileList = UtilsFiles.listFilesRecursively(coursFolder, file1 -> file1.isDirectory() || file1.getName().equals("quiz.json"));

                                        for (File quizFile : fileList) {

                                            String quizData = Function.getArchiveData(quizFile);
                                            JSONArray quizJsonArray = new JSONArray(quizData);

                                            // The quiz id is read from the last element of the
                                            // quiz array.
                                            Long quizId = quizJsonArray.getJSONObject(quizJsonArray.length() - 1).getLong("idQuizz");
                                            // The stored path is relative: the part after
                                            // "/kajou/", prefixed with "/<card id>/kajou/". For
                                            // example, ".../42/kajou/pack/LMS/cours/c1/quiz.json"
                                            // becomes "/42/kajou/pack/LMS/cours/c1/quiz.json".
                                            String filePath = "/" + DownloadHelper.cardIdUpdated +"/kajou/" + quizFile.getPath().split("/kajou/")[1];

                                            QuizzLMS quizz = new QuizzLMS(quizId, referenceCours, filePath, false);

                                            QuizzDao quizzDao = BSFDatabase.getDataBase(context).quizzDao();
                                            quizzDao.insertQuizz(quizz);
                                        }

                                        // Only two directory levels are scanned: folders starting
                                        // with "chapitre" directly under the course, then folders
                                        // starting with "lecon" directly under each chapter.
                                        Iterable<File> subFolders = UtilsFiles.listDirectories(coursFolder);
                                        for (File folder : subFolders) {

                                            if (folder.getName().startsWith("chapitre")){
                                                // Chapter and lesson paths use the same relative
                                                // form as quiz paths, rooted at the card id.
                                                String folderPath = "/" + DownloadHelper.cardIdUpdated + "/kajou/" + folder.getPath().split("/kajou/")[1];
                                                String chapterName = folder.getName();

                                                ChapterLMS chapter = new ChapterLMS(chapterName,folderPath,referenceCours,activeCard.getValue().getMycardsid(), false, -1, true);
                                                ChapterDao chapterDao = BSFDatabase.getDataBase(context).chapterDao();
                                                chapterDao.insertChapter(chapter);

                                                Iterable<File> subFolders2 = UtilsFiles.listDirectories(folder);

                                                for (File folder2 : subFolders2) {

                                                    if (folder2.getName().startsWith("lecon")) {
                                                        String lessonPath = "/" + DownloadHelper.cardIdUpdated + "/kajou/" + folder2.getPath().split("/kajou/")[1];
                                                        String lessonName = folder2.getName();
                                                        LessonLMS lesson = new LessonLMS(lessonName, lessonPath, referenceCours, false);
                                                        BSFDatabase.getDataBase(context).lessonDao().insertLesson(lesson);
                                                    }

                                                }
                                            }
                                        }



                                    }

                                    CourseTitleDao courseTitleDao = BSFDatabase.getDataBase(context).courseTitleDao();
                                    courseTitleDao.insertAll(coursesTitleToInsert);

                                }
                                catch (IOException | JSONException e) {
                                    Log.e(TAG, "run: ", e);
                                }

                                File controleFile = new File(file, "/LMS/config/config.json");
                                ArrayList<CategorieLMS> categorieList = new ArrayList<>();

                                try {
                                    String json = Function.getArchiveData(controleFile);

                                    JSONObject jsonObject = new JSONObject(json);
                                    // categories holds the count under "nbre" and the titles under
                                    // "1" through "nbre", so the loop is 1-based. Integer.parseInt
                                    // throws NumberFormatException for a non-numeric count, which
                                    // this catch does not cover.
                                    int nombreCategories = Integer.parseInt(jsonObject.getJSONObject("categories").getString("nbre"));

                                    for (int i = 1; i <= nombreCategories; i++) {
                                        String title = jsonObject.getJSONObject("categories").getString("" + i);
                                        String color;

                                        if (jsonObject.getJSONObject("categories").has("couleurCategorie" + i)) {
                                            color = jsonObject.getJSONObject("categories").getString("couleurCategorie" + i);
                                        } else {
                                            // Without a per-category color, colorPrimary is used
                                            // with its alpha byte masked off, so 0xFF3F51B5 gives
                                            // "#3f51b5".
                                            color = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary) & 0x00ffffff);
                                        }

                                        int j;
                                        // Substring match: every recorded course category whose
                                        // title contains this config title yields its own
                                        // CategorieLMS row, and a config title that matches no
                                        // course category yields none.
                                        for (j = 0; j < categoriesTitleList.size(); j++) {
                                            if (categoriesTitleList.get(j).contains(title)) {
                                                String coursesReference = categoriesCoursReference.get(j);

                                                categorieList.add(new CategorieLMS(title, activeCard.getValue().getMycardsid(), color, coursesReference, true));
                                            }
                                        }
                                    }

                                    CategorieLMSDao categorieLMSDao = BSFDatabase.getDataBase(context).categorieDao();

                                    categorieLMSDao.insertAll(categorieList);
                                }
                                catch (IOException | JSONException e) {
                                    Log.e(TAG, "run: ", e);
                                }
                                // **** Gestion des nouvelles catégories LMS **** //

                                // **** Gestion des cours supprimés LMS **** //
                                CourseTitleDao courseTitleDao = BSFDatabase.getDataBase(context).courseTitleDao();
                                // Works over all stored course titles, including those just
                                // inserted, and matches references exactly against
                                // listCourseDelete.
                                List<CourseTitleLMS> courseTitleLMSListOld = courseTitleDao.getAllCourseTitle();
                                List<String> ancestorsCourseTitle = new ArrayList<>();

                                for (CourseTitleLMS oldCourseTitleLMS : courseTitleLMSListOld) {

                                    ancestorsCourseTitle.add(String.valueOf(oldCourseTitleLMS.getId()));

                                    for ( String coursDelete: listCourseDelete){
                                        if (oldCourseTitleLMS.getReference().equals(coursDelete)){
                                            courseTitleDao.deleteCourseTitle(oldCourseTitleLMS);

                                            ChapterDao chapterDao = BSFDatabase.getDataBase(context).chapterDao();

                                            List<ChapterLMS> chapterList = chapterDao.getAllChapter();

                                            for (ChapterLMS oldChapter : chapterList){
                                                // Chapters are removed when their course reference
                                                // equals the deleted course's reference exactly.
                                                if (oldChapter.getCoursereference().equals(oldCourseTitleLMS.getReference())){
                                                    chapterDao.deleteChapter(oldChapter);
                                                }
                                            }

                                            CategorieLMSDao categorieLMSDao = BSFDatabase.getDataBase(context).categorieDao();
                                            List<CategorieLMS> categorieLMSList2 = categorieLMSDao.getAllCategories();
                                            for (CategorieLMS categorieLMS : categorieLMSList2){
                                                // contains is a substring pre-check; the exact
                                                // removal happens on the split list below.
                                                if (categorieLMS.getCourse().contains(oldCourseTitleLMS.getReference())){
                                                    String item = oldCourseTitleLMS.getReference();
                                                    List<String> stringList = Arrays.asList(categorieLMS.getCourse().split(","));
                                                    ArrayList<String> arrayList = new ArrayList<>(stringList);

                                                    for (int i = 0; i < arrayList.size(); i++) {
                                                        if (arrayList.get(i).equals(item)) {
                                                            // Removing shifts later items left, so i is
                                                            // decremented to recheck the same index: for
                                                            // [c1,c2,c2], removing c2 leaves [c1].
                                                            arrayList.remove(arrayList.get(i));
                                                            i--; // Décrémenter l'index après la suppression
                                                        }
                                                    }
                                                    categorieLMS.setCourse(TextUtils.join(",", arrayList));
                                                    // The edited category, with the reference removed
                                                    // from its comma list, is written back through
                                                    // insertCategorie.
                                                    categorieLMSDao.insertCategorie(categorieLMS);
                                                }
                                            }

                                            QuizzDao quizzDao = BSFDatabase.getDataBase(context).quizzDao();
                                            List<QuizzLMS> quizzLMSList = quizzDao.getAllQuizz();
                                            // Each quiz of the deleted course is removed together
                                            // with every answer and question whose idQuizz equals
                                            // its id.
                                            for (QuizzLMS quizz : quizzLMSList){
                                                if (quizz.getCourseRef().equals(oldCourseTitleLMS.getReference())){
                                                    quizzDao.deleteQuizz(quizz);

                                                    Long idQuiz = quizz.getIdQuizz();

                                                    QuizzAnswerDao quizzAnswerDao = BSFDatabase.getDataBase(context).quizzAnswerDao();
                                                    List<QuizzAnswerLMS> quizzAnswerLMSList = quizzAnswerDao.getAllQuizzQuestion();
                                                    for (QuizzAnswerLMS quizzAnswerLMS : quizzAnswerLMSList){
                                                        if (quizzAnswerLMS.getIdQuizz().equals(idQuiz)){
                                                            quizzAnswerDao.deleteQuizzAnswer(quizzAnswerLMS);
                                                        }
                                                    }
                                                    QuizzQuestionDao quizzQuestionDao = BSFDatabase.getDataBase(context).quizzQuestionDao();
                                                    List<QuizzQuestionLMS> quizzQuestionLMSList = quizzQuestionDao.getAllQuizzQuestion();
                                                    for (QuizzQuestionLMS quizzQuestionLMS : quizzQuestionLMSList){

                                                        if (quizzQuestionLMS.getIdQuizz().equals(idQuiz)){
                                                            quizzQuestionDao.deleteQuizzQuestion(quizzQuestionLMS);
                                                        }
                                                    }
                                                }
                                            }


                                            ancestorsCourseTitle.remove(String.valueOf(oldCourseTitleLMS.getId()));

                                        }
                                    }


                                }

                                // **** Gestion des cours supprimés LMS **** //
                                //**** Gestion des catégories doublons LMS **** //
                                CategorieLMSDao categorieLMSDao = BSFDatabase.getDataBase(context).categorieDao();
                                // Merges stored LMS categories that share a title into one row
                                // whose course list is the concatenation of theirs.
                                List<CategorieLMS> categorieLMSListOld = categorieLMSDao.getAllCategories();

                                for(int i = 0 ; i < categorieLMSListOld.size(); i++) {
                                    for (int j = 0; j < categorieLMSListOld.size(); j++) {

                                        // i != j keeps a category from matching itself.
                                        if (categorieLMSListOld.get(i).getTitle().equals(categorieLMSListOld.get(j).getTitle()) && i != j) {

                                            // Example with X(c1), Y(c2), X(c3): at i=0 and j=2, X
                                            // becomes "c1,c3" and index 2 is deleted and removed;
                                            // i and j drop to -1 and 1 and are reset to 0, and the
                                            // scan ends with X "c1,c3" and Y "c2".
                                            categorieLMSListOld.get(i).setCourse(categorieLMSListOld.get(i).getCourse() + "," + categorieLMSListOld.get(j).getCourse());
                                            categorieLMSListOld.get(i).setUpdated(true);
                                            categorieLMSDao.insertCategorie(categorieLMSListOld.get(i));
                                            categorieLMSDao.deleteCategorie(categorieLMSListOld.get(j));
                                            categorieLMSListOld.remove(j);
                                            // Both indices step back after the removal. The inner
                                            // loop continues with the decremented i, and the reset
                                            // keeps both in range when either becomes negative.
                                            i--;
                                            j--;

                                            if ((i < 0 || j < 0)){
                                                i = 0;
                                                j = 0;
                                            }
                                        }
                                    }
                                }
                                //**** Gestion des catégories doublons LMS **** //


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            Files.delete(Paths.get(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + downloadedFileName));
                        } catch (IOException e) {
                            Log.e(TAG, "Error when deleting files : ", e);
                        }
                    }
                    // Success is signalled once every step has run, whether or not some parsing
                    // blocks failed and were only logged.
                    cardUpdated.setValue(true);
                            }
                            else {
                                // A null active card ends the chain with false and leaves the
                                // database untouched.
                                cardUpdated.setValue(false);
                        }
                        }
                        });
                    }
                }
                });
                
            }
            // Runs at the end of every onReceive call, whether or not the id matched, after the
            // observers have been registered.
            cardUpdated.setValue(null);
        }
    };

    /**
     * Recreates the LiveData if the static field is null, then sets the folder; LiveData.setValue
     * must be called on the main thread.
     */
    public static void setUpdatedCard(File updatedCard) {
        if (DownloadHelper.updatedCard == null) DownloadHelper.updatedCard = new MutableLiveData<>();
        DownloadHelper.updatedCard.setValue(updatedCard);
    }

    /**
     * Instance accessor for the same static LiveData that setUpdatedCard fills.
     */
    public MutableLiveData<File> getUpdatedCard() {
        return updatedCard;
    }
}
