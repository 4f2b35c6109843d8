/*
 * Models one Moodle user record as Gson reads it, with the standard profile fields and a list of
 * custom profile fields. Custom fields are not flattened into their own properties. Each named
 * accessor, such as getLanguage or getTokenFirebase, scans the customfields list through
 * getCustomFieldsByShortName and returns the whole matching entry, or null. The CUSTOM_FIELD_
 * constants hold the shortnames for that lookup, and the inner CustomFields class holds one
 * entry's name, shortname, type and value.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoodleUser {

    /**
     * These are the shortname keys for custom profile fields; pass them to
     * getCustomFieldsByShortName. The named getters below repeat the same text as literals, so
     * changing a constant does not change what those getters look up.
     */
    public static final String CUSTOM_FIELD_IMAGE_SHORTNAME="image";
    public static final String CUSTOM_FIELD_FIREBASE_TOKEN_SHORTNAME="tokenFirebase";
    public static final String CUSTOM_FIELD_SEXE_SHORTNAME = "sexe";
    public static final String CUSTOM_FIELD_PASSWORD_SHORTNAME="passWord";
    public static final String CUSTOM_FIELD_LANGUAGE_SHORTNAME="language";
    public static final String CUSTOM_FIELD_BIRTHDATE_SHORTNAME = "birthDate";
    public static final String CUSTOM_FIELD_BACKGROUND_COLOR_SHORTNAME = "backgroundColor";
    public static final String CUSTOM_FIELD_SECRET_QUESTION_SHORTNAME = "secretQuestion";
    public static final String CUSTOM_FIELD_SECRET_ANSWER_SHORTNAME = "secretAnswer";
    /**
     * These four have no named getter. Read them with calls such as
     * getCustomFieldsByShortName(CUSTOM_FIELD_METIER).
     */
    public static final String CUSTOM_FIELD_METIER_SECTEUR = "metier_secteur";
    public static final String CUSTOM_FIELD_METIER = "metier";
    public static final String CUSTOM_FIELD_BIOGRAPHIE = "biographie";
    public static final String CUSTOM_FIELD_TRANCHE_AGE = "tranche_age";

    /**
     * Walks customfields in list order and returns the first entry whose shortname equals the
     * argument exactly, case included. A null list, a null entry or an entry with a null shortname
     * is skipped, and no match gives null. Example: with entries shortnamed sexe and then
     * language, asking for language skips the first entry and returns the second. Asking for image
     * returns null, and so does asking for Language.
     */
    public CustomFields getCustomFieldsByShortName(String shortName){
        // The for loop is the only body of this if. The final return null therefore covers both a
        // null list and a scan that found nothing.
        if(this.customfields !=null )
            for (CustomFields customFields:this.customfields) {
                // Checking getShortname for null first keeps equals from being called on null. A
                // null shortName argument never matches, since equals(null) is false.
                if(customFields!=null && customFields.getShortname()!=null && customFields.getShortname().equals(shortName))
                    return customFields;
            }

        return null;
    }

    /**
     * Returns the whole entry, not its value. Callers read getValue and must handle a null result
     * when the user lacks this field.
     */
    public CustomFields getBirthDate() {
        return getCustomFieldsByShortName("birthDate");
    }

    public CustomFields getSexe() {
        return getCustomFieldsByShortName("sexe");
    }

    /**
     * The same lookup, keyed on passWord with a capital W. The match is case-sensitive.
     */
    public CustomFields getPassword() {
        return getCustomFieldsByShortName("passWord");
    }


    public CustomFields getSecretQuestion() {
        return getCustomFieldsByShortName("secretQuestion");
    }

    public CustomFields getSecretAnswer() {
        return getCustomFieldsByShortName("secretAnswer");
    }

    public CustomFields getBackgroundColor() {
        return getCustomFieldsByShortName("backgroundColor");
    }

    public CustomFields getImage() {
        return getCustomFieldsByShortName("image");
    }

    public CustomFields getLanguage() {
        return getCustomFieldsByShortName("language");
    }

    public CustomFields getTokenFirebase() {
        return getCustomFieldsByShortName("tokenFirebase");
    }

    /**
     * Every field below is a wrapper type or a reference, so a key missing from the JSON leaves it
     * null rather than 0 or false.
     */
    @SerializedName("auth")
    private String auth;

    @SerializedName("confirmed")
    private Boolean confirmed;

    @SerializedName("country")
    private String country;

    /**
     * This is the raw list from the JSON. The named accessors above only read it, and
     * setCustomfields replaces the whole list.
     */
    @SerializedName("customfields")
    private List<CustomFields> customfields;

    @SerializedName("department")
    private String department;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionformat")
    private Integer descriptionformat;

    @SerializedName("email")
    private String email;

    /**
     * firstaccess and lastaccess are read as Integer with no conversion. Nothing here turns them
     * into a date.
     */
    @SerializedName("firstaccess")
    private Integer firstaccess;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("fullname")
    private String fullname;

    /**
     * The id is an Integer, so compare two ids with equals. Using == compares the boxed objects
     * and can fail for values outside Java's small Integer cache.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("lang")
    private String lang;

    @SerializedName("lastaccess")
    private Integer lastaccess;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("mailformat")
    private Integer mailformat;

    @SerializedName("phone1")
    private String phone1;

    @SerializedName("phone2")
    private String phone2;

    @SerializedName("profileimageurl")
    private String profileimageurl;

    @SerializedName("profileimageurlsmall")
    private String profileimageurlsmall;

    /**
     * suspended and confirmed are Boolean objects. Unboxing either one in an if throws
     * NullPointerException when its key was absent.
     */
    @SerializedName("suspended")
    private Boolean suspended;

    @SerializedName("theme")
    private String theme;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("username")
    private String username;

    public MoodleUser() {
    }

    public String getAuth() {
        return this.auth;
    }

    public Boolean getConfirmed() {
        return this.confirmed;
    }

    public String getCountry() {
        return this.country;
    }

    public List<CustomFields> getCustomfields() {
        return this.customfields;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getDescriptionformat() {
        return this.descriptionformat;
    }

    public String getEmail() {
        return this.email;
    }

    public Integer getFirstaccess() {
        return this.firstaccess;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public String getFullname() {
        return this.fullname;
    }

    public Integer getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public Integer getLastaccess() {
        return this.lastaccess;
    }

    public String getLastname() {
        return this.lastname;
    }

    public Integer getMailformat() {
        return this.mailformat;
    }

    public String getPhone1() {
        return this.phone1;
    }

    public String getPhone2() {
        return this.phone2;
    }

    public String getProfileimageurl() {
        return this.profileimageurl;
    }

    public String getProfileimageurlsmall() {
        return this.profileimageurlsmall;
    }

    public Boolean getSuspended() {
        return this.suspended;
    }

    public String getTheme() {
        return this.theme;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomfields(List<CustomFields> customfields) {
        this.customfields = customfields;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionformat(Integer descriptionformat) {
        this.descriptionformat = descriptionformat;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstaccess(Integer firstaccess) {
        this.firstaccess = firstaccess;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastaccess(Integer lastaccess) {
        this.lastaccess = lastaccess;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMailformat(Integer mailformat) {
        this.mailformat = mailformat;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setProfileimageurl(String profileimageurl) {
        this.profileimageurl = profileimageurl;
    }

    public void setProfileimageurlsmall(String profileimageurlsmall) {
        this.profileimageurlsmall = profileimageurlsmall;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing user, as in
     * user.new CustomFields(). It holds one custom field entry, with all four parts kept as
     * strings whatever type says.
     */
    public class CustomFields {

        @SerializedName("name")
        private String name;

        @SerializedName("shortname")
        private String shortname;

        @SerializedName("type")
        private String type;

        /**
         * The value is text even for birthDate or backgroundColor entries. Callers parse it
         * themselves.
         */
        @SerializedName("value")
        private String value;

        public CustomFields() {
        }

        public String getName() {
            return this.name;
        }

        public String getShortname() {
            return this.shortname;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Changing shortname after parsing changes which named accessor of the enclosing user
         * finds this entry.
         */
        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
