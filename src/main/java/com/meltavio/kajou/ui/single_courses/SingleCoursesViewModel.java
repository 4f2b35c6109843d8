package com.meltavio.kajou.ui.single_courses;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.lesson.LessonDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.ChapterLMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.LessonLMS;
import com.meltavio.kajou.database.entities.lms.QuizzLMS;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * This class represents the viewModel for UI course navigation
 */

public class SingleCoursesViewModel extends ViewModel {

    /**
     * Tag used by every Log call in this class.
     */
    private static final String TAG = "SingleCoursesViewModel";

    private final Application context;
    private QuizzLms quizz;
    /**
     * Card file name set by getCourse and getCurrentChapterUrl; every archive path below is built
     * from it, so one of them must run first.
     */
    private String archiveDirectory;
    private String currentUrl;
    /**
     * Set by getCourse, getCurrentChapterUrl and getFavorite; setcurrentUrl and
     * setStatusFavoriteCourseButton act on whichever course was read last.
     */
    private String currentCourseTitle;
    private final CourseTitleDao courseTitleDao;
    private final UserDao userDao;
    private final FavorisDao favorisCourseLMSDao;
    private final QuizzDao quizzDao;
    private final QuizzQuestionDao quizzQuestionDao;
    private final QuizzAnswerDao quizzAnswerDao;
    private final ChapterDao chapterDao;

    /**
     * constructor
     * keeps the context and all Dao
     */
    public SingleCoursesViewModel(Application context,CourseTitleDao mCourseTitleDao, FavorisDao favorisCourseLMSDao, UserDao userDao,
                           QuizzDao quizzDao,
                           QuizzQuestionDao quizzQuestionDao,
                           QuizzAnswerDao quizzAnswerDao,
                           ChapterDao chapterDao) {
        this.context = context;
        this.courseTitleDao = mCourseTitleDao;
        this.favorisCourseLMSDao = favorisCourseLMSDao;
        this.userDao = userDao;
        this.quizzDao = quizzDao;
        this.quizzQuestionDao = quizzQuestionDao;
        this.quizzAnswerDao = quizzAnswerDao;
        this.chapterDao = chapterDao;
    }


    /**
     * this method is call to save or change the url of current course
     */
    public void setcurrentUrl(String url) {
        // url must not be null. The start-page check marks the course last set in
        // currentCourseTitle, so a course must be loaded before the first url arrives.
        this.currentUrl = url;
        // if this is the start page detected, mark it as started
        if (url.endsWith("_start.html")) {
            courseTitleDao.updateisStart(true,currentCourseTitle);
        }
    }

    public QuizzLms getQuizz() {
        if (quizz == null) {
            String quizzUrlPath = null;
            try {
                URI uri = new URI(currentUrl);
                quizzUrlPath = new File(uri.getPath()).getParent();
            } catch (URISyntaxException e) {
                Log.e(TAG, "getQuizz: ", e);
            }
            List<QuizzLMS> quizzList = quizzDao.getQuizzInPath(quizzUrlPath);
            if (!quizzList.isEmpty()) {
                quizz = new QuizzLms(quizzList.get(0),context, quizzDao, quizzQuestionDao, quizzAnswerDao,courseTitleDao);
            } else {
                Log.w(TAG, "getQuizz: no quizz found in path " + quizzUrlPath);
            }
        }
        return quizz;
    }

    /**
     * Returns null when the card is null or no course has this title. Side effect: records the
     * course title and the card's archive directory for later calls.
     */
    public ArrayList<ChapterLMS> getCurrentChapterUrl(String courseTitle, MyCards currentCard) {
        currentCourseTitle = courseTitle;

        ArrayList<ChapterLMS> chapter;
        if(currentCard != null){
            archiveDirectory = currentCard.getFilename();
            CourseTitleLMS particularCourse = courseTitleDao.getCourseByTitle(courseTitle);

            if(particularCourse != null){
                chapter = new ArrayList<>();
                return (ArrayList<ChapterLMS>) chapterDao.getAllChapterByCourse(particularCourse.getReference());
            }
        }
        return null;
    }

    /**
     * this method is to get the course
     *
     * @param courseTitle Title of particular course
     */
    public CourseTitleLMS getCourse(String courseTitle,MyCards currentCard) {
        currentCourseTitle = courseTitle;
        CourseTitleLMS particularCourse;
        if(currentCard != null){
            archiveDirectory = currentCard.getFilename();

            particularCourse = courseTitleDao.getCourseByTitle(courseTitle);

            // With archive "A" and reference "R" the path is "/kajou/A/LMS/cours/R/R_start.html":
            // read from the storage root, then served under the same path by the local server on
            // port 8080.
            if(particularCourse != null){
                String srcUrl = "/kajou/" + archiveDirectory + "/LMS/cours/" + particularCourse.getReference() + "/" + particularCourse.getReference();
                srcUrl += "_start.html";

                File srcDir = new File(Function.isRemovableSDCardAvailable(context,getClass())+ srcUrl);

                //getting page content
                try {
                    String pageContent = Function.getArchiveData(srcDir);
                    particularCourse.setContenu(pageContent);
                } catch (IOException e) {
                    Log.e(TAG, "getCourse: ", e);
                }
                particularCourse.setUrl("http://localhost:8080" + srcUrl);
                particularCourse.setTitle(particularCourse.getTitle());

                return particularCourse;
            }
        }
        return null;
    }


