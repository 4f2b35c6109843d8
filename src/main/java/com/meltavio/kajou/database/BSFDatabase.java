/*
 * Defines the app's single Room database. Abstract getters hand out the data-access objects that
 * Room implements, and getDataBase lazily builds one shared instance stored under the name "BSF".
 * Most of the code is a chain of Migration objects, each of which runs raw SQL through
 * SupportSQLiteDatabase to turn one schema version into the next. When an older database is
 * opened, Room applies these steps one version at a time, for example 50→51, then 51→52, and
 * onward up to the version Room is built for. Each step assumes the tables and columns left by the
 * step before it, so the steps only work in this order.
 */
package com.meltavio.kajou.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
 * Room generates the concrete subclass of this abstract class. Callers obtain every DAO below
 * through an instance returned by getDataBase, never by constructing this class themselves.
 */
public abstract class BSFDatabase extends RoomDatabase {
    /**
     * Name of the SQLite database file that Room opens or creates in the app's database directory.
     * Changing it makes the app open a different, newly created database instead of migrating the
     * existing file.
     */
    private final static String DBNAME = "BSF";
    /**
     * Cached instance returned by getDataBase. It stays null until the first call builds it, and
     * nothing in this class sets it back to null.
     */
    private static BSFDatabase INSTANCE;

    /**
     * Room generates the body of this getter and of each other abstract DAO getter here. The DAO
     * it returns runs its queries against this database instance, so the main-thread permission
     * set in getDataBase applies to it as well.
     */
    public abstract MyCardsDao myCardsDao();

    public abstract UserDao userDao();

    public abstract ArticleCMSDao articleCMSDao();

    public abstract CategorieCMSDao categorieCMSDao();

    public abstract CategorieLMSDao categorieDao();

    public abstract ChapterDao chapterDao();

    public abstract LessonDao lessonDao();

    public abstract QuizzDao quizzDao();

    public abstract QuizzAnswerDao quizzAnswerDao();

    public abstract QuizzQuestionDao quizzQuestionDao();

    public abstract CourseTitleDao courseTitleDao();

    public abstract CourseUneDao courseUneDao();

    public abstract FavorisCourseLMSDao favorisCourseLMSDao();

    public abstract AccountDao accountDao();

    public abstract FavorisArticleCMSDao favorisArticleCMSDao();

    public abstract EventsDao eventsDao();

    public abstract DelayedReportInstallCardDAO delayedReportInstallCardDAO();

    public abstract FavorisDao favorisDao();

    public abstract TelechargementDAO telechargementDAO();

    public abstract OfflineCardActivationDao offlineCardActivationDao();

    public abstract ReactionsDao reactionsDao();

    public abstract NewsDao newsDao();

    public abstract SeedsDao seedsDao();

    public abstract DiscoveryDao discoveryDao();

    public abstract HistoriqueDao historiqueDao();

    public abstract ThematiquePrefsDao thematiquePrefsDao();

    public abstract SeedStoreDao seedStoreDao();

    public abstract ArticleStoreDao articleStoreDao();

    public abstract DossierThematiqueDao dossierThematiqueDao();

    public abstract ArticleForYouDao articleForYouDao();

    //KLMS
    public abstract KLMSCourseDao getKLMSCourseDao();

    public abstract KLMSThemeDao getKLMSThemeDao();

    public abstract KLMSSubThemeDao getKLMSSubThemeDao();

    public abstract KLMSCourseBadgeDao getCourseBadgeDao();

    public abstract KLMSLexiconDao getKLMSLexiconDao();

    public abstract KLMSLessonDao getKLMSLessonDao();

    public abstract KLMSExerciseMainDao getKLMSDialogueMainDao();

    public abstract KLMSExerciseDao getKLMSExerciseDao();

    public abstract KLMSExerciseItemDao getKLMSExerciseItemDao();

    public abstract KLMSDialogueDao getKLMSDialogueDao();

    public abstract KLMSDialogueItemDao getKLMSDialogueItemDao();

    public abstract KLMSDialogueConversationDao getKLMSDialogueConversationDao();

    public abstract KLMSArticleDao getKLMSArticleDao();

    public abstract KLMSThemeCategoriesDao kLMSThemeCategoriesDao();

    public abstract KLMSSourceLanguageDao getKLMSSourceLanguageDao();

    public abstract KLMSDestinationLanguageDao getKLMSDestinationLanguageDao();

    /**
     * Builds the database only while INSTANCE is still null; later calls ignore the context
     * argument and return the cached object. Building does not open the file. Room opens it, and
     * runs any pending migrations, on the first query made through a DAO.
     */
    public static BSFDatabase getDataBase(Context context) {
        if (INSTANCE == null) {
            // allowMainThreadQueries turns off the Room check that otherwise throws when a query
            // runs on the main thread. addMigrations registers 38 steps, from 36→37 through 73→74.
            // No destructive fallback is set, so if the stored version has no chain of steps (for
            // example a version below 36), opening fails instead of wiping the data.
            INSTANCE = Room.databaseBuilder(context, BSFDatabase.class, DBNAME)
                    .allowMainThreadQueries().addMigrations(MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41, MIGRATION_41_42, MIGRATION_42_43, MIGRATION_43_44, MIGRATION_44_45, MIGRATION_45_46, MIGRATION_46_47, MIGRATION_47_48, MIGRATION_48_49, MIGRATION_49_50, MIGRATION_50_51, MIGRATION_51_52, MIGRATION_52_53, MIGRATION_53_54, MIGRATION_54_55, MIGRATION_55_56, MIGRATION_56_57, MIGRATION_57_58, MIGRATION_58_59, MIGRATION_59_60, MIGRATION_60_61, MIGRATION_61_62, MIGRATION_62_63, MIGRATION_63_64, MIGRATION_64_65, MIGRATION_65_66, MIGRATION_66_67, MIGRATION_67_68, MIGRATION_68_69, MIGRATION_69_70, MIGRATION_70_71, MIGRATION_71_72, MIGRATION_72_73, MIGRATION_73_74).build();

        }
        return INSTANCE;
    }

