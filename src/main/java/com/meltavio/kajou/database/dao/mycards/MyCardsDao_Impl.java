/*
 * Implements the card DAO on a Room database: each call reads or writes rows of the mycards table
 * and converts them to and from MyCards objects. The constructor builds the write paths once: two
 * insertion adapters, a delete adapter, an update adapter and four reusable statements. Every
 * write runs inside a begin, mark-successful, end transaction, so an exception rolls the change
 * back. Every read acquires a pooled RoomSQLiteQuery, opens a cursor and looks up each column
 * index by name. It then copies each row into a MyCards through the constructor plus setters, and
 * closes the cursor and releases the query in a finally block. The database handle and the
 * prebuilt statements are the only state shared between calls.
 */
package com.meltavio.kajou.database.dao.mycards;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.MyCards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned once in the constructor, and the class holds no other state.
 * What a call does therefore depends only on the prebuilt adapters and statements, the database
 * they wrap, and the arguments passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyCardsDao_Impl implements MyCardsDao {
  // Shared database handle. Writes drive their transactions through it, and reads pass it to
  // DBUtil.query, so every method works against the same database that the adapters and shared
  // statements were built for.
  private final RoomDatabase __db;

  // Insertion adapter whose SQL uses OR ABORT, used by insertCards. A card that breaks a
  // uniqueness or other constraint makes the statement fail with an exception instead of replacing
  // the stored row.
  private final EntityInsertionAdapter<MyCards> __insertionAdapterOfMyCards;

  // Second insertion adapter over the same 35 columns, differing only in its OR REPLACE clause.
  // insertAll uses it, so an incoming card that conflicts on a unique key replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter<MyCards> __insertionAdapterOfMyCards_1;

  // Adapter that deletes one row per MyCards by matching mycardsid. Only the id of the object
  // passed in is read; every other field is ignored, so a stale copy with the right id still
  // deletes the row.
  private final EntityDeletionOrUpdateAdapter<MyCards> __deletionAdapterOfMyCards;

  // Adapter that rewrites all 35 columns of the row whose mycardsid equals the object's id. It
  // uses UPDATE OR ABORT, so a constraint violation raises an exception rather than being resolved
  // silently.
  private final EntityDeletionOrUpdateAdapter<MyCards> __updateAdapterOfMyCards;

  // Reusable statement that flags one card as synchronised. updateSynchro acquires it, binds the
  // id, runs it and releases it, so the SQL is compiled once and reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynchro;

  // Reusable statement that empties the whole mycards table. It has no placeholders, so
  // deleteAllQuery runs it without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  // Reusable statement that removes rows whose isECard column equals 1. Rows holding 0 or NULL in
  // that column are not matched and survive it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteECards;

  // Reusable statement that writes a new nb_articles value for one card. Its two placeholders are
  // filled count first, id second, by updateNombreArticles.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNombreArticles;

  // Creates each adapter and shared statement against the database passed in; no SQL is executed
  // here. The objects only supply query text and binding logic that the public methods run later,
  // so the database given must be the one that holds the mycards table.
  public MyCardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion binding for insertCards. createQuery supplies the SQL, and bind fills placeholders
    // 1 to 35 from one MyCards in exactly the order of the column list.
    this.__insertionAdapterOfMyCards = new EntityInsertionAdapter<MyCards>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers used in bind: mycardsid is slot 1, image
        // slot 16, cms to encrypted slots 18 to 22, isECard to isSynchronised slots 25 to 27 and
        // nb_articles slot 35. Adding or moving a column means renumbering every bind call after
        // it, in this adapter, in the REPLACE adapter and in the update adapter.
        return "INSERT OR ABORT INTO `mycards` (`mycardsid`,`mycardsidupdated`,`editor`,`installationDate`,`lastUpdate`,`version`,`university`,`cardColor`,`colorLMSCMS`,`descriptionCMS`,`descriptionLMSCMS`,`descriptionLMS`,`descriptionGlobal`,`titreLMS`,`titreCMS`,`image`,`filename`,`cms`,`lms`,`klms`,`active`,`encrypted`,`logo`,`folderName`,`isECard`,`isInstalled`,`isSynchronised`,`url`,`type`,`mode`,`card_title`,`card_subtitle`,`source_name`,`destination_name`,`nb_articles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this once per card, reusing the same compiled statement. Every slot from
      // 1 to 35 is bound on every call, so no value left over from the previous card can carry
      // into the next one.
      @Override
      public void bind(SupportSQLiteStatement stmt, MyCards value) {
        // A nullable id binds SQL NULL instead of skipping the slot, which keeps every later index
        // in place. An id of 42 binds as the integer 42.
        if (value.getMycardsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMycardsid());
        }
        if (value.getMycardsidupdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMycardsidupdated());
        }
        // From slot 3 to slot 15 each field is a nullable String: text is bound with bindString
        // and null becomes SQL NULL. An empty string is stored as empty text, which is a different
        // value from NULL.
        if (value.getEditor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEditor());
        }
        if (value.getInstallationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstallationDate());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdate());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getUniversity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUniversity());
        }
        if (value.getCardColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardColor());
        }
        if (value.getColorLMSCMS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorLMSCMS());
        }
        if (value.getDescriptionCMS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescriptionCMS());
        }
        if (value.getDescriptionLMSCMS() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescriptionLMSCMS());
        }
        if (value.getDescriptionLMS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescriptionLMS());
        }
        if (value.getDescriptionGlobal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescriptionGlobal());
        }
        if (value.getTitreLMS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitreLMS());
        }
        if (value.getTitreCMS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitreCMS());
        }
        // image is one of the two numeric fields bound with no null branch; nb_articles in slot 35
        // is the other. The read methods likewise take both with getInt.
        stmt.bindLong(16, value.getImage());
        if (value.getFilename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilename());
        }
        // cms, lms, klms, active and encrypted are stored as integer flags, true as 1 and false as
        // 0. This matches the `active = 1` filters used by the read queries.
        final int _tmp;
        _tmp = value.isCms() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLms() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isKlms() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getLogo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogo());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFolderName());
        }
        // isECard is three-state: a null Boolean is written as SQL NULL, true as 1 and false as 0.
        // A NULL matches neither `isECard = 1` nor `isECard = 0`, so such a card is skipped by
        // getOnlineCards, getOfflineInstalledCard and deleteECards alike.
        final Integer _tmp_5;
        if (value.isECard() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isECard() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        // The installed flag uses the same three-state mapping. A card stored with NULL here is
        // left out of every query that filters on isInstalled = 1.
        final Integer _tmp_6;
        if (value.getInstalled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getInstalled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_6);
        }
        // A null sync flag is stored as NULL, which the `isSynchronised = 0` filter in
        // getNonSynchronisedCard does not match. Only an explicit false makes a card show up there
        // as pending.
        final Integer _tmp_7;
        if (value.getIsSynchronised() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getIsSynchronised() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        // Slots 28 to 34 hold the remaining text fields: url, type, mode, card_title,
        // card_subtitle, source_name and destination_name. Each is NULL when its getter returns
        // null.
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMode());
        }
        if (value.getCardTitle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCardTitle());
        }
        if (value.getCardSubtitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCardSubtitle());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSourceName());
        }
        if (value.getDestinationName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDestinationName());
        }
        // nb_articles fills the last placeholder. The 35 question marks in the SQL must equal the
        // highest index bound here, or the last value has nowhere to go.
        stmt.bindLong(35, value.getNbArticles());
      }
    };
    // Uses the same column list and bindings as the first adapter; only the conflict clause
    // differs. With REPLACE, SQLite deletes any existing row that conflicts on a unique key and
    // then inserts the new one, so a list passed to insertAll overwrites stored cards that carry
    // the same key.
    this.__insertionAdapterOfMyCards_1 = new EntityInsertionAdapter<MyCards>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mycards` (`mycardsid`,`mycardsidupdated`,`editor`,`installationDate`,`lastUpdate`,`version`,`university`,`cardColor`,`colorLMSCMS`,`descriptionCMS`,`descriptionLMSCMS`,`descriptionLMS`,`descriptionGlobal`,`titreLMS`,`titreCMS`,`image`,`filename`,`cms`,`lms`,`klms`,`active`,`encrypted`,`logo`,`folderName`,`isECard`,`isInstalled`,`isSynchronised`,`url`,`type`,`mode`,`card_title`,`card_subtitle`,`source_name`,`destination_name`,`nb_articles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind body matches the ABORT adapter slot for slot. A change to the columns has to be
      // made in both insert binds and in the update bind so that the indices stay aligned.
      @Override
      public void bind(SupportSQLiteStatement stmt, MyCards value) {
        if (value.getMycardsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMycardsid());
        }
        if (value.getMycardsidupdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMycardsidupdated());
        }
        if (value.getEditor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEditor());
        }
        if (value.getInstallationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstallationDate());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdate());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getUniversity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUniversity());
        }
        if (value.getCardColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardColor());
        }
        if (value.getColorLMSCMS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorLMSCMS());
        }
        if (value.getDescriptionCMS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescriptionCMS());
        }
        if (value.getDescriptionLMSCMS() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescriptionLMSCMS());
        }
        if (value.getDescriptionLMS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescriptionLMS());
        }
        if (value.getDescriptionGlobal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescriptionGlobal());
        }
        if (value.getTitreLMS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitreLMS());
        }
        if (value.getTitreCMS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitreCMS());
        }
        stmt.bindLong(16, value.getImage());
        if (value.getFilename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilename());
        }
        final int _tmp;
        _tmp = value.isCms() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLms() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isKlms() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getLogo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogo());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFolderName());
        }
        final Integer _tmp_5;
        if (value.isECard() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isECard() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getInstalled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getInstalled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getIsSynchronised() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getIsSynchronised() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMode());
        }
        if (value.getCardTitle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCardTitle());
        }
        if (value.getCardSubtitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCardSubtitle());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSourceName());
        }
        if (value.getDestinationName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDestinationName());
        }
        stmt.bindLong(35, value.getNbArticles());
      }
    };
    // Delete binding: the statement has a single placeholder, the card id. Any MyCards carrying
    // the right id deletes the stored row even if its other fields no longer match.
    this.__deletionAdapterOfMyCards = new EntityDeletionOrUpdateAdapter<MyCards>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mycards` WHERE `mycardsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCards value) {
        // A null id binds NULL, and `mycardsid = NULL` is never true in SQL. Deleting a card that
        // has no id therefore removes nothing and raises no error.
        if (value.getMycardsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMycardsid());
        }
      }
    };
    // Update binding with 36 placeholders: 35 SET values followed by the WHERE id. Every column is
    // overwritten with the object's current value, so an update made from a partly filled object
    // also writes its empty or default fields into the row.
    this.__updateAdapterOfMyCards = new EntityDeletionOrUpdateAdapter<MyCards>(__db) {
      @Override
      public String createQuery() {
        // mycardsid appears both in SET and in WHERE, and both take the object's own id, so the
        // key is rewritten with the value it already has. If no row carries that id, the update
        // changes nothing and does not insert one.
        return "UPDATE OR ABORT `mycards` SET `mycardsid` = ?,`mycardsidupdated` = ?,`editor` = ?,`installationDate` = ?,`lastUpdate` = ?,`version` = ?,`university` = ?,`cardColor` = ?,`colorLMSCMS` = ?,`descriptionCMS` = ?,`descriptionLMSCMS` = ?,`descriptionLMS` = ?,`descriptionGlobal` = ?,`titreLMS` = ?,`titreCMS` = ?,`image` = ?,`filename` = ?,`cms` = ?,`lms` = ?,`klms` = ?,`active` = ?,`encrypted` = ?,`logo` = ?,`folderName` = ?,`isECard` = ?,`isInstalled` = ?,`isSynchronised` = ?,`url` = ?,`type` = ?,`mode` = ?,`card_title` = ?,`card_subtitle` = ?,`source_name` = ?,`destination_name` = ?,`nb_articles` = ? WHERE `mycardsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCards value) {
        // Slots 1 to 35 repeat the insertion bindings, so each SET column receives the same value
        // an insert of the same object would have written.
        if (value.getMycardsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMycardsid());
        }
        if (value.getMycardsidupdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMycardsidupdated());
        }
        if (value.getEditor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEditor());
        }
        if (value.getInstallationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstallationDate());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastUpdate());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getUniversity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUniversity());
        }
        if (value.getCardColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardColor());
        }
        if (value.getColorLMSCMS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorLMSCMS());
        }
        if (value.getDescriptionCMS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescriptionCMS());
        }
        if (value.getDescriptionLMSCMS() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescriptionLMSCMS());
        }
        if (value.getDescriptionLMS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescriptionLMS());
        }
        if (value.getDescriptionGlobal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescriptionGlobal());
        }
        if (value.getTitreLMS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitreLMS());
        }
        if (value.getTitreCMS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitreCMS());
        }
        stmt.bindLong(16, value.getImage());
        if (value.getFilename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilename());
        }
        final int _tmp;
        _tmp = value.isCms() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLms() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isKlms() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getLogo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogo());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFolderName());
        }
        final Integer _tmp_5;
        if (value.isECard() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isECard() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getInstalled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getInstalled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getIsSynchronised() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getIsSynchronised() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMode());
        }
        if (value.getCardTitle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCardTitle());
        }
        if (value.getCardSubtitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCardSubtitle());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSourceName());
        }
        if (value.getDestinationName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDestinationName());
        }
        stmt.bindLong(35, value.getNbArticles());
        // Slot 36 feeds the WHERE clause. Example: a card with id 7 binds 7 at slot 1 and again at
        // slot 36, giving SET mycardsid = 7 ... WHERE mycardsid = 7. A null id binds NULL here and
        // matches no row.
        if (value.getMycardsid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getMycardsid());
        }
      }
    };
    // Sets the sync flag of one card to 1. The SQL is fixed text with one id placeholder, which
    // updateSynchro binds on each call.
    this.__preparedStmtOfUpdateSynchro = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mycards SET isSynchronised= 1 WHERE mycardsid =?";
        return _query;
      }
    };
    // Unconditional delete of every card row; the statement takes no parameters.
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mycards";
        return _query;
      }
    };
    // Deletes only the rows whose flag is exactly 1, so rows stored as 0 or NULL are kept.
    this.__preparedStmtOfDeleteECards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mycards WHERE isECard = 1";
        return _query;
      }
    };
    // The placeholder order is count then id, and updateNombreArticles must follow it: index 1 is
    // nb_articles and index 2 is the card id.
    this.__preparedStmtOfUpdateNombreArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mycards SET nb_articles= ? WHERE mycardsid =?";
        return _query;
      }
    };
  }

  // Inserts the given cards in one transaction using OR ABORT. If any card conflicts, insert
  // throws and setTransactionSuccessful is skipped, so endTransaction rolls back every card
  // already inserted in this call and the batch lands whole or not at all. An empty argument
  // inserts nothing and commits an empty transaction.
  @Override
  public void insertCards(final MyCards... cards) {
    // Rejects being called from within a coroutine-based Room transaction, where this blocking
    // call is not allowed. Each public method makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    // The success mark is set only after the insert returns. Any exception leaves it unset, and
    // the endTransaction in the finally block then rolls the work back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyCards.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a list with OR REPLACE inside one transaction: cards whose key already exists
  // overwrite the stored row and the others are added. If the database throws partway through,
  // rows already written in the same call are rolled back. An empty list commits a transaction
  // that changes nothing.
  @Override
  public void insertAll(final List<MyCards> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of insert runs the REPLACE statement once per element, in list order. If
      // the list repeats a key, the later element replaces the earlier one within the same call.
      __insertionAdapterOfMyCards_1.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single row whose id matches the card's id. handle returns the number of affected
  // rows, but that count is dropped here, so the caller cannot tell whether anything was removed.
  @Override
  public void deleteCards(final MyCards cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyCards.handle(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, removes only the rows whose ids appear in the given list. Each is deleted by
  // its own DELETE inside one shared transaction, and cards not in the list stay; deleteAllQuery
  // is the call that clears the table.
  @Override
  public void deleteAll(final List<MyCards> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element. An id that has already gone, or appears
      // twice, affects zero rows on that pass without failing the batch.
      __deletionAdapterOfMyCards.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every passed card in one transaction. Cards with no matching id are skipped without
  // error, while a constraint failure on any card throws and rolls back the cards already updated
  // in the same call.
  @Override
  public void updateCards(final MyCards... cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyCards.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isSynchronised to 1 for one card. The statement is acquired and the id bound before the
  // transaction begins. In the finally block the statement is released after endTransaction, so it
  // is returned even when execution throws. A null id binds NULL and updates nothing.
  @Override
  public void updateSynchro(final Long cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynchro.acquire();
    int _argIndex = 1;
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cardId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored. An unknown id
      // commits a transaction in which nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the compiled statement to its holder. Without it the holder would still
      // consider the statement in use, and the next acquire would compile a fresh one instead of
      // reusing it.
      __preparedStmtOfUpdateSynchro.release(_stmt);
    }
  }

  // Empties the whole table in one transaction, unlike deleteAll, which removes only the listed
  // cards. Nothing is bound because the SQL has no placeholders.
  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  // Removes every card whose isECard column is 1, using one statement in one transaction. Cards
  // holding 0 or NULL remain, and getOnlineCards returns an empty list once this call has
  // committed.
  @Override
  public void deleteECards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteECards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteECards.release(_stmt);
    }
  }

  // Stores a new article count for one card. nbArticles is a primitive int, so it always binds as
  // an integer; cardId may be null, in which case no row matches and nothing changes. Example:
  // cardId 12 with nbArticles 30 binds 30 at index 1 and 12 at index 2, running SET nb_articles =
  // 30 WHERE mycardsid = 12.
  @Override
  public void updateNombreArticles(final Long cardId, final int nbArticles) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNombreArticles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, nbArticles);
    // The index moves to 2 for the WHERE id. Swapping the two bindings would write the id into
    // nb_articles and select the row by the count instead.
    _argIndex = 2;
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cardId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNombreArticles.release(_stmt);
    }
  }

  // Returns every card ordered by mycardsid from highest to lowest, so the card with the largest
  // id comes first. An empty table yields an empty list, never null.
  @Override
  public List<MyCards> getAllCards() {
    final String _sql = "SELECT * FROM mycards ORDER BY mycardsid DESC";
    // The second argument is the number of bind arguments, zero because this SQL has no
    // placeholders. The query object comes from a shared pool, which is why the finally block
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null last argument means no cancellation signal is attached. The returned cursor belongs
    // to this method, which closes it in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, and the per-row code uses them
      // directly. getColumnIndexOrThrow throws if any of the 35 expected columns is missing from
      // the result, so a schema mismatch fails on the first read instead of filling fields with
      // the wrong data.
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // The list is sized to the row count up front, so adding rows never has to grow its backing
      // array.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once and stops at
      // once when the result is empty.
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        // Each nullable column is checked with isNull before it is read, so a stored NULL becomes
        // Java null rather than whatever getLong or getString would return for it.
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        // image is read with getInt and no NULL check, mirroring how it is bound without one.
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        // A flag counts as true when its stored integer is nonzero. A stored 1 reads as true and 0
        // as false, and any other nonzero value such as 2 would also read as true.
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        // Of the five flags handed to the constructor, klms is the only one read as a nullable
        // Boolean: NULL gives null, otherwise nonzero means true.
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        // The arguments follow a different order from the column list: descriptionGlobal comes
        // before descriptionCMS and descriptionLMS, and titreCMS before titreLMS. All of these are
        // Strings, so their positions must match the MyCards constructor's parameters, because a
        // swap would still compile and put text into the wrong field.
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        // Eight columns are not passed to the constructor and are applied afterwards through
        // setters: descriptionLMSCMS, folderName, the three nullable flags, sourceName,
        // destinationName and nb_articles. Their values therefore replace whatever the constructor
        // left in those fields.
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        // nb_articles is read without a NULL check, like image, and is the last value applied to
        // the item.
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // The list holds one new MyCards per row. The finally block still closes the cursor and
      // releases the pooled query after this return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every card whose active column is 1, in whatever order SQLite yields them, since the
  // query has no ORDER BY. Runs the same SQL as getActiveCard but keeps all matching rows instead
  // of only the first. With no active card the list is empty.
  @Override
  public List<MyCards> getAllActiveCards() {
    final String _sql = "SELECT * FROM mycards WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The misuse check runs before the cursor is opened, so a forbidden call fails without having
    // started any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name because SELECT * returns the table's own column order, which
      // need not match the order in which the fields are decoded below.
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // Each row produces a new MyCards; no object is shared between rows or between calls, so
      // callers may modify the returned items freely.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        // A stored klms of 0 yields false, 1 yields true and NULL yields null, so callers must
        // handle all three outcomes.
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        // Because the query keeps only rows with active = 1, this flag decodes to true for every
        // item in this list.
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        // The constructor receives 27 values; the remaining 8 of the 35 columns are applied by the
        // setters that follow.
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        // isECard is applied after construction: a NULL in the column reaches setECard as a null
        // Boolean, not as false.
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // The result may be empty but is never null; no row from the cursor is skipped or merged.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns cards that are both active and installed, with no ORDER BY. A row whose isInstalled is
  // NULL or 0 is excluded even when it is active, and an inactive installed card is excluded as
  // well.
  @Override
  public List<MyCards> getAllActiveCardsInstalled() {
    // Both conditions must hold. Example: a card with active 1 and isInstalled NULL fails the
    // second test, because NULL = 1 is not true in SQL.
    final String _sql = "SELECT * FROM mycards WHERE active = 1 AND isInstalled=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 35 name lookups run on every call. Since these are per-call locals, a schema
      // change is picked up the next time the method runs.
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // The capacity comes from getCount, which counts only rows that passed both filters.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        // As with active, every row here passed isInstalled = 1 in the WHERE clause, so the
        // installed flag decoded further down is always true.
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        // The constructor arguments keep the same crossed order of descriptions and titles as in
        // the other read methods; positions must stay aligned with the constructor.
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        // Given the filter, _tmp_6 is never null here and always nonzero, so setInstalled receives
        // true.
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // The caller receives the filtered list, possibly empty; the cursor and query are released
      // in finally either way.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every installed card whatever its active flag or isECard value. Rows whose isInstalled
  // is 0 or NULL are left out, and there is no ORDER BY.
  @Override
  public List<MyCards> getAllCardsInstalled() {
    // The only condition is on isInstalled, so this result is a superset of
    // getAllActiveCardsInstalled: it also contains installed cards whose active column is 0.
    final String _sql = "SELECT * FROM mycards WHERE isInstalled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // An empty result gives a list of capacity zero, which the loop leaves empty.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        // Unlike getAllActiveCards, active is not filtered here, so this value can be true or
        // false from row to row.
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        // The constructor is called with the same 27 arguments as in the other read paths; a
        // change to its parameter list has to be made in every one of them.
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        // The WHERE clause guarantees isInstalled = 1, so this always yields true for the rows
        // returned here.
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // Rows are returned in cursor order, which SQLite does not fix without an ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the cards whose isECard column is 1, the same set that deleteECards removes. Cards
  // holding 0 or NULL in that column are not included, and there is no ORDER BY.
  @Override
  public List<MyCards> getOnlineCards() {
    // The filter compares with 1, so only cards bound with isECard true on insert or update reach
    // this list.
    final String _sql = "SELECT * FROM mycards WHERE isECard = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // Like the other list readers, an empty result returns an empty list, never null.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        // Every row here passed isECard = 1, so _tmpIsECard is always true in this method's
        // results.
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // The returned list belongs to the caller; it is a new ArrayList filled during this call.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows in mycards. COUNT(*) always produces exactly one row, so moveToFirst succeeds
  // and an empty table reads as 0 from that row; the else branch is only a fallback.
  @Override
  public int checkCards() {
    final String _sql = "SELECT COUNT(*) FROM mycards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // getInt(0) reads the single result column by position, since the count column has no name
      // to look up.
      if(_cursor.moveToFirst()) {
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

  // Returns the first card with active = 1, or null when none is active. If several rows are
  // active, which one comes first is up to SQLite because the query has no ORDER BY or LIMIT; the
  // others are ignored.
  @Override
  public MyCards getActiveCard() {
    final String _sql = "SELECT * FROM mycards WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query may match many rows, but only the first is read, so the cost of mapping does not
    // grow with the number of active cards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      final MyCards _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below rather
      // than an exception.
      if (_cursor.moveToFirst()) {
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        // The active filter makes this flag true for whichever row is returned.
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        // The single result is built exactly as each list element is in the list readers:
        // constructor first, then the eight setters.
        _result = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _result.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _result.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _result.setNbArticles(_tmpNb_articles);
      } else {
        // Callers get null here, not an exception, when no card is active; they must check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every card whose isSynchronised column is exactly 0, that is, stored from an explicit
  // false; NULL flags do not match. updateSynchro sets the flag to 1, which drops that card from
  // this result on the next call.
  @Override
  public List<MyCards> getNonSynchronisedCard() {
    // The comparison with 0 is what excludes NULL: a card inserted with a null sync flag never
    // appears here until some write stores 0 in that column.
    final String _sql = "SELECT * FROM mycards WHERE isSynchronised = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // With every card synchronised, the count is zero and an empty list comes back.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        // Rows here all hold 0, so _tmpIsSynchronised decodes to false for every returned item and
        // is never null.
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // The list gives the pending cards in no fixed order, since the SQL has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first card that is installed and has isECard 0, or null when there is none. With
  // several such rows the choice is left to SQLite, because there is no ORDER BY.
  @Override
  public MyCards getOfflineInstalledCard() {
    // Both tests require exact values, so a card with a NULL in isECard or in isInstalled is never
    // returned here.
    final String _sql = "SELECT * FROM mycards WHERE isECard = 0 and isInstalled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      final MyCards _result;
      // Only the first matching row is mapped; the result is null on an empty match.
      if (_cursor.moveToFirst()) {
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        _result = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _result.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        // Given the filter, the decoded isECard is always false here, and the installed flag a few
        // lines below is always true.
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _result.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _result.setNbArticles(_tmpNb_articles);
      } else {
        _result = null;
      }
      // The single card, or null when nothing matched; the cursor and query are released in
      // finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all cards whose university column matches the argument with LIKE. The argument is the
  // pattern itself, so % and _ inside it act as wildcards, and the caller must add % to match a
  // substring. SQLite's LIKE ignores case for ASCII letters by default. A null argument binds
  // NULL, LIKE NULL matches nothing, and the list comes back empty.
  @Override
  public List<MyCards> getCarteByName(final String carteName) {
    final String _sql = "SELECT * FROM mycards WHERE university LIKE ? ";
    // The 1 sizes the pooled query for the single placeholder, which is bound just below at index
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (carteName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binding the text as a parameter rather than splicing it into the SQL means quotes in the
      // name cannot alter the statement; only the LIKE wildcards keep a special meaning.
      _statement.bindString(_argIndex, carteName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      // Several cards may share a matching university value, so the result can hold more than one
      // entry.
      final List<MyCards> _result = new ArrayList<MyCards>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyCards _item;
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          // The university value read here is the one that matched the pattern, possibly differing
          // from the argument in case or by whatever % and _ covered.
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        _item = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _item.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _item.setNbArticles(_tmpNb_articles);
        _result.add(_item);
      }
      // An empty list means no university matched; a null argument also lands here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same LIKE lookup on university as getCarteByName but keeps only the first matching
  // row, returning null when nothing matches. A pattern that matches several cards returns
  // whichever row SQLite yields first.
  @Override
  public MyCards getCardByName(final String carteName) {
    final String _sql = "SELECT * FROM mycards WHERE university LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (carteName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carteName);
    }
    __db.assertNotSuspendingTransaction();
    // The argument was bound before the cursor opens; the pooled query keeps that binding until
    // release in finally clears it for reuse.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      final MyCards _result;
      // moveToFirst picks the first match only; later matches are left unread in the cursor and
      // discarded when it closes.
      if (_cursor.moveToFirst()) {
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        _result = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _result.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _result.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _result.setNbArticles(_tmpNb_articles);
      } else {
        // Null covers both a null argument and a pattern with no match, so callers cannot tell the
        // two apart from the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a card by exact id and returns it or null. mycardsid is compared with =, so a null
  // argument never matches and always produces null.
  @Override
  public MyCards getCardById(final Long mycardsid) {
    // Exact equality, unlike the LIKE lookups; example: an argument of 15 matches only the row
    // whose mycardsid is 15.
    final String _sql = "SELECT * FROM mycards WHERE mycardsid=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mycardsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Long is unboxed into bindLong only after the null check, so a null argument takes the
      // bindNull path and raises no NullPointerException.
      _statement.bindLong(_argIndex, mycardsid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMycardsid = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsid");
      final int _cursorIndexOfMycardsidupdated = CursorUtil.getColumnIndexOrThrow(_cursor, "mycardsidupdated");
      final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cardColor");
      final int _cursorIndexOfColorLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLMSCMS");
      final int _cursorIndexOfDescriptionCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCMS");
      final int _cursorIndexOfDescriptionLMSCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMSCMS");
      final int _cursorIndexOfDescriptionLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLMS");
      final int _cursorIndexOfDescriptionGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionGlobal");
      final int _cursorIndexOfTitreLMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreLMS");
      final int _cursorIndexOfTitreCMS = CursorUtil.getColumnIndexOrThrow(_cursor, "titreCMS");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfCms = CursorUtil.getColumnIndexOrThrow(_cursor, "cms");
      final int _cursorIndexOfLms = CursorUtil.getColumnIndexOrThrow(_cursor, "lms");
      final int _cursorIndexOfKlms = CursorUtil.getColumnIndexOrThrow(_cursor, "klms");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfIsECard = CursorUtil.getColumnIndexOrThrow(_cursor, "isECard");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfIsSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronised");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_title");
      final int _cursorIndexOfCardSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_subtitle");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfNbArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_articles");
      final MyCards _result;
      // A second row with the same id, if one existed, would be ignored; only the first is mapped.
      if (_cursor.moveToFirst()) {
        final Long _tmpMycardsid;
        if (_cursor.isNull(_cursorIndexOfMycardsid)) {
          _tmpMycardsid = null;
        } else {
          // When a row is found, this decoded id equals the argument bound above.
          _tmpMycardsid = _cursor.getLong(_cursorIndexOfMycardsid);
        }
        final Long _tmpMycardsidupdated;
        if (_cursor.isNull(_cursorIndexOfMycardsidupdated)) {
          _tmpMycardsidupdated = null;
        } else {
          _tmpMycardsidupdated = _cursor.getLong(_cursorIndexOfMycardsidupdated);
        }
        final String _tmpEditor;
        if (_cursor.isNull(_cursorIndexOfEditor)) {
          _tmpEditor = null;
        } else {
          _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
        }
        final String _tmpInstallationDate;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmpInstallationDate = null;
        } else {
          _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
        }
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUniversity;
        if (_cursor.isNull(_cursorIndexOfUniversity)) {
          _tmpUniversity = null;
        } else {
          _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        }
        final String _tmpCardColor;
        if (_cursor.isNull(_cursorIndexOfCardColor)) {
          _tmpCardColor = null;
        } else {
          _tmpCardColor = _cursor.getString(_cursorIndexOfCardColor);
        }
        final String _tmpColorLMSCMS;
        if (_cursor.isNull(_cursorIndexOfColorLMSCMS)) {
          _tmpColorLMSCMS = null;
        } else {
          _tmpColorLMSCMS = _cursor.getString(_cursorIndexOfColorLMSCMS);
        }
        final String _tmpDescriptionCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionCMS)) {
          _tmpDescriptionCMS = null;
        } else {
          _tmpDescriptionCMS = _cursor.getString(_cursorIndexOfDescriptionCMS);
        }
        final String _tmpDescriptionLMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMS)) {
          _tmpDescriptionLMS = null;
        } else {
          _tmpDescriptionLMS = _cursor.getString(_cursorIndexOfDescriptionLMS);
        }
        final String _tmpDescriptionGlobal;
        if (_cursor.isNull(_cursorIndexOfDescriptionGlobal)) {
          _tmpDescriptionGlobal = null;
        } else {
          _tmpDescriptionGlobal = _cursor.getString(_cursorIndexOfDescriptionGlobal);
        }
        final String _tmpTitreLMS;
        if (_cursor.isNull(_cursorIndexOfTitreLMS)) {
          _tmpTitreLMS = null;
        } else {
          _tmpTitreLMS = _cursor.getString(_cursorIndexOfTitreLMS);
        }
        final String _tmpTitreCMS;
        if (_cursor.isNull(_cursorIndexOfTitreCMS)) {
          _tmpTitreCMS = null;
        } else {
          _tmpTitreCMS = _cursor.getString(_cursorIndexOfTitreCMS);
        }
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final boolean _tmpCms;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCms);
        _tmpCms = _tmp != 0;
        final boolean _tmpLms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLms);
        _tmpLms = _tmp_1 != 0;
        final Boolean _tmpKlms;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKlms)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKlms);
        }
        _tmpKlms = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpEncrypted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEncrypted);
        _tmpEncrypted = _tmp_4 != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpCardTitle;
        if (_cursor.isNull(_cursorIndexOfCardTitle)) {
          _tmpCardTitle = null;
        } else {
          _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
        }
        final String _tmpCardSubtitle;
        if (_cursor.isNull(_cursorIndexOfCardSubtitle)) {
          _tmpCardSubtitle = null;
        } else {
          _tmpCardSubtitle = _cursor.getString(_cursorIndexOfCardSubtitle);
        }
        _result = new MyCards(_tmpMycardsid,_tmpMycardsidupdated,_tmpEditor,_tmpInstallationDate,_tmpLastUpdate,_tmpVersion,_tmpUniversity,_tmpCardColor,_tmpColorLMSCMS,_tmpDescriptionGlobal,_tmpDescriptionCMS,_tmpDescriptionLMS,_tmpTitreCMS,_tmpTitreLMS,_tmpImage,_tmpFilename,_tmpCms,_tmpLms,_tmpKlms,_tmpActive,_tmpEncrypted,_tmpLogo,_tmpUrl,_tmpType,_tmpMode,_tmpCardTitle,_tmpCardSubtitle);
        final String _tmpDescriptionLMSCMS;
        if (_cursor.isNull(_cursorIndexOfDescriptionLMSCMS)) {
          _tmpDescriptionLMSCMS = null;
        } else {
          _tmpDescriptionLMSCMS = _cursor.getString(_cursorIndexOfDescriptionLMSCMS);
        }
        _result.setDescriptionLMSCMS(_tmpDescriptionLMSCMS);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
        final Boolean _tmpIsECard;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsECard)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsECard);
        }
        _tmpIsECard = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setECard(_tmpIsECard);
        final Boolean _tmpInstalled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInstalled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfInstalled);
        }
        _tmpInstalled = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setInstalled(_tmpInstalled);
        final Boolean _tmpIsSynchronised;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSynchronised)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSynchronised);
        }
        _tmpIsSynchronised = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setIsSynchronised(_tmpIsSynchronised);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result.setSourceName(_tmpSourceName);
        final String _tmpDestinationName;
        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
          _tmpDestinationName = null;
        } else {
          _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        }
        _result.setDestinationName(_tmpDestinationName);
        final int _tmpNb_articles;
        _tmpNb_articles = _cursor.getInt(_cursorIndexOfNbArticles);
        _result.setNbArticles(_tmpNb_articles);
      } else {
        // Null when no card carries the given id, or when the argument was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the isECard value of one card as an int, 1 for a card flagged true and 0 for one
  // flagged false. A missing card also gives 0 through the else branch, so a result of 0 cannot
  // tell an absent card from one whose flag is false.
  @Override
  public int isCardEcard(final Long cardId) {
    // Only the single flag column is selected, so the full row mapping used elsewhere is skipped.
    final String _sql = "SELECT isECard FROM mycards WHERE mycardsid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The value is returned as stored, with no conversion to boolean. A flag written from true
        // reads as 1.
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

  // Lists the type converter classes this DAO needs. The list is empty because every MyCards field
  // handled here maps directly to an SQLite integer or text column through the explicit
  // conversions above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
