package com.meltavio.kajou.database;

import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.account.AccountDao;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.cms.favorisarticlecms.FavorisArticleCMSDao;
import com.meltavio.kajou.database.dao.delayedinstall.DelayedReportInstallCardDAO;
import com.meltavio.kajou.database.dao.discovery.DiscoveryDao;
import com.meltavio.kajou.database.dao.events.EventsDao;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.klms.KLMSArticleDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseBadgeDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.klms.KLMSDestinationLanguageDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueConversationDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseMainDao;
import com.meltavio.kajou.database.dao.klms.KLMSLessonDao;
import com.meltavio.kajou.database.dao.klms.KLMSLexiconDao;
import com.meltavio.kajou.database.dao.klms.KLMSSourceLanguageDao;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeCategoriesDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeDao;
import com.meltavio.kajou.database.dao.lms.categorielms.CategorieLMSDao;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.courseune.CourseUneDao;
import com.meltavio.kajou.database.dao.lms.favoriscourselms.FavorisCourseLMSDao;
import com.meltavio.kajou.database.dao.lms.lesson.LessonDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.dao.monkajou.HistoriqueDao;
import com.meltavio.kajou.database.dao.monkajou.TelechargementDAO;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.dao.news.NewsDao;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao;
import com.meltavio.kajou.database.dao.seeds.SeedsDao;
import com.meltavio.kajou.database.dao.store.ArticleForYouDao;
import com.meltavio.kajou.database.dao.store.ArticleStoreDao;
import com.meltavio.kajou.database.dao.store.DossierThematiqueDao;
import com.meltavio.kajou.database.dao.store.SeedStoreDao;
import com.meltavio.kajou.database.dao.store.ThematiquePrefsDao;
import com.meltavio.kajou.database.dao.user.UserDao;

/**
 * Concrete database class that holds one cached field for each DAO type. It is final, so these
 * fields are reached only through BSFDatabase, not through further subclasses.
 */
public final class BSFDatabase_Impl extends BSFDatabase {
  /**
   * Every DAO field is volatile, so a reference written by one thread is seen by other threads.
   * Without it, a thread could keep reading null after another thread has stored the DAO. Each
   * field starts as null until something assigns it. Any new DAO field should also be volatile so
   * all fields follow the same rule.
   */
  private volatile QuizzDao _quizzDao;

  private volatile QuizzQuestionDao _quizzQuestionDao;

  private volatile QuizzAnswerDao _quizzAnswerDao;

  private volatile ChapterDao _chapterDao;

  private volatile CourseTitleDao _courseTitleDao;

  private volatile CourseUneDao _courseUneDao;

  private volatile LessonDao _lessonDao;

  private volatile HistoriqueDao _historiqueDao;

  private volatile DiscoveryDao _discoveryDao;

  private volatile FavorisDao _favorisDao;

  private volatile FavorisArticleCMSDao _favorisArticleCMSDao;

  private volatile MyCardsDao _myCardsDao;

  private volatile SeedsDao _seedsDao;

  private volatile ArticleCMSDao _articleCMSDao;

  private volatile CategorieCMSDao _categorieCMSDao;

  /**
   * The capitalised DAO suffix follows the imported type name, TelechargementDAO. Renaming this
   * field alone would break the pairing with its type and with any code that refers to the field
   * by name.
   */
  private volatile TelechargementDAO _telechargementDAO;

  private volatile DelayedReportInstallCardDAO _delayedReportInstallCardDAO;

  private volatile OfflineCardActivationDao _offlineCardActivationDao;

  private volatile EventsDao _eventsDao;

  private volatile CategorieLMSDao _categorieLMSDao;

  private volatile FavorisCourseLMSDao _favorisCourseLMSDao;

  private volatile UserDao _userDao;

  private volatile AccountDao _accountDao;

  /**
   * The fields for the KLMS DAOs use a lower-case k followed by the rest of the type name, so each
   * field can be matched back to its imported type.
   */
  private volatile KLMSLessonDao _kLMSLessonDao;

  private volatile KLMSSubThemeDao _kLMSSubThemeDao;

  private volatile KLMSThemeDao _kLMSThemeDao;

  private volatile KLMSArticleDao _kLMSArticleDao;

  private volatile KLMSThemeCategoriesDao _kLMSThemeCategoriesDao;

  private volatile KLMSCourseDao _kLMSCourseDao;

  private volatile KLMSExerciseMainDao _kLMSExerciseMainDao;

  private volatile KLMSExerciseDao _kLMSExerciseDao;

  private volatile KLMSSourceLanguageDao _kLMSSourceLanguageDao;

  private volatile KLMSDestinationLanguageDao _kLMSDestinationLanguageDao;

  private volatile KLMSExerciseItemDao _kLMSExerciseItemDao;

  private volatile KLMSDialogueDao _kLMSDialogueDao;

  private volatile KLMSDialogueConversationDao _kLMSDialogueConversationDao;

  private volatile KLMSDialogueItemDao _kLMSDialogueItemDao;

  private volatile KLMSCourseBadgeDao _kLMSCourseBadgeDao;

  private volatile KLMSLexiconDao _kLMSLexiconDao;

  private volatile NewsDao _newsDao;

  private volatile ReactionsDao _reactionsDao;

  private volatile SeedStoreDao _seedStoreDao;

  private volatile DossierThematiqueDao _dossierThematiqueDao;

  private volatile ArticleStoreDao _articleStoreDao;

  private volatile ThematiquePrefsDao _thematiquePrefsDao;

  private volatile ArticleForYouDao _articleForYouDao;
}
