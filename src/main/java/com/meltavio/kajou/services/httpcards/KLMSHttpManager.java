/*
 * Imports a card's courses from a remote server through Volley GET requests, or from files on
 * external storage, and writes them to the local database through the DAOs of BSFDatabase. The
 * data forms a tree: course, theme category, theme, subtheme, plus articles and each subtheme's
 * lessons, lexicons, dialogues and exercises. getConfigKLMS chooses the remote or local loader
 * from the card URL, and both loaders feed processECardCourseKLMSDb. That method upserts each
 * level keyed on server id plus parent key, keeps stored progress and deletes stored rows the new
 * config no longer lists. Subtheme content is loaded separately, on demand, by
 * getSubThemeDataRemote or getSubThemeDataLocal, and the remaining methods fetch language lists
 * and a card catalogue to detect and apply newer card versions. Callers learn results only through
 * OnApiListener callbacks: remote paths answer after the method returns, local paths mostly
 * before.
 */
package com.meltavio.kajou.services.httpcards;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.klms.KLMSArticleDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseBadgeDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.klms.KLMSDestinationLanguageDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueConversationDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseMainDao;
import com.meltavio.kajou.database.dao.klms.KLMSLessonDao;
import com.meltavio.kajou.database.dao.klms.KLMSLexiconDao;
import com.meltavio.kajou.database.dao.klms.KLMSSourceLanguageDao;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeCategoriesDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.ArticleKLMS;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.DestinationLanguageKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueItemKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseItemKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS;
import com.meltavio.kajou.database.entities.klms.LessonKLMS;
import com.meltavio.kajou.database.entities.klms.LexiconKLMS;
import com.meltavio.kajou.database.entities.klms.SourceLanguageKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeCategoriesKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.services.httpcards.base.BaseStringRequest;
import com.meltavio.kajou.services.httpcards.base.HttpCardUtils;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: every method is static and works only on its arguments, the database
 * from BSFDatabase.getDataBase and stored preferences. Calls from different screens therefore
 * share state only through stored rows and the MyCards objects they pass around.
 */
public class KLMSHttpManager {
    private static final String TAG = "KLMSHttpManager";

    /**
     * Entry point for installing or refreshing one card's course tree. The only early exit is a
     * card that is installed but not flagged as synchronised: it is reported as done at once and
     * nothing is read or written. Example: installed=true with synchronised=false returns
     * immediately, while installed=true with synchronised=true, or installed=false, goes on to a
     * rebuild. The card must be non-null here, because its flags are read before either loader's
     * null check runs.
     */
    public static void getConfigKLMS(Context context, MyCards myCards, OnApiListener<MyCards> onCompletionListener) {
        boolean isCardSynchronized=myCards.getIsSynchronised();
        boolean isCardInstalled=myCards.getInstalled();
        if (!isCardSynchronized && isCardInstalled) {
            onCompletionListener.onSuccess(myCards);
            return;
        }
        // The prefix test also accepts "https". Any other URL is treated as a path under external
        // storage and read synchronously, so this choice decides whether most callbacks fire later
        // or before this method returns.
        if (myCards.getUrl().startsWith("http")) {
            KLMSHttpManager.storedECardCourseKLMSDb(context, myCards, onCompletionListener);
        } else {
            KLMSHttpManager.storedLocalECardCourseKLMSDb(context, myCards, onCompletionListener);
        }
    }

    /**
     * Remote loader: a single Volley GET for the course config, whose body is handed unchanged to
     * processECardCourseKLMSDb with isLocal=false. Network errors go to onServerFailure and leave
     * the stored card as it was.
     */
    public static void storedECardCourseKLMSDb(Context context, MyCards myCards, OnApiListener<MyCards> onCompletionListener) {
        // Matters only for direct callers, since getConfigKLMS already reads the card before
        // delegating.
        if (myCards == null) {
            onCompletionListener.onServerFailure(new Exception("My Card is Empty!"));
            return;
        }
        // The card URL is joined without a separator, so it is expected to end with "/":
        // ".../cardA/" gives ".../cardA/KLMS". That value becomes the base for description files,
        // theme folders and article paths further down. The remote path reads config_temp.json,
        // while the local path reads config.json.
        String urlLMS=myCards.getUrl()+"KLMS";
        String url=urlLMS+"/config/config_temp.json";
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET,
                url,
                response -> {
                    // Logging happens before parsing, so an unparsable body is still logged.
                    HttpCardUtils.logResponseResult(response,url);
                    KLMSHttpManager.processECardCourseKLMSDb(context, urlLMS, response, myCards, false, onCompletionListener);
                },
                error -> onCompletionListener.onServerFailure(error));
        // The request is only queued here; all parsing and database writes happen in the response
        // lambda after this method has returned.
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Local loader: maps the card URL to a storage path, reads config/config.json synchronously
     * and passes it to processECardCourseKLMSDb with isLocal=true. The course tree and the course
     * articles are therefore written before this method returns; only the success callback is
     * deferred.
     */
    public static void storedLocalECardCourseKLMSDb(Context context, MyCards myCards, OnApiListener<MyCards> onCompletionListener) {
        if (myCards == null) {
            onCompletionListener.onServerFailure(new Exception("My Card is Empty!"));
            return;
        }
        String urlLMS = myCards.getUrl();
        // A card URL stored with the remote eCards prefix becomes a path relative to the app
        // folder by replacing that prefix with "/". For example, "<prefix>cardA/" becomes
        // "/cardA/", and "/cardA/KLMS/config/config.json" is then read from the app folder on
        // external storage. Other URLs are used as they are.
        if(myCards.getUrl().startsWith("https://www.ecards.example/eCards/"))
        {
            urlLMS = myCards.getUrl().replace("https://www.ecards.example/eCards/", "/");
        }
        urlLMS=urlLMS+"KLMS";
        String url = urlLMS+"/config/config.json";

        // A missing file or a missing storage root yields "" here. new JSONObject("") then throws
        // a JSONException, which processECardCourseKLMSDb reports through onServerFailure.
        String response = KLMSHttpManager.readInternalTextFile(url, context);
        processECardCourseKLMSDb(context, urlLMS, response, myCards, true, onCompletionListener);
    }

