package com.meltavio.kajou.database;

import com.meltavio.kajou.database.dao.Reactions.ReactionsDao;
import com.meltavio.kajou.database.dao.Reactions.ReactionsDao_Impl;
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
import com.meltavio.kajou.database.dao.lms.favoriscourselms.FavorisCourseLMSDao;
import com.meltavio.kajou.database.dao.lms.favoriscourselms.FavorisCourseLMSDao_Impl;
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

/**
 * Hands out one lazily created DAO per type, and every DAO is built with this database. Each
 * getter uses double-checked locking on this instance, so concurrent callers share a single DAO
 * object for the life of the database.
 */
public final class BSFDatabase_Impl extends BSFDatabase {
  /**
   * Every DAO field is volatile. A thread that sees a non-null value on the unlocked fast path
   * also sees the DAO fully constructed. Without volatile, the unsynchronized read could observe
   * the reference before the constructor's writes.
   */
  private volatile DiscoveryDao _discoveryDao;

  private volatile FavorisDao _favorisDao;

  private volatile FavorisArticleCMSDao _favorisArticleCMSDao;

  private volatile FavorisCourseLMSDao _favorisCourseLMSDao;

  private volatile QuizzDao _quizzDao;

  private volatile QuizzQuestionDao _quizzQuestionDao;

  private volatile QuizzAnswerDao _quizzAnswerDao;

  private volatile NewsDao _newsDao;

  private volatile DelayedReportInstallCardDAO _delayedReportInstallCardDAO;

  private volatile OfflineCardActivationDao _offlineCardActivationDao;

  private volatile EventsDao _eventsDao;

  private volatile ReactionsDao _reactionsDao;

  private volatile KLMSCourseDao _kLMSCourseDao;

  private volatile KLMSThemeDao _kLMSThemeDao;

  private volatile KLMSSubThemeDao _kLMSSubThemeDao;

  private volatile KLMSDestinationLanguageDao _kLMSDestinationLanguageDao;

  private volatile KLMSSourceLanguageDao _kLMSSourceLanguageDao;

  private volatile KLMSLexiconDao _kLMSLexiconDao;

  private volatile KLMSDialogueDao _kLMSDialogueDao;

  private volatile KLMSArticleDao _kLMSArticleDao;

  private volatile KLMSDialogueItemDao _kLMSDialogueItemDao;

  private volatile KLMSExerciseDao _kLMSExerciseDao;

  private volatile KLMSExerciseItemDao _kLMSExerciseItemDao;

  private volatile KLMSLessonDao _kLMSLessonDao;

  private volatile KLMSDialogueConversationDao _kLMSDialogueConversationDao;

  private volatile KLMSExerciseMainDao _kLMSExerciseMainDao;

  private volatile KLMSCourseBadgeDao _kLMSCourseBadgeDao;

  private volatile SeedsDao _seedsDao;

  private volatile ThematiquePrefsDao _thematiquePrefsDao;

  private volatile TelechargementDAO _telechargementDAO;

  private volatile HistoriqueDao _historiqueDao;

  private volatile SeedStoreDao _seedStoreDao;

  private volatile ArticleStoreDao _articleStoreDao;

  private volatile DossierThematiqueDao _dossierThematiqueDao;

  private volatile ArticleForYouDao _articleForYouDao;

  private volatile KLMSThemeCategoriesDao _kLMSThemeCategoriesDao;

  /**
   * Returns the same FavorisArticleCMSDao_Impl on every call once it exists. The pattern below is
   * repeated unchanged by every getter in this class.
   */
  @Override
  public FavorisArticleCMSDao favorisArticleCMSDao() {
    // This is the fast path once the field is set: no lock is taken, and the volatile read is
    // enough.
    if (_favorisArticleCMSDao != null) {
      return _favorisArticleCMSDao;
    } else {
      // All getters lock on this same object, so creating one DAO briefly blocks creating any
      // other. After the first call, each getter stays on the lock-free path above.
      synchronized(this) {
        // This second check is needed because another thread may have created the DAO between the
        // unlocked check and acquiring the lock. Dropping it would let two instances be built and
        // one overwrite the other.
        if(_favorisArticleCMSDao == null) {
          _favorisArticleCMSDao = new FavorisArticleCMSDao_Impl(this);
        }
        // This returns inside the lock, so the caller always gets the instance that won, never a
        // discarded one.
        return _favorisArticleCMSDao;
      }
    }
  }

