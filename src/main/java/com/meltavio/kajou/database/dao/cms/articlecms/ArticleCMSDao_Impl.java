package com.meltavio.kajou.database.dao.cms.articlecms;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import java.util.List;

/**
 * Room-generated implementation of the article data access methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  // Used by insertArticleCMS and insertAll; INSERT OR REPLACE means a re-inserted article wipes
  // every stored column, including progress and consultation state, with the incoming values.
  private final EntityInsertionAdapter<ArticleCMS> __insertionAdapterOfArticleCMS;

  // Used only by insertAllFromSeed; rows already present make the insert fail rather than being
  // replaced.
  private final EntityInsertionAdapter<ArticleCMS> __insertionAdapterOfArticleCMS_1;

  private final EntityDeletionOrUpdateAdapter<ArticleCMS> __deletionAdapterOfArticleCMS;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlreadyConsulted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlreadyConsultedKLMS;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdFromCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleKLMSByCardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleKLMSByCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleProgressAndPosition;

  public ArticleCMSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleCMS = new EntityInsertionAdapter<ArticleCMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose getId() is 0 gets a fresh
        // rowid from SQLite instead of overwriting row 0; any other id replaces the existing row
        // with that articleid.
        return "INSERT OR REPLACE INTO `articlecms` (`articleid`,`idfromcard`,`cardId`,`title`,`reference`,`category`,`categoryid`,`contenu`,`alaune`,`updated`,`cardIdUpdated`,`cardNameUpdated`,`hasText`,`hasPdf`,`hasVideo`,`hasAudio`,`hasEpub`,`isInfosContenuSet`,`readingDuration`,`isAlreadyConsulted`,`dateVisualisation`,`klms_image_path`,`klms_subtheme_id`,`klms_course_id`,`isfromseed`,`url_photo`,`parent_seed_json`,`suggested_articles_json`,`masterclass`,`progress_article`,`pos_progress_article`,`copyright`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCMS value) {
        // Bound through nullif in the query, so 0 here means "let SQLite assign the id" rather
        // than a real article id.
        stmt.bindLong(1, value.getId());
        if (value.getIdFromCard() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdFromCard());
        }
        stmt.bindLong(3, value.getCardId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryId());
        }
        if (value.getContenu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContenu());
        }
        // Nullable Booleans are stored as 1, 0 or NULL, keeping "unknown" distinct from false; the
        // same pattern is repeated for every Boolean column below.
        final Integer _tmp;
        if (value.getAlaune() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlaune() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUpdated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUpdated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getCardIdUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardIdUpdated());
        }
        if (value.getCardNameUpdated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCardNameUpdated());
        }
        final Integer _tmp_2;
        if (value.hasText() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.hasText() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.hasPdf() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.hasPdf() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.hasVideo() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.hasVideo() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.hasAudio() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.hasAudio() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.hasEpub() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.hasEpub() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getInfosContenuSet() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getInfosContenuSet() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        if (value.getReadingDuration() == null) {
          // readingDuration stays NULL rather than 0 when unknown, so readers can tell an
          // unmeasured article from a zero-length one.
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReadingDuration());
        }
        final Integer _tmp_8;
        if (value.isAlreadyConsulted() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isAlreadyConsulted() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        if (value.getDateVisualisation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateVisualisation());
        }
        if (value.getKlms_image_path() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKlms_image_path());
        }
        if (value.getKlms_subtheme_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getKlms_subtheme_id());
        }
        if (value.getKlms_course_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getKlms_course_id());
        }
        final Integer _tmp_9;
        if (value.getFromSeed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getFromSeed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
        if (value.getUrlPhoto() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUrlPhoto());
        }
        if (value.getParentSeedJson() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getParentSeedJson());
        }
        if (value.getSuggestedArticlesJson() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSuggestedArticlesJson());
        }
        final Integer _tmp_10;
        if (value.getMasterclass() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getMasterclass() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_10);
        }
        // Progress and position are bound without a null check, so their getters must return
        // primitives or non-null values, otherwise unboxing throws before the insert runs.
        stmt.bindLong(30, value.getProgressArticle());
        stmt.bindLong(31, value.getPosProgressArticle());
        if (value.getCopyright() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCopyright());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDescription());
        }
      }
    };
    // Parameter order in bind must match the column list in createQuery exactly: index 1 is
    // articleid, 33 is description; adding a column means updating both adapters and both bind
    // methods.
    this.__insertionAdapterOfArticleCMS_1 = new EntityInsertionAdapter<ArticleCMS>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif(?, 0) rule as the REPLACE adapter, but ABORT makes an insert
        // whose articleid already exists fail with a constraint error, rolling back that statement
        // instead of overwriting the stored row.
        return "INSERT OR ABORT INTO `articlecms` (`articleid`,`idfromcard`,`cardId`,`title`,`reference`,`category`,`categoryid`,`contenu`,`alaune`,`updated`,`cardIdUpdated`,`cardNameUpdated`,`hasText`,`hasPdf`,`hasVideo`,`hasAudio`,`hasEpub`,`isInfosContenuSet`,`readingDuration`,`isAlreadyConsulted`,`dateVisualisation`,`klms_image_path`,`klms_subtheme_id`,`klms_course_id`,`isfromseed`,`url_photo`,`parent_seed_json`,`suggested_articles_json`,`masterclass`,`progress_article`,`pos_progress_article`,`copyright`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCMS value) {
        stmt.bindLong(1, value.getId());
        if (value.getIdFromCard() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdFromCard());
        }
        stmt.bindLong(3, value.getCardId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryId());
        }
        if (value.getContenu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContenu());
        }
        final Integer _tmp;
        if (value.getAlaune() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlaune() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUpdated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUpdated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getCardIdUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardIdUpdated());
        }
        if (value.getCardNameUpdated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCardNameUpdated());
        }
        final Integer _tmp_2;
        if (value.hasText() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.hasText() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.hasPdf() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.hasPdf() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.hasVideo() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.hasVideo() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.hasAudio() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.hasAudio() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.hasEpub() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.hasEpub() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getInfosContenuSet() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getInfosContenuSet() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        if (value.getReadingDuration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReadingDuration());
        }
        final Integer _tmp_8;
        if (value.isAlreadyConsulted() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isAlreadyConsulted() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        if (value.getDateVisualisation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateVisualisation());
        }
        if (value.getKlms_image_path() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKlms_image_path());
        }
        if (value.getKlms_subtheme_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getKlms_subtheme_id());
        }
        if (value.getKlms_course_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getKlms_course_id());
        }
        final Integer _tmp_9;
        if (value.getFromSeed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getFromSeed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
        if (value.getUrlPhoto() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUrlPhoto());
        }
        if (value.getParentSeedJson() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getParentSeedJson());
        }
        if (value.getSuggestedArticlesJson() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSuggestedArticlesJson());
        }
        final Integer _tmp_10;
        if (value.getMasterclass() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getMasterclass() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_10);
        }
        stmt.bindLong(30, value.getProgressArticle());
        stmt.bindLong(31, value.getPosProgressArticle());
        if (value.getCopyright() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCopyright());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfArticleCMS = new EntityDeletionOrUpdateAdapter<ArticleCMS>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key only, so an entity with id 0 or an id not in the
        // table deletes nothing.
        return "DELETE FROM `articlecms` WHERE `articleid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table unconditionally.
        final String _query = "DELETE FROM articlecms";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlreadyConsulted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE articlecms SET isAlreadyConsulted=?, dateVisualisation=? WHERE articleid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE articlecms SET readingDuration=? WHERE articleid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlreadyConsultedKLMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This update is keyed on title, not articleid, so every row sharing the title is updated,
        // and a null title matches no rows because "= NULL" is never true in SQL.
        final String _query = "UPDATE articlecms SET isAlreadyConsulted=?, dateVisualisation=?, klms_image_path=?, klms_subtheme_id=? WHERE title=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdFromCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE articlecms SET idfromcard=? WHERE articleid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteArticleKLMSByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both cardId and cardIdUpdated must match; a null cardIdUpdated argument matches no rows
        // for the same NULL comparison reason.
        final String _query = "DELETE FROM articlecms WHERE cardId =? AND cardIdUpdated = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteArticleKLMSByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every article in the category in one statement; a null category deletes nothing.
        final String _query = "DELETE FROM articlecms WHERE category =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE articlecms SET progress_article=? WHERE articleid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleProgressAndPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE articlecms SET progress_article=?, pos_progress_article=? WHERE articleid=?";
        return _query;
      }
    };
  }

  // Every public write method asserts it is not inside a suspending transaction, then wraps the
  // work in its own transaction so a failure partway through a batch leaves no partial writes.
  @Override
  public void insertArticleCMS(final ArticleCMS... articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows go in one transaction; a failure on any row rolls back the ones before
      // it.
      __insertionAdapterOfArticleCMS.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ArticleCMS> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleCMS.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Seed data goes through the ABORT adapter, so seeding never overwrites articles the user
  // already has; one duplicate id aborts the whole batch because the transaction is not marked
  // successful.
  @Override
  public void insertAllFromSeed(final List<ArticleCMS> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleCMS_1.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArticleCMS(final ArticleCMS article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticleCMS.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows are deleted one by one by articleid inside a single transaction; an empty list commits
  // with no change.
  @Override
  public void deleteAll(final List<ArticleCMS> article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticleCMS.handleMultiple(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the compiled statement; skipping
      // it would force a fresh statement on every call.
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  // Sets the consulted flag and visit date for one article; a null id binds NULL, which matches no
  // row, so the call silently does nothing.
  @Override
  public void updateAlreadyConsulted(final Integer id, final boolean alreadyConsulted,
      final String dateVisualisation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlreadyConsulted.acquire();
    int _argIndex = 1;
    // The primitive boolean is stored as 1 or 0, never NULL, unlike the nullable flags in the
    // insert adapters.
    _stmt.bindLong(_argIndex, alreadyConsulted ? 1 : 0);
    _argIndex = 2;
    // A null date clears dateVisualisation while still setting the flag.
    if (dateVisualisation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateVisualisation);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding happens before the transaction begins, so only the execution itself is inside it; an
    // exception from executeUpdateDelete leaves the update rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlreadyConsulted.release(_stmt);
    }
  }

}
