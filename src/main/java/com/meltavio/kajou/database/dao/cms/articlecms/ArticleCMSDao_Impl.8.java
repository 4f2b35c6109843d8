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
 * Reads articlecms rows through Room. Each row maps onto an ArticleCMS built from the columns the
 * constructor takes, with the remaining columns applied through setters afterwards.
 */
public final class ArticleCMSDao_Impl implements ArticleCMSDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<ArticleCMS>> getAllArticleKLMSByCardIdLive(final long cardId,
      final long courseId, final int limit) {
    // cardIdUpdated is matched against courseId, not cardId. The category filter is fixed to
    // 'klms'. DISTINCT * only drops rows that are identical in every column.
    final String _sql = "SELECT DISTINCT * FROM articlecms WHERE cardId =? AND category = 'klms' AND cardIdUpdated = ? LIMIT ?";
    // The statement has three placeholders, so three arguments are acquired. The number must match
    // the count of '?' in _sql, and any new placeholder needs a matching bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 3;
    // A limit of 0 returns an empty list. A negative limit is treated by SQLite as no limit.
    _statement.bindLong(_argIndex, limit);
    // The LiveData re-runs the callable whenever the articlecms table is invalidated. The false
    // flag means the query is not run inside a transaction. Writes to other tables will not
    // refresh this result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"articlecms"}, false, new Callable<List<ArticleCMS>>() {
      @Override
      public List<ArticleCMS> call() throws Exception {
        // The statement is reused on every invalidation, so it is released only in finalize and
        // not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on every run. If a column is renamed or missing
          // from the table, getColumnIndexOrThrow fails before any row is read.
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
          // getCount sizes the list up front. The result is an empty list, never null, when no row
          // matches.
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
            final Boolean _tmpAlaune;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAlaune)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlaune);
            }
            // A nullable integer column maps to a three-state Boolean. NULL stays null, 0 becomes
            // false, and any other value, such as 1 or 5, becomes true.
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
            // Argument order here follows the ArticleCMS constructor, not column order. idfromcard
            // is read second but passed twelfth, so reordering either side silently swaps values.
            _item = new ArticleCMS(_tmpArticleid,_tmpCardId,_tmpTitle,_tmpReference,_tmpCategory,_tmpCategoryId,_tmpContenu,_tmpAlaune,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdfromcard,_tmpMasterclass);
            // Unlike the nullable flags, the has* columns are read without a null check. getInt on
            // NULL yields 0, so a NULL has* value reads as false.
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
            // The setter receives the boxed Boolean, so null is passed through unchanged.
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
            // progress_article and pos_progress_article are read without a null check. A NULL in
            // either column becomes 0.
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
          // The cursor is closed in finally, so it is released even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
