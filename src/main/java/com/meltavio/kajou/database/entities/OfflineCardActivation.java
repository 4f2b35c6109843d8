/*
 * Stores one offline card activation attempt as a row of the Offline_code_activation Room table.
 * The row holds the user, card, status, OTP code and two Long timestamps, and Room generates its
 * id.
 */
package com.meltavio.kajou.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Offline_code_activation")
public class OfflineCardActivation {

    /**
     * With autoGenerate, inserting a row whose id is 0 lets Room assign the next id. Leave id at 0
     * for new rows.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int userId;
    private String cardId;
    private String statut;
    private String codeOtp;
    /**
     * Boxed so that either timestamp can be stored as null.
     */
    private Long dateEssai;
    private Long lastDateChecked;
    public String getCardId() {
        return cardId;
    }

    public String getCodeOtp() {
        return codeOtp;
    }

    public Long getDateEssai() {
        return dateEssai;
    }

    public long getId() {
        return id;
    }

    public Long getLastDateChecked() {
        return lastDateChecked;
    }

    public String getStatut() {
        return statut;
    }

    public int getUserId() {
        return userId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCodeOtp(String codeOtp) {
        this.codeOtp = codeOtp;
    }

    public void setDateEssai(Long dateEssai) {
        this.dateEssai = dateEssai;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastDateChecked(Long lastDateChecked) {
        this.lastDateChecked = lastDateChecked;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
