/*
 * Holds a user's account record: ids linking it to a user, a phone number and code, a password, a
 * location and two flags, filled either through the full constructor or through the empty one plus
 * setters.
 */
package com.meltavio.kajou.database.entities;

public class Account {


    private int accountId;

    private int userId;

    private String phoneNumber;

    private String phoneCode;
    private String password;

    private String location;

    /**
     * isActive is set by the full constructor, but toSynchronise is not among its parameters, so
     * it stays false until setToSynchronise is called.
     */
    private boolean isActive;
    private boolean toSynchronise;

    public Account(int accountId, int userId, String phoneNumber, String phoneCode, String password, String location, boolean isActive) {
        this.accountId = accountId;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
        this.password = password;
        this.location = location;
        this.isActive = isActive;

    }

    /**
     * The no-argument constructor leaves both ints at 0, all strings null and both flags false,
     * for callers that fill the object through setters.
     */
    public Account() {
    }

    public int getAccountId() {
        return accountId;
    }

    public String getLocation() {
        return location;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getUserId() {
        return userId;
    }


    public boolean isActive() {
        return isActive;
    }

    public boolean isToSynchronise() {
        return toSynchronise;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * setActive and isActive both act on the field isActive, following the JavaBean naming for
     * boolean properties.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setToSynchronise(boolean toSynchronise) {
        this.toSynchronise = toSynchronise;
    }


    public void setUserId(int userId) {
        this.userId = userId;
    }



}
