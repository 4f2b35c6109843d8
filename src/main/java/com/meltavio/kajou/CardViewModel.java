/*
 * Manages the app's card state for the screens that share this ViewModel: the active card, a card
 * folder waiting on the removable SD card to be installed, the install outcome and whether an
 * update exists, each exposed as LiveData. The database reached through BSFDatabase is the source
 * of truth for installed cards, and SD-card presence decides whether a physical card counts as
 * active. installCard unzips the pending folder on a worker thread and gets the result back
 * through a main-looper Handler. On success it reloads the active card, asks the update web
 * service for a newer version and reports the install, queueing the report in the database when
 * the request fails. All LiveData writes use setValue, so every method that reaches one must run
 * on the main thread.
 */
package com.meltavio.kajou;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.delayedinstall.DelayedReportInstallCardDAO;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.DelayedReportInstallCard;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ReportCardWSManager;
import com.meltavio.kajou.services.ws.UpdateCardWSManager;
import com.meltavio.kajou.services.ws.entities.ReportInstallCardCohorteReponse;
import com.meltavio.kajou.services.ws.entities.UpdateCardResponse;
import com.meltavio.kajou.thread.UnzipCardRunnable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Several LiveData fields start null and are created by their first getter or setter, so callers
 * can observe them before any load has happened; the others are created with the instance.
 */
public class CardViewModel extends ViewModel {
    /**
     * A null value here means no active card is known, and getActiveCard reacts to that by
     * querying the database again.
     */
    private MutableLiveData<MyCards> activeCard;
    /**
     * Holds the SD-card directory chosen by loadCardToInstall; a null value means nothing is
     * waiting to be installed.
     */
    private MutableLiveData<File> cardToInstall;
    /**
     * Receives the outcome of each installCard call, including the immediate failure when no card
     * is pending.
     */
    private MutableLiveData<StatusResult> statusResult;
    /**
     * Written by checkCardUpdate after each web service reply and by setUpdateAvailable; it has no
     * value until one of them runs.
     */
    private MutableLiveData<Boolean> updateAvailable = new MutableLiveData<>();
    /**
     * Only changed from inside this class by the observers that alreadyInstalled attaches to
     * updateAvailable, and from outside through setRedirectionUpdateFragment.
     */
    private MutableLiveData<Boolean> redirectionUpdateFragment = new MutableLiveData<>();

    private MutableLiveData<List<CategorieCMS>> categoriesCMSHttp = new MutableLiveData<>();
    private static final String TAG = "CardViewModel";
    /**
     * These three fields are filled only when checkCardUpdate gets a positive reply. A later
     * negative reply leaves the previous values in place, so read them only while updateAvailable
     * is true.
     */
    private String updateIdCard;
    private String updateVersionCard;

    private String updateSize;

    /**
     * SUCCESS_RESULT_OFFLINE replaces SUCCESS_RESULT when installCard is called with isFromOffline
     * set; FAIL_RESULT covers both a failed unzip and a missing card.
     */
    public enum StatusResult {
        SUCCESS_RESULT, SUCCESS_RESULT_OFFLINE, FAIL_RESULT
    }

    /**
     * Creating the LiveData on demand lets an observer attach before the first install result is
     * posted.
     */
    public LiveData<StatusResult> getStatusResult() {
        if (statusResult == null) {
            statusResult = new MutableLiveData<>();
        }
        return statusResult;
    }

    /**
     * Uses setValue, so calling this from the unzip thread or any other background thread would
     * throw; installCard goes through its main-looper Handler for that reason.
     */
    public void setStatusResult(StatusResult result) {
        if (statusResult == null) {
            statusResult = new MutableLiveData<>();
        }
        statusResult.setValue(result);
    }

    /**
     * The same LiveData object is returned each time. While it holds no card, every call queries
     * the database again, so a card installed in the meantime is picked up without extra calls.
     */
    public LiveData<MyCards> getActiveCard(Context context) {
        if (activeCard == null || activeCard.getValue() == null) {
            loadActiveCard(context);
        }
        return activeCard;
    }

