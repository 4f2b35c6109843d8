/*
 * Wraps the user calls to a Moodle-style REST server: fetching users by username, creating and
 * updating one user, and requesting and checking an SMS one-time code. Each method builds a Volley
 * StringRequest and POSTs form fields whose keys come from the constants below. It then hands the
 * request to the VolleyService queue and returns at once, so results arrive only through the
 * caller's listeners. User payloads use indexed users[0][...] keys, with numbered custom field
 * slots that pair a type name with a value. The methods share no state beyond these constants.
 */
package com.meltavio.kajou.services.ws;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.services.VolleyService;

import java.util.HashMap;
import java.util.Map;

public class UserWSManager {

    /**
     * Plain form keys for the two OTP calls; requestOtpCode uses phone, type, lang and country,
     * while verifyOtpCode uses only phone and code.
     */
    private static final String KEY_REQUEST_OTP_PHONE_KEY = "phone";
    private static final String KEY_REQUEST_OTP_CODE_KEY = "code";
    private static final String KEY_REQUEST_OTP_TYPE_KEY = "type";
    private static final String KEY_REQUEST_OTP_LANGUAGE_KEY = "lang";
    private static final String KEY_REQUEST_OTP_COUNTRY_KEY = "country";

    /**
     * The bracketed keys describe the first entry of a users array, so each create or update call
     * carries at most one user.
     */
    private static final String KEY_USERNAME = "users[0][username]";
    private static final String KEY_EMAIL = "users[0][email]";
    private static final String KEY_FRISTNAME = "users[0][firstname]";
    private static final String KEY_LASTNAME = "users[0][lastname]";
    private static final String KEY_PHONE_NUMBER = "users[0][phone1]";
    private static final String KEY_PHONE_CODE = "users[0][phone2]";
    private static final String KEY_COUNTRY = "users[0][country]";
    private static final String KEY_PASSWORD = "users[0][password]";
    /**
     * Custom fields are sent as numbered slots, each made of a [type] key holding the field name
     * and a [value] key holding its content. Slot 2 carries the app password, slots 5 to 8 the
     * background color, image, language and Firebase token, and slots 0, 1, 3, 4 and 9 to 12
     * further profile data.
     */
    private static final String KEY_PASSWORD_2 = "users[0][customfields][2][type]";
    private static final String KEY_PASSWORD_2_VALUE = "users[0][customfields][2][value]";
    private static final String KEY_BACKGROUND_COLOR = "users[0][customfields][5][type]";
    private static final String KEY_BACKGROUND_COLOR_VALUE = "users[0][customfields][5][value]";
    private static final String KEY_IMAGE = "users[0][customfields][6][type]";
    private static final String KEY_IMAGE_VALUE = "users[0][customfields][6][value]";
    private static final String KEY_LANGUAGE = "users[0][customfields][7][type]";
    private static final String KEY_LANGUAGE_VALUE = "users[0][customfields][7][value]";
    private static final String KEY_TOKEN_FIREBASE = "users[0][customfields][8][type]";
    private static final String KEY_TOKEN_FIREBASE_VALUE = "users[0][customfields][8][value]";
    private static final String KEY_ID = "users[0][id]";

    private static final String KEY_SECRET_QUESTION = "users[0][customfields][3][type]";
    private static final String KEY_SECRET_QUESTION_VALUE = "users[0][customfields][3][value]";
    private static final String KEY_SECRET_ANSWER = "users[0][customfields][4][type]";
    private static final String KEY_SECRET_ANSWER_VALUE = "users[0][customfields][4][value]";

    private static final String KEY_BIRTH_DATE = "users[0][customfields][0][type]";
    private static final String KEY_BIRTH_DATE_VALUE = "users[0][customfields][0][value]";

    private static final String KEY_SEXE = "users[0][customfields][1][type]";
    private static final String KEY_SEXE_VALUE = "users[0][customfields][1][value]";