  /**
   * Returns the single FavorisCourseLMSDao_Impl, using the same lazy, locked creation as above.
   */
  @Override
  public FavorisCourseLMSDao favorisCourseLMSDao() {
    if (_favorisCourseLMSDao != null) {
      return _favorisCourseLMSDao;
    } else {
      synchronized(this) {
        if(_favorisCourseLMSDao == null) {
          _favorisCourseLMSDao = new FavorisCourseLMSDao_Impl(this);
        }
        return _favorisCourseLMSDao;
      }
    }
  }

  /**
   * Returns the single QuizzDao_Impl, created on first use.
   */
  @Override
  public QuizzDao quizzDao() {
    if (_quizzDao != null) {
      return _quizzDao;
    } else {
      synchronized(this) {
        if(_quizzDao == null) {
          _quizzDao = new QuizzDao_Impl(this);
        }
        return _quizzDao;
      }
    }
  }

  /**
   * Returns the single QuizzQuestionDao_Impl, created on first use.
   */
  @Override
  public QuizzQuestionDao quizzQuestionDao() {
    if (_quizzQuestionDao != null) {
      return _quizzQuestionDao;
    } else {
      synchronized(this) {
        if(_quizzQuestionDao == null) {
          _quizzQuestionDao = new QuizzQuestionDao_Impl(this);
        }
        return _quizzQuestionDao;
      }
    }
  }

  /**
   * Returns the single QuizzAnswerDao_Impl, created on first use.
   */
  @Override
  public QuizzAnswerDao quizzAnswerDao() {
    if (_quizzAnswerDao != null) {
      return _quizzAnswerDao;
    } else {
      synchronized(this) {
        if(_quizzAnswerDao == null) {
          _quizzAnswerDao = new QuizzAnswerDao_Impl(this);
        }
        return _quizzAnswerDao;
      }
    }
  }

  /**
   * Returns the single NewsDao_Impl, created on first use.
   */
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  /**
   * Returns the single DiscoveryDao_Impl. Its field is declared first, but that order has no
   * effect on when it is created.
   */
  @Override
  public DiscoveryDao discoveryDao() {
    if (_discoveryDao != null) {
      return _discoveryDao;
    } else {
      synchronized(this) {
        if(_discoveryDao == null) {
          _discoveryDao = new DiscoveryDao_Impl(this);
        }
        return _discoveryDao;
      }
    }
  }

  /**
   * Returns the single DelayedReportInstallCardDAO_Impl, created on first use.
   */
  @Override
  public DelayedReportInstallCardDAO delayedReportInstallCardDAO() {
    if (_delayedReportInstallCardDAO != null) {
      return _delayedReportInstallCardDAO;
    } else {
      synchronized(this) {
        if(_delayedReportInstallCardDAO == null) {
          _delayedReportInstallCardDAO = new DelayedReportInstallCardDAO_Impl(this);
        }
        return _delayedReportInstallCardDAO;
      }
    }
  }

  /**
   * Returns the single OfflineCardActivationDao_Impl, created on first use.
   */
  @Override
  public OfflineCardActivationDao offlineCardActivationDao() {
    if (_offlineCardActivationDao != null) {
      return _offlineCardActivationDao;
    } else {
      synchronized(this) {
        if(_offlineCardActivationDao == null) {
          _offlineCardActivationDao = new OfflineCardActivationDao_Impl(this);
        }
        return _offlineCardActivationDao;
      }
    }
  }

  /**
   * Returns the single FavorisDao_Impl, created on first use.
   */
  @Override
  public FavorisDao favorisDao() {
    if (_favorisDao != null) {
      return _favorisDao;
    } else {
      synchronized(this) {
        if(_favorisDao == null) {
          _favorisDao = new FavorisDao_Impl(this);
        }
        return _favorisDao;
      }
    }
  }

