/*
 * Builds a training card "formation" on a temporary SD folder in setUp, together with a
 * StandInServer and a signed-in user row. The card has a config, a course list, an LMS config, two
 * courses each with a start page, a chapter and a lesson, and two quiz.json files with ids 501 and
 * 502. followACourseAndTakeItsQuiz drives the whole app: it installs the card through
 * CardViewModel and the InstallArchive service, starts the app again, taps through the screens,
 * and plays the WebView's part through loaded, follow and js. The other three tests skip the
 * screens. installRows runs UnzipCardRunnable to write the database rows, and the tests then call
 * QuizzLms or SingleCoursesViewModel and check the stored scores, feedback and progress.
 */
package com.meltavio.kajou.ui.lms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.QuizzQuestionLMS;
import com.meltavio.kajou.injections.Injection;
import com.meltavio.kajou.pojo.Question;
import com.meltavio.kajou.services.InstallArchive;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.thread.UnzipCardRunnable;
import com.meltavio.kajou.ui.single_courses.QuizzLms;
import com.meltavio.kajou.ui.single_courses.SingleCoursesViewModel;
import com.meltavio.kajou.ui.web.CustomWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubs.server.StandInServer;

/**
 * J10: the courses of a card installed from the SD card (two courses of one category, with chapters and lessons; a
 * two-question quiz in the first, a quiz of typed answers in the second), from the cards tab to the quiz's score, then
 * the rules of scoring and progress. Robolectric's WebView runs no page: the tests play the engine (a page finished
 * loading) and the page's script (its calls to "jsInterface" and its answers to the app's scripts).
 */
@RunWith(RobolectricTestRunner.class)
public class LmsCoursesTest {

    /**
     * The card's LMS/cours folder is served under /kajou/formation/LMS/cours/, mirroring where the
     * card sits under the SD folder.
     */
    private static final String BASE = "http://localhost:8080/kajou/formation/LMS/cours/";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInServer server;
    private File card;

