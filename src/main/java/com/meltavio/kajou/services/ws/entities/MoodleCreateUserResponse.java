package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the core_user_create_users reply, which is a JSON array of {id, username}. The id
 * stays null when the key is absent.
 */
public class MoodleCreateUserResponse {

    @SerializedName("id")
    private Integer id;

    @SerializedName("username")
    private String username;

    public MoodleCreateUserResponse() {
    }

    /**
     * The id is boxed so an absent id stays null instead of reading as 0; check it before
     * unboxing.
     */
    public Integer getId() {
        return this.id;
    }

    public String getUsername() {
        return this.username;
    }
}