    /**
     * The field is created when the instance is, so the branch that seeds false does not run and
     * observers can receive null before the first update check.
     */
    public MutableLiveData<Boolean> getUpdateAvailable() {
        if (updateAvailable == null) {
            updateAvailable = new MutableLiveData<>();
            updateAvailable.setValue(false);
        }
        return updateAvailable;
    }

    public MutableLiveData<List<CategorieCMS>> getCategoriesCMSHttp() {
        if (categoriesCMSHttp == null) {
            categoriesCMSHttp = new MutableLiveData<>();
            categoriesCMSHttp.setValue(new ArrayList<>());
        }
        return categoriesCMSHttp;
    }

    /**
     * Main thread only, because of setValue.
     */
    public void setUpdateAvailable(Boolean b) {
        updateAvailable.setValue(b);
    }

    /**
     * Sets the active flag again for every stored card: a physical card is active only while its
     * file exists in the card folder on the SD card, and an e-card is always active. Each card is
     * written back even if its flag did not change.
     */
    private void updateActiveCardDatabase(Context context, Long idLastActive) {
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        if (myCardsDao.getAllCards() != null) {
            for (MyCards card : myCardsDao.getAllCards()) {
                if (!card.isECard()) {
                    card.setActive(availableOnCard(context, card.getFilename()));
                } else {
                    card.setActive(true);
                }
                myCardsDao.updateCards(card);
            }
        }
    }

    /**
     * Picks the card to publish in three steps. If the database has an active card and the
     * preferences hold a last card id other than -1, that id wins: when it differs from the
     * database's active card, all flags are recomputed first, then the card with that id is
     * published. Example: database active id 3, stored id 7, so flags are refreshed and card 7 is
     * published. With no stored id, an active e-card is published as is.
     */
    public void loadActiveCard(Context context) {
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        MyCards activeCardCurrent = myCardsDao.getActiveCard();
        if (activeCardCurrent != null) {
            Long idLastActive = KajouSharedPrefs.getInstance(context).getDataLong("KEY_LAST_ID_CARD");
            if (idLastActive != -1) {// Priority to KEY_LAST_ID_CARD from shared prefs
                if (!idLastActive.equals(activeCardCurrent.getMycardsid())) {
                    updateActiveCardDatabase(context, idLastActive);
                }
                // getCardById can return no row for an id that is no longer stored, which
                // publishes null just like having no active card.
                setActiveCard(myCardsDao.getCardById(idLastActive));
                return;
            } else if (activeCardCurrent.isECard()) {
                setActiveCard(activeCardCurrent);
                return;
            }
        }
        // Also reached when the database's active card is a physical card and no last id is
        // stored, so that card is not published in this case.
        setActiveCard(null);
    }

    /**
     * Main thread only; the LiveData is created here if no getter has run yet.
     */
    public void setActiveCard(MyCards c) {
        if (activeCard == null) {
            activeCard = new MutableLiveData<>();
        }
        activeCard.setValue(c);
    }

    /**
     * Works like getActiveCard: while no card is pending, each call scans the SD card again.
     */
    public LiveData<File> getCardToInstall(Context context) {
        if (cardToInstall == null || cardToInstall.getValue() == null) {
            loadCardToInstall(context);
        }
        return cardToInstall;

    }

    /**
     * Inserts a new activation attempt each time it is called. The trial date and the last-checked
     * date both get the same timestamp, so an attempt that has never been re-checked shows equal
     * values.
     */
    public void saveOfflineActivation(Context context, String cardId, String codeOtp, int userId, Long dateTime, String statut) {
        OfflineCardActivationDao offlineCardActivationDao = BSFDatabase.getDataBase(context).offlineCardActivationDao();
        OfflineCardActivation offlineCardActivation = new OfflineCardActivation();
        offlineCardActivation.setCardId(cardId);
        offlineCardActivation.setUserId(userId);
        offlineCardActivation.setCodeOtp(codeOtp);
        offlineCardActivation.setStatut(statut);
        offlineCardActivation.setDateEssai(dateTime);
        offlineCardActivation.setLastDateChecked(dateTime);
        offlineCardActivationDao.insertItem(offlineCardActivation);
    }