    @Before
    public void setUp() throws Exception {
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        File data = tmp.newFolder("server");
        // The server starts with an empty state; no assertion here depends on what it holds.
        write(new File(data, "state.json"), "{}");
        server = StandInServer.start(0, data);
        server.installInThisJvm();
        File sd = tmp.newFolder("sd");
        card = new File(sd, "kajou/formation");
        write(new File(card, "configCarte.json"), "{\"idCard\":21,\"nomCarte\":\"formation\",\"version\":\"1\","
                + "\"couleurCarte\":\"#1360A0\",\"dateCreation\":\"2024-05-02 09:00:00\",\"descriptionGlobal\":\"Formations\"}");
        write(new File(card, "LMS/cours.json"), "{\"courses\":[{\"name\":\"Hygiène\",\"reference\":\"c1.json\",\"categorie\":\"Santé\"},"
                + "{\"name\":\"Nutrition\",\"reference\":\"c2.json\",\"categorie\":\"Santé\"}]}");
        // coursUne names Nutrition with reference "c2.json", which is the course the first test
        // expects in the featured list rv_cours_a_la_une.
        write(new File(card, "LMS/config/config.json"), "{\"couleur\":\"#1360A0\",\"description\":\"<p>Deux cours</p>\",\"titre\":\"Cours\","
                + "\"categories\":{\"nbre\":\"1\",\"1\":\"Santé\"},\"coursUne\":{\"nbre\":\"1\",\"1\":\"Nutrition ~ c2.json\"}}");
        // Both courses get the same pages: a start page linking chapitre1, a chapter page linking
        // lecon_1, and the lesson itself.
        for (String ref : new String[]{"c1", "c2"}) {
            write(new File(card, "LMS/cours/" + ref + "/" + ref + "_start.html"), "<a href='chapitre1/chapitre1.html'>" + ref + "</a>");
            write(new File(card, "LMS/cours/" + ref + "/chapitre1/chapitre1.html"), "<a href='lecon_1/lecon_1.html'>1</a>");
            write(new File(card, "LMS/cours/" + ref + "/chapitre1/lecon_1/lecon_1.html"), "<p>1</p>");
        }
        // Quiz 501 in c1 has its id in the trailing idQuizz object. Question 1 (true/false) is
        // right with "v" and question 2 (multiple choice) with "a", each worth 1, so the quiz is
        // out of 2.
        write(new File(card, "LMS/cours/c1/chapitre1/quiz_1/quiz.json"), "["
                + "{\"id\":1,\"type_question\":\"vrai/faux\",\"path\":\"question_1.html\",\"responses\":["
                + "{\"id_response\":\"v\",\"score\":1,\"feedback\":\"Oui\"},{\"id_response\":\"f\",\"score\":0,\"feedback\":\"Non\"}]},"
                + "{\"id\":2,\"type_question\":\"choix multiple\",\"path\":\"question_2.html\",\"responses\":["
                + "{\"id_response\":\"a\",\"score\":1,\"feedback\":\"\"},{\"id_response\":\"b\",\"score\":0,\"feedback\":\"\"}]},"
                + "{\"idQuizz\":501}]");
        // c1 gets a second chapter with one lesson, so opening only chapter 1's lesson leaves the
        // course at 1 of 2 lessons, the 50% checked in the progress test.
        write(new File(card, "LMS/cours/c1/chapitre2/lecon_1/lecon_1.html"), "<p>2</p>");
        // Quiz 502 in c2 is out of 5: 2 for "Savon", 1 for "5" and 1 each for "eau " and "feu".
        // The "Cinq" feedback that a wrong numeric answer gets is stored on the "@#wronganswer#@"
        // entry.
        write(new File(card, "LMS/cours/c2/chapitre1/quiz_2/quiz.json"), "["
                + "{\"id\":1,\"type_question\":\"réponse courte\",\"responses\":[{\"answer\":\"Savon\",\"score\":2,\"feedback\":\"Oui\"},"
                + "{\"answer\":\"@#wronganswer#@\",\"score\":0,\"feedback\":\"Non\"}]},"
                + "{\"id\":2,\"type_question\":\"numérique\",\"responses\":[{\"answer\":\"5\",\"score\":1,\"feedback\":\"\"},"
                + "{\"answer\":\"@#wronganswer#@\",\"score\":0,\"feedback\":\"Cinq\"}]},"
                + "{\"id\":3,\"type_question\":\"correspondance\",\"responses\":[{\"answer\":\"eau \",\"score\":1,\"feedback\":\"\"},"
                + "{\"answer\":\"feu\",\"score\":1,\"feedback\":\"\"}]},"
                + "{\"idQuizz\":502}]");
        TestHost.registerCard(sd);
        // a later start of a signed-in user
        new PrefManager(app).setFirstTimeLaunch(false);
        BSFDatabase.getDataBase(app).userDao().insertUser(new User(3, "Awa", "Kone", "awa@mail.test", "07000001", "225", "secret1",
                "01/02/1990", "F", "CI", "Abidjan", false, 1, 2, "q1", "a1", true, "fr", "token", "teacher"));
    }

    @After
    public void tearDown() {
        TestHost.stopStandIn(server);
    }