  /**
   * Returns the single EventsDao_Impl, created on first use.
   */
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  /**
   * Returns the single ReactionsDao_Impl, created on first use.
   */
  @Override
  public ReactionsDao reactionsDao() {
    if (_reactionsDao != null) {
      return _reactionsDao;
    } else {
      synchronized(this) {
        if(_reactionsDao == null) {
          _reactionsDao = new ReactionsDao_Impl(this);
        }
        return _reactionsDao;
      }
    }
  }

  /**
   * Returns the single KLMSCourseDao_Impl. The KLMS getters use a "get" prefix, unlike the getters
   * above, and callers must use these exact names.
   */
  @Override
  public KLMSCourseDao getKLMSCourseDao() {
    if (_kLMSCourseDao != null) {
      return _kLMSCourseDao;
    } else {
      synchronized(this) {
        if(_kLMSCourseDao == null) {
          _kLMSCourseDao = new KLMSCourseDao_Impl(this);
        }
        return _kLMSCourseDao;
      }
    }
  }

  /**
   * Returns the single KLMSThemeDao_Impl, created on first use.
   */
  @Override
  public KLMSThemeDao getKLMSThemeDao() {
    if (_kLMSThemeDao != null) {
      return _kLMSThemeDao;
    } else {
      synchronized(this) {
        if(_kLMSThemeDao == null) {
          _kLMSThemeDao = new KLMSThemeDao_Impl(this);
        }
        return _kLMSThemeDao;
      }
    }
  }

  /**
   * Returns the single KLMSSubThemeDao_Impl, created on first use.
   */
  @Override
  public KLMSSubThemeDao getKLMSSubThemeDao() {
    if (_kLMSSubThemeDao != null) {
      return _kLMSSubThemeDao;
    } else {
      synchronized(this) {
        if(_kLMSSubThemeDao == null) {
          _kLMSSubThemeDao = new KLMSSubThemeDao_Impl(this);
        }
        return _kLMSSubThemeDao;
      }
    }
  }

  /**
   * Returns the single KLMSDestinationLanguageDao_Impl, created on first use.
   */
  @Override
  public KLMSDestinationLanguageDao getKLMSDestinationLanguageDao() {
    if (_kLMSDestinationLanguageDao != null) {
      return _kLMSDestinationLanguageDao;
    } else {
      synchronized(this) {
        if(_kLMSDestinationLanguageDao == null) {
          _kLMSDestinationLanguageDao = new KLMSDestinationLanguageDao_Impl(this);
        }
        return _kLMSDestinationLanguageDao;
      }
    }
  }

  /**
   * Returns the single KLMSSourceLanguageDao_Impl, created on first use.
   */
  @Override
  public KLMSSourceLanguageDao getKLMSSourceLanguageDao() {
    if (_kLMSSourceLanguageDao != null) {
      return _kLMSSourceLanguageDao;
    } else {
      synchronized(this) {
        if(_kLMSSourceLanguageDao == null) {
          _kLMSSourceLanguageDao = new KLMSSourceLanguageDao_Impl(this);
        }
        return _kLMSSourceLanguageDao;
      }
    }
  }

  /**
   * Returns the single KLMSLexiconDao_Impl, created on first use.
   */
  @Override
  public KLMSLexiconDao getKLMSLexiconDao() {
    if (_kLMSLexiconDao != null) {
      return _kLMSLexiconDao;
    } else {
      synchronized(this) {
        if(_kLMSLexiconDao == null) {
          _kLMSLexiconDao = new KLMSLexiconDao_Impl(this);
        }
        return _kLMSLexiconDao;
      }
    }
  }

  /**
   * Returns the single KLMSDialogueDao_Impl, created on first use.
   */
  @Override
  public KLMSDialogueDao getKLMSDialogueDao() {
    if (_kLMSDialogueDao != null) {
      return _kLMSDialogueDao;
    } else {
      synchronized(this) {
        if(_kLMSDialogueDao == null) {
          _kLMSDialogueDao = new KLMSDialogueDao_Impl(this);
        }
        return _kLMSDialogueDao;
      }
    }
  }

