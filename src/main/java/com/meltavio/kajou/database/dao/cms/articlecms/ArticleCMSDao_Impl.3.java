package com.meltavio.kajou.database.dao.cms.articlecms;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  @Override
  public ArticleCMS getArticleCMSByCardIdByArticleId(final String articleTitle, final long cardId) {
    // The title and cardId placeholders must match the two binds below. A title equal to the
    // argument, and nothing else, selects the row.
    final String _sql = "SELECT * FROM articlecms WHERE title =? AND cardId =?";
    // The 2 is the number of '?' placeholders in _sql. Bind indexes are 1-based, so the valid
    // indexes here are 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null title is bound as SQL NULL. "title = NULL" is never true in SQL, so a null argument
    // always yields no row and the method returns null.
    if (articleTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleTitle);
    }
    _argIndex = 2;
    // cardId is a primitive long, so it always has a value to bind and needs no null branch.
    _statement.bindLong(_argIndex, cardId);
    // Room throws here if a blocking query is issued from inside a suspending transaction. Keeping
    // this before the query stops a read from running outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied into memory first.
    // The null means there is no cancellation signal, so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside this try, so the finally block frees the cursor
    // and statement even when a column lookup or read throws.
    try {
      // Each lookup throws if the column is absent from the result. These run before moveToFirst,
      // so a schema that lacks any listed column fails even when no row matches.
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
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
      final ArticleCMS _result;
      // Only the first row is read. If several rows share a title and cardId, the others are
      // ignored. With no ORDER BY in the query, which of them comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpArticleid;
        // articleid is read as int. A stored value beyond the int range would not come back
        // intact.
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
        // Boolean columns stored as integers are read through a nullable Integer so that SQL NULL
        // stays null instead of becoming false.
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        // Any nonzero value counts as true. For example, 1 and 2 both give true, 0 gives false,
        // and NULL gives null.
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
        // masterclass is read here, out of its column order, because it is the last constructor
        // argument below.
        final Boolean _tmpMasterclass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        _tmpMasterclass = _tmp_2 == null ? null : _tmp_2 != 0;
        // The argument order follows the constructor, not the column order. idfromcard is read
        // second but passed twelfth, so reordering the reads or the arguments must keep this call
        // in step with the constructor.
        _result = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
        // The five has* flags are read with no isNull check and go into setters as plain true or
        // false. Unlike the nullable Boolean columns above, they cannot carry a "no value" state.
        _result.setHasText(_cursor.getInt(_cursorIndexOfHasText) != 0);
        _result.setHasPdf(_cursor.getInt(_cursorIndexOfHasPdf) != 0);
        _result.setHasVideo(_cursor.getInt(_cursorIndexOfHasVideo) != 0);
        _result.setHasAudio(_cursor.getInt(_cursorIndexOfHasAudio) != 0);
        _result.setHasEpub(_cursor.getInt(_cursorIndexOfHasEpub) != 0);
        // isInfosContenuSet keeps the nullable pattern, so null, false and true are all possible
        // after the setter.
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setInfosContenuSet(_tmpIsInfosContenuSet);
        // readingDuration is a nullable Long, so a missing duration is kept distinct from a
        // duration of 0.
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
        // The klms ids are nullable Longs, so an unset id stays null rather than reading as 0.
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
        // isfromseed is looked up in lowercase while the setter is setFromSeed. The string in the
        // lookup is what must match the table's column name.
        final Boolean _tmpIsFromSeed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        _tmpIsFromSeed = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setFromSeed(_tmpIsFromSeed);
        final String _tmpUrl_photo;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrl_photo = null;
        } else {
          _tmpUrl_photo = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _result.setUrlPhoto(_tmpUrl_photo);
        // The two *_json columns are copied as raw strings. Nothing here parses them, so malformed
        // JSON passes through unchanged.
        final String _tmpParent_seed_json;
        if (_cursor.isNull(_cursorIndexOfParentSeedJson)) {
          _tmpParent_seed_json = null;
        } else {
          _tmpParent_seed_json = _cursor.getString(_cursorIndexOfParentSeedJson);
        }
        _result.setParentSeedJson(_tmpParent_seed_json);
        final String _tmpSuggested_articles_json;
        if (_cursor.isNull(_cursorIndexOfSuggestedArticlesJson)) {
          _tmpSuggested_articles_json = null;
        } else {
          _tmpSuggested_articles_json = _cursor.getString(_cursorIndexOfSuggestedArticlesJson);
        }
        _result.setSuggestedArticlesJson(_tmpSuggested_articles_json);
        // progress_article and pos_progress_article are read as primitives with no null check, so
        // every result carries some number for them.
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
        // A null result means no row matched, which includes every call made with a null title.
        // Callers must handle null rather than expect an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release the statement goes
      // back to Room's pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This method runs the same query and builds the result the same way as
   * getArticleCMSByCardIdByArticleId, so a change to the table or the ArticleCMS mapping needs to
   * be made in both.
   */
  @Override
  public ArticleCMS getArticleByArticleTitle(final String articleTitle, final long cardId) {
    // The match is on title and cardId together. A title alone does not identify a row across
    // cards.
    final String _sql = "SELECT * FROM articlecms WHERE title =? AND cardId =?";
    // The 2 is the number of placeholders. Bind indexes 1 and 2 correspond to title and cardId in
    // that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null title is bound as NULL, which the equality test never matches, so the method returns
    // null.
    if (articleTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleTitle);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    // This guards against a blocking read inside a suspending transaction, as in the method above.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied, and there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is checked, so a schema mismatch fails even
      // on an empty result.
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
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
      final ArticleCMS _result;
      // Only the first matching row is used. Without ORDER BY, the pick among duplicates is not
      // fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpArticleid;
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
        // A nonzero value maps to true, 0 to false, and NULL stays null. For example, 5 gives
        // true.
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
        // The constructor takes idfromcard and masterclass last, so the order of these arguments
        // must keep matching the constructor's signature.
        _result = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
        // These flags have no null check and end up as plain true or false.
        _result.setHasText(_cursor.getInt(_cursorIndexOfHasText) != 0);
        _result.setHasPdf(_cursor.getInt(_cursorIndexOfHasPdf) != 0);
        _result.setHasVideo(_cursor.getInt(_cursorIndexOfHasVideo) != 0);
        _result.setHasAudio(_cursor.getInt(_cursorIndexOfHasAudio) != 0);
        _result.setHasEpub(_cursor.getInt(_cursorIndexOfHasEpub) != 0);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setInfosContenuSet(_tmpIsInfosContenuSet);
        // readingDuration keeps null distinct from 0.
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
        final String _tmpUrl_photo;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrl_photo = null;
        } else {
          _tmpUrl_photo = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _result.setUrlPhoto(_tmpUrl_photo);
        final String _tmpParent_seed_json;
        if (_cursor.isNull(_cursorIndexOfParentSeedJson)) {
          _tmpParent_seed_json = null;
        } else {
          _tmpParent_seed_json = _cursor.getString(_cursorIndexOfParentSeedJson);
        }
        _result.setParentSeedJson(_tmpParent_seed_json);
        final String _tmpSuggested_articles_json;
        if (_cursor.isNull(_cursorIndexOfSuggestedArticlesJson)) {
          _tmpSuggested_articles_json = null;
        } else {
          _tmpSuggested_articles_json = _cursor.getString(_cursorIndexOfSuggestedArticlesJson);
        }
        _result.setSuggestedArticlesJson(_tmpSuggested_articles_json);
        // The progress fields are read as primitives and always get a numeric value.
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
        // No row, or a null title, gives a null return.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to the pool. Nothing may use
      // either one afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
