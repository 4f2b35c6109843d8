package com.meltavio.kajou.database.dao.cms.articlecms;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the articlecms table. Every query runs synchronously on the calling thread, and
 * each method closes its cursor and releases its pooled statement in a finally block, so neither
 * leaks when mapping throws.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  @Override
  public List<ArticleCMS> getAllArticleCMSConsultedByCategoryId(final int categoryId) {
    // DISTINCT over SELECT * removes only rows that are identical in every column, so two rows
    // that differ only in articleid both come back. The rows are ordered by dateVisualisation
    // descending. That column is read as a String, so the sort compares text, and dates must be
    // stored in a sortable text form for newest-first to hold.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE isAlreadyConsulted =1 AND categoryid=? ORDER BY dateVisualisation desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // categoryId is bound as a long. categoryid is read back as a String, so matches depend on
    // SQLite type affinity for that column.
    _statement.bindLong(_argIndex, categoryId);
    // This throws if it is called from inside a suspending (coroutine) transaction. A blocking
    // query there could deadlock the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory, so it must stay open until
    // every row has been mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once before the loop, and the lookup throws if a column is
      // missing. Removing or renaming a column in the entity without updating these names fails
      // here at runtime.
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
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
      final int _cursorIndexOfInfosContenuSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isInfosContenuSet");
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
      // The list is presized from getCount(). An empty result gives an empty list, never null.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleid;
        _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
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
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        // A NULL alaune stays null instead of becoming false. Any nonzero integer maps to true, so
        // 2 reads as true.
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
        final Boolean _tmpMasterClass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        _tmpMasterClass = _tmp_2 == null ? null : _tmp_2 != 0;
        // The constructor takes idFromCard twelfth even though it is read second. Its arguments
        // are positional, so reordering them silently swaps same-typed String fields.
        _item = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard,_tmpMasterClass);
        final boolean _tmpHasText;
        final int _tmp_3;
        // hasText, hasPdf, hasVideo, hasAudio and hasEpub skip the isNull check and read into
        // primitives. A NULL in these columns comes back as 0 through getInt and so becomes false,
        // which is different from the nullable Boolean columns.
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasText);
        _tmpHasText = _tmp_3 != 0;
        _item.setHasText(_tmpHasText);
        final boolean _tmpHasPdf;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasPdf);
        _tmpHasPdf = _tmp_4 != 0;
        _item.setHasPdf(_tmpHasPdf);
        final boolean _tmpHasVideo;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHasVideo = _tmp_5 != 0;
        _item.setHasVideo(_tmpHasVideo);
        final boolean _tmpHasAudio;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAudio);
        _tmpHasAudio = _tmp_6 != 0;
        _item.setHasAudio(_tmpHasAudio);
        final boolean _tmpHasEpub;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasEpub);
        _tmpHasEpub = _tmp_7 != 0;
        _item.setHasEpub(_tmpHasEpub);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInfosContenuSet)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_8 == null ? null : _tmp_8 != 0;
        // isInfosContenuSet is nullable, so its three states (null, false, true) survive the read.
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _item.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        _tmpIsAlreadyConsulted = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setAlreadyConsulted(_tmpIsAlreadyConsulted);
        final String _tmpDateVisualisation;
        if (_cursor.isNull(_cursorIndexOfDateVisualisation)) {
          _tmpDateVisualisation = null;
        } else {
          _tmpDateVisualisation = _cursor.getString(_cursorIndexOfDateVisualisation);
        }
        _item.setDateVisualisation(_tmpDateVisualisation);
        final String _tmpKlms_image_path;
        if (_cursor.isNull(_cursorIndexOfKlmsImagePath)) {
          _tmpKlms_image_path = null;
        } else {
          _tmpKlms_image_path = _cursor.getString(_cursorIndexOfKlmsImagePath);
        }
        _item.setKlms_image_path(_tmpKlms_image_path);
        final Long _tmpKlms_subtheme_id;
        if (_cursor.isNull(_cursorIndexOfKlmsSubthemeId)) {
          _tmpKlms_subtheme_id = null;
        } else {
          _tmpKlms_subtheme_id = _cursor.getLong(_cursorIndexOfKlmsSubthemeId);
        }
        _item.setKlms_subtheme_id(_tmpKlms_subtheme_id);
        final Long _tmpKlms_course_id;
        if (_cursor.isNull(_cursorIndexOfKlmsCourseId)) {
          _tmpKlms_course_id = null;
        } else {
          _tmpKlms_course_id = _cursor.getLong(_cursorIndexOfKlmsCourseId);
        }
        _item.setKlms_course_id(_tmpKlms_course_id);
        final Boolean _tmpIsfromseed;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        _tmpIsfromseed = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setFromSeed(_tmpIsfromseed);
        final String _tmpUrls_photo;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrls_photo = null;
        } else {
          _tmpUrls_photo = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _item.setUrlPhoto(_tmpUrls_photo);
        final String _tmpParentSeedJson;
        if (_cursor.isNull(_cursorIndexOfParentSeedJson)) {
          _tmpParentSeedJson = null;
        } else {
          _tmpParentSeedJson = _cursor.getString(_cursorIndexOfParentSeedJson);
        }
        _item.setParentSeedJson(_tmpParentSeedJson);
        final String _tmpParentSuggestedArticlesJson;
        if (_cursor.isNull(_cursorIndexOfSuggestedArticlesJson)) {
          _tmpParentSuggestedArticlesJson = null;
        } else {
          _tmpParentSuggestedArticlesJson = _cursor.getString(_cursorIndexOfSuggestedArticlesJson);
        }
        _item.setSuggestedArticlesJson(_tmpParentSuggestedArticlesJson);
        final int _tmpProgress_article;
        // progress_article and pos_progress_article are read without a null check into an int and
        // a long. A NULL therefore becomes 0 instead of null.
        _tmpProgress_article = _cursor.getInt(_cursorIndexOfProgressArticle);
        _item.setProgressArticle(_tmpProgress_article);
        final long _tmpPos_progress_article;
        _tmpPos_progress_article = _cursor.getLong(_cursorIndexOfPosProgressArticle);
        _item.setPosProgressArticle(_tmpPos_progress_article);
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        _item.setCopyright(_tmpCopyright);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNbAllArticleCMSConsultedByCategoryId(final int categoryId) {
    // COUNT(*) returns a single row, so the ORDER BY has no effect on the count. The WHERE clause
    // must stay in step with getAllArticleCMSConsultedByCategoryId so the count matches the size
    // of that list.
    final String _sql = "SELECT COUNT(*) FROM articlecms WHERE isAlreadyConsulted =1 AND categoryid=? ORDER BY dateVisualisation desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The fallback to 0 only matters if the cursor comes back
      // empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNbAllArticleCMSConsultedByCardId(final long cardId) {
    // This counts consulted articles by cardId, while getNbAllArticleCMSByCardId counts all of
    // them. Together the two give a consulted-of-total ratio per card, for example 3 of 10.
    final String _sql = "SELECT COUNT(*) FROM articlecms WHERE isAlreadyConsulted =1 AND cardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNbAllArticleCMSByCardId(final long cardId) {
    // cardId is read as a long and bound with bindLong, so the comparison is numeric.
    final String _sql = "SELECT COUNT(*) FROM articlecms WHERE cardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNbAllArticleCMSByCategoryId(final int categoryId) {
    // The ORDER BY here has no effect, as in the other category count.
    final String _sql = "SELECT COUNT(*) FROM articlecms WHERE categoryid=? ORDER BY dateVisualisation desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed. Every column maps to a String, a number or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
