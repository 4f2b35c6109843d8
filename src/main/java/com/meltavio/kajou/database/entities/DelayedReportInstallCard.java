package com.meltavio.kajou.database.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An install report that could not be sent yet; it waits in delayed_report_install_card until the
 * network is back.
 */
@Entity(tableName = "delayed_report_install_card")
public class DelayedReportInstallCard {

    /**
     * Left at 0 for a new report, so the database assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    /**
     * userid and cardid are nullable TEXT columns, and nothing here checks them before insert.
     */
    @ColumnInfo(name = "userid")
    private String userId;

    @ColumnInfo(name = "cardid")
    private String cardId;

    /**
     * Stored in isalreadysent; setAlreadySent(true) marks a report as sent without removing its
     * row.
     */
    @ColumnInfo(name = "isalreadysent")
    private boolean alreadySent;

    /**
     * Room builds rows with this constructor and the setters, so every stored field needs a
     * setter.
     */
    public DelayedReportInstallCard() {
    }

    public String getCardId() {
        return cardId;
    }

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAlreadySent() {
        return alreadySent;
    }

    public void setAlreadySent(boolean alreadySent) {
        this.alreadySent = alreadySent;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
