package com.meltavio.kajou.database.dao.cms.articlecms;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

/**
 * Room DAO for the articlecms table. Every write reuses a cached statement, runs in its own
 * transaction and returns nothing, so callers cannot tell whether any row matched.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlreadyConsultedKLMS;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdFromCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleKLMSByCardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleKLMSByCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleProgressAndPosition;

  @Override
  public void updateArticleDuration(final Integer id, final long readingDuration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleDuration.acquire();
    int _argIndex = 1;
    // Arguments are bound by position, so this order (duration at 1, id at 2) must match the
    // placeholder order in the statement's query, not the order of the method's parameters.
    _stmt.bindLong(_argIndex, readingDuration);
    _argIndex = 2;
    // A null id is bound as SQL NULL rather than rejected. A comparison with NULL is never true,
    // so if the query filters on this id, no row is changed.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // The statement runs inside a transaction and is committed only if setTransactionSuccessful is
    // reached. If it throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally so the shared statement goes back for reuse even when
      // execution fails. Using it after release would bind over another caller's arguments.
      __preparedStmtOfUpdateArticleDuration.release(_stmt);
    }
  }

  @Override
  public void updateAlreadyConsultedKLMS(final String title, final boolean alreadyConsulted,
      final String dateVisualisation, final String klms_image_path, final Long klms_subtheme_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlreadyConsultedKLMS.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and false
    // becomes 0.
    final int _tmp = alreadyConsulted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (dateVisualisation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateVisualisation);
    }
    _argIndex = 3;
    if (klms_image_path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, klms_image_path);
    }
    _argIndex = 4;
    if (klms_subtheme_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, klms_subtheme_id);
    }
    // The title is the method's first parameter but is bound last, at position 5. This suggests it
    // belongs to the WHERE part, after the four values being set, so this order has to stay in
    // step with the query.
    _argIndex = 5;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlreadyConsultedKLMS.release(_stmt);
    }
  }

  @Override
  public void updateIdFromCard(final int id, final String idFromCard) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdFromCard.acquire();
    // The string is bound at 1 and the int id at 2, which is the reverse of the parameter order.
    int _argIndex = 1;
    if (idFromCard == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idFromCard);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdFromCard.release(_stmt);
    }
  }

  @Override
  public void deleteArticleKLMSByCardId(final long cardId, final long courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleKLMSByCardId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticleKLMSByCardId.release(_stmt);
    }
  }

  @Override
  public void deleteArticleKLMSByCategory(final String category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleKLMSByCategory.acquire();
    int _argIndex = 1;
    // A null category binds NULL, which no equality test matches.
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticleKLMSByCategory.release(_stmt);
    }
  }

  @Override
  public void updateArticleProgress(final Integer id, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateArticleProgress.release(_stmt);
    }
  }

  @Override
  public void updateArticleProgressAndPosition(final Integer id, final int progress,
      final long position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleProgressAndPosition.acquire();
    int _argIndex = 1;
    // The order here is progress, then position, then id. The Integer id may be null, while
    // progress and position are primitives and always get a value.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, position);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateArticleProgressAndPosition.release(_stmt);
    }
  }

  @Override
  public ArticleCMS getArticleById(final Integer articleId) {
    final String _sql = "SELECT * FROM articlecms WHERE articleid =?";
    // The second argument is the number of placeholders in the SQL (one). A pooled query object is
    // taken here and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When articleId is null, "articleid = NULL" matches no row, so the method returns null.
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, articleId);
    }
    // This is checked before the query runs, so that blocking reads fail fast inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not cancellable (null signal), and the false argument means no copy of the
    // cursor is made.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name and throws if the column is absent, so the table must
      // contain all of these columns, even ones that are only read through setters.
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdfromcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfHasText = CursorUtil.getColumnIndexOrThrow(_cursor, "hasText");
      final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
      final int _cursorIndexOfHasVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVideo");
      final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAudio");
      final int _cursorIndexOfHasEpub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEpub");
      final int _cursorIndexOfIsInfosContenuSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isInfosContenuSet");
      final int _cursorIndexOfReadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "readingDuration");
      final int _cursorIndexOfIsAlreadyConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyConsulted");
      final int _cursorIndexOfDateVisualisation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateVisualisation");
      final int _cursorIndexOfKlmsImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "klms_image_path");
      final int _cursorIndexOfKlmsSubthemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "klms_subtheme_id");
      final int _cursorIndexOfKlmsCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "klms_course_id");
      final int _cursorIndexOfIsFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isfromseed");
      final int _cursorIndexOfUrlPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "url_photo");
      final int _cursorIndexOfParentSeedJson = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_seed_json");
      final int _cursorIndexOfSuggestedArticlesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_articles_json");
      final int _cursorIndexOfMasterclass = CursorUtil.getColumnIndexOrThrow(_cursor, "masterclass");
      final int _cursorIndexOfProgressArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_article");
      final int _cursorIndexOfPosProgressArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_progress_article");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final ArticleCMS _result;
      // Only the first row is read. If several rows share the id, the rest are ignored. With no
      // rows the result is null, not an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpArticleid;
        // This is a primitive read with no null check, unlike the nullable columns below.
        _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
        final String _tmpIdfromcard;
        if (_cursor.isNull(_cursorIndexOfIdfromcard)) {
          _tmpIdfromcard = null;
        } else {
          _tmpIdfromcard = _cursor.getString(_cursorIndexOfIdfromcard);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final Boolean _tmpAlaune;
        final Integer _tmp;
        // For a nullable boolean column, NULL stays null, 0 becomes false and any other value
        // becomes true. For example, a stored 2 is read as true.
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        _tmpAlaune = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final Boolean _tmpMasterclass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        _tmpMasterclass = _tmp_2 == null ? null : _tmp_2 != 0;
        // The constructor's argument order differs from the column order: idfromcard is passed
        // after cardNameUpdated. Adding or reordering arguments must follow the constructor, not
        // the cursor.
        _result = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
        // These flags are read with getInt and no null check, so a NULL cell becomes whatever
        // getInt returns for NULL, and the setters always receive a non-null boolean.
        _result.setHasText(_cursor.getInt(_cursorIndexOfHasText) != 0);
        _result.setHasPdf(_cursor.getInt(_cursorIndexOfHasPdf) != 0);
        _result.setHasVideo(_cursor.getInt(_cursorIndexOfHasVideo) != 0);
        _result.setHasAudio(_cursor.getInt(_cursorIndexOfHasAudio) != 0);
        _result.setHasEpub(_cursor.getInt(_cursorIndexOfHasEpub) != 0);
        // Unlike the has* flags, this one keeps NULL as null when passed to the setter.
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setInfosContenuSet(_tmpIsInfosContenuSet);
        // A NULL duration stays null here, whereas updateArticleDuration always writes a primitive
        // long.
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _result.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        _tmpIsAlreadyConsulted = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setAlreadyConsulted(_tmpIsAlreadyConsulted);
        final String _tmpDateVisualisation;
        if (_cursor.isNull(_cursorIndexOfDateVisualisation)) {
          _tmpDateVisualisation = null;
        } else {
          _tmpDateVisualisation = _cursor.getString(_cursorIndexOfDateVisualisation);
        }
        _result.setDateVisualisation(_tmpDateVisualisation);
        final String _tmpKlms_image_path;
        if (_cursor.isNull(_cursorIndexOfKlmsImagePath)) {
          _tmpKlms_image_path = null;
        } else {
          _tmpKlms_image_path = _cursor.getString(_cursorIndexOfKlmsImagePath);
        }
        _result.setKlms_image_path(_tmpKlms_image_path);
        final Long _tmpKlms_subtheme_id;
        if (_cursor.isNull(_cursorIndexOfKlmsSubthemeId)) {
          _tmpKlms_subtheme_id = null;
        } else {
          _tmpKlms_subtheme_id = _cursor.getLong(_cursorIndexOfKlmsSubthemeId);
        }
        _result.setKlms_subtheme_id(_tmpKlms_subtheme_id);
        final Long _tmpKlms_course_id;
        if (_cursor.isNull(_cursorIndexOfKlmsCourseId)) {
          _tmpKlms_course_id = null;
        } else {
          _tmpKlms_course_id = _cursor.getLong(_cursorIndexOfKlmsCourseId);
        }
        _result.setKlms_course_id(_tmpKlms_course_id);
        final Boolean _tmpIsFromSeed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        _tmpIsFromSeed = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setFromSeed(_tmpIsFromSeed);
        final String _tmpUrlPhoto;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrlPhoto = null;
        } else {
          _tmpUrlPhoto = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _result.setUrlPhoto(_tmpUrlPhoto);
        final String _tmpParentSeedJson;
        if (_cursor.isNull(_cursorIndexOfParentSeedJson)) {
          _tmpParentSeedJson = null;
        } else {
          _tmpParentSeedJson = _cursor.getString(_cursorIndexOfParentSeedJson);
        }
        _result.setParentSeedJson(_tmpParentSeedJson);
        final String _tmpSuggestedArticlesJson;
        if (_cursor.isNull(_cursorIndexOfSuggestedArticlesJson)) {
          _tmpSuggestedArticlesJson = null;
        } else {
          _tmpSuggestedArticlesJson = _cursor.getString(_cursorIndexOfSuggestedArticlesJson);
        }
        _result.setSuggestedArticlesJson(_tmpSuggestedArticlesJson);
        final int _tmpProgressArticle;
        // Progress and position are read as primitives, so a NULL cell becomes getInt's or
        // getLong's value for NULL, never null.
        _tmpProgressArticle = _cursor.getInt(_cursorIndexOfProgressArticle);
        _result.setProgressArticle(_tmpProgressArticle);
        final long _tmpPosProgressArticle;
        _tmpPosProgressArticle = _cursor.getLong(_cursorIndexOfPosProgressArticle);
        _result.setPosProgressArticle(_tmpPosProgressArticle);
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        _result.setCopyright(_tmpCopyright);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups happen in finally, so the cursor is closed and the pooled query returned
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