    /**
     * Writes the given entity back as it is, so the caller must pass a row that already exists in
     * the database with its fields already changed.
     */
    public void updateOfflineActivation(Context context, OfflineCardActivation offlineCardActivation) {
        OfflineCardActivationDao offlineCardActivationDao = BSFDatabase.getDataBase(context).offlineCardActivationDao();
        offlineCardActivationDao.updateItem(offlineCardActivation);

    }


    public void setCardToInstall(File cardPath) {
        if (cardToInstall == null) {
            cardToInstall = new MutableLiveData<>();
        }
        cardToInstall.setValue(cardPath);
    }

    /**
     * Lists the card folder on the removable SD card and picks the first subdirectory that is not
     * yet installed and is not named h5p-standalone. Plain files are skipped, and File.list gives
     * no guaranteed order, so with several candidates the choice is not fixed. When there is no SD
     * card, the folder cannot be listed, or nothing qualifies, the pending card is cleared to
     * null.
     */
    public void loadCardToInstall(Context context) {
        String sdcard = Function.isRemovableSDCardAvailable(context, getClass());
        String[] directories = null;
        File cardToInstallFile = null;

        if (sdcard != null) {
            String path = sdcard + "/kajou/";
            File directory;
            directory = new File(path);
            directories = directory.list();
            if (directories != null && directories.length > 0) {
                for (String d : directories) {
                    cardToInstallFile = new File(path + d);

                    // alreadyInstalled is checked before the name, so it also runs for
                    // h5p-standalone, including the observer registration it does for each match.
                    if (cardToInstallFile.isDirectory() && !alreadyInstalled(context, cardToInstallFile.getName()) && !d.equals("h5p-standalone")) {//si ce n'est pas déjà installé
                        setCardToInstall(cardToInstallFile);
                        return;
                    }

                }
            }
        }

        setCardToInstall(null);
    }