    private static final String KEY_TRANCHE_AGE = "users[0][customfields][9][type]";
    private static final String KEY_TRANCHE_AGE_VALUE = "users[0][customfields][9][value]";

    private static final String KEY_BIOGRAPHIE = "users[0][customfields][10][type]";
    private static final String KEY_BIOGRAPHIE_VALUE = "users[0][customfields][10][value]";

    private static final String KEY_METIER = "users[0][customfields][11][type]";
    private static final String KEY_METIER_VALUE = "users[0][customfields][11][value]";

    private static final String KEY_METIER_SECTEUR = "users[0][customfields][12][type]";
    private static final String KEY_METIER_SECTEUR_VALUE = "users[0][customfields][12][value]";

    /**
     * Criteria for core_user_get_users: the key names the field to match, here always username,
     * and the value is what that field must equal.
     */
    private static final String KEY_CRITERIA_KEY = "criteria[0][key]";
    private static final String KEY_CRITERIA_VALUE = "criteria[0][value]";
    private static final String KEY_CRITERIA_USERNAME_KEY = "username";

    /**
     * Unlike the constants derived from BASE_URL, this URL and the two OTP URLs spell out the
     * whole query, so a change to the host or token has to be made in each of them.
     */
    private static final String UPDATE_USER_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_WS_TOKEN&wsfunction=core_user_update_users";

    private static final String GET_OTP_SMS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_WS_TOKEN&wsfunction=local_kajou_sms_get_sms";

    private static final String GET_OTP_VERIFY_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_WS_TOKEN&wsfunction=local_kajou_sms_active_sms";

    /**
     * Ends in wsfunction= so that appending a function name, as the next two constants do, yields
     * a complete URL.
     */
    private static final String BASE_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_WS_TOKEN&wsfunction=";

    private static final String GET_USERS_URL = BASE_URL + "core_user_get_users";

    private static final String CREATE_USER_URL = BASE_URL + "core_user_create_users";


