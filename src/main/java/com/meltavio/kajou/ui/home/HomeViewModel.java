/*
 * Keeps the home screen's observable state: news, discovery articles, catalog cards, the
 * card-activation status, a status result and an offline activation record. It fills that state
 * from the app database and from web services. For news, fetchOnlineNews first calls
 * getOffLineNews, which reads stored news, appends three built-in entries, writes them and
 * publishes the table. It then requests remote news and appends parsed items before insertAllNews
 * writes the batch and republishes everything stored. Every holder except isLoadingECard is
 * created lazily by whichever getter or setter runs first, so observers and setters end up sharing
 * one instance. Publishing uses setValue, so callers must be on the main thread.
 */
package com.meltavio.kajou.ui.home;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.discovery.DiscoveryDao;
import com.meltavio.kajou.database.dao.news.NewsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.discovery.Discovery;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ActivationCardWSManager;
import com.meltavio.kajou.services.ws.InfoWSManager;
import com.meltavio.kajou.services.ws.entities.ActivationCardResponse;
import com.meltavio.kajou.services.ws.entities.MoodleNews;
import com.meltavio.kajou.services.ws.entities.MoodleNewsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class HomeViewModel extends ViewModel {

    private static final String TAG = HomeViewModel.class.getSimpleName();

    /**
     * Each of these stays null until its getter or setter creates it, so other code should go
     * through those methods rather than the fields.
     */
    private MutableLiveData<List<Discovery>> allDiscoveryArticle;
    private MutableLiveData<List<News>> allNews;
    private MutableLiveData<List<MyCards>> eCards;
    /**
     * Created up front, unlike the others, because getECardsList and getIsLoadingECard use it
     * without a null check.
     */
    private MutableLiveData<Boolean> isLoadingECard = new MutableLiveData<>();
    private MutableLiveData<String> activationStatus;
    private MutableLiveData<UserViewModel.StatusResult> statusResult;
    private MutableLiveData<OfflineCardActivation> offlinecardActivation;
    /**
     * Live data for News
     **/
    public MutableLiveData<List<News>> getAllNews() {
        // Creating the holder here lets an observer attach before any data exists and still
        // receive later values.
        if (allNews == null) {
            allNews = new MutableLiveData<>();
        }
        return allNews;
    }

    public MutableLiveData<List<MyCards>> getECards() {
        if (eCards == null) {
            eCards = new MutableLiveData<>();
        }
        return eCards;
    }

    /**
     * Creating the holder when it is missing keeps a value set before anyone observes; it is
     * delivered once getAllNews is observed.
     */
    public void setAllNews(List<News> allNews) {
        if (this.allNews == null) {
            this.allNews = new MutableLiveData<>();
        }
        this.allNews.setValue(allNews);
    }
    /**
     * Live data for Discovery article
     **/
    public MutableLiveData<List<Discovery>> getAllDiscoveryArticle() {
        if (allDiscoveryArticle == null) {
            allDiscoveryArticle = new MutableLiveData<>();
        }
        return allDiscoveryArticle;
    }

    public void setAllDiscoveryArticle(List<Discovery> allDiscoveryArticle) {
        if (this.allDiscoveryArticle == null) {
            this.allDiscoveryArticle = new MutableLiveData<>();
        }
        this.allDiscoveryArticle.setValue(allDiscoveryArticle);
    }


    public void allDiscoveryArticle(Context context) {
        // The query runs synchronously on the caller's thread, and its result is then published
        // through setValue.
        List<Discovery> listDiscoveryArticle = BSFDatabase.getDataBase(context).discoveryDao().getAllDiscoveryArticle();
        setAllDiscoveryArticle(listDiscoveryArticle);
    }

    /**
     * Live data for activation status
     **/
    public LiveData<String> getActivationStatus() {
        if (activationStatus == null) {
            activationStatus = new MutableLiveData<>();
        }
        return activationStatus;
    }

    /**
     * Live data for offlinecardActivation status
     **/
    public void setOfflinecardActivation(OfflineCardActivation offlinecardActivation) {
        if (this.offlinecardActivation == null) {
            this.offlinecardActivation = new MutableLiveData<>();
        }
        this.offlinecardActivation.setValue(offlinecardActivation);
    }

    public LiveData<OfflineCardActivation> getOfflinecardActivation() {
        if (this.offlinecardActivation == null) {
            this.offlinecardActivation = new MutableLiveData<>();
        }
        return offlinecardActivation;
    }
    /**
     * Set live data for activation status
     **/
    public void setActivationStatus(String status) {
        if (activationStatus == null) {
            activationStatus = new MutableLiveData<>();
        }
        activationStatus.setValue(status);
    }
    /**
     * Get live data for userViewModel.StatusResult status
     **/
    public LiveData<UserViewModel.StatusResult> getStatusResult() {
        if (statusResult == null) {
            statusResult = new MutableLiveData<>();
        }
        return statusResult;
    }
    /**
     * Set live data for userViewModel.StatusResult status
     **/
    public void setStatusResult(UserViewModel.StatusResult statuResult) {
        if (this.statusResult == null) {
            this.statusResult = new MutableLiveData<>();
        }
        this.statusResult.setValue(statuResult);
    }
    /**
     * Fetch offline card activation from database
     **/
    public void fetchOfflineCardActivationFromDb(Context context, String cardId, int userId) {
        // The DAO takes the user id first and the card id second. A null result, meaning no stored
        // record, is published as is.
        OfflineCardActivation  offlineCardActivation=BSFDatabase.getDataBase(context).offlineCardActivationDao().getItemByCardAndUser(userId, cardId);
        setOfflinecardActivation(offlineCardActivation);
    }

    /**
     * Fetch news from API
     **/
    public void fetchOnlineNews(final String userMoodleId, final Context context) {
        //Get offline news for insert into Database
        List<News> listNews =  getOffLineNews(context);
        // listNews already holds the stored news plus the built-in entries and is captured by both
        // callbacks. A network error or an unrecognised status writes that list unchanged.
        InfoWSManager.getNews(userMoodleId, context, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: " + response);
                try {
                    // The body is parsed in two passes. Unless it contains "errorcode", it is a
                    // JSON string literal wrapping the real document, so getAsString unwraps it:
                    // for example "\"{\\\"status\\\":\\\"200\\\"}\"" becomes {"status":"200"}.
                    // Error bodies are parsed as they are.
                    Gson gson = new Gson();
                    // Unwrap the JSON string payload
                    response = (response != null && !response.contains("errorcode")) ? gson.fromJson(response, JsonElement.class).getAsString() : response;

                    MoodleNewsResponse newsResponse = gson.fromJson(response, MoodleNewsResponse.class);
                    // The status is compared as text, so "200" matches but a numeric 200 would
                    // not.
                    if (newsResponse != null && "200".equals(newsResponse.getStatus()) && newsResponse.getData() != null) {

                        for (MoodleNews moodleNews : newsResponse.getData()) {
                            if (moodleNews != null) {
                                // Remote items are appended after the stored and built-in entries,
                                // so a single insertAllNews call writes all of them.
                                listNews.add(new News(moodleNews,context));
                            }
                        }
                        insertAllNews(listNews, context);

                    } else if("401".equals(newsResponse.getStatus())){ // Unauthorized so retry
                        // On "401" nothing is written now. The whole fetch, including
                        // getOffLineNews, runs again after 30000 ms on the current thread's
                        // looper. Each further 401 schedules another attempt, with no counter.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                fetchOnlineNews(userMoodleId,context);
                            }
                        }, 30000L); // Retry to get news
                    } else {
                        insertAllNews(listNews,context);
                    }

                } catch (Exception e) {
                    // A parse failure is only printed, so allNews keeps what getOffLineNews
                    // published.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                insertAllNews(listNews,context);
            }
        });

    }
    /**
     * Check whether the first news of the list has the same title
     **/
    private boolean newsInList(List<News> listNews, News moodleNew) {
        // Only the first element is compared, ignoring case; an empty list gives false, and a null
        // title on either side gives false.
        Iterator<News> iterator = listNews.iterator();
        if (iterator.hasNext()) {
            News news = iterator.next();
            if (news.getTitre() != null && news.getTitre().equalsIgnoreCase(moodleNew.getTitre())) {

                return true;
            }
        }
        return false;
    }
    /**
     * Insert or update all news on database
     **/
    public void insertAllNews(List<News> listNews, Context context) {
        NewsDao newsDao = BSFDatabase.getDataBase(context).newsDao();
        try {
            // A failed insert is only printed. The read below still runs, so allNews reflects
            // whatever the table holds.
            newsDao.insertAll(listNews);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The whole table is published, not just the list passed in.
        List<News> newsList = newsDao.getAllNews();
        setAllNews(newsList);
    }

    /**
     * Insert all Discovery article on database
     **/
    public void insertDiscoveryArticle(List<Discovery> listDiscoveryArticle, Context context) {
        DiscoveryDao discDao = BSFDatabase.getDataBase(context).discoveryDao();
        try {
            // Same pattern as insertAllNews: insert errors are swallowed, then the full stored
            // list is republished.
            discDao.insertAll(listDiscoveryArticle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<Discovery> getArticleList = discDao.getAllDiscoveryArticle();
        setAllDiscoveryArticle(getArticleList);
    }
    /**
     * Get offline news
     **/
    public List<News> getOffLineNews(Context context) {
        NewsDao newsDao = BSFDatabase.getDataBase(context).newsDao();
        List<News> listNews = newsDao.getAllNews();

        // Update news content before loading listNews
        updateContentWithCorrectContent(newsDao,context);

        // The DAO result is replaced by an empty list when null, so the built-in entries can still
        // be appended.
        if (listNews == null) {
            listNews = new ArrayList<>();
        }
        // WELCOME NEWS
        listNews.add(new News(Long.valueOf(Calendar.getInstance().getTimeInMillis()), context.getString(R.string.news_welcome_title),
                "Kajou", context.getString(R.string.news_welcome_description), R.drawable.ic_sondage, context.getString(R.string.news_welcome_content), context.getString(R.string.news_date), "FlashInfo", "bienvenuechezkajou"));

        // PROFILE NEWS
        listNews.add(new News(Long.valueOf(Calendar.getInstance().getTimeInMillis()), context.getString(R.string.Completez_votre_profil_titre),
                "Kajou", context.getString(R.string.news_profile_description), R.drawable.ics_profile, context.getString(R.string.Completez_votre_profil_contenu), context.getString(R.string.news_date), "Profile", "completezprofil"));

        // NEED HELP NEWS
        listNews.add(new News(Long.valueOf(Calendar.getInstance().getTimeInMillis()), context.getString(R.string.news_help_title),
                "Kajou", context.getString(R.string.news_help_description), R.drawable.ics_aide, context.getString(R.string.news_help_content), context.getString(R.string.news_date), "Help", "besoindaide"));
        // Each built-in entry takes the current time in milliseconds as its first value, so every
        // call builds fresh instances. They are written and published here before the list is
        // returned.
        insertAllNews(listNews, context);
        return listNews;
    }

    private void updateContentWithCorrectContent(NewsDao newsDao, Context context){
        // Update welcome content
       News oldWelcomeNews=newsDao.getNewsByTitle(context.getString(R.string.news_welcome_title));
       // A stored welcome entry whose content differs, ignoring case, from the current string
       // resource is rewritten by its defId. A missing entry or null content is left alone. Only
       // the welcome and profile entries are refreshed this way.
       if (oldWelcomeNews!=null && oldWelcomeNews.getContenu()!=null && !oldWelcomeNews.getContenu().equalsIgnoreCase(context.getString(R.string.news_welcome_content))){
           newsDao.updateContentNews(oldWelcomeNews.getDefId(),context.getString(R.string.news_welcome_content));
       }
        // Update Complete profile content
        News oldProfileNews=newsDao.getNewsByTitle(context.getString(R.string.Completez_votre_profil_titre));
        if (oldProfileNews!=null && oldProfileNews.getContenu()!=null && !oldProfileNews.getContenu().equalsIgnoreCase(context.getString(R.string.Completez_votre_profil_contenu))){
            newsDao.updateContentNews(oldProfileNews.getDefId(),context.getString(R.string.Completez_votre_profil_contenu));
        }

    }
    /**
     * Fetch Activation card
     **/
    public void getActivationCardInfo(String cardId, String activationCode, Context context) {
        // Results and errors both end in setActivationStatus, so observers always get one value
        // per request.
        ActivationCardWSManager.fetchActivationCardInfo(cardId, activationCode, context, response -> {
            Log.d(TAG, "onResponse: " + response);

            try {
                Gson gson = new Gson();

                // Unwrap the JSON string payload
                response = (response != null && !response.contains("errorcode")) ? gson.fromJson(response, JsonElement.class).getAsString() : response;

                ActivationCardResponse activationCardResponse = gson.fromJson(response, ActivationCardResponse.class);
                // The code is published only when both the code and the message are present. Any
                // other outcome (missing fields, a parse exception or a network error) publishes
                // "0".
                if (activationCardResponse != null && activationCardResponse.getCodeHTTP() != null && activationCardResponse.getMessage() != null) {
                    Log.i(TAG, "Activation Card code: " + activationCardResponse.getCodeHTTP());
                    setActivationStatus(activationCardResponse.getCodeHTTP());
                } else {
                    setActivationStatus("0");
                }
            } catch (Exception e) {
                Log.e(TAG, "Json parse error :" + e);
                setActivationStatus("0");
            }

        }, error -> {
            Log.e(TAG, "onErrorResponse: " + error.getMessage());
            setActivationStatus("0");
        });
    }

    /**
     * get catalog Cards
     **/
    public void getECardsList(Context context, String indicatifPays) {
        // Set before the request; both success and server failure set it back to false.
        isLoadingECard.setValue(true);
        ECardHttpManager.getECardsCMS(context, indicatifPays, new OnApiListener<List<MyCards>>() {
            @Override
            public void onSuccess(List<MyCards> catalogCards) {
                // Going through getECards() creates the holder if nothing has observed it yet.
                getECards().setValue(catalogCards);
                isLoadingECard.setValue(false);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                // The listener's default handling runs first, then the loading flag is cleared.
                super.onServerFailure(networkError);
                isLoadingECard.setValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> getIsLoadingECard() {
        return isLoadingECard;
    }

    /**
     * This replaces the holder itself. Observers attached to the previous instance receive nothing
     * set afterwards.
     */
    public void setAllNews(MutableLiveData<List<News>> allNews) {
        this.allNews = allNews;
    }

    /**
     * Same as the holder-replacing setAllNews: the instance is swapped rather than given a value.
     */
    public void setStatusResult(MutableLiveData<UserViewModel.StatusResult> statusResult) {
        this.statusResult = statusResult;
    }
}
