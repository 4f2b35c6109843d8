/*
 * Builds view models for a ViewModelProvider from one fixed set of dependencies. The constructor
 * stores the application and seven DAOs, and every create call hands those same instances to a new
 * SingleCoursesViewModel. A request for any class that SingleCoursesViewModel cannot be assigned
 * to fails with an IllegalArgumentException.
 */
package com.meltavio.kajou.injections;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.ui.single_courses.SingleCoursesViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {


    /**
     * Shared by every view model this factory creates; none of these fields is reassigned after
     * construction.
     */
    private Application context;
    private CourseTitleDao courseTitleDao;
    private FavorisDao favorisDao;
    private UserDao userDao;
    private QuizzDao quizzDao;
    private QuizzQuestionDao quizzQuestionDao;
    private QuizzAnswerDao quizzAnswerDao;
    private ChapterDao chapterDao;

    public ViewModelFactory(Application context, CourseTitleDao courseTitleDao, FavorisDao favorisDao, UserDao userDao, QuizzDao quizzDao, QuizzQuestionDao quizzQuestionDao, QuizzAnswerDao quizzAnswerDao, ChapterDao chapterDao) {
        this.context = context;
        this.courseTitleDao = courseTitleDao;
        this.favorisDao = favorisDao;
        this.userDao = userDao;
        this.quizzDao = quizzDao;
        this.quizzQuestionDao = quizzQuestionDao;
        this.quizzAnswerDao = quizzAnswerDao;
        this.chapterDao = chapterDao;
    }

    @Override
    public <T extends ViewModel>T create(Class<T> modelClass) {
        // True when modelClass is SingleCoursesViewModel or one of its supertypes, so a request
        // for ViewModel.class also yields a SingleCoursesViewModel.
        if (modelClass.isAssignableFrom(SingleCoursesViewModel.class)) {
            // The cast to T is unchecked; the assignability check above is what makes the object
            // fit the requested type.
            return (T) new SingleCoursesViewModel(context,  courseTitleDao, favorisDao, userDao, quizzDao, quizzQuestionDao, quizzAnswerDao, chapterDao);
        } else {
            throw new IllegalArgumentException("no ViewModel class");
        }
    }
}