    /**
     * this method is to get the favorite of a course
     *
     * @param courseTitle Title of particular course
     */
    public Favoris getFavorite(String courseTitle) {
        currentCourseTitle = courseTitle;
        return favorisCourseLMSDao.getFavorisByTitle(courseTitle);
    }


    /**
     * this method is to check if a course can be copy or not
     * @param context Application context
     * @param currentCard Card to be verify
     * @param currentCourse Course to be verify
     */
    public String canCopy(Context context, MyCards currentCard, String currentCourse) {

        // An active user must exist; its id names the per-user copy directory.
        User currentUser = userDao.getActiveUser();

        UtilsFiles.createDirectory(context.getExternalFilesDir(null), "/" + currentUser.getUserid() + "/LMS/cours");

        // Must run before sourcePath is built, because it sets archiveDirectory.
        CourseTitleLMS favoris = getCourse(currentCourse,currentCard);
        if (favoris != null){
            String sourcePath = Function.isRemovableSDCardAvailable(context,getClass()) + "/kajou/" + archiveDirectory + "/LMS/cours/" + favoris.getReference() + "/";
            return UtilsFiles.canCopy(context, sourcePath, currentUser);
        }

        // Returned when the card is null or the course is unknown.
        return "COPY_NOK_EXCEPTION";
    }

    /**
     * this fonction define the action to do to add a particular course to favorite
     */
    public void addFav(Context context, MyCards currentCard, String currentCourse) {
        FavorisDao favorisDao = BSFDatabase.getDataBase(context).favorisDao();

        User currentUser = userDao.getActiveUser();

        File rootFile = context.getExternalFilesDir(null);
        UtilsFiles.createDirectory(rootFile, "/" + currentUser.getUserid() + "/LMS/cours");

        // currentCard cannot be null past this check, because getCourse returns null for a null
        // card.
        CourseTitleLMS favoris = getCourse(currentCourse,currentCard);
        if (favoris != null){

            String sourcePath = Function.isRemovableSDCardAvailable(context,getClass()) + "/kajou/" + archiveDirectory + "/LMS/cours/" + favoris.getReference() + "/";
            String destinationPath = rootFile + "/" + currentUser.getUserid() + "/LMS/cours";

            // The copy is made first so the encryption below marks the user's copy, not the
            // source.
            UtilsFiles.copyFileOrDirectory(sourcePath, destinationPath);

            if (currentCard.isEncrypted()) {
                CipherUtils.setDirectoryEncrypted(new File(destinationPath, favoris.getReference() + "/"));
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());

            // The reference is stored with ".json" appended; deleteFav strips it again to find the
            // copied directory.
            Favoris fav = new Favoris(favoris.getTitle(), favoris.getReference() + ".json", favoris.getCategorie(), favoris.getUrl(),
                    "", "", false, true, "COURS", currentDateandTime);

            fav.setFolderName(currentCard.getFolderName());
            fav.setFromECard(currentCard.isECard());
            // The download entry is built from the saved favorite, so the insert order must be
            // kept.
            favorisDao.insertArticleCMS(fav);

            Telechargement dl = new Telechargement();
            dl.convertFromCourse(fav, favoris);
            BSFDatabase.getDataBase(context).telechargementDAO().insertItem(dl);

        }
    }


    /**
     * this method is defined the action to remove a course from favorite
     */
    public Boolean deleteFav(Context context,String selectedFav) {

        // A favorite with this title must exist, and so must an active user.
        Favoris favoris = favorisCourseLMSDao.getFavorisByTitle(selectedFav);

        User currentUser = userDao.getActiveUser();

        File rootFile = context.getExternalFilesDir(null);

        String src = rootFile + "/" + currentUser.getUserid() + "/LMS/cours/" + favoris.getReference().replace(".json", "");
        File repertoire = new File(src);
        boolean isSuppressed = false;
        // The database row is removed only when the directory is deleted, so a failed delete keeps
        // the favorite and returns false.
        if (UtilsFiles.deleteFileRecursive(repertoire)) {

            favorisCourseLMSDao.deleteArticle(favoris.getTitle());
            isSuppressed = true;
        }
        return isSuppressed;

    }


