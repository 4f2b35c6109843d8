/*
 * Installs a card whose files are already unpacked under the kajou folder, then reports the
 * outcome to a Handler. run reads configCarte.json for card-level data. It then handles each CMS
 * and LMS subfolder that exists: it writes its categories, courses, chapters, lessons and quizzes
 * to BSFDatabase and starts the InstallArchive service through installService. Finally it saves a
 * MyCards row and posts one Message with the card name and a success flag. The category and course
 * lists are instance fields that run fills and never clears.
 */
package com.meltavio.kajou.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.database.entities.lms.ChapterLMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.LessonLMS;
import com.meltavio.kajou.database.entities.lms.QuizzLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.InstallArchive;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Runnable whose run does all the work in order on the calling thread and ends by posting one
 * Message to the handler given to the constructor.
 */
public class UnzipCardRunnable implements Runnable {

    /* STATUS */
    public static final String RESULT_SUCCESS = "result_success";
     private static final String TAG="UnzipCardRunnable";
    /* KEYS */
    private static final String CARD_NAME = "name";
    private static final String CARD_ID = "id";
    /**
     * Set from the CMS config and then overwritten by the LMS config, so when a card has both
     * sections the LMS colour is the one stored on the card.
     */
    private String carteColorLMSCMS;
    /**
     * These section labels stay null when their section folder is absent or its config fails
     * before they are assigned; they are passed to MyCards as they are.
     */
    private String carteDescriptionCMS;
    private String carteDescriptionLMS;
    private String carteTitreCMS;
    private String carteTitreLMS;
    /**
     * Assigned only at the end of a successful outer try, so the result message carries null as
     * the name when card-level parsing fails.
     */
    private String mCardName;
    private Long mCardId;
    //  LMS LOCAL
    private final ArrayList<String> myCate = new ArrayList<>();
    /**
     * Parallel to myCate: index i holds the comma-joined course references of category myCate[i],
     * with the newest reference first.
     */
    private final ArrayList<String> myCateReference = new ArrayList<>();
    /**
     * Course title rows for every course in cours.json, inserted in one batch after the course
     * loop ends.
     */
    private final List<CourseTitleLMS> courseTitleLMSListSave = new ArrayList<>();
    /**
     * LMS category rows built from the LMS config, inserted in one batch.
     */
    private final List<CategorieLMS> categorieListSave = new ArrayList<>();

    /**
     * Used only to log the archive path; all reads go through the directory built from
     * strFileArchive.
     */
    private final File mFileArchive;
    /**
     * Name of the card folder under kajou, also stored on the MyCards row as its file reference.
     */
    private final String strFileArchive;
    private final Context mContext;
    private final CategorieCMSDao mcategorieCMSDao;
    private final Handler mInstallationHandler;

    /**
     * Reusable buffer of CMS category rows for one entry of "categories"; it is cleared after each
     * insertAll.
     */
    private final ArrayList<CategorieCMS> mCateCMS = new ArrayList<>();

    /**
     * These four come from configCarte.json through optString, so they hold an empty string when
     * their key is absent.
     */
    private String type;
    private String mode;
    private String cardTitle;
    private String cardSubtitle;



    public UnzipCardRunnable(Context context,
                             File mFileArchive, String file_archive,
                             Handler installationHandler) {
        this.mFileArchive = mFileArchive;
        this.strFileArchive = file_archive;
        this.mContext = context;
        this.mcategorieCMSDao = BSFDatabase.getDataBase(context).categorieCMSDao();
        this.mInstallationHandler = installationHandler;

    }