    private static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ADD COLUMN appends phoneCode after the existing user columns and leaves it NULL in
            // every row already stored.
            database.execSQL("ALTER TABLE user ADD COLUMN phoneCode TEXT");
        }
    };

    /**
     * Replaces three tables wholesale: categorielms, coursetitle and courseune are dropped and
     * recreated empty with new layouts, so any rows they held before version 38 are lost rather
     * than carried over.
     */
    private static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS lets these drops succeed on a database where a table was never created.
            // Dropping first is what makes the CREATE ... IF NOT EXISTS statements below build the
            // new layout instead of silently keeping an older table with the same name.
            database.execSQL("DROP TABLE IF EXISTS " + "categorielms");
            database.execSQL("DROP TABLE IF EXISTS " + "coursetitle");
            database.execSQL("DROP TABLE IF EXISTS " + "courseune");

            // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row in this table. Here
            // color is INTEGER NOT NULL; step 41→42 later rebuilds the table without it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `categorielms` (`categorieid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, " +
                    "`title` TEXT, `color` INTEGER NOT NULL, `course` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `coursetitle` (`coursetitleid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `image` INTEGER NOT NULL, " +
                    "`title` TEXT, `categorie` TEXT, `reference` TEXT, `isStart` INTEGER, `progress` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `courseune` (`courseuneid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `image` INTEGER NOT NULL, " +
                    "`title` TEXT, `reference` TEXT)");
        }
    };

    /**
     * Adds favoriscourselms. Every column besides the key is nullable TEXT, so a row can be stored
     * with any of those fields missing.
     */
    private static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `favoriscourselms` (`favoriscourseid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT, `reference` TEXT, `category` TEXT, `url` TEXT, `type` TEXT, `date` TEXT)");
        }
    };

    private static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // quizz is keyed by idQuizz alone, so storing a second quiz with the same idQuizz
            // violates the primary key. Step 40→41 renames this table and the two below with an
            // lms suffix.
            database.execSQL("CREATE TABLE IF NOT EXISTS `quizz` (`idQuizz` INTEGER NOT NULL, `courseRef` TEXT NOT NULL, " +
                    "`path` TEXT NOT NULL, `isTerminated` INTEGER NOT NULL, PRIMARY KEY(`idQuizz`))");
            // quizzquestion and quizzanswer use the composite key (idQuestion, idQuizz). The same
            // question id may appear under different quizzes, so ('q1', 3) and ('q1', 4) can both
            // exist, but a second ('q1', 3) is rejected.
            database.execSQL("CREATE TABLE IF NOT EXISTS `quizzquestion` (`idQuestion` TEXT NOT NULL, `idQuizz` INTEGER NOT NULL, `scoreObtained` INTEGER, `scoreExpected` INTEGER, " +
                    "`typeQuestion` TEXT, `tryTotal` INTEGER, `tryDone` INTEGER, PRIMARY KEY(`idQuestion`, `idQuizz`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `quizzanswer` (`idQuestion` TEXT NOT NULL, `idQuizz` INTEGER NOT NULL, `feedback` TEXT, `answers` TEXT, PRIMARY KEY(`idQuestion`, `idQuizz`))");
        }
    };

    /**
     * Creates chapterlms and lessonlms, drops five tables together with their data, then moves the
     * remaining course and quiz tables to names ending in lms.
     */
    private static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `chapterlms` (`chapterid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `path` TEXT, " +
                    "`coursereference` TEXT, `cardid` INTEGER NOT NULL, `isStart` INTEGER, `progress` INTEGER NOT NULL)");
            // Unlike chapterlms, lessonlms declares isStart as NOT NULL without a default, so
            // every insert into lessonlms must supply isStart.
            database.execSQL("CREATE TABLE IF NOT EXISTS `lessonlms` (`lessonid` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`title` TEXT, `path` TEXT, `coursereference` TEXT, `isStart` INTEGER NOT NULL)");
            database.execSQL("DROP TABLE IF EXISTS " + "`chapter`");
            database.execSQL("DROP TABLE IF EXISTS " + "`lesson`");
            database.execSQL("DROP TABLE IF EXISTS " + "`tests`");
            database.execSQL("DROP TABLE IF EXISTS " + "`additionalresources`");
            database.execSQL("DROP TABLE IF EXISTS " + "`tutorials`");

            // RENAME keeps the rows, so course and quiz data survive this step under the new
            // names. Later steps refer only to coursetitlelms, courseunelms, quizzlms,
            // quizzquestionlms and quizzanswerlms.
            database.execSQL("ALTER TABLE `coursetitle` RENAME TO `coursetitlelms`");
            database.execSQL("ALTER TABLE `courseune` RENAME TO `courseunelms`");
            database.execSQL("ALTER TABLE `quizz` RENAME TO `quizzlms`");
            database.execSQL("ALTER TABLE `quizzquestion` RENAME TO `quizzquestionlms`");
            database.execSQL("ALTER TABLE `quizzanswer` RENAME TO `quizzanswerlms`");
        }
    };

    /**
     * Rebuilds categorielms and quizzlms by copying each into a backup table, dropping the
     * original and renaming the backup. It then gives mycards separate description and title
     * columns.
     */
    private static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //categorie LMS
            String NEW_TABLE = "categorielms_backup";
            String TABLE = "categorielms";
            String COL_LMS_CATEGORIE_ID = "categorieid";
            String COL_LMS_CATEGORIE_IDCARD = "cardId";
            String COL_LMS_CATEGORIE_TITLE = "title";
            String COL_LMS_CATEGORIE_LISTCOURSE = "course";
            String COL_LMS_CATEGORIE_COULEUR_CATEGORIE = "colorCategory";
            // The backup table has no color column, so the INTEGER color stored since step 37→38
            // is not copied and is lost. The TEXT column colorCategory takes its place.
            String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + "`" + NEW_TABLE + "` (" +
                    "`" + COL_LMS_CATEGORIE_ID + "` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + "`" + COL_LMS_CATEGORIE_IDCARD + "` INTEGER NOT NULL, " +
                    "`" + COL_LMS_CATEGORIE_TITLE + "` TEXT, `" + COL_LMS_CATEGORIE_LISTCOURSE + "` TEXT)";
            // Order matters here. The INSERT below has no column list, so the backup table must
            // have exactly the four selected columns when it runs, and colorCategory is added only
            // after the copy. For example, an old row (5, 12, 'Maths', 3, 'c1') becomes (5, 12,
            // 'Maths', 'c1', NULL) in the rebuilt table.
            database.execSQL(CREATE_TABLE);

            //copier les données existantes à categorielms_backup
            database.execSQL("INSERT INTO `" + NEW_TABLE + "` " + "SELECT `" + COL_LMS_CATEGORIE_ID + "`, `" + COL_LMS_CATEGORIE_IDCARD + "` , `" + COL_LMS_CATEGORIE_TITLE + "`, `" + COL_LMS_CATEGORIE_LISTCOURSE + "`" + " FROM `" + TABLE + "`");

            //ajouter la colonne colorCategory
            database.execSQL("ALTER TABLE `" + NEW_TABLE + "` ADD COLUMN " + "`" + COL_LMS_CATEGORIE_COULEUR_CATEGORIE + "` TEXT");

            //delete old table
            database.execSQL("DROP TABLE `" + TABLE + "`");

            //rename la table categorielms_backup to categorielms
            database.execSQL("ALTER TABLE `" + NEW_TABLE + "` RENAME TO `" + TABLE + "`");

            //quizz LMS
            String QUIZZ_NEW_TABLE = "quizzlms_backup";
            // The rebuilt quizzlms repeats the four columns, NOT NULL rules and primary key
            // created in step 39→40. The copy selects the columns in that same order, so every
            // quiz row keeps its values.
            String QUIZZ_TABLE = "quizzlms";
            String COL_COURSEQUIZZ_ID = "idQuizz";
            String COL_COURSEQUIZZ_COURSEREF = "courseRef";
            String COL_COURSEQUIZZ_PATH = "path";
            String COL_COURSEQUIZZ_STATE = "isTerminated";
            String QUIZZ_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + "`" + QUIZZ_NEW_TABLE + "` (" +
                    "`" + COL_COURSEQUIZZ_ID + "` INTEGER NOT NULL, " + "`" + COL_COURSEQUIZZ_COURSEREF + "` TEXT NOT NULL, " +
                    "`" + COL_COURSEQUIZZ_PATH + "` TEXT NOT NULL, `" + COL_COURSEQUIZZ_STATE + "` INTEGER NOT NULL," + " PRIMARY KEY(`" + COL_COURSEQUIZZ_ID + "`))";
            database.execSQL(QUIZZ_CREATE_TABLE);

            //copier les données existantes à quizzlms_backup
            database.execSQL("INSERT INTO `" + QUIZZ_NEW_TABLE + "` " + "SELECT `" + COL_COURSEQUIZZ_ID + "`, `" + COL_COURSEQUIZZ_COURSEREF + "` , `" + COL_COURSEQUIZZ_PATH + "`, `" + COL_COURSEQUIZZ_STATE + "`" + " FROM `" + QUIZZ_TABLE + "`");

            //delete old table
            database.execSQL("DROP TABLE `" + QUIZZ_TABLE + "`");

            //rename la table quizzlms_backup to quizzlms
            database.execSQL("ALTER TABLE `" + QUIZZ_NEW_TABLE + "` RENAME TO `" + QUIZZ_TABLE + "`");

            //Card CMS
            String CMS_TABLE_NAME = "mycards";
            // descriptionLMSCMS is only read in this step. It is the source for descriptionCMS and
            // stays on the table; step 59→60 still lists it.
            String COL_MY_CARDS_DESCRIPTION_LMSCMS = "descriptionLMSCMS";
            String COL_MY_CARDS_DESCRIPTION_GLOBALE = "descriptionGlobal";
            String COL_MY_CARDS_DESCRIPTION_LMS = "descriptionLMS";
            String COL_MY_CARDS_DESCRIPTION_CMS = "descriptionCMS";
            String COL_MY_CARDS_TITLE_LMS = "titreLMS";
            String COL_MY_CARDS_TITLE_CMS = "titreCMS";

            database.execSQL("ALTER TABLE `" + CMS_TABLE_NAME + "` ADD COLUMN " + "`" + COL_MY_CARDS_DESCRIPTION_GLOBALE + "` TEXT");
            database.execSQL("ALTER TABLE `" + CMS_TABLE_NAME + "` ADD COLUMN " + "`" + COL_MY_CARDS_DESCRIPTION_LMS + "` TEXT");
            database.execSQL("ALTER TABLE `" + CMS_TABLE_NAME + "` ADD COLUMN " + "`" + COL_MY_CARDS_DESCRIPTION_CMS + "` TEXT");
            // This UPDATE can only run after descriptionCMS has been added above. It copies
            // descriptionLMSCMS into descriptionCMS for every existing card, while
            // descriptionGlobal, descriptionLMS and the two title columns added next start as
            // NULL.
            database.execSQL("UPDATE `" + CMS_TABLE_NAME + "` " + "SET " + "`" + COL_MY_CARDS_DESCRIPTION_CMS + "` = `" + COL_MY_CARDS_DESCRIPTION_LMSCMS + "`");
            database.execSQL("ALTER TABLE `" + CMS_TABLE_NAME + "` ADD COLUMN " + "`" + COL_MY_CARDS_TITLE_LMS + "` TEXT");
            database.execSQL("ALTER TABLE `" + CMS_TABLE_NAME + "` ADD COLUMN " + "`" + COL_MY_CARDS_TITLE_CMS + "` TEXT");
        }
    };

    private static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //Card CMS
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `mycardsidupdated` INTEGER");
            // SQLite refuses ADD COLUMN for a NOT NULL column without a non-null default, so
            // DEFAULT(0) is required here and gives every existing card encrypted = 0.
            // mycardsidupdated is nullable and starts as NULL.
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `encrypted` INTEGER NOT NULL DEFAULT(0)");

            database.execSQL("ALTER TABLE `categoriecms` ADD COLUMN `updated` INTEGER NOT NULL DEFAULT 'FALSE'");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `updated` INTEGER DEFAULT 'FALSE'");

        }
    };
    /**
     * Adds updated to categorielms, chapterlms and coursetitlelms. Only the categorielms column is
     * NOT NULL, which its DEFAULT clause makes possible for rows already stored.
     */
    private static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `categorielms` ADD COLUMN `updated` INTEGER NOT NULL DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `chapterlms` ADD COLUMN `updated` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `coursetitlelms` ADD COLUMN `updated` INTEGER DEFAULT 'FALSE'");


        }
    };

    /**
     * Adds cardIdUpdated and cardNameUpdated as nullable TEXT to coursetitlelms, articlecms and
     * categoriecms. Rows already present get NULL in both columns.
     */
    private static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {


            database.execSQL("ALTER TABLE `coursetitlelms` ADD COLUMN `cardIdUpdated` TEXT");
            database.execSQL("ALTER TABLE `coursetitlelms` ADD COLUMN `cardNameUpdated` TEXT");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `cardIdUpdated` TEXT");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `cardNameUpdated` TEXT");

            database.execSQL("ALTER TABLE `categoriecms` ADD COLUMN `cardIdUpdated` TEXT");
            database.execSQL("ALTER TABLE `categoriecms` ADD COLUMN `cardNameUpdated` TEXT");


        }
    };

    /**
     * Adds content-type flags, isInfosContenuSet and readingDuration to articlecms. Step 49→50
     * later rebuilds this table and makes readingDuration NOT NULL DEFAULT 0.
     */
    private static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `hasText` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `hasPdf` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `hasVideo` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `hasAudio` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `hasEpub` INTEGER DEFAULT 'FALSE'");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `isInfosContenuSet` INTEGER DEFAULT 0");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `readingDuration` INTEGER DEFAULT 0");

        }
    };


    /**
     * Both columns are nullable with DEFAULT 0, and ADD COLUMN applies that default to existing
     * rows, so categories and articles stored earlier read as 0 rather than NULL.
     */
    private static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE `categoriecms` ADD COLUMN `isAllArticlesChecked` INTEGER DEFAULT 0");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `isAlreadyConsulted` INTEGER  DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `logo` TEXT");

            // In this first version of news, UNIQUE applies to titre alone, so a second row with
            // an existing title is rejected. Step 49→50 replaces the table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `news` (`defId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsid` INTEGER , `description` TEXT, " +
                    "`type` TEXT, `titre` TEXT UNIQUE, `image` INTEGER NOT NULL, `contenu` TEXT, `date` TEXT, `color` INTEGER NOT NULL, `newsType` TEXT)");
        }
    };

    private static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {


            // These columns do not last: step 49→50 drops news and recreates it with consulted and
            // colorString in its definition, so nothing stored at this version carries over.
            database.execSQL("ALTER TABLE `news` ADD COLUMN `consulted` INTEGER DEFAULT 0 ");
            database.execSQL("ALTER TABLE `news` ADD COLUMN `colorString` TEXT");
        }
    };

    private static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Dropping news deletes every stored news row. The recreated table has no UNIQUE on
            // titre, and the index below makes only the pair (titre, contenu) unique. So ('A',
            // 'x') and ('A', 'y') can both exist, while a second ('A', 'x') is rejected.
            database.execSQL("DROP TABLE IF EXISTS `news`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `news` (`defId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsid` INTEGER , `description` TEXT, `type` TEXT, `titre` TEXT, `image` INTEGER NOT NULL, `contenu` TEXT, `date` TEXT, `color` INTEGER NOT NULL, `newsType` TEXT,`colorString` TEXT,`consulted` INTEGER)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_news_titre_contenu` ON 'news' (titre,contenu)");


            // SQLite's ALTER TABLE cannot change the constraints of an existing column, so
            // articlecms is rebuilt in four steps: create articlecms_temp with the new layout,
            // copy the rows, drop the original, rename the copy. In the new layout,
            // readingDuration and isAlreadyConsulted are NOT NULL.
            final String CREATE_ARTICLE_TABLE = "CREATE TABLE IF NOT EXISTS `articlecms_temp` (`articleid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`cardId` INTEGER NOT NULL, `hasVideo` INTEGER " + "DEFAULT 'FALSE', `hasPdf` INTEGER DEFAULT 'FALSE', "
                    + "`hasText` INTEGER DEFAULT 'FALSE', "
                    + "`hasAudio` INTEGER "
                    + "DEFAULT 'FALSE', `hasEpub` INTEGER DEFAULT 'FALSE', "
                    + "`isInfosContenuSet` INTEGER DEFAULT 0, "
                    + "`readingDuration` INTEGER "
                    + "NOT NULL DEFAULT 0, `cardIdUpdated` TEXT,"
                    + "`title` TEXT,`contenu` TEXT"
                    + ",`reference` TEXT,`alaune` INTEGER,`isAlreadyConsulted` INTEGER NOT NULL DEFAULT 'FALSE',`updated` INTEGER,`category` TEXT,`categoryid` TEXT,`cardNameUpdated` TEXT)";
            // Both the INSERT and the SELECT below name their columns, so values are matched by
            // name. The copy therefore does not depend on the column order that earlier ADD COLUMN
            // steps left in the old table.
            database.execSQL(CREATE_ARTICLE_TABLE);

            // Copy the data
            database.execSQL(
                    "INSERT INTO `articlecms_temp` (`articleid`, `cardId`, `hasVideo`, "
                            + "`hasPdf`, `hasText`, `hasAudio`, `hasEpub`, `isInfosContenuSet`, `readingDuration`, `cardIdUpdated`, `cardIdUpdated`, `title`, `contenu`, `reference`, `alaune`, `isAlreadyConsulted`, `updated`, `category`, `categoryid`, `cardNameUpdated`)"
                            + " SELECT `articleid`, `cardId`, `hasVideo`, `hasPdf`, `hasText`, `hasAudio`, "
                            + "`hasEpub`, `isInfosContenuSet`, `readingDuration`, `cardIdUpdated`, `cardIdUpdated`, `title`, `contenu`, `reference`, `alaune`, `isAlreadyConsulted`, `updated`, `category`, `categoryid`, `cardNameUpdated` FROM `articlecms`");
            // Remove the old table
            database.execSQL("DROP TABLE `articlecms`");
            // Change the table name to the correct one
            database.execSQL("ALTER TABLE `articlecms_temp` RENAME TO `articlecms`");

            // delayed_report_install_card is new in this step and starts empty. isalreadysent is
            // NOT NULL, so inserts that leave it out get the declared default.
            database.execSQL("CREATE TABLE IF NOT EXISTS `delayed_report_install_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `cardid` TEXT, `isalreadysent` INTEGER NOT NULL DEFAULT 'FALSE')");
        }
    };

    private static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // This DROP has no IF EXISTS, so it relies on the news table left by step 49→50; if
            // the table were missing, the step would throw. The news rows are lost again. The
            // recreated table restores UNIQUE on titre alone and also keeps the unique (titre,
            // contenu) index, so two rows with the same title are rejected even when contenu
            // differs.
            database.execSQL("DROP TABLE `news`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `news` (`defId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsid` INTEGER , `description` TEXT, `type` TEXT, `titre` TEXT UNIQUE, `image` INTEGER NOT NULL, `contenu` TEXT, `date` TEXT, `color` INTEGER NOT NULL, `newsType` TEXT, `consulted` INTEGER DEFAULT 0, `colorString` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_news_titre_contenu` ON 'news' (titre,contenu)");

            // offline_card_activation is dropped if present and recreated empty, so any rows
            // stored in it before version 51 are discarded.
            database.execSQL("DROP TABLE IF EXISTS `offline_card_activation`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `offline_card_activation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, " +
                    "`cardId` TEXT, `statut` TEXT, `codeOtp` TEXT, `date_essai` INTEGER, `last_date_checked` INTEGER)");

        }
    };

    /**
     * Adds idfromcard to articlecms and coursetitlelms. DEFAULT null leaves existing rows with
     * NULL, the same result as declaring no default.
     */
    private static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `idfromcard` TEXT DEFAULT null ");
            database.execSQL("ALTER TABLE `coursetitlelms` ADD COLUMN `idfromcard` TEXT DEFAULT null ");

        }
    };

    private static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // favoris and event are new in this step. Both use IF NOT EXISTS, so a table already
            // present under either name is kept as it is rather than replaced.
            database.execSQL("CREATE TABLE IF NOT EXISTS `favoris` (`favorisid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT, `reference` TEXT, `category` TEXT,`contenu` TEXT,`categoryid` TEXT, `alaune` INTEGER,`iscourse` INTEGER, `url` TEXT, `type` TEXT, `date` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `eid` TEXT, `cid` TEXT, `value` TEXT, `dev` TEXT, `des` TEXT DEFAULT NULL)");

        }
    };


    /**
     * Adds folderName and isECard to mycards, and fromECard plus folderName to favorisarticlecms
     * and favoris. favoris must already exist, which step 52→53 ensures.
     */
    private static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `folderName` TEXT");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `isECard` INTEGER DEFAULT null");

            database.execSQL("ALTER TABLE `favorisarticlecms` ADD COLUMN `fromECard` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `favorisarticlecms` ADD COLUMN `folderName` TEXT DEFAULT null ");
            database.execSQL("ALTER TABLE `favoris` ADD COLUMN `fromECard` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `favoris` ADD COLUMN `folderName` TEXT DEFAULT null ");

        }
    };

    private static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Existing cards get NULL in isInstalled.
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `isInstalled` INTEGER DEFAULT null");

        }
    };

    private static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // klms, isSynchronised and url are each appended after the existing mycards columns.
            // This matters for step 59→60, which copies mycards into mycards2 by column position.
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `klms` INTEGER DEFAULT 'FALSE'");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `isSynchronised` INTEGER DEFAULT null");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `url` TEXT DEFAULT null ");

        }
    };

    private static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Without IF NOT EXISTS, this CREATE makes the step throw if reactions already exists.
            // sync is NOT NULL DEFAULT(0), so rows inserted without it start at 0.
            database.execSQL("CREATE TABLE `reactions` (  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `articleid` INTEGER NOT NULL,  `userid` INTEGER NOT NULL,  `liked` INTEGER NOT NULL,  `disliked` INTEGER NOT NULL,  `sync` INTEGER NOT NULL DEFAULT(0))");

        }
    };

    private static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // seeds is created without IF NOT EXISTS, so this step throws if a seeds table is
            // already present. Every seeds column besides the key is nullable.
            database.execSQL("CREATE TABLE `seeds` (  `seedsid` INTEGER PRIMARY KEY AUTOINCREMENT,  `titre` TEXT,  `duration` INTEGER,  `types_contenus_videos` INTEGER,  `types_contenus_audios` INTEGER,  " +
                    "`types_contenus_documents`INTEGER,  `image_path` TEXT,  `url` TEXT,  `thematique` TEXT,  `version` TEXT)");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `dateVisualisation` TEXT  DEFAULT null");

            database.execSQL("CREATE TABLE IF NOT EXISTS `discovery` (`discoveryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`titre` TEXT, `description` TEXT, `image` TEXT )");

            // This unique index is built on a discovery table created empty just above, so no
            // duplicate titles can exist yet. Afterwards, inserting a title that is already stored
            // violates the index.
            database.execSQL("CREATE UNIQUE INDEX `index_discovery_titre` ON `discovery` (`titre`)");

        }
    };


    private static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Creates twelve klms_ tables. Each is keyed by its own AUTOINCREMENT id, separate
            // from the ids its rows carry as data, such as course_id or theme_id. Inserts that
            // omit a column declared DEFAULT 0, such as parentID, store 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_course` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`course_id` INTEGER NOT NULL, `translated_theme_title` TEXT , " +
                    "`titre` TEXT, `image` TEXT, " +
                    "`original_language` TEXT, `original_flag` TEXT, " +
                    "`description` TEXT, `description_file` TEXT, `cardId` INTEGER NOT NULL, `is_show_welcome` INTEGER,`folder_name` TEXT,`theme_title` TEXT," +
                    "`approf_title` TEXT,`translated_approf_title` TEXT," +
                    "`apropos_title` TEXT,`translated_apropos_title` TEXT," +
                    "`level` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`theme_id` INTEGER NOT NULL, `type` TEXT , `title` TEXT, `translatedtitle` TEXT, `color` TEXT, `description` TEXT," +
                    " `percent` REAL NOT NULL, `course_id` INTEGER NOT NULL, `folder_name` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_sub_theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_theme_id` INTEGER NOT NULL, `type` TEXT , " +
                    "`title` TEXT, `translatedtitle` TEXT, `image` TEXT, `badge_image` TEXT, `description` TEXT," +
                    " `parentid` INTEGER NOT NULL, `percent_dialogue` REAL NOT NULL, `percent_exercises` REAL NOT NULL, `percent_lesson` REAL NOT NULL, " +
                    "`finish` INTEGER NOT NULL DEFAULT 0, `folder_name` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_lexicon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`lexiconID` INTEGER NOT NULL, `rank` INTEGER NOT NULL DEFAULT 0 , " +
                    "`sentence` TEXT, `translation` TEXT, `transliteration` TEXT, " +
                    "`parentID` INTEGER NOT NULL DEFAULT 0, `folderName` TEXT, `folderChild` TEXT, `lexicon_mp3` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`lessonID` INTEGER NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `parentID`  INTEGER NOT NULL DEFAULT 0, " +
                    "`folder_name` TEXT, `lesson_h5p` TEXT, `percent` REAL NOT NULL)");

            // When an insert leaves out exercise_active_id, it gets -1. The other defaulted
            // integer columns in this step default to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_exercise_series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`seriesID` INTEGER NOT NULL, `titre` TEXT, `translateTitle` TEXT, `parentID`  INTEGER NOT NULL DEFAULT 0, " +
                    "`folderName` TEXT, `percent` REAL NOT NULL, `exercise_active_id` INTEGER NOT NULL DEFAULT -1 )");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`titre` TEXT, `translatedtitle` TEXT, `parentID`  INTEGER NOT NULL DEFAULT 0, " +
                    "`folder_name` TEXT )");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_exercise_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`exerciseID` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `titre` TEXT, `translateTitle` TEXT, `exercise_h5p` TEXT, `exercise_json` TEXT," +
                    " `parentID`  INTEGER NOT NULL DEFAULT 0, `folderName` TEXT, `result` TEXT, `percent` REAL NOT NULL )");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_dialogue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`titre` TEXT, `translatedtitle` TEXT, `parentID`  INTEGER NOT NULL DEFAULT 0, " +
                    "`folder_name` TEXT )");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_dialogue_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`dialogId` INTEGER NOT NULL, `titre` TEXT, `translatedtitle` TEXT, `file_audio` TEXT, `file_conversation` TEXT, " +
                    "`parentID`  INTEGER NOT NULL DEFAULT 0, `folder_name` TEXT," +
                    " `percent` REAL NOT NULL )");

            // time_from, time_to and isRight are NOT NULL without defaults, so every conversation
            // insert must supply all three.
            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_dialogue_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`dialogueId` INTEGER NOT NULL, `traduction_ua` TEXT," +
                    " `character` TEXT, `time_from` INTEGER NOT NULL, `time_to` INTEGER NOT NULL, `timecode` TEXT," +
                    " `line_fr` TEXT, `line_ua` TEXT, `line_transliteration` TEXT, `parentID`  INTEGER NOT NULL DEFAULT 0," +
                    " `folder_name` TEXT, `isRight` INTEGER NOT NULL )");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_course_badge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, " +
                    "`subtheme_id` INTEGER NOT NULL, `title` TEXT, `title_trans` TEXT, `badgeImage` TEXT, `color` TEXT, `percent` REAL NOT NULL )");

        }
    };

    /**
     * Rebuilds mycards and klms_course by copying each into a new table, and recreates reactions
     * empty. The reactions rows stored since step 56→57 are lost.
     */
    private static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // mycards2 fixes the mycards layout. cms, lms, image, active and encrypted are NOT
            // NULL with no default, so every later insert must supply each of them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `mycards2` " + "(`mycardsid` INTEGER PRIMARY KEY AUTOINCREMENT" +
                    ", `university` TEXT , `descriptionCMS` TEXT" +
                    ", `descriptionGlobal` TEXT, `cms` INTEGER NOT NULL" +
                    ", `isInstalled` INTEGER, `titreCMS` TEXT, `descriptionLMSCMS` TEXT" +
                    ", `mycardsidupdated` INTEGER, `logo` TEXT" +
                    ", `lms` INTEGER NOT NULL, `isECard` INTEGER" +
                    ", `descriptionLMS` TEXT,`editor` TEXT,`image` INTEGER NOT NULL," +
                    "`isSynchronised` INTEGER,`installationDate` TEXT,`active` INTEGER NOT NULL,`cardColor` TEXT," +
                    "`version` TEXT,`url` TEXT,`filename` TEXT,`encrypted` INTEGER NOT NULL,`klms` INTEGER," +
                    "`lastUpdate` TEXT,`folderName` TEXT,`colorLMSCMS` TEXT,`titreLMS` TEXT )");

            // SELECT * copies by position, not by name. mycards2 must therefore list the same
            // number of columns, in the same order, as mycards has at version 59. A count mismatch
            // makes the INSERT throw; an order mismatch would store values under the wrong column
            // names.
            database.execSQL("INSERT INTO mycards2 SELECT * FROM mycards");

            // The drop happens only after the copy, and the rename then restores the mycards name,
            // so queries against mycards keep working on the rebuilt table.
            database.execSQL("DROP TABLE mycards");
            database.execSQL("ALTER TABLE mycards2 RENAME TO mycards");

            database.execSQL("DROP TABLE IF EXISTS reactions");
            database.execSQL("CREATE TABLE `reactions` (  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `articleid` INTEGER NOT NULL,  `userid` INTEGER NOT NULL," +
                    "  `liked` INTEGER NOT NULL,  `disliked` INTEGER NOT NULL,  `sync` INTEGER NOT NULL DEFAULT(0))");

            // klms_course2 repeats, column for column, the klms_course definition created in step
            // 58→59. That is what lets the positional SELECT * below carry every course row over
            // unchanged.
            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_course2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`course_id` INTEGER NOT NULL, `translated_theme_title` TEXT , " +
                    "`titre` TEXT, `image` TEXT, " +
                    "`original_language` TEXT, `original_flag` TEXT, " +
                    "`description` TEXT, `description_file` TEXT, `cardId` INTEGER NOT NULL, `is_show_welcome` INTEGER,`folder_name` TEXT,`theme_title` TEXT," +
                    "`approf_title` TEXT,`translated_approf_title` TEXT," +
                    "`apropos_title` TEXT,`translated_apropos_title` TEXT," +
                    "`level` INTEGER NOT NULL)");

            database.execSQL("INSERT INTO klms_course2 SELECT * FROM klms_course");

            database.execSQL("DROP TABLE IF EXISTS klms_course");
            database.execSQL("ALTER TABLE klms_course2 RENAME TO klms_course");

        }
    };

    private static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Adds KLMS link columns, JSON text columns and seed flags to articlecms and
            // favorisarticlecms. Existing rows take each column's declared default.
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `klms_image_path` TEXT  DEFAULT null");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `klms_subtheme_id` INTEGER  DEFAULT null");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `klms_course_id` INTEGER  DEFAULT null");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `url_photo` TEXT  DEFAULT ''");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `parent_seed_json` TEXT  DEFAULT ''");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `suggested_articles_json` TEXT  DEFAULT ''");

            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `isfromseed` INTEGER  DEFAULT ''");
            database.execSQL("ALTER TABLE `favorisarticlecms` ADD COLUMN `from_seed` INTEGER  DEFAULT ''");

        }
    };

    private static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Articles already stored in news get NULL for imagepath.
            database.execSQL("ALTER TABLE `news` ADD COLUMN `imagepath` TEXT  DEFAULT null");

        }
    };

    private static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Adds activite to user as nullable TEXT, so existing users hold NULL.
            database.execSQL("ALTER TABLE user ADD COLUMN activite TEXT");

        }
    };

    private static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Adds four nullable TEXT columns to mycards; cards already stored get NULL in each.
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `type` TEXT");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `mode` TEXT");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `card_title` TEXT");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `card_subtitle` TEXT");

        }
    };

    private static final Migration MIGRATION_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // masterclass defaults to 0, so articles stored before version 65 read as 0.
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `masterclass` INTEGER  DEFAULT 0");


        }
    };


    /**
     * The largest step: it creates thematique_pref, telechargements, klms_article and historique,
     * and adds columns to klms_lesson, klms_lexicon, user, articlecms, categoriecms and mycards.
     */
    private static final Migration MIGRATION_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // idParent and icone are NOT NULL DEFAULT 0, so inserts that omit them store 0.
            // colorBack is nullable but also defaults to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS `thematique_pref` (`idth` INTEGER  NOT NULL PRIMARY KEY, `title` TEXT , `description` TEXT, `imagePath` TEXT, `color` TEXT, `idParent` INTEGER NOT NULL DEFAULT 0, `language` TEXT, `icone` INTEGER NOT NULL DEFAULT 0, `colorBack` INTEGER DEFAULT 0)");
            // telechargements and historique are created without IF NOT EXISTS, so this step
            // throws if either table already exists.
            database.execSQL("CREATE TABLE `telechargements` (  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "  `id_externe` INTEGER NOT NULL DEFAULT 0," +
                    "  `type` TEXT," +
                    "  `content` TEXT," +
                    "  `title` TEXT," +
                    "  `partner` TEXT," +
                    "  `urlImage` TEXT," +
                    "  `dateTelechargement` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titre` TEXT," +
                    " `translatedtitle` TEXT, `parentID`  INTEGER NOT NULL DEFAULT 0)");


            database.execSQL("ALTER TABLE `klms_lesson` ADD COLUMN `titre_parent` TEXT");
            database.execSQL("ALTER TABLE `klms_lesson` ADD COLUMN `translatedtitle_parent` TEXT");
            database.execSQL("ALTER TABLE `klms_lexicon` ADD COLUMN `titre_parent` TEXT");


            database.execSQL("ALTER TABLE `user` ADD COLUMN `trancheAge` TEXT");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `biographie` TEXT");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `metier_secteur` TEXT");


            database.execSQL("ALTER TABLE `klms_lexicon` ADD COLUMN `translatedtitle_parent` TEXT");

            database.execSQL("CREATE TABLE `historique` (  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "  `id_externe` INTEGER NOT NULL," +
                    "  `type` TEXT," +
                    "  `content` TEXT," +
                    "  `source` TEXT," +
                    "  `title` TEXT," +
                    "  `partner` TEXT," +
                    "  `urlImage` TEXT," +
                    "  `date_historique` TEXT," +
                    "  `duree` TEXT," +
                    "  `is_encrypted` INTEGER)");

            // This index allows one historique row per external id. For example, once a row with
            // id_externe 42 is stored, inserting a second row with id_externe 42 violates the
            // index.
            database.execSQL("CREATE UNIQUE INDEX `index_historique_idexterne` ON `historique` (`id_externe`)");
            // Every NOT NULL column added in this step carries DEFAULT 0, which SQLite requires
            // for a NOT NULL ADD COLUMN. Existing articles, categories and cards get 0.
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `progress_article` INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `categoriecms` ADD COLUMN `progress_categorie` INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `pos_progress_article` INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `copyright` TEXT");
            database.execSQL("ALTER TABLE `articlecms` ADD COLUMN `description` TEXT");

            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `nb_articles`  INTEGER  NOT NULL DEFAULT 0");
        }
    };

    // No schema change for this version
    private static final Migration MIGRATION_66_67 = new Migration(66, 67) {
        // Room builds the upgrade path only from registered migrations, and no other migration
        // starts at 66. Without this empty step, a database at version 66 or below would have no
        // path beyond 66, and opening it would fail.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    private static final Migration MIGRATION_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Creates three store tables keyed by TEXT ids. The explicit NOT NULL on each id
            // matters, because SQLite lets a PRIMARY KEY column that is not INTEGER hold NULL
            // unless NOT NULL is declared.
            database.execSQL("CREATE TABLE IF NOT EXISTS `seedStore` (`id` TEXT PRIMARY KEY NOT NULL, `image` TEXT , `nbreaudio` TEXT, `datepub` TEXT," +
                    " `description` TEXT, `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `tags` TEXT,`idparent` TEXT,`duration` TEXT,`idcatree` TEXT," +
                    "`nbrepdf` TEXT,`lang` TEXT,`nbrevideo` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `articleStore` (`id` TEXT NOT NULL PRIMARY KEY, `image` TEXT , `nbreaudio` TEXT, `datepub` TEXT," +
                    " `description` TEXT, `copyright` TEXT, `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `adaptation` TEXT," +
                    " `nbrepdf` TEXT, `subtitle` TEXT, `tags` TEXT,`idparent` TEXT,`duration` TEXT,`idcatree` TEXT,`type_media` TEXT,`lang` TEXT,`nbrevideo` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `dossierThematique` (`id` TEXT NOT NULL PRIMARY KEY ," +
                    " `image` TEXT , `nbreaudio` TEXT, `description` TEXT, `thematique` TEXT, `title` TEXT," +
                    " `type` TEXT, `contenu` TEXT, `idparent` TEXT,`duration` TEXT,`nbrepdf` TEXT,`subtitle` TEXT,`lang` TEXT,`nbrevideo` TEXT)");

        }
    };

    private static final Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // articleForYou repeats, under a separate table name, the articleStore column list
            // from step 67→68, including the NOT NULL TEXT id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `articleForYou` (`id` TEXT NOT NULL PRIMARY KEY " +
                    ", `image` TEXT , `nbreaudio` TEXT, `datepub` TEXT, `description` TEXT, `copyright` TEXT," +
                    " `thematique` TEXT, `title` TEXT, `type` TEXT, `contenu` TEXT, `adaptation` TEXT," +
                    " `nbrepdf` TEXT, `subtitle` TEXT, `tags` TEXT,`idparent` TEXT,`duration` TEXT,`idcatree` TEXT,`type_media` TEXT,`lang` TEXT,`nbrevideo` TEXT)");

        }
    };

    private static final Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // isSelectedSeed, like isAlaUne in the next step, is nullable with no default, so
            // seeds stored earlier hold NULL.
            database.execSQL("ALTER TABLE `seedStore` ADD COLUMN `isSelectedSeed` INTEGER");
        }
    };

    private static final Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `seedStore` ADD COLUMN `isAlaUne` INTEGER");
        }
    };

    private static final Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Creates the destination and source language tables. Each stores the languages of the
            // other side in one TEXT column, available_source_languages or
            // available_destination_languages.
            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_destination_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` TEXT," +
                    "`isocode` TEXT,`original_name` TEXT,`uk_name` TEXT,`ar_name` TEXT,`ps_name` TEXT,`flagimage` TEXT,`version` TEXT," +
                    "`header_logo` TEXT,`description` TEXT,`available_source_languages` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_source_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` TEXT," +
                    "`isocode` TEXT,`original_name` TEXT,`flagimage` TEXT,`flagname` TEXT,`version` TEXT," +
                    "`header_logo` TEXT,`description` TEXT,`available_destination_languages` TEXT)");


        }
    };

    /**
     * Adds source and destination names to mycards, extends klms_theme with two columns, and
     * creates klms_themes_categories.
     */
    private static final Migration MIGRATION_72_73 = new Migration(72, 73) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `source_name` TEXT");
            database.execSQL("ALTER TABLE `mycards` ADD COLUMN `destination_name` TEXT");

            // themes_categories_id is NOT NULL DEFAULT(0), so every theme stored before version 73
            // gets 0. The klms_themes_categories table created below has a column with the same
            // name.
            database.execSQL("ALTER TABLE `klms_theme` ADD COLUMN `themes_categories_id` INTEGER NOT NULL DEFAULT(0)");
            database.execSQL("ALTER TABLE `klms_theme` ADD COLUMN `image_url` TEXT");

            database.execSQL("CREATE TABLE IF NOT EXISTS `klms_themes_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themes_categories_id` INTEGER " +
                    " NOT NULL,`course_id` INTEGER NOT NULL,`type` TEXT,`titre` TEXT,`translatedtitle` TEXT,`color` TEXT,`themes_category_icon` TEXT)");


        }
    };

    private static final Migration MIGRATION_73_74 = new Migration(73, 74) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds completeJson to klms_destination_language, the table created in step 71→72.
            // Rows stored before this step hold NULL.
            database.execSQL("ALTER TABLE `klms_destination_language` ADD COLUMN `completeJson` TEXT");

        }
    };

}