    @Test
    public void followACourseAndTakeItsQuiz() throws Exception {
        // The card is installed in a first process before the restart, so that the second launch
        // finds it already installed.
        install(TestHost.launch());

        // A later start: the cards tab lists the card, a tap opens its courses, "all courses" lists them.
        TestHost.newProcess();
        MainActivity activity = TestHost.launch();
        // After the restart the first screen is the installed-cards tab.
        assertEquals(R.id.myCardsInstalledNewFragment, screen(activity));
        RecyclerView cards = activity.findViewById(R.id.rv_mes_cartes_new);
        tap(cards.getChildAt(0).findViewById(R.id.ln_new_card_group));
        assertEquals(R.id.navigation_lms, screen(activity));
        assertEquals("Santé", text(((RecyclerView) activity.findViewById(R.id.rv_tous_les_cours)).getChildAt(0), R.id.tv_categorie_title));
        assertEquals("Nutrition", text(((RecyclerView) activity.findViewById(R.id.rv_cours_a_la_une)).getChildAt(0), R.id.tv_course_title));
        tap(activity.findViewById(R.id.bt_all_courses));
        assertEquals(R.id.navigation_course_page, screen(activity));
        RecyclerView categories = activity.findViewById(R.id.rv_courses_page);
        RecyclerView courses = categories.getChildAt(0).findViewById(R.id.rv_courses);
        assertEquals("Hygiène", text(courses.getChildAt(0), R.id.tv_course_title));
        assertEquals("Nutrition", text(courses.getChildAt(1), R.id.tv_course_title));

        // The course's start page reaches the WebView, and the local server answers it with the card's file.
        tap(courses.getChildAt(0));
        assertEquals(R.id.navigation_single_course_page, screen(activity));
        // The course page puts its WebView as the first child of content_frame.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        String start = BASE + "c1/c1_start.html";
        assertEquals(start, shadowOf(web).getLastLoadedUrl());
        assertTrue("LocalServer is not on port 8080: another JVM holds it", LocalServer.getInstance().isAlive());
        // The bytes served by the local server must equal the card's start file on disk exactly.
        assertArrayEquals(Files.readAllBytes(new File(card, "LMS/cours/c1/c1_start.html").toPath()), get(start));
        // Robolectric never finishes a page load by itself, so loaded calls the app's
        // WebViewClient.onPageFinished as the engine would.
        loaded(web, start);

        // Chapter, lesson, then the quiz: the first question answered right, the second wrong.
        String quiz = BASE + "c1/chapitre1/quiz_1/";
        follow(web, BASE + "c1/chapitre1/chapitre1.html");
        follow(web, BASE + "c1/chapitre1/lecon_1/lecon_1.html");
        follow(web, quiz + "question_1.html");
        // The page's script would first report the open question and then submit the chosen option
        // ids with the question id.
        js(web, "checkQuizzQuestion", "1");
        js(web, "validateQuestion", new String[]{"v"}, "1");
        js(web, "goToNextQuestion");
        // goToNextQuestion loads the next question's page, named by its "path" in quiz.json.
        assertEquals(quiz + "question_2.html", shadowOf(web).getLastLoadedUrl());
        loaded(web, quiz + "question_2.html");
        js(web, "validateQuestion", new String[]{"b"}, "2");
        js(web, "goToNextQuestion");
        // After the last question the recap page loads, and the script sent to it shows 1 point
        // from "v" plus 0 from "b", out of 2.
        assertEquals(quiz + "recap.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"1/2\""));

        BSFDatabase db = BSFDatabase.getDataBase(app);
        // Answers are stored per question id and quiz id 501.
        assertArrayEquals(new String[]{"v"}, db.quizzAnswerDao().getQuizzAnswer("1", 501L).getAnswers());
        assertArrayEquals(new String[]{"b"}, db.quizzAnswerDao().getQuizzAnswer("2", 501L).getAnswers());
        QuizzQuestionLMS right = db.quizzQuestionDao().getQuizzQuestion("1", 501L);
        QuizzQuestionLMS wrong = db.quizzQuestionDao().getQuizzQuestion("2", 501L);
        assertEquals("1/1 0/1", right.getScoreObtained() + "/" + right.getScoreExpected() + " "
                + wrong.getScoreObtained() + "/" + wrong.getScoreExpected());
        // The lesson row is keyed by its path from /kajou without host or html file, and opening
        // the lesson has marked it started.
        assertTrue(db.lessonDao().getLesson("/kajou/formation/LMS/cours/c1/chapitre1/lecon_1").isStart());

