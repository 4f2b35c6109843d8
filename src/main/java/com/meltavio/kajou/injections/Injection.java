/*
 * Connects the data layer to the view models: provideViewModelFactory fetches seven DAOs from the
 * database returned by BSFDatabase.getDataBase for the given application. It hands them, with that
 * application, to a new ViewModelFactory, which a ViewModelProvider then calls to build view
 * models.
 */
package com.meltavio.kajou.injections;

import android.app.Application;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.dao.user.UserDao;

public class Injection {
  public static ViewModelFactory provideViewModelFactory(Application context) {

        CourseTitleDao courseTitleDao = BSFDatabase.getDataBase(context).courseTitleDao();
        FavorisDao favorisDao = BSFDatabase.getDataBase(context).favorisDao();
        UserDao userDao = BSFDatabase.getDataBase(context).userDao();
        QuizzDao quizzDao = BSFDatabase.getDataBase(context).quizzDao();
        QuizzQuestionDao quizzQuestionDao = BSFDatabase.getDataBase(context).quizzQuestionDao();
        QuizzAnswerDao quizzAnswerDao = BSFDatabase.getDataBase(context).quizzAnswerDao();
        ChapterDao chapterDao = BSFDatabase.getDataBase(context).chapterDao();
        // Arguments follow the constructor's positional order, and the factory forwards them in
        // that same order to SingleCoursesViewModel, so adding a DAO means changing all three
        // places.
        return new ViewModelFactory (context, courseTitleDao, favorisDao, userDao, quizzDao, quizzQuestionDao, quizzAnswerDao, chapterDao);
    }
}