    /**
     * Needs a pending card: if none is cached, getCardToInstall scans the SD card first. The unzip
     * runs off the main thread and reports back through the Handler built here.
     */
    public void installCard(Context context, boolean isFromOffline) {

        // Create the Handler object (on the main thread by default)
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                // Bundle.getBoolean returns false when the key is missing, so a message without
                // "result_success" counts as a failed install.
                Boolean result = msg.getData().getBoolean("result_success");
                // Runs for both outcomes, so the active card LiveData reflects the database as the
                // unzip step left it.
                loadActiveCard(context);
                if (result) {
                    // Clearing the pending card means the next getCardToInstall call rescans and
                    // no longer offers the card that was just installed.
                    cardToInstall.setValue(null);
                    if (isFromOffline) {
                        setStatusResult(StatusResult.SUCCESS_RESULT_OFFLINE);
                    } else {
                        setStatusResult(StatusResult.SUCCESS_RESULT);
                    }
                    //Check card after installation
                    checkCardUpdate(context);

                    reportCardInstalled(context);

                } else {
                    setStatusResult(StatusResult.FAIL_RESULT);
                }
            }
        };

        // Read once here; the file object is handed to the runnable, so a later change to
        // cardToInstall does not affect an unzip already started.
        File currentCard = getCardToInstall(context).getValue();

        if (currentCard != null) {
            Log.d(TAG, "INSTALL CARD -> Exécution ");
            Thread thread = new Thread(new UnzipCardRunnable(context, currentCard, currentCard.getName(), handler));
            thread.start();
        } else {
            // Reported at once, without starting a thread, when the scan found no eligible folder.
            setStatusResult(StatusResult.FAIL_RESULT);
        }
    }

    /**
     * Sends an install report only when the database has both an active user and an active card;
     * if either is missing, nothing is sent or queued.
     */
    private void reportCardInstalled(Context context) {

        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();

        String userid = null, cardid = null;
        User user = userDao.getActiveUser();
        if (user != null) {
            userid = "" + userDao.getActiveUser().getUserid();
        }
        if (myCardsDao.getActiveCard() != null) {
            cardid = "" + myCardsDao.getActiveCard().getMycardsid();
        }

        if (userid != null && cardid != null) {

            // Effectively final copies so the anonymous listeners can use them when queueing a
            // failed report.
            String finalUserid = userid;
            String finalCardid = cardid;
            ReportCardWSManager.fetchReportCardUser(userid, cardid, context, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.d(TAG, "onResponse: " + response);
                    try {
                        Gson gson = new Gson();
                        String jsonResponse;
                        // A body without "errorcode" is read as a JSON string literal that wraps
                        // the real JSON, and getAsString unwraps it. For example the body
                        // "{\"status\":\"200\"}" with outer quotes becomes {"status":"200"}. A
                        // body with "errorcode" is parsed directly.
                        if (response != null && !response.contains("errorcode")) {
                            JsonElement element = gson.fromJson(response, JsonElement.class);
                            jsonResponse = element.getAsString();
                        } else {
                            jsonResponse = response;
                        }

                        ReportInstallCardCohorteReponse rep = gson.fromJson(jsonResponse, ReportInstallCardCohorteReponse.class);

                        // A status of 200 is only logged and 401 queues the report for a later
                        // retry. Any other status is dropped.
                        if (rep != null && "200".equals(rep.getStatus())) {
                            Log.d(TAG, "Card Installation Report: " + rep.getMessage());
                        } else if ("401".equals(rep.getStatus())) {//Report install card fail
                            saveDelayedInstallCard(finalUserid, finalCardid, context);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures queue the report, the same as a 401 answer.
                    Log.e(TAG, "onErrorResponse: " + error.getMessage());
                    //Report install card fail
                    saveDelayedInstallCard(finalUserid, finalCardid, context);
                }
            });
        }
    }

    /**
     * Adds a new row on each failure, so repeated failures for the same user and card leave
     * several rows.
     */
    private void saveDelayedInstallCard(String userId, String cardId, Context context) {
        DelayedReportInstallCardDAO delayedReportInstallCardDAO = BSFDatabase.getDataBase(context).delayedReportInstallCardDAO();
        DelayedReportInstallCard delayedReportInstallCard = new DelayedReportInstallCard();
        delayedReportInstallCard.setUserId(userId);
        delayedReportInstallCard.setCardId(cardId);
        delayedReportInstallCardDAO.insertItem(delayedReportInstallCard);
    }

    /**
     * Returns true if any physical card matches the folder name through Function.CheckCard;
     * e-cards are never compared. Each match attaches one more forever observer to updateAvailable
     * that copies each non-null value into redirectionUpdateFragment, so repeated calls add
     * observers. observeForever must be called on the main thread.
     */
    public boolean alreadyInstalled(Context context, String cardName) {
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        List<MyCards> myCards = myCardsDao.getAllCards();
        Boolean exist = false;

        for (MyCards myCard : myCards) {
            if (!myCard.isECard() && Function.CheckCard(cardName, myCard)) {
                exist = true;
                updateAvailable.observeForever(isUpdateAvailable -> {
                    if (isUpdateAvailable != null) {
                        if (isUpdateAvailable)
                            redirectionUpdateFragment.setValue(true);
                        else redirectionUpdateFragment.setValue(false);
                    }
                });
            }
        }
        return exist;
    }

    /**
     * True only when a removable SD card is found and a file or folder with this exact name exists
     * in its card folder.
     */
    public boolean availableOnCard(Context context, String cardName) {
        String sdCard = Function.isRemovableSDCardAvailable(context, getClass());
        if (sdCard != null) {
            String absolutePathCheck = sdCard + "/kajou/" + cardName;
            File cardForCheck = new File(absolutePathCheck);
            return cardForCheck.exists();
        }
        return false;
    }

    /**
     * Checks whether there's an active card
     *
     * @return boolean true if a card is active false otherwise
     */
    public boolean hasActiveCard(Context context) {
        // Goes through getActiveCard, so it can trigger a database reload as a side effect.
        return getActiveCard(context).getValue() != null;
    }

    /**
     * Checks whether there's a card to install
     *
     * @return boolean true if a card to install true false otherwise
     */
    public boolean hasCardToInstall(Context context) {
        // Goes through getCardToInstall, so it can trigger an SD-card scan as a side effect.
        return getCardToInstall(context).getValue() != null;
    }

    /**
     * Refresh the list of all installed cards by reading the database
     */
    public List<MyCards> refreshCards(Context context) {
        return BSFDatabase.getDataBase(context).myCardsDao().getAllCardsInstalled();
    }

    /**
     * Refresh the list of active cards by reading the database
     */
    public List<MyCards> refreshActiveCards(Context context) {
        return BSFDatabase.getDataBase(context).myCardsDao().getAllActiveCardsInstalled();
    }

    /**
     * Brings each physical card's active flag in line with its presence on the SD card and saves
     * only the cards whose flag changed. A card that becomes active is also published as the
     * active card, so with several such cards the last one in the list wins. Example: card A
     * marked active but missing from the SD card is switched off, and card B marked inactive but
     * present is switched on and published. Every non-null card is returned, e-cards included.
     */
    public List<MyCards> get_All_Installed_Cards(Context context) {
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        List<MyCards> allCards = myCardsDao.getAllCards();
        List<MyCards> listInstalledCardsTmp = new ArrayList<>();
        if (allCards != null) {
            for (MyCards card : myCardsDao.getAllCards()) {
                if (card != null) {
                    if (!card.isECard()) {
                        if (card.isActive() && !availableOnCard(context, card.getFilename())) {
                            card.setActive(false);
                            myCardsDao.updateCards(card);
                        } else if (!card.isActive() && availableOnCard(context, card.getFilename())) {
                            card.setActive(true);
                            myCardsDao.updateCards(card);
                            setActiveCard(card);
                        }
                    }
                    listInstalledCardsTmp.add(card);
                }
            }
        }
        return listInstalledCardsTmp;
    }

    /**
     * Get list of CategoriesCMS for the current active card
     *
     * @param context the application context
     * @return List of CategorieCMS
     */
    public List<CategorieCMS> getCategoriesCMS(Context context) {
        // Keeps only top-level categories, those whose parent is an empty string; child categories
        // are left out of the result.
        List<CategorieCMS> categorieCMSListToReturn = new ArrayList<>();
        MyCards activeCard = getActiveCard(context).getValue();
        if (activeCard != null && activeCard.getMycardsid() != null) {
            List<CategorieCMS> categorieCMSList = BSFDatabase.getDataBase(context).categorieCMSDao().getAllCategoriesByCardId(activeCard.getMycardsid());
            if (categorieCMSList != null) {
                for (CategorieCMS categorie : categorieCMSList) {
                    if (categorie.getCategorieParent().isEmpty()) {
                        categorieCMSListToReturn.add(categorie);
                    }
                }
            }
        }
        return categorieCMSListToReturn;
    }

    /**
     * Get list of CategoriesLMS for the current active card
     *
     * @param context the application context
     * @return List of CategorieLMS
     */
    public List<CategorieLMS> getCategoriesLMS(Context context) {
        List<CategorieLMS> categorieLMSListToReturn = new ArrayList<>();
        MyCards activeCard = getActiveCard(context).getValue();
        if (activeCard != null && activeCard.getMycardsid() != null) {
            List<CategorieLMS> categorieLMSList = BSFDatabase.getDataBase(context).categorieDao().getAllCategoriesByCardId(activeCard.getMycardsid());
            // Attaches to each category its course titles, matched by category title and card id,
            // which costs one extra query per category.
            for (int i = 0; i < categorieLMSList.size(); i++) {
                CategorieLMS categorieLMS = categorieLMSList.get(i);
                categorieLMS.setCourseTitlesLMS(BSFDatabase.getDataBase(context).courseTitleDao().getAllCourseTitleByCategorieAndCardId(categorieLMS.getTitle(), activeCard.getMycardsid()));
                categorieLMSListToReturn.add(categorieLMS);
            }
        }
        return categorieLMSListToReturn;
    }

    /**
     * Retrieves the card's color from the current active card
     *
     * @param context the application context
     * @return the selected color expected format '#hex', or the lms/cms color if the card has none
     */
    public String getCardColor(Context context) {
        // Falls back to getColorLMSCMS when the card has no color, and that method falls back to
        // "#ffffff". A card with no color and no LMS/CMS color therefore gives "#ffffff".
        String colorCardToReturn = "";
        MyCards currentCard = getActiveCard(context).getValue();
        if (currentCard != null && currentCard.getCardColor() != null && !currentCard.getCardColor().isEmpty()) {
            colorCardToReturn = currentCard.getCardColor();
        } else {
            colorCardToReturn = getColorLMSCMS(context);
        }
        return colorCardToReturn;
    }

    /**
     * Retrieves the lms/cms color from the current active card
     *
     * @param context the application context
     * @return the selected lms/cms color expected format '#hex' or "#ffffff" if none is set
     */
    public String getColorLMSCMS(Context context) {
        String colorLmsCms = "#ffffff";
        MyCards activeCard = getActiveCard(context).getValue();
        if (activeCard != null && activeCard.getColorLMSCMS() != null && !activeCard.getColorLMSCMS().isEmpty()) {
            colorLmsCms = activeCard.getColorLMSCMS();
        }
        return colorLmsCms;
    }

    /**
     * Get list of ArticleCMS to Display for the current active card
     *
     * @param context the application context
     * @return List of ArticleCMS
     */
    public List<ArticleCMS> getArticlesCMSALaUne(Context context) {
        List<ArticleCMS> articleCMSListToReturn = new ArrayList<>();
        MyCards activeCard = getActiveCard(context).getValue();
        if (activeCard != null && activeCard.getMycardsid() != null) {
            // Replaces the empty default with the DAO's list, so without an active card, or one
            // with no id, the result is an empty list.
            articleCMSListToReturn = BSFDatabase.getDataBase(context).articleCMSDao().getAllArticleCMSALaUneByCardId(true, activeCard.getMycardsid());
        }
        return articleCMSListToReturn;
    }

    /**
     * Retrieves the card's name from the current active card
     *
     * @param context the application context
     * @return the selected card name or empty string if no card is active
     */
    public String getCardName(Context context) {
        String cardName = "";
        MyCards currentCard = getActiveCard(context).getValue();
        if (currentCard != null && currentCard.getUniversity() != null) {
            cardName = currentCard.getUniversity();
        }
        return cardName;
    }

    /**
     * Check if the current card needs an update by calling the update web service
     *
     */
    public void checkCardUpdate(Context context) {
        // Runs only when the cached active card has an id and a version. The updated id is sent
        // when it is set and not zero, otherwise the original id. Example: id 12 and updated id 0
        // send "12", updated id 15 sends "15".
        if (activeCard != null && activeCard.getValue() != null && activeCard.getValue().getMycardsid() != null && activeCard.getValue().getVersion() != null) {
            UpdateCardWSManager.fetchCardUpdate((activeCard.getValue().getMycardsidupdated() != null && activeCard.getValue().getMycardsidupdated() != 0) ? String.valueOf(activeCard.getValue().getMycardsidupdated()) : String.valueOf(activeCard.getValue().getMycardsid()), activeCard.getValue().getVersion(), context, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "onResponse: " + response);
                    try {
                        Gson gson = new Gson();
                        String jsonResponse;
                        // Same unwrapping of a double-encoded JSON body as in reportCardInstalled.
                        if (response != null && !response.contains("errorcode")) {
                            JsonElement element = gson.fromJson(response, JsonElement.class);
                            jsonResponse = element.getAsString();
                        } else {
                            jsonResponse = response;
                        }

                        UpdateCardResponse updateCardResponse = gson.fromJson(jsonResponse, UpdateCardResponse.class);

                        // An update is reported only when the reply has a version, a new card id
                        // and code "200". Anything else, any exception during parsing and any
                        // request error set updateAvailable to false.
                        if (updateCardResponse != null && updateCardResponse.getCardVersion() != null && updateCardResponse.getCardIdNewVersion() != null && updateCardResponse.getCodeHTTP().equals("200")) {
                            updateVersionCard = updateCardResponse.getCardVersion();
                            updateIdCard = updateCardResponse.getCardIdNewVersion();
                            updateAvailable.setValue(true);
                            updateSize = updateCardResponse.getSize();
                        } else {
                            updateAvailable.setValue(false);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Json parse error :" + e);
                        updateAvailable.setValue(false);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "onErrorResponse: " + error.getMessage());
                    updateAvailable.setValue(false);
                }
            });
        }
    }

    /**
     * Main thread only. Observers attached in alreadyInstalled write to this flag again whenever
     * updateAvailable changes.
     */
    public void setRedirectionUpdateFragment(Boolean b) {
        redirectionUpdateFragment.setValue(b);
    }

    public MutableLiveData<Boolean> getRedirectionUpdateFragment() {
        return redirectionUpdateFragment;
    }

    /**
     * Retrieves the card's logo path from the current active card
     *
     * @param context current context
     * @return the card's logo path or empty string if no card is active
     */
    public String getCardLogoPath(Context context) {
        // Builds the logo path from the SD-card root, the card folder, the card's file name and
        // the logo's relative path. Example: file "campus.zip" with logo "img/logo.png" gives the
        // root followed by the card folder and "campus/img/logo.png". Without an active card or
        // logo the result is an empty string.
        String logoPath = "";
        MyCards currentCard = getActiveCard(context).getValue();
        String sdcard = Function.isRemovableSDCardAvailable(context, getClass());
        if (currentCard != null && currentCard.getLogo() != null && !currentCard.getLogo().isEmpty()) {
            logoPath = sdcard + "/kajou/";
            String cardName = currentCard.getFilename() != null ? currentCard.getFilename() : "";
            // This drops a trailing ".zip" from the card's file name, for example "campus.zip"
            // becomes "campus". A name without that extension is used as is.
            String cardNameWithoutExt = cardName.endsWith(".zip") ? cardName.substring(0, cardName.length() - 4) : cardName;
            logoPath += (cardNameWithoutExt + "/") + currentCard.getLogo();
        }
        return logoPath;
    }

    /**
     * Get flag to know if the card is encrypted or not.
     *
     * @param context current context
     * @return true if card encrypted; false otherwise or no activated card
     */
    public boolean getCardEncrypted(Context context) {
        // Goes through getActiveCard, so this can trigger a database reload.
        MyCards currentCard = getActiveCard(context).getValue();
        if (currentCard != null) {
            return currentCard.isEncrypted();
        }
        return false;
    }

    /**
     * Get current id card on the card to install by accessing the configCarte.json file.
     *
     * @param context current context
     * @return current unique id present in configCarte.json file, or null if unavailable
     */
    public Long getCardCurrentID(Context context) {

        // Reads the numeric "idCard" field from configCarte.json inside the pending card's folder,
        // with the path rebuilt from the SD-card root and the folder name. A missing file gives
        // null. Unreadable content or a missing "idCard" makes JSONObject throw, and the exception
        // is caught, which also gives null.
        if (hasCardToInstall(context) && Function.isRemovableSDCardAvailable(context, getClass()) != null) {
            try {
                File currentCard = getCardToInstall(context).getValue();
                String path = Function.isRemovableSDCardAvailable(context, getClass()) + "/kajou";
                path = path + "/" + currentCard.getName();
                File manifestFile = new File(path + "/configCarte.json");
                if (manifestFile.exists()) {
                    String content = Function.getArchiveData(manifestFile);
                    JSONObject manifestContent = new JSONObject(content);
                    return manifestContent.getLong("idCard");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Null until a check has succeeded, and it keeps its value after a later negative reply.
     */
    public String getUpdateIdCard() {
        return updateIdCard;
    }

    /**
     * Set together with getUpdateIdCard from the same successful update reply.
     */
    public String getUpdateVersionCard() {
        return updateVersionCard;
    }

    /**
     * The size string taken from the same reply.
     */
    public String getUpdateSize() { return updateSize; }

}
