/*
 * Calls each kind of web-service manager against a StandInServer seeded from state.json and
 * eCards/eCards.json in a temporary data folder. Every request goes through call, which gives the
 * manager one method reference as both its success and its error listener, so the first callback
 * fills a shared AtomicReference. await then runs the main looper until that reference is filled.
 * Replies are parsed with Gson, most of them after unwrap, and several tests read state.json back
 * to check what the server recorded. setUp must start and install the server before any request,
 * and tearDown stops it after each test.
 */
package com.meltavio.kajou.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ActivationCardWSManager;
import com.meltavio.kajou.services.ws.AirtableWSManager;
import com.meltavio.kajou.services.ws.NotificationWSManager;
import com.meltavio.kajou.services.ws.ReportCardWSManager;
import com.meltavio.kajou.services.ws.StoreAvailabilityWSManager;
import com.meltavio.kajou.services.ws.UpdateCardWSManager;
import com.meltavio.kajou.services.ws.UserWSManager;
import com.meltavio.kajou.services.ws.entities.ActivationCardResponse;
import com.meltavio.kajou.services.ws.entities.AirtableSendSuggestionResponse;
import com.meltavio.kajou.services.ws.entities.MoodleCreateUserResponse;
import com.meltavio.kajou.services.ws.entities.MoodleUser;
import com.meltavio.kajou.services.ws.entities.MoodleUserResponse;
import com.meltavio.kajou.services.ws.entities.ReportInstallCardCohorteReponse;
import com.meltavio.kajou.services.ws.entities.RequestOtpResponse;
import com.meltavio.kajou.services.ws.entities.StoreAvailabilityResponse;
import com.meltavio.kajou.services.ws.entities.UpdateCardDownloadResponse;
import com.meltavio.kajou.services.ws.entities.UpdateCardResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BiConsumer;

import stubs.server.StandInServer;

