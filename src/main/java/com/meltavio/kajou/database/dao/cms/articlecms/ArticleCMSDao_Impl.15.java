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
 * Room data access for the articlecms table. Both queries return only rows whose
 * isAlreadyConsulted column equals 1, newest dateVisualisation first. Each cursor row becomes one
 * ArticleCMS, and the two methods map rows identically.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  /**
   * Returns at most four consulted articles, ordered by dateVisualisation text in descending
   * order. The call blocks the calling thread until the cursor is fully read.
   */
  @Override
  public List<ArticleCMS> getLastArticleCMSConsulted() {
    // dateVisualisation is read as a String, so the descending sort compares text, not time. For
    // example "9" sorts above "10". SQLite puts NULL below every value, so rows with no date come
    // last and fall outside the four kept when newer rows exist. LIMIT 4 caps the result at four
    // articles, and fewer rows give a shorter list.
    final String _sql = "SELECT * FROM articlecms WHERE isAlreadyConsulted =1 ORDER BY dateVisualisation desc LIMIT 4";
    // The query has no bind arguments, so the argument count is 0. The statement comes from a
    // shared pool, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects a blocking query on a thread that has a suspending transaction open, so this
    // check runs before the cursor opens. A call from such a context fails here rather than
    // waiting on a connection the transaction holds.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into a window first. Passing null means there
    // is no cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. SELECT *
      // therefore has to return every name listed below, and renaming a column in the entity
      // without updating these lookups fails at the first call. The indices are looked up once,
      // outside the row loop.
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
      final int _cursorIndexOfIsfromseed = CursorUtil.getColumnIndexOrThrow(_cursor, "isfromseed");
      final int _cursorIndexOfUrlPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "url_photo");
      final int _cursorIndexOfParentSeedJson = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_seed_json");
      final int _cursorIndexOfSuggestedArticlesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_articles_json");
      final int _cursorIndexOfMasterclass = CursorUtil.getColumnIndexOrThrow(_cursor, "masterclass");
      final int _cursorIndexOfProgressArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_article");
      final int _cursorIndexOfPosProgressArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_progress_article");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is sized from the row count. With no matching row the loop never runs, and the
      // caller gets an empty list, never null.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      // moveToNext returns false at the end of the rows, and the first call moves to the first
      // row, so no separate moveToFirst is needed.
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        // articleid is read as an int, so a stored value beyond the int range would not be read
        // back intact.
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfIdfromcard)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfIdfromcard);
        }
        final long _tmpCardId;
        // cardId is a primitive long with no NULL check, so a NULL card id reads as 0.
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
        // Nullable flags are read in two steps so that SQL NULL stays null instead of becoming
        // false. 0 maps to false and any other integer maps to true. For example 2 becomes true
        // and NULL becomes null.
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
        final Boolean _tmpMasterclass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        if (_tmp_2 == null) {
          _tmpMasterclass = null;
        } else {
          _tmpMasterclass = _tmp_2 != 0;
        }
        // The constructor takes idfromcard as its twelfth argument, after cardNameUpdated, and
        // masterclass last, not in column order. Swapping two of the String arguments would still
        // compile but store values in the wrong fields. Every column not passed here is applied by
        // a setter after construction.
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpId,_tmpMasterclass);
        final boolean _tmpHasText;
        // hasText and the other has flags below are primitive booleans with no NULL check. A NULL
        // column reads as 0 and so becomes false.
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
        if (_tmp_3 == null) {
          _tmpIsInfosContenuSet = null;
        } else {
          _tmpIsInfosContenuSet = _tmp_3 != 0;
        }
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        // readingDuration keeps SQL NULL as a null Long, which is different from a stored 0.
        final Long _tmpReadingDuration;
        if (_cursor.isNull(_cursorIndexOfReadingDuration)) {
          _tmpReadingDuration = null;
        } else {
          _tmpReadingDuration = _cursor.getLong(_cursorIndexOfReadingDuration);
        }
        _item.setReadingDuration(_tmpReadingDuration);
        // The WHERE clause already requires 1 here, so this flag reads back as true for every
        // returned row. It is still mapped through the nullable path like the other nullable
        // flags.
        final Boolean _tmpIsAlreadyConsulted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAlreadyConsulted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlreadyConsulted);
        }
        if (_tmp_4 == null) {
          _tmpIsAlreadyConsulted = null;
        } else {
          _tmpIsAlreadyConsulted = _tmp_4 != 0;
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
        // klms_subtheme_id and klms_course_id stay null when the column is NULL, so callers can
        // tell a missing id from 0.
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
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsfromseed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsfromseed);
        }
        if (_tmp_5 == null) {
          _tmpIsfromseed = null;
        } else {
          _tmpIsfromseed = _tmp_5 != 0;
        }
        _item.setFromSeed(_tmpIsfromseed);
        final String _tmpUrl_photo;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrl_photo = null;
        } else {
          _tmpUrl_photo = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        _item.setUrlPhoto(_tmpUrl_photo);
        // parent_seed_json and suggested_articles_json are copied as raw text, with no parsing at
        // this point.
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
        final int _tmpProgress_article;
        // progress_article is read without a NULL check, so a NULL value arrives as 0.
        _tmpProgress_article = _cursor.getInt(_cursorIndexOfProgressArticle);
        _item.setProgressArticle(_tmpProgress_article);
        final long _tmpPos_progress_article;
        // pos_progress_article is read as a long without a NULL check, so NULL becomes 0.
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
      // Releasing hands the statement back to Room's pool, so it must not be touched after this
      // point.
      _statement.release();
    }
  }

  /**
   * Returns every consulted article, ordered by dateVisualisation text in descending order. The
   * row mapping is the same as in the four-item query, and the call blocks until every row has
   * been read.
   */
  @Override
  public List<ArticleCMS> getAllArticleCMSConsulted() {
    // DISTINCT compares every selected column, articleid included, so two rows merge only when all
    // of their columns match. There is no LIMIT, so every consulted article is returned, in the
    // same text order on dateVisualisation as the four-item query.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE isAlreadyConsulted =1 ORDER BY dateVisualisation desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups must match those in the four-item query, because both methods build the
      // same object from the same table. A column added to the entity needs a lookup and a read in
      // both places.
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
      final int _cursorIndexOfIsfromseed = CursorUtil.getColumnIndexOrThrow(_cursor, "isfromseed");
      final int _cursorIndexOfUrlPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "url_photo");
      final int _cursorIndexOfParentSeedJson = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_seed_json");
      final int _cursorIndexOfSuggestedArticlesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested_articles_json");
      final int _cursorIndexOfMasterclass = CursorUtil.getColumnIndexOrThrow(_cursor, "masterclass");
      final int _cursorIndexOfProgressArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_article");
      final int _cursorIndexOfPosProgressArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_progress_article");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // An empty table or no consulted rows yields an empty list, not null.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
      // Each pass reads one row into a new object, so there is no shared state between rows.
      while (_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfIdfromcard)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfIdfromcard);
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
        final Boolean _tmpMasterclass;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMasterclass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterclass);
        }
        if (_tmp_2 == null) {
          _tmpMasterclass = null;
        } else {
          _tmpMasterclass = _tmp_2 != 0;
        }
        // The argument order must match the constructor exactly. idfromcard goes twelfth and
        // masterclass last, and several neighbouring arguments share the String type, so a swap
        // would still compile.
        _item = new ArticleCMS(_tmpArticleId,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpId,_tmpMasterclass);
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
        if (_tmp_3 == null) {
          _tmpIsInfosContenuSet = null;
        } else {
          _tmpIsInfosContenuSet = _tmp_3 != 0;
        }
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
        if (_tmp_4 == null) {
          _tmpIsAlreadyConsulted = null;
        } else {
          _tmpIsAlreadyConsulted = _tmp_4 != 0;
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
        final Boolean _tmpIsfromseed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsfromseed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsfromseed);
        }
        if (_tmp_5 == null) {
          _tmpIsfromseed = null;
        } else {
          _tmpIsfromseed = _tmp_5 != 0;
        }
        _item.setFromSeed(_tmpIsfromseed);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