    /**
     * Get distant moodle users
     *
     * @param phoneNumber phone number
     * @param context     context
     * @param success     success listener
     * @param failure     failure listener
     */
    public static void getMoodleUsers(final String phoneNumber, Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        // The phone number is matched against the username, which the create and update calls
        // build as phone code followed by number. Callers must therefore pass both joined: code
        // 225 and number 0102030405 search for 2250102030405.
        StringRequest request = new StringRequest(Request.Method.POST,
                GET_USERS_URL,
                success,
                failure) {
            // Volley calls getParams when it encodes the body, after this method has returned,
            // which is why phoneNumber is captured as final.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_CRITERIA_KEY, KEY_CRITERIA_USERNAME_KEY);
                params.put(KEY_CRITERIA_VALUE, phoneNumber);
                return params;
            }
        };
        // Queuing returns immediately, and the JSON reply later reaches the success listener as a
        // String.
        VolleyService.getInstance(context).addToRequestQueue(request);
    }


    /**
     * Update a distant moodle user
     *
     * @param account     account object
     * @param user        User Object
     * @param context     context
     * @param success     success listener
     * @param failure     failure listener
     */
    public static void updateMoodleUsers(final Account account, final User user, Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        StringRequest request = new StringRequest(Request.Method.POST,
                UPDATE_USER_URL,
                success,
                failure) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A user object takes precedence over the account. In this branch the username
                // comes from user but phone1 and phone2 come from account, so account must also be
                // non-null here.
                if (user != null) {
                    params.put(KEY_ID, String.valueOf(user.getUserid()));
                    params.put(KEY_USERNAME, user.getPhoneCode() + user.getPhoneNumber());
                    params.put(KEY_PHONE_NUMBER, account.getPhoneNumber());
                    params.put(KEY_PHONE_CODE, account.getPhoneCode());
                    // The user's password goes only into custom slot 2; this call never sets
                    // users[0][password].
                    params.put(KEY_PASSWORD_2, "passWord");
                    params.put(KEY_PASSWORD_2_VALUE, user.getPassword());
                    params.put(KEY_BACKGROUND_COLOR, "backgroundColor");
                    params.put(KEY_BACKGROUND_COLOR_VALUE, String.valueOf(user.getBackgroundColor()));
                    params.put(KEY_IMAGE, "image");
                    params.put(KEY_IMAGE_VALUE, String.valueOf(user.getImage()));
                    params.put(KEY_LANGUAGE, "language");
                    params.put(KEY_LANGUAGE_VALUE, user.getLanguage());
                    params.put(KEY_TOKEN_FIREBASE, "tokenFirebase");
                    params.put(KEY_TOKEN_FIREBASE_VALUE, user.getTokenFirebase());

                    params.put(KEY_SECRET_QUESTION, "secretQuestion");
                    params.put(KEY_SECRET_QUESTION_VALUE, user.getQuestionChoice());
                    params.put(KEY_SECRET_ANSWER, "secretAnswer");
                    params.put(KEY_SECRET_ANSWER_VALUE, user.getQuestionAnswer());

                    params.put(KEY_BIRTH_DATE, "birthDate");
                    // Slashes in the stored birth date become dashes, so 12/05/1990 is sent as
                    // 12-05-1990; getBirthDate must not return null here.
                    params.put(KEY_BIRTH_DATE_VALUE, String.valueOf(user.getBirthDate().replace('/', '-')));

                    params.put(KEY_SEXE, "sexe");
                    params.put(KEY_SEXE_VALUE, user.getSexe());

                    params.put(KEY_FRISTNAME, user.getFirstname());
                    params.put(KEY_LASTNAME, user.getLastname());
                    params.put(KEY_EMAIL, user.getEmail());
                    params.put(KEY_COUNTRY, user.getCountry());
                    // Age bracket, biography, job and job sector are sent only by this update
                    // call; createMoodleUser never fills slots 9 to 12.
                    params.put(KEY_TRANCHE_AGE, "tranche_age");
                    params.put(KEY_TRANCHE_AGE_VALUE, user.getTrancheAge());

                    params.put(KEY_BIOGRAPHIE, "biographie");
                    params.put(KEY_BIOGRAPHIE_VALUE, user.getBiographie());

                    params.put(KEY_METIER, "metier");
                    params.put(KEY_METIER_VALUE, user.getActivite());

                    params.put(KEY_METIER_SECTEUR, "metier_secteur");
                    params.put(KEY_METIER_SECTEUR_VALUE, user.getMetierSecteur());

                } else if (account != null) {
                    // Without a user, only the id, the username and the two phone fields are sent,
                    // and no custom field slot.
                    params.put(KEY_ID, String.valueOf(account.getUserId()));
                    params.put(KEY_USERNAME, account.getPhoneCode() + account.getPhoneNumber());
                    params.put(KEY_PHONE_NUMBER, account.getPhoneNumber());
                    params.put(KEY_PHONE_CODE, account.getPhoneCode());
                }

                // With both arguments null the map is empty, and the POST carries only the
                // query-string parameters.
                return params;
            }
        };
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Create a Distant Moodle User
     * @param account     the account object
     * @param user     the user object
     * @param context     context
     * @param success     success listener
     * @param failure     failure listener
     */
    public static void createMoodleUser(final Account account, final User user, Context context, Response.Listener<String> success, Response.ErrorListener failure){
        StringRequest request = new StringRequest(Request.Method.POST,
                CREATE_USER_URL,
                success,
                failure) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Every created user gets this same literal in users[0][password]; the password
                // chosen in the app goes to custom slot 2 instead.
                params.put(KEY_PASSWORD, "fakeValue1!");
                // Identity fields come from account when it is present, otherwise from user; the
                // user fallback sets no phone2 entry.
                if(account != null){
                    params.put(KEY_USERNAME, account.getPhoneCode() + account.getPhoneNumber());
                    params.put(KEY_PHONE_NUMBER, account.getPhoneNumber());
                    params.put(KEY_PHONE_CODE, account.getPhoneCode());
                    params.put(KEY_PASSWORD_2, "passWord");
                    params.put(KEY_PASSWORD_2_VALUE, account.getPassword());
                }else if(user != null){
                    params.put(KEY_USERNAME, user.getPhoneCode() + user.getPhoneNumber());
                    params.put(KEY_PHONE_NUMBER, user.getPhoneNumber());
                    params.put(KEY_PASSWORD_2, "passWord");
                    params.put(KEY_PASSWORD_2_VALUE, user.getPassword());
                }else return params;

                // Profile slots are added whenever user is non-null, even when the identity came
                // from account, so passing both objects merges them. Unlike the update call, no
                // users[0][id] is sent.
                if(user != null){
                    params.put(KEY_BACKGROUND_COLOR, "backgroundColor");
                    params.put(KEY_BACKGROUND_COLOR_VALUE, String.valueOf(user.getBackgroundColor()));
                    params.put(KEY_IMAGE, "image");
                    params.put(KEY_IMAGE_VALUE, String.valueOf(user.getImage()));
                    params.put(KEY_LANGUAGE, "language");
                    params.put(KEY_LANGUAGE_VALUE, user.getLanguage());
                    params.put(KEY_TOKEN_FIREBASE, "tokenFirebase");
                    params.put(KEY_TOKEN_FIREBASE_VALUE, user.getTokenFirebase());

                    params.put(KEY_SECRET_QUESTION, "secretQuestion");
                    params.put(KEY_SECRET_QUESTION_VALUE, user.getQuestionChoice());
                    params.put(KEY_SECRET_ANSWER, "secretAnswer");
                    params.put(KEY_SECRET_ANSWER_VALUE, user.getQuestionAnswer());

                    params.put(KEY_BIRTH_DATE, "birthDate");
                    params.put(KEY_BIRTH_DATE_VALUE, String.valueOf(user.getBirthDate().replace('/', '-')));

                    params.put(KEY_SEXE, "sexe");
                    params.put(KEY_SEXE_VALUE, user.getSexe());

                    params.put(KEY_FRISTNAME, user.getFirstname());
                    params.put(KEY_LASTNAME, user.getLastname());
                    params.put(KEY_EMAIL, user.getEmail());
                    params.put(KEY_COUNTRY, user.getCountry());
                }
                return params;
            }
        };
        VolleyService.getInstance(context).addToRequestQueue(request);
    }


    /**
     * Ask the web service to send an otp code by SMS
     *
     * @param success success listener -> receive response (String)
     * @param failure failure listener -> receive response (VolleyError)
     */
    public static void requestOtpCode(Context context, String phoneNumber, String locale, String type, String country, Response.Listener<String> success, Response.ErrorListener failure) {

        // All four arguments become body fields. They are read later by getParams, which Java
        // allows because they are never reassigned.
        StringRequest request = new StringRequest(Request.Method.POST,
                GET_OTP_SMS_URL,
                success,
                failure) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_REQUEST_OTP_PHONE_KEY, phoneNumber);
                params.put(KEY_REQUEST_OTP_LANGUAGE_KEY, locale);
                params.put(KEY_REQUEST_OTP_TYPE_KEY, type);
                params.put(KEY_REQUEST_OTP_COUNTRY_KEY, country);
                return params;
            }
        };
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    public static void verifyOtpCode(Context context, final String phoneNumber, String otpCode, Response.Listener<String> success, Response.ErrorListener failure) {

        // Phone and code are appended raw to the query string and also sent as body fields; phone
        // 2250102030405 with code 1234 gives a URL ending in &phone=2250102030405&code=1234.
        final String url = GET_OTP_VERIFY_URL + "&phone=" + phoneNumber + "&code=" + otpCode;
        StringRequest request = new StringRequest(Request.Method.POST,
                url,
                success,
                failure) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_REQUEST_OTP_PHONE_KEY, phoneNumber);
                params.put(KEY_REQUEST_OTP_CODE_KEY, otpCode);
                return params;
            }
        };
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

}
