/*
 * Keeps the Explorer screen's lists of cards, articles and seeds in LiveData and fills them from
 * web service calls made through ExplorerWSManager and ECardHttpManager, and from the local
 * BSFDatabase. Each fetch method starts an asynchronous request whose listener parses the JSON
 * body with Gson, builds entity objects, often writes them to the database, and then publishes
 * them either to one of the shared LiveData fields or to a fresh LiveData returned to the caller.
 * The shared fields are reused once created, so a screen that observes a getter keeps receiving
 * every later set or append. loadDTThenArticles chains two requests: the thematic dossiers are
 * replaced in the database first, and only then are the personalised articles requested.
 * loadArticles pages through article ids already cached in the database twenty at a time, and
 * falls back to a background fetch when that cache is empty.
 */
package com.meltavio.kajou.ui.store;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.config.SeedUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.store.ArticleForYouDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.DossierThematique;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ArticleApiResponse;
import com.meltavio.kajou.services.ArticleForYouApiResponse;
import com.meltavio.kajou.services.DossierThematiqueApiResponse;
import com.meltavio.kajou.services.FetchArticleForYouTask;
import com.meltavio.kajou.services.SeedApiResponse;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ExplorerWSManager;
import com.meltavio.kajou.services.ws.entities.JsonSelectedSeedsResponse;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ExplorerViewModel extends ViewModel {

    /**
     * Every LiveData field except listForYouArticles starts as null and is created by whichever
     * getter or setter touches it first, so observers and writers always end up sharing one
     * instance per field.
     */
    private MutableLiveData<List<MyCards>> eCards;
    /**
     * Created eagerly, so getListForYouArticles can return it without a null check; the set and
     * append methods still guard against null before writing.
     */
    private MutableLiveData<List<ArticleForYou>> listForYouArticles = new MutableLiveData<>();
    private MutableLiveData<List<ArticleStore>> articlesSeedsDTList;
    private MutableLiveData<List<ArticleStore>> articlesSelectedSedds;
    private MutableLiveData<List<SeedStore>> selectedSeedsList;
    private MutableLiveData<List<SeedStore>> listSeeds;

    /**
     * Articles of the seeds in a thematic dossier; filled by fetchArticlesSelectedSeeds when its
     * fromDetailDT flag is true.
     */
    public MutableLiveData<List<ArticleStore>> getArticlesSeedsDTList() {
        if (articlesSeedsDTList == null) {
            articlesSeedsDTList = new MutableLiveData<>();
        }
        return articlesSeedsDTList;
    }

    /**
     * Replacing the value rather than the LiveData object keeps any observer already attached
     * through the getter subscribed.
     */
    public void setArticlesSeedsDTList(List<ArticleStore> articlesSeedsList) {
        if (this.articlesSeedsDTList == null) {
            this.articlesSeedsDTList = new MutableLiveData<>();
        }
        this.articlesSeedsDTList.setValue(articlesSeedsList);
    }

    /**
     * Articles of the selected seeds; filled by fetchArticlesSelectedSeeds when its fromDetailDT
     * flag is false.
     */
    public MutableLiveData<List<ArticleStore>> getArticlesSelectedSeedsList() {
        if (articlesSelectedSedds == null) {
            articlesSelectedSedds = new MutableLiveData<>();
        }
        return articlesSelectedSedds;
    }

    public void setArticlesSelectedSeedsList(List<ArticleStore> articlesSeedsList) {
        if (this.articlesSelectedSedds == null) {
            this.articlesSelectedSedds = new MutableLiveData<>();
        }
        this.articlesSelectedSedds.setValue(articlesSeedsList);
    }

    /**
     * Selected seeds as read from the database by loadSelectedSeedsFromDatabse.
     */
    public MutableLiveData<List<SeedStore>> getSelectedSeedsList() {
        if (selectedSeedsList == null) {
            selectedSeedsList = new MutableLiveData<>();
        }
        return selectedSeedsList;
    }

    public void setSelectedSeedsList(List<SeedStore> selectedSeedsStoreList) {
        if (this.selectedSeedsList == null) {
            this.selectedSeedsList = new MutableLiveData<>();
        }
        this.selectedSeedsList.setValue(selectedSeedsStoreList);
    }

    /**
     * Seed list that loadSeedFromApi grows through addItemsToListSeeds.
     */
    public MutableLiveData<List<SeedStore>> getListSeeds() {
        if (listSeeds == null) {
            listSeeds = new MutableLiveData<>();
        }
        return listSeeds;
    }

    public void setListSeeds(List<SeedStore> listSeedsStore) {
        if (this.listSeeds == null) {
            this.listSeeds = new MutableLiveData<>();
        }
        this.listSeeds.setValue(listSeedsStore);
    }

    /**
     * Cards delivered by getECardsList on a successful call.
     */
    public MutableLiveData<List<MyCards>> getECards() {
        if (eCards == null) {
            eCards = new MutableLiveData<>();
        }
        return eCards;
    }

    public void setECards(List<MyCards> eCardsList) {
        if (this.eCards == null) {
            this.eCards = new MutableLiveData<>();
        }
        this.eCards.setValue(eCardsList);
    }

    public MutableLiveData<List<ArticleForYou>> getListForYouArticles() {
        return listForYouArticles;
    }

    public void setListForYouArticles(List<ArticleForYou> listForYouArticles) {
        if (this.listForYouArticles == null) {
            this.listForYouArticles = new MutableLiveData<>();
        }
        this.listForYouArticles.setValue(listForYouArticles);
    }

    /**
     * Appends by mutating the list already held in the LiveData and setting that same list again,
     * which is what makes observers fire; without the second set they would not see the added
     * items. When no value exists yet, the caller's list itself becomes the value, so later
     * appends also grow that caller-owned list.
     */
    public void addItemsToListForYouArticles(List<ArticleForYou> listItemsToAppend) {
        if (this.listForYouArticles == null) {
            this.listForYouArticles = new MutableLiveData<>();
        }

        List<ArticleForYou> currentList = this.listForYouArticles.getValue();
        if (currentList != null) {
            currentList.addAll(listItemsToAppend);
            setListForYouArticles(currentList);
        } else {
            setListForYouArticles(listItemsToAppend);
        }
    }

    /**
     * Same append-in-place rule as addItemsToListForYouArticles, applied to the seed list; an
     * empty list to append still triggers a new set and so a notification.
     */
    public void addItemsToListSeeds(List<SeedStore> listItemsToAppend) {
        if (this.listSeeds == null) {
            this.listSeeds = new MutableLiveData<>();
        }

        List<SeedStore> currentList = this.listSeeds.getValue();
        if (currentList != null) {
            currentList.addAll(listItemsToAppend);
            setListSeeds(currentList);
        } else {
            setListSeeds(listItemsToAppend);
        }
    }

    /**
     * Replaces the whole for-you list with every article stored in the database, reading
     * synchronously on the calling thread; the num argument plays no part in the result.
     */
    public void recupListArticleForYouFromDb(Context mContext, int num) {
        ArticleForYouDao articleForYouDao = BSFDatabase.getDataBase(mContext).articleForYouDao();
        List<ArticleForYou> articles = articleForYouDao.getAllArticles();
        setListForYouArticles(articles);

    }

    /**
     * Pages through the ids of cached articles: when the cache holds none, it starts
     * FetchArticleForYouTask if the device is online, and otherwise appends the batch that begins
     * at startPosition to the for-you list.
     */
    public void loadArticles(int startPosition, Context context) {
        ArticleForYouDao articleForYouDao = BSFDatabase.getDataBase(context).articleForYouDao();
        List<String> allItems = articleForYouDao.getAllIdList();
        if (allItems == null || allItems.isEmpty()) {
            if (NetworkUtils.isNetworkConnected(context))
                new FetchArticleForYouTask(context).execute();
        } else {
            // Next batch of 20 ids, capped at the end of the list
            int endPosition = Math.min(startPosition + 20, allItems.size());
            try {
                List<String> nextBatchOfIds = allItems.subList(startPosition, endPosition);
                // The DAO returns a Set, so the order of the appended batch follows that set's
                // iteration rather than the order of nextBatchOfIds.
                Set<ArticleForYou> nextItems = articleForYouDao.getItemsWithIDs(nextBatchOfIds);
                List<ArticleForYou> list = new ArrayList<>(nextItems);
                addItemsToListForYouArticles(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the personalised articles directly, without refreshing the thematic dossiers first.
     */
    public void loadFirstArticles(Context context, String userThematiques) {
        loadArticlesFromApi(context, userThematiques);
    }

    /**
     * Refreshes the thematic dossiers and, only after that succeeds, requests the personalised
     * articles.
     */
    public void loadDTThenArticles(Context context, String userThematiques) {
        loadDTFromApiForYou(context, userThematiques);
    }

    /**
     * A null or empty list results in no database call, which leaves the table as eraseAllDT left
     * it.
     */
    public void saveDThematiques(Context context, List<DossierThematique> listResult) {
        if (listResult != null && !listResult.isEmpty()) {
            BSFDatabase.getDataBase(context).dossierThematiqueDao().insertDossierThematique(listResult);
        }
    }

    public void eraseAllDT(Context context) {
        BSFDatabase.getDataBase(context).dossierThematiqueDao().deleteAllQuery();
    }

    /**
     * Request completion drives the rest of the chain: every dossier hit is mapped to a
     * DossierThematique, the stored dossiers are replaced, and loadArticlesFromApi runs next. If
     * the body lacks hits or the request fails, the stored dossiers stay untouched and no article
     * request is made.
     */
    public void loadDTFromApiForYou(Context context, String userThematiques) {
        ExplorerWSManager.fetchDossiersThematiquesExplorer(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("GET_DT", response);
                try {
                    DossierThematiqueApiResponse dossierThematiqueApiResponse = new Gson().fromJson(response, DossierThematiqueApiResponse.class);
                    // Each level of the parsed object is checked because Gson leaves absent JSON
                    // members null; any missing level skips the whole refresh.
                    if (dossierThematiqueApiResponse != null && dossierThematiqueApiResponse.hits != null && dossierThematiqueApiResponse.hits.hit != null) {
                        List<DossierThematique> listResult = new ArrayList<>();
                        for (DossierThematiqueApiResponse.Hit hit : dossierThematiqueApiResponse.hits.hit) {
                            DossierThematiqueApiResponse.DossierFields fields = hit.fields;
                            listResult.add(new DossierThematique(fields.image, fields.nbreaudio
                                    , fields.description, fields.thematique, fields.title, fields.type, fields.contenu, fields.idparent, fields.duration, fields.nbrepdf, fields.subtitle, fields.id, fields.lang, fields.nbrevideo));
                        }
                        // Deleting before inserting leaves the table holding only the dossiers of
                        // this response; because the list is built fully before this point, a hit
                        // that fails to map throws before anything is deleted.
                        eraseAllDT(context);
                        saveDThematiques(context, listResult);
                        // Placing the article request here rather than in loadDTThenArticles makes
                        // it wait until the dossiers are stored.
                        loadArticlesFromApi(context, userThematiques);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("GET_DT", error.toString());
            }
        });
    }

    public void eraseAllArticles(Context context) {
        BSFDatabase.getDataBase(context).articleForYouDao().deleteAll();
    }

    /**
     * The returned JSON array is turned into articles, stored in the database, and then appended
     * to the for-you list. An empty array, a parse failure or a request error changes neither the
     * database nor the list.
     */
    public void loadArticlesFromApi(Context context, String userThematiques) {
        // Declared outside the listener so the anonymous class can capture it; it is filled only
        // once the response arrives.
        List<ArticleForYou> listResult = new ArrayList<>();
        ExplorerWSManager.fetchArticleForYouExplorer(context, userThematiques, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("REP SER", response);
                try {
                    ArticleForYouApiResponse[] articleForYouApiResponse = new Gson().fromJson(response, ArticleForYouApiResponse[].class);
                    if (articleForYouApiResponse != null && articleForYouApiResponse.length > 0) {
                        for (ArticleForYouApiResponse a : articleForYouApiResponse) {
                            listResult.add(a.buildArticleForYou());
                        }
                        // Articles are written to the database before being published, so a later
                        // loadArticles call can page through them.
                        BSFDatabase.getDataBase(context).articleForYouDao().insertArticleForYou(listResult);
                        Log.d("AsyncTask", "Nombre d'articles récupérés API : " + listResult.size());
                        addItemsToListForYouArticles(listResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("REP SER", error.toString());
            }
        }, getThematiquePrefs(context));
    }

    /**
     * Publishes the cards on success; a server failure is passed to the listener's default
     * handling, and eCards keeps its previous value.
     */
    public void getECardsList(Context context, String token) {
        ECardHttpManager.getECardsCMS(context, token, new OnApiListener<List<MyCards>>() {
            @Override
            public void onSuccess(List<MyCards> result) {
                setECards(result);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
            }
        });
    }

    /**
     * Reads the JSON array of thematic names saved in shared preferences under
     * KEY_USER_PREFS_THEMATIQUE. Returns null when the key holds nothing or the JSON cannot be
     * parsed as a list of strings, so callers must accept null.
     */
    private List<String> getThematiquePrefs(Context context) {
        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(context);
        String strThematiquePrefs = prefs.getDataString("KEY_USER_PREFS_THEMATIQUE");
        if (strThematiquePrefs != null) {
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, letting Gson
                // build a List of String rather than a raw list.
                return gson.fromJson(strThematiquePrefs, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Maps each seed hit to a SeedStore marked neither selected nor featured and appends the batch
     * to listSeeds; the seeds are not written to the database here.
     */
    public void loadSeedFromApi(Context context) {
        List<SeedStore> listResult = new ArrayList<>();
        ExplorerWSManager.fetchSeedsExplorer(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("REP SER", response);
                try {
                    SeedApiResponse seedApiResponse = new Gson().fromJson(response, SeedApiResponse.class);
                    if (seedApiResponse != null && seedApiResponse.hits != null && seedApiResponse.hits.hit != null) {
                        for (SeedApiResponse.Hit hit : seedApiResponse.hits.hit) {
                            SeedApiResponse.SeedFields fields = hit.fields;
                            listResult.add(new SeedStore(fields.image, fields.nbreaudio,
                                    fields.datepub, fields.description,
                                    fields.thematique,
                                    fields.title, fields.type,
                                    fields.contenu, fields.tags,
                                    fields.idparent, fields.duration,
                                    fields.idcatree, fields.nbrepdf
                                    , fields.id, fields.lang, fields.nbrevideo, false, false));
                        }
                        // Appending rather than setting means that calling loadSeedFromApi twice
                        // repeats the same seeds in the list.
                        addItemsToListSeeds(listResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("REP SER", error.toString());
            }
        });
    }

    /**
     * Returns a new LiveData at once and fills it when the request ends; callers must observe the
     * returned object, because the shared fields are not touched. A request error publishes an
     * empty list, whereas a body without hits leaves the LiveData with no value at all.
     */
    public MutableLiveData<List<ArticleStore>> getArticleSeedFromAPI(Context context, String idSeed) {
        MutableLiveData<List<ArticleStore>> resultLivedata = new MutableLiveData<>();
        ExplorerWSManager.fetchArticlesSeedExplorer(context, idSeed, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A parse failure is caught below and publishes an empty list.
                try {
                    ArticleApiResponse articleApiResponse = new Gson().fromJson(response, ArticleApiResponse.class);
                    // The response is logged only after a successful parse, so a parse failure
                    // skips this log line.
                    Log.e("Resp Seeds Articles", response);

                    if (articleApiResponse != null && articleApiResponse.hits != null && articleApiResponse.hits.hit != null) {
                        List<ArticleStore> listResult = new ArrayList<>();
                        for (ArticleApiResponse.Hit hit : articleApiResponse.hits.hit) {
                            ArticleApiResponse.ArticleFields fields = hit.fields;
                            listResult.add(new ArticleStore(fields.image, fields.copyright, fields.nbreaudio, fields.datepub, fields.description, fields.adaptation, fields.thematique, fields.title, fields.type, fields.contenu, fields.tags, fields.idparent, fields.duration, fields.idcatree, fields.nbrepdf, fields.subtitle, fields.id, fields.type_media, fields.lang, fields.nbrevideo));
                        }
                        resultLivedata.setValue(listResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resultLivedata.setValue(new ArrayList<ArticleStore>());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Get Articles Seed", "" + error.getMessage());
                resultLivedata.setValue(new ArrayList<ArticleStore>());
            }
        });

        return resultLivedata;
    }

    /**
     * Downloads the curated seed list and stores each entry as selected and not featured; it
     * publishes nothing, so loadSelectedSeedsFromDatabse has to run afterwards for the list to
     * appear.
     */
    public void fetchSelectedSeedsFromJson(Context context) {
        ExplorerWSManager.fetchJsonSelectedSeeds(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Gson gson = new Gson();
                        // The element type has to be captured through TypeToken because a class
                        // literal cannot carry the ArrayList generic parameter.
                        Type type = new TypeToken<ArrayList<JsonSelectedSeedsResponse>>() {
                        }.getType();
                        List<JsonSelectedSeedsResponse> responseList = gson.fromJson(response, type);
                        // If Gson yields null, for example for an empty body, this call throws,
                        // the catch absorbs it, and nothing is saved.
                        Log.v("FETCH_JSON_SEEDS", responseList.toString());
                        saveSelectedSeedsToDb(context, responseList, true, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FETCH_JSON_SEEDS", "" + error.getMessage());
            }
        });
    }

    /**
     * Reads synchronously from the database the seeds whose selected flag is true and replaces
     * selectedSeedsList with them.
     */
    public void loadSelectedSeedsFromDatabse(Context context) {
        BSFDatabase database = BSFDatabase.getDataBase(context);
        setSelectedSeedsList(database.seedStoreDao().getSelectedSeeds(true));
    }

    /**
     * Requests the articles of the given seeds and sends them to one of two shared lists chosen by
     * fromDetailDT, then stores them in the database. Parse problems are only logged, so neither
     * list changes when the body cannot be read.
     */
    public void fetchArticlesSelectedSeeds(Context context, List<SeedStore> listSeeds, Boolean fromDetailDT) {
        ExplorerWSManager.fetchArticleSelectedSeedExplorer(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.d("FETCH_ART_SEL_SEEDS", response);
                    try {
                        ArticleForYouApiResponse[] articleForYouApiResponse = new Gson().fromJson(response, ArticleForYouApiResponse[].class);

                        Log.e("Resp Seeds Articles", response);
                        // An empty array still passes this check, so an empty list is published
                        // and the insert receives an empty list.
                        if (articleForYouApiResponse != null) {

                            List<ArticleStore> list = new ArrayList<>();
                            for (ArticleForYouApiResponse a : articleForYouApiResponse) {
                                list.add(a.buildArticleStore());
                            }

                            // The flag is a Boolean object that is unboxed here, so it decides
                            // whether the dossier detail view or the selected seeds view receives
                            // the list.
                            if (fromDetailDT) {
                                setArticlesSeedsDTList(list);
                            } else {
                                setArticlesSelectedSeedsList(list);
                            }

                            saveArticlesSelectedSeedsToDb(context, list);
                        }
                    } catch (Exception e) {
                        Log.e("FETCH_ART_SEL_SEEDS", String.valueOf(e.getMessage()));
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FETCH_JSON_SEEDS", "" + error.getMessage());
            }
        }, SeedUtils.retrieveIdsFromListSeeds(listSeeds));
    }

    private void saveArticlesSelectedSeedsToDb(Context context, List<ArticleStore> list) {
        BSFDatabase database = BSFDatabase.getDataBase(context);
        database.articleStoreDao().insertArticle(list);
    }

    /**
     * Turns the parsed entries into SeedStore rows that carry the two given flags and inserts
     * them; entries without fields are skipped. A null or empty responseList results in no
     * database call.
     */
    private void saveSelectedSeedsToDb(Context context, List<JsonSelectedSeedsResponse> responseList, Boolean isSelected, Boolean isAlaUne) {
        List<SeedStore> listToDb = new ArrayList<>();
        if (responseList != null && !responseList.isEmpty()) {
            for (JsonSelectedSeedsResponse response : responseList) {
                if (response.getFields() != null) {
                    listToDb.add(new SeedStore(response.getFields().image,
                            response.getFields().nbreaudio,
                            response.getFields().datepub,
                            response.getFields().description,
                            response.getFields().thematique,
                            response.getFields().title,
                            response.getFields().type,
                            response.getFields().contenu,
                            response.getFields().tags,
                            response.getFields().idparent,
                            response.getFields().duration,
                            response.getFields().idcatree,
                            response.getFields().nbrepdf,
                            response.getFields().id,
                            response.getFields().lang,
                            response.getFields().nbrevideo,
                            isSelected,
                            isAlaUne
                    ));
                }
            }
            // When every entry lacked fields, an empty list is still passed on to the insert.
            saveBrutSeedsToDb(context, listToDb);
        }
    }

    private void saveBrutSeedsToDb(Context context, List<SeedStore> listStore) {
        BSFDatabase.getDataBase(context).seedStoreDao().insertSeeds(listStore);
    }

    /**
     * Same flow as fetchSelectedSeedsFromJson, but the seeds are stored as featured and not
     * selected; the error listener does nothing, so a failed request leaves no trace.
     */
    public void fetchSeedAlaUneFromJson(Context context) {
        ExplorerWSManager.fetchSeedAlaUne(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<JsonSelectedSeedsResponse>>() {
                        }.getType();
                        List<JsonSelectedSeedsResponse> responseList = gson.fromJson(response, type);
                        Log.v("FETCH_JSON_SEEDS_ALAUNE", responseList.toString());

                        saveSelectedSeedsToDb(context, responseList, false, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Searches for articles matching query and publishes them on the returned LiveData. Unlike
     * getArticleSeedFromAPI, a request error, a parse failure or a body without hits never sets a
     * value, so observers see nothing in those cases.
     */
    public MutableLiveData<List<ArticleStore>> fetchItemsSameTheme(Context ctx, String query) {
        MutableLiveData<List<ArticleStore>> resultLivedata = new MutableLiveData<>();
        ExplorerWSManager.fetchArticleSameThemeExplorer(ctx, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        ArticleApiResponse articleApiResponse = new Gson().fromJson(response, ArticleApiResponse.class);
                        Log.e("Resp Seeds Articles", response);
                        if (articleApiResponse != null && articleApiResponse.hits != null && articleApiResponse.hits.hit != null) {
                            List<ArticleStore> listResult = new ArrayList<>();
                            for (ArticleApiResponse.Hit hit : articleApiResponse.hits.hit) {
                                ArticleApiResponse.ArticleFields fields = hit.fields;
                                listResult.add(new ArticleStore(fields.image, fields.copyright, fields.nbreaudio, fields.datepub, fields.description, fields.adaptation, fields.thematique, fields.title, fields.type, fields.contenu, fields.tags, fields.idparent, fields.duration, fields.idcatree, fields.nbrepdf, fields.subtitle, fields.id, fields.type_media, fields.lang, fields.nbrevideo));
                            }
                            resultLivedata.setValue(listResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FETCH_SEARCH_SAMETHEME", "" + error.getMessage());
            }
        }, query);
        return resultLivedata;
    }

    /**
     * Fetches the seeds of the dossier idDT, stores them in the database and then publishes the
     * same list on the returned LiveData; each seed is marked neither selected nor featured.
     */
    public MutableLiveData<List<SeedStore>> fetchSeedsDT(Context context, String idDT) {
        MutableLiveData<List<SeedStore>> resultLivedata = new MutableLiveData<>();
        ExplorerWSManager.fetchSeedsDTExplorer(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        SeedApiResponse seedApiResponse = new Gson().fromJson(response, SeedApiResponse.class);
                        if (seedApiResponse != null && seedApiResponse.hits != null && seedApiResponse.hits.hit != null) {
                            List<SeedStore> listResult = new ArrayList<>();
                            for (SeedApiResponse.Hit hit : seedApiResponse.hits.hit) {
                                SeedApiResponse.SeedFields fields = hit.fields;
                                listResult.add(new SeedStore(fields.image, fields.nbreaudio,
                                        fields.datepub, fields.description,
                                        fields.thematique,
                                        fields.title, fields.type,
                                        fields.contenu, fields.tags,
                                        fields.idparent, fields.duration,
                                        fields.idcatree, fields.nbrepdf
                                        , "0" + fields.id, fields.lang, fields.nbrevideo, false, false));

                            }

                            // Saving before publishing means an observer reacting to the value can
                            // already find these seeds in the database.
                            saveBrutSeedsToDb(context, listResult);
                            resultLivedata.setValue(listResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FETCH_SEEDS_DT", "" + error.getMessage());
            }
        }, idDT);

        return resultLivedata;
    }

    /**
     * Calls the same endpoint as fetchArticlesSelectedSeeds but publishes on a fresh LiveData
     * instead of the shared lists, so several screens can hold separate results. The articles are
     * inserted before the value is set, and a parse failure or request error only logs and leaves
     * the LiveData without a value.
     */
    public MutableLiveData<List<ArticleStore>> fetchDirectArticlesSelectedSeeds(Context context, List<SeedStore> listSeeds) {
        MutableLiveData<List<ArticleStore>> livedata = new MutableLiveData<>();
        ExplorerWSManager.fetchArticleSelectedSeedExplorer(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.d("FETCH_ARTICLES_SEEDS_DT", response);
                    try {
                        ArticleForYouApiResponse[] articleForYouApiResponse = new Gson().fromJson(response, ArticleForYouApiResponse[].class);

                        Log.e("FETCH_ARTICLES_SEEDS_DT", response);
                        if (articleForYouApiResponse != null) {

                            List<ArticleStore> list = new ArrayList<>();
                            for (ArticleForYouApiResponse a : articleForYouApiResponse) {
                                list.add(a.buildArticleStore());
                            }


                            saveArticlesSelectedSeedsToDb(context, list);
                            livedata.setValue(list);
                        }
                    } catch (Exception e) {
                        Log.e("FETCH_ARTICLES_SEEDS_DT", String.valueOf(e.getMessage()));
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FETCH_ARTICLES_SEEDS_DT", "" + error.getMessage());
            }
        }, SeedUtils.retrieveIdsFromListSeeds(listSeeds));

        return livedata;
    }
}
