/*
 * Imports the contents of an unpacked card archive into the database when started with an intent
 * naming the card type, directory, id and archive file name. For CMS cards it reads the front-page
 * list from CMS/config/config.json, then the full list from CMS/article.json, flagging masterclass
 * articles and storing the article count on the card. Any other type is handled as LMS, reading
 * course entries from the card folder on the removable storage path. Parse failures are only
 * printed, so a step that fails leaves earlier inserts in place.
 */
package com.meltavio.kajou.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.lms.courseune.CourseUneDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.lms.CourseUneLMS;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstallArchive  extends Service {

    private static final String TAG = "InstallArchive";
    public static final String LMS_CARD_TYPE = "LMS";
    public static final String CMS_CARD_TYPE = "CMS";
    public static final String CARD_TYPE_KEY = "CARD";
    public static final String CARD_DIRECTORY_PATH_KEY = "CARD_DIRECTORY_PATH_KEY";
    public static final String CARD_ID_KEY = "CARD_ID_KEY";
    public static final String CARD_FILENAME_PATH_KEY = "CARD_FILENAME_PATH_KEY";
    public static final String CARD_UPDATE_PATH = "CARD_UPDATE_PATH";

    /**
     * Set while reading config.json and read again while reading article.json, so the config step
     * has to run first within one start; articlesMasterclass is assigned only when the config has
     * that key.
     */
    JSONObject articlesJson;
    JSONArray articlesMasterclass;
    Boolean found;
    ArticleCMS articleCMS;

    public InstallArchive() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; work arrives through onStartCommand.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        MyCardsDao myCardsDao = BSFDatabase.getDataBase(this).myCardsDao();
        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(this).articleCMSDao();
        CourseUneDao courseUneDao = BSFDatabase.getDataBase(this).courseUneDao();


        if (intent == null) {
            return START_STICKY;
        }

        // Init var
        String cardType = intent.getStringExtra(CARD_TYPE_KEY);
        String cardDirectoryPath = intent.getStringExtra(CARD_DIRECTORY_PATH_KEY);
        long cardId = intent.getLongExtra(CARD_ID_KEY, -1);
        // Only the extension is dropped, e.g. 'card7.zip' becomes 'card7', which names the LMS
        // folder under /kajou/.
        String cardFilepath = intent.getStringExtra(CARD_FILENAME_PATH_KEY).replace(".zip","");

        if (CMS_CARD_TYPE.equals(cardType)) {
            List<ArticleCMS> articleList = new ArrayList<>();

            File configFile = new File(cardDirectoryPath + "/CMS/config/config.json");
            try {
                String stingConfig = Function.getArchiveData(configFile);
                articlesJson= new JSONObject(stingConfig);
                JSONObject articlesUne = articlesJson.getJSONObject("articlesUne");

                if(articlesJson.has("articlesMasterclass")) {
                    articlesMasterclass = articlesJson.getJSONArray("articlesMasterclass");
                }

                for(int i = 0; i < articlesUne.length(); i++) {
                    // Entries are read by keys "1" to "n" where n is the object's key count, so
                    // keys must run without gaps. Each value is 'title~reference', e.g.
                    // 'Intro~REF-12' gives titre 'Intro' and id 'REF-12'; a value without '~'
                    // throws and aborts this step.
                    String articleInfo = articlesUne.getString(String.valueOf(i+1));
                    String[] tabInfo = articleInfo.split("\\~");
                    String titre = tabInfo[0];
                    String id = tabInfo[1];
                    String idFrom = Function.getIdFromReference(id);
                    articleList.add(new ArticleCMS(cardId, titre, id, "", "", "", true, false, "", "", idFrom, false));
                }
                articleCMSDao.insertAll(articleList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            File articleJSON = new File(cardDirectoryPath + "/CMS/article.json");
            try {
                // Clearing the list keeps the front-page rows from being inserted twice and from
                // counting toward the article total.
                articleList.clear();
                String stingArticle = Function.getArchiveData(articleJSON);
                JSONObject data = new JSONObject(stingArticle);
                JSONArray articles = data.getJSONArray("articles");
                for(int i = 0; i < articles.length(); i++) {
                    JSONObject article =  articles.getJSONObject(i);
                    Log.d(TAG, article.toString());
                    String titre = article.optString("titre");
                    String id = article.optString("reference");
                    String categorie = article.optString("categorie");
                    String idCategorie = article.optString("idCategorie");
                    String idFrom = Function.getIdFromReference(id);
                    Log.d(TAG, "idFrom = " + idFrom);
                    String masterclass = "";
                    if(articlesJson.has("articlesMasterclass")) {
                        masterclass = articlesMasterclass.toString();
                    }
                    // Matching the quoted id against the array's JSON text avoids partial hits:
                    // with ["42","57"], idFrom 42 matches while 4 does not.
                    if(masterclass.contains("\"" + idFrom + "\"")) {
                        ArticleCMS articleCMS = new ArticleCMS(cardId, titre, id, categorie, idCategorie, "", false, false, "", "", idFrom, true);
                        articleList.add(articleCMS);
                        Log.e("YES Masterclass", idFrom + " - " + titre);
                    } else {
                        articleList.add(new ArticleCMS(cardId, titre, id, categorie, idCategorie, "", false, false, "", "", idFrom, false));
                        Log.e("NOT Masterclass", idFrom + " - " + titre);
                    }
                }
                articleCMSDao.insertAll(articleList);

                // The count is the number of entries in article.json; front-page entries are not
                // added to it.
                myCardsDao.updateNombreArticles(cardId, articleList.size());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            List<CourseUneLMS> courseUneLMSList = new ArrayList<>();

            File configFile = new File(Function.isRemovableSDCardAvailable(InstallArchive.this, getClass()) + "/kajou/" + cardFilepath + "/LMS/config/config.json");
            try {
                String stingConfig = Function.getArchiveData(configFile);
                JSONObject startConfig = new JSONObject(stingConfig);
                // nbre is stored as a string and gives the last key to read; entries are keyed "1"
                // to nbre.
                int nbreCourseUne = Integer.parseInt(startConfig.getJSONObject("coursUne").getString("nbre"));

                for(int i = 1; i <= nbreCourseUne; i++) {
                    String couseUneStr = startConfig.getJSONObject("coursUne").getString(String.valueOf(i));

                    // The separator includes the spaces, e.g. 'Algebra ~ algebra.json' gives
                    // 'Algebra' and 'algebra'; a value written as 'a~b' leaves no second element
                    // and throws.
                    String[] tabCourseUne = couseUneStr.split(" ~ ");
                    courseUneLMSList.add(new CourseUneLMS(cardId, 0, tabCourseUne[0], tabCourseUne[1].replace(".json", "")));
                }
                courseUneDao.insertAll(courseUneLMSList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // START_STICKY lets the system restart the service with a null intent, which is ignored
        // above.
        return START_STICKY;
    }

}
