/*
 * Stores one user profile as a row of the USER Room table. The row holds identity, contact,
 * demographic, security question and display fields, plus a token string and a synchronisation
 * flag. isArticleDefaultDisplay exists only in memory. The 20-argument constructor fills most
 * columns, and the rest start at Java defaults until their setters are called.
 */
package com.meltavio.kajou.database.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "USER")
public class User {
    /**
     * Int primary key without autoGenerate, so the caller always supplies it.
     */
    @PrimaryKey
    private int userid;
    private String firstname;
    private String lastname;
    private String email;
    private String phoneNumber;
    private String phoneCode;
    private String password;
    private String birthDate;
    private String biographie;
    private String sexe;
    private String country;
    private String city;
    private boolean isChild;
    private int image;
    private int backgroundColor;
    private String questionChoice;
    private String questionAnswer;
    private boolean isActive;
    private String language;
    private String metierSecteur;
    private String trancheAge;
    private String activite;

    /**
     * Not a column, so it is never loaded from the database. The 20-argument constructor sets it
     * to true, and the no-argument constructor leaves it false.
     */
    @Ignore
    private boolean isArticleDefaultDisplay;

    private String tokenFirebase;

    /**
     * Column that neither constructor sets, so it starts false until setToSynchronise sets it.
     */
    private boolean toSynchronise;


    public String getActivite() {
        return activite;
    }

    /**
     * A text column kept separately from the int backgroundColor. Neither constructor sets it.
     */
    private String color;
    public int getBackgroundColor() {return backgroundColor;}

    public String getBiographie() {
    return biographie;
}

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getColor() {
        return color;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getImage() {return image;}

    public boolean getIsActive() {
        return isActive;
    }

    public String getLanguage() {return language;}

    public String getLastname() {
        return lastname;
    }

    public String getMetierSecteur() {return metierSecteur;}

    public String getPassword() {
        return password;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuestionChoice() {
        return questionChoice;
    }

    public String getSexe() {
        return sexe;
    }

    public String getTokenFirebase() {return tokenFirebase;}

    public String getTrancheAge() {return trancheAge;}

    public int getUserid() {
        return userid;
    }

    public boolean isArticleDefaultDisplay() {
        return isArticleDefaultDisplay;
    }

    public boolean isChild() {
        return isChild;
    }


    public boolean isToSynchronise() {
        return toSynchronise;
    }

    /**
     * isChild and isActive arrive as boxed Booleans and are unboxed into primitive fields, so
     * callers must pass non-null values. biographie, metierSecteur, trancheAge, color and
     * toSynchronise are not parameters and keep their defaults.
     */
    public User(int userid, String firstname, String lastname, String email, String phoneNumber, String phoneCode, String password, String birthDate, String sexe, String country, String city, Boolean isChild, int image, int backgroundColor, String questionChoice, String questionAnswer, Boolean isActive, String language, String tokenFirebase, String activite) {
        this.userid = userid;
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
        this.password = password;
        this.birthDate = birthDate;
        this.sexe = sexe;
        this.country = country;
        this.city = city;
        this.isChild = isChild;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.questionChoice = questionChoice;
        this.questionAnswer = questionAnswer;
        this.isActive = isActive;
        this.language = language;
        this.tokenFirebase = tokenFirebase;

        // Only this constructor turns the in-memory display flag on.
        this.isArticleDefaultDisplay = true;
        this.activite = activite;
    }

    public void setActive(boolean active) {isActive = active;}

    public void setActivite(String activite) {
        this.activite = activite;
    }

    public void setArticleDefaultDisplay(boolean articleDefaultDisplay) {
        this.isArticleDefaultDisplay = articleDefaultDisplay;
    }

    public void setBackgroundColor(int backgroundColor) {this.backgroundColor = backgroundColor;}

    public void setBiographie(String biographie) {
        this.biographie = biographie;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setImage(int image) {this.image = image;}

    public void setLanguage(String language) {this.language = language;}

    public void setLastname(String lastname) {
    this.lastname = lastname;
}

    public void setMetierSecteur(String metierSecteur) {this.metierSecteur = metierSecteur;}

        public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public void setQuestionChoice(String questionChoice) {
        this.questionChoice = questionChoice;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }

    public void setToSynchronise(boolean toSynchronise) {
        this.toSynchronise = toSynchronise;
    }

    public void setTokenFirebase(String tokenFirebase) {this.tokenFirebase = tokenFirebase;}

    public void setTrancheAge(String trancheAge) {this.trancheAge = trancheAge;}

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Builds an empty user: null strings, zero ints and every boolean false, including
     * isArticleDefaultDisplay.
     */
    public User() {

    }
}
