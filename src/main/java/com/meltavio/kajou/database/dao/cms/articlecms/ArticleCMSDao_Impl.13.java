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
 * Maps rows of the articlecms table to ArticleCMS objects, going through the Room database held in
 * __db.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  /**
   * Returns every article whose alaune column equals the given flag, in the order SQLite yields
   * them, since the query has no ORDER BY.
   */
  @Override
  public List<ArticleCMS> getAllArticleCMSALaUne(final Boolean alaune) {
    // Comparing with "= ?" means a null flag matches no row, because SQL NULL never equals
    // anything, so a null argument always yields an empty list rather than rows whose alaune is
    // NULL.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE alaune =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flag is bound as SQL NULL, otherwise as 1 / 0
    final Integer _tmpArg;
    _tmpArg = alaune == null ? null : (alaune.booleanValue() ? 1 : 0);
    if (_tmpArg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpArg.intValue());
    }
    // Room rejects this blocking call when it runs inside a suspending transaction, so callers in
    // that context must use another path.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so if opening it throws, the finally block never
    // runs and the statement is not released here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name once, before the loop. If any name is missing from the
      // table, getColumnIndexOrThrow throws and the method returns no partial list.
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfIdfromcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfCardid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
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
      // The list is sized from the row count up front. An empty result still returns an empty
      // list, never null.
      final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());;
      // moveToNext starts before the first row, so each row is visited exactly once and a cursor
      // with no rows skips the loop.
      while(_cursor.moveToNext()) {
        final ArticleCMS _item;
        final int _tmpArticleid;
        // articleid is read as a primitive int with no null check.
        _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
        final String _tmpIdfromcard;
        if (_cursor.isNull(_cursorIndexOfIdfromcard)) {
          _tmpIdfromcard = null;
        } else {
          _tmpIdfromcard = _cursor.getString(_cursorIndexOfIdfromcard);
        }
        final long _tmpCardid;
        // cardId has no null check, so a NULL value reads as 0.
        _tmpCardid = _cursor.getLong(_cursorIndexOfCardid);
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
        // SQLite stores booleans as integers. NULL stays null, 0 becomes false and any other value
        // becomes true, so 2 or -1 also read as true.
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
        // The constructor takes only these thirteen values, and its argument order differs from
        // the column order, with idfromcard passed after cardNameUpdated. Every other column is
        // applied through setters afterwards.
        _item = new ArticleCMS(_tmpArticleid,_tmpCardid,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
        // The has* flags are read with no null check into primitive booleans, so a NULL in these
        // columns reads as 0 and becomes false.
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
        final Boolean _tmpIsInfosContenuSet;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsInfosContenuSet)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsInfosContenuSet);
        }
        _tmpIsInfosContenuSet = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setInfosContenuSet(_tmpIsInfosContenuSet);
        // The reading duration stays a boxed Long, so a NULL column reaches the setter as null
        // rather than 0.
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
        // The subtheme and course ids keep NULL as null, unlike cardId, which is read as a
        // primitive long and turns NULL into 0.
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
        // Progress is read with no null check, so a NULL progress_article becomes 0.
        _item.setProgressArticle(_cursor.getInt(_cursorIndexOfProgressArticle));
        // The position is read the same way, so a NULL pos_progress_article becomes 0L.
        _item.setPosProgressArticle(_cursor.getLong(_cursorIndexOfPosProgressArticle));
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