    /**
     * This method is to display the button 'Ajout Fav' or 'Suppr Fav' according to the status of courses
     */
    public void setStatusFavoriteCourseButton(WebView webView) {

        // get the favorite of the current course
        Favoris favoris = favorisCourseLMSDao.getFavorisByTitle(currentCourseTitle);

        // A favorite hides the add button and shows the delete button, and no favorite does the
        // reverse. The script checks each element, so pages without these buttons do nothing.
        if (favoris != null) {

            webView.evaluateJavascript(String.format("if(document.getElementById('btn-add-fav') != undefined){document.getElementById('btn-add-fav').style.display ='%s'};if(document.getElementById('btn-del-fav') != undefined){document.getElementById('btn-del-fav').style.display ='%s';}", "none", "inline"),null);

        } else {
            webView.evaluateJavascript(String.format("if(document.getElementById('btn-add-fav') != undefined){document.getElementById('btn-add-fav').style.display ='%s'};if(document.getElementById('btn-del-fav') != undefined){document.getElementById('btn-del-fav').style.display ='%s';}", "inline", "none"),null);

        }
    }

    /**
     * show chapters progress on course
     */
    public void showChaptersProgress(WebView webView) {
        // purge current quizz to force reload
        this.quizz = null;
        // get all existing chapters
        webView.evaluateJavascript("LMSgetChapters();", value -> {
            // init lesson dao
            LessonDao lessonDao = BSFDatabase.getDataBase(context).lessonDao();
            // value contains an array of chapters, read them one by one
            HashMap<String, Integer> chaptersProgress = new HashMap<>();
            // Ends up as the reference of the last chapter that has lessons.
            String courseReference = "";
            // clean current value to split it
            value = value.replace("\"", "");
            // Quotes come from the JSON-encoded script result. The split is done before decoding,
            // so an encoded comma stays inside one entry.
            String[] testStart = value.split(",");
            int totalCompletedChapters = 0;
            for (String url : testStart) {
                try {
                    // url is encoded, decode it
                    String chapterPath = URLDecoder.decode(url, "UTF-8");
                    // do the job
                    int countAll = lessonDao.countAllLessonInPath(chapterPath);
                    if (countAll > 0) {
                        int countCompleted = lessonDao.countCompletedLessonInPath(chapterPath);
                        // Integer division truncates: 2 of 3 lessons gives 66. Chapters without
                        // lessons get -1 instead.
                        int completionPourcent = countCompleted * 100 / countAll;
                        // populate result map
                        chaptersProgress.put(url, completionPourcent);
                        // update chapter object in database
                        chapterDao.updateProgress(chapterPath, completionPourcent);
                        // mark chapter as started
                        chapterDao.updateStartChapter(chapterPath, true);
                        // increment total completed chapters
                        totalCompletedChapters += chapterDao.countCompletedChaptersInCourse(chapterPath);
                        // get courseReference for later use
                        courseReference = BSFDatabase.getDataBase(context).lessonDao().getCourseReferenceFromLesson(chapterPath);
                    } else {
                        // populate result map with no lesson
                        chaptersProgress.put(url, -1);
                    }
                } catch (UnsupportedEncodingException ex) {
                    // An undecodable entry is skipped and gets no entry in the map sent back to
                    // the page.
                    Log.w(TAG, "unable to decode URL " + url);
                }
            }
            // check if there is any chapter associated to the current course
            int totalChapters = chapterDao.countAllChapterInCourse(courseReference);
            // Guards the division below; 1 of 3 chapters gives 33.
            if (totalChapters > 0) {
                // calculate course completion in percent
                int courseCompletion = totalCompletedChapters * 100 / totalChapters;
                // update course object in database
                courseTitleDao.updateProgress(courseCompletion, courseReference);
                // mark it as started
                courseTitleDao.updateisStartByReference(true, courseReference);
            }
            // display progress
            webView.evaluateJavascript(String.format("LMSsetChaptersProgress(%s);", new Gson().toJson(chaptersProgress)), null);
        });
    }


    /**
     * set the start status of one lesson
     */
    public void setLessonProgress(String url) {
        try {
            if (url != null && !url.isEmpty()) {
                url = URLDecoder.decode(url, "UTF-8");
                // remove the local server prefix and the file name from the url
                // 21 is the length of "http://localhost:8080"
                url = url.substring(20 + 1, url.lastIndexOf("/"));
                // search related lesson
                LessonLMS lesson = BSFDatabase.getDataBase(context).lessonDao().getLesson(url);
                if (lesson != null) {
                    lesson.setStart(true);
                    BSFDatabase.getDataBase(context).lessonDao().updateLesson(lesson);
                }
            }
            // purge current quizz to force reload
            this.quizz = null;
        } catch (UnsupportedEncodingException ex) {
            Log.w(TAG, "unable to decode URL " + url);
        }
    }

    /**
     * get the current Url
     */
    public String getCurrentUrl() {
        return this.currentUrl;
    }

}
