package com.meltavio.kajou.database.dao.cms.articlecms;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of ArticleCMSDao. Each query binds its arguments and reads every
 * column of articlecms into ArticleCMS objects. Each method closes its cursor and releases its
 * statement before returning or throwing.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  /**
   * Returns all articles for one category on one card, ordered by idfromcard and then by title.
   */
  @Override
  public List<ArticleCMS> getAllArticleCMSByCategoryByCardId(final String category,
      final long cardId) {
    // If category is null it is bound as SQL NULL. "category = NULL" is never true in SQL, so a
    // null category always returns an empty list rather than the rows whose category is NULL.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE category =? AND cardId =? ORDER BY idfromcard, title ASC";
    // The 2 must equal the number of placeholders in _sql. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    int _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    // Room throws here if the calling thread is inside a suspending transaction, because this
    // blocking read would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory. Rows are read straight from the open
    // cursor, so it must stay open until the loop ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. The code therefore does not
      // depend on the column order that SELECT * produces. If the table lacks any of these
      // columns, the lookup throws instead of returning a wrong field.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfIsaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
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
      // getCount gives the exact number of rows, so the list is created at its final size. An
      // empty result yields an empty list, never null.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        // articleid is read with getInt. A stored value outside the int range would be truncated,
        // and a NULL would read as 0.
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final Boolean _tmpIsaUne;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsaUne)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsaUne);
        }
        // The Boolean is tri-state. A NULL column stays null, 0 becomes false, and any other
        // integer, for example 2, becomes true. Callers must handle null before unboxing.
        _tmpIsaUne = _tmp == null ? null : _tmp != 0;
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
        // Only these thirteen values go through the constructor. Every other column is applied by
        // a setter afterwards. A field added to the entity needs its own read-and-set step below,
        // or it stays at the constructor's default.
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryId,_tmpContenu,_tmpIsaUne,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard,_tmpMasterclass);
        final boolean _tmpHasText;
        // hasText, hasPdf, hasVideo, hasAudio and hasEpub are primitive booleans with no null
        // check. A NULL stored in one of these columns reads as 0 here and becomes false, so
        // "unknown" cannot be told apart from "absent".
        _tmpHasText = _cursor.getInt(_cursorIndexOfHasText) != 0;
        _item.setHasText(_tmpHasText);
        final boolean _tmpHasPdf;
        _tmpHasPdf = _cursor.getInt(_cursorIndexOfHasPdf) != 0;
        _item.setHasPdf(_tmpHasPdf);
        final boolean _tmpHasVideo;
        _tmpHasVideo = _cursor.getInt(_cursorIndexOfHasVideo) != 0;
        _item.setHasVideo(_tmpHasVideo);
        final boolean _tmpHasAudio;
        _tmpHasAudio = _cursor.getInt(_cursorIndexOfHasAudio) != 0;
        _item.setHasAudio(_tmpHasAudio);
        final boolean _tmpHasEpub;
        _tmpHasEpub = _cursor.getInt(_cursorIndexOfHasEpub) != 0;
        _item.setHasEpub(_tmpHasEpub);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        // readingDuration, klms_subtheme_id and klms_course_id keep NULL as a null Long rather
        // than 0, so callers can tell "not set" from zero.
        _item.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        _tmpIsAlreadyConsulted = _tmp_4 == null ? null : _tmp_4 != 0;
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
        final Boolean _tmpIsFromSeed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        _tmpIsFromSeed = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setFromSeed(_tmpIsFromSeed);
        final String _tmpUrlPhoto;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrlPhoto = null;
        } else {
          _tmpUrlPhoto = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _item.setUrlPhoto(_tmpUrlPhoto);
        final String _tmpParentSeedJson;
        if (_cursor.isNull(_cursorIndexOfParentSeedJson)) {
          _tmpParentSeedJson = null;
        } else {
          _tmpParentSeedJson = _cursor.getString(_cursorIndexOfParentSeedJson);
        }
        _item.setParentSeedJson(_tmpParentSeedJson);
        final String _tmpSuggestedArticlesJson;
        if (_cursor.isNull(_cursorIndexOfSuggestedArticlesJson)) {
          _tmpSuggestedArticlesJson = null;
        } else {
          _tmpSuggestedArticlesJson = _cursor.getString(_cursorIndexOfSuggestedArticlesJson);
        }
        _item.setSuggestedArticlesJson(_tmpSuggestedArticlesJson);
        final int _tmpProgressArticle;
        // progress_article and pos_progress_article are read without a null check, so a NULL in
        // either column becomes 0.
        _tmpProgressArticle = _cursor.getInt(_cursorIndexOfProgressArticle);
        _item.setProgressArticle(_tmpProgressArticle);
        final long _tmpPosProgressArticle;
        _tmpPosProgressArticle = _cursor.getLong(_cursorIndexOfPosProgressArticle);
        _item.setPosProgressArticle(_tmpPosProgressArticle);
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
      // The cursor is closed and the statement is released on every path, including when a column
      // lookup throws. After release the statement returns to Room's pool and must not be touched
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as getAllArticleCMSByCategoryByCardId, capped at limit rows after ordering.
   */
  @Override
  public List<ArticleCMS> getAllArticleCMSByCategoryWithLimit(final String category,
      final long cardId, final int limit) {
    // If category is null it is bound as SQL NULL, which matches no row, so the result is empty.
    // LIMIT follows SQLite rules: 0 returns no rows, and a negative value such as -1 removes the
    // limit and returns every matching row.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE category =? AND cardId =? ORDER BY idfromcard, title ASC LIMIT ?";
    // The 3 must equal the placeholders in _sql: category, cardId, then limit, bound at indexes 1,
    // 2 and 3 in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    int _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 3;
    // The int limit is widened to long for binding, so any int value reaches SQLite unchanged,
    // including negative ones.
    _statement.bindLong(_argIndex, limit);
    // Blocking call. It must not run inside a suspending transaction on this thread, or Room
    // throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, not by position in SELECT *. A missing column
      // throws before any row is read.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfIsaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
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
      // An empty result gives an empty list, never null. The list's size is at most the bound
      // limit when that limit is zero or more.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final Boolean _tmpIsaUne;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsaUne)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsaUne);
        }
        _tmpIsaUne = _tmp == null ? null : _tmp != 0;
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
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryId,_tmpContenu,_tmpIsaUne,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard,_tmpMasterclass);
        final boolean _tmpHasText;
        _tmpHasText = _cursor.getInt(_cursorIndexOfHasText) != 0;
        _item.setHasText(_tmpHasText);
        final boolean _tmpHasPdf;
        _tmpHasPdf = _cursor.getInt(_cursorIndexOfHasPdf) != 0;
        _item.setHasPdf(_tmpHasPdf);
        final boolean _tmpHasVideo;
        _tmpHasVideo = _cursor.getInt(_cursorIndexOfHasVideo) != 0;
        _item.setHasVideo(_tmpHasVideo);
        final boolean _tmpHasAudio;
        _tmpHasAudio = _cursor.getInt(_cursorIndexOfHasAudio) != 0;
        _item.setHasAudio(_tmpHasAudio);
        final boolean _tmpHasEpub;
        _tmpHasEpub = _cursor.getInt(_cursorIndexOfHasEpub) != 0;
        _item.setHasEpub(_tmpHasEpub);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _item.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        _tmpIsAlreadyConsulted = _tmp_4 == null ? null : _tmp_4 != 0;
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
        final Boolean _tmpIsFromSeed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        _tmpIsFromSeed = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setFromSeed(_tmpIsFromSeed);
        final String _tmpUrlPhoto;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrlPhoto = null;
        } else {
          _tmpUrlPhoto = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _item.setUrlPhoto(_tmpUrlPhoto);
        final String _tmpParentSeedJson;
        if (_cursor.isNull(_cursorIndexOfParentSeedJson)) {
          _tmpParentSeedJson = null;
        } else {
          _tmpParentSeedJson = _cursor.getString(_cursorIndexOfParentSeedJson);
        }
        _item.setParentSeedJson(_tmpParentSeedJson);
        final String _tmpSuggestedArticlesJson;
        if (_cursor.isNull(_cursorIndexOfSuggestedArticlesJson)) {
          _tmpSuggestedArticlesJson = null;
        } else {
          _tmpSuggestedArticlesJson = _cursor.getString(_cursorIndexOfSuggestedArticlesJson);
        }
        _item.setSuggestedArticlesJson(_tmpSuggestedArticlesJson);
        final int _tmpProgressArticle;
        _tmpProgressArticle = _cursor.getInt(_cursorIndexOfProgressArticle);
        _item.setProgressArticle(_tmpProgressArticle);
        final long _tmpPosProgressArticle;
        _tmpPosProgressArticle = _cursor.getLong(_cursorIndexOfPosProgressArticle);
        _item.setPosProgressArticle(_tmpPosProgressArticle);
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
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws. The released statement is pooled and must not be reused here.
      _cursor.close();
      _statement.release();
    }
  }

}