/**
 * Each kind of web-service call, through the app's own manager, against the stand-in server started in-process and
 * reached through the setting that runs and tests use (the JVM's proxy properties and trust of its certificate).
 * Replies are read the way the app's callers read them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Gson gson = new Gson();
    private Context context;
    /**
     * data is the server's data folder; its state.json is both the seed written here and the
     * record read back by state().
     */
    private File data;
    private StandInServer server;

    /** The stand-in holds account 3, an open store for country 225, version 2 of card 101 and a one-card catalogue. */
    @Before
    public void setUp() throws IOException {
        TestHost.newProcess();
        context = RuntimeEnvironment.getApplication();
        data = tmp.newFolder("data");
        // Each seeded value is used by one test: user id 3 is the known user for install reports,
        // store "225" is the open country, and the card 101 entry is the update from version 1 to
        // 2 with new id 202.
        write("state.json", "{\"users\":[{\"id\":3,\"username\":\"22507000001\",\"customfields\":[]}],"
                + "\"store\":{\"225\":{\"Message\":\"1\",\"Lien\":\"https://store-front.example/ci\",\"Date\":\"\"}},"
                + "\"cardUpdates\":[{\"carte_id\":\"101\",\"version_carte\":\"2\",\"id_new_version\":\"202\",\"taille\":\"3\","
                + "\"pathArchive\":\"https://www.ecards.example/updates/sante_v2.zip\"}]}");
        write("eCards/eCards.json", "{\"cards\":[{\"idCard\":101,\"nomCarte\":\"sante.zip\",\"folderName\":\"sante\",\"version\":\"1\","
                + "\"couleurCarte\":\"#3a86ff\",\"dateCreation\":\"2024-03-01\",\"titre\":\"Santé\",\"type\":\"CMS\"}]}");
        // installInThisJvm must follow start and come before the first manager call in every test.
        server = StandInServer.start(0, data);
        server.installInThisJvm();
    }

    @After
    public void tearDown() {
        // Stopping after each test means the next setUp starts a fresh server on a fresh data
        // folder.
        TestHost.stopStandIn(server);
    }

    @Test
    public void oneTimeCodeIsSentThenAcceptedOnlyWhenRightAndOnce() {
        String phone = "07000002";
        // The phone has no seeded user. requestOtpCode with "register" and country "225" must
        // answer "success", and server.codeFor then reads back the code the server issued for this
        // phone.
        assertEquals("success", otp(call((ok, ko) -> UserWSManager.requestOtpCode(context, phone, "fr", "register", "225", ok, ko))));
        String code = server.codeFor(phone);
        assertNotNull(code);
        // Picks a wrong code that surely differs from the real one: "000000", or "111111" when the
        // real code happens to be "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNotEquals("success", otp(call((ok, ko) -> UserWSManager.verifyOtpCode(context, phone, wrong, ok, ko))));
        assertEquals("success", otp(call((ok, ko) -> UserWSManager.verifyOtpCode(context, phone, code, ok, ko))));
        // Sending the accepted code a second time is refused, so each code works only once.
        assertNotEquals("success", otp(call((ok, ko) -> UserWSManager.verifyOtpCode(context, phone, code, ok, ko))));
    }

    @Test
    public void accountIsCreatedWithItsFieldsThenFoundByUsername() {
        // The expected username is the country code followed by the phone: "225" + "07000004"
        // gives "22507000004".
        Account account = new Account(0, 0, "07000004", "225", "secret1", "Abidjan", true);
        User user = new User(0, "Awa", "Kone", "awa@mail.test", "07000004", "225", "secret1", "01/02/1990", "F", "CI", "Abidjan",
                false, 1, 2, "q1", "a1", true, "fr", "token", "teacher");
        MoodleCreateUserResponse[] created = gson.fromJson(call((ok, ko) -> UserWSManager.createMoodleUser(account, user, context, ok, ko)),
                MoodleCreateUserResponse[].class);
        assertEquals("22507000004", created[0].getUsername());

        MoodleUser found = gson.fromJson(call((ok, ko) -> UserWSManager.getMoodleUsers("22507000004", context, ok, ko)),
                MoodleUserResponse.class).getUsers().get(0);
        assertEquals(created[0].getId(), found.getId());
        assertEquals("Awa", found.getFirstname());
        assertEquals("secret1", found.getPassword().getValue());
        // The birth date is sent with slashes and read back from the server with dashes in their
        // place.
        assertEquals("01-02-1990", found.getBirthDate().getValue());
        // A second create with the same account is refused, and the refusal arrives on the success
        // listener as a body containing "Username already exists"; a VolleyError would have failed
        // call.
        assertTrue(call((ok, ko) -> UserWSManager.createMoodleUser(account, user, context, ok, ko)).contains("Username already exists"));
    }

    @Test
    public void cardActivationIsRefusedAsAnUnknownCode() {
        // Card "101" with code "123456" is not known to the server.
        String reply = call((ok, ko) -> ActivationCardWSManager.fetchActivationCardInfo("101", "123456", context, ok, ko));
        // read as HomeViewModel.getActivationCardInfo reads it: "404" is the unknown-code status
        ActivationCardResponse refused = gson.fromJson(reply.contains("errorcode") ? reply : unwrap(reply), ActivationCardResponse.class);
        // The line above parses a reply containing "errorcode" as it is and unwraps any other
        // reply from its JSON string first; in both cases the status ends up in codeHTTP.
        assertEquals("404", refused.getCodeHTTP());
        assertNotNull(refused.getMessage());
    }

    @Test
    public void installReportIsKeptForAKnownUserOnly() throws IOException {
        // User "3" is seeded, so its report gets status "200"; user "99" is not seeded, so its
        // report gets "401".
        assertEquals("200", gson.fromJson(unwrap(call((ok, ko) -> ReportCardWSManager.fetchReportCardUser("3", "101", context, ok, ko))),
                ReportInstallCardCohorteReponse.class).getStatus());
        assertEquals("401", gson.fromJson(unwrap(call((ok, ko) -> ReportCardWSManager.fetchReportCardUser("99", "101", context, ok, ko))),
                ReportInstallCardCohorteReponse.class).getStatus());
        // Exactly one entry in "installs", for card 101, shows that the refused report for user 99
        // was not stored.
        assertEquals(1, state().getAsJsonArray("installs").size());
        assertEquals("101", state().getAsJsonArray("installs").get(0).getAsJsonObject().get("card_id").getAsString());
    }

    @Test
    public void storeIsOpenOnlyWhereTheServerSaysSo() {
        // Country "225" is seeded with Message "1" and its store link.
        StoreAvailabilityResponse open = gson.fromJson(unwrap(call((ok, ko) -> StoreAvailabilityWSManager.fetchStoreAvailabilityInfo("225", context, ok, ko))),
                StoreAvailabilityResponse.class);
        assertEquals("1", open.getMessage());
        assertEquals("https://store-front.example/ci", open.getLien());
        // Country "33" has no store entry and comes back with Message "0".
        assertEquals("0", gson.fromJson(unwrap(call((ok, ko) -> StoreAvailabilityWSManager.fetchStoreAvailabilityInfo("33", context, ok, ko))),
                StoreAvailabilityResponse.class).getMessage());
    }

    @Test
    public void cardUpdateIsOfferedOnceThenItsPackageNamed() throws IOException {
        // Asking from version "1" offers the seeded version 2 with "200" and new id "202"; asking
        // from version "2", already the latest, gets "404".
        UpdateCardResponse update = gson.fromJson(unwrap(call((ok, ko) -> UpdateCardWSManager.fetchCardUpdate("101", "1", context, ok, ko))),
                UpdateCardResponse.class);
        assertEquals("200", update.getCodeHTTP());
        assertEquals("2", update.getCardVersion());
        assertEquals("202", update.getCardIdNewVersion());
        assertEquals("404", gson.fromJson(unwrap(call((ok, ko) -> UpdateCardWSManager.fetchCardUpdate("101", "2", context, ok, ko))),
                UpdateCardResponse.class).getCodeHTTP());

        // The package is asked for with the new id "202". Its pathArchive arrives URL-encoded, so
        // it is decoded before being compared with the seeded archive path.
        UpdateCardDownloadResponse pack = gson.fromJson(unwrap(call((ok, ko) -> UpdateCardWSManager.fetchCardUpdateDownload("202", "2", context, ok, ko))),
                UpdateCardDownloadResponse.class);
        assertEquals("2", pack.getCardVersion());
        assertEquals("https://www.ecards.example/updates/sante_v2.zip", URLDecoder.decode(pack.getPathArchive(), "UTF-8"));
    }

    @Test
    public void suggestionAndNotificationReceiptAreKept() throws IOException {
        AirtableSendSuggestionResponse sent = gson.fromJson(unwrap(call((ok, ko) ->
                AirtableWSManager.sendSuggestion("sante", "article", "Plus sur l'eau", context, ok, ko))), AirtableSendSuggestionResponse.class);
        assertEquals("200", sent.getStatus());
        // The receipt's reply body is not checked; only its record in state.json is.
        call((ok, ko) -> NotificationWSManager.receivedNotification("12", "3", context, ok, ko));

        JsonObject state = state();
        // The suggestion text and the receipt's actu_id "12" are read from the first entry of
        // their arrays in state.json.
        assertEquals("Plus sur l'eau", state.getAsJsonArray("suggestions").get(0).getAsJsonObject().get("suggestion").getAsString());
        assertEquals("12", state.getAsJsonArray("receipts").get(0).getAsJsonObject().get("actu_id").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eCardCatalogueIsReadOverHttpsAndStored() {
        // The reference is Object-typed so it can hold either the card list or the exception, and
        // await stops at whichever arrives first.
        AtomicReference<Object> got = new AtomicReference<>();
        ECardHttpManager.getECardsCMS(context, "225", new OnApiListener<List<MyCards>>() {
            @Override
            public void onSuccess(List<MyCards> cards) {
                got.set(cards);
            }

            @Override
            public void onServerFailure(Exception error) {
                got.set(error);
            }
        });
        Object reply = await(got);
        if (reply instanceof Exception) {
            throw new AssertionError("catalogue not read", (Exception) reply);
        }
        List<MyCards> cards = (List<MyCards>) reply;
        assertEquals(1, cards.size());
        // The card's fields come from eCards.json: idCard 101, titre "Santé", and a URL ending in
        // eCards/ followed by folderName "sante" and a slash.
        assertEquals(Long.valueOf(101), cards.get(0).getMycardsid());
        assertEquals("Santé", cards.get(0).getTitreCMS());
        assertEquals("https://www.ecards.example/eCards/sante/", cards.get(0).getUrl());
        // The catalogue is also stored in the database, where getOnlineCards finds the one card.
        assertEquals(1, BSFDatabase.getDataBase(context).myCardsDao().getOnlineCards().size());
    }

    // ------------------------------------------------------------------ helpers

    /** Sends one request through a manager and returns the reply body (a Volley error fails the test). */
    private String call(BiConsumer<Response.Listener<String>, Response.ErrorListener> request) {
        // got::set fits both Response.Listener and Response.ErrorListener, so whichever one the
        // manager calls first fills the reference.
        AtomicReference<Object> got = new AtomicReference<>();
        request.accept(got::set, got::set);
        Object reply = await(got);
        // A VolleyError becomes an AssertionError with the error as its cause; any other value is
        // the String body.
        if (reply instanceof VolleyError) {
            throw new AssertionError("request failed", (VolleyError) reply);
        }
        return (String) reply;
    }

    /** Volley delivers on the main looper: run it until the listener has fired (bounded). */
    private static Object await(AtomicReference<Object> got) {
        // The wait is bounded at 30 seconds.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (got.get() == null && System.nanoTime() < end) {
            // Idling the main looper delivers any callback posted to it. The 10 ms park lets the
            // network threads make progress, so there are at most about 3000 rounds before the
            // deadline.
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10));
        }
        // If neither listener fired in time, this fails with the "no reply in 30 s" message
        // instead of returning null.
        assertNotNull("no reply in 30 s", got.get());
        return got.get();
    }

    /** The replies that are a JSON object inside a JSON string, unwrapped as the callers do. */
    private String unwrap(String reply) {
        // The reply is a JSON string literal, for example "\"{\\\"status\\\":\\\"200\\\"}\"".
        // Parsing it as a JsonElement and calling getAsString returns the inner text
        // {"status":"200"}, which the caller then parses again into its response class.
        return gson.fromJson(reply, JsonElement.class).getAsString();
    }

    private String otp(String reply) {
        // Returns the message of the unwrapped RequestOtpResponse, which the OTP test compares
        // with "success".
        return gson.fromJson(unwrap(reply), RequestOtpResponse.class).getMessage();
    }

    private JsonObject state() throws IOException {
        // state.json is read again on each call, so it shows what the server wrote after the
        // requests made so far.
        return JsonParser.parseString(new String(Files.readAllBytes(new File(data, "state.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private void write(String path, String text) throws IOException {
        File file = new File(data, path);
        // mkdirs creates intermediate folders such as eCards/ for the catalogue file.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