    /**
     * Core upsert. For every course in every correspondence entry it upserts the course by server
     * course id and card id, inserts unseen theme categories, and upserts themes and subthemes
     * with their badges. It then deletes stored subthemes and themes the config no longer lists
     * and starts that course's article import. After the last entry it deletes stored courses of
     * this card that no entry listed. A JSONException at course level aborts the rest and calls
     * onServerFailure, and the card row is then not rewritten.
     */
    private static void processECardCourseKLMSDb(Context context, String urlLMS, String response, MyCards myCards, boolean isLocal, OnApiListener<MyCards> onCompletionListener) {
        // Each DAO is fetched once and reused for every course, theme and subtheme in the loops
        // below.
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();

        KLMSThemeDao klmsThemeDao = BSFDatabase.getDataBase(context).getKLMSThemeDao();
        KLMSThemeCategoriesDao themeCategoriesDao = BSFDatabase.getDataBase(context).kLMSThemeCategoriesDao();
        KLMSSubThemeDao klmsSubThemeDao = BSFDatabase.getDataBase(context).getKLMSSubThemeDao();
        KLMSCourseDao klmsCourseDao = BSFDatabase.getDataBase(context).getKLMSCourseDao();
        KLMSCourseBadgeDao courseBadgeDao = BSFDatabase.getDataBase(context).getCourseBadgeDao();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Set only once the body parses as a JSON object. It reaches the database only through
            // updateCards at the end, so an import that fails later leaves the stored card
            // unchanged.
            myCards.setInstalled(true);
            // getJSONArray throws when the key is missing, which ends the import through the outer
            // catch.
            JSONArray arrayCorrespondance = jsonObject.getJSONArray("correspondance");
            //get courses per cards
            List<CourseKLMS> listCoursesTemp = klmsCourseDao.getAllCourseByCardId(myCards.getMycardsid());
            // listCoursesTemp is the snapshot taken before any upsert, and listCoursesKLMS gathers
            // every course seen across all entries. The two are compared after the last entry to
            // find removed courses.
            List<CourseKLMS> listCoursesKLMS = new ArrayList<>();
            for (int i = 0; i < arrayCorrespondance.length(); i++) {
                JSONObject objectCorrespond = arrayCorrespondance.getJSONObject(i);
                JSONArray arrayCourses = objectCorrespond.getJSONArray("courses");
                for (int c = 0; c < arrayCourses.length(); c++) {
                    JSONObject objectCourse = arrayCourses.getJSONObject(c);

                    // optLong and optString return 0 and "" for missing keys. A course without
                    // "id" is therefore stored as course 0, and missing paths collapse to the bare
                    // prefix.
                    long idCourse = objectCourse.optLong("id");
                    String titreCour = objectCourse.optString("titre");
                    // Image and flag paths are relative to the card URL, while the description
                    // file is resolved under urlLMS/config/.
                    String image = myCards.getUrl() + objectCourse.optString("image");

                    String originalLanguage = objectCourse.optString("original_language");
                    String typeMedia = objectCourse.optString("original_flag");
                    typeMedia = myCards.getUrl() + typeMedia;
                    String description = objectCourse.optString("description");
                    String typeFileDescription = objectCourse.optString("description_file");
                    typeFileDescription=urlLMS + "/config/" + typeFileDescription;
                    String type = objectCourse.optString("type");
                    String titreTheme = objectCourse.optString("theme_title");
                    String titreTranslateTheme = objectCourse.optString("translated_theme_title");

                    String approf_title = objectCourse.optString("approf_title");
                    String translated_approf_title = objectCourse.optString("translated_approf_title");

                    String apropos_title = objectCourse.optString("apropos_title");
                    String translated_apropos_title = objectCourse.optString("translated_apropos_title");

                    // The folder name is type + "_" + server id, so type "course" with id 3 gives
                    // "course_3". The article loaders append it to urlLMS to find
                    // CMS/article.json.
                    CourseKLMS courseKLMS = new CourseKLMS(idCourse, titreCour, image, originalLanguage, typeMedia, type+"_"+idCourse, description,typeFileDescription, myCards.getMycardsid(),
                            titreTheme, titreTranslateTheme, approf_title, translated_approf_title, apropos_title, translated_apropos_title);
                    long generatedId = 0;

                    Long cardId=myCards.getMycardsid();
                    // Looked up by server course id within this card. An existing row keeps its
                    // primary key, level and welcome flag, so user progress survives a refresh; a
                    // new row takes the generated key. generatedId is the local key that every
                    // theme of this course is stored under.
                    CourseKLMS existingCourse = klmsCourseDao.getCourseById(idCourse, cardId);
                    if (existingCourse != null) {
                        CourseKLMS updateCourseKLMS = existingCourse;
                        generatedId = updateCourseKLMS.getId();
                        courseKLMS.setId(generatedId);
                        courseKLMS.setLevel(updateCourseKLMS.getLevel());
                        courseKLMS.setIsWelcome(updateCourseKLMS.getIsWelcome());
                        klmsCourseDao.updateCourse(courseKLMS);
                    } else {
                        generatedId = klmsCourseDao.insert(courseKLMS);
                        courseKLMS.setId(generatedId);
                    }

                    listCoursesKLMS.add(courseKLMS);


                    // Required: a course without "themes_categories" throws and ends the whole
                    // import through the outer catch.
                    JSONArray arrayThemesCategories = objectCourse.getJSONArray("themes_categories");

                    //get themes per course
                    List<ThemeKLMS> listThemesTemp = klmsThemeDao.getAllThemeByCourseId(generatedId);
                    // The snapshot is read by the local course key, and insertTheme stores themes
                    // under that same key, so stored and new themes can be compared directly.
                    List<ThemeKLMS> listThemesKLMS = new ArrayList<>();
                    for (int j = 0; j < arrayThemesCategories.length(); j++) {

                        // Errors inside one category are only printed. A broken category skips its
                        // remaining themes, while the course and later categories continue.
                        try {
                            JSONObject objectThemeCategory = arrayThemesCategories.getJSONObject(j);

                            long idCategory = objectThemeCategory.optLong("id");
                            String titleCategory = objectThemeCategory.optString("titre");
                            String typeCategory = objectThemeCategory.optString("type");
                            String translatedtitleCategory = objectThemeCategory.optString("translatedtitle");
                            String colorCategory = objectThemeCategory.optString("color");
                            String themeCategoryIcon = myCards.getUrl() + objectThemeCategory.optString("themes_category_icon");

                            // Categories are keyed by server course id and category id, and this
                            // method only inserts them. An existing row keeps its old title,
                            // colour and icon even if the config changed them.
                            List<ThemeCategoriesKLMS> themeCategoryExist = themeCategoriesDao.getThemeCategoriesById(idCourse, idCategory);
                            if (themeCategoryExist == null || themeCategoriesDao.getThemeCategoriesById(idCourse, idCategory).isEmpty()) {
                                themeCategoriesDao.insert(new ThemeCategoriesKLMS(idCategory, idCourse, typeCategory, titleCategory, translatedtitleCategory, colorCategory, themeCategoryIcon));
                            }

                        JSONArray arrayThemes = objectThemeCategory.getJSONArray("themes");
                        for (int k = 0; k < arrayThemes.length(); k++) {
                            // A JSONException for one theme is reported through onServerFailure,
                            // and the loop then moves on to the next theme.
                            try {
                                JSONObject objectTheme = arrayThemes.getJSONObject(k);

                                // Returns the theme with its local key set; the subtheme upserts
                                // and the removal check below depend on that key.
                                ThemeKLMS theme = insertTheme(objectTheme, klmsThemeDao, idCourse, generatedId, urlLMS, idCategory);
                                listThemesKLMS.add(theme);

                                //get sub themes per themes
                                JSONArray arraySubThemes = objectTheme.getJSONArray("subthemes");

                                // Snapshot of the subthemes stored under this theme's local key,
                                // taken before any upsert, for the removal check below.
                                List<SubThemeKLMS> listSubThemesTemp = klmsSubThemeDao.getAllThemeByParentId(theme.getId());
                                List<SubThemeKLMS> listSubThemesKLMS = new ArrayList<>();
                                for (int l = 0; l < arraySubThemes.length(); l++) {
                                    // The card URL, not urlLMS, is passed here. insertSubTheme
                                    // adds "KLMS/course_<id>/..." itself and prefixes the image
                                    // and badge paths with this URL.
                                    SubThemeKLMS subTheme = insertSubTheme(arraySubThemes.getJSONObject(l), idCourse, theme, klmsSubThemeDao, courseBadgeDao, myCards.getUrl());
                                    listSubThemesKLMS.add(subTheme);
                                }

                                // A stored subtheme whose server id no longer appears is deleted
                                // together with its badge and content. Example: stored ids {4, 5,
                                // 6} against config ids {4, 6} removes subtheme 5, while 4 and 6
                                // keep their progress through insertSubTheme.
                                if (listSubThemesTemp != null && listSubThemesTemp.size() > 0) {
                                    for(SubThemeKLMS subThemeKLMS : listSubThemesTemp) {
                                        boolean found = false;
                                        for(SubThemeKLMS newSubTheme : listSubThemesKLMS) {
                                            if(subThemeKLMS.getSubThemeId() == newSubTheme.getSubThemeId() && subThemeKLMS.getParentId() == theme.getId()) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if(!found) {
                                            deleteAllDataOfSubTheme(klmsSubThemeDao, courseBadgeDao, subThemeKLMS, idCourse, context);
                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                onCompletionListener.onServerFailure(e);
                                e.printStackTrace();
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The same removal rule one level up. A stored theme matches on server theme
                    // id and local course key, and an unmatched theme is deleted with all its
                    // subthemes, badges and content.
                    if (listThemesTemp != null && listThemesTemp.size() > 0) {
                        for(ThemeKLMS themeKLMS : listThemesTemp) {
                            boolean foundTheme = false;
                            for(ThemeKLMS newTheme : listThemesKLMS) {
                                if(themeKLMS.getThemeId() == newTheme.getThemeId() && themeKLMS.getCourseId() == newTheme.getCourseId()) {
                                    foundTheme = true;
                                    break;
                                }
                            }

                            if(!foundTheme) {
                                deleteAllDataOfTheme(klmsThemeDao, klmsSubThemeDao, courseBadgeDao, themeKLMS, idCourse, context);
                            }
                        }
                    }
                    // Article import runs for each course after its themes. The local variant
                    // finishes before the loop continues; the remote one only queues a request.
                    if(isLocal) {
                        storedLocalECardArticleKLMS(context, urlLMS, courseKLMS);
                    } else {
                        storedECardArticleKLMS(context, urlLMS, courseKLMS);
                    }
                }
                // Runs once, after the last correspondence entry, so the courses from every entry
                // are known before anything is deleted. With an empty "correspondance" array the
                // loop body never runs, so no stored course is removed.
                if (i == arrayCorrespondance.length() - 1 && listCoursesTemp != null && listCoursesTemp.size() > 0) {
                    for(CourseKLMS courseKLMS : listCoursesTemp) {
                        boolean foundCourse = false;
                        for(CourseKLMS newCourseKLMS : listCoursesKLMS) {
                            // Courses match on course id plus card id. Stored courses missing from
                            // every correspondence entry are deleted, and so are their themes and
                            // subthemes.
                            if(courseKLMS.getCourseId() == newCourseKLMS.getCourseId() && courseKLMS.getCardId() == newCourseKLMS.getCardId()) {
                                foundCourse = true;
                                break;
                            }
                        }

                        if(!foundCourse) {
                            //delete course
                            klmsCourseDao.deleteByCourseId(courseKLMS.getId());

                            //delete theme
                            List<ThemeKLMS> listItem = klmsThemeDao.getAllThemeByCourseId(courseKLMS.getId());
                            // Themes are found by the removed course's local key. Badges are
                            // removed with its server course id, matching how insertSubTheme
                            // stored them.
                            for (ThemeKLMS item : listItem) {
                                deleteAllDataOfTheme(klmsThemeDao, klmsSubThemeDao, courseBadgeDao, item, courseKLMS.getCourseId(), context);
                            }
                        }
                    }
                }
            }

            // Persists the installed flag set above, together with any other values the card
            // object carries.
            myCardsDao.updateCards(myCards);

            // Posted to the main looper, so the listener runs on the main thread whatever thread
            // ran the import. Remote article requests started above are not waited for.
            new Handler(Looper.getMainLooper()).postDelayed(() -> onCompletionListener.onSuccess(myCards), 2000); // 2000 milliseconds = 2 seconds

        } catch (JSONException e) {
            // Only JSONException is caught here; a database or other runtime exception propagates
            // to the caller.
            e.printStackTrace();
            onCompletionListener.onServerFailure(e);
        }
    }


    /**
     * Deletes the theme row, then every subtheme stored under the theme's local key through
     * deleteAllDataOfSubTheme. courseId must be the server course id, because it is used only to
     * find the subthemes' badges.
     */
    private static void deleteAllDataOfTheme(KLMSThemeDao themeDao, KLMSSubThemeDao subThemeDao, KLMSCourseBadgeDao courseBadgeDao, ThemeKLMS themeKLMS, long courseId, Context context) {
        themeDao.deleteById(themeKLMS.getId());

        List<SubThemeKLMS> listSubThemesTemp = subThemeDao.getAllThemeByParentId(themeKLMS.getId());
        for (SubThemeKLMS subThemeKLMS : listSubThemesTemp) {
            deleteAllDataOfSubTheme(subThemeDao, courseBadgeDao, subThemeKLMS, courseId, context);
        }
    }

    /**
     * Removes the subtheme row, then its badge keyed by server course id and local subtheme key.
     * It finishes with the subtheme's lessons, lexicons, dialogues, articles and exercises via
     * deleteSubThemeData.
     */
    private static void deleteAllDataOfSubTheme(KLMSSubThemeDao subThemeDao, KLMSCourseBadgeDao courseBadgeDao,SubThemeKLMS subThemeKLMS, long courseId, Context context) {
        subThemeDao.deleteById(subThemeKLMS.getId());
        courseBadgeDao.deleteBySubThemeId(courseId, subThemeKLMS.getId());
        deleteSubThemeData(subThemeKLMS, context);
    }

    /**
     * Remote course articles: fetches <urlLMS>/<course folder>/CMS/article.json, replaces the
     * course's stored articles and requests each article body separately. Each body is inserted
     * when its own request succeeds. Every failure is dropped, so article import never reaches the
     * course import's listener. Example: ".../cardA/KLMS" with "course_3" gives
     * ".../cardA/KLMS/course_3/CMS/article.json".
     */
    public static void storedECardArticleKLMS(Context context, String urlPath, CourseKLMS courseKLMS) {
        String url = urlPath + "/"+ courseKLMS.getFolderName() +"/CMS/article.json";
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET,
                url,
                response -> {
                    HttpCardUtils.logResponseResult(response,url);
                    ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("articles");
                        // The delete runs only after the "articles" array has parsed, so a
                        // malformed file leaves the old articles in place. New articles then
                        // arrive one by one, in the order their body requests complete.
                        articleCMSDao.deleteArticleKLMSByCardId(courseKLMS.getCardId(), courseKLMS.getId());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ArticleCMS articleAdded = HttpCardUtils.parserArticleFromJsonObjectKLMS(jsonArray.getJSONObject(i), urlPath+ "/"+ courseKLMS.getFolderName(), "klms", courseKLMS);
                            // Inserts only the articles whose body loaded; a failed body leaves
                            // that article out entirely.
                            OnApiListener<ArticleCMS> listener = new OnApiListener<ArticleCMS>() {
                                @Override
                                public void onSuccess(ArticleCMS result) {
                                    articleCMSDao.insertArticleCMS(result);
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {

                                }
                            };
                            getArticleKLMSHttp(context, articleAdded, urlPath+ "/"+ courseKLMS.getFolderName(), listener);
                        }
                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                },
                error -> {

                });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Local course articles: the same steps as storedECardArticleKLMS, but the index and the
     * bodies are read from storage synchronously. Every insert has therefore happened when this
     * method returns.
     */
    public static void storedLocalECardArticleKLMS(Context context, String urlPath, CourseKLMS courseKLMS) {
        String url = urlPath + "/"+ courseKLMS.getFolderName() +"/CMS/article.json";
        String response = KLMSHttpManager.readInternalTextFile(url, context);
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("articles");
            // Cleared by card id and local course key before reinsertion, so a repeated import
            // does not duplicate articles.
            articleCMSDao.deleteArticleKLMSByCardId(courseKLMS.getCardId(), courseKLMS.getId());
            for (int i = 0; i < jsonArray.length(); i++) {
                ArticleCMS articleAdded = HttpCardUtils.parserArticleFromJsonObjectKLMS(jsonArray.getJSONObject(i), urlPath+ "/"+ courseKLMS.getFolderName(), "klms", courseKLMS);
                OnApiListener<ArticleCMS> listener = new OnApiListener<ArticleCMS>() {
                    @Override
                    public void onSuccess(ArticleCMS result) {
                        articleCMSDao.insertArticleCMS(result);
                    }

                    @Override
                    public void onServerFailure(Exception networkError) {

                    }
                };
                getLocalArticleKLMSHttp(context, articleAdded, urlPath+ "/"+ courseKLMS.getFolderName(), listener);
            }
        } catch (Exception e) {
        e.printStackTrace();
        }
    }

    /**
     * call server to retrieve a article
     * @param context : context to access sqlite database
     * @param articleCMS : article object
     * @param urlCMS : url to access CMS folder
     * @param onCompletionListener : listener
     */
    public static void getArticleKLMSHttp(Context context, ArticleCMS articleCMS, String urlCMS, OnApiListener<ArticleCMS> onCompletionListener) {
        // The text before the first dot of the reference names both the folder and the JSON file.
        // Reference "intro.html" under urlCMS ".../course_3" gives
        // ".../course_3/CMS/article/intro/intro.json". A reference without a dot is used whole.
        String[] parts = articleCMS.getReference().split("\\.");
        String name = parts[0];
        String url = urlCMS + "/CMS/article/" + name + "/" + name + ".json";

        BaseStringRequest request = new BaseStringRequest(Request.Method.GET,
                url,
                response -> {
                    HttpCardUtils.logResponseResult(response,url);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String title = jsonObject.optString("titre");
                        String content = jsonObject.optString("contenu");
                        // Links inside the content that point to the local authoring address are
                        // rewritten to the remote eCards base before storage.
                        content = content.replaceAll("http://localhost:8080/kajou", "https://www.ecards.example/eCards");

                        // The article object passed in is filled and handed back, so the caller's
                        // stub from parserArticleFromJsonObjectKLMS becomes the stored row.
                        articleCMS.setTitle(title);
                        articleCMS.setContenu(content);

                        onCompletionListener.onSuccess(articleCMS);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCompletionListener.onServerFailure(e);
                    }
                },
                error -> {
                    onCompletionListener.onServerFailure(error);
                });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }


    /**
     * Same path rule and content rewrite as getArticleKLMSHttp, but the file is read from storage
     * and the listener is called before this method returns.
     */
    public static void getLocalArticleKLMSHttp(Context context, ArticleCMS articleCMS, String urlCMS, OnApiListener<ArticleCMS> onCompletionListener) {
        String[] parts = articleCMS.getReference().split("\\.");
        String name = parts[0];
        String url = urlCMS + "/CMS/article/" + name + "/" + name + ".json";
        String response = KLMSHttpManager.readInternalTextFile(url, context);

        try {
            JSONObject jsonObject = new JSONObject(response);
            String title = jsonObject.optString("titre");
            String content = jsonObject.optString("contenu");
            content = content.replaceAll("http://localhost:8080/kajou", "https://www.ecards.example/eCards");

            articleCMS.setTitle(title);
            articleCMS.setContenu(content);

            onCompletionListener.onSuccess(articleCMS);

        } catch (JSONException e) {
            e.printStackTrace();
            onCompletionListener.onServerFailure(e);
        }
    }

    /**
     * Method for processing and inserting thematic data into the database.
     * @param jsonObject JSON object containing thematic data.
     * @param klmsThemeDao Database access object for thematic data.
     * @param idCourse ID of the course to which the thematic data belongs.
     * @param courseId ID of the course obtained from the database.
     * @param urlLMS Base URL of the course server.
     * @param idCategory ID of the category to which the topic belongs.
     * @return The processed thematic object.
     */
    private static ThemeKLMS insertTheme(JSONObject jsonObject, KLMSThemeDao klmsThemeDao, long idCourse, long courseId, String urlLMS, long idCategory) {
        // Upserts one theme; missing keys become 0 or "", as with courses.
        long idTheme = jsonObject.optLong("id");
        String titreTheme = jsonObject.optString("titre");
        String type = jsonObject.optString("type");
        String translatedtitle = jsonObject.optString("translatedtitle");
        String color = jsonObject.optString("color");
        String description = jsonObject.optString("description");
        // These paths use the server course id, not the local key. urlLMS ".../KLMS" with course 3
        // and theme 7 gives folder ".../KLMS/course_3/theme_7" and image
        // ".../KLMS/course_3/theme_7/7.jpg".
        String folderName = urlLMS + "/course_" + idCourse + "/theme_" + idTheme;
        String image = urlLMS + "/course_" + idCourse + "/theme_" + idTheme + "/" + idTheme + ".jpg";

        ThemeKLMS theme = new ThemeKLMS(idTheme, type, titreTheme, translatedtitle, color, description, courseId, folderName, idCategory, image);
        // A theme is identified by server theme id plus local course key. An existing row keeps
        // its primary key and percent; every other field is overwritten from the config.
        ThemeKLMS themeExist = klmsThemeDao.getThemeById(idTheme, courseId);

        if (themeExist == null) {
            long themeIdInserted = klmsThemeDao.insert(theme);
            theme.setId(themeIdInserted);
        } else {
            theme.setId(themeExist.getId());
            theme.setPercent(themeExist.getPercent());
            klmsThemeDao.updateTheme(theme);
        }

        return theme;
    }

    /**
     * Method for processing and inserting sub-theme data into the database.
     * @param subThemeObj JSON object containing sub-theme data.
     * @param idCourse ID of the course to which the sub-theme belongs.
     * @param themeKLMS Thematic object to which the sub-theme belongs.
     * @param klmsSubThemeDao Database access object for sub-theme data.
     * @param courseBadgeDao Database access object for course badges.
     * @param urlLMS Base URL of the course server.
     * @return The processed sub-theme object.
     */
    private static SubThemeKLMS insertSubTheme(JSONObject subThemeObj, long idCourse, ThemeKLMS themeKLMS, KLMSSubThemeDao klmsSubThemeDao, KLMSCourseBadgeDao courseBadgeDao, String urlLMS) {
        // Upserts one subtheme and its badge, preserving progress on both.
        long idSubTheme = subThemeObj.optLong("id");
        String titreSubTheme = subThemeObj.optString("titre");
        String typeSubT = subThemeObj.optString("type");
        String translatedtitleSubT = subThemeObj.optString("translatedtitle");
        String desciptionSub = subThemeObj.optString("description");
        long parentId = subThemeObj.optLong("parentid");
        String imageSubTheme = subThemeObj.optString("image");
        // Appended to the card URL with no separator, like the other asset paths.
        imageSubTheme = urlLMS + imageSubTheme;
        String badgeImageSubTheme = subThemeObj.optString("badge_image");
        badgeImageSubTheme = urlLMS + badgeImageSubTheme;
        // When the text after "badge_" does not start with the server course id, every "badge_1"
        // in the path is rewritten to that course's number. Example: course 3 with
        // ".../badge_1.png" gives ".../badge_3.png". A path without "badge_1" stays unchanged.
        if (!isBadgeCorrect(badgeImageSubTheme, idCourse)) {
            badgeImageSubTheme = badgeImageSubTheme.replace("badge_1", "badge_" + idCourse);
        }

        // Built from the card URL, the server course id and the subtheme's own "parentid", for
        // example ".../cardA/" + "KLMS/course_3/theme_7/subtheme_12". getSubThemeDataRemote
        // appends "/subtheme_12.json" to this value.
        String folderName = urlLMS + "KLMS/course_" + idCourse + "/theme_" + parentId + "/subtheme_" + idSubTheme;
        SubThemeKLMS subThemeKLMS = new SubThemeKLMS(idSubTheme, typeSubT, titreSubTheme, translatedtitleSubT, imageSubTheme, desciptionSub, themeKLMS.getId(), folderName, badgeImageSubTheme);

        // Identified by server subtheme id plus local theme key. An existing row keeps its key,
        // its three progress percentages and its finish flag.
        SubThemeKLMS subThemeExist = klmsSubThemeDao.getSubThemeById(idSubTheme, themeKLMS.getId());
        long idInsertedSt = 0;
        if (subThemeExist == null) {
            idInsertedSt = klmsSubThemeDao.insert(subThemeKLMS);
            subThemeKLMS.setId(idInsertedSt);
        } else {
            idInsertedSt = subThemeExist.getId();
            subThemeKLMS.setId(idInsertedSt);
            subThemeKLMS.setPercentDialogue(subThemeExist.getPercentDialogue());
            subThemeKLMS.setPercentExercises(subThemeExist.getPercentExercises());
            subThemeKLMS.setPercentLesson(subThemeExist.getPercentLesson());
            subThemeKLMS.setFinish(subThemeExist.getFinish());
            klmsSubThemeDao.updateSubTheme(subThemeKLMS);
        }

        // The badge is keyed by server course id and local subtheme key. A new badge starts at 0
        // percent; an existing one keeps its key and percent while its titles, image and colour
        // are refreshed.
        CourseBadgeKLMS courseBadgeKLMS = new CourseBadgeKLMS(idCourse, idInsertedSt, titreSubTheme, translatedtitleSubT, badgeImageSubTheme, themeKLMS.getColor(), 0F);
        CourseBadgeKLMS courseBadgeExist = courseBadgeDao.getBadgeById(idCourse, idInsertedSt);
        if (courseBadgeExist == null) {
            courseBadgeDao.insert(courseBadgeKLMS);
        } else {
            courseBadgeKLMS.setId(courseBadgeExist.getId());
            courseBadgeKLMS.setPercent(courseBadgeExist.getPercent());
            courseBadgeDao.updateBadge(courseBadgeKLMS);
        }

        return subThemeKLMS;
    }

    /**
     * True when the text after the first "badge_" starts with the course id's digits.
     * "img/badge_3.png" with course 3 leaves "3.png", so the result is true, while
     * "img/badge_1.png" gives false. A null or empty string, or one without "badge_", returns
     * false.
     */
    private static boolean isBadgeCorrect(String badgeImageSubTheme, long idCourse) {
        if (badgeImageSubTheme == null || badgeImageSubTheme.isEmpty())
            return false;

        String[] split = badgeImageSubTheme.split("badge_");
        if (split.length > 1) {
            String numberString = split[1]; // Get the part after "badge_"
            return numberString.startsWith(String.valueOf(idCourse));
        }
        return false;
    }

    /**
     * Delete all data of sub theme KLMS
     */
    public static void deleteSubThemeData(SubThemeKLMS subThemeKLMS, Context mContext) {
        // Child rows are removed before the rows they hang from, because dialogue and exercise
        // children are found by listing their parents first. A null subtheme is ignored.
        if (subThemeKLMS == null) return;
        BSFDatabase dataBase = BSFDatabase.getDataBase(mContext);
        KLMSLexiconDao lexiconDao = dataBase.getKLMSLexiconDao();
        KLMSLessonDao lessonDao = dataBase.getKLMSLessonDao();
        KLMSDialogueDao dialogueDao = dataBase.getKLMSDialogueDao();
        KLMSArticleDao articleDao = dataBase.getKLMSArticleDao();
        KLMSDialogueItemDao dialogueItemDao = dataBase.getKLMSDialogueItemDao();
        KLMSExerciseMainDao exerciseMainDao = dataBase.getKLMSDialogueMainDao();
        KLMSExerciseDao exerciseDao = dataBase.getKLMSExerciseDao();
        KLMSExerciseItemDao exerciseItemDao = dataBase.getKLMSExerciseItemDao();

        /*delete lexiques for subtheme*/
        lexiconDao.deleteByParentId(subThemeKLMS.getId());

        /*delete lessons for subtheme*/
        lessonDao.deleteByParentId(subThemeKLMS.getId());

        /*delete dialogues for subtheme*/
        List<DialogueKLMS> listDialogues = dialogueDao.getAllDialogueByParentID(subThemeKLMS.getId());
        // For each dialogue, both its items and its conversations are deleted by the dialogue's
        // local key before the dialogues themselves.
        KLMSDialogueConversationDao conversationDao = dataBase.getKLMSDialogueConversationDao();
        for (DialogueKLMS dKLMS : listDialogues) {
            /*delete dialogue items for dialogues*/
            dialogueItemDao.deleteByParentId(dKLMS.getId());

            /*delete conversation of dialogue*/
            conversationDao.deleteByParentId(dKLMS.getId());
        }
        /*delete dialogue for subtheme*/
        dialogueDao.deleteByParentId(subThemeKLMS.getId());

        /*delete article for subtheme*/
        articleDao.deleteByParentId(subThemeKLMS.getId());

        /*delete exercises for subtheme*/
        List<ExerciseKLMS> listExercisesKLMS = exerciseMainDao.getAllExerciseByParentID(subThemeKLMS.getId());
        for(ExerciseKLMS eKLMS : listExercisesKLMS){
            /*delete exercise series for subtheme if exists*/
            List<ExerciseSeriesKLMS> listSeriesEx = exerciseDao.getAllExerciseByParentId(eKLMS.getId());
            if (listSeriesEx != null && listSeriesEx.size() > 0) {
                for (ExerciseSeriesKLMS exSeriesKLMS : listSeriesEx){
                    // Exercise items are stored under "subtheme_<local subtheme key>/<series
                    // folder>", as getExerciseItems writes them, so they are deleted by that
                    // string. Subtheme key 12 with series folder "s1" gives "subtheme_12/s1".
                    String folderName = "subtheme_" + subThemeKLMS.getId() + "/" + exSeriesKLMS.getFolderName();
                    exerciseItemDao.deleteByFolder(folderName);
                }
            }

            exerciseDao.deleteByParentId(eKLMS.getId());
        }
        exerciseMainDao.deleteByParentId(subThemeKLMS.getId());
    }

    /**
     * Loads the sub-theme content from the server into the database.
     */
    public static void getSubThemeDataRemote(Context mContext, SubThemeKLMS subTheme, MyCards myCards) {
        // Loads the subtheme file only when the card is flagged for sync or the subtheme has no
        // stored dialogue yet. The flag is cleared and saved before the request is queued,
        // whatever its outcome. Later subthemes that already have dialogues are therefore skipped
        // until updateCard or getBonjourNewCard flags the card again.
        KLMSDialogueDao dialogueDao = BSFDatabase.getDataBase(mContext).getKLMSDialogueDao();
        if (myCards.getIsSynchronised() || !(dialogueDao.getAllDialogueByParentID(subTheme.getId())!=null && dialogueDao.getAllDialogueByParentID(subTheme.getId()).size()>0)) {
            MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
            myCards.setIsSynchronised(false);
            myCardsDao.updateCards(myCards);
            // Example: folder ".../KLMS/course_3/theme_7/subtheme_12" with id 12 gives
            // ".../subtheme_12/subtheme_12.json".
            String completeUrl = subTheme.getFolderName() + "/subtheme_" + subTheme.getSubThemeId() + ".json";
            BaseStringRequest request = new BaseStringRequest(Request.Method.GET, completeUrl, response -> {
                HttpCardUtils.logResponseResult(response,completeUrl);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "contents" is required; each section inside it is optional and parsed in the
                    // fixed order dialogues, exercises, lessons, lexicons, cms. A section that is
                    // present but not an object throws and skips every section after it.
                    JSONObject contentObj = jsonObject.getJSONObject("contents");
                    if (contentObj.has("dialogues")) {
                        parseDialogues(mContext, subTheme, contentObj.getJSONObject("dialogues"));
                    }
                    if (contentObj.has("exercises")) {
                        parseExercise(mContext, subTheme, contentObj.getJSONObject("exercises"));
                    }
                    if (contentObj.has("lessons")) {
                        parseLesson(mContext, subTheme, contentObj.getJSONObject("lessons"));
                    }
                    if (contentObj.has("lexicons")) {
                        parseLexicon(mContext, subTheme, contentObj.getJSONObject("lexicons"));
                    }

                    if (contentObj.has("cms")) {
                        parseArticleKLMS(mContext, subTheme, contentObj.getJSONObject("cms"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }, error -> {
            });
            VolleyService.getInstance(mContext).addToRequestQueue(request);
        }
    }

    /**
     * Inserts one article header per subtheme, and only when none is stored; this method never
     * updates an existing header.
     */
    private static void parseArticleKLMS(Context mContext, SubThemeKLMS subThemeKLMS, JSONObject jsonObject) {
        KLMSArticleDao articleDao = BSFDatabase.getDataBase(mContext).getKLMSArticleDao();
        List<ArticleKLMS> listArticles = articleDao.getAllArticleKLMSByParentID(subThemeKLMS.getId());
        if (listArticles == null || listArticles.isEmpty()) {
            String titre = jsonObject.optString("titre");
            String translatedTitre = jsonObject.optString("translatedtitle");

            ArticleKLMS articleKLMS = new ArticleKLMS(titre, translatedTitre, subThemeKLMS.getId());
            articleDao.insert(articleKLMS);
        }
    }

    /**
     * Loads the sub-theme content from local storage into the database.
     */
    public static void getSubThemeDataLocal(Context mContext, SubThemeKLMS subTheme, MyCards myCards) {
        // Local counterpart of getSubThemeDataRemote, with the same guard and flag reset, reading
        // the file synchronously from storage.
        KLMSDialogueDao dialogueDao = BSFDatabase.getDataBase(mContext).getKLMSDialogueDao();
        if (myCards.getIsSynchronised() || !(dialogueDao.getAllDialogueByParentID(subTheme.getId())!=null && dialogueDao.getAllDialogueByParentID(subTheme.getId()).size()>0)) {
            MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
            myCards.setIsSynchronised(false);
            myCardsDao.updateCards(myCards);
            String _url = subTheme.getFolderName();
            // Maps a remote-prefixed folder to a path under the app folder, as
            // storedLocalECardCourseKLMSDb does for the card URL.
            if (subTheme.getFolderName().startsWith("https://www.ecards.example/eCards/")) {
                _url = subTheme.getFolderName().replace("https://www.ecards.example/eCards/", "/");
            }
            String urlPath = _url + "/subtheme_" + subTheme.getSubThemeId() + ".json";
            String response = KLMSHttpManager.readInternalTextFile(urlPath, mContext);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject contentObj = jsonObject.getJSONObject("contents");
                if (contentObj.has("dialogues")) {
                    parseDialogues(mContext, subTheme, contentObj.getJSONObject("dialogues"));
                }
                if (contentObj.has("exercises")) {
                    parseExercise(mContext, subTheme, contentObj.getJSONObject("exercises"));
                }
                if (contentObj.has("lessons")) {
                    parseLesson(mContext, subTheme, contentObj.getJSONObject("lessons"));
                }
                if (contentObj.has("lexicons")) {
                    parseLexicon(mContext, subTheme, contentObj.getJSONObject("lexicons"));
                }
                if (contentObj.has("cms")) {
                    parseArticleKLMS(mContext, subTheme, contentObj.getJSONObject("cms"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the complete list before touching the database, so a parse error, which is silently
     * swallowed, leaves the stored lexicon untouched. On success every stored entry is replaced;
     * lexicon entries carry no progress over.
     */
    private static void parseLexicon(Context mContext, SubThemeKLMS subThemeKLMS
            , JSONObject jsonObject) {
        try {
            List<LexiconKLMS> listLexicons = new ArrayList<>();
            String folderName = jsonObject.optString("folderName");
            //remove extra /subtheme in url (in case this url(folder name) is coming from server)
            folderName = removeSubThemeInPath(folderName, subThemeKLMS);
            String titre = jsonObject.optString("titre");
            String translatedtitle = jsonObject.optString("translatedtitle");
            JSONArray array = jsonObject.getJSONArray("data");
            for (int j = 0; j < array.length(); j++) {
                JSONObject obj = array.getJSONObject(j);
                long id = obj.optLong("id");
                int rank = obj.optInt("rank");
                String sentence = obj.optString("sentence");
                String translation = obj.optString("translation");
                String transliteration = obj.optString("transliteration");
                String lexiconMp3 = obj.optString("lexicon_mp3");
                // Resolved against the subtheme folder: folderName "subtheme_12/lexicon" is
                // cleaned to "lexicon" and becomes "<subtheme folder>/lexicon".
                String lexiconFolder = subThemeKLMS.getFolderName() + "/" + folderName;
                String image = "";

                LexiconKLMS lexicon = new LexiconKLMS(id, rank, sentence, translation, transliteration, lexiconFolder
                        , image, lexiconMp3, subThemeKLMS.getId()
                        , titre, translatedtitle);
                listLexicons.add(lexicon);
            }
            KLMSLexiconDao lexiconDao = BSFDatabase.getDataBase(mContext).getKLMSLexiconDao();
            lexiconDao.deleteByParentId(subThemeKLMS.getId());
            lexiconDao.insertAll(listLexicons);
        } catch (Exception e) {
        }
    }

    /**
     * Strips each "subtheme_<server id>/" occurrence, so folder names become relative to the
     * subtheme folder. With id 12, "subtheme_12/dialogues" becomes "dialogues", while
     * "subtheme_123/x" is left alone because "subtheme_12/" is not inside it.
     */
    private static String removeSubThemeInPath(String folderName, SubThemeKLMS subThemeKLMS) {
        String subThemeStr = "subtheme_" + subThemeKLMS.getSubThemeId() + "/";
        if (folderName.contains(subThemeStr)) {
            folderName = folderName.replace(subThemeStr, "");
        }
        return folderName;
    }

    /**
     * Replaces the subtheme's lessons while keeping each lesson's percent, matched by lesson id.
     * Unlike lexicons, the stored folder stays relative and is not joined to the subtheme folder.
     */
    private static void parseLesson(Context mContext, SubThemeKLMS subThemeKLMS, JSONObject jsonObject) {
        try {
            List<LessonKLMS> listLesson = new ArrayList<>();
            String folderName = jsonObject.optString("folderName");
            //remove extra /subtheme in url (in case this url(folder name) is coming from server)
            folderName = removeSubThemeInPath(folderName, subThemeKLMS);
            String titre = jsonObject.optString("titre");
            String translatedtitle = jsonObject.optString("translatedtitle");
            JSONArray array = jsonObject.getJSONArray("data");
            for (int j = 0; j < array.length(); j++) {
                JSONObject obj = array.getJSONObject(j);
                long id = obj.optLong("id");
                String t = obj.optString("titre");
                String tt = obj.optString("translatedtitle");
                String lessonH5p = obj.optString("lesson_h5p");
                LessonKLMS lessonKLMS = new LessonKLMS(id, t, tt, subThemeKLMS.getId(), folderName, lessonH5p
                        , titre, translatedtitle);
                listLesson.add(lessonKLMS);
            }

            KLMSLessonDao lessonDao = BSFDatabase.getDataBase(mContext).getKLMSLessonDao();
            List<LessonKLMS> listLesson_ = lessonDao.getAllLessonByParentId(subThemeKLMS.getId());
            if (listLesson_ != null && listLesson_.size() > 0) {
                for (LessonKLMS lesson_ : listLesson_) {
                    for (LessonKLMS lesson : listLesson) {
                        if (lesson_.getLessonID() == lesson.getLessonID()) {
                            lesson.setPercent(lesson_.getPercent());
                            break;
                        }
                    }
                }
                // Runs only when lessons were already stored; on a first load the insert alone
                // fills the table.
                lessonDao.deleteByParentId(subThemeKLMS.getId());
            }
            lessonDao.insertAll(listLesson);
        } catch (Exception e) {
        }
    }

    /**
     * Reuses the first dialogue header already stored for the subtheme, or inserts one from the
     * section's title and folder, so a header's title and folder are set only on first load. Items
     * are then replaced, with percentages carried over by dialog id.
     */
    private static void parseDialogues(Context mContext, SubThemeKLMS subThemeKLMS, JSONObject jsonObject) {
        try {
            KLMSDialogueDao dialogueDao = BSFDatabase.getDataBase(mContext).getKLMSDialogueDao();
            long idDialogue = 0;

            List<DialogueKLMS> listDialogue_ = dialogueDao.getAllDialogueByParentID(subThemeKLMS.getId());
            if (listDialogue_ != null && listDialogue_.size() > 0) {
                idDialogue = listDialogue_.get(0).getId();
            } else {
                String title = jsonObject.optString("titre");
                String translatedTitle = jsonObject.optString("translatedtitle");
                String folderName = jsonObject.optString("folderName");
                //in case this url(folder name) is coming from server
                folderName = removeSubThemeInPath(folderName, subThemeKLMS);
                DialogueKLMS dialogue = new DialogueKLMS(title, translatedTitle, subThemeKLMS.getId(), folderName);
                idDialogue = dialogueDao.insert(dialogue);
            }

            List<DialogueItemKLMS> listDialogueKLMS = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                long id = obj.optLong("id");
                String title = obj.optString("titre");
                String translatedTitle = obj.optString("translatedtitle");
                String folderName = obj.optString("folderName");
                //in case this url(folder name) is coming from server
                folderName = removeSubThemeInPath(folderName, subThemeKLMS);
                JSONArray arrayDetails = obj.getJSONArray("details");
                String audio = "";
                String conversation = "";
                // Only the first details entry is used, and an empty details array gives empty
                // audio and conversation names. "details" itself is required; without it the whole
                // section is dropped.
                if (arrayDetails.length() > 0) {
                    JSONObject objDetails = arrayDetails.getJSONObject(0);
                    audio = objDetails.optString("file_audio");
                    conversation = objDetails.optString("file_conversation");
                }
                // New items start at percent 0; the value is overwritten below when a stored item
                // has the same dialog id.
                DialogueItemKLMS dialogueItemKLMS = new DialogueItemKLMS(id, title, translatedTitle, folderName, audio
                        , conversation, idDialogue, 0);
                listDialogueKLMS.add(dialogueItemKLMS);
            }
            KLMSDialogueItemDao dialogueItemDao = BSFDatabase.getDataBase(mContext).getKLMSDialogueItemDao();
            List<DialogueItemKLMS> listDialogueItemKLMS_ = dialogueItemDao.getAllDialogueByParentID(idDialogue);
            if (listDialogueItemKLMS_ != null && listDialogueItemKLMS_.size() > 0) {
                for (DialogueItemKLMS dItem_ : listDialogueItemKLMS_) {
                    for (DialogueItemKLMS dItem : listDialogueKLMS) {
                        if (dItem.getDialogID() == dItem_.getDialogID()) {
                            dItem.setPercent(dItem_.getPercent());
                            break;
                        }
                    }
                }
                // This deletes by the dialogue id, the same key the items were read by.
                // The new list is inserted either way.
                dialogueItemDao.deleteByParentId(idDialogue);
            }
            dialogueItemDao.insertAll(listDialogueKLMS);

        } catch (Exception e) {
        }
    }

    /**
     * Follows the same header-then-items pattern as parseDialogues, for exercises. Each series'
     * exercise items are rebuilt by getExerciseItems inside the loop, before the series rows are
     * replaced. Series percentages are carried over by series id.
     */
    private static void parseExercise(Context mContext, SubThemeKLMS subThemeKLMS, JSONObject jsData) {
        try {
            KLMSExerciseMainDao exerciseMainDao = BSFDatabase.getDataBase(mContext).getKLMSDialogueMainDao();
            long idExercise = 0;

            List<ExerciseKLMS> listDialogue_ = exerciseMainDao.getAllExerciseByParentID(subThemeKLMS.getId());
            if (listDialogue_ != null && listDialogue_.size() > 0) {
                idExercise = listDialogue_.get(0).getId();
            } else {
                String title = jsData.optString("titre");
                String translatedTitle = jsData.optString("translatedtitle");
                String folderName = jsData.optString("folderName");
                //in case this url(folder name) is coming from server
                folderName = removeSubThemeInPath(folderName, subThemeKLMS);
                ExerciseKLMS dialogue = new ExerciseKLMS(title, translatedTitle, subThemeKLMS.getId(), folderName);
                idExercise = exerciseMainDao.insert(dialogue);
            }

            List<ExerciseSeriesKLMS> listExerciseSeriesKLMS = new ArrayList<>();
            JSONArray jsonArray = jsData.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                long id = obj.optLong("id");
                String title_Series_Exercise = obj.optString("titre");
                String tt_Series_Exercise = obj.optString("translatedtitle");
                String folderName = obj.optString("folderName");
                //in case this url(folder name) is coming from server
                folderName = removeSubThemeInPath(folderName, subThemeKLMS);
                ExerciseSeriesKLMS dialogueItemKLMS = new ExerciseSeriesKLMS(id, title_Series_Exercise, tt_Series_Exercise, idExercise, folderName);
                listExerciseSeriesKLMS.add(dialogueItemKLMS);

                // "exercises" is required for every series. Without it the exception ends the
                // whole section, and the series rows are not rewritten.
                JSONArray array_Exercise = obj.getJSONArray("exercises");
                getExerciseItems(mContext, dialogueItemKLMS, subThemeKLMS, array_Exercise);
            }

            KLMSExerciseDao exerciseDao = BSFDatabase.getDataBase(mContext).getKLMSExerciseDao();

            List<ExerciseSeriesKLMS> listSeriesExercise_ = exerciseDao.getAllExerciseByParentId(idExercise);
            if (listSeriesExercise_ != null && listSeriesExercise_.size() > 0) {
                for (ExerciseSeriesKLMS eSeries_ : listSeriesExercise_) {
                    for (ExerciseSeriesKLMS eSeries : listExerciseSeriesKLMS) {
                        if (eSeries_.getSeriesID() == eSeries.getSeriesID()) {
                            eSeries.setPercent(eSeries_.getPercent());
                            break;
                        }
                    }
                }
                exerciseDao.deleteByParentId(idExercise);
            }
            exerciseDao.insertAll(listExerciseSeriesKLMS);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the exercise items of one series, keyed by series server id. Each item keeps
     * percent, result and rank from the stored row with the same exercise id, so a stored rank
     * wins over the rank in the file.
     */
    private static void getExerciseItems(Context mContext, ExerciseSeriesKLMS exeSeriesItem, SubThemeKLMS subThemeKLMS, JSONArray array) {
        try {
            List<ExerciseItemKLMS> listExItemKLMS = new ArrayList<>();
            for (int j = 0; j < array.length(); j++) {
                JSONObject objEx = array.getJSONObject(j);
                long exId = objEx.optLong("id");
                int rank = objEx.optInt("rank");
                String titleEx = objEx.optString("titre");
                String tt_Exercise = objEx.optString("translatedtitle");
                String exercise_h5p = objEx.optString("exercise_h5p");
                // The JSON name replaces the last extension, so "quiz1.h5p" becomes "quiz1.json".
                // A name without a dot throws from substring, and the catch below then skips every
                // item of this series.
                String jsonG = exercise_h5p.substring(0, exercise_h5p.lastIndexOf("."));
                jsonG = jsonG + ".json";
                ExerciseItemKLMS exerciseItemKLMS = new ExerciseItemKLMS(exId, rank, titleEx, tt_Exercise, exercise_h5p, jsonG, exeSeriesItem.getSeriesID(),
                        "subtheme_" + subThemeKLMS.getId() + "/" + exeSeriesItem.getFolderName());
                listExItemKLMS.add(exerciseItemKLMS);
            }
            KLMSExerciseItemDao exerciseItemDao = BSFDatabase.getDataBase(mContext).getKLMSExerciseItemDao();
            List<ExerciseItemKLMS> listExerciseItem = exerciseItemDao.getAllExerciseItemByParentId(exeSeriesItem.getSeriesID());
            if (listExerciseItem != null && listExerciseItem.size() > 0) {
                for (ExerciseItemKLMS ei : listExerciseItem) {
                    for (ExerciseItemKLMS ei_ : listExItemKLMS) {
                        if (ei.getExerciseID() == ei_.getExerciseID()) {
                            ei_.setPercent(ei.getPercent());
                            ei_.setResult(ei.getResult());
                            ei_.setRank(ei.getRank());
                            break;
                        }
                    }
                }
                // Uses the series server id, the same key the stored items were read by.
                exerciseItemDao.deleteByParent(exeSeriesItem.getSeriesID());
            }
            exerciseItemDao.insertAll(listExItemKLMS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remote subtheme articles from <urlLMS>/<course
     * folder>/theme_<id>/subtheme_<id>/CMS/article.json, stored under a category string built from
     * local keys. Unlike the course-level import, the category's old articles are deleted as soon
     * as the response arrives, before the body is parsed.
     */
    public static void storedECardArticleKLMSSubTheme(Context context, String urlPath, CourseKLMS courseKLMS, ThemeKLMS themeKLMS, SubThemeKLMS subTheme) {
        if (subTheme == null)
            return;
        String url = urlPath + "/" + courseKLMS.getFolderName() + "/theme_" + themeKLMS.getThemeId() + "/subtheme_" + subTheme.getSubThemeId() + "/CMS/article.json";
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, url
                , response -> {
            HttpCardUtils.logResponseResult(response,url);
            // Example: local course key 5, theme key 9 and subtheme key 20 give category
            // "5_theme_9_subtheme_20". themeKLMS.getCourseId is the local course key set by
            // insertTheme.
            String category = themeKLMS.getCourseId() + "_theme_" + themeKLMS.getId() + "_subtheme_" + subTheme.getId();
            ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
            articleCMSDao.deleteArticleKLMSByCategory(category);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("articles");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Article bodies are resolved under the subtheme folder, with the server theme
                    // and subtheme ids in the path.
                    String urlPathSubTheme = urlPath + "/" + courseKLMS.getFolderName() + "/theme_" + themeKLMS.getThemeId() + "/subtheme_" + subTheme.getSubThemeId();
                    ArticleCMS articleAdded = HttpCardUtils.parserArticleFromJsonObjectKLMS(jsonArray.getJSONObject(i), urlPathSubTheme, category, courseKLMS);
                    OnApiListener<ArticleCMS> listener = new OnApiListener<ArticleCMS>() {
                        @Override
                        public void onSuccess(ArticleCMS result) {
                            articleCMSDao.insertArticleCMS(result);
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {

                        }
                    };
                    getArticleKLMSHttp(context, articleAdded, urlPathSubTheme, listener);
                }
            } catch (Exception e) {
            e.printStackTrace();
            }
        },
                error -> {

                });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Local subtheme articles: the same steps as storedECardArticleKLMSSubTheme, read
     * synchronously. The remote prefix is mapped to "/" only for the path of article.json.
     */
    public static void storedLocalECardArticleKLMSSubTheme(Context context, String urlPath, CourseKLMS courseKLMS, ThemeKLMS themeKLMS, SubThemeKLMS subTheme) {
        if (subTheme == null)
            return;
        String _url = urlPath;
        if (urlPath.startsWith("https://www.ecards.example/eCards/")) {
            _url = urlPath.replace("https://www.ecards.example/eCards/", "/");
        }
        String url = _url + "/" + courseKLMS.getFolderName() + "/theme_" + themeKLMS.getThemeId() + "/subtheme_" + subTheme.getSubThemeId() + "/CMS/article.json";
        String response = KLMSHttpManager.readInternalTextFile(url, context);
        String category = themeKLMS.getCourseId() + "_theme_" + themeKLMS.getId() + "_subtheme_" + subTheme.getId();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
        // Deleted before parsing, so an unreadable index leaves the category empty.
        articleCMSDao.deleteArticleKLMSByCategory(category);
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("articles");
            for (int i = 0; i < jsonArray.length(); i++) {
                String urlPathSubTheme = urlPath + "/" + courseKLMS.getFolderName() + "/theme_" + themeKLMS.getThemeId() + "/subtheme_" + subTheme.getSubThemeId();
                ArticleCMS articleAdded = HttpCardUtils.parserArticleFromJsonObjectKLMS(jsonArray.getJSONObject(i), urlPathSubTheme, category, courseKLMS);
                OnApiListener<ArticleCMS> listener = new OnApiListener<ArticleCMS>() {
                    @Override
                    public void onSuccess(ArticleCMS result) {
                        articleCMSDao.insertArticleCMS(result);
                    }

                    @Override
                    public void onServerFailure(Exception networkError) {

                    }
                };
                getLocalArticleKLMSHttp(context, articleAdded, urlPathSubTheme, listener);
            }
        } catch (Exception e) {
        e.printStackTrace();
        }
    }

    /**
     * Resolves a path under the app folder on external storage. Returns null when the storage root
     * is missing, and does not check that the file exists.
     */
    public static File getLocalCsvKLMS(String url) {
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.exists())
            return null;
        String _url = root.getAbsolutePath() + "/kajou" + url;
        File file = new File(_url);
        return file;
    }

    /**
     * Returns the file's lines, each ending in "\n", so any file with content ends with a newline.
     * Missing storage gives "", and an IOException gives whatever was read before it, often "".
     * Callers detect failure only through the JSON parse that follows.
     */
    public static String readInternalTextFile(String lessonPath, Context mContext) {
        // One fixed folder prefix is swapped for another before the path is built.
        if (lessonPath.startsWith("/bonjour%20FRANCE%20_v1_archive")) {
            lessonPath = lessonPath.replace("/bonjour%20FRANCE%20_v1_archive", "/bonjour FRANCE_v1_archive");
        }
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.exists())
            return "";
        StringBuilder text_ = new StringBuilder();
        String _url = root.getAbsolutePath() + "/kajou" + lessonPath;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(_url));
            String line = bufferedReader.readLine();
            while (line != null) {
                text_.append(line).append("\n");
                line = bufferedReader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text_.toString();
    }

    /**
     * Same resolution as getLocalCsvKLMS: null without a storage root, no existence check.
     */
    public static File getLocalImageKLMS(String url) {
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.exists())
            return null;
        String _url = root.getAbsolutePath() + "/kajou" + url;
        File file = new File(_url);
        return file;
    }

    /**
     * Any unparsable text becomes 0, including null, text with spaces and text with a trailing
     * newline. "12" gives 12, while "12\n" and "v12" give 0.
     */
    public static int stringToInt(String number) {
        try {
            int n = Integer.parseInt(number);
            return n;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * server call to retrieve available languages
     * @param context : context to access sqlite database
     * @param onCompletionListener : listener
     */
    public static void getKLMSLanguage(Context context, OnApiListener<List<SourceLanguageKLMS>> onCompletionListener) {
        // Fetches the version first, then the language list. If the version request fails, or the
        // list request fails before any list is reported, the listener gets an empty list through
        // onSuccess, never onServerFailure. Stored source and destination languages are replaced
        // wholesale.
        getKLMSLanguageVersion(context, new OnApiListener<Integer>() {
            @Override
            public void onSuccess(Integer version) {
                KLMSSourceLanguageDao sourceLanguageDao = BSFDatabase.getDataBase(context).getKLMSSourceLanguageDao();
                KLMSDestinationLanguageDao destinationLanguageDao = BSFDatabase.getDataBase(context).getKLMSDestinationLanguageDao();
                // Snapshots are taken before the request, so deleteAll removes exactly the rows
                // stored at that moment.
                List<SourceLanguageKLMS> listSourceLanguageKLMS_ = sourceLanguageDao.getAllSourceLanguageKLMS();
                List<DestinationLanguageKLMS> listDestinationLanguageKLMS_ = destinationLanguageDao.getAllDestinationLanguage();
                String url;
                // A stored preference chooses between the hidden and the public language list.
                if (KajouSharedPrefs.getInstance(context).getDataBoolean("LANGUAGE_HIDDEN_FILES")) {
                    Log.d(TAG, "###hidden file: true ");
                    url = "https://www.ecards.example/eCards/bonjour/available_languages_hidden.json";
                } else {
                    url = "https://www.ecards.example/eCards/bonjour/available_languages.json";
                }
                BaseStringRequest request = new BaseStringRequest(Request.Method.GET
                        , url
                        , response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("source_languages");
                        Log.d(TAG, "###source_language: " + jsonArray);
                        Gson gsonCards = new Gson();
                        List<SourceLanguageKLMS> listSourceLanguage = gsonCards.fromJson(jsonArray.toString(),
                                new TypeToken<List<SourceLanguageKLMS>>() {
                                }.getType());
                        for (SourceLanguageKLMS sourceLanguageKLMS : listSourceLanguage) {
                            sourceLanguageKLMS.setVersion(String.valueOf(version));
                            // Header logo and description come from the top level of the response,
                            // so every language gets the same values.
                            String headerLogo = jsonObject.optString("header_logo");
                            String description = jsonObject.optString("description");
                            sourceLanguageKLMS.setHeaderLogo(headerLogo);
                            sourceLanguageKLMS.setDescription(description);
                        }
                        sourceLanguageDao.deleteAll(listSourceLanguageKLMS_);
                        sourceLanguageDao.insertAll(listSourceLanguage);
                        // Callers receive the source list before the destination languages are
                        // parsed and stored.
                        onCompletionListener.onSuccess(listSourceLanguage);


                        JSONArray jsonArray_ = jsonObject.getJSONArray("destination_languages");
                        Log.d(TAG, "###destination_languages: " + jsonArray_);
                        Gson gsonCards_ = new Gson();
                        List<DestinationLanguageKLMS> listDestinationLanguage = gsonCards_.fromJson(jsonArray_.toString(),
                                new TypeToken<List<DestinationLanguageKLMS>>() {
                                }.getType());
                        // The Gson list and the JSON array are walked with the same index, relying
                        // on Gson keeping array order, so each destination stores its own raw JSON
                        // text.
                        for (int dIndex_ = 0; dIndex_ < listDestinationLanguage.size(); dIndex_++) {
                            DestinationLanguageKLMS dL_ = listDestinationLanguage.get(dIndex_);
                            JSONObject obj__ = jsonArray_.getJSONObject(dIndex_);
                            dL_.setVersion(String.valueOf(version));
                            String headerLogo_ = jsonObject.optString("header_logo");
                            String description_ = jsonObject.optString("description");
                            dL_.setHeaderLogo(headerLogo_);
                            dL_.setDescription(description_);
                            dL_.setCompleteJson(obj__.toString());
                        }
                        destinationLanguageDao.deleteAll(listDestinationLanguageKLMS_);
                        destinationLanguageDao.insertAll(listDestinationLanguage);

                    } catch (Exception e) {
                        List<SourceLanguageKLMS> listSLKLMS = new ArrayList<>();
                        onCompletionListener.onSuccess(listSLKLMS);
                    }
                }, error -> {
                    List<SourceLanguageKLMS> listSLKLMS = new ArrayList<>();
                    onCompletionListener.onSuccess(listSLKLMS);
                });
                VolleyService.getInstance(context).addToRequestQueue(request);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                onCompletionListener.onSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * server call to retrieve available hidden languages
     * @param context : context to access sqlite database
     * @param onCompletionListener : listener
     */
    public static void getKLMSHiddenLanguage(Context context, OnApiListener<List<SourceLanguageKLMS>> onCompletionListener) {
        // Same processing and fallbacks as getKLMSLanguage; only the URL choice differs. The
        // hidden list is used when the preference is set, and otherwise the URL stays empty.
        getKLMSLanguageVersion(context, new OnApiListener<Integer>() {
            @Override
            public void onSuccess(Integer version) {
                KLMSSourceLanguageDao sourceLanguageDao = BSFDatabase.getDataBase(context).getKLMSSourceLanguageDao();
                KLMSDestinationLanguageDao destinationLanguageDao = BSFDatabase.getDataBase(context).getKLMSDestinationLanguageDao();
                List<SourceLanguageKLMS> listSourceLanguageKLMS_ = sourceLanguageDao.getAllSourceLanguageKLMS();
                List<DestinationLanguageKLMS> listDestinationLanguageKLMS_ = destinationLanguageDao.getAllDestinationLanguage();
                String url = "";
                if (KajouSharedPrefs.getInstance(context).getDataBoolean("LANGUAGE_HIDDEN_FILES")) {
                    Log.d(TAG, "###hidden file: true ");
                    url = "https://www.ecards.example/eCards/bonjour/available_languages_hidden.json";
                }
                BaseStringRequest request = new BaseStringRequest(Request.Method.GET
                        , url
                        , response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("source_languages");
                        Log.d(TAG, "###source_language: " + jsonArray);
                        Gson gsonCards = new Gson();
                        List<SourceLanguageKLMS> listSourceLanguage = gsonCards.fromJson(jsonArray.toString(),
                                new TypeToken<List<SourceLanguageKLMS>>() {
                                }.getType());
                        for (SourceLanguageKLMS sourceLanguageKLMS : listSourceLanguage) {
                            sourceLanguageKLMS.setVersion(String.valueOf(version));
                            String headerLogo = jsonObject.optString("header_logo");
                            String description = jsonObject.optString("description");
                            sourceLanguageKLMS.setHeaderLogo(headerLogo);
                            sourceLanguageKLMS.setDescription(description);
                        }
                        sourceLanguageDao.deleteAll(listSourceLanguageKLMS_);
                        sourceLanguageDao.insertAll(listSourceLanguage);
                        onCompletionListener.onSuccess(listSourceLanguage);


                        JSONArray jsonArray_ = jsonObject.getJSONArray("destination_languages");
                        Log.d(TAG, "###destination_languages: " + jsonArray_);
                        Gson gsonCards_ = new Gson();
                        List<DestinationLanguageKLMS> listDestinationLanguage = gsonCards_.fromJson(jsonArray_.toString(),
                                new TypeToken<List<DestinationLanguageKLMS>>() {
                                }.getType());
                        for (int dIndex_ = 0; dIndex_ < listDestinationLanguage.size(); dIndex_++) {
                            DestinationLanguageKLMS dL_ = listDestinationLanguage.get(dIndex_);
                            JSONObject obj__ = jsonArray_.getJSONObject(dIndex_);
                            dL_.setVersion(String.valueOf(version));
                            String headerLogo_ = jsonObject.optString("header_logo");
                            String description_ = jsonObject.optString("description");
                            dL_.setHeaderLogo(headerLogo_);
                            dL_.setDescription(description_);
                            dL_.setCompleteJson(obj__.toString());
                        }
                        destinationLanguageDao.deleteAll(listDestinationLanguageKLMS_);
                        destinationLanguageDao.insertAll(listDestinationLanguage);

                    } catch (Exception e) {
                        List<SourceLanguageKLMS> listSLKLMS = new ArrayList<>();
                        onCompletionListener.onSuccess(listSLKLMS);
                    }
                }, error -> {
                    List<SourceLanguageKLMS> listSLKLMS = new ArrayList<>();
                    onCompletionListener.onSuccess(listSLKLMS);
                });
                VolleyService.getInstance(context).addToRequestQueue(request);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                onCompletionListener.onSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * The body is read with stringToInt, so a non-numeric body still succeeds, with version 0;
     * only a request error reaches onServerFailure.
     */
    public static void getKLMSLanguageVersion(Context context, OnApiListener<Integer> onCompletionListener) {
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET
                , "https://www.ecards.example/eCards/bonjour/bonjour_source_version"
                , response -> {
            int version_ = 0;
            version_ = stringToInt(response);
            onCompletionListener.onSuccess(version_);
        }, error -> {
            onCompletionListener.onServerFailure(error);
        });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * server call to check whether a newer version (based on 'idCard') of the last used eCard exists on the main page which contains all cards (Bonjour)
     * @param context : context to access sqlite database
     * @param onCompletionListener : listener
     */
    public static void checkEcardVersion(Context context, OnApiListener<Boolean> onCompletionListener) {
        // Reports true only when the catalogue entry for the last used card id has a numerically
        // higher version than the stored card.
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        Long idCard = KajouSharedPrefs.getInstance(context).getDataLong("KEY_LAST_ID_CARD");
        // -1 means no last card; it is answered with false without any request.
        if (idCard == -1) {
            onCompletionListener.onSuccess(false);
            return;
        }
        MyCards currentCard = myCardsDao.getCardById(idCard);
        String url;
        if (KajouSharedPrefs.getInstance(context).getDataBoolean("LANGUAGE_HIDDEN_FILES")) {
            url = "https://www.ecards.example/eCards/bonjour/bonjour_eCards_hidden.json";
        } else {
            url = "https://www.ecards.example/eCards/bonjour/bonjour_eCards.json";
        }
        String callUrl=url;
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, callUrl, response -> {
            HttpCardUtils.logResponseResult(response,callUrl);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("cards");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String flavor = obj.optString("card_flavor");
                    String version = obj.optString("version");
                    long idCard_ = obj.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000));
                    if (idCard != idCard_)
                        continue;

                    // Both sides go through stringToInt. Catalogue "3" over stored "2" gives true,
                    // while "2" against "2", or a non-numeric catalogue value, gives false.
                    if (stringToInt(version) > stringToInt(currentCard.getVersion())) {
                        onCompletionListener.onSuccess(true);// new version
                    } else {
                        onCompletionListener.onSuccess(false); //no update
                    }
                    break;
                }
            } catch (Exception e) {
                onCompletionListener.onServerFailure(e);
            }
        }, error -> {
            onCompletionListener.onServerFailure(error);
        });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * server call to update card from the main page which contains all cards (Bonjour)
     * @param context : context to access sqlite database
     * @param onCompletionListener : listener
     */
    public static void updateCard(Context context, OnApiListener<Boolean> onCompletionListener) {
        // Refreshes the last used card from the catalogue. An unknown card is inserted; a stored
        // card whose version string differs gets the new values copied over it and is flagged for
        // sync, so getConfigKLMS rebuilds it. onSuccess(true) is sent whenever the response
        // parses, whether or not an entry matched, and any exception goes to onServerFailure.
        String url;
        if (KajouSharedPrefs.getInstance(context).getDataBoolean("LANGUAGE_HIDDEN_FILES")) {
            url = "https://www.ecards.example/eCards/bonjour/bonjour_eCards_hidden.json";
        } else {
            url = "https://www.ecards.example/eCards/bonjour/bonjour_eCards.json";
        }
        String callUrl=url;
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, callUrl, response -> {
            HttpCardUtils.logResponseResult(response,callUrl);
            try {
                MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
                Long idCard_ = KajouSharedPrefs.getInstance(context).getDataLong("KEY_LAST_ID_CARD");
                MyCards currentMCard = myCardsDao.getCardById(idCard_);
                List<MyCards> offlineCards = myCardsDao.getOnlineCards();
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("cards");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String flavor = obj.optString("card_flavor");
                    long idCard = obj.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000));
                    if (idCard_ != idCard)
                        continue;

                    String nomCarte = obj.optString("nomCarte");
                    String folderName = obj.optString("folderName");
                    String version = obj.optString("version");
                    String couleurCarte = obj.optString("couleurCarte");
                    String dateCreation = obj.optString("dateCreation");
                    String titre = obj.optString("titre");
                    String descriptionGlobal = obj.optString("descriptionGlobal");
                    boolean cyphering = obj.optBoolean("cyphering");
                    String imageCarte = obj.optString("image");

                    // The current day and the catalogue creation date are both formatted through
                    // HttpCardUtils.getFormatDay.
                    Date creationDate = new Date();
                    String currentDateString = HttpCardUtils.getFormatDay(creationDate);
                    String startDateString = HttpCardUtils.getFormatDay(dateCreation);

                    String typeCard = obj.optString("type");
                    String url_ = obj.optString("URL");
                    // With no explicit "URL" entry, the base URL is derived from the folder name
                    // by ECardHttpManager.
                    if (TextUtils.isEmpty(url_)) {
                        url_ = ECardHttpManager.getBaseUrlECard(folderName);
                    }

                    // One type flag is true for "CMS", "LMS" or "KLMS"; any other type leaves all
                    // three false.
                    MyCards myCards = new MyCards(idCard, 0L, "kajou",
                            currentDateString, startDateString,
                            version, nomCarte.toUpperCase(), couleurCarte,
                            couleurCarte, descriptionGlobal, "", "", titre,
                            "", 1, nomCarte,
                            typeCard.equals("CMS"),
                            typeCard.equals("LMS"),
                            typeCard.equals("KLMS"),
                            false, cyphering, imageCarte, url_, "", "", "", "");
                    // The language names come from the currently stored card, which must exist.
                    myCards.setSourceName(currentMCard.getSourceName());
                    myCards.setDestinationName(currentMCard.getDestinationName());

                    if (!TextUtils.isEmpty(folderName)) {
                        myCards.setFolderName(folderName);
                    } else if (!TextUtils.isEmpty(nomCarte)) {
                        // Falls back to the card name without its last extension, so "cardA.zip"
                        // gives "cardA". A name without a dot throws from substring, and the call
                        // ends in onServerFailure.
                        folderName = nomCarte.substring(0, nomCarte.lastIndexOf("."));
                        myCards.setFolderName(folderName);
                    }
                    // A refreshed card starts as not installed and flagged for sync; the installed
                    // flag is then copied from the stored card if there is one.
                    myCards.setECard(true);
                    myCards.setInstalled(false);
                    myCards.setIsSynchronised(true);
                    MyCards activeCard = myCardsDao.getActiveCard();
                    // Keeps the active flag when this card is the active one.
                    if (activeCard != null) {
                        if (activeCard.getMycardsid().equals(myCards.getMycardsid())) {
                            myCards.setActive(true);
                        }
                    }
                    MyCards existingCard = null;
                    for (MyCards offlineCard : offlineCards) {  //search if it in online cards or new to offline group (not installed yet)
                        if (offlineCard.getMycardsid().equals(myCards.getMycardsid())) {
                            myCards.setInstalled(offlineCard.getInstalled());
                            existingCard = offlineCard;
                            break;
                        }
                    }
                    if (existingCard == null) {
                        myCardsDao.insertCards(myCards);    //new card (insert)
                    } else {
                        // card version synchronised ?
                        if (!existingCard.getVersion().equals(myCards.getVersion())) {
                            // Version strings are compared as text here, so "2" and "02" count as
                            // different, unlike the numeric check in checkEcardVersion.
                            myCards.setIsSynchronised(true);
                            existingCard.setMyCardsNewValue(myCards);
                            myCardsDao.updateCards(existingCard);
                        }
                    }
                    break;
                }
                onCompletionListener.onSuccess(true);
            } catch (Exception e) {
                onCompletionListener.onServerFailure(e);
            }
        }, error -> {
            onCompletionListener.onServerFailure(error);
        });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * server call to get new card based on 'cardFlavor' from the main page which contains all cards (Bonjour)
     * @param context : context to access sqlite database
     * @param cardFlavor : card flavor
     * @param sourceName : source language name
     * @param destinationName : destination language name
     * @param onCompletionListener : listener
     */
    public static void getBonjourNewCard(Context context, String cardFlavor, String sourceName, String destinationName, OnApiListener<MyCards> onCompletionListener) {
        // Adds the first catalogue card whose card_flavor equals cardFlavor, tagged with the given
        // language names. The listener gets that freshly built card, or null when no entry
        // matches. A card that is already stored is not inserted again.
        String url="";
        if (KajouSharedPrefs.getInstance(context).getDataBoolean("LANGUAGE_HIDDEN_FILES")) {
            url = "https://www.ecards.example/eCards/bonjour/bonjour_eCards_hidden.json";
        } else {
            url = "https://www.ecards.example/eCards/bonjour/bonjour_eCards.json";
        }
        String callUrl=url;
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, callUrl, response -> {
            HttpCardUtils.logResponseResult(response,callUrl);
            try {
                MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
                List<MyCards> offlineCards = myCardsDao.getOnlineCards();

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("cards");
                MyCards newCard = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String card_flavor_ = obj.optString("card_flavor");
                    // equals makes the match exact and case-sensitive; a missing key gives "",
                    // which matches only an empty cardFlavor.
                    if (!card_flavor_.equals(cardFlavor)) {
                        continue;
                    }

                    long idCard = obj.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000));
                    String nomCarte = obj.optString("nomCarte");
                    String folderName = obj.optString("folderName");
                    String version = obj.optString("version");
                    String couleurCarte = obj.optString("couleurCarte");
                    String dateCreation = obj.optString("dateCreation");
                    String titre = obj.optString("titre");
                    String descriptionGlobal = obj.optString("descriptionGlobal");
                    boolean cyphering = obj.optBoolean("cyphering");
                    String imageCarte = obj.optString("image");

                    Date creationDate = new Date();
                    String currentDateString = HttpCardUtils.getFormatDay(creationDate);
                    String startDateString = HttpCardUtils.getFormatDay(dateCreation);

                    String typeCard = obj.optString("type");
                    String url_ = obj.optString("URL");
                    if (TextUtils.isEmpty(url_)) {
                        url_ = ECardHttpManager.getBaseUrlECard(folderName);
                    }

                    MyCards myCards = new MyCards(idCard, 0L, "kajou",
                            currentDateString, startDateString,
                            version, nomCarte.toUpperCase(), couleurCarte,
                            couleurCarte, descriptionGlobal, "", "", titre,
                            "", 1, nomCarte,
                            typeCard.equals("CMS"),
                            typeCard.equals("LMS"),
                            typeCard.equals("KLMS"),
                            false, cyphering, imageCarte, url_, "", "", "", "");
                    myCards.setSourceName(sourceName);
                    myCards.setDestinationName(destinationName);

                    if (!TextUtils.isEmpty(folderName)) {
                        myCards.setFolderName(folderName);
                    } else if (!TextUtils.isEmpty(nomCarte)) {
                        folderName = nomCarte.substring(0, nomCarte.lastIndexOf("."));
                        myCards.setFolderName(folderName);
                    }
                    myCards.setECard(true);
                    myCards.setInstalled(false);
                    myCards.setIsSynchronised(true);
                    MyCards activeCard = myCardsDao.getActiveCard();
                    if (activeCard != null) {
                        if (activeCard.getMycardsid().equals(myCards.getMycardsid())) {
                            myCards.setActive(true);
                        }
                    }
                    MyCards existingCard = null;
                    for (MyCards offlineCard : offlineCards) {  //search if it in online cards or new to offline group (not installed yet)
                        if (offlineCard.getMycardsid().equals(myCards.getMycardsid())) {
                            myCards.setInstalled(offlineCard.getInstalled());
                            existingCard = offlineCard;
                            break;
                        }
                    }
                    if (existingCard == null) {
                        myCardsDao.insertCards(myCards);    //new card (insert)
                    } else {
                        // card version synchronised ?
                        if (!existingCard.getVersion().equals(myCards.getVersion())) {
                            myCards.setIsSynchronised(true);
                            myCardsDao.updateCards(existingCard);
                        }
                    }
                    // The object built from the catalogue is returned even when a stored card
                    // existed. Its values therefore come from the catalogue, plus the installed
                    // and active flags copied above.
                    newCard = myCards;
                    break;
                }
                onCompletionListener.onSuccess(newCard);
            } catch (Exception e) {
                onCompletionListener.onServerFailure(e);
            }
        }, error -> {
            onCompletionListener.onServerFailure(error);
        });
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

}
