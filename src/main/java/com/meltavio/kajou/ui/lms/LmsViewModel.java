/*
 * Serves the LMS screens with course data read through BSFDatabase DAOs and filtered by card id.
 * Three lists held per ViewModel instance act as caches: each is filled on the first call that
 * finds it empty and then returned as is, so callers share the same list object. getCoursePicture
 * is static and builds a localhost URL for a course image after asking LocalServer to serve the
 * matching course files.
 */
package com.meltavio.kajou.ui.lms;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.courseune.CourseUneDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.CourseUneLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.LocalServer;

import java.util.ArrayList;
import java.util.List;

public class LmsViewModel extends ViewModel {
    private final ArrayList<CategorieLMS> mDataAllCourses = new ArrayList<>();
    private final ArrayList<CourseTitleLMS> mDataHeadlines = new ArrayList<>();
    private final ArrayList<CourseTitleLMS> courseTitlesLMS = new ArrayList<>();

    /**
     * Not cached: every call queries the started courses for the card and wraps them in a fresh
     * list.
     */
    public ArrayList<CourseTitleLMS> getMyCourses(Context context, long cardId) {
        CourseTitleDao courseTitleDao = BSFDatabase.getDataBase(context).courseTitleDao();
        return new ArrayList<>(courseTitleDao.getAllStartCourseByCardId(cardId));
    }

    /**
     * If the query returns nothing the list stays empty and the next call queries again; once
     * filled, later calls return it without a new query.
     */
    public ArrayList<CategorieLMS> getAllCourses(Context context, long myCardId) {
        if (mDataAllCourses.isEmpty()) {
            List<CategorieLMS> listCategorie = BSFDatabase.getDataBase(context).categorieDao()
                    .getAllCategoriesByCardId(myCardId);
            mDataAllCourses.addAll(listCategorie);
        }
        return mDataAllCourses;
    }

    /**
     * Same cache rule as getAllCourses: once courseTitlesLMS is filled, it is returned without
     * querying again.
     */
    public ArrayList<CourseTitleLMS> getCoursesByCategory(Context context, String categorieTitle, long cardId) {
        if (courseTitlesLMS.isEmpty()) {
            CourseTitleDao courseTitleDao = BSFDatabase.getDataBase(context).courseTitleDao();
            List<CourseTitleLMS> listCourse = courseTitleDao.getAllCourseTitleByCategorieAndCardId(categorieTitle, cardId);
            courseTitlesLMS.addAll(listCourse);
        }
        return courseTitlesLMS;
    }

    public ArrayList<CourseTitleLMS> getHeadlines(Context context, Long myCardId) {
        if (mDataHeadlines.isEmpty()) {
            CourseUneDao courseUneDao = BSFDatabase.getDataBase(context).courseUneDao();
            CourseTitleDao courseTitleDao = BSFDatabase.getDataBase(context).courseTitleDao();
            List<CourseUneLMS> listHeadlines = courseUneDao.getAllCourseUne(myCardId);
            // Each headline entry is looked up by its title to get the full course record, keeping
            // the headline order.
            for (CourseUneLMS c : listHeadlines) {
                mDataHeadlines.add(courseTitleDao.getCourseByTitle(c.getTitle()));
            }
        }
        return mDataHeadlines;
    }

    /**
     * Static so it can be called without a ViewModel. The card comes from the id last stored under
     * KEY_LAST_ID_CARD, or from the active card when that lookup finds nothing, and the id found
     * is stored back for the next call.
     */
    public static String getCoursePicture(Context context, String reference, boolean isFromUpdatedCard, String myCardIdUpdated, String myCardFilenameUpdated) {
        MyCards myCard;
        long idCard = KajouSharedPrefs.getInstance(context)
                .getDataLong("KEY_LAST_ID_CARD");
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        myCard = myCardsDao.getCardById(idCard);
        if (myCard == null) myCard = myCardsDao.getActiveCard();
        if (myCard != null) {
            KajouSharedPrefs.getInstance(context).saveDataLong("KEY_LAST_ID_CARD", myCard.getMycardsid());
        }

        LocalServer.getInstance().serveCourse(context, isFromUpdatedCard,myCardIdUpdated, myCardFilenameUpdated);
        if(isFromUpdatedCard)
            return "http://localhost:8080" + Function.getUpdatePath(context)+myCardIdUpdated+"/kajou/" + String.format("%s/%s/cours/%s/assets/%s.png", myCardFilenameUpdated,"LMS", reference, reference);
        else
            return "http://localhost:8080/kajou/" + String.format("%s/%s/cours/%s/assets/%s.png", myCard.getFilename(),"LMS", reference, reference);
    }

    public MyCards getActiveCard(Context context) {
        MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
        return myCardsDao.getActiveCard();
    }
}
