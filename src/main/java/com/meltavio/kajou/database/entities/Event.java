/*
 * Stores one event as six strings passed to the constructor, plus an int id that the constructor
 * never sets.
 */
package com.meltavio.kajou.database.entities;

/**
 * Entite permettant d'enregistrer les donnees des evenements
 */
public class Event {


    /**
     * Stays 0 after construction; only setId changes it, so an Event that was never given an id
     * reports 0.
     */
    private int id;


    private String uid;

    private String eid;

    private String cid;

    private String value;

    private String dev;

    private String des;

    /**
     * With no no-argument constructor, each Event must be built with all six strings, any of which
     * may be null since none is checked.
     */
    public Event(String uid, String eid, String cid, String value, String dev, String des) {
        this.uid = uid;
        this.eid = eid;
        this.cid = cid;
        this.value = value;
        this.dev = dev;
        this.des = des;
    }


    public String getCid() {
        return cid;
    }



    public String getDes() {
        return des;
    }

    public String getDev() {
        return dev;
    }

    public String getEid() {
        return eid;
    }

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