        // The course now shows among the started ones, its one quiz done; the drawer opens them from the cards tab too.
        tap(activity.findViewById(R.id.navigation_mes_cartes));
        assertEquals(R.id.myCardsInstalledNewFragment, screen(activity));
        NavigationView menu = activity.findViewById(R.id.left_nav);
        // Item id 1 of the drawer's first submenu is performed directly; the next assertion shows
        // it opens the started-courses screen.
        menu.getMenu().findItem(R.id.firstSubMenu).getSubMenu().performIdentifierAction(1, 0);
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.navigation_lms_courses_started, screen(activity));
        RecyclerView started = activity.findViewById(R.id.rv_mes_cours);
        // Only Hygiène was opened, so Nutrition does not appear among the started courses.
        assertEquals(1, started.getAdapter().getItemCount());
        assertEquals("Hygiène", text(started.getChildAt(0), R.id.tv_course_title));
        assertEquals("100%", text(started.getChildAt(0), R.id.tv_text_percent));
    }

    @Test
    public void aWrongAnswerGetsOneMoreTryAndAReopenedQuestionShowsItsAnswer() {
        BSFDatabase db = installRows();
        QuizzLms quiz = quiz(db, 501);
        WebView web = new WebView(app);
        // Question "2" of quiz 501 is the multiple choice where "a" scores 1 and "b" scores 0.
        Question multiple = quiz.getQuizzMap().get("2");

        // a right and a wrong option together is wrong: a new try is offered once
        quiz.setScoreQcm(multiple, new String[]{"a", "b"}, web);
        // After the first wrong try the script shows the new-try button.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("newTryBtn.style.display ='block'"));
        // A second wrong try hides the button, and the row then holds 0 of 1 points with 2 tries
        // done.
        quiz.setScoreQcm(multiple, new String[]{"b"}, web);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("newTryBtn.style.display ='none'"));
        QuizzQuestionLMS row = db.quizzQuestionDao().getQuizzQuestion("2", 501L);
        assertEquals("0/1 tries 2", row.getScoreObtained() + "/" + row.getScoreExpected() + " tries " + row.getTryDone());

        // Reopening question 2 first ticks the last saved answer "b". It also keeps the retry
        // button hidden while the "Réessayer" label is in the script.
        quiz.checkQuizzQuestion(web, "2");
        String reopened = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reopened, reopened.startsWith("document.getElementById(\"b\").checked = true;"));
        assertTrue(reopened, reopened.contains("newTryBtn.style.display ='none'") && reopened.contains("Réessayer"));
    }

    @Test
    public void typedAnswersScoreByTheirRules() {
        BSFDatabase db = installRows();
        QuizzLms quiz = quiz(db, 502);
        CustomWebView web = new CustomWebView(app);

        // "SAVON" matches "Savon" regardless of case for 2 of 2. "6" is not "5", so it scores 0 of
        // 1 with the wrong-answer feedback "Cinq". "eau" matches "eau " despite the trailing
        // space, so the matching scores 2 of 2.
        quiz.setScoreShortAnswer(quiz.getQuizzMap().get("1"), new String[]{"SAVON"}, web);
        quiz.setScoreNumeric(quiz.getQuizzMap().get("2"), new String[]{"6"}, web);
        quiz.setScoreCorrespondant(quiz.getQuizzMap().get("3"), new String[]{"eau", "feu"}, web);
        StringBuilder scores = new StringBuilder();
        for (String id : new String[]{"1", "2", "3"}) {
            QuizzQuestionLMS row = db.quizzQuestionDao().getQuizzQuestion(id, 502L);
            scores.append(row.getScoreObtained()).append('/').append(row.getScoreExpected()).append(' ')
                    .append(db.quizzAnswerDao().getQuizzAnswer(id, 502L).getFeedback()).append("; ");
        }
        // With empty feedback on the matching answers in quiz.json, the stored feedback is "Bonne
        // réponse !".
        assertEquals("2/2 Oui; 0/1 Cinq; 2/2 Bonne réponse !; ", scores.toString());

        quiz.setResultPage(web);
        // The result page shows 2 + 0 + 2 = 4 out of 2 + 1 + 2 = 5, and Nutrition's stored
        // progress is then 100.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"4/5\""));
        assertEquals(100, db.courseTitleDao().getCourseByTitle("Nutrition").getProgress());
    }

    @Test
    public void chapterAndCourseProgressCountTheOpenedLessons() throws Exception {
        BSFDatabase db = installRows();
        // The view model is created through the app's view-model factory rather than from a
        // screen.
        SingleCoursesViewModel course = Injection.provideViewModelFactory(app).create(SingleCoursesViewModel.class);
        WebView web = new WebView(app);
        // Marks lecon_1 of chapter 1 as opened, given as its full local-server URL.
        course.setLessonProgress(BASE + "c1/chapitre1/lecon_1/lecon_1.html");

        // the start page's script answers LMSgetChapters() with its chapters, URL-encoded
        course.showChaptersProgress(web);
        String one = URLEncoder.encode("/kajou/formation/LMS/cours/c1/chapitre1", "UTF-8");
        String two = URLEncoder.encode("/kajou/formation/LMS/cours/c1/chapitre2", "UTF-8");
        // Robolectric runs no script, so the test answers the evaluated call itself: a JSON string
        // holding both chapter paths, URL-encoded and separated by a comma.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + one + "," + two + "\"");

        String shown = shadowOf(web).getLastEvaluatedJavascript();
        // Chapter 1 has its only lesson opened, giving 100, and chapter 2 has none, giving 0.
        assertTrue(shown, shown.startsWith("LMSsetChaptersProgress(") && shown.contains("\"" + one + "\":100") && shown.contains("\"" + two + "\":0"));
        CourseTitleLMS hygiene = db.courseTitleDao().getCourseByTitle("Hygiène");
        // The course counts 1 opened lesson of 2, which is 50%, and it is marked started.
        assertEquals("50% started", hygiene.getProgress() + "% " + (hygiene.getStart() ? "started" : ""));
    }

    /** The card's rows as the install writes them, without the screens around it. */
    private BSFDatabase installRows() {
        // run() is called directly, so the install finishes on the test thread before the database
        // is read.
        new UnzipCardRunnable(app, card, "formation", new Handler(Looper.getMainLooper())).run();
        return BSFDatabase.getDataBase(app);
    }

    private QuizzLms quiz(BSFDatabase db, long id) {
        // The QuizzLms is built from the stored quiz row and the four DAOs it writes scores and
        // progress to.
        return new QuizzLms(db.quizzDao().getQuizz(id), app, db.quizzDao(), db.quizzQuestionDao(), db.quizzAnswerDao(), db.courseTitleDao());
    }

    /** The app's install of the card found on the SD card, and the service it starts, run as Android would. */
    private void install(MainActivity activity) throws Exception {
        CardViewModel cards = new ViewModelProvider(activity).get(CardViewModel.class);
        // loadCardToInstall must come before installCard.
        cards.loadCardToInstall(activity);
        cards.installCard(activity, false);
        // Running the main looper lets the posted install work finish and start the service.
        TestHost.runMainLooper(Duration.ofSeconds(2));
        Intent started = shadowOf(app).getNextStartedService();
        // Robolectric does not run a started service on its own, so the Intent the app sent is
        // taken and the service is built and run with it.
        Robolectric.buildService(InstallArchive.class, started).create().startCommand(0, 1);
    }

    private static int screen(MainActivity activity) {
        // Returns the id of the navigation destination currently shown by the nav host.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        // The 500 ms of main looper lets the navigation and list binding finish before the caller
        // asserts.
        TestHost.runMainLooper(Duration.ofMillis(500));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The engine finished loading a page. */
    private static void loaded(WebView web, String url) {
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /** A link of the page tapped, and the page it opens loaded. */
    private static void follow(WebView web, String url) {
        // shouldOverrideUrlLoading stands for a tapped link, and the assertion requires the app's
        // client to load that URL into the WebView itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        loaded(web, url);
    }

    /** The page's script calls the app's "jsInterface". */
    private static void js(WebView web, String method, Object... args) throws Exception {
        Object target = shadowOf(web).getJavascriptInterface("jsInterface");
        // Every declared method with this name is invoked, and setAccessible allows calling one
        // that is not public.
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(target, args);
            }
        }
        // The main looper then runs so work posted by the interface, such as evaluated scripts or
        // page loads, has happened before the caller checks.
        TestHost.runMainLooper(Duration.ofMillis(100));
    }

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] get(String url) throws IOException {
        // Proxy.NO_PROXY bypasses the JVM-wide proxy that installInThisJvm sets, so the request
        // reaches LocalServer directly; anything but 200 fails before the body is read.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
