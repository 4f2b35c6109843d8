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
 * Room-style DAO that maps rows of the articlecms table onto ArticleCMS objects by hand. Every
 * query selects all columns, so any change to the table's columns must be matched in the column
 * lookups and field reads below.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  /**
   * Returns every non-masterclass article (masterclass = 0) in one category, in whatever order
   * SQLite yields, since the query has no ORDER BY. An empty result gives an empty list, never
   * null.
   */
  @Override
  public List<ArticleCMS> getAllArticleRessourcesComplementairesCMS(final Integer categoryid) {
    final String _sql = "SELECT * FROM articlecms WHERE masterclass = 0 AND categoryid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryid binds SQL NULL, and "categoryid = NULL" is never true in SQL. A null
    // argument therefore always yields an empty list rather than the articles with no category.
    if (categoryid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as an integer although the column is read back as a String below. Matching
      // relies on SQLite's type affinity for the categoryid column.
      _statement.bindLong(_argIndex, categoryid);
    }
    // Room throws here if the call is made on a thread that holds a suspending transaction, so
    // this blocking query cannot run inside one.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor to be returned as is rather than copied, so it must
    // be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. A renamed or dropped
      // column therefore fails the whole query before any row is read.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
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
      final int _cursorIndexOfAlreadyConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyConsulted");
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
      // The list is sized from the row count up front. A zero count is valid and gives an empty
      // list.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        // articleid and cardId are read with no null check, so a NULL in either comes back as 0.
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
        // Nullable flags go through a boxed Integer so a NULL column stays null instead of
        // collapsing to false. Any non-zero value counts as true, for example 2 gives true.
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
        // Because the WHERE clause filters on masterclass = 0, this value is always false for rows
        // returned by this query.
        final Boolean _tmpMasterclass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        _tmpMasterclass = _tmp_2 == null ? null : _tmp_2 != 0;
        // The constructor takes idFromCard after cardNameUpdated, though it is read earlier. Keep
        // the argument order in step with the ArticleCMS constructor, not with the read order.
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard,_tmpMasterclass);
        // The hasX flags are primitive booleans read without a null check, so a NULL stored in
        // them reads as 0 and becomes false.
        final boolean _tmpHasText;
        final int _tmp_3;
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
        // The remaining fields are set through setters after construction, because the constructor
        // covers only the first group of columns.
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInfosContenuSet)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        // Reading duration and the klms ids keep NULL as a null Long, unlike pos_progress_article
        // below, which is a primitive.
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _item.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAlreadyConsulted)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfAlreadyConsulted);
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
        final Boolean _tmpIsFromSeed;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        _tmpIsFromSeed = _tmp_10 == null ? null : _tmp_10 != 0;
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
        // progress_article and pos_progress_article have no null check, so NULL reads as 0.
        final int _tmpProgress_article;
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
      // The caller gets a new list on each call, so changes to it do not reach the database.
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool. The statement
      // must not be used after release. Both calls run even if a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single masterclass article (masterclass = 1) for a category, or null when none
   * matches. A null categoryid always gives null, for the same reason as in the list query.
   */
  @Override
  public ArticleCMS getAllArticleMasterclassCMS(final Integer categoryid) {
    // The query has no LIMIT or ORDER BY. If several masterclass rows share a category, only the
    // first row SQLite returns is used, and which row that is is not defined.
    final String _sql = "SELECT * FROM articlecms WHERE masterclass = 1 AND categoryid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryid);
    }
    // Same threading precondition as the list query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw before moveToFirst, so a schema mismatch fails even when no row
      // matches.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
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
      final int _cursorIndexOfAlreadyConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyConsulted");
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
      // Only the first row is mapped. Any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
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
        // The WHERE clause guarantees masterclass = 1, so this is always true here.
        _tmpMasterclass = _tmp_2 == null ? null : _tmp_2 != 0;
        // The constructor argument order is the same as in the list query, with idFromCard placed
        // after cardNameUpdated.
        _result = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard,_tmpMasterclass);
        final boolean _tmpHasText;
        // As in the list query, NULL in these flag columns reads as false.
        _tmpHasText = _cursor.getInt(_cursorIndexOfHasText) != 0;
        _result.setHasText(_tmpHasText);
        final boolean _tmpHasPdf;
        _tmpHasPdf = _cursor.getInt(_cursorIndexOfHasPdf) != 0;
        _result.setHasPdf(_tmpHasPdf);
        final boolean _tmpHasVideo;
        _tmpHasVideo = _cursor.getInt(_cursorIndexOfHasVideo) != 0;
        _result.setHasVideo(_tmpHasVideo);
        final boolean _tmpHasAudio;
        _tmpHasAudio = _cursor.getInt(_cursorIndexOfHasAudio) != 0;
        _result.setHasAudio(_tmpHasAudio);
        final boolean _tmpHasEpub;
        _tmpHasEpub = _cursor.getInt(_cursorIndexOfHasEpub) != 0;
        _result.setHasEpub(_tmpHasEpub);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setInfosContenuSet(_tmpIsInfosContenuSet);
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _result.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAlreadyConsulted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAlreadyConsulted);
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
        // NULL in progress columns reads as 0, the same as in the list query.
        final int _tmpProgress_article;
        _tmpProgress_article = _cursor.getInt(_cursorIndexOfProgressArticle);
        _result.setProgressArticle(_tmpProgress_article);
        final long _tmpPos_progress_article;
        _tmpPos_progress_article = _cursor.getLong(_cursorIndexOfPosProgressArticle);
        _result.setPosProgressArticle(_tmpPos_progress_article);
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
        // No matching row gives null, so callers must check for null before use.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the list query: close the cursor, then release the statement, on
      // every path, including the null result.
      _cursor.close();
      _statement.release();
    }
  }
}
