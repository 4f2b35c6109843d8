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
 * Data access for the articlecms table. Each query method reads every column into an ArticleCMS
 * and returns a list in the order SQLite delivered. The list is empty, never null, when nothing
 * matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  // Database used for every query. Queries run synchronously on the calling thread.
  private final RoomDatabase __db;

  // Returns the articles of one card and category, leaving out those whose title equals
  // articleTitle. Sorting is by idfromcard, then by title. ASC applies only to title, but
  // idfromcard also sorts ascending by default.
  @Override
  public List<ArticleCMS> getArticleByCategoryWithoutCurrentId(final String articleTitle,
      final long cardId, final long category) {
    // Because the comparison uses !=, a null articleTitle makes "title != NULL" evaluate to NULL
    // for every row, so no rows are returned. Rows whose own title is NULL are also excluded, for
    // the same reason.
    final String _sql = "SELECT * FROM articlecms WHERE cardId =? AND title !=?  AND categoryid=? ORDER BY idfromcard, title ASC";
    // The 3 must match the number of ? placeholders in _sql. Bind indexes are 1-based and follow
    // the placeholders from left to right: cardId, then title, then categoryid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 2;
    // bindString does not accept null, so a null title has to go through bindNull instead.
    if (articleTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleTitle);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, category);
    // This check throws if the call is made inside a transaction that is suspended on another
    // thread, rather than running the query outside that transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not wrapped for cancellation. Null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow throws
    // if the table lacks a column, so a renamed or dropped column fails here before any rows are
    // read.
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdfromcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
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
      // getCount() sizes the list up front. It equals the number of rows the loop will add.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        // articleid, cardId, progress_article and pos_progress_article are read as primitives
        // without a null check. A NULL stored in any of them reaches the entity as 0.
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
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
        // SQLite has no boolean type, so flags are stored as integers. A NULL stays null, 0
        // becomes false, and any other value becomes true, so 2 or -1 also read as true.
        final Boolean _tmpAlaune;
        final Integer _tmp;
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
        // These values go through the constructor, and idfromcard is passed twelfth rather than
        // second. The argument order follows the constructor's parameter list, not the column
        // order above. Every column not listed here is applied afterwards through its setter.
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
        final boolean _tmpHasText;
        // These five flags become primitive booleans. A NULL here reads as 0 and so becomes false,
        // unlike the nullable flags such as alaune.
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
        // isInfosContenuSet, isAlreadyConsulted and isfromseed keep three states: null, false or
        // true. Callers must handle null.
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        // readingDuration, klms_subtheme_id and klms_course_id are nullable Longs, so a NULL is
        // not confused with 0.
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
        // progress_article is read as int and pos_progress_article as long. A stored value outside
        // the int range is truncated by getInt.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every article with the given category id on one card, ordered by idfromcard and then
  // title. The query uses the same column mapping as the method above.
  @Override
  public List<ArticleCMS> getAllArticleCMSByCategoryByCardId(final Integer categoryid,
      final long cardId) {
    // With a null categoryid the condition becomes "categoryid = NULL", which is never true, so
    // the result is empty rather than the rows whose categoryid is NULL.
    final String _sql = "SELECT * FROM articlecms WHERE categoryid =? AND cardId =? ORDER BY idfromcard, title ASC";
    // The 2 must match the placeholder count. Index 1 is categoryid and index 2 is cardId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // categoryid is a boxed Integer, so null has to be bound explicitly. A non-null value is
    // widened to long for binding.
    if (categoryid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    // The same transaction check as in the method above runs before the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdfromcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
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
      // The list is sized from the row count. When no row matches, the empty list is returned as
      // is.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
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
        // Same integer-to-Boolean rule as above: NULL stays null, 0 is false, and anything else is
        // true.
        final Boolean _tmpAlaune;
        final Integer _tmp;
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
        // Constructor argument order is fixed by ArticleCMS, with idfromcard in twelfth position.
        // Remaining fields are filled through setters below.
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
        // Primitive flags: a NULL column reads as 0 and therefore false.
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
      _cursor.close();
      _statement.release();
    }
  }
}