    @Override
    public void run() {
        // One Intent serves both section starts, so extras from the CMS call, such as the
        // directory path, are still set when the LMS call starts the service.
        Intent serviceIntent = new Intent(mContext, InstallArchive.class);
        String CARD_KEY_FILENAME_PATH = String.valueOf(mFileArchive);

        Log.i(TAG, "" + CARD_KEY_FILENAME_PATH);
        boolean carteCMS = false;
        boolean carteLMS = false;
        boolean isSuccess=true;

        // Card root directory: the storage root returned by isRemovableSDCardAvailable, plus
        // /kajou/, plus the folder name; every later path is built from it.
        String dossiercarte = Function.isRemovableSDCardAvailable(mContext,getClass()) + "/kajou/" + strFileArchive;
        String pathOfJson = dossiercarte + "/configCarte.json";

        String nomCATEGORIE1 = "";
        String nomCATEGORIE1bis = "";
        File fichiersjson = new File(pathOfJson);
        try {
            String stringCarteJson = Function.getArchiveData(fichiersjson);
            JSONObject carteJsonObject = new JSONObject(stringCarteJson);
            // The random fallback is computed even when idCard exists; when the key is absent, new
            // random ids are drawn until no stored card has that id.
            long idCarte = carteJsonObject.optInt("idCard",Function.getRandomIntegerBetweenRange(0, 1000));
            if (!carteJsonObject.has("idCard")) {
                MyCardsDao idCardDao = BSFDatabase.getDataBase(mContext).myCardsDao();
                while (idCardDao.getCardById(idCarte) != null) {
                    idCarte = Function.getRandomIntegerBetweenRange(0, 1000);
                }
            }
            // getString throws JSONException when any of these four keys is missing; that is
            // caught by the outer handler, so no card row is saved and failure is reported.
            String nomCarte = carteJsonObject.getString("nomCarte");
            String version = carteJsonObject.getString("version");
            String couleurCarte = carteJsonObject.getString("couleurCarte");
            String dateCreation = carteJsonObject.getString("dateCreation");
            String description = carteJsonObject.optString("descriptionGlobal");
            // optBoolean yields false when the key is absent.
            boolean cyphering=carteJsonObject.optBoolean("cyphering");
            String logo=carteJsonObject.optString("logo");

            type=carteJsonObject.optString("type");
            mode=carteJsonObject.optString("mode");
            cardTitle=carteJsonObject.optString("card_title");
            cardSubtitle=carteJsonObject.optString("card_subtitle");

            /**
             *Get tme creation of the Card
             */
            Date date = new Date();
            Locale locale = Locale.getDefault();
            // The formatter first parses dateCreation in yyyy-MM-dd HH:mm:ss, where a mismatch
            // throws ParseException; applyPattern then switches it to dd/MM/yyyy for both dates
            // written to MyCards.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);

            Date parseCreationDateFormat = sdf.parse(dateCreation);
            sdf.applyPattern("dd/MM/yyyy");


            // Which of these subfolders exist decides which sections are installed; KLMS is only
            // flagged and handed to KLMSHttpManager.
            File fileCMS = new File(dossiercarte+ "/CMS");
            File fileLMS = new File(dossiercarte+ "/LMS");
            File fileKLMS = new File(dossiercarte+ "/KLMS");


            // VERIFIER LA PRESENCE D'UN REPERTOIE CMS
            if (fileCMS.exists()) {

                // Set before parsing, so the card is marked as CMS even when its config fails to
                // parse.
                carteCMS = true;

                /**
                 *  GET AND STORED  DATA FROM JSON config
                 */
                String pathOfCMSConfig = dossiercarte + "/CMS/config/config.json";
                File fileConfigCMS = new File(pathOfCMSConfig);
                try {

                    String jsonStringCMS = Function.getArchiveData(fileConfigCMS);
                    JSONObject configCMSJsonObject = new JSONObject(jsonStringCMS);
                    carteColorLMSCMS = configCMSJsonObject.getString("couleur");
                    carteDescriptionCMS = configCMSJsonObject.getString("description");
                    carteTitreCMS = configCMSJsonObject.optString("titreCMS");

                    JSONArray cmsJsonArray = configCMSJsonObject.getJSONArray("categories");
                    JSONArray correspondanceJsonArray = configCMSJsonObject.getJSONArray("correspondance");
                    // Maps a category id string to its (titre, description) pair from the
                    // correspondance array.
                    Map<String, Pair<String, String>> correspondances = new HashMap<>();

                    for (int i = 0; i < correspondanceJsonArray.length(); i++)
                    {

                        JSONObject c = correspondanceJsonArray.getJSONObject(i);
                        String id = c.getString("id");
                        String titre = c.getString("titre");
                        String descriptionCorrespondance = c.getString("description");
                        Pair<String,String> labels = new Pair<>(titre, descriptionCorrespondance);
                        correspondances.put(id, labels);
                    }


                    // Each entry of categories is an object keyed "0", "1", … giving a path of
                    // category ids from root to leaf; jsonCMScat[j] is the id at depth j.
                    for (int i = 0; i < cmsJsonArray.length(); i++) {
                        JSONObject jsonCMS = cmsJsonArray.getJSONObject(i);
                        String[] jsonCMScat = new String[jsonCMS.length()];

                        for (int j = 0; j < jsonCMS.length(); j++) {
                            jsonCMScat[j] = jsonCMS.optString(String.valueOf(j));
                        }

                        // For example, the entry {"0":"3","1":"7"}, where correspondance maps 3 to
                        // title A and 7 to title B, yields row 3 titled A with empty parent fields
                        // and row 7 titled B with parent title A and parent id "3".
                        for (int j = 0; j != jsonCMS.length(); j++)
                        {
                            Pair<String, String> labels = correspondances.get(jsonCMScat[j]);
                            String parent = (labels != null) ? labels.first : null;
                            String descriptionCategorie = (labels != null) ? labels.second : null;

                            // optString returns an empty string for a missing key, and such levels
                            // are skipped.
                            if (jsonCMScat[j] != null && !jsonCMScat[j].isEmpty())
                            {
                                // A non-numeric id throws NumberFormatException, which the
                                // catch-all below turns into a CMS failure.
                                int idCategorie = Integer.parseInt(jsonCMScat[j]);
                                // Ids already stored for this card are skipped, so a category
                                // shared by several paths is inserted once.
                                if (mcategorieCMSDao.getCategoryCountByIdAndCardId(idCategorie, idCarte) == 0)
                                {
                                    CategorieCMS categorieCMS;
                                    if (j == 0) {
                                        categorieCMS = new CategorieCMS(idCategorie, idCarte, parent, "", "", descriptionCategorie, false, "", "");
                                    } else {
                                        nomCATEGORIE1bis = correspondances.get(jsonCMScat[j - 1]).first;
                                        nomCATEGORIE1 = jsonCMScat[j-1];
                                        categorieCMS = new CategorieCMS(idCategorie, idCarte, parent, nomCATEGORIE1bis, nomCATEGORIE1, descriptionCategorie, false, "", "");
                                    }
                                    mCateCMS.add(categorieCMS);
                                }
                            }

                        }
                        // Inserting after each path entry lets the next entry's count check see
                        // the rows just written.
                        mcategorieCMSDao.insertAll(mCateCMS);
                        mCateCMS.clear();
                    }
                } catch (Exception e) {
                    isSuccess=false;
                    Log.e(TAG, "run: ", e);
                }

                // Starts InstallArchive for the CMS section only after its category rows are
                // written.
                installService(serviceIntent,dossiercarte,"CMS",nomCarte,idCarte);

            }

            if (fileLMS.exists()) {
             carteLMS = true;

                /**
                 * GET AND STORED DATA FROM JSON COURSE
                 * */
                try {
                    File fileCourseLMS = new File(dossiercarte+ "/LMS/cours.json");
                    String jsonStringCoursLMS = Function.getArchiveData(fileCourseLMS);

                    JSONObject jsonCoursLMS = new JSONObject(jsonStringCoursLMS);
                    JSONArray jaJSONObject = jsonCoursLMS.getJSONArray("courses");

                    for (int i = 0; i < jaJSONObject.length(); i++)
                    {
                        JSONObject jsonCoursLMSCourse = jaJSONObject.getJSONObject(i);
                        String titre = jsonCoursLMSCourse.optString("name");
                        // Once .json is removed, the reference is the course key and the folder
                        // name under LMS/cours, and it links chapters, lessons and quizzes to the
                        // course.
                        String reference = jsonCoursLMSCourse.optString("reference");
                        // Remove .json from reference
                        reference = reference.replace(".json","");
                        String categorie = jsonCoursLMSCourse.optString("categorie");

                        CourseTitleLMS courseTitleLMS = new CourseTitleLMS(0, idCarte, titre, categorie,reference,false, -1, false,"","",reference);
                        courseTitleLMSListSave.add(courseTitleLMS);


                        // Groups courses by category in first-seen order; for example, c1 in A, c2
                        // in B and c3 in A give myCate [A, B] and myCateReference ["c3,c1", "c2"].
                        if(!myCate.isEmpty())
                        {
                            // si categorie inclus dans la liste on incrémente
                            if (myCate.contains(categorie)) {
                                for (int rang = 0; rang < myCate.size(); rang++) {
                                    // pour comparer les références
                                    if (myCate.get(rang).equals(categorie)) {
                                        String strCategorieReference = myCateReference.get(rang);
                                        strCategorieReference = reference + ',' + strCategorieReference;
                                        myCateReference.set(rang, strCategorieReference);
                                    }
                                }

                            } else {
                                myCate.add(categorie);
                                myCateReference.add(reference);
                            }

                        }else {  // add name category for 1st time to compare others categories
                            myCate.add(categorie);
                            myCateReference.add(reference);
                        }

                        /**
                         *  CHAPTER AND LESSON PARSER
                         */
                        String pathCoursOfReference = dossiercarte+ "/LMS/cours/" + reference;
                        File fileReference = new File(pathCoursOfReference);

                        // Each quiz.json read below must be a JSON array whose last element
                        // carries idQuizz.
                        List<File> directoryList = UtilsFiles.listFilesRecursively(fileReference,pathname -> pathname.isDirectory() || pathname.getName().equals("quiz.json"));

                        // HERE JSON OF QUIZZ
                        for (File mfile : directoryList) {
                            String mjsonQuiz = Function.getArchiveData(mfile);
                            JSONArray quizzArray = new JSONArray(mjsonQuiz);
                            JSONObject object = quizzArray.getJSONObject((quizzArray.length() - 1));
                            long quizzId = object.getLong("idQuizz");
                            String path = mfile.getPath();
                            // The stored path is the part from /kajou/ onward, relative to the
                            // storage root; chapters and lessons store their paths the same way.
                            String[] contents = path.split("/kajou/");
                            String quizzPath = "/kajou/" + contents[1];
                            QuizzDao quizzDao = BSFDatabase.getDataBase(mContext).quizzDao();
                            quizzDao.insertQuizz(new QuizzLMS(quizzId, reference, quizzPath, false));
                        }

                        /**
                         * Chapitres
                         */
                        List<File> courseList = UtilsFiles.listDirectories(fileReference);
                        // Only immediate subfolders whose name starts with "chapitre" become
                        // chapters. Inside each one, subfolders starting with "lecon" become
                        // lessons, which are linked to the course reference rather than to the
                        // chapter.
                        for (File mdirectory : courseList) {

                            if (mdirectory.getName().startsWith("chapitre")) {

                                String path = String.valueOf(mdirectory.getPath());
                                String[] contents = path.split("/kajou/");

                                String pathChapitre = "/kajou/" + contents[1];
                                String nameChapitre = mdirectory.getName();
                                ChapterLMS chapitreLMS = new ChapterLMS(nameChapitre, pathChapitre, reference, idCarte, false,-1,false);
                                BSFDatabase.getDataBase(mContext).chapterDao().insertChapter(chapitreLMS);
                                /**
                                 * Lesson parser
                                 */
                                List<File> lessonList = UtilsFiles.listDirectories(mdirectory);
                                for (File mdirectoryLesson : lessonList) {
                                    if (mdirectoryLesson.getName().startsWith("lecon")) {
                                        String pathLesson = String.valueOf(mdirectoryLesson.getPath());
                                        String[] contentsLesson = pathLesson.split("/kajou/");
                                        pathLesson = "/kajou/" + contentsLesson[1];
                                        String nameLesson = mdirectoryLesson.getName();
                                        LessonLMS lessonLMS = new LessonLMS(nameLesson, pathLesson, reference, false);
                                        BSFDatabase.getDataBase(mContext).lessonDao().insertLesson(lessonLMS);
                                    }
                                }
                            }


                        }

                    }

                    // Course titles are written only after every course succeeds; an exception
                    // mid-loop leaves the chapters, lessons and quizzes of earlier courses stored
                    // but no titles.
                    BSFDatabase.getDataBase(mContext).courseTitleDao().insertAll(courseTitleLMSListSave);

                } catch (IOException | JSONException e) {

                    Log.e(TAG, "run: ", e);
                    isSuccess=false;

                }



                    // Runs even when the course pass failed, using whatever categories myCate
                    // gathered before the failure.
                    try {
                        /**
                         *  GET AND STORED DATA FROM LMS JSON CONFIG
                         */
                        String pathOfLMSConfig = dossiercarte + "/LMS/config/config.json";

                        File fileConfigLMS = new File(pathOfLMSConfig);
                        String jsonStringLMS = Function.getArchiveData(fileConfigLMS);
                        JSONObject configLMSJsonObject = new JSONObject(jsonStringLMS);
                        carteColorLMSCMS = configLMSJsonObject.getString("couleur");
                        carteDescriptionLMS = configLMSJsonObject.optString("description","");
                        carteTitreLMS = configLMSJsonObject.getString("titre");

                        // The categories object holds a count in "nbre", names under keys "1" to
                        // "nbre", and an optional colour under "couleurCategorie" plus the same
                        // number.
                        String nb = configLMSJsonObject.getJSONObject("categories").getString("nbre");
                        int i = Integer.parseInt(nb);
                        int j;
                        for (j = 1; j <= i; j++) {
                            String nameCategorie = configLMSJsonObject.getJSONObject("categories").getString(j + "");
                            String LMSCategorieColor;
                            if (configLMSJsonObject.getJSONObject("categories").has(("couleurCategorie" + j))) {
                                LMSCategorieColor = configLMSJsonObject.getJSONObject("categories").getString(("couleurCategorie" + j));
                            } else {
                                // Fallback colour is colorPrimary with its alpha byte masked off,
                                // written as hex; for example, 0xFF3F51B5 becomes "#3f51b5".
                                LMSCategorieColor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorPrimary) & 0x00ffffff);
                            }
                            // ajout de la catégorie dans la liste

                            for (int rang = 0; rang < myCate.size(); rang++) {
                                // pour comparer les références
                                if (myCate.get(rang).equals(nameCategorie)) {

                                    CategorieLMS categorieLMS = new CategorieLMS(nameCategorie, idCarte, LMSCategorieColor, myCateReference.get(rang), false);
                                    categorieListSave.add(categorieLMS);
                                }
                            }
                        }
                        Log.d("INSTALL_CARD", "INsertion BD " + categorieListSave.size());
                        BSFDatabase.getDataBase(mContext).categorieDao().insertAll(categorieListSave);

                    } catch (IOException | JSONException e) {
                        Log.e(TAG, "run: ", e);
                        isSuccess=false;

                    }

                // The LMS start adds no directory extra itself, though one may remain on the
                // Intent from the CMS start.
                installService(serviceIntent,dossiercarte,"LMS",nomCarte,idCarte);

            }



