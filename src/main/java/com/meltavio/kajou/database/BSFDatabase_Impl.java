/*
 * Builds, checks and serves the app's local SQLite schema on top of Room. createOpenHelper wraps a
 * RoomOpenHelper delegate whose createAllTables, dropAllTables and onValidateSchema must all
 * describe the same tables and columns. Creation runs on a fresh file, dropping runs on
 * destructive fallback, and validation compares each live table with the expected shape after
 * migrations. createInvalidationTracker and clearAllTables name the same table list, so observers
 * hear about writes and a clear empties every table in one transaction. Each DAO getter builds its
 * implementation on first use under a lock on this database object and caches it in a volatile
 * field.
 */
package com.meltavio.kajou.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Concrete Room database behind BSFDatabase: it fills in the abstract hooks RoomDatabase needs to
 * open, check, clear and observe the schema, and it returns one cached DAO object per DAO type.
 * The unchecked and deprecation warnings are suppressed because the raw collections and older
 * RoomDatabase hooks used below would otherwise flag every method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BSFDatabase_Impl extends BSFDatabase {
  // Each volatile DAO field below starts null and is set at most once by its getter inside a
  // synchronized block. Volatile lets a getter's unsynchronized null check see an instance that
  // another thread has fully built, so the lock is only taken until the first assignment.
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

  private volatile TelechargementDAO _telechargementDAO;

  private volatile DelayedReportInstallCardDAO _delayedReportInstallCardDAO;

  private volatile OfflineCardActivationDao _offlineCardActivationDao;

  private volatile EventsDao _eventsDao;

  private volatile CategorieLMSDao _categorieLMSDao;

  private volatile FavorisCourseLMSDao _favorisCourseLMSDao;

  private volatile UserDao _userDao;

  private volatile AccountDao _accountDao;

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

  // RoomDatabase calls this while it initialises, before any query, to get the helper that opens
  // the file. The delegate passed to RoomOpenHelper carries all the schema knowledge; the
  // SupportSQLiteOpenHelper returned here only knows the file name and that callback. Replacing
  // the helper factory in the configuration changes how the file is opened but not what schema is
  // expected.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 74 with the version stored in the file. A new file goes
    // through createAllTables and onCreate; an older one goes through migrations, then
    // onValidateSchema, or, when destructive fallback is allowed, through dropAllTables and then
    // createAllTables. The two strings at the end of this call must change together with the
    // statements below: on open the helper reads room_master_table, and if the stored value
    // matches neither string it refuses to open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(74) {
      // Runs only on a database that has no schema yet, or right after dropAllTables. The column
      // lists, types, NOT NULL flags, keys, defaults and indexes written here must match the
      // TableInfo maps in onValidateSchema exactly, or the first validation after a migration
      // fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userid is an AUTOINCREMENT rowid, so SQLite never hands out an id again even after its
        // row is deleted. The INTEGER columns isChild, image, backgroundColor, isActive,
        // toSynchronise and isArticleDefaultDisplay are NOT NULL and reject an insert that leaves
        // them null; every TEXT column here accepts null. IF NOT EXISTS lets the statement run on
        // a file that already has the table without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT, `lastname` TEXT, `email` TEXT, `phoneNumber` TEXT, `phoneCode` TEXT, `password` TEXT, `birthDate` TEXT, `sexe` TEXT, `country` TEXT, `color` TEXT, `city` TEXT, `isChild` INTEGER NOT NULL, `image` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `questionChoice` TEXT, `questionAnswer` TEXT, `isActive` INTEGER NOT NULL, `language` TEXT, `tokenFirebase` TEXT, `toSynchronise` INTEGER NOT NULL, `isArticleDefaultDisplay` INTEGER NOT NULL, `activite` TEXT, `metier_secteur` TEXT, `trancheAge` TEXT, `biographie` TEXT)");
        // account stores userId as a plain NOT NULL integer with no foreign key, so SQLite does
        // not check that a matching user row exists, and deleting a user leaves its account rows
        // in place. isActive and toSynchronise are required; phoneNumber, phoneCode, location and
        // password may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`accountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `phoneNumber` TEXT, `phoneCode` TEXT, `location` TEXT, `password` TEXT, `isActive` INTEGER NOT NULL, `toSynchronise` INTEGER NOT NULL)");
        // mycardsid is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, unlike most keys here;
        // inserting null into it makes SQLite assign the next id. image, cms, lms, active,
        // encrypted and nb_articles must be set, while klms, isECard, isInstalled and
        // isSynchronised are nullable integers, so a reader must treat null apart from zero. The
        // validation map marks this key not-null false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mycards` (`mycardsid` INTEGER PRIMARY KEY AUTOINCREMENT, `mycardsidupdated` INTEGER, `editor` TEXT, `installationDate` TEXT, `lastUpdate` TEXT, `version` TEXT, `university` TEXT, `cardColor` TEXT, `colorLMSCMS` TEXT, `descriptionCMS` TEXT, `descriptionLMSCMS` TEXT, `descriptionLMS` TEXT, `descriptionGlobal` TEXT, `titreLMS` TEXT, `titreCMS` TEXT, `image` INTEGER NOT NULL, `filename` TEXT, `cms` INTEGER NOT NULL, `lms` INTEGER NOT NULL, `klms` INTEGER, `active` INTEGER NOT NULL, `encrypted` INTEGER NOT NULL, `logo` TEXT, `folderName` TEXT, `isECard` INTEGER, `isInstalled` INTEGER, `isSynchronised` INTEGER, `url` TEXT, `type` TEXT, `mode` TEXT, `card_title` TEXT, `card_subtitle` TEXT, `source_name` TEXT, `destination_name` TEXT, `nb_articles` INTEGER NOT NULL)");
        // categorielms links a row to a card only through the cardId value. With no foreign key
        // and no index on cardId, a filter by card reads the whole table, and removing a card
        // leaves these rows behind unless other code deletes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categorielms` (`categorieid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `title` TEXT, `colorCategory` TEXT, `course` TEXT, `updated` INTEGER NOT NULL)");
        // progress is NOT NULL but isStart and updated are nullable integers, so a row must carry
        // a progress value but may leave its start flag unset. image is an INTEGER here, while the
        // klms tables store image as TEXT, so the two kinds of rows cannot share one image column
        // reader.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coursetitlelms` (`coursetitleid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `idfromcard` TEXT, `image` INTEGER NOT NULL, `title` TEXT, `categorie` TEXT, `reference` TEXT, `isStart` INTEGER, `progress` INTEGER NOT NULL, `updated` INTEGER, `cardIdUpdated` TEXT, `cardNameUpdated` TEXT)");
        // courseunelms needs cardId and image on every row; title and reference may be null.
        // Nothing in the schema makes reference unique, so two rows can name the same reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `courseunelms` (`courseuneid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `image` INTEGER NOT NULL, `title` TEXT, `reference` TEXT)");
        // categoriecmsid is declared through a table-level PRIMARY KEY with no AUTOINCREMENT, so
        // the inserting code supplies the id. Inserting an id that already exists breaks the key
        // constraint, and whether that fails, replaces or is ignored depends on the conflict
        // strategy of the DAO doing the insert. updated and progress_categorie are required;
        // isAllArticlesChecked may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoriecms` (`categoriecmsid` INTEGER NOT NULL, `cardId` INTEGER NOT NULL, `title` TEXT, `categorieParent` TEXT, `categorieParentId` TEXT, `description` TEXT, `updated` INTEGER NOT NULL, `cardIdUpdated` TEXT, `cardNameUpdated` TEXT, `isAllArticlesChecked` INTEGER, `progress_categorie` INTEGER NOT NULL, PRIMARY KEY(`categoriecmsid`))");
        // Only articleid, cardId, readingDuration, isAlreadyConsulted, progress_article and
        // pos_progress_article are NOT NULL. The content flags hasText, hasPdf, hasVideo,
        // hasAudio, hasEpub, alaune, masterclass and isfromseed are nullable, so a query that
        // filters on value 0 skips rows where they are null. parent_seed_json and
        // suggested_articles_json are plain TEXT, and SQLite does not check what they hold.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articlecms` (`articleid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idfromcard` TEXT, `cardId` INTEGER NOT NULL, `title` TEXT, `reference` TEXT, `category` TEXT, `categoryid` TEXT, `contenu` TEXT, `alaune` INTEGER, `updated` INTEGER, `cardIdUpdated` TEXT, `cardNameUpdated` TEXT, `hasText` INTEGER, `hasPdf` INTEGER, `hasVideo` INTEGER, `hasAudio` INTEGER, `hasEpub` INTEGER, `isInfosContenuSet` INTEGER, `readingDuration` INTEGER NOT NULL, `isAlreadyConsulted` INTEGER NOT NULL, `dateVisualisation` TEXT, `klms_image_path` TEXT, `klms_subtheme_id` INTEGER, `klms_course_id` INTEGER, `isfromseed` INTEGER, `url_photo` TEXT, `parent_seed_json` TEXT, `suggested_articles_json` TEXT, `masterclass` INTEGER, `progress_article` INTEGER NOT NULL, `pos_progress_article` INTEGER NOT NULL, `copyright` TEXT, `description` TEXT)");
        // Every column except the key may be null, and no unique index covers reference or title,
        // so the schema alone does not stop the same item from being stored twice. folderName and
        // from_seed are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorisarticlecms` (`favorisarticleid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `reference` TEXT, `category` TEXT, `contenu` TEXT, `type` TEXT, `categoryid` TEXT, `alaune` INTEGER, `date` TEXT, `fromECard` INTEGER, `from_seed` INTEGER, `folderName` TEXT)");
        // date is TEXT, so any ORDER BY or comparison on it compares strings character by
        // character. Values only sort in time order if their format does, for example
        // year-month-day: "2-01" sorts after "10-01" as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriscourselms` (`favoriscourseid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `reference` TEXT, `category` TEXT, `url` TEXT, `type` TEXT, `date` TEXT)");
        // idQuizz is an integer primary key that the caller supplies; there is no AUTOINCREMENT.
        // courseRef and path are TEXT NOT NULL, so an insert without them fails instead of storing
        // null, and isTerminated must also be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzlms` (`idQuizz` INTEGER NOT NULL, `courseRef` TEXT NOT NULL, `path` TEXT NOT NULL, `isTerminated` INTEGER NOT NULL, PRIMARY KEY(`idQuizz`))");
        // The key is the pair of idQuestion and idQuizz, so the same question id may appear once
        // per quiz. For example ("q1", 7) and ("q1", 8) can both exist, but a second ("q1", 7)
        // breaks the key. The score and try counters are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzquestionlms` (`idQuestion` TEXT NOT NULL, `idQuizz` INTEGER NOT NULL, `scoreObtained` INTEGER, `scoreExpected` INTEGER, `typeQuestion` TEXT, `tryTotal` INTEGER, `tryDone` INTEGER, PRIMARY KEY(`idQuestion`, `idQuizz`))");
        // With the same two-column key as quizzquestionlms, a question of a quiz has at most one
        // answer row. answers is a single TEXT value, so several answers must be packed into one
        // string by the code that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzanswerlms` (`idQuestion` TEXT NOT NULL, `idQuizz` INTEGER NOT NULL, `feedback` TEXT, `answers` TEXT, PRIMARY KEY(`idQuestion`, `idQuizz`))");
        // The card column here is spelled cardid in lower case, while most tables use cardId.
        // SQLite ignores that difference, but validation keys its column map by the exact string,
        // so the spelling here and in the map must stay identical. progress is required; isStart
        // and updated may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapterlms` (`chapterid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `path` TEXT, `coursereference` TEXT, `cardid` INTEGER NOT NULL, `isStart` INTEGER, `progress` INTEGER NOT NULL, `updated` INTEGER)");
        // lessonid is a nullable AUTOINCREMENT key like mycardsid, so an insert with null gets a
        // fresh id. isStart is NOT NULL here, whereas chapterlms allows it to be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessonlms` (`lessonid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `path` TEXT, `coursereference` TEXT, `isStart` INTEGER NOT NULL)");
        // defId is the local AUTOINCREMENT key, and newsid is a separate nullable integer with no
        // constraint, so several rows may share one newsid or have none. image and color are
        // required integers; colorString and imagepath are optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`defId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsid` INTEGER, `description` TEXT, `type` TEXT, `titre` TEXT, `image` INTEGER NOT NULL, `contenu` TEXT, `date` TEXT, `newsType` TEXT, `color` INTEGER NOT NULL, `consulted` INTEGER, `colorString` TEXT, `imagepath` TEXT)");
        // Unique on the pair titre and contenu, so a second row with the same title and content
        // breaks the index. SQLite treats NULLs as distinct in a unique index: two rows whose
        // titre is null never collide, even with equal contenu.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_news_titre_contenu` ON `news` (`titre`, `contenu`)");
        // userid and cardid are TEXT here, while offline_card_activation keeps userId as an
        // INTEGER, so matching rows across the two tables compares text against numbers under
        // SQLite's type rules. isalreadysent is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delayed_report_install_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `cardid` TEXT, `isalreadysent` INTEGER NOT NULL)");
        // date_essai and last_date_checked are nullable INTEGERs, unlike the TEXT dates in other
        // tables, so comparisons on them are numeric. userId is required; cardId, statut and
        // codeOtp may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_card_activation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `cardId` TEXT, `statut` TEXT, `date_essai` INTEGER, `last_date_checked` INTEGER, `codeOtp` TEXT)");
        // favoris carries both course-style fields (url, iscourse) and article-style fields
        // (contenu, categoryid, alaune) in one row, all nullable. A null iscourse is neither true
        // nor false, so a filter on iscourse = 0 skips it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoris` (`favorisid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `reference` TEXT, `category` TEXT, `contenu` TEXT, `categoryid` TEXT, `alaune` INTEGER, `iscourse` INTEGER, `url` TEXT, `type` TEXT, `date` TEXT, `fromECard` INTEGER, `folderName` TEXT)");
        // Besides the key, every column is nullable TEXT and there is no timestamp column. Because
        // the key is AUTOINCREMENT and ids only grow, ordering by id is the one way the schema
        // offers to recover insertion order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `eid` TEXT, `cid` TEXT, `value` TEXT, `dev` TEXT, `des` TEXT)");
        // articleid, userid, liked, disliked and sync are all NOT NULL. No unique constraint
        // covers articleid with userid, so the schema allows several reaction rows for one user
        // and article; keeping one row per pair is up to the code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleid` INTEGER NOT NULL, `userid` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `disliked` INTEGER NOT NULL, `sync` INTEGER NOT NULL)");
        // id is the local AUTOINCREMENT key, and course_id is a separate required integer with no
        // unique index, so the same course_id can appear in more than one row. level is required;
        // is_show_welcome may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_course` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, `titre` TEXT, `image` TEXT, `original_language` TEXT, `original_flag` TEXT, `description` TEXT, `description_file` TEXT, `cardId` INTEGER NOT NULL, `folder_name` TEXT, `theme_title` TEXT, `translated_theme_title` TEXT, `approf_title` TEXT, `translated_approf_title` TEXT, `apropos_title` TEXT, `translated_apropos_title` TEXT, `level` INTEGER NOT NULL, `is_show_welcome` INTEGER)");
        // percent is REAL NOT NULL, so every theme row stores a number even before any progress is
        // recorded. course_id and themes_categories_id link to other tables only by value, with no
        // foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `theme_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `translatedtitle` TEXT, `color` TEXT, `description` TEXT, `percent` REAL NOT NULL, `course_id` INTEGER NOT NULL, `folder_name` TEXT, `themes_categories_id` INTEGER NOT NULL, `image_url` TEXT)");
        // The three progress columns percent_dialogue, percent_exercises and percent_lesson are
        // required REAL values, and finish is a required integer. The parent column is spelled
        // parentid here but parentID in the other klms tables, and validation needs each spelling
        // to stay as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_sub_theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_theme_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `translatedtitle` TEXT, `image` TEXT, `badge_image` TEXT, `description` TEXT, `parentid` INTEGER NOT NULL, `percent_dialogue` REAL NOT NULL, `percent_exercises` REAL NOT NULL, `percent_lesson` REAL NOT NULL, `folder_name` TEXT, `finish` INTEGER NOT NULL)");
        // rank is an INTEGER NOT NULL here, so ordering by it is numeric. In the language tables
        // rank is TEXT, where "10" sorts before "2". lexiconID and parentID are required; the text
        // and audio columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_lexicon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lexiconID` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `sentence` TEXT, `translation` TEXT, `transliteration` TEXT, `parentID` INTEGER NOT NULL, `folderName` TEXT, `folderChild` TEXT, `lexicon_mp3` TEXT, `titre_parent` TEXT, `translatedtitle_parent` TEXT)");
        // klms_dialogue keeps only titles, a folder name and the required parentID, all other
        // columns nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_dialogue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `folder_name` TEXT, `parentID` INTEGER NOT NULL)");
        // The dialogue link here is named dialogId, while klms_dialogue_conversation uses
        // dialogueId. Both spellings are checked exactly by validation, so neither can change
        // alone. percent is a required REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_dialogue_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `folder_name` TEXT, `file_audio` TEXT, `file_conversation` TEXT, `parentID` INTEGER NOT NULL, `percent` REAL NOT NULL)");
        // seriesID and exercise_active_id are required integers, and percent is a required REAL.
        // The title columns are spelled titre and translateTitle here, unlike translatedtitle
        // elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_exercise_series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesID` INTEGER NOT NULL, `titre` TEXT, `translateTitle` TEXT, `parentID` INTEGER NOT NULL, `folderName` TEXT, `percent` REAL NOT NULL, `exercise_active_id` INTEGER NOT NULL)");
        // rank and percent are required, result is nullable TEXT, so an item that has no result
        // yet stores null. exercise_h5p and exercise_json are plain TEXT without content checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_exercise_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseID` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `titre` TEXT, `translateTitle` TEXT, `exercise_h5p` TEXT, `exercise_json` TEXT, `parentID` INTEGER NOT NULL, `folderName` TEXT, `percent` REAL NOT NULL, `result` TEXT)");
        // lessonID, parentID and percent are required; titre_parent and translatedtitle_parent
        // copy parent titles into each lesson row, so renaming a parent does not update them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonID` INTEGER NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `parentID` INTEGER NOT NULL, `folder_name` TEXT, `lesson_h5p` TEXT, `percent` REAL NOT NULL, `titre_parent` TEXT, `translatedtitle_parent` TEXT)");
        // character is quoted with backticks, which keeps SQLite from misreading the name.
        // time_from and time_to are required integers, but nothing in the schema checks that
        // time_from is not after time_to. isRight and parentID are required too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_dialogue_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogueId` INTEGER NOT NULL, `traduction_ua` TEXT, `character` TEXT, `time_from` INTEGER NOT NULL, `time_to` INTEGER NOT NULL, `timecode` TEXT, `line_fr` TEXT, `line_ua` TEXT, `line_transliteration` TEXT, `isRight` INTEGER NOT NULL, `parentID` INTEGER NOT NULL, `folder_name` TEXT)");
        // klms_exercise has the same five columns as klms_dialogue, with parentID as the one
        // required value besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `folder_name` TEXT, `parentID` INTEGER NOT NULL)");
        // seedsid is a nullable AUTOINCREMENT key, so a null insert gets a new id. duration and
        // the three content-type counts are nullable integers, whereas seedStore keeps duration as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seeds` (`seedsid` INTEGER PRIMARY KEY AUTOINCREMENT, `titre` TEXT, `duration` INTEGER, `types_contenus_videos` INTEGER, `types_contenus_audios` INTEGER, `types_contenus_documents` INTEGER, `thematique` TEXT, `image_path` TEXT, `url` TEXT, `version` TEXT)");
        // course_id, subtheme_id and percent are required; title_trans, badgeImage and color may
        // be null. No unique index covers course_id with subtheme_id, so duplicates are allowed by
        // the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_course_badge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, `subtheme_id` INTEGER NOT NULL, `title` TEXT, `title_trans` TEXT, `badgeImage` TEXT, `color` TEXT, `percent` REAL NOT NULL)");
        // discoveryid is the AUTOINCREMENT key; titre, description and image are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discovery` (`discoveryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titre` TEXT, `description` TEXT, `image` TEXT)");
        // Only one discovery row may carry a given titre; inserting the same titre again breaks
        // the index. Rows with a null titre never collide with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_discovery_titre` ON `discovery` (`titre`)");
        // idth is a caller-supplied integer key. idParent and icone are NOT NULL with DEFAULT 0,
        // so an insert that leaves them out stores 0 instead of failing. colorBack also defaults
        // to 0 but is nullable: leaving it out stores 0, while an explicit null stays null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `thematique_pref` (`idth` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `imagePath` TEXT, `color` TEXT, `idParent` INTEGER NOT NULL DEFAULT 0, `language` TEXT, `icone` INTEGER NOT NULL DEFAULT 0, `colorBack` INTEGER DEFAULT 0, PRIMARY KEY(`idth`))");
        // id_externe is required but, unlike historique, has no unique index, so the same external
        // id may be stored in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telechargements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_externe` INTEGER NOT NULL, `type` TEXT, `content` TEXT, `title` TEXT, `partner` TEXT, `urlImage` TEXT, `dateTelechargement` TEXT)");
        // klms_article holds a title pair and the required parentID; the key is AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `parentID` INTEGER NOT NULL)");
        // Every column besides id and id_externe is nullable, including is_encrypted, so a null
        // there is distinct from 0. date_historique and duree are TEXT, so sorting on them
        // compares strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historique` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_externe` INTEGER NOT NULL, `type` TEXT, `source` TEXT, `content` TEXT, `title` TEXT, `partner` TEXT, `urlImage` TEXT, `date_historique` TEXT, `duree` TEXT, `is_encrypted` INTEGER)");
        // Makes id_externe unique: a second row with the same id_externe breaks the index, and the
        // writing DAO's conflict strategy decides whether that fails or replaces the older row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_historique_id_externe` ON `historique` (`id_externe`)");
        // id is a TEXT primary key with an explicit NOT NULL; SQLite would otherwise let a
        // non-integer primary key hold NULL. Counts such as nbreaudio, nbrepdf and nbrevideo are
        // TEXT, so sums or numeric comparisons need a cast. isSelectedSeed and isAlaUne are
        // nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seedStore` (`image` TEXT, `nbreaudio` TEXT, `datepub` TEXT, `description` TEXT, `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `tags` TEXT, `idparent` TEXT, `duration` TEXT, `idcatree` TEXT, `nbrepdf` TEXT, `id` TEXT NOT NULL, `lang` TEXT, `nbrevideo` TEXT, `isSelectedSeed` INTEGER, `isAlaUne` INTEGER, PRIMARY KEY(`id`))");
        // Another TEXT-keyed store table; id must be non-null and unique. Every other column is
        // nullable TEXT, including datepub and duration, which sort as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articleStore` (`image` TEXT, `copyright` TEXT, `datepub` TEXT, `nbreaudio` TEXT, `description` TEXT, `adaptation` TEXT, `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `tags` TEXT, `idparent` TEXT, `duration` TEXT, `idcatree` TEXT, `nbrepdf` TEXT, `subtitle` TEXT, `id` TEXT NOT NULL, `type_media` TEXT, `lang` TEXT, `nbrevideo` TEXT, PRIMARY KEY(`id`))");
        // dossierThematique has a TEXT NOT NULL key and nullable TEXT columns, with no datepub,
        // tags or idcatree columns, unlike articleStore.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dossierThematique` (`image` TEXT, `nbreaudio` TEXT, `description` TEXT, `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `idparent` TEXT, `duration` TEXT, `nbrepdf` TEXT, `subtitle` TEXT, `id` TEXT NOT NULL, `lang` TEXT, `nbrevideo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articleForYou` (`image` TEXT, `nbreaudio` TEXT, `datepub` TEXT, `description` TEXT, `adaptation` TEXT, `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `tags` TEXT, `idparent` TEXT, `duration` TEXT, `idcatree` TEXT, `nbrepdf` TEXT, `subtitle` TEXT, `id` TEXT NOT NULL, `type_media` TEXT, `lang` TEXT, `nbrevideo` TEXT, `copyright` TEXT, PRIMARY KEY(`id`))");
        // The language name columns uk_name, ar_name and ps_name and the list
        // available_source_languages are plain TEXT; a list packed into one string is not checked
        // by SQLite. completeJson is nullable like the rest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_destination_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` TEXT, `isocode` TEXT, `original_name` TEXT, `uk_name` TEXT, `ar_name` TEXT, `ps_name` TEXT, `flagimage` TEXT, `available_source_languages` TEXT, `version` TEXT, `header_logo` TEXT, `description` TEXT, `completeJson` TEXT)");
        // Mirrors klms_destination_language but with flagname and available_destination_languages,
        // and without the per-language name columns and completeJson. rank is TEXT, so it sorts as
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_source_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` TEXT, `isocode` TEXT, `original_name` TEXT, `flagimage` TEXT, `flagname` TEXT, `available_destination_languages` TEXT, `version` TEXT, `header_logo` TEXT, `description` TEXT)");
        // themes_categories_id and course_id are required integers; klms_theme rows refer to this
        // table only by the themes_categories_id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `klms_themes_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themes_categories_id` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `type` TEXT, `titre` TEXT, `translatedtitle` TEXT, `color` TEXT, `themes_category_icon` TEXT)");
        // Room's own bookkeeping table; RoomOpenHelper reads it on every open to check the schema
        // identity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id even if createAllTables runs again
        // after a drop. The stored string is the same as the first string passed to RoomOpenHelper
        // below, which is what lets the identity check on open pass.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c32a6d24c186a1418484ccc3a56c4cef')");
      }

      // Runs only when destructive fallback is allowed and no migration path fits; every row in
      // the file is lost. IF EXISTS lets it run on a partly built file, and createAllTables
      // follows to rebuild the empty schema. room_master_table is not dropped here;
      // createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `mycards`");
        _db.execSQL("DROP TABLE IF EXISTS `categorielms`");
        _db.execSQL("DROP TABLE IF EXISTS `coursetitlelms`");
        _db.execSQL("DROP TABLE IF EXISTS `courseunelms`");
        _db.execSQL("DROP TABLE IF EXISTS `categoriecms`");
        _db.execSQL("DROP TABLE IF EXISTS `articlecms`");
        _db.execSQL("DROP TABLE IF EXISTS `favorisarticlecms`");
        _db.execSQL("DROP TABLE IF EXISTS `favoriscourselms`");
        _db.execSQL("DROP TABLE IF EXISTS `quizzlms`");
        _db.execSQL("DROP TABLE IF EXISTS `quizzquestionlms`");
        _db.execSQL("DROP TABLE IF EXISTS `quizzanswerlms`");
        _db.execSQL("DROP TABLE IF EXISTS `chapterlms`");
        _db.execSQL("DROP TABLE IF EXISTS `lessonlms`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `delayed_report_install_card`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_card_activation`");
        _db.execSQL("DROP TABLE IF EXISTS `favoris`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `reactions`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_course`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_sub_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_lexicon`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_dialogue`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_dialogue_item`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_exercise_series`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_exercise_item`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_lesson`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_dialogue_conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `seeds`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_course_badge`");
        _db.execSQL("DROP TABLE IF EXISTS `discovery`");
        _db.execSQL("DROP TABLE IF EXISTS `thematique_pref`");
        _db.execSQL("DROP TABLE IF EXISTS `telechargements`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_article`");
        _db.execSQL("DROP TABLE IF EXISTS `historique`");
        _db.execSQL("DROP TABLE IF EXISTS `seedStore`");
        _db.execSQL("DROP TABLE IF EXISTS `articleStore`");
        _db.execSQL("DROP TABLE IF EXISTS `dossierThematique`");
        _db.execSQL("DROP TABLE IF EXISTS `articleForYou`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_destination_language`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_source_language`");
        _db.execSQL("DROP TABLE IF EXISTS `klms_themes_categories`");
        // Each registered RoomDatabase.Callback hears about the destructive migration after the
        // tables are gone, in the order they were registered. mCallbacks may be null when none
        // were configured, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables on a new file; it only forwards the event
      // to the registered callbacks, so they see a database with every table already created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after the identity check. mDatabase must be set first so the database
      // object is ready for the invalidation tracker and for callbacks that query through it.
      // Initialising the tracker before the callbacks means writes they make are observed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes Room's full-text-search content-sync triggers so they
      // cannot interfere with migration statements. No table created in createAllTables is a
      // full-text-search table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations and rebuilds, for each table, the expected TableInfo from the entity
      // definition and reads the actual one from the file. It returns at the first mismatch, so a
      // failing result names only the first table that differs; later tables are not checked in
      // that run. RoomOpenHelper raises an error carrying the message when the result is not
      // valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized to the user column count, 26; the size is only a starting capacity.
        // Each TableInfo.Column takes name, declared type, not-null flag, primary-key position (0
        // for none, 1 for the first key column), default value and where the description came
        // from. userid has position 1 and not-null true, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL above.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(26);
        _columnsUser.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sexe", new TableInfo.Column("sexe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isChild", new TableInfo.Column("isChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("questionChoice", new TableInfo.Column("questionChoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("questionAnswer", new TableInfo.Column("questionAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tokenFirebase", new TableInfo.Column("tokenFirebase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("toSynchronise", new TableInfo.Column("toSynchronise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isArticleDefaultDisplay", new TableInfo.Column("isArticleDefaultDisplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("activite", new TableInfo.Column("activite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("metier_secteur", new TableInfo.Column("metier_secteur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("trancheAge", new TableInfo.Column("trancheAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("biographie", new TableInfo.Column("biographie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema has foreign keys, so every expected foreign-key set is empty; a
        // foreign key added to the file by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // user has no indexes, so any index found on the live table would also cause a mismatch.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live columns, foreign keys and indexes of user from the open file. A missing
        // table reads as an empty description, which never equals the expected one.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // A mismatch returns straight away with a message naming the table and entity class and
        // printing both descriptions, so a maintainer can diff Expected against Found to see the
        // column that drifted.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.meltavio.kajou.database.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // account has 8 columns; accountId is key position 1 and not-null true, and userId,
        // isActive and toSynchronise must be non-null to match the NOT NULL columns above.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(8);
        _columnsAccount.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("toSynchronise", new TableInfo.Column("toSynchronise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.meltavio.kajou.database.entities.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // mycards has 35 columns, the largest map in this method. Its key column is listed below
        // with not-null false and position 1, matching a key declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMycards = new HashMap<String, TableInfo.Column>(35);
        // Not-null false here mirrors mycardsid lacking NOT NULL in its CREATE statement; flipping
        // either one alone breaks validation.
        _columnsMycards.put("mycardsid", new TableInfo.Column("mycardsid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("mycardsidupdated", new TableInfo.Column("mycardsidupdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("editor", new TableInfo.Column("editor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("installationDate", new TableInfo.Column("installationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("university", new TableInfo.Column("university", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("cardColor", new TableInfo.Column("cardColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("colorLMSCMS", new TableInfo.Column("colorLMSCMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("descriptionCMS", new TableInfo.Column("descriptionCMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("descriptionLMSCMS", new TableInfo.Column("descriptionLMSCMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("descriptionLMS", new TableInfo.Column("descriptionLMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("descriptionGlobal", new TableInfo.Column("descriptionGlobal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("titreLMS", new TableInfo.Column("titreLMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("titreCMS", new TableInfo.Column("titreCMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("cms", new TableInfo.Column("cms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("lms", new TableInfo.Column("lms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("klms", new TableInfo.Column("klms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("encrypted", new TableInfo.Column("encrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("isECard", new TableInfo.Column("isECard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("isInstalled", new TableInfo.Column("isInstalled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("isSynchronised", new TableInfo.Column("isSynchronised", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("card_title", new TableInfo.Column("card_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("card_subtitle", new TableInfo.Column("card_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("source_name", new TableInfo.Column("source_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("destination_name", new TableInfo.Column("destination_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMycards.put("nb_articles", new TableInfo.Column("nb_articles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMycards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMycards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMycards = new TableInfo("mycards", _columnsMycards, _foreignKeysMycards, _indicesMycards);
        final TableInfo _existingMycards = TableInfo.read(_db, "mycards");
        if (!_infoMycards.equals(_existingMycards)) {
          return new RoomOpenHelper.ValidationResult(false, "mycards(com.meltavio.kajou.database.entities.MyCards).\n"
                  + " Expected:\n" + _infoMycards + "\n"
                  + " Found:\n" + _existingMycards);
        }
        // categorielms has 6 columns; only categorieid, cardId and updated are expected non-null.
        final HashMap<String, TableInfo.Column> _columnsCategorielms = new HashMap<String, TableInfo.Column>(6);
        _columnsCategorielms.put("categorieid", new TableInfo.Column("categorieid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorielms.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorielms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorielms.put("colorCategory", new TableInfo.Column("colorCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorielms.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorielms.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorielms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorielms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategorielms = new TableInfo("categorielms", _columnsCategorielms, _foreignKeysCategorielms, _indicesCategorielms);
        final TableInfo _existingCategorielms = TableInfo.read(_db, "categorielms");
        if (!_infoCategorielms.equals(_existingCategorielms)) {
          return new RoomOpenHelper.ValidationResult(false, "categorielms(com.meltavio.kajou.database.entities.lms.CategorieLMS).\n"
                  + " Expected:\n" + _infoCategorielms + "\n"
                  + " Found:\n" + _existingCategorielms);
        }
        // coursetitlelms has 12 columns; image and progress are expected non-null, while isStart
        // and updated are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsCoursetitlelms = new HashMap<String, TableInfo.Column>(12);
        _columnsCoursetitlelms.put("coursetitleid", new TableInfo.Column("coursetitleid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("idfromcard", new TableInfo.Column("idfromcard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("categorie", new TableInfo.Column("categorie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("isStart", new TableInfo.Column("isStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("cardIdUpdated", new TableInfo.Column("cardIdUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursetitlelms.put("cardNameUpdated", new TableInfo.Column("cardNameUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoursetitlelms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoursetitlelms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoursetitlelms = new TableInfo("coursetitlelms", _columnsCoursetitlelms, _foreignKeysCoursetitlelms, _indicesCoursetitlelms);
        final TableInfo _existingCoursetitlelms = TableInfo.read(_db, "coursetitlelms");
        if (!_infoCoursetitlelms.equals(_existingCoursetitlelms)) {
          return new RoomOpenHelper.ValidationResult(false, "coursetitlelms(com.meltavio.kajou.database.entities.lms.CourseTitleLMS).\n"
                  + " Expected:\n" + _infoCoursetitlelms + "\n"
                  + " Found:\n" + _existingCoursetitlelms);
        }
        // courseunelms has 5 columns, with courseuneid, cardId and image expected non-null.
        final HashMap<String, TableInfo.Column> _columnsCourseunelms = new HashMap<String, TableInfo.Column>(5);
        _columnsCourseunelms.put("courseuneid", new TableInfo.Column("courseuneid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseunelms.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseunelms.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseunelms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseunelms.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseunelms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseunelms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseunelms = new TableInfo("courseunelms", _columnsCourseunelms, _foreignKeysCourseunelms, _indicesCourseunelms);
        final TableInfo _existingCourseunelms = TableInfo.read(_db, "courseunelms");
        if (!_infoCourseunelms.equals(_existingCourseunelms)) {
          return new RoomOpenHelper.ValidationResult(false, "courseunelms(com.meltavio.kajou.database.entities.lms.CourseUneLMS).\n"
                  + " Expected:\n" + _infoCourseunelms + "\n"
                  + " Found:\n" + _existingCourseunelms);
        }
        // categoriecms has 11 columns; categoriecmsid is key position 1 even though it is declared
        // through a table-level PRIMARY KEY clause, because the live description records key
        // membership, not the syntax used.
        final HashMap<String, TableInfo.Column> _columnsCategoriecms = new HashMap<String, TableInfo.Column>(11);
        _columnsCategoriecms.put("categoriecmsid", new TableInfo.Column("categoriecmsid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("categorieParent", new TableInfo.Column("categorieParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("categorieParentId", new TableInfo.Column("categorieParentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("cardIdUpdated", new TableInfo.Column("cardIdUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("cardNameUpdated", new TableInfo.Column("cardNameUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("isAllArticlesChecked", new TableInfo.Column("isAllArticlesChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriecms.put("progress_categorie", new TableInfo.Column("progress_categorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoriecms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoriecms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoriecms = new TableInfo("categoriecms", _columnsCategoriecms, _foreignKeysCategoriecms, _indicesCategoriecms);
        final TableInfo _existingCategoriecms = TableInfo.read(_db, "categoriecms");
        if (!_infoCategoriecms.equals(_existingCategoriecms)) {
          return new RoomOpenHelper.ValidationResult(false, "categoriecms(com.meltavio.kajou.database.entities.cms.CategorieCMS).\n"
                  + " Expected:\n" + _infoCategoriecms + "\n"
                  + " Found:\n" + _existingCategoriecms);
        }
        // articlecms has 33 columns. The six non-null columns expected here must match the six NOT
        // NULL columns in its CREATE statement: articleid, cardId, readingDuration,
        // isAlreadyConsulted, progress_article and pos_progress_article.
        final HashMap<String, TableInfo.Column> _columnsArticlecms = new HashMap<String, TableInfo.Column>(33);
        _columnsArticlecms.put("articleid", new TableInfo.Column("articleid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("idfromcard", new TableInfo.Column("idfromcard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("alaune", new TableInfo.Column("alaune", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("cardIdUpdated", new TableInfo.Column("cardIdUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("cardNameUpdated", new TableInfo.Column("cardNameUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("hasText", new TableInfo.Column("hasText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("hasPdf", new TableInfo.Column("hasPdf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("hasVideo", new TableInfo.Column("hasVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("hasAudio", new TableInfo.Column("hasAudio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("hasEpub", new TableInfo.Column("hasEpub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("isInfosContenuSet", new TableInfo.Column("isInfosContenuSet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("readingDuration", new TableInfo.Column("readingDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("isAlreadyConsulted", new TableInfo.Column("isAlreadyConsulted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("dateVisualisation", new TableInfo.Column("dateVisualisation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("klms_image_path", new TableInfo.Column("klms_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("klms_subtheme_id", new TableInfo.Column("klms_subtheme_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("klms_course_id", new TableInfo.Column("klms_course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("isfromseed", new TableInfo.Column("isfromseed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("url_photo", new TableInfo.Column("url_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("parent_seed_json", new TableInfo.Column("parent_seed_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("suggested_articles_json", new TableInfo.Column("suggested_articles_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("masterclass", new TableInfo.Column("masterclass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("progress_article", new TableInfo.Column("progress_article", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("pos_progress_article", new TableInfo.Column("pos_progress_article", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlecms.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticlecms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticlecms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticlecms = new TableInfo("articlecms", _columnsArticlecms, _foreignKeysArticlecms, _indicesArticlecms);
        final TableInfo _existingArticlecms = TableInfo.read(_db, "articlecms");
        if (!_infoArticlecms.equals(_existingArticlecms)) {
          return new RoomOpenHelper.ValidationResult(false, "articlecms(com.meltavio.kajou.database.entities.cms.ArticleCMS).\n"
                  + " Expected:\n" + _infoArticlecms + "\n"
                  + " Found:\n" + _existingArticlecms);
        }
        // favorisarticlecms has 12 columns, all nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsFavorisarticlecms = new HashMap<String, TableInfo.Column>(12);
        _columnsFavorisarticlecms.put("favorisarticleid", new TableInfo.Column("favorisarticleid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("alaune", new TableInfo.Column("alaune", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("fromECard", new TableInfo.Column("fromECard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("from_seed", new TableInfo.Column("from_seed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorisarticlecms.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorisarticlecms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorisarticlecms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorisarticlecms = new TableInfo("favorisarticlecms", _columnsFavorisarticlecms, _foreignKeysFavorisarticlecms, _indicesFavorisarticlecms);
        final TableInfo _existingFavorisarticlecms = TableInfo.read(_db, "favorisarticlecms");
        if (!_infoFavorisarticlecms.equals(_existingFavorisarticlecms)) {
          return new RoomOpenHelper.ValidationResult(false, "favorisarticlecms(com.meltavio.kajou.database.entities.cms.FavorisArticleCMS).\n"
                  + " Expected:\n" + _infoFavorisarticlecms + "\n"
                  + " Found:\n" + _existingFavorisarticlecms);
        }
        // favoriscourselms has 7 columns; date is expected as TEXT, matching its string storage.
        final HashMap<String, TableInfo.Column> _columnsFavoriscourselms = new HashMap<String, TableInfo.Column>(7);
        _columnsFavoriscourselms.put("favoriscourseid", new TableInfo.Column("favoriscourseid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriscourselms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriscourselms.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriscourselms.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriscourselms.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriscourselms.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriscourselms.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriscourselms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriscourselms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriscourselms = new TableInfo("favoriscourselms", _columnsFavoriscourselms, _foreignKeysFavoriscourselms, _indicesFavoriscourselms);
        final TableInfo _existingFavoriscourselms = TableInfo.read(_db, "favoriscourselms");
        if (!_infoFavoriscourselms.equals(_existingFavoriscourselms)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriscourselms(com.meltavio.kajou.database.entities.lms.FavorisCourseLMS).\n"
                  + " Expected:\n" + _infoFavoriscourselms + "\n"
                  + " Found:\n" + _existingFavoriscourselms);
        }
        // quizzlms has 4 columns and every one is expected non-null, including the TEXT columns
        // courseRef and path.
        final HashMap<String, TableInfo.Column> _columnsQuizzlms = new HashMap<String, TableInfo.Column>(4);
        _columnsQuizzlms.put("idQuizz", new TableInfo.Column("idQuizz", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzlms.put("courseRef", new TableInfo.Column("courseRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzlms.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzlms.put("isTerminated", new TableInfo.Column("isTerminated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzlms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizzlms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzlms = new TableInfo("quizzlms", _columnsQuizzlms, _foreignKeysQuizzlms, _indicesQuizzlms);
        final TableInfo _existingQuizzlms = TableInfo.read(_db, "quizzlms");
        if (!_infoQuizzlms.equals(_existingQuizzlms)) {
          return new RoomOpenHelper.ValidationResult(false, "quizzlms(com.meltavio.kajou.database.entities.lms.QuizzLMS).\n"
                  + " Expected:\n" + _infoQuizzlms + "\n"
                  + " Found:\n" + _existingQuizzlms);
        }
        // quizzquestionlms has 7 columns. The key spans two columns, so they carry positions 1 and
        // 2.
        final HashMap<String, TableInfo.Column> _columnsQuizzquestionlms = new HashMap<String, TableInfo.Column>(7);
        // idQuestion is position 1 and idQuizz position 2 of the composite key; swapping the
        // positions changes the expected key order and would no longer match PRIMARY
        // KEY(idQuestion, idQuizz).
        _columnsQuizzquestionlms.put("idQuestion", new TableInfo.Column("idQuestion", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzquestionlms.put("idQuizz", new TableInfo.Column("idQuizz", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzquestionlms.put("scoreObtained", new TableInfo.Column("scoreObtained", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzquestionlms.put("scoreExpected", new TableInfo.Column("scoreExpected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzquestionlms.put("typeQuestion", new TableInfo.Column("typeQuestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzquestionlms.put("tryTotal", new TableInfo.Column("tryTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzquestionlms.put("tryDone", new TableInfo.Column("tryDone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzquestionlms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizzquestionlms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzquestionlms = new TableInfo("quizzquestionlms", _columnsQuizzquestionlms, _foreignKeysQuizzquestionlms, _indicesQuizzquestionlms);
        final TableInfo _existingQuizzquestionlms = TableInfo.read(_db, "quizzquestionlms");
        if (!_infoQuizzquestionlms.equals(_existingQuizzquestionlms)) {
          return new RoomOpenHelper.ValidationResult(false, "quizzquestionlms(com.meltavio.kajou.database.entities.lms.QuizzQuestionLMS).\n"
                  + " Expected:\n" + _infoQuizzquestionlms + "\n"
                  + " Found:\n" + _existingQuizzquestionlms);
        }
        // quizzanswerlms has 4 columns and reuses the same two-position key as quizzquestionlms:
        // idQuestion at 1 and idQuizz at 2.
        final HashMap<String, TableInfo.Column> _columnsQuizzanswerlms = new HashMap<String, TableInfo.Column>(4);
        _columnsQuizzanswerlms.put("idQuestion", new TableInfo.Column("idQuestion", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzanswerlms.put("idQuizz", new TableInfo.Column("idQuizz", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzanswerlms.put("feedback", new TableInfo.Column("feedback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzanswerlms.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzanswerlms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizzanswerlms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzanswerlms = new TableInfo("quizzanswerlms", _columnsQuizzanswerlms, _foreignKeysQuizzanswerlms, _indicesQuizzanswerlms);
        final TableInfo _existingQuizzanswerlms = TableInfo.read(_db, "quizzanswerlms");
        if (!_infoQuizzanswerlms.equals(_existingQuizzanswerlms)) {
          return new RoomOpenHelper.ValidationResult(false, "quizzanswerlms(com.meltavio.kajou.database.entities.lms.QuizzAnswerLMS).\n"
                  + " Expected:\n" + _infoQuizzanswerlms + "\n"
                  + " Found:\n" + _existingQuizzanswerlms);
        }
        // chapterlms has 8 columns and uses the lower-case key cardid; a map key spelled cardId
        // would not match the live column name.
        final HashMap<String, TableInfo.Column> _columnsChapterlms = new HashMap<String, TableInfo.Column>(8);
        _columnsChapterlms.put("chapterid", new TableInfo.Column("chapterid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("coursereference", new TableInfo.Column("coursereference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("cardid", new TableInfo.Column("cardid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("isStart", new TableInfo.Column("isStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterlms.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterlms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapterlms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterlms = new TableInfo("chapterlms", _columnsChapterlms, _foreignKeysChapterlms, _indicesChapterlms);
        final TableInfo _existingChapterlms = TableInfo.read(_db, "chapterlms");
        if (!_infoChapterlms.equals(_existingChapterlms)) {
          return new RoomOpenHelper.ValidationResult(false, "chapterlms(com.meltavio.kajou.database.entities.lms.ChapterLMS).\n"
                  + " Expected:\n" + _infoChapterlms + "\n"
                  + " Found:\n" + _existingChapterlms);
        }
        // lessonlms has 5 columns; the key is expected nullable and isStart non-null, the reverse
        // of what chapterlms expects for isStart.
        final HashMap<String, TableInfo.Column> _columnsLessonlms = new HashMap<String, TableInfo.Column>(5);
        // Not-null false matches lessonid being declared without NOT NULL.
        _columnsLessonlms.put("lessonid", new TableInfo.Column("lessonid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonlms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonlms.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonlms.put("coursereference", new TableInfo.Column("coursereference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonlms.put("isStart", new TableInfo.Column("isStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonlms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonlms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonlms = new TableInfo("lessonlms", _columnsLessonlms, _foreignKeysLessonlms, _indicesLessonlms);
        final TableInfo _existingLessonlms = TableInfo.read(_db, "lessonlms");
        if (!_infoLessonlms.equals(_existingLessonlms)) {
          return new RoomOpenHelper.ValidationResult(false, "lessonlms(com.meltavio.kajou.database.entities.lms.LessonLMS).\n"
                  + " Expected:\n" + _infoLessonlms + "\n"
                  + " Found:\n" + _existingLessonlms);
        }
        // news has 13 columns and, unlike most tables, one expected index.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(13);
        _columnsNews.put("defId", new TableInfo.Column("defId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("newsid", new TableInfo.Column("newsid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("newsType", new TableInfo.Column("newsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("consulted", new TableInfo.Column("consulted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("colorString", new TableInfo.Column("colorString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("imagepath", new TableInfo.Column("imagepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(1);
        // Expects a unique index named index_news_titre_contenu over titre then contenu. The name,
        // uniqueness and column order all have to match the CREATE UNIQUE INDEX statement.
        _indicesNews.add(new TableInfo.Index("index_news_titre_contenu", true, Arrays.asList("titre", "contenu")));
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.meltavio.kajou.database.entities.lms.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // delayed_report_install_card has 4 columns; userid and cardid are expected as TEXT, not
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDelayedReportInstallCard = new HashMap<String, TableInfo.Column>(4);
        _columnsDelayedReportInstallCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayedReportInstallCard.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayedReportInstallCard.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayedReportInstallCard.put("isalreadysent", new TableInfo.Column("isalreadysent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDelayedReportInstallCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDelayedReportInstallCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelayedReportInstallCard = new TableInfo("delayed_report_install_card", _columnsDelayedReportInstallCard, _foreignKeysDelayedReportInstallCard, _indicesDelayedReportInstallCard);
        final TableInfo _existingDelayedReportInstallCard = TableInfo.read(_db, "delayed_report_install_card");
        if (!_infoDelayedReportInstallCard.equals(_existingDelayedReportInstallCard)) {
          return new RoomOpenHelper.ValidationResult(false, "delayed_report_install_card(com.meltavio.kajou.database.entities.DelayedReportInstallCard).\n"
                  + " Expected:\n" + _infoDelayedReportInstallCard + "\n"
                  + " Found:\n" + _existingDelayedReportInstallCard);
        }
        // offline_card_activation has 7 columns; userId is the only non-null column besides id.
        final HashMap<String, TableInfo.Column> _columnsOfflineCardActivation = new HashMap<String, TableInfo.Column>(7);
        _columnsOfflineCardActivation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCardActivation.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCardActivation.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCardActivation.put("statut", new TableInfo.Column("statut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCardActivation.put("date_essai", new TableInfo.Column("date_essai", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCardActivation.put("last_date_checked", new TableInfo.Column("last_date_checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCardActivation.put("codeOtp", new TableInfo.Column("codeOtp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineCardActivation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineCardActivation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineCardActivation = new TableInfo("offline_card_activation", _columnsOfflineCardActivation, _foreignKeysOfflineCardActivation, _indicesOfflineCardActivation);
        final TableInfo _existingOfflineCardActivation = TableInfo.read(_db, "offline_card_activation");
        if (!_infoOfflineCardActivation.equals(_existingOfflineCardActivation)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_card_activation(com.meltavio.kajou.database.entities.OfflineCardActivation).\n"
                  + " Expected:\n" + _infoOfflineCardActivation + "\n"
                  + " Found:\n" + _existingOfflineCardActivation);
        }
        // favoris has 13 columns, all expected nullable except favorisid.
        final HashMap<String, TableInfo.Column> _columnsFavoris = new HashMap<String, TableInfo.Column>(13);
        _columnsFavoris.put("favorisid", new TableInfo.Column("favorisid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("alaune", new TableInfo.Column("alaune", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("iscourse", new TableInfo.Column("iscourse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("fromECard", new TableInfo.Column("fromECard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoris.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoris = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoris = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoris = new TableInfo("favoris", _columnsFavoris, _foreignKeysFavoris, _indicesFavoris);
        final TableInfo _existingFavoris = TableInfo.read(_db, "favoris");
        if (!_infoFavoris.equals(_existingFavoris)) {
          return new RoomOpenHelper.ValidationResult(false, "favoris(com.meltavio.kajou.database.entities.Favoris).\n"
                  + " Expected:\n" + _infoFavoris + "\n"
                  + " Found:\n" + _existingFavoris);
        }
        // event has 7 columns; everything but id is expected nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(7);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eid", new TableInfo.Column("eid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("dev", new TableInfo.Column("dev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.meltavio.kajou.database.entities.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // reactions has 6 columns and every one is expected non-null.
        final HashMap<String, TableInfo.Column> _columnsReactions = new HashMap<String, TableInfo.Column>(6);
        _columnsReactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReactions.put("articleid", new TableInfo.Column("articleid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReactions.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReactions.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReactions.put("disliked", new TableInfo.Column("disliked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReactions.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReactions = new TableInfo("reactions", _columnsReactions, _foreignKeysReactions, _indicesReactions);
        final TableInfo _existingReactions = TableInfo.read(_db, "reactions");
        if (!_infoReactions.equals(_existingReactions)) {
          return new RoomOpenHelper.ValidationResult(false, "reactions(com.meltavio.kajou.database.entities.Reactions).\n"
                  + " Expected:\n" + _infoReactions + "\n"
                  + " Found:\n" + _existingReactions);
        }
        // klms_course has 18 columns; id, course_id, cardId and level are the expected non-null
        // ones.
        final HashMap<String, TableInfo.Column> _columnsKlmsCourse = new HashMap<String, TableInfo.Column>(18);
        _columnsKlmsCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("original_language", new TableInfo.Column("original_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("original_flag", new TableInfo.Column("original_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("description_file", new TableInfo.Column("description_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("theme_title", new TableInfo.Column("theme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("translated_theme_title", new TableInfo.Column("translated_theme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("approf_title", new TableInfo.Column("approf_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("translated_approf_title", new TableInfo.Column("translated_approf_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("apropos_title", new TableInfo.Column("apropos_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("translated_apropos_title", new TableInfo.Column("translated_apropos_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourse.put("is_show_welcome", new TableInfo.Column("is_show_welcome", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsCourse = new TableInfo("klms_course", _columnsKlmsCourse, _foreignKeysKlmsCourse, _indicesKlmsCourse);
        final TableInfo _existingKlmsCourse = TableInfo.read(_db, "klms_course");
        if (!_infoKlmsCourse.equals(_existingKlmsCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_course(com.meltavio.kajou.database.entities.klms.CourseKLMS).\n"
                  + " Expected:\n" + _infoKlmsCourse + "\n"
                  + " Found:\n" + _existingKlmsCourse);
        }
        // klms_theme has 12 columns; percent is expected with type REAL, and a live INTEGER column
        // would not match.
        final HashMap<String, TableInfo.Column> _columnsKlmsTheme = new HashMap<String, TableInfo.Column>(12);
        _columnsKlmsTheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("themes_categories_id", new TableInfo.Column("themes_categories_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsTheme.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsTheme = new TableInfo("klms_theme", _columnsKlmsTheme, _foreignKeysKlmsTheme, _indicesKlmsTheme);
        final TableInfo _existingKlmsTheme = TableInfo.read(_db, "klms_theme");
        if (!_infoKlmsTheme.equals(_existingKlmsTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_theme(com.meltavio.kajou.database.entities.klms.ThemeKLMS).\n"
                  + " Expected:\n" + _infoKlmsTheme + "\n"
                  + " Found:\n" + _existingKlmsTheme);
        }
        // klms_sub_theme has 14 columns; the parent column is keyed as parentid, and the three
        // progress columns are expected REAL and non-null.
        final HashMap<String, TableInfo.Column> _columnsKlmsSubTheme = new HashMap<String, TableInfo.Column>(14);
        _columnsKlmsSubTheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("sub_theme_id", new TableInfo.Column("sub_theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("badge_image", new TableInfo.Column("badge_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("parentid", new TableInfo.Column("parentid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("percent_dialogue", new TableInfo.Column("percent_dialogue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("percent_exercises", new TableInfo.Column("percent_exercises", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("percent_lesson", new TableInfo.Column("percent_lesson", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSubTheme.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsSubTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsSubTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsSubTheme = new TableInfo("klms_sub_theme", _columnsKlmsSubTheme, _foreignKeysKlmsSubTheme, _indicesKlmsSubTheme);
        final TableInfo _existingKlmsSubTheme = TableInfo.read(_db, "klms_sub_theme");
        if (!_infoKlmsSubTheme.equals(_existingKlmsSubTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_sub_theme(com.meltavio.kajou.database.entities.klms.SubThemeKLMS).\n"
                  + " Expected:\n" + _infoKlmsSubTheme + "\n"
                  + " Found:\n" + _existingKlmsSubTheme);
        }
        // klms_lexicon has 12 columns; rank is expected as a non-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsKlmsLexicon = new HashMap<String, TableInfo.Column>(12);
        _columnsKlmsLexicon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("lexiconID", new TableInfo.Column("lexiconID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("sentence", new TableInfo.Column("sentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("transliteration", new TableInfo.Column("transliteration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("folderChild", new TableInfo.Column("folderChild", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("lexicon_mp3", new TableInfo.Column("lexicon_mp3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("titre_parent", new TableInfo.Column("titre_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLexicon.put("translatedtitle_parent", new TableInfo.Column("translatedtitle_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsLexicon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsLexicon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsLexicon = new TableInfo("klms_lexicon", _columnsKlmsLexicon, _foreignKeysKlmsLexicon, _indicesKlmsLexicon);
        final TableInfo _existingKlmsLexicon = TableInfo.read(_db, "klms_lexicon");
        if (!_infoKlmsLexicon.equals(_existingKlmsLexicon)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_lexicon(com.meltavio.kajou.database.entities.klms.LexiconKLMS).\n"
                  + " Expected:\n" + _infoKlmsLexicon + "\n"
                  + " Found:\n" + _existingKlmsLexicon);
        }
        // klms_dialogue has 5 columns; parentID is the only required column besides id.
        final HashMap<String, TableInfo.Column> _columnsKlmsDialogue = new HashMap<String, TableInfo.Column>(5);
        _columnsKlmsDialogue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogue.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogue.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogue.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogue.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsDialogue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsDialogue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsDialogue = new TableInfo("klms_dialogue", _columnsKlmsDialogue, _foreignKeysKlmsDialogue, _indicesKlmsDialogue);
        final TableInfo _existingKlmsDialogue = TableInfo.read(_db, "klms_dialogue");
        if (!_infoKlmsDialogue.equals(_existingKlmsDialogue)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_dialogue(com.meltavio.kajou.database.entities.klms.DialogueKLMS).\n"
                  + " Expected:\n" + _infoKlmsDialogue + "\n"
                  + " Found:\n" + _existingKlmsDialogue);
        }
        // klms_dialogue_item has 9 columns; dialogId keeps that exact spelling.
        final HashMap<String, TableInfo.Column> _columnsKlmsDialogueItem = new HashMap<String, TableInfo.Column>(9);
        _columnsKlmsDialogueItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("file_audio", new TableInfo.Column("file_audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("file_conversation", new TableInfo.Column("file_conversation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueItem.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsDialogueItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsDialogueItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsDialogueItem = new TableInfo("klms_dialogue_item", _columnsKlmsDialogueItem, _foreignKeysKlmsDialogueItem, _indicesKlmsDialogueItem);
        final TableInfo _existingKlmsDialogueItem = TableInfo.read(_db, "klms_dialogue_item");
        if (!_infoKlmsDialogueItem.equals(_existingKlmsDialogueItem)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_dialogue_item(com.meltavio.kajou.database.entities.klms.DialogueItemKLMS).\n"
                  + " Expected:\n" + _infoKlmsDialogueItem + "\n"
                  + " Found:\n" + _existingKlmsDialogueItem);
        }
        // klms_exercise_series has 8 columns; seriesID, parentID, percent and exercise_active_id
        // are required.
        final HashMap<String, TableInfo.Column> _columnsKlmsExerciseSeries = new HashMap<String, TableInfo.Column>(8);
        _columnsKlmsExerciseSeries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("seriesID", new TableInfo.Column("seriesID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("translateTitle", new TableInfo.Column("translateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseSeries.put("exercise_active_id", new TableInfo.Column("exercise_active_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsExerciseSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsExerciseSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsExerciseSeries = new TableInfo("klms_exercise_series", _columnsKlmsExerciseSeries, _foreignKeysKlmsExerciseSeries, _indicesKlmsExerciseSeries);
        final TableInfo _existingKlmsExerciseSeries = TableInfo.read(_db, "klms_exercise_series");
        if (!_infoKlmsExerciseSeries.equals(_existingKlmsExerciseSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_exercise_series(com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS).\n"
                  + " Expected:\n" + _infoKlmsExerciseSeries + "\n"
                  + " Found:\n" + _existingKlmsExerciseSeries);
        }
        // klms_exercise_item has 11 columns; result is expected nullable TEXT and percent non-null
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsKlmsExerciseItem = new HashMap<String, TableInfo.Column>(11);
        _columnsKlmsExerciseItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("exerciseID", new TableInfo.Column("exerciseID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("translateTitle", new TableInfo.Column("translateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("exercise_h5p", new TableInfo.Column("exercise_h5p", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("exercise_json", new TableInfo.Column("exercise_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExerciseItem.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsExerciseItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsExerciseItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsExerciseItem = new TableInfo("klms_exercise_item", _columnsKlmsExerciseItem, _foreignKeysKlmsExerciseItem, _indicesKlmsExerciseItem);
        final TableInfo _existingKlmsExerciseItem = TableInfo.read(_db, "klms_exercise_item");
        if (!_infoKlmsExerciseItem.equals(_existingKlmsExerciseItem)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_exercise_item(com.meltavio.kajou.database.entities.klms.ExerciseItemKLMS).\n"
                  + " Expected:\n" + _infoKlmsExerciseItem + "\n"
                  + " Found:\n" + _existingKlmsExerciseItem);
        }
        // klms_lesson has 10 columns; percent is a required REAL and lesson_h5p is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsKlmsLesson = new HashMap<String, TableInfo.Column>(10);
        _columnsKlmsLesson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("lessonID", new TableInfo.Column("lessonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("lesson_h5p", new TableInfo.Column("lesson_h5p", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("titre_parent", new TableInfo.Column("titre_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsLesson.put("translatedtitle_parent", new TableInfo.Column("translatedtitle_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsLesson = new TableInfo("klms_lesson", _columnsKlmsLesson, _foreignKeysKlmsLesson, _indicesKlmsLesson);
        final TableInfo _existingKlmsLesson = TableInfo.read(_db, "klms_lesson");
        if (!_infoKlmsLesson.equals(_existingKlmsLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_lesson(com.meltavio.kajou.database.entities.klms.LessonKLMS).\n"
                  + " Expected:\n" + _infoKlmsLesson + "\n"
                  + " Found:\n" + _existingKlmsLesson);
        }
        // klms_dialogue_conversation has 13 columns; the character column is keyed by its plain
        // name without backticks, since backticks only quote it in SQL.
        final HashMap<String, TableInfo.Column> _columnsKlmsDialogueConversation = new HashMap<String, TableInfo.Column>(13);
        _columnsKlmsDialogueConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("dialogueId", new TableInfo.Column("dialogueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("traduction_ua", new TableInfo.Column("traduction_ua", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("character", new TableInfo.Column("character", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("time_from", new TableInfo.Column("time_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("time_to", new TableInfo.Column("time_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("timecode", new TableInfo.Column("timecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("line_fr", new TableInfo.Column("line_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("line_ua", new TableInfo.Column("line_ua", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("line_transliteration", new TableInfo.Column("line_transliteration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("isRight", new TableInfo.Column("isRight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDialogueConversation.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsDialogueConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsDialogueConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsDialogueConversation = new TableInfo("klms_dialogue_conversation", _columnsKlmsDialogueConversation, _foreignKeysKlmsDialogueConversation, _indicesKlmsDialogueConversation);
        final TableInfo _existingKlmsDialogueConversation = TableInfo.read(_db, "klms_dialogue_conversation");
        if (!_infoKlmsDialogueConversation.equals(_existingKlmsDialogueConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_dialogue_conversation(com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS).\n"
                  + " Expected:\n" + _infoKlmsDialogueConversation + "\n"
                  + " Found:\n" + _existingKlmsDialogueConversation);
        }
        // klms_exercise has 5 columns, matching klms_dialogue in shape.
        final HashMap<String, TableInfo.Column> _columnsKlmsExercise = new HashMap<String, TableInfo.Column>(5);
        _columnsKlmsExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExercise.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExercise.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExercise.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsExercise.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsExercise = new TableInfo("klms_exercise", _columnsKlmsExercise, _foreignKeysKlmsExercise, _indicesKlmsExercise);
        final TableInfo _existingKlmsExercise = TableInfo.read(_db, "klms_exercise");
        if (!_infoKlmsExercise.equals(_existingKlmsExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_exercise(com.meltavio.kajou.database.entities.klms.ExerciseKLMS).\n"
                  + " Expected:\n" + _infoKlmsExercise + "\n"
                  + " Found:\n" + _existingKlmsExercise);
        }
        // seeds has 10 columns; its key is expected nullable, like mycards and lessonlms.
        final HashMap<String, TableInfo.Column> _columnsSeeds = new HashMap<String, TableInfo.Column>(10);
        // Not-null false follows from seedsid having no NOT NULL in its CREATE statement.
        _columnsSeeds.put("seedsid", new TableInfo.Column("seedsid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("types_contenus_videos", new TableInfo.Column("types_contenus_videos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("types_contenus_audios", new TableInfo.Column("types_contenus_audios", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("types_contenus_documents", new TableInfo.Column("types_contenus_documents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("thematique", new TableInfo.Column("thematique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeeds.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeeds = new TableInfo("seeds", _columnsSeeds, _foreignKeysSeeds, _indicesSeeds);
        final TableInfo _existingSeeds = TableInfo.read(_db, "seeds");
        if (!_infoSeeds.equals(_existingSeeds)) {
          return new RoomOpenHelper.ValidationResult(false, "seeds(com.meltavio.kajou.database.entities.Seeds).\n"
                  + " Expected:\n" + _infoSeeds + "\n"
                  + " Found:\n" + _existingSeeds);
        }
        // klms_course_badge has 8 columns; course_id, subtheme_id and percent are required.
        final HashMap<String, TableInfo.Column> _columnsKlmsCourseBadge = new HashMap<String, TableInfo.Column>(8);
        _columnsKlmsCourseBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("subtheme_id", new TableInfo.Column("subtheme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("title_trans", new TableInfo.Column("title_trans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("badgeImage", new TableInfo.Column("badgeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsCourseBadge.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsCourseBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsCourseBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsCourseBadge = new TableInfo("klms_course_badge", _columnsKlmsCourseBadge, _foreignKeysKlmsCourseBadge, _indicesKlmsCourseBadge);
        final TableInfo _existingKlmsCourseBadge = TableInfo.read(_db, "klms_course_badge");
        if (!_infoKlmsCourseBadge.equals(_existingKlmsCourseBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_course_badge(com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS).\n"
                  + " Expected:\n" + _infoKlmsCourseBadge + "\n"
                  + " Found:\n" + _existingKlmsCourseBadge);
        }
        // discovery has 4 columns and one expected unique index.
        final HashMap<String, TableInfo.Column> _columnsDiscovery = new HashMap<String, TableInfo.Column>(4);
        _columnsDiscovery.put("discoveryid", new TableInfo.Column("discoveryid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscovery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscovery = new HashSet<TableInfo.Index>(1);
        // Expects the unique index index_discovery_titre over the single column titre.
        _indicesDiscovery.add(new TableInfo.Index("index_discovery_titre", true, Arrays.asList("titre")));
        final TableInfo _infoDiscovery = new TableInfo("discovery", _columnsDiscovery, _foreignKeysDiscovery, _indicesDiscovery);
        final TableInfo _existingDiscovery = TableInfo.read(_db, "discovery");
        if (!_infoDiscovery.equals(_existingDiscovery)) {
          return new RoomOpenHelper.ValidationResult(false, "discovery(com.meltavio.kajou.database.entities.discovery.Discovery).\n"
                  + " Expected:\n" + _infoDiscovery + "\n"
                  + " Found:\n" + _existingDiscovery);
        }
        // thematique_pref has 9 columns, the only table here whose expected columns carry default
        // values.
        final HashMap<String, TableInfo.Column> _columnsThematiquePref = new HashMap<String, TableInfo.Column>(9);
        _columnsThematiquePref.put("idth", new TableInfo.Column("idth", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fifth argument "0" records the DEFAULT 0 of idParent, so the expected shape carries
        // the same default as its CREATE statement; icone and colorBack below do the same.
        _columnsThematiquePref.put("idParent", new TableInfo.Column("idParent", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("icone", new TableInfo.Column("icone", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsThematiquePref.put("colorBack", new TableInfo.Column("colorBack", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThematiquePref = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThematiquePref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThematiquePref = new TableInfo("thematique_pref", _columnsThematiquePref, _foreignKeysThematiquePref, _indicesThematiquePref);
        final TableInfo _existingThematiquePref = TableInfo.read(_db, "thematique_pref");
        if (!_infoThematiquePref.equals(_existingThematiquePref)) {
          return new RoomOpenHelper.ValidationResult(false, "thematique_pref(com.meltavio.kajou.database.entities.store.ThematiquePref).\n"
                  + " Expected:\n" + _infoThematiquePref + "\n"
                  + " Found:\n" + _existingThematiquePref);
        }
        // telechargements has 8 columns and, unlike historique, no expected index on id_externe.
        final HashMap<String, TableInfo.Column> _columnsTelechargements = new HashMap<String, TableInfo.Column>(8);
        _columnsTelechargements.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("id_externe", new TableInfo.Column("id_externe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("partner", new TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("urlImage", new TableInfo.Column("urlImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelechargements.put("dateTelechargement", new TableInfo.Column("dateTelechargement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelechargements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelechargements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelechargements = new TableInfo("telechargements", _columnsTelechargements, _foreignKeysTelechargements, _indicesTelechargements);
        final TableInfo _existingTelechargements = TableInfo.read(_db, "telechargements");
        if (!_infoTelechargements.equals(_existingTelechargements)) {
          return new RoomOpenHelper.ValidationResult(false, "telechargements(com.meltavio.kajou.database.entities.monkajou.Telechargement).\n"
                  + " Expected:\n" + _infoTelechargements + "\n"
                  + " Found:\n" + _existingTelechargements);
        }
        // klms_article has 4 columns; parentID is required.
        final HashMap<String, TableInfo.Column> _columnsKlmsArticle = new HashMap<String, TableInfo.Column>(4);
        _columnsKlmsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsArticle.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsArticle.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsArticle.put("parentID", new TableInfo.Column("parentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsArticle = new TableInfo("klms_article", _columnsKlmsArticle, _foreignKeysKlmsArticle, _indicesKlmsArticle);
        final TableInfo _existingKlmsArticle = TableInfo.read(_db, "klms_article");
        if (!_infoKlmsArticle.equals(_existingKlmsArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_article(com.meltavio.kajou.database.entities.klms.ArticleKLMS).\n"
                  + " Expected:\n" + _infoKlmsArticle + "\n"
                  + " Found:\n" + _existingKlmsArticle);
        }
        // historique has 11 columns plus one expected unique index.
        final HashMap<String, TableInfo.Column> _columnsHistorique = new HashMap<String, TableInfo.Column>(11);
        _columnsHistorique.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("id_externe", new TableInfo.Column("id_externe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("partner", new TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("urlImage", new TableInfo.Column("urlImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("date_historique", new TableInfo.Column("date_historique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("duree", new TableInfo.Column("duree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorique.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistorique = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistorique = new HashSet<TableInfo.Index>(1);
        // Expects the unique index index_historique_id_externe over id_externe alone.
        _indicesHistorique.add(new TableInfo.Index("index_historique_id_externe", true, Arrays.asList("id_externe")));
        final TableInfo _infoHistorique = new TableInfo("historique", _columnsHistorique, _foreignKeysHistorique, _indicesHistorique);
        final TableInfo _existingHistorique = TableInfo.read(_db, "historique");
        if (!_infoHistorique.equals(_existingHistorique)) {
          return new RoomOpenHelper.ValidationResult(false, "historique(com.meltavio.kajou.database.entities.monkajou.Historique).\n"
                  + " Expected:\n" + _infoHistorique + "\n"
                  + " Found:\n" + _existingHistorique);
        }
        // seedStore has 18 columns; its key is TEXT rather than INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSeedStore = new HashMap<String, TableInfo.Column>(18);
        _columnsSeedStore.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("nbreaudio", new TableInfo.Column("nbreaudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("datepub", new TableInfo.Column("datepub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("thematique", new TableInfo.Column("thematique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("idparent", new TableInfo.Column("idparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("idcatree", new TableInfo.Column("idcatree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("nbrepdf", new TableInfo.Column("nbrepdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is TEXT, not-null true and key position 1, matching id TEXT NOT NULL with PRIMARY
        // KEY(id).
        _columnsSeedStore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("nbrevideo", new TableInfo.Column("nbrevideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("isSelectedSeed", new TableInfo.Column("isSelectedSeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeedStore.put("isAlaUne", new TableInfo.Column("isAlaUne", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeedStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeedStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeedStore = new TableInfo("seedStore", _columnsSeedStore, _foreignKeysSeedStore, _indicesSeedStore);
        final TableInfo _existingSeedStore = TableInfo.read(_db, "seedStore");
        if (!_infoSeedStore.equals(_existingSeedStore)) {
          return new RoomOpenHelper.ValidationResult(false, "seedStore(com.meltavio.kajou.database.entities.store.SeedStore).\n"
                  + " Expected:\n" + _infoSeedStore + "\n"
                  + " Found:\n" + _existingSeedStore);
        }
        // articleStore has 20 columns with a TEXT key; every other column is expected nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsArticleStore = new HashMap<String, TableInfo.Column>(20);
        _columnsArticleStore.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("datepub", new TableInfo.Column("datepub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("nbreaudio", new TableInfo.Column("nbreaudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("adaptation", new TableInfo.Column("adaptation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("thematique", new TableInfo.Column("thematique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("idparent", new TableInfo.Column("idparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("idcatree", new TableInfo.Column("idcatree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("nbrepdf", new TableInfo.Column("nbrepdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("type_media", new TableInfo.Column("type_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleStore.put("nbrevideo", new TableInfo.Column("nbrevideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleStore = new TableInfo("articleStore", _columnsArticleStore, _foreignKeysArticleStore, _indicesArticleStore);
        final TableInfo _existingArticleStore = TableInfo.read(_db, "articleStore");
        if (!_infoArticleStore.equals(_existingArticleStore)) {
          return new RoomOpenHelper.ValidationResult(false, "articleStore(com.meltavio.kajou.database.entities.store.ArticleStore).\n"
                  + " Expected:\n" + _infoArticleStore + "\n"
                  + " Found:\n" + _existingArticleStore);
        }
        // dossierThematique has 14 columns with a TEXT key.
        final HashMap<String, TableInfo.Column> _columnsDossierThematique = new HashMap<String, TableInfo.Column>(14);
        _columnsDossierThematique.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("nbreaudio", new TableInfo.Column("nbreaudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("thematique", new TableInfo.Column("thematique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("idparent", new TableInfo.Column("idparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("nbrepdf", new TableInfo.Column("nbrepdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDossierThematique.put("nbrevideo", new TableInfo.Column("nbrevideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDossierThematique = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDossierThematique = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDossierThematique = new TableInfo("dossierThematique", _columnsDossierThematique, _foreignKeysDossierThematique, _indicesDossierThematique);
        final TableInfo _existingDossierThematique = TableInfo.read(_db, "dossierThematique");
        if (!_infoDossierThematique.equals(_existingDossierThematique)) {
          return new RoomOpenHelper.ValidationResult(false, "dossierThematique(com.meltavio.kajou.database.entities.store.DossierThematique).\n"
                  + " Expected:\n" + _infoDossierThematique + "\n"
                  + " Found:\n" + _existingDossierThematique);
        }
        // articleForYou has 20 columns; the same names as articleStore in a different order still
        // match, because the map is compared by key.
        final HashMap<String, TableInfo.Column> _columnsArticleForYou = new HashMap<String, TableInfo.Column>(20);
        _columnsArticleForYou.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("nbreaudio", new TableInfo.Column("nbreaudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("datepub", new TableInfo.Column("datepub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("adaptation", new TableInfo.Column("adaptation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("thematique", new TableInfo.Column("thematique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("contenu", new TableInfo.Column("contenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("idparent", new TableInfo.Column("idparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("idcatree", new TableInfo.Column("idcatree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("nbrepdf", new TableInfo.Column("nbrepdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("type_media", new TableInfo.Column("type_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("nbrevideo", new TableInfo.Column("nbrevideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForYou.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleForYou = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleForYou = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleForYou = new TableInfo("articleForYou", _columnsArticleForYou, _foreignKeysArticleForYou, _indicesArticleForYou);
        final TableInfo _existingArticleForYou = TableInfo.read(_db, "articleForYou");
        if (!_infoArticleForYou.equals(_existingArticleForYou)) {
          return new RoomOpenHelper.ValidationResult(false, "articleForYou(com.meltavio.kajou.database.entities.store.ArticleForYou).\n"
                  + " Expected:\n" + _infoArticleForYou + "\n"
                  + " Found:\n" + _existingArticleForYou);
        }
        // klms_destination_language has 13 columns, all nullable TEXT except the integer key.
        final HashMap<String, TableInfo.Column> _columnsKlmsDestinationLanguage = new HashMap<String, TableInfo.Column>(13);
        _columnsKlmsDestinationLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("isocode", new TableInfo.Column("isocode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("original_name", new TableInfo.Column("original_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("uk_name", new TableInfo.Column("uk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("ar_name", new TableInfo.Column("ar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("ps_name", new TableInfo.Column("ps_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("flagimage", new TableInfo.Column("flagimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("available_source_languages", new TableInfo.Column("available_source_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("header_logo", new TableInfo.Column("header_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsDestinationLanguage.put("completeJson", new TableInfo.Column("completeJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsDestinationLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsDestinationLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsDestinationLanguage = new TableInfo("klms_destination_language", _columnsKlmsDestinationLanguage, _foreignKeysKlmsDestinationLanguage, _indicesKlmsDestinationLanguage);
        final TableInfo _existingKlmsDestinationLanguage = TableInfo.read(_db, "klms_destination_language");
        if (!_infoKlmsDestinationLanguage.equals(_existingKlmsDestinationLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_destination_language(com.meltavio.kajou.database.entities.klms.DestinationLanguageKLMS).\n"
                  + " Expected:\n" + _infoKlmsDestinationLanguage + "\n"
                  + " Found:\n" + _existingKlmsDestinationLanguage);
        }
        // klms_source_language has 10 columns, all nullable TEXT except the integer key.
        final HashMap<String, TableInfo.Column> _columnsKlmsSourceLanguage = new HashMap<String, TableInfo.Column>(10);
        _columnsKlmsSourceLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("isocode", new TableInfo.Column("isocode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("original_name", new TableInfo.Column("original_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("flagimage", new TableInfo.Column("flagimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("flagname", new TableInfo.Column("flagname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("available_destination_languages", new TableInfo.Column("available_destination_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("header_logo", new TableInfo.Column("header_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsSourceLanguage.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsSourceLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsSourceLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsSourceLanguage = new TableInfo("klms_source_language", _columnsKlmsSourceLanguage, _foreignKeysKlmsSourceLanguage, _indicesKlmsSourceLanguage);
        final TableInfo _existingKlmsSourceLanguage = TableInfo.read(_db, "klms_source_language");
        if (!_infoKlmsSourceLanguage.equals(_existingKlmsSourceLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_source_language(com.meltavio.kajou.database.entities.klms.SourceLanguageKLMS).\n"
                  + " Expected:\n" + _infoKlmsSourceLanguage + "\n"
                  + " Found:\n" + _existingKlmsSourceLanguage);
        }
        // klms_themes_categories has 8 columns; themes_categories_id and course_id are required.
        final HashMap<String, TableInfo.Column> _columnsKlmsThemesCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsKlmsThemesCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("themes_categories_id", new TableInfo.Column("themes_categories_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("translatedtitle", new TableInfo.Column("translatedtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKlmsThemesCategories.put("themes_category_icon", new TableInfo.Column("themes_category_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKlmsThemesCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKlmsThemesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKlmsThemesCategories = new TableInfo("klms_themes_categories", _columnsKlmsThemesCategories, _foreignKeysKlmsThemesCategories, _indicesKlmsThemesCategories);
        final TableInfo _existingKlmsThemesCategories = TableInfo.read(_db, "klms_themes_categories");
        if (!_infoKlmsThemesCategories.equals(_existingKlmsThemesCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "klms_themes_categories(com.meltavio.kajou.database.entities.klms.ThemeCategoriesKLMS).\n"
                  + " Expected:\n" + _infoKlmsThemesCategories + "\n"
                  + " Found:\n" + _existingKlmsThemesCategories);
        }
        // Reached only when every table matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to happen after migrations; the hook is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c32a6d24c186a1418484ccc3a56c4cef", "8ae2ffc77659de875f74e139a6063898");
    // The file name comes from the database configuration; a null name gives an in-memory database
    // under SupportSQLiteOpenHelper. The callback is the RoomOpenHelper built above, so create,
    // upgrade and open events all go through its delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete helper, so this method stays
    // independent of how SQLite is reached.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables changed so observers can re-query. The table
  // names passed must be the same tables createAllTables creates; a table left off this list would
  // get writes that no observer hears about.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text-search table with a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view needs to be mapped to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names are listed in the same order as createAllTables. Observers refer to tables by
    // these exact strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","account","mycards","categorielms","coursetitlelms","courseunelms","categoriecms","articlecms","favorisarticlecms","favoriscourselms","quizzlms","quizzquestionlms","quizzanswerlms","chapterlms","lessonlms","news","delayed_report_install_card","offline_card_activation","favoris","event","reactions","klms_course","klms_theme","klms_sub_theme","klms_lexicon","klms_dialogue","klms_dialogue_item","klms_exercise_series","klms_exercise_item","klms_lesson","klms_dialogue_conversation","klms_exercise","seeds","klms_course_badge","discovery","thematique_pref","telechargements","klms_article","historique","seedStore","articleStore","dossierThematique","articleForYou","klms_destination_language","klms_source_language","klms_themes_categories");
  }

  // Deletes every row from every table while keeping the schema. On the main thread it throws
  // unless main-thread queries were allowed. AUTOINCREMENT counters are not reset: if the highest
  // userid ever issued was 12, the next user row after a clear gets 13.
  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, unless main-thread queries were enabled, because
    // deleting every table can take long.
    super.assertNotMainThread();
    // Opening the writable database here also runs the open hooks above if the file was not open
    // yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way through rolls every table back
      // instead of leaving some tables empty.
      super.beginTransaction();
      // No table has foreign keys, so the order of these DELETE statements does not matter.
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
      // Marking success only after the last DELETE means an exception from any statement skips
      // this line, and the transaction ends as a rollback.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed whether the deletes succeeded
      // or threw; without it the connection would stay inside an open transaction.
      super.endTransaction();
      // A full checkpoint moves pages from the write-ahead log back into the main file; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open on this connection, which leaves the file unshrunk.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back instead of being kept
        // as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for, so Room can
  // check at build time that every needed converter was supplied to the database. Each entry asks
  // the DAO implementation class through a static call, so no DAO object is created here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A DAO missing from this map has its converter needs left unchecked, so each DAO getter below
    // has a matching entry.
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

  // Returns an empty set: no auto-migration needs a spec class, so the configuration does not have
  // to supply any.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no migrations and ignores the spec map. Upgrades from older versions therefore rely on
  // migrations passed in through the database configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the user DAO, built once on first call. Every DAO getter in this class follows the
  // same double-checked pattern on its own field, and all of them lock this same database object.
  @Override
  public UserDao userDao() {
    // Fast path: once the field is set, callers get it without taking the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks the database instance itself, so two threads asking for any DAOs for the first time
      // at once wait for each other briefly.
      synchronized(this) {
        // Checks again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without this, two instances could be built and the
        // first would be replaced.
        if(_userDao == null) {
          // The DAO receives this database, so its queries run through the same open helper,
          // transactions and invalidation tracker.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the account DAO, cached in _accountDao after the first call.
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

  // Returns the MyCardsDao instance, cached in _myCardsDao; later calls on any thread return that
  // same object.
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

  // The method name is categorieDao, but it returns the CategorieLMSDao cached in
  // _categorieLMSDao, not the CMS category DAO, which categorieCMSDao returns.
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

  // Returns the CourseTitleDao, built under the shared lock the first time and cached in
  // _courseTitleDao.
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

  // Returns the CourseUneDao cached in _courseUneDao.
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

  // Returns the ChapterDao; the inner null check keeps a second thread from replacing the instance
  // the first one stored.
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

  // Returns the LMS LessonDao cached in _lessonDao, a different object from the KLMSLessonDao
  // returned by getKLMSLessonDao.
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

  // Returns the CategorieCMSDao cached in _categorieCMSDao, separate from the LMS category DAO.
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

  // Returns the ArticleCMSDao, built once and shared by every caller of this database instance.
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

  // Returns the FavorisArticleCMSDao cached in _favorisArticleCMSDao.
  @Override
  public FavorisArticleCMSDao favorisArticleCMSDao() {
    if (_favorisArticleCMSDao != null) {
      return _favorisArticleCMSDao;
    } else {
      synchronized(this) {
        if(_favorisArticleCMSDao == null) {
          _favorisArticleCMSDao = new FavorisArticleCMSDao_Impl(this);
        }
        return _favorisArticleCMSDao;
      }
    }
  }

  // Returns the FavorisCourseLMSDao cached in _favorisCourseLMSDao.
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

  // Returns the QuizzDao; building it under the lock means one instance per database object even
  // under concurrent first calls.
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

  // Returns the QuizzQuestionDao cached in _quizzQuestionDao.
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

  // Returns the QuizzAnswerDao cached in _quizzAnswerDao.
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

  // Returns the NewsDao cached in _newsDao.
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

  // Returns the DiscoveryDao cached in _discoveryDao.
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

  // Returns the DelayedReportInstallCardDAO; the name uses upper-case DAO, matching its field and
  // type.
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

  // Returns the OfflineCardActivationDao cached in _offlineCardActivationDao.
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

  // Returns the FavorisDao cached in _favorisDao, separate from the CMS and LMS favourite DAOs.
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

  // Returns the EventsDao cached in _eventsDao.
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

  // Returns the ReactionsDao cached in _reactionsDao.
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

  // Returns the KLMSCourseDao; the klms getters use a get prefix but cache the same way as the
  // others.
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

  // Returns the KLMSThemeDao cached in _kLMSThemeDao.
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

  // Returns the KLMSSubThemeDao cached in _kLMSSubThemeDao.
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

  // Returns the KLMSDestinationLanguageDao cached in _kLMSDestinationLanguageDao.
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

  // Returns the KLMSSourceLanguageDao cached in _kLMSSourceLanguageDao.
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

  // Returns the KLMSLexiconDao cached in _kLMSLexiconDao.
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

  // Returns the KLMSDialogueDao cached in _kLMSDialogueDao.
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

  // Returns the KLMSArticleDao cached in _kLMSArticleDao.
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

  // Returns the KLMSDialogueItemDao cached in _kLMSDialogueItemDao.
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

  // Returns the KLMSExerciseDao cached in _kLMSExerciseDao, a separate object from the one
  // getKLMSDialogueMainDao returns.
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

  // Returns the KLMSExerciseItemDao cached in _kLMSExerciseItemDao.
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

  // Returns the KLMSLessonDao cached in _kLMSLessonDao.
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

  // Returns the KLMSDialogueConversationDao cached in _kLMSDialogueConversationDao.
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

  // Despite the dialogue in its name, this getter returns a KLMSExerciseMainDao and caches it in
  // _kLMSExerciseMainDao; code wanting that DAO has to call this method.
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

  // getCourseBadgeDao returns the KLMSCourseBadgeDao cached in _kLMSCourseBadgeDao.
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

  // Returns the SeedsDao cached in _seedsDao, separate from the SeedStoreDao.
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

  // Returns the ThematiquePrefsDao cached in _thematiquePrefsDao.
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

  // Returns the TelechargementDAO cached in _telechargementDAO.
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

  // Returns the HistoriqueDao cached in _historiqueDao.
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

  // Returns the SeedStoreDao cached in _seedStoreDao.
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

  // Returns the ArticleStoreDao cached in _articleStoreDao.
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

  // Returns the DossierThematiqueDao cached in _dossierThematiqueDao.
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

  // Returns the ArticleForYouDao cached in _articleForYouDao.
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

  // Returns the KLMSThemeCategoriesDao cached in _kLMSThemeCategoriesDao; unlike the other klms
  // getters, its name has no get prefix.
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
