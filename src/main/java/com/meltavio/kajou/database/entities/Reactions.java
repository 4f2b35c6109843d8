package com.meltavio.kajou.database.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A like or dislike of one user on one article. sync stays 0 until the reaction has been sent to
 * the server, then it is set to 1.
 */
@Entity(tableName = "reactions")
public class Reactions {

    /**
     * The five-argument constructor never sets id, so it stays 0 and the database assigns it on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int articleid;
    private int userid;
    /**
     * liked and disliked are separate int columns, so nothing here stops both from being set at
     * once.
     */
    private int liked;
    private int disliked;
    private int sync;

    /**
     * Room reads rows through this constructor and the setters; the other constructor is ignored
     * by Room.
     */
    public Reactions() {
    }

    /**
     * The boxed values are unboxed into the stored columns, which are all NOT NULL, so none of them
     * may be null.
     */
    @Ignore
    public Reactions(Integer articleid, Integer userid, Integer liked, Integer disliked, int sync) {
        this.articleid = articleid;
        this.userid = userid;
        this.liked = liked;
        this.disliked = disliked;
        this.sync = sync;
    }

    public int getArticleid() {
        return articleid;
    }

    public int getDisliked() {
        return disliked;
    }

    public int getId() {
        return id;
    }

    public int getLiked() {
        return liked;
    }

    public int getSync() {
        return sync;
    }

    public int getUserid() {
        return userid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public void setDisliked(int disliked) {
        this.disliked = disliked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
