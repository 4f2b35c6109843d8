/*
 * Builds URLs under a fixed e-card base address and sends HTTP GET requests for seed lists, card
 * catalogues, card configuration, CMS categories and articles, and article media listings. Each
 * request parses its string response with org.json or Jsoup, writes rows through the DAOs of
 * BSFDatabase, and reports through OnApiListener. A network error goes to onServerFailure, and so
 * does a parse error in most callbacks. Installing a CMS card runs as a chain: getConfigCarteCMS,
 * then storedECardCategoriesCMSDb, then storedECardArticle, and only the last step calls
 * onSuccess. getECardsCMS keeps the local card table in step with the server catalogue, deleting
 * cards the server no longer lists together with their stored content. The methods share the
 * database, in particular the single active-card flag, which several of them reset.
 */
package com.meltavio.kajou.services.httpcards;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.text.HtmlCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.SeedUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.cms.CmsArticleReference;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.services.httpcards.base.BaseStringRequest;
import com.meltavio.kajou.services.httpcards.base.HttpCardUtils;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ECardHttpManager {

    public static final String BASE_URL = "https://www.ecards.example/eCards";

    /**
     * Chooses the catalogue file by country calling code. A null code, or any code other than
     * "32", keeps the default file.
     */
    public static String getAllECards(String indicatifPays) {
        String url = BASE_URL + "/eCards.json";
        // equalsIgnoreCase makes no difference for digits, so only the exact string "32" selects
        // the other file, giving BASE_URL + "/eCards_be.json".
        if (indicatifPays != null && indicatifPays.equalsIgnoreCase( "32") ){  //Belgique
            url = BASE_URL + "/eCards_be.json";
        }
        return url;
    }

    public static String getAllSeeds(){
        return BASE_URL + "/seeds.json";
    }

    public static String getBaseUrlECard(String folder) {
        // The trailing slash lets callers append file names straight onto the result, as in
        // getBaseUrlECard(folder) + "configCarte.json". The whole URL, with the folder name inside
        // it, is passed through HttpCardUtils.encodeUrlPath.
        String url = BASE_URL + "/" +folder+ "/";
        return HttpCardUtils.encodeUrlPath(url);
    }

    public static String getCardPhotoUrl(MyCards cards) {
        // TextUtils.isEmpty covers both a null and an empty logo, and either one falls back to the
        // card's folder URL.
        if (TextUtils.isEmpty(cards.getLogo())) {
            return getBaseUrlECard(cards.getFolderName());
        }
        return cards.getLogo();
    }

    public static String getCardPhotoUrlSeed(Seeds seeds) {
        return seeds.getImage_path();
    }

    public static String getBaseUrlECardCMSArticle(MyCards cards, String reference) {
        // Expects cards.getUrl() to end with a slash, because nothing is inserted before
        // "article/". For a card URL ending in "/X/" and reference "12", the result ends in
        // "/X/article/12/12.json".
        return cards.getUrl() + "article/" +reference+ "/" +reference+ ".json";
    }

    public static String getCMSFavoriteArticlePhoto(String folderName, String reference) {
        String url = BASE_URL + "/" +folderName+ "/CMS/";
        // Only the folder part goes through encodeUrlPath. The article reference and the ".png"
        // name are appended after encoding and stay unchanged.
        String encoded = HttpCardUtils.encodeUrlPath(url);
        return encoded + "article/" + reference + "/" + reference + ".png";
    }

    /**
     * Fetches the seed catalogue and returns parsed Seeds objects. Nothing in this method writes
     * them to the database.
     */
    public static void getSeeds(Context context, final OnApiListener<List<Seeds>> listener){
        String url = ECardHttpManager.getAllSeeds();

        // The second lambda is the Volley error listener, so network and HTTP errors reach
        // listener.onServerFailure without entering the parsing code.
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            // listener.onSuccess is called inside this try block, so an exception thrown by the
            // listener itself is also caught and reported through onServerFailure.
            try {

                BSFDatabase.getDataBase(context).seedsDao();
                List<Seeds> seedsList = new ArrayList<>();
                final JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("seeds");
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject object = jsonArray.getJSONObject(i);
                    // When "id" is absent, the value from Function.getRandomIntegerBetweenRange(0,
                    // 1000) is used instead. The argument is evaluated on every iteration, even
                    // when "id" is present. The int result is widened to long.
                    long id = object.optInt("id", Function.getRandomIntegerBetweenRange(0, 1000));
                    final String name = object.optString("titre");
                    // optInt returns 0 when "duration" is missing or not numeric, so duration is
                    // never null here.
                    final Integer duration = object.optInt("duration");
                    final String theme = object.optString("thematique");
                    final String photoPath = object.optString("image_path");
                    final String seedUrl = object.optString("url");
                    final String description = object.optString("description");

                    String datedl = HttpCardUtils.getFormatDay(new Date());
                    Integer numberVideo = 0;
                    Integer numberAudio = 0;
                    Integer numberDoc = 0;
                    // This inner try only covers the content counts. A seed whose "types_contenus"
                    // is missing or malformed is still added, with 0 videos, audios and documents.
                    try {
                        JSONArray typesContenusArray = object.getJSONArray("types_contenus");
                        // Check if the array has elements
                        if (typesContenusArray.length() > 0) {
                            // Only the first element of "types_contenus" is read. Any further
                            // elements are ignored.
                            JSONObject typesContenusObject = typesContenusArray.getJSONObject(0);
                            numberVideo = typesContenusObject.optInt("videos");
                            numberAudio = typesContenusObject.optInt("audios");
                            numberDoc = typesContenusObject.optInt("documents");
                        }
                    } catch (JSONException e) {
                        Log.e("TAG", "JSON parsing error " + e);
                    }

                    Seeds seed = new Seeds(id, name, duration, numberVideo, numberAudio, numberDoc, theme, photoPath, seedUrl, datedl);
                    seed.setDescription(description);
                    seedsList.add(seed);
                }
                listener.onSuccess(seedsList);
            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Fetches the article list for a seed, stores each article that is not yet stored, and returns
     * the list in server order.
     */
    public static void getSeedsArticles (Context context, final Seeds currentSeed, String url, final OnApiListener<List<ArticleCMS>> listener){
        String urlArticles = SeedUtils.buildUrlArticleJson(url);
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, urlArticles, response -> {
            HttpCardUtils.logResponseResult(response, urlArticles);
            try {
                List<ArticleCMS> articleCMSList = new ArrayList<>();
                final JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("articles");
                ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();

                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject object = jsonArray.getJSONObject(i);
                    final String title = object.optString("titre");
                    final String reference = object.optString("reference");
                    final String category = object.optString("categorie");
                    final String category_id = object.optString("idCategorie");
                    final String photoPath = object.optString("image_path");
                    final String mediaTypes = object.optString("media_type");
                    final String duration = object.optString("duration");
                    final String contenu = object.optString("contenu");

                    String idKajou = Function.getIdFromReference(reference);
                    // Every article is tied to the current seed through currentSeed.getSeedsid().
                    // The placeholder arguments are filled in by the setters below.
                    ArticleCMS newArticleCMS = new ArticleCMS(currentSeed.getSeedsid(), title, reference, category, category_id, "", false, false, "", "", idKajou, false);
                    newArticleCMS.setUrlPhoto(photoPath);
                    newArticleCMS.setFromSeed(true);

                    // Media types are matched as substrings, so a value such as "VIDEO,PDF" sets
                    // both the video flag and the pdf flag. The check is case-sensitive.
                    if (mediaTypes.contains("VIDEO")){
                        newArticleCMS.setHasVideo(true);
                    }
                    if (mediaTypes.contains("AUDIO")){
                        newArticleCMS.setHasAudio(true);
                    }
                    if (mediaTypes.contains("EPUB")){
                        newArticleCMS.setHasEpub(true);
                    }
                    if (mediaTypes.contains("TEXTE")){
                        newArticleCMS.setHasText(true);
                    }
                    if (mediaTypes.contains("PDF")){
                        newArticleCMS.setHasPdf(true);
                    }
                    // A non-empty duration that is not a whole number makes Long.parseLong throw.
                    // The outer catch then fails the whole request, not just this article.
                    if (!duration.isEmpty()){
                        long readingDuration = Long.parseLong(duration);
                        newArticleCMS.setReadingDuration(readingDuration);
                    }
                    newArticleCMS.setContenu(contenu);
                    newArticleCMS.setFromSeed(true);

                    // Retrieve Article type when we have content text
                    newArticleCMS = ArticleUtils.retrieveTypesFromContent(newArticleCMS);

                    // The stored row takes precedence. If an article with this reference already
                    // exists, the freshly parsed values are dropped and the stored version is the
                    // one added to the returned list.
                    ArticleCMS articleCMSDB = articleCMSDao.getArticleCMSByReference(newArticleCMS.getReference());
                    if (articleCMSDB == null){
                        articleCMSDao.insertArticleCMS(newArticleCMS);
                    } else {
                        newArticleCMS = articleCMSDB;
                    }

                    articleCMSList.add(newArticleCMS);
                }
                listener.onSuccess(articleCMSList);
            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Downloads the text content of one seed article, identified by getIdFromCard, and copies it
     * onto both the passed object and any stored row with the same reference.
     */
    public static void getSeedsArticleConent(Context context, ArticleCMS currentArticle, String url, final OnApiListener<ArticleCMS> listener) {
        String urlConentArticle = SeedUtils.buildUrlArticleContent(url, currentArticle.getIdFromCard());
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, urlConentArticle, response -> {
            HttpCardUtils.logResponseResult(response, urlConentArticle);
            try {
                final JSONObject jsonObject = new JSONObject(response);
                String contenu = jsonObject.optString("contenu");

                // An empty "contenu" changes nothing. Success is still reported, with the article
                // unchanged.
                if (!contenu.isEmpty()){
                    currentArticle.setContenu(contenu);
                    ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
                    // get articleDB
                    ArticleCMS articleCMSDb = articleCMSDao.getArticleCMSByReference(currentArticle.getReference());

                    // Only an already stored article is rewritten. If no row has this reference,
                    // the content lives only on currentArticle.
                    if (articleCMSDb != null) {
                        articleCMSDb.setContenu(contenu);
                        articleCMSDao.insertArticleCMS(articleCMSDb);
                    }

                }
                listener.onSuccess(currentArticle);
            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Syncs the local card table with the server catalogue. It inserts new cards, rewrites cards
     * whose version changed, deletes local online cards missing from the catalogue, and returns
     * every card in the catalogue.
     */
    public static void getECardsCMS(Context context, String indicatifPays, final OnApiListener<List<MyCards>> listener) {
        String url = getAllECards(indicatifPays);

        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
                // This snapshot is taken before the loop. The comparisons and the deletion pass
                // below use this list, not rows inserted during this same response.
                List<MyCards> currentMyCards = myCardsDao.getOnlineCards();
                List<MyCards> cardsList = new ArrayList<>();
                List<Long> ids = new ArrayList();

                final JSONObject jsonObject = new JSONObject(response);
                JSONArray cardsArray = jsonObject.getJSONArray("cards");
                for (int i = 0; i < cardsArray.length(); i++) {
                    final JSONObject object = cardsArray.getJSONObject(i);
                    // A missing "idCard" falls back to the value from
                    // Function.getRandomIntegerBetweenRange(0, 1000), as in getSeeds.
                    long idKajou = object.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000));
                    final String filename = object.optString("nomCarte");
                    final String folderName = object.optString("folderName");
                    final String version = object.optString("version");
                    final String color = object.optString("couleurCarte");
                    final String date = object.optString("dateCreation");
                    final String title = object.optString("titre");
                    final String description = object.optString("descriptionGlobal");
                    final boolean cyphering = object.optBoolean("cyphering");
                    final String logo = object.optString("image");

                    String dateInstall = HttpCardUtils.getFormatDay(new Date());
                    String dateCreation = HttpCardUtils.getFormatDay(date);
                    final String type = object.optString("type");
                    String cardUrl = object.optString("URL");
                    // Cards without an explicit "URL" get their folder URL under BASE_URL.
                    if (TextUtils.isEmpty(cardUrl)) {
                        cardUrl = getBaseUrlECard(folderName);
                    }

                    // The type string sets the three flags by exact match. "CMS" sets only the
                    // first flag, and any unknown type leaves all three false.
                    MyCards myCards = new MyCards(idKajou, 0L, "kajou", dateInstall, dateCreation, version,  filename.toUpperCase(), color, color, description, "", "",
                            title, "", 1, filename, type.equals("CMS"), type.equals("LMS"), type.equals("KLMS"), false, cyphering, logo, cardUrl, "", "", "", "");

                    // Folder name fallback: a filename such as "guide.zip" gives "guide". A
                    // filename with no dot makes lastIndexOf return -1, substring then throws, and
                    // the outer catch fails the whole sync.
                    if (!TextUtils.isEmpty(folderName)) {
                        myCards.setFolderName(folderName);
                    } else if (!TextUtils.isEmpty(filename)) {
                        myCards.setFolderName(filename.substring(0, filename.lastIndexOf(".")));
                    }
                    myCards.setECard(true);
                    myCards.setInstalled(false);
                    myCards.setIsSynchronised(true);

                    // The active card is looked up again on every iteration, so the incoming card
                    // keeps its active flag when its id matches the stored active card.
                    MyCards activeCards = myCardsDao.getActiveCard();
                    if ( activeCards != null && activeCards.getMycardsid().equals(myCards.getMycardsid())) {
                        myCards.setActive(true);
                    }

                    boolean isFound  =false;
                    // Cards are matched by id. A match keeps the stored installed state. The row
                    // is only rewritten when the version string differs, so a card with the same
                    // version is left as stored, while its fresh values still go into the returned
                    // list.
                    for (MyCards curCard : currentMyCards) {
                        if (curCard.getMycardsid().equals(myCards.getMycardsid())) {
                            myCards.setInstalled(curCard.getInstalled());
                            if(!curCard.getVersion().equals(myCards.getVersion())){
                                myCards.setIsSynchronised(true);
                                myCardsDao.updateCards(myCards);
                            }
                            isFound = true;
                            break;
                        }
                    }
                    // An id that is not in the snapshot is inserted as a new, not-installed card.
                    if (!isFound) {
                        myCardsDao.insertCards(myCards);
                    }

                    ids.add(myCards.getMycardsid());
                    cardsList.add(myCards);
                }

                // Any card from the snapshot whose id is not in this catalogue is deleted, and its
                // courses, themes, articles or categories are removed too. For example, if local
                // cards 4 and 9 exist and the catalogue lists only 4, card 9 is removed.
                for (MyCards curCard : currentMyCards) {
                    if (!ids.contains(curCard.getMycardsid())) {
                        myCardsDao.deleteCards(curCard);
                        clearCardData(curCard, context);
                    }
                }
                listener.onSuccess(cardsList);
            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(request);

    }

    /**
     * Deletes stored content owned by a card. KLMS data is removed from the leaves up: articles
     * and sub-theme data of each course first, then sub-themes, then themes, then courses. A CMS
     * card only loses its categories. A card with neither flag set is left alone.
     */
    private static void clearCardData(MyCards card, Context context) {
        BSFDatabase db = BSFDatabase.getDataBase(context);
        if (card.isKlms()) {
            KLMSCourseDao uklmscoursedao = db.getKLMSCourseDao();
            List<CourseKLMS> courseKLMSList = uklmscoursedao.getAllCourseByCardId(card.getMycardsid());
            // A KLMS card with no stored courses skips every delete, including the one by card id.
            if (courseKLMSList!= null && courseKLMSList.size() > 0) {
                KLMSThemeDao uklmsthemeDao = db.getKLMSThemeDao();

                for (CourseKLMS courseKLMS : courseKLMSList) {
                    BSFDatabase.getDataBase(context).articleCMSDao().deleteArticleKLMSByCardId(card.getMycardsid(), courseKLMS.getId());
                    List<ThemeKLMS> themeKLMSList = uklmsthemeDao.getAllThemeByCourseId(courseKLMS.getId());
                    if (themeKLMSList!= null && themeKLMSList.size() > 0) {
                        KLMSSubThemeDao uklmsSubthemeDao = db.getKLMSSubThemeDao();
                        for (ThemeKLMS themeKLMS : themeKLMSList) {
                            // Sub-theme data is cleared through KLMSHttpManager before
                            // deleteByParentId removes the sub-theme rows.
                            KLMSHttpManager.deleteSubThemeData(uklmsSubthemeDao.getSubThemeById(Long.valueOf(themeKLMS.getId())), context);
                            uklmsSubthemeDao.deleteByParentId(themeKLMS.getId());
                        }
                    }
                    uklmsthemeDao.deleteByCourseId(courseKLMS.getId());
                }
                uklmscoursedao.deleteByCardId(card.getMycardsid());
            }
        } else if (card.isCms()) {
            BSFDatabase.getDataBase(context).categorieCMSDao().deleteByParentId(card.getMycardsid());
        }
    }

    /**
     * Reads the card id from the card's configCarte.json, then marks only the installed card with
     * that id as active. If that card is now active it is returned as stored; otherwise the full
     * CMS download chain starts.
     */
    public static void getConfigCarteCMS(Context context, MyCards myCard, final OnApiListener<MyCards> listener) {
        String url = myCard.getUrl() + "configCarte.json";

        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();

        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                final JSONObject object = new JSONObject(response);
                // The id goes through a string and Long.parseLong. A missing "idCard" gets the
                // value from Function.getRandomIntegerBetweenRange(0, 1000).
                String id = object.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000)) + "";
                myCard.setMycardsid(Long.parseLong(id));
                myCard.setCms(true);
                myCard.setECard(true);

                List<MyCards> myCardsList = myCardsDao.getAllCards();
                // Every stored card is rewritten, so at most the one installed card with the
                // matching id stays active. Example: if card 7 is installed and the config says 7,
                // card 7 becomes active and is returned as stored without any new download.
                for (MyCards myCards : myCardsList) {
                    if (myCards.getInstalled() && myCard.getMycardsid().equals(myCards.getMycardsid())) {
                        myCards.setActive(true);
                    } else {
                        myCards.setActive(false);
                    }
                    myCardsDao.updateCards(myCards);
                }

                MyCards activeCard = myCardsDao.getActiveCard();
                if ( activeCard != null && activeCard.getMycardsid().equals(myCard.getMycardsid())) {
                    listener.onSuccess(activeCard);
                } else {
                    storedECardCategoriesCMSDb(context, myCard, listener);
                }
            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Builds a MyCards object from a folder's configCarte.json without touching the database. The
     * caller decides whether to store it.
     */
    public static void getECardByFolder(Context context, String folderName, final OnApiListener<MyCards> listener) {
        String baseUrlECard = getBaseUrlECard(folderName);
        String url = baseUrlECard + "configCarte.json";

        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                final JSONObject object = new JSONObject(response);
                String id = object.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000)) + "";
                // getString throws when "nomCarte", "version", "couleurCarte" or "dateCreation" is
                // missing, and that turns into onServerFailure. The remaining fields fall back to
                // defaults.
                String filename = object.getString("nomCarte");
                String version = object.getString("version");
                String color = object.getString("couleurCarte");
                String date = object.getString("dateCreation");
                String title = object.optString("titre");
                String description = object.optString("descriptionGlobal");
                boolean cyphering = object.optBoolean("cyphering");
                // Unlike the catalogue parser in getECardsCMS, which reads "image", this reads the
                // logo from "logo".
                String logo = object.optString("logo");

                String dateInstall = HttpCardUtils.getFormatDay(new Date());
                String dateCreation = HttpCardUtils.getFormatDay(date);
                final String type = object.optString("type");
                String cardUrl = object.optString("URL");
                if (TextUtils.isEmpty(cardUrl)) {
                    cardUrl = getBaseUrlECard(folderName);
                }

                MyCards myCards = new MyCards(Long.parseLong(id), 0L, "kajou", dateInstall, dateCreation, version,  filename.toUpperCase(), color, color, description, "", "",
                        title, "", 1, filename, type.equals("CMS"), type.equals("LMS"), type.equals("KLMS"), false, cyphering, logo, cardUrl, "", "", "", "");

                myCards.setFolderName(folderName);
                myCards.setECard(true);
                listener.onSuccess(myCards);

            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Second step of the CMS install. It parses config/config.json, inserts the category tree,
     * marks this card active and installed, rewrites the card table, and then hands over to
     * storedECardArticle.
     */
    public static void storedECardCategoriesCMSDb(Context context, MyCards myCard, final OnApiListener<MyCards> listener) {
        if (myCard == null) {
            listener.onServerFailure(new Exception("My Card is Empty!"));
            return;
        }
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        // Card list snapshot taken when the method is called. When it is called from
        // getConfigCarteCMS, the active flags set there are already in it.
        List<MyCards> myCardsList = myCardsDao.getAllCards();

        String url = myCard.getUrl() + "config/config.json";
        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                final JSONObject object = new JSONObject(response);
                String couleur = object.getString("couleur");
                String description = object.getString("description");
                String titreCMS = object.optString("titreCMS");
                JSONArray arrayCat = object.getJSONArray("categories");
                JSONArray arrayCorr = object.getJSONArray("correspondance");

                // la categorie correspondance
                final HashMap<String, Pair<String, String>> correspondstr = new HashMap<>();

                myCard.setColorLMSCMS(couleur);
                myCard.setDescriptionCMS(description);
                myCard.setTitreCMS(titreCMS);
                myCard.setFilename("CMS");
                myCard.setActive(true);
                myCard.setInstalled(true);

                // A later entry with the same "id" replaces an earlier one in the map.
                for (int i = 0; i < arrayCorr.length(); i++) {
                    JSONObject object1 = arrayCorr.getJSONObject(i);
                    String title = object1.getString("titre");
                    String descriptionC = object1.getString("description");

                    final Pair<String, String> pair = new Pair<>(title, descriptionC);
                    correspondstr.put(object1.getString("id"), pair);
                }

                // Each entry of "categories" is an object with keys "0", "1", … holding category
                // ids along one path from the root down. For example {"0":"3","1":"8"} stores 3 as
                // a root and 8 as a child of 3.
                for (int i = 0; i < arrayCat.length(); i++) {
                    JSONObject jsonObject1 = arrayCat.getJSONObject(i);

                    final String[] cat = new String[jsonObject1.length()];
                    for (int j = 0; j < jsonObject1.length(); j++) {
                        // A missing key gives an empty string from optString, and such levels are
                        // skipped below.
                        cat[j] = jsonObject1.optString(String.valueOf(j));
                    }

                    for (int j = 0; j != jsonObject1.length(); j++) {
                        String titre = null;
                        String contenu = null;
                        String corr = cat[j];

                        final Pair<String, String> pair = correspondstr.get(corr);
                        if (pair != null) {
                            titre = pair.first;
                            contenu = pair.second;
                        }

                        if (cat[j] == null || cat[j].isEmpty()) {
                            continue;
                        }
                        int idCat = Integer.parseInt(cat[j]);

                        // A category is inserted only if this card does not have it yet, so paths
                        // that share ancestors do not produce duplicate rows.
                        int nbCategory = categorieCMSDao.getCategoryCountByIdAndCardId(idCat, myCard.getMycardsid());

                        if (nbCategory == 0) {
                            String parentTitle = "";
                            String parentId = "";

                            // The parent is the previous level of the same path. Its title comes
                            // from the correspondence map, or stays empty if the parent id has no
                            // entry there. Level 0 has no parent.
                            if (j != 0) {
                                final Pair<String, String> pairParent = correspondstr.get(cat[j - 1]);
                                if (pairParent != null) {
                                    parentTitle = pairParent.first;
                                }
                                parentId = cat[j - 1];
                            }
                            // Ajout la categorii
                            CategorieCMS categorieCMS = new CategorieCMS(idCat, myCard.getMycardsid(), titre, parentTitle, parentId, contenu, false,"","");
                            categorieCMSDao.insertCategorie(categorieCMS);

                        }
                    }
                }

                // The matching card row is rewritten with the fields set above, including active
                // and installed. Every other card is deactivated, so this card becomes the only
                // active one.
                for (MyCards card : myCardsList) {
                    if (card.getMycardsid().equals(myCard.getMycardsid())) {
                        myCardsDao.updateCards(myCard);
                    } else {
                        card.setActive(false);
                        myCardsDao.updateCards(card);
                    }
                }

                // If after these updates no card is active, myCard was not in the snapshot, so it
                // is inserted as a new row.
                MyCards myCards = myCardsDao.getActiveCard();
                if (myCards == null) {
                    myCardsDao.insertCards(myCard);
                }
                storedECardArticle(context, myCard, listener);

            } catch (JSONException e) {
                e.printStackTrace();
                listener.onServerFailure(e);
            }

        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Last step of the CMS install. It downloads article.json, stores every listed article, and
     * reports the card as the result of the whole chain.
     */
    public static void storedECardArticle(Context context, MyCards myCards, final OnApiListener<MyCards> listener) {
        if (myCards == null) {
            listener.onServerFailure(new Exception("My Card is Empty!"));
            return;
        }

        String url = myCards.getUrl() + "article.json";

        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();

            List<ArticleCMS> entries = new ArrayList<>();
            try {
                final JSONObject jsonObject = new JSONObject(response);
                JSONArray articles = jsonObject.getJSONArray("articles");

                // All entries are parsed first and stored with one insertAll call. A parse error
                // in any entry means none of them is stored.
                for (int i = 0; i < articles.length(); ++i) {
                    JSONObject article = articles.getJSONObject(i);
                    entries.add(HttpCardUtils.parserArticleFromJsonObject(article, myCards));
                }

                articleCMSDao.insertAll(entries);
                listener.onSuccess(myCards);

            } catch (Exception e) {
                e.printStackTrace();
                listener.onServerFailure(e);
            }

        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Downloads one article's JSON and copies its title, content and category onto the passed
     * object. Nothing is written to the database.
     */
    public static void getArticleHttp(Context context, ArticleCMS articleCMS, MyCards myCards, final OnApiListener<ArticleCMS> listener) {
        if (myCards == null) {
            listener.onServerFailure( new Exception("My Card is Empty!"));
            return;
        }

        // Only the part before the first dot is used, so a reference "12.json" gives the folder
        // and file name "12".
        String reference = articleCMS.getReference().split("\\.")[0];
        String url = myCards.getUrl() + "article/" + reference + "/" + reference + ".json";

        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                final JSONObject jsonObject = new JSONObject(response);
                final String title = jsonObject.optString("titre");
                String contenu = jsonObject.optString("contenu");
                String categorie = jsonObject.optString("categorie");
                // Links in the content that point at the local development base address are
                // rewritten to the public e-card base. replaceAll treats the first argument as a
                // regular expression.
                contenu = contenu.replaceAll("http://localhost:8080/kajou", "https://www.ecards.example/eCards");
                articleCMS.setTitle(title);
                articleCMS.setContenu(contenu);
                articleCMS.setCategory(categorie);

                listener.onSuccess(articleCMS);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Same URL scheme as getArticleHttp, but it returns a new ArticleCMS built by
     * HttpCardUtils.parserArticleFromJsonObject instead of changing an existing one.
     */
    public static void getArticleByReference(Context context, String reference, MyCards myCards, final OnApiListener<ArticleCMS> listener) {
        if (myCards == null) {
            listener.onServerFailure(new Exception("My Card is Empty!"));
            return;
        }

        String articleId = reference.split("\\.")[0];
        String url = getBaseUrlECardCMSArticle(myCards, articleId);

        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                ArticleCMS articleCMS = HttpCardUtils.parserArticleFromJsonObject(new JSONObject(response), myCards);
                listener.onSuccess(articleCMS);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Reads the listing of the article's media folder and records which
     * media files (epub, pdf, mp4, mp3, json, jpg, png) the article has.
     */
    public static void setupArticleMediaPath(Context context, ArticleCMS articleCMS, final String urlCard, final boolean isKlms, final OnApiListener<ArticleCMS> listener) {
        // The part of the reference before the first dot names the article folder. KLMS cards use
        // the shared "/CMS/" folder of the card instead.
        String reference = articleCMS.getReference().split("\\.")[0];

        String baseUrl;
        if (isKlms) {
            baseUrl = urlCard + "/CMS/";
        } else {
            baseUrl = urlCard + "article/" + reference + "/";
        }

        String finalBaseUrl = baseUrl;
        // The response is treated as an HTML page. Every element under body contributes one
        // string: the src of an img, or the inner HTML of any other element.
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, baseUrl, response -> {
                Document document = Jsoup.parse(response);
                final Elements bodyElements = document.select("body *");

                final HashMap<String, String> typesAssoc = new HashMap<>();
                final List<String> MediaFiles = new ArrayList<>();

                for (final Element element : bodyElements) {
                    if ( "img".equals(element.tagName()) ) {
                        MediaFiles.add(element.attr("src"));
                    } else {
                        MediaFiles.add(element.html());
                    }
                }

                CmsArticleReference cmsArticleReferences = new CmsArticleReference();
                // The first matching substring wins, in the order epub, pdf, mp4, mp3, json, jpg,
                // png. For example "intro.mp4" sets the video flag and the mp4 path. If several
                // files match the same type, the last one seen sets the stored path.
                for (final String string : MediaFiles) {
                    if (string.contains("epub")) {
                        typesAssoc.put("epub", "true");
                        cmsArticleReferences.setEpub(finalBaseUrl + string);
                    } else if (string.contains("pdf")) {
                        typesAssoc.put("pdf", "true");
                        cmsArticleReferences.setPdf(finalBaseUrl + string);
                    } else if (string.contains("mp4")) {
                        typesAssoc.put("video", "true");
                        cmsArticleReferences.setMp4(finalBaseUrl + string);
                    } else if (string.contains("mp3")) {
                        typesAssoc.put("audio", "true");
                        cmsArticleReferences.setMp3(finalBaseUrl + string);
                    } else if (string.contains("json")) {
                        cmsArticleReferences.setJson(finalBaseUrl + string);
                        try {
                            Spanned contenuHtml = HtmlCompat.fromHtml(articleCMS.getContenu(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                            int countWhiteSpaces = ArticleUtils.getCountWhiteSpaces(contenuHtml);
                            if (countWhiteSpaces >= 6) {
                                typesAssoc.put("text", "true");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (string.contains("jpg")) {
                        cmsArticleReferences.setJpg(finalBaseUrl + string);
                    } else if (string.contains("png")) {
                        cmsArticleReferences.setPng(finalBaseUrl + string);
                    }
                }

                // Each flag is overwritten, so a flag set earlier becomes false when no matching
                // file is found in this listing.
                articleCMS.setHasAudio(typesAssoc.containsKey("audio"));
                articleCMS.setHasVideo(typesAssoc.containsKey("video"));
                articleCMS.setHasPdf(typesAssoc.containsKey("pdf"));
                articleCMS.setHasText(typesAssoc.containsKey("text"));
                articleCMS.setHasEpub(typesAssoc.containsKey("epub"));
                articleCMS.setCmsArticleReference(cmsArticleReferences);

                listener.onSuccess(articleCMS);
        }, listener::onServerFailure);

        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * KLMS counterpart of getConfigCarteCMS. The config URL is built from the card's folder name,
     * not its stored URL, and the download is handed to KLMSHttpManager.storedECardCourseKLMSDb
     * when the card is not active.
     */
    public static void getConfigCarteKLMS(Context context, MyCards myCard, final OnApiListener<MyCards> listener) {
        String url = getBaseUrlECard(myCard.getFolderName()) + "configCarte.json";

        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();

        BaseStringRequest jsonObjectRequest = new BaseStringRequest(Request.Method.GET, url, response -> {
            HttpCardUtils.logResponseResult(response, url);
            try {
                final JSONObject object = new JSONObject(response);
                String id = object.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000)) + "";
                myCard.setMycardsid(Long.parseLong(id));
                myCard.setKlms(true);
                myCard.setECard(true);

                List<MyCards> myCardsList = myCardsDao.getAllCards();
                // As in the CMS flow, every stored card is rewritten, so only an installed card
                // with the config id stays active.
                for (MyCards myCards : myCardsList) {
                    if (myCards.getInstalled() && myCard.getMycardsid().equals(myCards.getMycardsid())) {
                        myCards.setActive(true);
                    } else {
                        myCards.setActive(false);
                    }
                    myCardsDao.updateCards(myCards);
                }

                MyCards activeCard = myCardsDao.getActiveCard();
                if (activeCard != null && activeCard.getMycardsid().equals(myCard.getMycardsid())) {
                    listener.onSuccess(activeCard);
                } else {
                    KLMSHttpManager.storedECardCourseKLMSDb(context, myCard, listener);
                }
            } catch (Exception e) {
                listener.onServerFailure(e);
            }
        }, listener::onServerFailure);

        // This request is queued on a RequestQueue from Volley.newRequestQueue(context), not on
        // the VolleyService queue used by the other methods.
        Volley.newRequestQueue(context).add(jsonObjectRequest);
    }
}
