package com.meltavio.kajou.database;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao_Impl;
import com.meltavio.kajou.database.dao.account.AccountDao;
import com.meltavio.kajou.database.dao.account.AccountDao_Impl;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao_Impl;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao_Impl;
import com.meltavio.kajou.database.dao.cms.favorisarticlecms.FavorisArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.favorisarticlecms.FavorisArticleCMSDao_Impl;
import com.meltavio.kajou.database.dao.delayedinstall.DelayedReportInstallCardDAO;
import com.meltavio.kajou.database.dao.delayedinstall.DelayedReportInstallCardDAO_Impl;
import com.meltavio.kajou.database.dao.discovery.DiscoveryDao;
import com.meltavio.kajou.database.dao.discovery.DiscoveryDao_Impl;
import com.meltavio.kajou.database.dao.events.EventsDao;
import com.meltavio.kajou.database.dao.events.EventsDao_Impl;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.favoris.FavorisDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSArticleDao;
import com.meltavio.kajou.database.dao.klms.KLMSArticleDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSCourseBadgeDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseBadgeDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSDestinationLanguageDao;
import com.meltavio.kajou.database.dao.klms.KLMSDestinationLanguageDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueConversationDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueConversationDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueItemDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseMainDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseMainDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSLessonDao;
import com.meltavio.kajou.database.dao.klms.KLMSLessonDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSLexiconDao;
import com.meltavio.kajou.database.dao.klms.KLMSLexiconDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSSourceLanguageDao;
import com.meltavio.kajou.database.dao.klms.KLMSSourceLanguageDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSThemeCategoriesDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeCategoriesDao_Impl;
import com.meltavio.kajou.database.dao.klms.KLMSThemeDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeDao_Impl;
import com.meltavio.kajou.database.dao.lms.categorielms.CategorieLMSDao;
import com.meltavio.kajou.database.dao.lms.categorielms.CategorieLMSDao_Impl;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao;
import com.meltavio.kajou.database.dao.lms.chapter.ChapterDao_Impl;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao_Impl;
import com.meltavio.kajou.database.dao.lms.courseune.CourseUneDao;
import com.meltavio.kajou.database.dao.lms.courseune.CourseUneDao_Impl;
import com.meltavio.kajou.database.dao.lms.favoriscourselms.FavorisCourseLMSDao;
import com.meltavio.kajou.database.dao.lms.favoriscourselms.FavorisCourseLMSDao_Impl;
import com.meltavio.kajou.database.dao.lms.lesson.LessonDao;
import com.meltavio.kajou.database.dao.lms.lesson.LessonDao_Impl;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao_Impl;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao_Impl;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao_Impl;
import com.meltavio.kajou.database.dao.monkajou.HistoriqueDao;
import com.meltavio.kajou.database.dao.monkajou.HistoriqueDao_Impl;
import com.meltavio.kajou.database.dao.monkajou.TelechargementDAO;
import com.meltavio.kajou.database.dao.monkajou.TelechargementDAO_Impl;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao_Impl;
import com.meltavio.kajou.database.dao.news.NewsDao;
import com.meltavio.kajou.database.dao.news.NewsDao_Impl;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao_Impl;
import com.meltavio.kajou.database.dao.seeds.SeedsDao;
import com.meltavio.kajou.database.dao.seeds.SeedsDao_Impl;
import com.meltavio.kajou.database.dao.store.ArticleForYouDao;
import com.meltavio.kajou.database.dao.store.ArticleForYouDao_Impl;
import com.meltavio.kajou.database.dao.store.ArticleStoreDao;
import com.meltavio.kajou.database.dao.store.ArticleStoreDao_Impl;
import com.meltavio.kajou.database.dao.store.DossierThematiqueDao;
import com.meltavio.kajou.database.dao.store.DossierThematiqueDao_Impl;
import com.meltavio.kajou.database.dao.store.SeedStoreDao;
import com.meltavio.kajou.database.dao.store.SeedStoreDao_Impl;
import com.meltavio.kajou.database.dao.store.ThematiquePrefsDao;
import com.meltavio.kajou.database.dao.store.ThematiquePrefsDao_Impl;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.dao.user.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation: builds the invalidation tracker, clears every table,
 * lists the type converters for each DAO, and lazily creates the DAO instances on
 * first access.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BSFDatabase_Impl extends BSFDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // instance published by another thread.
  private volatile UserDao _userDao;

  private volatile AccountDao _accountDao;

  private volatile MyCardsDao _myCardsDao;

  private volatile CategorieLMSDao _categorieLMSDao;

  private volatile CourseTitleDao _courseTitleDao;

  private volatile CourseUneDao _courseUneDao;

  private volatile ChapterDao _chapterDao;

  private volatile LessonDao _lessonDao;

  private volatile CategorieCMSDao _categorieCMSDao;

  private volatile ArticleCMSDao _articleCMSDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are tracked, so both maps start empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in the DELETE statements and the entity definitions
    // exactly, including case such as seedStore; a name missing here means queries on that table
    // never get change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","account","mycards","categorielms","coursetitlelms","courseunelms","categoriecms","articlecms","favorisarticlecms","favoriscourselms","quizzlms","quizzquestionlms","quizzanswerlms","chapterlms","lessonlms","news","delayed_report_install_card","offline_card_activation","favoris","event","reactions","klms_course","klms_theme","klms_sub_theme","klms_lexicon","klms_dialogue","klms_dialogue_item","klms_exercise_series","klms_exercise_item","klms_lesson","klms_dialogue_conversation","klms_exercise","seeds","klms_course_badge","discovery","thematique_pref","telechargements","klms_article","historique","seedStore","articleStore","dossierThematique","articleForYou","klms_destination_language","klms_source_language","klms_themes_categories");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs many writes plus a VACUUM, so calling it on the main thread is rejected before
    // any table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETE statements share one transaction, so observers see a single change and a
      // failure part way leaves every table as it was.
      super.beginTransaction();
      // Each table listed in createInvalidationTracker has a matching DELETE here; a table added
      // to one list and not the other is either not cleared or not observed.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `mycards`");
      _db.execSQL("DELETE FROM `categorielms`");
      _db.execSQL("DELETE FROM `coursetitlelms`");
      _db.execSQL("DELETE FROM `courseunelms`");
      _db.execSQL("DELETE FROM `categoriecms`");
      _db.execSQL("DELETE FROM `articlecms`");
      _db.execSQL("DELETE FROM `favorisarticlecms`");
      _db.execSQL("DELETE FROM `favoriscourselms`");
      _db.execSQL("DELETE FROM `quizzlms`");
      _db.execSQL("DELETE FROM `quizzquestionlms`");
      _db.execSQL("DELETE FROM `quizzanswerlms`");
      _db.execSQL("DELETE FROM `chapterlms`");
      _db.execSQL("DELETE FROM `lessonlms`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `delayed_report_install_card`");
      _db.execSQL("DELETE FROM `offline_card_activation`");
      _db.execSQL("DELETE FROM `favoris`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `reactions`");
      _db.execSQL("DELETE FROM `klms_course`");
      _db.execSQL("DELETE FROM `klms_theme`");
      _db.execSQL("DELETE FROM `klms_sub_theme`");
      _db.execSQL("DELETE FROM `klms_lexicon`");
      _db.execSQL("DELETE FROM `klms_dialogue`");
      _db.execSQL("DELETE FROM `klms_dialogue_item`");
      _db.execSQL("DELETE FROM `klms_exercise_series`");
      _db.execSQL("DELETE FROM `klms_exercise_item`");
      _db.execSQL("DELETE FROM `klms_lesson`");
      _db.execSQL("DELETE FROM `klms_dialogue_conversation`");
      _db.execSQL("DELETE FROM `klms_exercise`");
      _db.execSQL("DELETE FROM `seeds`");
      _db.execSQL("DELETE FROM `klms_course_badge`");
      _db.execSQL("DELETE FROM `discovery`");
      _db.execSQL("DELETE FROM `thematique_pref`");
      _db.execSQL("DELETE FROM `telechargements`");
      _db.execSQL("DELETE FROM `klms_article`");
      _db.execSQL("DELETE FROM `historique`");
      _db.execSQL("DELETE FROM `seedStore`");
      _db.execSQL("DELETE FROM `articleStore`");
      _db.execSQL("DELETE FROM `dossierThematique`");
      _db.execSQL("DELETE FROM `articleForYou`");
      _db.execSQL("DELETE FROM `klms_destination_language`");
      _db.execSQL("DELETE FROM `klms_source_language`");
      _db.execSQL("DELETE FROM `klms_themes_categories`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws; without setTransactionSuccessful having been
      // reached, every deletion in this batch is rolled back together, so the tables are never
      // left half cleared.
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deletions have been committed; a FULL
      // checkpoint copies the write-ahead log back into the main file, so the VACUUM that follows
      // can actually shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it only runs when no outer transaction is
      // still active on this connection, for example when clearAllTables was called from inside a
      // caller's own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO interface, mapped to the converter classes its implementation needs; a DAO
    // left out here gets no converters checked for it when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyCardsDao.class, MyCardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorieLMSDao.class, CategorieLMSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseTitleDao.class, CourseTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseUneDao.class, CourseUneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorieCMSDao.class, CategorieCMSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleCMSDao.class, ArticleCMSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavorisArticleCMSDao.class, FavorisArticleCMSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavorisCourseLMSDao.class, FavorisCourseLMSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizzDao.class, QuizzDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizzQuestionDao.class, QuizzQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizzAnswerDao.class, QuizzAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscoveryDao.class, DiscoveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DelayedReportInstallCardDAO.class, DelayedReportInstallCardDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineCardActivationDao.class, OfflineCardActivationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavorisDao.class, FavorisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReactionsDao.class, ReactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSCourseDao.class, KLMSCourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSThemeDao.class, KLMSThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSSubThemeDao.class, KLMSSubThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSDestinationLanguageDao.class, KLMSDestinationLanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSSourceLanguageDao.class, KLMSSourceLanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSLexiconDao.class, KLMSLexiconDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSDialogueDao.class, KLMSDialogueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSArticleDao.class, KLMSArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSDialogueItemDao.class, KLMSDialogueItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSExerciseDao.class, KLMSExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSExerciseItemDao.class, KLMSExerciseItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSLessonDao.class, KLMSLessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSDialogueConversationDao.class, KLMSDialogueConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSExerciseMainDao.class, KLMSExerciseMainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSCourseBadgeDao.class, KLMSCourseBadgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeedsDao.class, SeedsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThematiquePrefsDao.class, ThematiquePrefsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TelechargementDAO.class, TelechargementDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoriqueDao.class, HistoriqueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeedStoreDao.class, SeedStoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleStoreDao.class, ArticleStoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DossierThematiqueDao.class, DossierThematiqueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleForYouDao.class, ArticleForYouDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KLMSThemeCategoriesDao.class, KLMSThemeCategoriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are returned; schema changes depend on migrations supplied elsewhere when
    // the database is built.
    return Arrays.asList();
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock keeps two threads from each creating an instance. The same pattern is
    // used by every DAO getter below.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock because another thread may have created the instance between
        // the first check and entering the block.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public MyCardsDao myCardsDao() {
    if (_myCardsDao != null) {
      return _myCardsDao;
    } else {
      synchronized(this) {
        if(_myCardsDao == null) {
          _myCardsDao = new MyCardsDao_Impl(this);
        }
        return _myCardsDao;
      }
    }
  }

  // The getter is named categorieDao but returns the CategorieLMSDao held in _categorieLMSDao.
  @Override
  public CategorieLMSDao categorieDao() {
    if (_categorieLMSDao != null) {
      return _categorieLMSDao;
    } else {
      synchronized(this) {
        if(_categorieLMSDao == null) {
          _categorieLMSDao = new CategorieLMSDao_Impl(this);
        }
        return _categorieLMSDao;
      }
    }
  }

  @Override
  public CourseTitleDao courseTitleDao() {
    if (_courseTitleDao != null) {
      return _courseTitleDao;
    } else {
      synchronized(this) {
        if(_courseTitleDao == null) {
          _courseTitleDao = new CourseTitleDao_Impl(this);
        }
        return _courseTitleDao;
      }
    }
  }

  @Override
  public CourseUneDao courseUneDao() {
    if (_courseUneDao != null) {
      return _courseUneDao;
    } else {
      synchronized(this) {
        if(_courseUneDao == null) {
          _courseUneDao = new CourseUneDao_Impl(this);
        }
        return _courseUneDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public LessonDao lessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  @Override
  public CategorieCMSDao categorieCMSDao() {
    if (_categorieCMSDao != null) {
      return _categorieCMSDao;
    } else {
      synchronized(this) {
        if(_categorieCMSDao == null) {
          _categorieCMSDao = new CategorieCMSDao_Impl(this);
        }
        return _categorieCMSDao;
      }
    }
  }

  @Override
  public ArticleCMSDao articleCMSDao() {
    if (_articleCMSDao != null) {
      return _articleCMSDao;
    } else {
      synchronized(this) {
        if(_articleCMSDao == null) {
          _articleCMSDao = new ArticleCMSDao_Impl(this);
        }
        return _articleCMSDao;
      }
    }
  }
}