  /**
   * Returns the single KLMSArticleDao_Impl, created on first use.
   */
  @Override
  public KLMSArticleDao getKLMSArticleDao() {
    if (_kLMSArticleDao != null) {
      return _kLMSArticleDao;
    } else {
      synchronized(this) {
        if(_kLMSArticleDao == null) {
          _kLMSArticleDao = new KLMSArticleDao_Impl(this);
        }
        return _kLMSArticleDao;
      }
    }
  }

  /**
   * Returns the single KLMSDialogueItemDao_Impl, created on first use.
   */
  @Override
  public KLMSDialogueItemDao getKLMSDialogueItemDao() {
    if (_kLMSDialogueItemDao != null) {
      return _kLMSDialogueItemDao;
    } else {
      synchronized(this) {
        if(_kLMSDialogueItemDao == null) {
          _kLMSDialogueItemDao = new KLMSDialogueItemDao_Impl(this);
        }
        return _kLMSDialogueItemDao;
      }
    }
  }

  /**
   * Returns the single KLMSExerciseDao_Impl, created on first use.
   */
  @Override
  public KLMSExerciseDao getKLMSExerciseDao() {
    if (_kLMSExerciseDao != null) {
      return _kLMSExerciseDao;
    } else {
      synchronized(this) {
        if(_kLMSExerciseDao == null) {
          _kLMSExerciseDao = new KLMSExerciseDao_Impl(this);
        }
        return _kLMSExerciseDao;
      }
    }
  }

  /**
   * Returns the single KLMSExerciseItemDao_Impl, created on first use.
   */
  @Override
  public KLMSExerciseItemDao getKLMSExerciseItemDao() {
    if (_kLMSExerciseItemDao != null) {
      return _kLMSExerciseItemDao;
    } else {
      synchronized(this) {
        if(_kLMSExerciseItemDao == null) {
          _kLMSExerciseItemDao = new KLMSExerciseItemDao_Impl(this);
        }
        return _kLMSExerciseItemDao;
      }
    }
  }

  /**
   * Returns the single KLMSLessonDao_Impl, created on first use.
   */
  @Override
  public KLMSLessonDao getKLMSLessonDao() {
    if (_kLMSLessonDao != null) {
      return _kLMSLessonDao;
    } else {
      synchronized(this) {
        if(_kLMSLessonDao == null) {
          _kLMSLessonDao = new KLMSLessonDao_Impl(this);
        }
        return _kLMSLessonDao;
      }
    }
  }

  /**
   * Returns the single KLMSDialogueConversationDao_Impl, created on first use.
   */
  @Override
  public KLMSDialogueConversationDao getKLMSDialogueConversationDao() {
    if (_kLMSDialogueConversationDao != null) {
      return _kLMSDialogueConversationDao;
    } else {
      synchronized(this) {
        if(_kLMSDialogueConversationDao == null) {
          _kLMSDialogueConversationDao = new KLMSDialogueConversationDao_Impl(this);
        }
        return _kLMSDialogueConversationDao;
      }
    }
  }

  /**
   * The name says Dialogue, but this getter returns and caches the KLMSExerciseMainDao through
   * _kLMSExerciseMainDao. Renaming it means changing the overridden method in BSFDatabase as well.
   */
  @Override
  public KLMSExerciseMainDao getKLMSDialogueMainDao() {
    if (_kLMSExerciseMainDao != null) {
      return _kLMSExerciseMainDao;
    } else {
      synchronized(this) {
        if(_kLMSExerciseMainDao == null) {
          _kLMSExerciseMainDao = new KLMSExerciseMainDao_Impl(this);
        }
        return _kLMSExerciseMainDao;
      }
    }
  }

  /**
   * Returns the single KLMSCourseBadgeDao_Impl, cached in _kLMSCourseBadgeDao despite the shorter
   * getter name.
   */
  @Override
  public KLMSCourseBadgeDao getCourseBadgeDao() {
    if (_kLMSCourseBadgeDao != null) {
      return _kLMSCourseBadgeDao;
    } else {
      synchronized(this) {
        if(_kLMSCourseBadgeDao == null) {
          _kLMSCourseBadgeDao = new KLMSCourseBadgeDao_Impl(this);
        }
        return _kLMSCourseBadgeDao;
      }
    }
  }

