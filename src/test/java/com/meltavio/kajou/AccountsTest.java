/*
 * Robolectric tests that drive the account screens of MainActivity through the navigation
 * controller, the views and the main looper, against a StandInServer that keeps its state in a
 * JSON file. Each test first writes that state through startServer, then launches the app with
 * TestHost and types, taps and navigates with the helpers at the end. Checks read both the app's
 * Room database and the server's state.json, re-read after each write. Web calls answer on other
 * threads, so progress is awaited by polling the main looper rather than assumed after a tap.
 */
package com.meltavio.kajou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.telephony.GsmAlphabet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Accounts: onboarding, the older registration, login, profiles and the app language, through the screens
 * against the web-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * JUnit creates a fresh folder per test and deletes it afterwards, so no server state or card
     * file leaks between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set once per test in setUp; server and activity stay null until a test starts them.
     */
    private Application app;
    private File data;
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        // Each test begins from TestHost.newProcess and gets its own empty data folder, which is
        // where the server reads and writes its files.
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        data = tmp.newFolder("data");
    }

    /**
     * state.json is written before the server starts, so it begins with exactly that state; "{}"
     * means no users at all.
     */
    private void startServer(String state) throws IOException {
        write("state.json", state);
        server = StandInServer.start(0, data);
        server.installInThisJvm();
    }

    @After
    public void tearDown() {
        // server is still null when a test failed before startServer assigned it, and then there
        // is nothing to stop.
        if (server != null) {
            TestHost.stopStandIn(server);
        }
    }

    @Test
    public void onboardingSendsACodeCreatesTheAccountSavesPreferencesAndLeadsToTheCards() throws Exception {
        // Empty state: the number typed below has no account yet, so the flow creates one.
        startServer("{}");
        activity = TestHost.launch();
        // Without setFirstTimeLaunch(false) the launch lands on the onboarding phone screen,
        // unlike the other tests.
        assertEquals(R.id.navigation_onboarding_phone, current());
        ((CountryCodePicker) view(R.id.ccp)).setCountryForPhoneCode(225);
        type(R.id.telephone, "07000002");
        // no network: the alert; then OK reaches the code screen, and again after going back
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored after the offline attempt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection, so the first tap shows the
        // sign-up alert instead of requesting a code.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.bouton_valider);
        signUpAlert().findViewById(R.id.reessayer_button).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tap(R.id.bouton_valider);
        await(() -> current() == R.id.navigation_onboarding_otp);
        // Going back and submitting again checks that the code screen is reached a second time.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestHost.runMainLooper(Duration.ofMillis(500));
        ((CountryCodePicker) view(R.id.ccp)).setCountryForPhoneCode(225);
        tap(R.id.bouton_valider);
        await(() -> current() == R.id.navigation_onboarding_otp);
        // The server records the code it sent to this number; the test reads it instead of
        // receiving a real SMS.
        String code = server.codeFor("07000002");
        assertNotNull(code);

        // A code that is certain to be wrong: "111111" if the real code is "000000", otherwise
        // "000000".
        type(R.id.otp_view, code.equals("000000") ? "111111" : "000000");
        tap(R.id.bouton_verifier);
        View dialog = signUpAlert();
        assertEquals(app.getString(R.string.inscription_error_message_issue_otp),
                ((TextView) dialog.findViewById(R.id.content_text_message)).getText().toString());
        dialog.findViewById(R.id.reessayer_button).performClick();

        // the right code comes by SMS: SMSReceiver reads it and the screen fills it in
        app.sendBroadcast(sms("Kajou", "Bonjour, le code d'activation de votre compte Kajou est : " + code));
        // 200 ms of looper time lets the receiver deliver the code to the screen before the field
        // is read.
        TestHost.runMainLooper(Duration.ofMillis(200));
        assertEquals(code, ((EditText) view(R.id.otp_view)).getText().toString());
        tap(R.id.bouton_verifier);
        await(() -> current() == R.id.navigation_onb_form);
        type(R.id.edit_prenom, "Awa");
        type(R.id.edit_nom, "Kone");
        view(R.id.checkbox).performClick();
        tap(R.id.btnValiderForm);
        await(() -> current() == R.id.navigation_onboarding_preferences);
        // The local account keeps the country code apart from the number, "225" and "07000002".
        Account account = BSFDatabase.getDataBase(app).accountDao().getAccountByPhoneNumber("07000002");
        assertEquals("225", account.getPhoneCode());
        JsonObject user = state().getAsJsonArray("users").get(0).getAsJsonObject();
        // The server username joins the country code and the number: "225" + "07000002" =
        // "22507000002".
        assertEquals("22507000002", user.get("username").getAsString());
        // The local account must point at the id the server gave the new user.
        assertEquals(user.get("id").getAsInt(), account.getUserId());

        RecyclerView prefs = (RecyclerView) view(R.id.recycler_prefs);
        // The third theme in the list; as asserted below, it is stored locally by its label and
        // sent to the server as id "3".
        prefs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemThem).performClick();
        tap(R.id.btnValider);
        await(() -> current() == R.id.navigation_onboarding_guide);
        assertEquals("[\"" + app.getString(R.string.pref_them_sante) + "\"]",
                KajouSharedPrefs.getInstance(app).getDataString("KEY_USER_PREFS_THEMATIQUE"));
        // Preferences reach the server asynchronously, so the test waits until the state has the
        // key before reading it.
        await(() -> state().has("userThematiques"));
        assertEquals("[\"3\"]", state().getAsJsonObject("userThematiques").get(String.valueOf(account.getUserId())).toString());

        // Skipping the guide opens its alert; its continue button leads on to the redirection
        // choice.
        tap(R.id.bouton_passer);
        // the guide's alert, then the storage access (held): on to the choice of where to go
        screen().getParentFragmentManager().findFragmentByTag("alertGuide").requireView().findViewById(R.id.continuer_button).performClick();
        await(() -> current() == R.id.navigation_choix_redirection);
        tap(R.id.btn_passer);
        // Skipping that choice lands on the installed-cards screen.
        assertEquals(R.id.myCardsInstalledNewFragment, current());
    }

    @Test
    public void olderRegistrationCreatesTheAccountFromThePhoneTheCodeAndTheLightForm() throws Exception {
        startServer("{}");
        // Marks the first launch as done so the app does not open onboarding; the test then
        // navigates straight to the older registration start.
        new PrefManager(app).setFirstTimeLaunch(false);
        activity = TestHost.launch();
        navigate(R.id.navigation_start_register, null);
        tap(R.id.btnRegister);
        assertEquals(R.id.navigation_register_phone, current());
        ((CountryCodePicker) view(R.id.ccp)).setCountryForPhoneCode(225);
        type(R.id.telephone, "07000003");
        tap(R.id.btnValider);
        await(() -> current() == R.id.navigation_register_code_otp);
        String code = server.codeFor("07000003");
        type(R.id.otp_view, code.equals("000000") ? "111111" : "000000");
        tap(R.id.btnVerifiy);
        View dialog = signUpAlert();
        // Here the wrong code brings the offline message text, unlike the error message asserted
        // in the onboarding test.
        assertEquals(app.getString(R.string.inscription_offline_message_issue_otp),
                ((TextView) dialog.findViewById(R.id.content_text_message)).getText().toString());
        // Closing the alert by its close image leaves the user on the code screen to type again.
        dialog.findViewById(R.id.image_close).performClick();
        assertEquals(R.id.navigation_register_code_otp, current());
        type(R.id.otp_view, code);
        tap(R.id.btnVerifiy);
        await(() -> current() == R.id.navigation_register_light_form);
        type(R.id.edit_prenom, "Awa");
        type(R.id.edit_nom, "Kone");
        view(R.id.checkbox).performClick();
        tap(R.id.btnValiderForm);
        await(() -> current() == R.id.navigation_register_resume);
        JsonObject user = state().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("22507000003", user.get("username").getAsString());
        assertEquals(user.get("id").getAsInt(), BSFDatabase.getDataBase(app).accountDao().getAccountByPhoneNumber("07000003").getUserId());
    }

    @Test
    public void laterLaunchLogsInWithPhoneAndPasswordAndRefusesAWrongOne() throws Exception {
        // ACCOUNT_3 gives the server one user, id 3, whose password field holds the hash of
        // "secret1".
        startServer(ACCOUNT_3);
        new PrefManager(app).setFirstTimeLaunch(false);
        activity = TestHost.launch();
        navigate(R.id.navigation_start_login, null);
        ((CountryCodePicker) view(R.id.ccp)).setCountryForPhoneCode(225);
        type(R.id.etPhoneLogin, "07000001");
        type(R.id.tiet_PasswordLogin, "secret2");
        tap(R.id.btnLogin);
        // The provider is scoped to the activity, so it returns the same UserViewModel the login
        // screen uses and its LiveData can be observed.
        UserViewModel users = new ViewModelProvider(activity).get(UserViewModel.class);
        await(() -> users.getToastMessage().getValue() != null);
        assertEquals(app.getString(R.string.phone_number_password_mismatch_error_message), users.getToastMessage().getValue());
        // A refused login must not leave an active account in the database.
        assertNull(BSFDatabase.getDataBase(app).accountDao().getActiveAccount());

        type(R.id.tiet_PasswordLogin, "secret1");
        tap(R.id.btnLogin);
        // The second attempt uses the matching password and waits for the success status.
        await(() -> users.getLoginStatusResult().getValue() == UserViewModel.StatusResult.SUCCESS_RESULT);
        Account account = BSFDatabase.getDataBase(app).accountDao().getActiveAccount();
        assertEquals(3, account.getUserId());
        // A successful login also saves the server's profile of user 3 locally.
        assertEquals("Awa", BSFDatabase.getDataBase(app).userDao().getUserById(3).getFirstname());

        // From the forgot-password screen, the change-phone link opens the phone-changed variant.
        navigate(R.id.navigation_forgot_password, null);
        tap(R.id.tv_change_phone_forget_password);
        assertEquals(R.id.navigation_forgot_password_phone_changed, current());
    }

    @Test
    public void theAccountsProfilesAreListedOneIsChosenAndItsEditIsSavedOnTheStandIn() throws Exception {
        startServer(ACCOUNT_3);
        BSFDatabase db = BSFDatabase.getDataBase(app);
        // The account is inserted directly as active, with the same password hash the app
        // computes, instead of logging in through the screens.
        db.accountDao().insertAccount(new Account(1, 3, "07000001", "225", Function.getHashPassword("secret1"), "", true));
        // Two profiles, ids 3 and 5, both attached to the same account; the list must show both.
        for (Object[] u : new Object[][]{{3, "Awa"}, {5, "Ali"}}) {
            // as the app saves a profile read from the server (UserViewModel.getUserFromApi)
            User user = new User((Integer) u[0], (String) u[1], "Kone", "awa@mail.test", "07000001", "225", "", null,
                    "Femme", "", "", false, R.drawable.user, R.drawable.user_vert, "", "", false, "fr", "", "Enseignante");
            user.setBiographie("");
            user.setMetierSecteur("");
            user.setTrancheAge("");
            db.userDao().insertUser(user);
        }
        new PrefManager(app).setFirstTimeLaunch(false);
        activity = TestHost.launch();
        navigate(R.id.navigation_choose_profil, null);
        RecyclerView profiles = (RecyclerView) view(R.id.rv_manage_profil);
        assertEquals(2, profiles.getAdapter().getItemCount());
        View first = profiles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Awa", ((TextView) first.findViewById(R.id.tvChooseProfileName)).getText().toString());
        // Choosing the first profile (Awa, id 3) makes it the active user and opens the card state
        // screen.
        first.findViewById(R.id.ibChooseProfile).performClick();
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.navigation_card_state, current());
        assertTrue(db.userDao().getUserById(3).getIsActive());

        navigate(R.id.navigation_compte, null);
        tap(R.id.majButton);
        type(R.id.et_fristname, "Aicha");
        // no birth date yet: a tap on its field opens the date picker
        View date = view(R.id.et_date);
        // The date field reacts to a touch rather than a click, so a down and an up event at the
        // same point stand in for a finger tap.
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so (1991, 2, 4) is 4 March 1991, which the app
        // stores as "04/03/1991".
        picker.updateDate(1991, 2, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.runMainLooper(Duration.ofMillis(100));
        tap(R.id.btn_update);
        assertEquals(R.id.navigation_compte, current());
        // The update reaches the server asynchronously; the test polls until the server's first
        // user shows the new first name.
        await(() -> "Aicha".equals(state().getAsJsonArray("users").get(0).getAsJsonObject().get("firstname").getAsString()));
        assertEquals("Aicha", db.userDao().getUserById(3).getFirstname());
        assertEquals("04/03/1991", db.userDao().getUserById(3).getBirthDate());

        // the edit-profile screen, from the profiles list, saves the changed field too
        navigate(R.id.navigation_manage_profil, null);
        ((RecyclerView) view(R.id.rv_manage_profil)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibChooseProfile).performClick();
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.navigation_edit_profil, current());
        type(R.id.et_activite_professionel, "Infirmière");
        tap(R.id.btn_update);
        // The local record is read straight after the tap, so the changed activity must already be
        // saved locally by then.
        assertEquals("Infirmière", db.userDao().getUserById(3).getActivite());
    }

    @Test
    public void choosingAnotherLanguageRecreatesMainActivityInIt() throws Exception {
        // The card's version and language files go into the same data folder before the server
        // starts.
        write("eCards/bonjour/bonjour_source_version", "1");
        write("eCards/bonjour/available_languages.json", "{\"header_logo\":\"https://www.ecards.example/eCards/bonjour/logo.png\","
                + "\"source_languages\":[{\"rank\":\"1\",\"isocode\":\"fr\",\"original_name\":\"Français\"},"
                + "{\"rank\":\"2\",\"isocode\":\"en\",\"original_name\":\"English\"}],\"destination_languages\":[]}");
        startServer("{}");
        List<Activity> created = new ArrayList<>();
        Class<?> callbacks = Application.ActivityLifecycleCallbacks.class;
        // A dynamic proxy implements the lifecycle callbacks: it records each activity passed to
        // onActivityCreated, and every callback returns null.
        app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(callbacks.getClassLoader(),
                new Class<?>[]{callbacks}, (proxy, method, args) -> method.getName().equals("onActivityCreated") && created.add((Activity) args[0]) ? null : null));
        new PrefManager(app).setFirstTimeLaunch(false);
        activity = TestHost.launch();
        // CHANGE_LANGUAGE opens the language screen in the mode that changes the app language.
        Bundle change = new Bundle();
        change.putBoolean("CHANGE_LANGUAGE", true);
        navigate(R.id.navigation_klms_language, change);
        RecyclerView languages = (RecyclerView) view(R.id.rvSelection);
        // The list fills from the card's language file, which offers two source languages.
        await(() -> languages.getAdapter().getItemCount() == 2);
        // Position 1 is English, the second entry of the file, as the persisted "en" below
        // confirms.
        languages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clParent).performClick();
        // the screen moves on after a second; leaving it persists the language and recreates the activity
        await(() -> created.size() == 2);
        assertEquals("en", LocaleHelper.getPersistedLocale(app));
        assertTrue(activity.isDestroyed());
        assertEquals("en", created.get(1).getResources().getConfiguration().getLocales().get(0).getLanguage());
        TestHost.runMainLooper(Duration.ofMillis(500));
        // The English title proves that the recreated activity loads its resources in the new
        // locale.
        assertEquals("Choose the language course you want to take:",
                ((TextView) created.get(1).findViewById(R.id.tvTitle)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** An incoming SMS as the radio hands it to the app: a GSM SMS-DELIVER PDU from an alphanumeric sender. */
    private static Intent sms(String sender, String text) throws Exception {
        // The sender and the text are GSM 7-bit packed, the encoding used inside the PDU.
        byte[] from = GsmAlphabet.stringToGsm7BitPacked(sender);
        byte[] body = GsmAlphabet.stringToGsm7BitPacked(text);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The address length field is computed from the packed sender without its first byte,
        // which is also left out when the sender is copied below.
        pdu.write(new byte[]{0x00, 0x04, (byte) ((from.length - 1) * 2), (byte) 0xD0});
        pdu.write(from, 1, from.length - 1);
        pdu.write(new byte[]{0x00, 0x00, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00});
        pdu.write(body);
        // SMS_RECEIVED carries the raw PDUs in "pdus" and their format in "format", from which the
        // receiver rebuilds the message.
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu.toByteArray()})
                .putExtra("format", "3gpp");
    }

    /**
     * Parent folders are created, so nested paths such as eCards/bonjour/... can be written
     * directly.
     */
    private void write(String path, String content) throws IOException {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in holds account 3 (+225 07000001, password "secret1" as the app stores it: salted SHA-256 hex). */
    private static final String ACCOUNT_3 = "{\"users\":[{\"id\":3,\"username\":\"22507000001\",\"firstname\":\"Awa\","
            + "\"lastname\":\"Kone\",\"email\":\"awa@mail.test\",\"phone1\":\"07000001\",\"phone2\":\"225\",\"lang\":\"fr\","
            + "\"customfields\":[{\"shortname\":\"passWord\",\"value\":\"" + Function.getHashPassword("secret1") + "\"}]}]}";

    private void navigate(int destination, Bundle args) throws InterruptedException {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, args);
        TestHost.runMainLooper(Duration.ofMillis(500));
    }


    /**
     * state.json is read again on every call, so checks and await conditions see each write the
     * server made since the last call.
     */
    private JsonObject state() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(data, "state.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // Wrapping the IOException lets this be called inside BooleanSupplier lambdas, which
            // cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private int current() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private Fragment screen() {
        return TestHost.shownFragment(activity);
    }

    /** The sign-up alert (KAlertCustomInscription) that the screen shows, once shown. */
    private View signUpAlert() throws InterruptedException {
        // The alert is added to the screen's child fragment manager under the tag "dial", and it
        // may appear only after a looper pass.
        await(() -> screen().getChildFragmentManager().findFragmentByTag("dial") != null);
        return screen().getChildFragmentManager().findFragmentByTag("dial").getView();
    }

    /**
     * Looks only inside the fragment shown now, so after a navigation the id must belong to the
     * new screen.
     */
    private View view(int id) {
        return screen().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void tap(int id) throws InterruptedException {
        // performClick returns true only when a click listener handled the click, so a tap on a
        // view without one fails here.
        assertTrue(view(id).performClick());
        TestHost.runMainLooper(Duration.ofMillis(500));
    }

    /** Runs the main looper until the condition holds (the app's web calls answer on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 50 rounds of 100 ms each, about 5 seconds of looper time, before the final
        // assertion fails.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            TestHost.runMainLooper(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
