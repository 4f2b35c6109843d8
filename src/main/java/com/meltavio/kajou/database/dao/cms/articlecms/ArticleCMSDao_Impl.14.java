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
 * Room data access implementation for ArticleCMS rows. Each row read is copied from the
 * cursor into an ArticleCMS object.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  // Get all distinct ArticleCMS objects for a card whose alaune flag matches the given value
  @Override
  public List<ArticleCMS> getAllArticleCMSALaUneByCardId(final Boolean alaune, final long cardId) {
    // DISTINCT compares every selected column, so two rows are merged only when all their values
    // are equal. With the full column set this rarely removes anything unless rows repeat exactly.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE alaune =? AND cardId =?";
    // The 2 is the number of '?' placeholders in the SQL. It must change whenever a placeholder is
    // added or removed, or binding index 2 will not line up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as an integer. True becomes 1, false
    // becomes 0, and null stays null, so stored flags compared here must use the same 0/1
    // encoding.
    final Integer _tmp;
    if(alaune == null) {
      _tmp = null;
    } else {
      _tmp = alaune ? 1 : 0;
    }
    if (_tmp == null) {
      // A null flag is bound as SQL NULL rather than as 0 or 1, so it is kept distinct from false.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Placeholder indexes are 1-based and follow the order of '?' in the SQL: alaune is 1 and
    // cardId is 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    // Room rejects this blocking call inside a suspending transaction, so the query must run
    // outside coroutine transactions.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so a failure while opening it skips the finally
    // block. Every later failure still reaches close and release.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, rather than once per row. Renaming a
      // column in the entity without updating these names makes this throw before any row is read.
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
      // getCount() is used only as the initial capacity of the list. With no matching rows the
      // method returns an empty list, never null.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleid;
        // articleid and cardId are read without a null check, so a NULL in either column comes
        // back as 0.
        _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
        final String _tmpIdfromcard;
        // Nullable text columns are checked with isNull first, so SQL NULL stays a Java null and
        // is not turned into some default string.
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
        // Nullable flags are read in two steps. NULL stays null, and any non-zero integer maps to
        // true; for example, 2 maps to true and 0 maps to false.
        final Boolean _tmpAlaune;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp_1 == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp_1 != 0;
        }
        final Boolean _tmpUpdated;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        if (_tmp_2 == null) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _tmp_2 != 0;
        }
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
        final Boolean _tmpIsMasterclass;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        if (_tmp_3 == null) {
          _tmpIsMasterclass = null;
        } else {
          _tmpIsMasterclass = _tmp_3 != 0;
        }
        // The constructor takes only these thirteen values, in this exact order. cardId comes
        // second and idfromcard comes twelfth, even though the columns were looked up in a
        // different order. Every other field is filled by setters below.
        _item = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpIsMasterclass);
        // hasText through hasEpub are read as primitive flags with no null check. A NULL in any of
        // them reads as 0 and becomes false.
        final boolean _tmpHasText;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasText);
        _tmpHasText = _tmp_4 != 0;
        _item.setHasText(_tmpHasText);
        final boolean _tmpHasPdf;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasPdf);
        _tmpHasPdf = _tmp_5 != 0;
        _item.setHasPdf(_tmpHasPdf);
        final boolean _tmpHasVideo;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHasVideo = _tmp_6 != 0;
        _item.setHasVideo(_tmpHasVideo);
        final boolean _tmpHasAudio;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasAudio);
        _tmpHasAudio = _tmp_7 != 0;
        _item.setHasAudio(_tmpHasAudio);
        final boolean _tmpHasEpub;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasEpub);
        _tmpHasEpub = _tmp_8 != 0;
        _item.setHasEpub(_tmpHasEpub);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        if (_tmp_9 == null) {
          _tmpIsInfosContenuSet = null;
        } else {
          _tmpIsInfosContenuSet = _tmp_9 != 0;
        }
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        // readingDuration, klms_subtheme_id and klms_course_id are boxed Longs, so NULL reaches
        // the entity as null rather than 0.
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _item.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        if (_tmp_10 == null) {
          _tmpIsAlreadyConsulted = null;
        } else {
          _tmpIsAlreadyConsulted = _tmp_10 != 0;
        }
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
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        if (_tmp_11 == null) {
          _tmpIsFromSeed = null;
        } else {
          _tmpIsFromSeed = _tmp_11 != 0;
        }
        _item.setFromSeed(_tmpIsFromSeed);
        final String _tmpUrl_photo;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrl_photo = null;
        } else {
          _tmpUrl_photo = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _item.setUrlPhoto(_tmpUrl_photo);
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
        // progress_article and pos_progress_article are read without null checks. NULL becomes 0
        // for both, and pos_progress_article is read as a long, so values beyond the int range are
        // kept whole.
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
        // Rows are appended in the order the cursor returns them. The SQL has no ORDER BY, so that
        // order is whatever SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run on success and on
      // exception. Released statements go back to a shared pool, so the statement must not be used
      // after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Get an ArticleCMS object from its reference
  @Override
  public ArticleCMS getArticleCMSByReference(final String reference) {
    // The query has no LIMIT. If several rows share a reference, they are all fetched, but only
    // the first one the cursor yields is returned.
    final String _sql = "SELECT * FROM articlecms WHERE reference =?";
    // One placeholder, one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference is bound as SQL NULL. Since '= NULL' is never true in SQL, that call
    // returns null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    // As in the list query, the cursor is opened before the try block, so close and release cover
    // only failures that happen after it opens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // _result is assigned on both branches below, which keeps it final. It is null exactly when
      // no row matched.
      final ArticleCMS _result;
      // moveToFirst is used instead of a loop, so any rows after the first are skipped without
      // being mapped.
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
        // Same 0/1 mapping as the list query: NULL stays null, and non-zero becomes true.
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        if (_tmp_1 == null) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _tmp_1 != 0;
        }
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
        final Boolean _tmpIsMasterclass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        if (_tmp_2 == null) {
          _tmpIsMasterclass = null;
        } else {
          _tmpIsMasterclass = _tmp_2 != 0;
        }
        // The argument order must match the list query's constructor call exactly. Both mappings
        // need to change together if the entity changes.
        _result = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpIsMasterclass);
        // As in the list query, the five has* flags treat NULL as false because they are read as
        // primitive ints.
        final boolean _tmpHasText;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasText);
        _tmpHasText = _tmp_3 != 0;
        _result.setHasText(_tmpHasText);
        final boolean _tmpHasPdf;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasPdf);
        _tmpHasPdf = _tmp_4 != 0;
        _result.setHasPdf(_tmpHasPdf);
        final boolean _tmpHasVideo;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasVideo);
        _tmpHasVideo = _tmp_5 != 0;
        _result.setHasVideo(_tmpHasVideo);
        final boolean _tmpHasAudio;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasAudio);
        _tmpHasAudio = _tmp_6 != 0;
        _result.setHasAudio(_tmpHasAudio);
        final boolean _tmpHasEpub;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasEpub);
        _tmpHasEpub = _tmp_7 != 0;
        _result.setHasEpub(_tmpHasEpub);
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        if (_tmp_8 == null) {
          _tmpIsInfosContenuSet = null;
        } else {
          _tmpIsInfosContenuSet = _tmp_8 != 0;
        }
        _result.setInfosContenuSet(_tmpIsInfosContenuSet);
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _result.setReadingDuration(_tmpReadingDuration);
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        if (_tmp_9 == null) {
          _tmpIsAlreadyConsulted = null;
        } else {
          _tmpIsAlreadyConsulted = _tmp_9 != 0;
        }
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
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsFromSeed)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsFromSeed);
        }
        if (_tmp_10 == null) {
          _tmpIsFromSeed = null;
        } else {
          _tmpIsFromSeed = _tmp_10 != 0;
        }
        _result.setFromSeed(_tmpIsFromSeed);
        final String _tmpUrl_photo;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrl_photo = null;
        } else {
          _tmpUrl_photo = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _result.setUrlPhoto(_tmpUrl_photo);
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
        // A NULL in either progress column is returned as 0, the same as in the list query.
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
        // No matching row returns null instead of throwing, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement is released on every path, including the
      // no-match path and any exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
