package com.meltavio.kajou.database.dao.cms.articlecms;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that maps rows of the articlecms table onto ArticleCMS objects for the
 * article queries declared in ArticleCMSDao.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<ArticleCMS>> getAllArticleCMSByCategoryWithLimitLive(final String category,
      final long cardId, final int limit) {
    // DISTINCT * compares whole rows, so it only drops rows equal in every column. Rows are
    // ordered by idfromcard first and title second, both ascending, and LIMIT caps how many are
    // returned. A negative limit means no cap in SQLite, and a zero limit gives an empty list.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE category =? AND cardId =? ORDER BY idfromcard, title ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // With a null category, the filter reduces to category = NULL, which SQL never treats as true,
    // so the result is always an empty list and not articles that have no category.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 3;
    // The int limit is widened to long because SQLite binds every integer as a 64-bit value.
    _statement.bindLong(_argIndex, limit);
    // Observes only the articlecms table: any write to it re-runs the callable and emits a fresh
    // list, while writes to other tables never trigger a refresh. The false flag means the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"articlecms"}, false, new Callable<List<ArticleCMS>>() {
      @Override
      public List<ArticleCMS> call() throws Exception {
        // Each run opens a new cursor over the already bound statement, so the arguments bound
        // above stay fixed for the lifetime of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row. If any
          // column is missing from the result, this throws and the whole emission fails.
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
          // Sizing the list from getCount() avoids regrowth, since the loop adds exactly one item
          // per row.
          final List<ArticleCMS> _result = new ArrayList<ArticleCMS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleCMS _item;
            final int _tmpArticleid;
            _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
            final String _tmpIdfromcard;
            if (_cursor.isNull(_cursorIndexOfIdfromcard)) {
              _tmpIdfromcard = null;
            } else {
              _tmpIdfromcard = _cursor.getString(_cursorIndexOfIdfromcard);
            }
            final long _tmpCardid;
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
            // SQLite stores booleans as integers. A SQL NULL stays null, while any nonzero value
            // reads as true, for example 2 gives true and 0 gives false.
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
            // Only the fields this constructor takes are passed to it; every other column is
            // applied afterwards through setters. The argument order differs from the column
            // order, with idfromcard passed after cardNameUpdated, so the two must be kept in step
            // if either changes.
            _item = new ArticleCMS(_tmpArticleid,_tmpCardid,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryid,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
            // The has* flags are read as primitives with no null check. A NULL in these columns
            // reads as 0 and so becomes false.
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
            // Reading duration and the two klms ids are nullable Long values, so a SQL NULL stays
            // null instead of becoming 0.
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
            // Progress and its position are read as primitives, so a NULL in either column becomes
            // 0.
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
        }
      }

      // The prepared statement is shared by every re-run of the callable, so it can only go back
      // to Room's pool once the LiveData itself is collected; releasing it after a single query
      // would break later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
