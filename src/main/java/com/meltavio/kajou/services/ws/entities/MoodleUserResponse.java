/*
 * Holds the users list and the warnings of a Moodle user query reply, as Gson maps them.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoodleUserResponse {

    /**
     * Warnings are kept as List<Object>, so Gson fills them with generic maps and lists rather
     * than typed objects.
     */
    @SerializedName("warnings")
    private List<Object> warnings;

    @SerializedName("users")
    List<MoodleUser> users;

    public MoodleUserResponse() {
    }

    public List<MoodleUser> getUsers() {
        return this.users;
    }

    public List<Object> getWarnings() {
        return this.warnings;
    }

    public void setUsers(List<MoodleUser> users) {
        this.users = users;
    }

    public void setWarnings(List<Object> warnings) {
        this.warnings = warnings;
    }
}
