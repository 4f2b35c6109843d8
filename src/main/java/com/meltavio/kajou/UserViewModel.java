/*
 * Holds the signed-in user's session state as LiveData and fills it from the local database and
 * remote web-service calls. Registration, login and the phone-number check query the remote user
 * service, write a local User and Account, then post a StatusResult, StatusAccount or toast
 * message. Users and accounts flagged toSynchronise are paired by account id in infosToSync;
 * synchroniseData pushes each pair, and a successful push clears the flags and drops that pair.
 * The class also covers OTP requests, thematic preferences, stored news, and a weighted
 * profile-completion map. Every LiveData field is created lazily by its getter or setter.
 */
package com.meltavio.kajou;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.account.AccountDao;
import com.meltavio.kajou.database.dao.delayedinstall.DelayedReportInstallCardDAO;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.dao.news.NewsDao;
import com.meltavio.kajou.database.dao.store.ThematiquePrefsDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.DelayedReportInstallCard;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.database.entities.store.ThematiquePref;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.services.ws.ExplorerWSManager;
import com.meltavio.kajou.services.ws.ReportCardWSManager;
import com.meltavio.kajou.services.ws.UserWSManager;
import com.meltavio.kajou.services.ws.entities.GetThematiqueResponse;
import com.meltavio.kajou.services.ws.entities.GetUserThematiqueResponse;
import com.meltavio.kajou.services.ws.entities.MoodleCreateUserErrorResponse;
import com.meltavio.kajou.services.ws.entities.MoodleCreateUserResponse;
import com.meltavio.kajou.services.ws.entities.MoodleUser;
import com.meltavio.kajou.services.ws.entities.MoodleUserResponse;
import com.meltavio.kajou.services.ws.entities.ReportInstallCardCohorteReponse;
import com.meltavio.kajou.services.ws.entities.RequestOtpResponse;
import com.meltavio.kajou.services.ws.entities.SendUserThematiqueResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class UserViewModel extends ViewModel {

    private static final String TAG = UserViewModel.class.getSimpleName();

    /**
     * Shared by several flows: login, selectCurrentUser, updateProfil and logout all post
     * SUCCESS_RESULT here, so an observer cannot tell from the value alone which action finished.
     */
    private MutableLiveData<StatusResult> statusResult;
    /**
     * Sending and verifying an OTP report on separate fields, so a screen can observe each step on
     * its own.
     */
    private MutableLiveData<StatusResult> statusSendOtpResult;
    private MutableLiveData<StatusResult> statusVerifyOtpResult;
    /**
     * Receives the StatusAccount outcome of checkLoginWithOnlyNumber and the lookups it chains to.
     */
    private MutableLiveData<StatusAccount> accountStatusResult;
    //enum status result for register load
    private MutableLiveData<StatusResult> registerStatusResult;
    //enum status result for login load
    private MutableLiveData<StatusResult> loginStatusResult;
    /**
     * login and loginAPI report failures here as localized strings (wrong password, wrong phone
     * code, unknown number, connection error), not as a status value.
     */
    private MutableLiveData<String> toastMessage;
    private MutableLiveData<User> currentUser;
    private MutableLiveData<Account> currentAccount;
    /**
     * Users whose phone number equals the active account's phone number, as built by
     * loadCurrentAccountUserList.
     */
    private MutableLiveData<List<User>> currentAccountUserList;
    private MutableLiveData<OfflineCardActivation> pendingOfflineActivationCard;
    /**
     * Maps an account id to the (account, user) pair that still has to be pushed; the user half
     * may be null. loadToSynchroniseInfos rebuilds it, and saveInfos and updateInfos remove
     * entries as pushes succeed.
     */
    private MutableLiveData<HashMap<Integer, Pair<Account, User>>> infosToSync;
    //List of News
    private MutableLiveData<List<News>> nbMessageList;
    //Nb of unread messages
    private MutableLiveData<Integer> nbUnreadMessageCount;
    private MutableLiveData<List<News>> allNews;
    /**
     * Three states: true when the server returned stored preferences, false when it returned none
     * or a non-201 status, null after a network error.
     */
    private MutableLiveData<Boolean> userHasPreferences;


    /**
     * List of News
     **/
    public LiveData<List<News>> getMessageList() {
        // Getters and setters here create their MutableLiveData on first use. An observer attached
        // before any setter gets an object with no value and receives the first later setValue.
        if (nbMessageList == null) {
            nbMessageList = new MutableLiveData<List<News>>();
        }
        return nbMessageList;
    }

    public void setMessageList(List<News> result) {
        if (nbMessageList == null) {
            nbMessageList = new MutableLiveData<List<News>>();
        }
        // LiveData.setValue must run on the main thread, so every setter in this class inherits
        // that rule.
        this.nbMessageList.setValue(result);
    }

    public LiveData<Integer> getUnreadMessageCount() {
        if (nbUnreadMessageCount == null) {
            nbUnreadMessageCount = new MutableLiveData<Integer>();
        }
        return nbUnreadMessageCount;
    }

    public void setUnreadMessageCount(Integer result) {
        if (nbUnreadMessageCount == null) {
            nbUnreadMessageCount = new MutableLiveData<Integer>();
        }
        this.nbUnreadMessageCount.setValue(result);
    }


    public LiveData<StatusResult> getRegisterStatusResult() {
        if (registerStatusResult == null) {
            registerStatusResult = new MutableLiveData<StatusResult>();
        }
        return registerStatusResult;
    }

    public void setRegisterStatusResult(StatusResult result) {
        if (registerStatusResult == null) {
            registerStatusResult = new MutableLiveData<StatusResult>();
        }
        this.registerStatusResult.setValue(result);
    }

    public LiveData<Boolean> getUserHasPreferences() {
        if (userHasPreferences == null) {
            userHasPreferences = new MutableLiveData<Boolean>();
        }
        return userHasPreferences;
    }

    public void setUserHasPreferences(Boolean result) {
        if (userHasPreferences == null) {
            userHasPreferences = new MutableLiveData<Boolean>();
        }
        this.userHasPreferences.setValue(result);
    }


    public LiveData<StatusResult> getStatusResult() {
        if (statusResult == null) {
            statusResult = new MutableLiveData<StatusResult>();
        }
        return statusResult;
    }

    public void setStatusResult(StatusResult result) {
        if (statusResult == null) {
            statusResult = new MutableLiveData<StatusResult>();
        }
        this.statusResult.setValue(result);
    }

    public LiveData<StatusAccount> getAccountStatus() {
        if (accountStatusResult == null) {
            accountStatusResult = new MutableLiveData<StatusAccount>();
        }
        return accountStatusResult;
    }

    public void setAccountStatus(StatusAccount result) {
        if (accountStatusResult == null) {
            accountStatusResult = new MutableLiveData<StatusAccount>();
        }
        this.accountStatusResult.setValue(result);
    }

    public LiveData<StatusResult> getStatusSendOtpResult() {
        if (statusSendOtpResult == null) {
            statusSendOtpResult = new MutableLiveData<StatusResult>();
        }
        return statusSendOtpResult;
    }

    public void setStatusSendOtpResult(StatusResult result) {
        if (statusSendOtpResult == null) {
            statusSendOtpResult = new MutableLiveData<StatusResult>();
        }
        this.statusSendOtpResult.setValue(result);
    }

    public LiveData<StatusResult> getStatusVerifOtpResult() {
        if (statusVerifyOtpResult == null) {
            statusVerifyOtpResult = new MutableLiveData<StatusResult>();
        }
        return statusVerifyOtpResult;
    }

    public void setStatusVerifOtpResult(StatusResult result) {
        if (statusVerifyOtpResult == null) {
            statusVerifyOtpResult = new MutableLiveData<StatusResult>();
        }
        this.statusVerifyOtpResult.setValue(result);
    }


    public LiveData<StatusResult> getLoginStatusResult() {
        if (loginStatusResult == null) {
            loginStatusResult = new MutableLiveData<StatusResult>();
        }
        return loginStatusResult;
    }

    public void setLoginStatusResult(StatusResult result) {
        if (loginStatusResult == null) {
            loginStatusResult = new MutableLiveData<StatusResult>();
        }
        this.loginStatusResult.setValue(result);
    }

    public LiveData<String> getToastMessage() {
        if (toastMessage == null) {
            toastMessage = new MutableLiveData<String>();
        }
        return toastMessage;
    }

    public void setToastMessage(String message) {
        if (toastMessage == null) {
            toastMessage = new MutableLiveData<String>();
        }
        this.toastMessage.setValue(message);
    }


    /**
     * Get current User.
     */
    public LiveData<User> getCurrentUser(Context context) {
        // Reloads when the field is missing or holds null. After logout the next call reads the
        // database again, and while no user is active each call repeats that query.
        if (currentUser == null || currentUser.getValue() == null) {
            loadCurrentUser(context);
        }
        return currentUser;
    }

    public void setCurrentUser(User user) {
        if (currentUser == null) {
            currentUser = new MutableLiveData<>();
        }
        currentUser.setValue(user);
    }

    /**
     * Load the Current User from storage
     */
    private void loadCurrentUser(Context context) {
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        if (currentUser == null) {
            currentUser = new MutableLiveData<>();
        }
        // Publishes whatever getActiveUser returns, including null when no row is active.
        currentUser.setValue(userDao.getActiveUser());
    }

    public LiveData<Account> getCurrentAccount(Context context) {
        // Same lazy reload as getCurrentUser, driven by accountDao.getActiveAccount.
        if (currentAccount == null || currentAccount.getValue() == null) {
            loadCurrentAccount(context);
        }
        return currentAccount;
    }

    public void setCurrentAccount(Account user) {
        if (currentAccount == null) {
            currentAccount = new MutableLiveData<>();
        }
        currentAccount.setValue(user);
    }

    /**
     * Load the Current Account from storage
     */
    private void loadCurrentAccount(Context context) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        Account account = accountDao.getActiveAccount();
        if (currentAccount == null) {
            currentAccount = new MutableLiveData<>();
        }
        currentAccount.setValue(account);
    }

    public LiveData<List<User>> getCurrentAccountUserList(Context context, Boolean activeUser) {
        // An empty list also triggers a reload, and activeUser is passed through. A call with true
        // while the list is empty therefore also deactivates users.
        if (currentAccountUserList == null || currentAccountUserList.getValue() == null || currentAccountUserList.getValue().isEmpty()) {
            loadCurrentAccountUserList(context, activeUser);
        }
        return currentAccountUserList;
    }

    public void setCurrentAccountUserList(List<User> user) {
        if (currentAccountUserList == null) {
            currentAccountUserList = new MutableLiveData<>();
        }
        currentAccountUserList.setValue(user);
    }

    public void setPendingOfflineActivationCard(OfflineCardActivation cardActivation) {
        if (pendingOfflineActivationCard == null) {
            pendingOfflineActivationCard = new MutableLiveData<>();
        }
        pendingOfflineActivationCard.setValue(cardActivation);
    }

    public LiveData<OfflineCardActivation> getPendingOfflineActivationCard() {
        if (pendingOfflineActivationCard == null) {
            pendingOfflineActivationCard = new MutableLiveData<>();
        }
        return pendingOfflineActivationCard;
    }

    /**
     * getCurrentAccount may itself load the account from the database. With no active account
     * nothing is selected, but the deactivation pass still runs.
     */
    private void loadCurrentAccountUserList(Context context, Boolean activeUser) {
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        List<User> userList = userDao.getAllUsers();
        Account account = getCurrentAccount(context).getValue();
        List<User> selectedUser = new ArrayList<>();
        for (User u : userList) {
            if (account != null) {
                // Each user needs a non-null phone number when an account exists, because equals
                // is called on it.
                if (u.getPhoneNumber().equals(account.getPhoneNumber()))
                    selectedUser.add(u);
            }
            // Every active user in the table is deactivated, not only the selected ones.
            // activeUser is unboxed only when the user is active, thanks to short-circuit
            // evaluation.
            if (u.getIsActive() && activeUser) {
                u.setActive(false);
                userDao.updateUsers(u);
            }
        }
        // Publishing an empty list makes the next getCurrentAccountUserList call load again.
        setCurrentAccountUserList(selectedUser);
    }

    /**
     * Replaces the whole map each time, so entries removed earlier reappear if their rows are
     * still flagged in the database.
     */
    public void loadToSynchroniseInfos(Context context) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();

        if (infosToSync == null) {
            infosToSync = new MutableLiveData<>();
        }
        List<User> toSynchroniseUsers = userDao.getToSynchroniseUsers();
        List<Account> toSynchroniseAccount = accountDao.getToSynchroniseAccount();

        infosToSync.setValue(getPairedList(toSynchroniseUsers, toSynchroniseAccount, context));
    }

    /**
     * Pairs flagged rows by account. Example: accounts [A(id 5, user 12)] and users [U12, U30]
     * give 5→(A, U12) in the first pass. If U30's account is B with id 8, the second pass adds
     * 8→(B, U30). A flagged account with no flagged user gets its user from the database, which
     * may be null.
     */
    private HashMap<Integer, Pair<Account, User>> getPairedList(List<User> toSynchroniseUsers, List<Account> toSynchroniseAccount, Context context) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        HashMap<Integer, Pair<Account, User>> pairedInfos = new HashMap<>();

        if (toSynchroniseAccount != null) {
            for (Account account : toSynchroniseAccount) {
                User tmpgetUser = null;
                if (toSynchroniseUsers != null) {
                    for (User user : toSynchroniseUsers) {
                        // The inner loop does not break, so if several pending users match, the
                        // last one wins.
                        if (user.getUserid() == account.getUserId()) {
                            tmpgetUser = user;
                        }
                    }
                }
                if (tmpgetUser == null) {
                    tmpgetUser = userDao.getUserById(account.getUserId());
                } else {
                    // Removing the matched user keeps the second pass from pairing it again. This
                    // changes the list passed in by the caller.
                    toSynchroniseUsers.remove(tmpgetUser);
                }
                pairedInfos.put(account.getAccountId(), new Pair<>(account, tmpgetUser));
            }
        }
        if (toSynchroniseUsers != null) {
            for (User user : toSynchroniseUsers) {
                // The second pass covers users flagged without their account. Users with no
                // account row are dropped, and a put with an existing account id replaces the
                // earlier pair.
                Account tmpUserAccount = accountDao.getAccountByUserId(user.getUserid());
                if (tmpUserAccount != null) {
                    pairedInfos.put(tmpUserAccount.getAccountId(), new Pair<>(tmpUserAccount, user));
                }
            }
        }

        return pairedInfos;
    }

    public boolean isInfoToSynchronise(Context context) {
        // A map left empty after a sync is rebuilt from the database, so rows still flagged there
        // are picked up again.
        if (infosToSync == null || infosToSync.getValue() == null || infosToSync.getValue().isEmpty()) {
            loadToSynchroniseInfos(context);
        }
        HashMap<Integer, Pair<Account, User>> pairedInfos = infosToSync.getValue();
        if (pairedInfos != null && !pairedInfos.isEmpty()) {
            return true;
        }
        return false;
    }

    public void synchroniseData(Context context) {
        // isInfoToSynchronise can build infosToSync as a side effect, which is why the field is
        // non-null by the time the loop reads it.
        if (NetworkUtils.isNetworkConnected(context) && isInfoToSynchronise(context)){
            HashMap<Integer, Pair<Account, User>> pairedInfos = infosToSync.getValue();
            if (pairedInfos != null) {
                for (Pair<Account, User> pair : pairedInfos.values()) {
                    // A request starts for every pair without waiting. Each finishes on its own
                    // callback and removes only its own pair.
                    updateOrCreateMoodleUser(pair.first, pair.second, context);
                }
            }
        }
    }

    /**
     * Looks up the remote user by full phone username. If found, it copies the remote id into
     * account and user and pushes an update. If not found, it hands off to updateAPI, which
     * retries with the bare number and can create the user.
     */
    private void updateOrCreateMoodleUser(Account account, User user, Context context) {
        // The username is the phone code followed by the number, for example "225" + "0102" gives
        // "2250102".
        UserWSManager.getMoodleUsers(account.getPhoneCode()+account.getPhoneNumber(), context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Gson returns null for an empty body, in which case nothing happens and the
                    // pair stays pending.
                    MoodleUserResponse rep = new Gson().fromJson(response, MoodleUserResponse.class);
                    if (rep != null) {
                        if (rep.getUsers() != null && !rep.getUsers().isEmpty()) {
                            // Only the first returned remote user is used; its id replaces the
                            // local user id on both objects.
                            account.setUserId(rep.getUsers().get(0).getId());
                            if (user != null) {
                                user.setUserid(rep.getUsers().get(0).getId());
                                user.setLanguage(rep.getUsers().get(0).getLang());
                                // The country is cleared to "" before the update is sent.
                                user.setCountry("");
                            }
                            UserWSManager.updateMoodleUsers(account, user, context, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // An empty reply counts as failure: the flags stay set and the
                                    // pair is retried on the next synchroniseData.
                                    if (response != null && !response.isEmpty()) {
                                        saveInfos(account, user, context);
                                        // The stored preference is written by registerUser's
                                        // network-error path, and is logged only when both it and
                                        // the user are present.
                                        Boolean iWantReceiveMessageInBsfApp = KajouSharedPrefs.getInstance(context).getDataBoolean("receivemessageaccepted");
                                        if (iWantReceiveMessageInBsfApp != null && user != null) {
                                            ApiLogEventWsManager.logEvent(user.getUserid() + "", "2047", String.valueOf(iWantReceiveMessageInBsfApp), context);
                                        }
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                }
                            });
                        } else {
                            updateAPI(account, user, context);
                        }
                    }
                } catch (Exception e) {
                    // Parse and callback errors are only logged, so the pair stays flagged.
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Second lookup, using the bare phone number without the code. A hit updates the remote user;
     * a miss creates it.
     */
    private void updateAPI(Account account, User user, Context context) {

        UserWSManager.getMoodleUsers(account.getPhoneNumber(), context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                MoodleUserResponse rep = new Gson().fromJson(response, MoodleUserResponse.class);
                if (rep != null) {
                    // Update mode copies only the remote id; unlike updateOrCreateMoodleUser it
                    // leaves language and country unchanged.
                    if (rep.getUsers() != null && !rep.getUsers().isEmpty()) {         /**======================================================= UPDATE MODE =======================================================*/
                        account.setUserId(rep.getUsers().get(0).getId());
                        if (user != null) {
                            user.setUserid(rep.getUsers().get(0).getId());
                        }
                        UserWSManager.updateMoodleUsers(account, user, context, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // Any reply, including an empty one, is treated as success here;
                                // user data is then sent through apiLogUserData.
                                saveInfos(account, user, context);
                                //Update user data
                                ApiLogEventWsManager.apiLogUserData(user, context);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                            }
                        });

                    } else {    /**======================================================= CREATE MODE =======================================================*/
                        // Create mode: the new remote id is taken from the create reply and
                        // applied through updateInfos.
                        UserWSManager.createMoodleUser(account, user, context, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // Replies containing "exception" are dropped, so the local rows
                                // keep their sync flag for a later attempt.
                                if (!response.contains("exception")) {
                                    List<MoodleCreateUserResponse> moodleCreateUserResponseList = Arrays.asList(new Gson().fromJson(response, MoodleCreateUserResponse[].class));
                                    if (moodleCreateUserResponseList != null && !moodleCreateUserResponseList.isEmpty()) {
                                        for (MoodleCreateUserResponse moodleCreateUserResponse : moodleCreateUserResponseList) {
                                            // Entries are matched on the full phone-code username,
                                            // so only the entry created for this account updates
                                            // the local rows.
                                            if (moodleCreateUserResponse != null && moodleCreateUserResponse.getUsername() != null && moodleCreateUserResponse.getUsername().equals(account.getPhoneCode()+account.getPhoneNumber())) {
                                                updateInfos(moodleCreateUserResponse.getId(), account, user, context);

                                            }
                                        }
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                            }
                        });
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Moves account and user to the remote id, clears their sync flags, then removes the pair from
     * infosToSync.
     */
    private void updateInfos(Integer userMoodleId, Account account, User user, Context context) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        if (account != null) {
            account.setUserId(userMoodleId);
            account.setToSynchronise(false);
            accountDao.updateAccount(account);
        }
        if (user != null) {
            // deleteUser runs before setUserid, so it still receives the user under its old id;
            // the row is then inserted again under the new id.
            userDao.deleteUser(user);
            user.setUserid(userMoodleId);
            user.setToSynchronise(false);
            userDao.insertUser(user);
        }
        // The same map instance is set again because LiveData.setValue notifies observers even
        // when the object is unchanged.
        HashMap<Integer, Pair<Account, User>> pairedInfos = infosToSync.getValue();
        if (pairedInfos != null) {
            pairedInfos.remove(account.getAccountId());
        }
        infosToSync.setValue(pairedInfos);
    }

    /**
     * Clears both sync flags, persists them and removes the pair. This requires a non-null user
     * and an existing infosToSync.
     */
    private void saveInfos(Account account, User user, Context context) {
        try {
            AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
            UserDao userDao = BSFDatabase.getDataBase(context).userDao();
            //Remove Pair
            account.setToSynchronise(false);
            user.setToSynchronise(false);
            accountDao.updateAccount(account);
            userDao.updateUsers(user);
            HashMap<Integer, Pair<Account, User>> pairedInfos = infosToSync.getValue();
            if (pairedInfos != null) {
                pairedInfos.remove(account.getAccountId());
            }
            infosToSync.setValue(pairedInfos);
        } catch (Exception e) {
            // Any failure is only logged; writes completed before it stay in the database.
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Register an user
     *
     * @param newaccount
     * @param newuser
     * @param context
     */
    public void registerUser(Account newaccount, User newuser, Context context, boolean isRecMsgAccepted) {
        // Offline, registration is stored locally with the sync flag set, so synchroniseData
        // creates the remote user later.
        if (!NetworkUtils.isNetworkConnected(context)) {
            /**======================================================= WITHOUT INTERNET MODE =======================================================*/
            // Le système enregistre les informations filles dans la base de données locale si l'utilisateur n'a pas accès à internet
            saveInfosFromRegisterUser(context, newaccount, newuser, true);
        } else {
            /**======================================================= CREATE MODE =======================================================*/
            UserWSManager.createMoodleUser(newaccount, newuser, context, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // An error reply is detected by the substring "exception", not by HTTP status.
                    if (response.contains("exception")) {
                        MoodleCreateUserErrorResponse moodleCreateUserErrorResponse = null;
                        try {
                            moodleCreateUserErrorResponse = new Gson().fromJson(response, MoodleCreateUserErrorResponse.class);
                        } catch (JsonSyntaxException e) {
                            // An unparsable error reply is also reported as FAIL_EXISTED_ACCOUNT.
                            setRegisterStatusResult(StatusResult.FAIL_EXISTED_ACCOUNT);
                            return;
                        }
                        // && binds tighter than ||, so either field containing "Username already
                        // exists" selects the first branch.
                        if (moodleCreateUserErrorResponse.getMessage() != null && moodleCreateUserErrorResponse.getMessage().contains("Username already exists")
                                || moodleCreateUserErrorResponse.getDebuginfo() != null && moodleCreateUserErrorResponse.getDebuginfo().contains("Username already exists")) {
                            setRegisterStatusResult(StatusResult.FAIL_EXISTED_ACCOUNT);
                        } else {
                            String errorCode = moodleCreateUserErrorResponse.getErrorcode();
                            try {
                                errorCode = errorCode.replace("<div>", "").replace("</div>", "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both branches end in FAIL_EXISTED_ACCOUNT, so every error reply
                            // reaches observers with that value.
                            setRegisterStatusResult(StatusResult.FAIL_EXISTED_ACCOUNT);
                        }
                    } else {
                        try {
                            List<MoodleCreateUserResponse> moodleCreateUserResponseList = Arrays.asList(new Gson().fromJson(response, MoodleCreateUserResponse[].class));
                            if (moodleCreateUserResponseList != null && !moodleCreateUserResponseList.isEmpty()) {
                                for (MoodleCreateUserResponse moodleCreateUserResponse : moodleCreateUserResponseList) {
                                    // Only an entry whose username equals code plus number and
                                    // that has an id is used. If none matches, nothing is saved
                                    // and registerStatusResult is left unchanged.
                                    if (moodleCreateUserResponse != null && moodleCreateUserResponse.getUsername() != null && moodleCreateUserResponse.getUsername().equals(newaccount.getPhoneCode() + newaccount.getPhoneNumber()) && moodleCreateUserResponse.getId() != null) {
                                        newaccount.setUserId(moodleCreateUserResponse.getId());
                                        newuser.setUserid(moodleCreateUserResponse.getId());
                                        saveInfosFromRegisterUser(context, newaccount, newuser, false);
                                        // The chosen message preference is logged against the new
                                        // remote id.
                                        ApiLogEventWsManager.logEvent(moodleCreateUserResponse.getId() + "", "2047", String.valueOf(isRecMsgAccepted), context);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the success reply cannot be parsed, the data is still saved
                            // locally, without the sync flag.
                            saveInfosFromRegisterUser(context, newaccount, newuser, false);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    /**======================================================= FAIL INTERNET MODE =======================================================*/
                    // Le système enregistre les informations filles dans la base de données locale si l'utilisateur n'a pas accès à internet
                    saveInfosFromRegisterUser(context, newaccount, newuser, true);
                    // On a network error, the data is saved with the sync flag set and the
                    // preference is kept, so updateOrCreateMoodleUser can log it after a later
                    // sync.
                    KajouSharedPrefs.getInstance(context).saveDataBoolean("receivemessageaccepted",isRecMsgAccepted);
                }
            });
        }
    }

    /**
     * Upserts the user and account, reusing ids from an existing account with the same number.
     * Example: an old account 7 points to existing user 40, so the new user gets id 40 and the
     * account gets user 40 and id 7, and both rows are updated. If user 40 is gone, the user keeps
     * its own id, for example 55, and is inserted, while account 7 is updated to user 55.
     */
    private void saveInfosFromRegisterUser(Context context, Account newaccount, User newuser, Boolean toSynchronise) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        // The match uses the phone number alone, not the phone code.
        Account oldAccount = accountDao.getAccountByPhoneNumber(newaccount.getPhoneNumber());
        User oldUser = null;
        if (oldAccount != null) {
            oldUser = userDao.getUserById(oldAccount.getUserId());
            if (oldUser != null) {
                newuser.setUserid(oldUser.getUserid());
            }
            newaccount.setUserId(newuser.getUserid());
            newaccount.setAccountId(oldAccount.getAccountId());
        }

        newuser.setToSynchronise(toSynchronise);
        // The user row is updated only when the old user exists and its id was carried over;
        // otherwise it is inserted.
        if (oldUser != null && newuser.getUserid() == oldUser.getUserid()) {
            userDao.updateUsers(newuser);
        } else {
            userDao.insertUser(newuser);
        }


        newaccount.setToSynchronise(toSynchronise);
        if (oldAccount != null && newaccount.getAccountId() == oldAccount.getAccountId()) {
            accountDao.updateAccount(newaccount);
        } else {
            accountDao.insertAccount(newaccount);
        }
        // Rebuilding the pending map right away lets isInfoToSynchronise and synchroniseData see
        // the new rows.
        if (toSynchronise) {
            loadToSynchroniseInfos(context);
        }
        //Update User Data
        ApiLogEventWsManager.apiLogUserData(newuser, context);
        setCurrentAccount(newaccount);
        // The status is posted last, after both rows and the current account are set, so observers
        // can read them at once.
        setRegisterStatusResult(StatusResult.SUCCESS_RESULT);
    }

    /**
     * Update User Info
     *
     * @param newuser
     * @param context
     */
    public void updateProfil(User newuser, Context context) {
        // currentUser must already exist, because it is dereferenced without the lazy-creation
        // check the other setters use.
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        newuser.setToSynchronise(true);
        userDao.updateUsers(newuser);
        currentUser.setValue(newuser);
        setStatusResult(StatusResult.SUCCESS_RESULT);
        // The map is reloaded so the next synchroniseData pushes the edited profile.
        loadToSynchroniseInfos(context);
    }


    /**
     * Login
     *
     * @param loginString
     * @param passwordGet
     */
    public void login(String loginString, String passwordGet, String phonecode, Context context) {
        // Tries a local match first, then the remote user service with code plus number, then
        // loginAPI with the bare number.
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        // A local match needs phone code, number and password together, and needs no network.
        Account currentAccount = accountDao.getAccountByPhoneNumberPhoneCodeAndPassword(phonecode, loginString, passwordGet);
        if (currentAccount != null) {
            /**======================================================= Connexion Local Account =======================================================*/
            currentAccount.setActive(true);
            accountDao.updateAccount(currentAccount);
            setCurrentAccount(currentAccount);
            setStatusResult(StatusResult.SUCCESS_RESULT);
            // The local path posts SUCCESS_RESULT to both statusResult and loginStatusResult.
            setLoginStatusResult(StatusResult.SUCCESS_RESULT);
        } else {
            UserWSManager.getMoodleUsers(phonecode + loginString, context, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    MoodleUserResponse rep = new Gson().fromJson(response, MoodleUserResponse.class);
                    if (rep != null && rep.getUsers() != null && !rep.getUsers().isEmpty()) {
                        // Each returned user is checked in turn. With several, the last match
                        // becomes the current account, and any mismatch posts the mismatch toast.
                        for (MoodleUser currentUser : rep.getUsers()) {
                            String id = String.valueOf(currentUser.getId());
                            String username = currentUser.getUsername();
                            String firstname = currentUser.getFirstname();
                            String lastname = currentUser.getLastname();
                            String email = currentUser.getEmail();
                            String country = currentUser.getCountry();
                            String phone1 = currentUser.getPhone1();
                            String phone2 = currentUser.getPhone2();
                            String birthDate = currentUser.getBirthDate() != null ? currentUser.getBirthDate().getValue() : null;
                            String gender = currentUser.getSexe() != null ? currentUser.getSexe().getValue() : null;
                            String password = currentUser.getPassword() != null ? currentUser.getPassword().getValue() : null;
                            String backgroundColor = currentUser.getBackgroundColor() != null ? currentUser.getBackgroundColor().getValue() : null;
                            String language = currentUser.getLanguage() != null ? currentUser.getLanguage().getValue() : null;
                            String tokenFirebase = currentUser.getTokenFirebase() != null ? currentUser.getTokenFirebase().getValue() : null;
                            // The password entered is compared with the password custom field of
                            // the remote record.
                            if (password != null && password.equals(passwordGet)) {
                                /**======================================================= Connexion Moodle User =======================================================*/
                                User newUser = new User(Integer.parseInt(id), firstname, lastname, email, phone1, phone2, password, birthDate,
                                        gender, country, "",
                                        false, R.drawable.user, R.drawable.user_vert, "", "", true, language,
                                        tokenFirebase, "");
                                // Fields absent from the remote record are filled with fixed
                                // defaults in the constructor. The row is updated if that remote
                                // id already exists locally, otherwise inserted.
                                if (userDao.getUserById(Integer.parseInt(id)) != null) {
                                    userDao.updateUsers(newUser);
                                } else {
                                    userDao.insertUser(newUser);
                                }

                                // The random id from getRandomIntegerBetweenRange(0, 1000) is kept
                                // only when no local account matches phone1 and password;
                                // otherwise the existing id is reused so that row is updated.
                                Account newAccount = new Account(Function.getRandomIntegerBetweenRange(0, 1000), Integer.parseInt(id), phone1, phone2, password, "", true);
                                Account oldAccount = accountDao.getAccountByPhoneNumberAndPassword(phone1, passwordGet);
                                if (oldAccount != null) {
                                    newAccount.setAccountId(oldAccount.getAccountId());
                                    accountDao.updateAccount(newAccount);
                                } else {
                                    accountDao.insertAccount(newAccount);
                                }

                                setCurrentAccount(newAccount);
                                setLoginStatusResult(StatusResult.SUCCESS_RESULT);
                                setStatusResult(StatusResult.SUCCESS_RESULT);

                            } else {
                                /**======================================================= Connexion Moodle User Fail Wrong Password =======================================================*/
                                setToastMessage(context.getString(R.string.phone_number_password_mismatch_error_message));
                            }
                        }
                    } else {
                        // No user under code plus number, so the lookup is retried with the bare
                        // number.
                        loginAPI(context, loginString, phonecode, passwordGet);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    /**======================================================= Connexion Fail Internet Error =======================================================*/
                    setToastMessage(context.getString(R.string.connection_error_message));
                }
            });
        }
    }

    /**
     * Bare-number login: the remote record's phone2 must equal the phone code entered, and its
     * password must match, before local rows are written.
     */
    public void loginAPI(Context context,String loginString, String phonecode, String passwordGet ) {
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserWSManager.getMoodleUsers(loginString,context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                MoodleUserResponse rep = new Gson().fromJson(response, MoodleUserResponse.class);
                if (rep != null && rep.getUsers() != null && !rep.getUsers().isEmpty()) {
                    for (MoodleUser currentUser : rep.getUsers()) {
                        String id = String.valueOf(currentUser.getId());
                        String username = currentUser.getUsername();
                        String firstname = currentUser.getFirstname();
                        String lastname = currentUser.getLastname();
                        String email = currentUser.getEmail();
                        String country = currentUser.getCountry();
                        String phone1 = currentUser.getPhone1();
                        String phone2 = currentUser.getPhone2();
                        String birthDate = currentUser.getBirthDate() != null ? currentUser.getBirthDate().getValue() : null;
                        String gender = currentUser.getSexe() != null ? currentUser.getSexe().getValue() : null;
                        String password = currentUser.getPassword() != null ? currentUser.getPassword().getValue() : null;
                        String backgroundColor = currentUser.getBackgroundColor() != null ? currentUser.getBackgroundColor().getValue() : null;
                        String language = currentUser.getLanguage() != null ? currentUser.getLanguage().getValue() : null;
                        String tokenFirebase = currentUser.getTokenFirebase() != null ? currentUser.getTokenFirebase().getValue() : null;
                        // phone2 is compared with the phone code, so a number registered under
                        // another code is refused with its own toast.
                        if (phonecode.equals(phone2)) {
                            if (password != null && password.equals(passwordGet)) {
                                User newUser = new User(Integer.parseInt(id), firstname, lastname, email, phone1, phone2, password, birthDate,
                                        gender, country, "",
                                        false, R.drawable.user, R.drawable.user_vert, "", "", true, language,
                                        tokenFirebase, "");
                                if (userDao.getUserById(Integer.parseInt(id)) != null) {
                                    userDao.updateUsers(newUser);
                                } else {
                                    userDao.insertUser(newUser);
                                }

                                Account newAccount = new Account(Function.getRandomIntegerBetweenRange(0, 1000), Integer.parseInt(id), phone1, phone2, password, "", true);
                                Account oldAccount = accountDao.getAccountByPhoneNumberAndPassword(phone1, passwordGet);
                                if (oldAccount != null) {
                                    newAccount.setAccountId(oldAccount.getAccountId());
                                    accountDao.updateAccount(newAccount);
                                } else {
                                    accountDao.insertAccount(newAccount);
                                }
                                /**======================================================= UPDATE MODE =======================================================*/
                                updateOrCreateMoodleUser(newAccount, newUser, context);
                                // The remote push started just above runs asynchronously, so the
                                // account is published before that push finishes.
                                setCurrentAccount(newAccount);
                                // This path posts only loginStatusResult, not statusResult.
                                setLoginStatusResult(StatusResult.SUCCESS_RESULT);
                            } else {
                                setToastMessage(context.getString(R.string.phone_number_password_mismatch_error_message));
                            }
                        } else {
                            setToastMessage(context.getString(R.string.phone_number_code_mismatch_error_message));

                        }
                    }
                } else {
                    setToastMessage(context.getString(R.string.phone_number_password_unknow_error_message));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setToastMessage(context.getString(R.string.connection_error_message));
            }
        });
    }

    /**
     * Select the Current User
     * Enable the user as the current user
     *
     * @param user
     */
    public void selectCurrentUser(User user, Context context) {
        // If the token stored in preferences is non-empty and differs from the user's, the user
        // adopts it and is flagged for sync. The user is then activated, saved and the token is
        // sent.
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        if (user != null) {
            String tokenFirebasePref = KajouSharedPrefs.getInstance(context).getDataString("tokenFirebase");
            Log.e("tokenFirebase", "Firebase token read from preferences");
            // getDataString must return non-null here, because isEmpty is called on it directly.
            if (!tokenFirebasePref.isEmpty() && !tokenFirebasePref.equals(user.getTokenFirebase())) {
                user.setTokenFirebase(tokenFirebasePref);
                user.setToSynchronise(true);
            }
            user.setActive(true);
            userDao.updateUsers(user);
            sendTokenToServer(user, context);
        }
        // The user is published and SUCCESS_RESULT posted even when user is null. Other users are
        // not deactivated here.
        setCurrentUser(user);
        setStatusResult(StatusResult.SUCCESS_RESULT);
    }

    public void sendTokenToServer(User user, Context context) {

        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(context);
        String appToken = prefs.getDataString("tokenFirebase");
        Log.e("tokenFirebase", "Firebase token read from preferences");
        boolean tokenAlreadySentToServer = prefs.getDataBoolean("tokenAlreadySent");
        Integer savedAppVersionCode = prefs.getDataInt("appVersionCode");

        // Sending is skipped only when the saved version code is at least 6400 and
        // tokenAlreadySent is true. For example, saved 6300 sends, and saved 6400 with the flag
        // false also sends.
        if (6400 <= savedAppVersionCode && tokenAlreadySentToServer) {
            Log.d(TAG, "App not updated yet for Token sending");
            /**======================================================= Token already sent =======================================================*/
        } else {

            ApiLogEventWsManager.apiInsertUserToken(user, appToken, context);
            Calendar currentCal = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentTime = format.format(currentCal.getTime());
            //Event Sending Token
            UserDao dao = BSFDatabase.getDataBase(context).userDao();
            User u = dao.getActiveUser();
            // The event value records the saved code, for example "6300 -> 6400". With no active
            // user the id argument becomes the text "null".
            ApiLogEventWsManager.logEvent(String.valueOf(u != null ? u.getUserid() + "" : null), "2026", (savedAppVersionCode + " -> 6400"), context);
        }
    }

    /**
     * Deactivates every active user and account row, then clears the in-memory state.
     */
    public void logout(Context context) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        List<User> userList = userDao.getAllUsers();
        if (userList != null) {
            for (User u : userList) {
                if (u.getIsActive()) {
                    u.setActive(false);
                    userDao.updateUsers(u);
                }
            }
        }
        List<Account> accountList = accountDao.getAllAccounts();
        if (accountList != null) {
            for (Account a : accountList) {
                if (a.isActive()) {
                    a.setActive(false);
                    accountDao.updateAccount(a);
                }
            }
        }
        // After these nulls, the next getCurrentUser or getCurrentAccount call reloads from the
        // database.
        setCurrentAccount(null);
        setCurrentUser(null);
        setCurrentAccountUserList(null);
        setStatusResult(StatusResult.SUCCESS_RESULT);
    }

    public void setActiveUserArticleDefaultDisplay(Context context, boolean articleDefaultDisplay) {
        UserDao dao = BSFDatabase.getDataBase(context).userDao();
        // getCurrentUser may load the active user from the database first; with no active user
        // nothing is written.
        User currentUser = getCurrentUser(context).getValue();
        if (currentUser != null) {
            //see all article
            currentUser.setArticleDefaultDisplay(articleDefaultDisplay);
            dao.updateUsers(currentUser);
            setCurrentUser(currentUser);
        }
    }

    public boolean getActiveUserArticleDefaultDisplay(Context context) {
        // Defaults to true when no user is active.
        boolean result = true;
        User currentUser = getCurrentUser(context).getValue();
        if (currentUser != null) {
            //see all article
            result = currentUser.isArticleDefaultDisplay();
        }
        return result;
    }

    public String getUserName(Context context) {
        // Returns "" when there is no active user or no first name.
        String result = "";
        User currentUser = getCurrentUser(context).getValue();
        if (currentUser != null && currentUser.getFirstname() != null) {
            result = currentUser.getFirstname();
        }
        return result;
    }

    /**
     * Retries stored card-installation reports while online. Each unsent item triggers its own
     * request, using the currently active user id and active card id.
     */
    public void synchronizeDelayInstallCard(Context context) {

        if (NetworkUtils.isNetworkConnected(context)) {
            DelayedReportInstallCardDAO delayedReportInstallCardDAO = BSFDatabase.getDataBase(context).delayedReportInstallCardDAO();
            List<DelayedReportInstallCard> delayedReportInstallCards = delayedReportInstallCardDAO.getAllItems();
            for (DelayedReportInstallCard item : delayedReportInstallCards) {
                if (!item.isAlreadySent()) {
                    UserDao genericUserDao = BSFDatabase.getDataBase(context).userDao();
                    MyCardsDao genericMyCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
                    String userIdString = null;
                    if (genericUserDao.getActiveUser() != null) {
                        userIdString = genericUserDao.getActiveUser().getUserid() + "";
                    }
                    String cardInstallationId = null;
                    if (genericMyCardsDao.getActiveCard() != null) {
                        cardInstallationId = genericMyCardsDao.getActiveCard().getMycardsid() + "";
                    }

                    // If there is no active user or no active card, no request is made and the
                    // item stays stored.
                    if (userIdString != null && cardInstallationId != null) {
                        ReportCardWSManager.fetchReportCardUser(userIdString, cardInstallationId, context, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.d(TAG, "onResponse: " + response);
                                try {
                                    Gson gson = new Gson();
                                    // A successful response is a JSON string wrapping the report object
                                    ReportInstallCardCohorteReponse reportCard = gson.fromJson(response != null && !response.contains("errorcode") ? gson.fromJson(response, JsonElement.class).getAsString() : response, ReportInstallCardCohorteReponse.class);
                                    // Only status "200" deletes the stored item; any other reply
                                    // leaves it for the next call.
                                    if (reportCard != null && "200".equals(reportCard.getStatus())) {
                                        Log.d(TAG, "Card Installation Report: " + reportCard.getMessage());
                                        delayedReportInstallCardDAO.deleteItem(item.getId());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                            }
                        });
                    }
                }
            }
        }

    }


    /**
     * Posts SUCCESS_RESULT, FAIL_INTERNET_RESULT or FAIL_RESULT to statusSendOtpResult; offline,
     * no request is made.
     */
    public void sendOtpRequestApi(String useCase,Context context, String phoneCode, String phoneNumber, String prefLanguage) {
        if (NetworkUtils.isNetworkConnected(context)) {
            UserWSManager.requestOtpCode(context, phoneNumber, prefLanguage, useCase, phoneCode, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The reply is a JSON string holding the JSON object, so it is decoded
                        // twice.
                        JsonElement jsonElement = new Gson().fromJson(response, JsonElement.class);
                        RequestOtpResponse rep = new Gson().fromJson(jsonElement.getAsString(), RequestOtpResponse.class);

                        // "success" or "1", ignoring case, counts as sent. Any other message posts
                        // FAIL_INTERNET_RESULT, the same value as a network error.
                        if (rep.getMessage().equalsIgnoreCase("success") || rep.getMessage().equalsIgnoreCase("1")) {
                            /**======================================================= RequestOtpCode Success =======================================================*/
                            setStatusSendOtpResult(StatusResult.SUCCESS_RESULT);
                            //TODO display success message

                        } else {
                            /**======================================================= RequestOtpCode Fail =======================================================*/
                            setStatusSendOtpResult(StatusResult.FAIL_INTERNET_RESULT);
                            //TODO display error message
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure or a null message lands here as FAIL_RESULT.
                        setStatusSendOtpResult(StatusResult.FAIL_RESULT);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    setStatusSendOtpResult(StatusResult.FAIL_INTERNET_RESULT);
                }
            });
        } else {
            setStatusSendOtpResult(StatusResult.FAIL_INTERNET_RESULT);
        }
    }

    /**
     * Same double decoding as sendOtpRequestApi, but with a different mapping of outcomes.
     */
    public void verifyOtpRequest(String phoneNumber, String otpCode, Context context) {
        if (NetworkUtils.isNetworkConnected(context)) {
            UserWSManager.verifyOtpCode(context, phoneNumber, otpCode, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JsonElement jsonElement = new Gson().fromJson(response, JsonElement.class);
                        RequestOtpResponse rep = new Gson().fromJson(jsonElement.getAsString(), RequestOtpResponse.class);

                        // Only "success" is accepted here, not "1"; another message gives
                        // FAIL_RESULT.
                        if (rep.getMessage().equalsIgnoreCase("success")) {
                            /**======================================================= UserViewModel.StatusResult Success =======================================================*/
                            setStatusVerifOtpResult(UserViewModel.StatusResult.SUCCESS_RESULT);
                        } else {
                            /**======================================================= Login Fail Wrong Verification Code =======================================================*/
                            setStatusVerifOtpResult(UserViewModel.StatusResult.FAIL_RESULT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures give FAIL_INTERNET_RESULT here, the reverse of
                        // sendOtpRequestApi.
                        setStatusVerifOtpResult(StatusResult.FAIL_INTERNET_RESULT);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    /**======================================================= Login Fail Verification Code Having Been Used Or Deleted =======================================================*/
                    setStatusVerifOtpResult(StatusResult.FAIL_INTERNET_RESULT);
                }
            });
        } else {
            setStatusVerifOtpResult(StatusResult.FAIL_INTERNET_RESULT);
        }
    }

    /**
     * Looks up the bare number first, and on a miss tries code plus number. Example: "0102" with
     * code "225" finds nothing, so "2250102" is queried. A hit there is stored only if the
     * record's phone2 is "225"; a miss posts NEW_ACCOUNT.
     */
    public void checkLoginWithOnlyNumber(String phone, String phonecode, Context context) {
        UserWSManager.getMoodleUsers(phone, context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                MoodleUserResponse rep = null;
                try {
                    rep = new Gson().fromJson(response, MoodleUserResponse.class);
                } catch (JsonSyntaxException e) {
                    setAccountStatus(StatusAccount.ERROR_VERIF_ACCOUNT);
                    return;
                }
                if (rep != null && rep.getUsers() != null && !rep.getUsers().isEmpty()) {
                    // A hit on the bare number skips the phone-code check.
                    getUserFromApi(rep.getUsers(), context,false,phonecode);
                } else {
                    checkLoginWithOnlyNumberAndPhonecode(context, phone,phonecode);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setAccountStatus(StatusAccount.ERROR_VERIF_ACCOUNT);
            }
        });
    }

    private void checkLoginWithOnlyNumberAndPhonecode(Context context, String phone, String phonecode) {
        UserWSManager.getMoodleUsers(phonecode + phone, context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                MoodleUserResponse rep = null;
                try {
                    rep = new Gson().fromJson(response, MoodleUserResponse.class);
                } catch (JsonSyntaxException e) {
                    setAccountStatus(StatusAccount.ERROR_VERIF_ACCOUNT);
                    return;
                }
                if (rep != null && rep.getUsers() != null && !rep.getUsers().isEmpty()) {
                    // A hit on the prefixed number requires the phone-code check.
                    getUserFromApi(rep.getUsers(), context,true,phonecode);
                } else {
                    setAccountStatus(StatusAccount.NEW_ACCOUNT);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setAccountStatus(StatusAccount.ERROR_VERIF_ACCOUNT);
            }
        });
    }

    /**
     * Builds a local User and Account from each remote record, including four custom fields, then
     * upserts them and posts EXISTED_ACCOUNT. A phone-code mismatch, when checked, stops without
     * writing.
     */
    private void getUserFromApi(List<MoodleUser> rep, Context context, boolean checkingPhoneCode, String phoneCodeCurrentUser) {
        AccountDao accountDao = BSFDatabase.getDataBase(context).accountDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();

        for (MoodleUser currentUser : rep) {
            String id = String.valueOf(currentUser.getId());
            String username = currentUser.getUsername();
            String firstname = currentUser.getFirstname();
            String lastname = currentUser.getLastname();
            String email = currentUser.getEmail();
            String country = currentUser.getCountry();
            String phone1 = currentUser.getPhone1();
            String phone2 = currentUser.getPhone2();
            String metier = "";
            // Each custom field defaults to "" when the record lacks it.
            if (currentUser.getCustomFieldsByShortName("metier") != null) {
                metier = currentUser.getCustomFieldsByShortName("metier").getValue();
            }
            String secteur = "";
            if (currentUser.getCustomFieldsByShortName("metier_secteur") != null) {
                secteur = currentUser.getCustomFieldsByShortName("metier_secteur").getValue();
            }
            String biographie = "";
            if (currentUser.getCustomFieldsByShortName("biographie") != null) {
                biographie = currentUser.getCustomFieldsByShortName("biographie").getValue();
            }
            String tranchAge = "";
            if (currentUser.getCustomFieldsByShortName("tranche_age") != null) {
                tranchAge = currentUser.getCustomFieldsByShortName("tranche_age").getValue();
            }

            String birthDate = currentUser.getBirthDate() != null ? currentUser.getBirthDate().getValue() : null;
            String gender = currentUser.getSexe() != null ? currentUser.getSexe().getValue() : null;
            String password = currentUser.getPassword() != null ? currentUser.getPassword().getValue() : null;
            String backgroundColor = currentUser.getBackgroundColor() != null ? currentUser.getBackgroundColor().getValue() : null;
            String language = currentUser.getLanguage() != null ? currentUser.getLanguage().getValue() : null;
            String tokenFirebase = currentUser.getTokenFirebase() != null ? currentUser.getTokenFirebase().getValue() : null;
            User newUser = new User(Integer.parseInt(id), firstname, lastname, email, phone1, phone2, password, birthDate,
                    gender, country, "",
                    false, R.drawable.user, R.drawable.user_vert, "", "", true, language,
                    tokenFirebase, "");
            newUser.setBiographie(biographie);
            newUser.setActivite(metier);
            newUser.setMetierSecteur(secteur);
            newUser.setTrancheAge(tranchAge);
            Account newAccount = new Account(Function.getRandomIntegerBetweenRange(0, 1000), Integer.parseInt(id), phone1, phone2, password, "", true);

            // The existing account is looked up by phone1 before any write, so its id can be
            // reused below.
            Account oldAccount = accountDao.getAccountByPhoneNumber(phone1);
            if(checkingPhoneCode){
                // The comparison with phone2 ignores case. On a match, the remote update starts
                // before the local rows are written.
                if(phoneCodeCurrentUser.equalsIgnoreCase(phone2)){
                    updateOrCreateMoodleUser(newAccount, newUser, context);
                } else {
                    setAccountStatus(StatusAccount.ERROR_VERIF_ACCOUNT_PHONECODE);
                    // return leaves the whole loop, so no later record is stored either.
                    return;
                }
            }

            if (userDao.getUserById(Integer.parseInt(id)) != null) {
                userDao.updateUsers(newUser);
            } else {
                userDao.insertUser(newUser);
            }

            if (oldAccount != null) {
                newAccount.setAccountId(oldAccount.getAccountId());
                accountDao.updateAccount(newAccount);
            } else {
                accountDao.insertAccount(newAccount);
            }

            // The current account and EXISTED_ACCOUNT are posted only after both rows are written;
            // the token is then sent.
            setCurrentAccount(newAccount);
            setAccountStatus(StatusAccount.EXISTED_ACCOUNT);
            sendTokenToServer(newUser,context);
        }
    }

    /**
     * Values posted by the methods above: SUCCESS_RESULT on success, FAIL_EXISTED_ACCOUNT for
     * every registration error reply, and FAIL_RESULT or FAIL_INTERNET_RESULT for the OTP
     * outcomes.
     */
    public enum StatusResult {
        SUCCESS_RESULT, FAIL_RESULT, FAIL_INTERNET_RESULT, FAIL_INTERNET_USED, FAIL_EXISTED_ACCOUNT
    }

    /**
     * NEW_ACCOUNT when neither lookup finds a user, EXISTED_ACCOUNT after local rows are stored,
     * ERROR_VERIF_ACCOUNT on a network or parse error, ERROR_VERIF_ACCOUNT_PHONECODE when phone2
     * differs from the entered code.
     */
    public enum StatusAccount {
        NEW_ACCOUNT, EXISTED_ACCOUNT, ERROR_VERIF_ACCOUNT, ERROR_VERIF_ACCOUNT_PHONECODE
    }

    public void checkCurrentCardActivationPending() {

    }

    /**
     * Stores a local notification with fixed type strings, icon and red styling; isRead sets its
     * consulted flag. Insert errors are only printed.
     */
    public void saveNotification(String title, String contenu, String date, String imagePath, Boolean isRead, String description, Context context) {
        News notification = new News();
        notification.setType("Kajou");
        notification.setNewsType("Kajou");
        notification.setTitre(title);
        notification.setContenu(contenu);
        notification.setDescription(description);
        notification.setDate(date);
        notification.setImage(R.drawable.ic_maj);
        notification.setColor(R.drawable.background_all_actualites_rouge);
        notification.setColorString("#bc4749");
        notification.setConsulted(isRead);
        notification.setImagePath(imagePath);
        try {
            NewsDao dao = BSFDatabase.getDataBase(context).newsDao();
            dao.insertItem(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "201" in the body signals success, and a non-empty body is stored through
     * savePrefsWithRessources; anything else is only logged.
     */
    public void getAllThematiques(Context context) {
        ExplorerWSManager.getAllThematiques(context, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                GetThematiqueResponse r = new Gson().fromJson(response, GetThematiqueResponse.class);
                if (r != null && r.getStatusCode() != null && r.getStatusCode().equalsIgnoreCase("201")) {
                    Log.d("GET_LISTE_THEMATIQUE", response);
                    if (r.getBody() != null && !r.getBody().isEmpty()) {
                        savePrefsWithRessources(context, r.getBody());
                    }
                } else {
                    Log.e("GET_LISTE_THEMATIQUE", response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }


    private void savePrefsWithRessources(Context context, List<ThematiquePref> body) {
        ThematiquePrefsDao dao = BSFDatabase.getDataBase(context).thematiquePrefsDao();
        for (ThematiquePref t : body) {
            // recupRessources runs before insert, so the stored row holds whatever that call sets
            // on the item.
            t.recupRessources();
            dao.insertItem(t);
        }
    }

    public void getUserThematique(Context context, String uid) {
        ExplorerWSManager.getUserThematique(context, uid, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The JSONObject is turned back into text so Gson can map it.
                GetUserThematiqueResponse r = new Gson().fromJson(response.toString(), GetUserThematiqueResponse.class);
                if (r != null && r.getStatusCode() != null && r.getStatusCode().equalsIgnoreCase("201")) {
                    Log.d("GET_USER_THEMATIQUE", response.toString());
                    if (r.getBody() != null && !r.getBody().isEmpty()) {
                        // The body is stored as JSON text under KEY_USER_PREFS_THEMATIQUE before
                        // true is posted.
                        KajouSharedPrefs.getInstance(context).saveDataString("KEY_USER_PREFS_THEMATIQUE", new Gson().toJson(r.getBody()));
                        setUserHasPreferences(true);
                    } else {
                        setUserHasPreferences(false);
                    }
                } else {
                    Log.e("GET_USER_THEMATIQUE", response.toString());
                    setUserHasPreferences(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // null, not false, marks a network error, so observers can tell "unknown" from "no
                // preferences".
                setUserHasPreferences(null);
            }
        });
    }

    public void sendUserThematique(Context context, String uid, List<String> ids) {
        ExplorerWSManager.addUserThematique(context, uid, ids, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("SEND_USER_THEMATIQUE", response.toString());
                try {
                    SendUserThematiqueResponse r = new Gson().fromJson(response.toString(), SendUserThematiqueResponse.class);
                    if (r != null && r.getStatusCode() != null && r.getStatusCode().equalsIgnoreCase("201")) {
                        // A true body marks the preferences as saved. A false body clears that
                        // flag and stores the ids as JSON plus the uid under their preference
                        // keys.
                        if (r.getBody()) {
                            KajouSharedPrefs.getInstance(context).saveDataBoolean("KEY_PREFS_SAVED_TO_SERVER", true);
                        } else {
                            KajouSharedPrefs.getInstance(context).saveDataBoolean("KEY_PREFS_SAVED_TO_SERVER", false);
                            KajouSharedPrefs.getInstance(context).saveDataString("KEY_PREFS_LIST_TO_SAVE", new Gson().toJson((ids)));
                            KajouSharedPrefs.getInstance(context).saveDataString("KEY_PREFS_UID_FOR_PREFS", uid);
                        }
                    } else {
                        // A non-201 status is only logged, and the saved flag keeps its previous
                        // value.
                        Log.e("SEND_USER_THEMATIQUE", response.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Always updates the unread count; the list depends on limitNotifications.
     */
    public void getNbMessageListFromdb(Context activity, int limitNotifications) {
        NewsDao dao = BSFDatabase.getDataBase(activity).newsDao();
        List<News> messageOnBadge = new ArrayList<>();

        int nbmessage = dao.getNewsNotReadCount(false);
        // Make sure both LiveData fields exist
        getUnreadMessageCount();
        getMessageList();

        // The getters above run first so both fields exist before setValue is called on them
        // directly.
        nbUnreadMessageCount.setValue(nbmessage);
        // A positive limit loads getXNews(limit) and -1 loads all news. Zero or any other negative
        // value leaves the list unchanged.
        if (limitNotifications > 0) {
            //On evite d'afficher plus de limitNotifications
            messageOnBadge = dao.getXNews(limitNotifications);
            nbMessageList.setValue(messageOnBadge);
        } else if (limitNotifications == -1) {
            messageOnBadge = dao.getAllNews();
            nbMessageList.setValue(messageOnBadge);
        }
    }

    public void setAllNews(List<News> result) {
        if(allNews == null){
            allNews = new MutableLiveData<List<News>>();
        }
        allNews.setValue(result);
    }

    /**
     * Returns the mutable type, so callers can also set values on it.
     */
    public MutableLiveData<List<News>> getAllNews(){
        if (allNews == null) {
            allNews = new MutableLiveData<List<News>>();
        }
        return allNews;
    }

    public void getAllNewsKajouFinal(Context context) {
        setAllNews(BSFDatabase.getDataBase(context).newsDao().getAllNews());
    }

    public void getAllNewsKajouNotRead(Context context) {
        setAllNews(BSFDatabase.getDataBase(context).newsDao().getAllNewsNotRead(false));
    }

    /**
     * Each call returns a new LiveData holding a one-time snapshot; it is not shared and is never
     * updated afterwards.
     */
    public MutableLiveData<List<News>> getAllNewsKajouNotReadData(Context context) {
        MutableLiveData<List<News>> data = new MutableLiveData<>();
        data.setValue(BSFDatabase.getDataBase(context).newsDao().getAllNewsNotRead(false));
        return data;
    }

    /**
     * Marks which of ten profile items are filled. The keys match getValueInfo, and user must be
     * non-null.
     */
    public HashMap<String,Boolean> setupHashmapProfile(Context context, User user) {
        HashMap<String,Boolean> hashMap =new HashMap<>();

        // The photo counts as filled when a URI is stored in preferences, not from a User field.
        String uriPhotoFromPrefs = KajouSharedPrefs.getInstance(context).getDataString("KEY_URI_PROFILE_PHOTO");
        boolean userPhotoFilled = false;
        if (uriPhotoFromPrefs != null && !uriPhotoFromPrefs.isEmpty()){
            userPhotoFilled = true;
        }
        boolean userFirstNameFilled = false;
        if (user.getFirstname() != null && !user.getFirstname().isEmpty()){
            userFirstNameFilled = true;
        }
        boolean userNameFilled = false;
        if (user.getLastname() != null && !user.getLastname().isEmpty()){
            userNameFilled = true;
        }
        boolean userPhoneFilled = false;
        if (user.getPhoneNumber()!=null && !user.getPhoneNumber().isEmpty()) {
            userPhoneFilled = true;
        }
        boolean userSexFilled = false;
        if (user.getSexe()!=null && !user.getSexe().isEmpty()) {
            userSexFilled = true;
        }
        boolean userActivityFilled = false;
        if (user.getActivite()!=null && !user.getActivite().isEmpty()) {
            userActivityFilled = true;
        }
        boolean userSectorFilled = false;
        if (user.getMetierSecteur()!=null && !user.getMetierSecteur().isEmpty()) {
            userSectorFilled = true;
        }
        boolean userBirthYearFilled = false;
        if (user.getTrancheAge()!=null
                && !user.getTrancheAge().isEmpty()
        ) {
            userBirthYearFilled = true;
        }
        boolean userEmailFilled = false;
        // An address starting with "empty@" counts as unfilled, just like null.
        String validEmail = getValueValidEmail(user.getEmail());
        if (!validEmail.isEmpty()) {
            userEmailFilled = true;
        }
        boolean userBioFilled = false;
        if (user.getBiographie()!=null && !user.getBiographie().isEmpty()) {
            userBioFilled = true;
        }
        // Summing getValueInfo over the true keys gives a score out of 100. For example, photo,
        // first name, last name and phone give 15+10+10+12 = 47.
        hashMap.put("PROFILE_PHOTO",userPhotoFilled);
        hashMap.put("PROFILE_PRENOM",userFirstNameFilled);
        hashMap.put("PROFILE_NOM",userNameFilled);
        hashMap.put("PROFILE_TELEPHONE",userPhoneFilled);
        hashMap.put("PROFILE_SEXE",userSexFilled);
        hashMap.put("PROFILE_METIER",userActivityFilled);
        hashMap.put("PROFILE_METIER_SECTEUR",userSectorFilled);
        hashMap.put("PROFILE_AGE",userBirthYearFilled);
        hashMap.put("PROFILE_EMAIL",userEmailFilled);
        hashMap.put("PROFILE_BIOGRAPHIE",userBioFilled);
        return hashMap;
    }

    public String getValueValidEmail(String userEmail) {
        // For example, "empty@abc" and null both return "", while any other address is returned
        // unchanged.
        String validEmail = "";
        //verify for null mail with starting word empty@
        if (userEmail != null && !userEmail.startsWith("empty@")){
            validEmail = userEmail;
        }
        return validEmail;
    }

    /**
     * Case-insensitive lookup of a profile item's weight; unknown keys weigh 0. info must be
     * non-null.
     */
    public int getValueInfo(String info) {
        if (info.equalsIgnoreCase("PROFILE_PHOTO")){
            return 15;
        } else if (info.equalsIgnoreCase("PROFILE_PRENOM")){
            return 10;
        } else if (info.equalsIgnoreCase("PROFILE_NOM")){
            return 10;
        } else if (info.equalsIgnoreCase("PROFILE_TELEPHONE")){
            return 12;
        } else if (info.equalsIgnoreCase("PROFILE_SEXE")){
            return 15;
        } else if (info.equalsIgnoreCase("PROFILE_METIER")){
            return 6;
        } else if (info.equalsIgnoreCase("PROFILE_METIER_SECTEUR")){
            return 4;
        } else if (info.equalsIgnoreCase("PROFILE_AGE")){
            return 12;
        } else if (info.equalsIgnoreCase("PROFILE_EMAIL")){
            return 8;
        } else if (info.equalsIgnoreCase("PROFILE_BIOGRAPHIE")){
            return 8;//total = 100
        }

        return 0;
    }

    public void sendEventToAnacardia(Context mActivity, String eventID, String value) {
        Calendar currentCal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentTime = format.format(currentCal.getTime());

        // currentUser must already exist; with no user value, the event is dropped.
        User activeUser = currentUser.getValue();
        if (activeUser != null) {
            Log.e("SD_ANAC", "Event: " + eventID + " -- Value : " + value);
            if (NetworkUtils.isNetworkConnected(mActivity)) {
                ApiLogEventWsManager.logEvent(activeUser.getUserid() + "", eventID, value, mActivity);
            } else {
                // Offline, the event is stored through EventModel with the current time formatted
                // as yyyy-MM-dd HH:mm:ss in the default locale.
                EventModel.saveEvent(mActivity, activeUser.getUserid() + "", eventID, "", value, currentTime, "");
            }
        }
    }

    public void generateUserAndSave(Context context) {
        //get user locally
        //generate user if not found
        UserDao dao = BSFDatabase.getDataBase(context).userDao();
        // An existing active user is reused; only when none exists is a blank active user created
        // and inserted.
        User u = dao.getActiveUser();
        if (u == null) {
            u = new User();
            // The id comes from the last six digits of the current time in milliseconds.
            u.setUserid(getIntFromLongTimeMillis(Calendar.getInstance().getTimeInMillis()));
            u.setEmail("");
            u.setFirstname("");
            u.setLastname("");
            u.setActive(true);
            dao.insertUser(u);
        }
        setCurrentUser(u);
    }

    /**
     * Returns the last six decimal digits, so the result lies between 0 and 999999. Example:
     * 12345987654 gives "987654", and 987654 is returned.
     */
    public int getIntFromLongTimeMillis(Long longTimeMillis) {
        String s = longTimeMillis.toString();
        // The input needs at least six digits, or substring throws. Values repeat every 1,000,000
        // ms, and leading zeros drop, so "004321" gives 4321.
        String newNmber = s.substring(s.length()-6);
        return !newNmber.isEmpty() ? Integer.parseInt(newNmber) : 0;
    }
}