             /* Send card to database */
            MyCards myCard = new MyCards(idCarte, (long) 0, "kajou", "" + sdf.format(date), sdf.format(parseCreationDateFormat), version, nomCarte.toUpperCase(), couleurCarte,
                    carteColorLMSCMS, description, carteDescriptionCMS, carteDescriptionLMS,
                    carteTitreCMS, carteTitreLMS, 1, strFileArchive, carteCMS, carteLMS,fileKLMS.exists(),true,cyphering,logo,fileKLMS.exists() ? "/"+strFileArchive+"/":"",type,mode,cardTitle,cardSubtitle);
            // The row above stores today's date as the install date and the creation date in
            // dd/MM/yyyy, the name in upper case, and "/folder/" as the KLMS path only when a KLMS
            // folder exists.
            myCard.setInstalled(true);

            if (fileKLMS.exists()) {
                // Both callbacks are empty, so the outcome of the KLMS storage is not waited for
                // or used here.
                KLMSHttpManager.storedLocalECardCourseKLMSDb(mContext, myCard, new OnApiListener<MyCards>() {
                    @Override
                    public void onServerFailure(Exception e) {

                    }

                    @Override
                    public void onSuccess(MyCards success) {

                    }
                });
            }

            try {
                MyCardsDao cardDao = BSFDatabase.getDataBase(mContext).myCardsDao();
                // An existing id means reinstall: the row is updated with ECard set to false;
                // otherwise it is inserted. Either way the id is saved as the last card id.
                if (cardDao.getCardById(myCard.getMycardsid()) != null) {
                    myCard.setECard(false);
                    cardDao.updateCards(myCard);
                }
                else {
                    cardDao.insertCards(myCard);
                }

                KajouSharedPrefs.getInstance(mContext).saveDataLong("KEY_LAST_ID_CARD", myCard.getMycardsid());
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }

            // done installing
            mCardName = nomCarte.toUpperCase();
            // Stops the InstallArchive service once all sections have been handled; this line is
            // skipped when an earlier card-level exception jumps to the catches.
            mContext.stopService(serviceIntent);
        }catch (IOException e) {
            e.printStackTrace();
            isSuccess=false;
        } catch (ParseException e) {
            e.printStackTrace();
            isSuccess=false;
        } catch (JSONException e) {
            Log.e(TAG, "run: ",e );
            isSuccess=false;
        }


        // The receiver reads the name under "name" and the flag under RESULT_SUCCESS.
        Message message = mInstallationHandler.obtainMessage();
        Bundle messageBundle = new Bundle();
        messageBundle.putString(CARD_NAME, mCardName);
        messageBundle.putBoolean(RESULT_SUCCESS, isSuccess);
        message.setData(messageBundle);
        // Place message in the Handler's queue so it can be processed
        mInstallationHandler.sendMessage(message);
    }

    /**
     * methode d'insertion dans la db local
     */
    private void installService(Intent serviceIntent,String directory,String card,String nomCarte,long idCard){
        // Despite its key, CARD_FILENAME_PATH_KEY carries the card name. CARD names the section,
        // and only a CMS start adds the directory path before the service starts.
        serviceIntent.putExtra("CARD_FILENAME_PATH_KEY",  nomCarte);
        serviceIntent.putExtra("CARD", card);
        if(card.equals("CMS")){
            serviceIntent.putExtra("CARD_DIRECTORY_PATH_KEY",  directory);
        }
        serviceIntent.putExtra("CARD_ID_KEY",  idCard );
        mContext.startService(serviceIntent);

    }
}