  /**
   * Returns the single SeedsDao_Impl, created on first use.
   */
  @Override
  public SeedsDao seedsDao() {
    if (_seedsDao != null) {
      return _seedsDao;
    } else {
      synchronized(this) {
        if(_seedsDao == null) {
          _seedsDao = new SeedsDao_Impl(this);
        }
        return _seedsDao;
      }
    }
  }

  /**
   * Returns the single ThematiquePrefsDao_Impl, created on first use.
   */
  @Override
  public ThematiquePrefsDao thematiquePrefsDao() {
    if (_thematiquePrefsDao != null) {
      return _thematiquePrefsDao;
    } else {
      synchronized(this) {
        if(_thematiquePrefsDao == null) {
          _thematiquePrefsDao = new ThematiquePrefsDao_Impl(this);
        }
        return _thematiquePrefsDao;
      }
    }
  }

  /**
   * Returns the single TelechargementDAO_Impl, created on first use.
   */
  @Override
  public TelechargementDAO telechargementDAO() {
    if (_telechargementDAO != null) {
      return _telechargementDAO;
    } else {
      synchronized(this) {
        if(_telechargementDAO == null) {
          _telechargementDAO = new TelechargementDAO_Impl(this);
        }
        return _telechargementDAO;
      }
    }
  }

  /**
   * Returns the single HistoriqueDao_Impl, created on first use.
   */
  @Override
  public HistoriqueDao historiqueDao() {
    if (_historiqueDao != null) {
      return _historiqueDao;
    } else {
      synchronized(this) {
        if(_historiqueDao == null) {
          _historiqueDao = new HistoriqueDao_Impl(this);
        }
        return _historiqueDao;
      }
    }
  }

  /**
   * Returns the single SeedStoreDao_Impl, created on first use.
   */
  @Override
  public SeedStoreDao seedStoreDao() {
    if (_seedStoreDao != null) {
      return _seedStoreDao;
    } else {
      synchronized(this) {
        if(_seedStoreDao == null) {
          _seedStoreDao = new SeedStoreDao_Impl(this);
        }
        return _seedStoreDao;
      }
    }
  }

  /**
   * Returns the single ArticleStoreDao_Impl, created on first use.
   */
  @Override
  public ArticleStoreDao articleStoreDao() {
    if (_articleStoreDao != null) {
      return _articleStoreDao;
    } else {
      synchronized(this) {
        if(_articleStoreDao == null) {
          _articleStoreDao = new ArticleStoreDao_Impl(this);
        }
        return _articleStoreDao;
      }
    }
  }

  /**
   * Returns the single DossierThematiqueDao_Impl, created on first use.
   */
  @Override
  public DossierThematiqueDao dossierThematiqueDao() {
    if (_dossierThematiqueDao != null) {
      return _dossierThematiqueDao;
    } else {
      synchronized(this) {
        if(_dossierThematiqueDao == null) {
          _dossierThematiqueDao = new DossierThematiqueDao_Impl(this);
        }
        return _dossierThematiqueDao;
      }
    }
  }

  /**
   * Returns the single ArticleForYouDao_Impl, created on first use.
   */
  @Override
  public ArticleForYouDao articleForYouDao() {
    if (_articleForYouDao != null) {
      return _articleForYouDao;
    } else {
      synchronized(this) {
        if(_articleForYouDao == null) {
          _articleForYouDao = new ArticleForYouDao_Impl(this);
        }
        return _articleForYouDao;
      }
    }
  }

  /**
   * Returns the single KLMSThemeCategoriesDao_Impl. This KLMS getter has no "get" prefix, unlike
   * the other KLMS getters.
   */
  @Override
  public KLMSThemeCategoriesDao kLMSThemeCategoriesDao() {
    if (_kLMSThemeCategoriesDao != null) {
      return _kLMSThemeCategoriesDao;
    } else {
      synchronized(this) {
        if(_kLMSThemeCategoriesDao == null) {
          _kLMSThemeCategoriesDao = new KLMSThemeCategoriesDao_Impl(this);
        }
        return _kLMSThemeCategoriesDao;
      }
    }
  }
}
