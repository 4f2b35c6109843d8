package com.meltavio.kajou.worker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.events.EventsDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.Event;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.Reactions;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ActivationCardWSManager;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.services.ws.ExplorerWSManager;
import com.meltavio.kajou.services.ws.entities.ActivationCardResponse;
import com.meltavio.kajou.services.ws.entities.SendUserThematiqueResponse;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncDataWorker extends Worker {
    private static final String TAG = SyncDataWorker.class.getSimpleName();
    /**
     * These fields are set when the worker is constructed, so the event list is read once per
     * worker instance; doWork only checks whether it is empty, and synchroniseEvents queries the
     * table again.
     */
    EventsDao eventsDao = BSFDatabase.getDataBase(getApplicationContext()).eventsDao();             //! Dao (Data Access Object) qui permet les operations (CRUD) sur la table des events dans la DB
    List<Event> localEvents = eventsDao.getEvents();
    MyCards activeCard;
    private OfflineCardActivation offlineCardActivation;

    public SyncDataWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(SyncDataWorker.TAG, "Synchro started");
        // Installed cards are only sent when local events exist, and a JSONException from
        // synchroniseEvents also skips them.
        if (!localEvents.isEmpty()) {
            try {
                synchroniseEvents(getApplicationContext());
                //! Synchronisation des cartes installées a distance
                synchroCardEvent(getApplicationContext());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        } else {
            Log.w(SyncDataWorker.TAG, "No Event to synchronise yet");
        }

        //! Fonction qui verifie si il y a une activation en attente
        showInternetDetectionPopupForOfflineActivation();
        /*
        NOTE: Synchronisation des reactions des utilisateurs
        */
        sendUnsynchronizedReactions(getApplicationContext());

        //! synchronises les thematiques chosies par l'user sur le serveur
        synchroThematiquePrefs(getApplicationContext());

        // Every path returns retry, so WorkManager runs the worker again after its backoff delay,
        // even when all the requests succeeded.
        return Result.retry();
    }

    //! Envoie au serveur chaque carte installée qui n'a pas encore été synchronisée,
    //! pour l'utilisateur actif.
    public void synchroCardEvent(Context context) {
        List<MyCards> noSyncCards = BSFDatabase.getDataBase(context).myCardsDao().getNonSynchronisedCard();
        User user = BSFDatabase.getDataBase(context).userDao().getActiveUser();
        // An empty list does not take this branch; the loop below then does nothing.
        if (noSyncCards == null || user == null) {
            Log.d(SyncDataWorker.TAG, "Pas de carte à synchroniser pour le moment");
        } else {
            Log.d(SyncDataWorker.TAG, "Carte à synchroniser détectée");

            for (MyCards card : noSyncCards) {
                if (card != null) {
                    Long myCardId = card.getMycardsid();
                    Log.d(SyncDataWorker.TAG, "Synchronisation de la carte ID N°: " + myCardId + "en cours");
                    // Cards are sent one by one. Whether a card is marked synchronised depends on
                    // ApiLogEventWsManager, because nothing here updates it.
                    ApiLogEventWsManager.apiLogInstalledCard(user, context, myCardId);
                }
            }
        }
    }

    public void showInternetDetectionPopupForOfflineActivation() {
        // isActivationPending already calls loadActiveCard, so activeCard is set by this point; it
        // is reloaded and the row is fetched again before the API call.
        offlineCardActivation = isActivationPending(getApplicationContext());//! on verifie si il y a une activation en attente
        if (offlineCardActivation != null) {
        //! Recuperation des informations de l'activation deuis la base
            loadActiveCard(getApplicationContext());
            // If the second loadActiveCard finds no card on the removable storage, activeCard is
            // null here and this line throws.
            offlineCardActivation = BSFDatabase.getDataBase(getApplicationContext()).offlineCardActivationDao().getItemByCard(String.valueOf(activeCard.getMycardsid()));
            if (offlineCardActivation != null) {
                //! Appel de l'API d'activation
                activeCardWithoutPrompt(offlineCardActivation.getCardId(), offlineCardActivation.getCodeOtp());
            } else {
                Log.d(SyncDataWorker.TAG, "No card");
            }
        }else{
            Log.d(SyncDataWorker.TAG, "No pending activation");
        }
    }

    @Nullable
    public OfflineCardActivation isActivationPending(Context context) {
        loadActiveCard(context);
        // A second call only repeats the same lookup; when the first finds nothing, the second
        // returns null as well.
        if (activeCard == null)
            loadActiveCard(context);
        if (activeCard != null) {
            OfflineCardActivation offlineCardActivation = BSFDatabase.getDataBase(context).offlineCardActivationDao().getItemByCard(String.valueOf(activeCard.getMycardsid()));
            if (offlineCardActivation != null) {
                // The status check ignores case, so both "pending" and "PENDING" count as pending.
                if (offlineCardActivation.getStatut() != null && offlineCardActivation.getStatut().equalsIgnoreCase("PENDING")) { //! l'activation est encore en attente
                    return offlineCardActivation;
                }
            }
        }
        return null;
    }

    private boolean availableOnCard(Context context, String cardFilename ) {
        String removableSDCardPath = Function.isRemovableSDCardAvailable(context, getClass());
        if (removableSDCardPath != null) {
            // A card counts as present only when a folder with its filename exists under "kajou"
            // at the root of the removable SD card. Without a removable card this is always false.
            String eCardPath = removableSDCardPath + "/kajou/" + cardFilename;
            File eCardDir = new File(eCardPath);
            if ( eCardDir.exists() )
            {
                return true;
            }
        }
        return false;
    }

    public void sendUnsynchronizedReactions(Context context) {
        Log.d(SyncDataWorker.TAG, "Worker Synchro Reactions Started");

        //on récupére l'instance de la base de données Room pour l'utiliser ensuite comme notre source unique de vérité
        BSFDatabase database = BSFDatabase.getDataBase(context);

        // on récupére le dao (Data Access Object) associé à la table des réactions (via une instance de la base Room).
        // Ce DAO permet d'effectuer toutes les opérations sur la table Reaction dans la base de données
        ReactionsDao reactionsDao = database.reactionsDao();

        // Vérifier si des réactions ne sont jamais synchros
        if (reactionsDao.getUnsynchronizedReactions() != null) {
            // The query runs a second time; the first call only checks for null. An empty list
            // runs no loop iterations.
            List<Reactions> unsynchronizedReactions = reactionsDao.getUnsynchronizedReactions();
            // Iterate over the unsynchronized reactions
            for (Reactions reaction : unsynchronizedReactions) {
                if (reaction != null) {
                    Log.d(SyncDataWorker.TAG, "Synchronising reaction with id " + reaction.getId());
                    // The reaction is marked synced once the server has kept it, so a failed send
                    // is retried on the next run.
                    ApiLogEventWsManager.sendReactionToServer(reaction.getArticleid(),
                            reaction.getUserid(), reaction.getLiked(), reaction.getDisliked(), context,
                            () -> reactionsDao.syncReaction(reaction.getId()));
                } else {
                    Log.d(SyncDataWorker.TAG, "No reaction to synchronise yet");
                }
            }

        }
    }

    public void loadActiveCard(Context context){
        //on récupére l'instance de la base de données Room pour l'utiliser ensuite comme notre source unique de vérité
        BSFDatabase database = BSFDatabase.getDataBase(context);

        // on récupére le dao (Data Access Object) associé à la table card (via une instance de la base Room).
        // Ce DAO permet d'effectuer toutes les opérations sur la table "cards" dans la base de données
        MyCardsDao myCardsDao = database.myCardsDao();

        // Vérifier si une carte es active
        activeCard = myCardsDao.getActiveCard();
        // The active card is kept only while its folder is present. Otherwise it is marked
        // inactive, unless it is an e-card, and the first card whose folder is found becomes
        // active.
        if (activeCard != null && availableOnCard(context,activeCard.getFilename() ) ){
            // Rien a faire;
        } else {
            if ( activeCard != null && !activeCard.isECard() ){
                activeCard.setActive(false);
                myCardsDao.updateCards(activeCard);
            }
            // Trouver une carte dont le dossier est present dans la clef
            if ( myCardsDao.getAllCards() != null ) {
                for (MyCards card : myCardsDao.getAllCards()) {
                    if (card != null && availableOnCard(context,card.getFilename())) {
                        card.setActive(true);
                        myCardsDao.updateCards(card);
                        activeCard = card;
                        return;
                    }
                }
            }
            // When no card folder is found, activeCard is cleared, but an e-card stays flagged
            // active in the database.
            activeCard = null;
        }
    }

    //! ===========================================================================================
    //! ========================ACTIVATION EN ARRIERE PLAN=========================================
    //! ===========================================================================================
    /***
     * Methode qui permet d'activer une carte via Card_id et code_otp.
     * @param CARD_ID identifiant de la carte
     * @param OTP code OTP d'activation
     */
    private void activeCardWithoutPrompt(String CARD_ID, String OTP) {
        ActivationCardWSManager.fetchActivationCardInfo(CARD_ID, OTP, getApplicationContext(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Handle activation response here
                        Log.d(SyncDataWorker.TAG, "onResponse: " + response);
                        try {
                            Gson gson = new Gson();
                            ActivationCardResponse activationCardResponse;
                            String jsonString = response;
                            // Only a reply without "errorcode" is unwrapped: it is parsed as a
                            // JSON element and read as a string, so the activation JSON arrives
                            // encoded inside a JSON string. A reply containing "errorcode" is
                            // parsed directly as ActivationCardResponse.
                            if ((response != null) && (!response.contains("errorcode"))) {
                                JsonElement jsonElement = gson.fromJson(response, JsonElement.class);
                                jsonString = jsonElement.getAsString();
                            }
                            activationCardResponse = gson.fromJson(jsonString, ActivationCardResponse.class);

                            if (activationCardResponse != null && (activationCardResponse.getCodeHTTP() != null) && (activationCardResponse.getMessage() != null)) {
                                Log.i(SyncDataWorker.TAG, "Activation Card code: " + activationCardResponse.getCodeHTTP());
                                showCardStatusByStatus(activationCardResponse.getCodeHTTP());
                            } else {
                                // This branch is also reached when activationCardResponse is null;
                                // the resulting exception is caught below and reported as "404".
                                showCardStatusByStatus(activationCardResponse.getCodeHTTP());
                            }
                        } catch (Exception e) {
                            Log.e(SyncDataWorker.TAG, "Json parse error :" + e);
                            showCardStatusByStatus("404");

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error here
                        Log.e(SyncDataWorker.TAG, "onErrorResponse: " + error.getMessage());
                        showCardStatusByStatus("404");
                    }
                }
        );
    }

    @SuppressLint("RestrictedApi")
    private void showCardStatusByStatus(String activationStatus) {
        // A null status throws here, because a switch on a String calls hashCode; inside
        // onResponse this is caught and treated as "404". Codes other than 200, 404 and 406 change
        // neither the preferences nor send the broadcast.
        switch (activationStatus) {
            case "200":
                // The pending activation row is deleted only on success, so after 404, 406 or a
                // network error the row stays "PENDING" and is tried again on the next run.
                if (offlineCardActivation != null)
                    BSFDatabase.getDataBase(getApplicationContext()).offlineCardActivationDao().deleteItem(offlineCardActivation.getId());
                // The popup state is 1 for success and 2 for any error; it is stored before the
                // message because the broadcast is sent in msgToSaveRelaunchValuePrefs and the
                // receiver reads both keys.
                saveDialogRelaunchValuePrefs(1);
                //! message de succes
                msgToSaveRelaunchValuePrefs(getApplicationContext().getString(R.string.card_install_success_long));

                break;
            case "404":
                saveDialogRelaunchValuePrefs(2);
                //! message d'erreur
                msgToSaveRelaunchValuePrefs(getApplicationContext().getString(R.string.card_code_unknown_error2));

                break;
            case "406":
                saveDialogRelaunchValuePrefs(2);
                //! message d'erreur
                msgToSaveRelaunchValuePrefs(getApplicationContext().getString(R.string.card_code_already_use_error2));

                break;
            default:
                break;
        }

    }

    /**
     * Envoyer un signal de broadcast pour le receiver.
     */
    private void sendBroadcastWorkerForActivation() {
        Log.d(SyncDataWorker.TAG, "Broadcast SIGNAL_WORKER_ACTIVATION_OFFLINE SENT");
        // An implicit broadcast with no package or permission; receivers listening for this action
        // read the "valeur" and "message" preferences.
        getApplicationContext().sendBroadcast(new Intent("SIGNAL_WORKER_ACTIVATION_OFFLINE"));
    }

    /**
     * Sauvegarder la valeur du popup dans les preferences.
     *
     * @param value l'entier qu'on veut stocker.
     */
    private void saveDialogRelaunchValuePrefs(Integer value) {
        KajouSharedPrefs.getInstance(getApplicationContext()).saveDataInt("valeur", value);
    }

    /**
     * Sauvegarder le message du popup, puis envoyer le broadcast via sendBroadcastWorkerForActivation.
     *
     * @param value message envoyé.
     */
    private void msgToSaveRelaunchValuePrefs(String value) {
        KajouSharedPrefs.getInstance(getApplicationContext()).saveDataString("message", value);
        sendBroadcastWorkerForActivation();
    }

    //! ===========================================================================================
    //! ===========================================================================================
    //! ===========================================================================================

    @Override
    public void onStopped() {
        super.onStopped();
        Log.i(SyncDataWorker.TAG, "OnStopped called for this worker");
    }

    /*
    Envoie au serveur les events stockés localement
    * */
    private void synchroniseEvents(Context mContext) throws JSONException {
        List<Event> eventsToSync = BSFDatabase.getDataBase(mContext).eventsDao().getEvents();
        if (!eventsToSync.isEmpty()) {
            ApiLogEventWsManager.sendEvent(mContext, eventsToSync);
        }
    }


    /*
        Synchronies les thematique preferes par l'user
     */
    private void synchroThematiquePrefs(Context context) {
        // The flag is set only after a 201 with a true body, so the preferences are resent on
        // every run until the server accepts them.
        if (!KajouSharedPrefs.getInstance(context).getDataBoolean("KEY_PREFS_SAVED_TO_SERVER")) {

            String list = KajouSharedPrefs.getInstance(context).getDataString("KEY_PREFS_LIST_TO_SAVE");
            String uid = KajouSharedPrefs.getInstance(context).getDataString("KEY_PREFS_UID_FOR_PREFS");

            if (list != null && !list.isEmpty()) {
                try {
                    // The stored list is a JSON array of strings; malformed JSON is caught below
                    // and skipped until the next run.
                    List<String> preferences = new Gson().fromJson(list, new TypeToken<List<String>>() {
                    }.getType());

                    ExplorerWSManager.addUserThematique(
                            context,
                            uid, preferences,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    Log.d("SEND_USER_THEM_DELAYED", response.toString());
                                    SendUserThematiqueResponse serverResponse;
                                    try {
                                        serverResponse = new Gson().fromJson(response.toString(), SendUserThematiqueResponse.class);

                                        // le statut est 201
                                        if (serverResponse != null && (serverResponse.getStatusCode() != null) && serverResponse.getStatusCode().equalsIgnoreCase("201")) {
                                            // getBody is unboxed here; if it is null the exception
                                            // is caught just below and the flag stays unset.
                                            if (serverResponse.getBody()) {
                                                KajouSharedPrefs.getInstance(context).saveDataBoolean("KEY_PREFS_SAVED_TO_SERVER", true);
                                            }

                                        } else { // le statut est different de 201
                                            Log.e("SEND_USER_THEM_DELAYED", response.toString());
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
