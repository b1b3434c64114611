/*
 * Collects the editable details of a team, together with its id: name, logo, banner, description,
 * website, and the Facebook, Instagram and Twitter accounts. Each field has a getter and a setter.
 * Callers fill the fields through the setters and read them back through the getters. No setter
 * checks, trims or validates its value, and the class does not compare values between fields.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class EditTeamBeanYGJ implements Serializable {

    // what a caller leaves unset goes out empty: the presenter adds every field to its form
    String banner = "";
    String description = "";
    String facebookAccount = "";
    String id = "";
    String insAccount = "";
    String logo = "";
    String name = "";
    String twitterAccount = "";
    String website = "";

    /**
     * Getters return exactly what was stored, so an untouched field reads back as its initial
     * value.
     */
    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public String getFacebookAccount() {
        return facebookAccount;
    }

    public String getId() {
        return id;
    }

    public String getInsAccount() {
        return insAccount;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTwitterAccount() {
        return twitterAccount;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Like every setter here, this one stores null if given null, replacing the initial empty
     * string. Code that reads the field later then gets null instead of text.
     */
    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFacebookAccount(String facebookAccount) {
        this.facebookAccount = facebookAccount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsAccount(String insAccount) {
        this.insAccount = insAccount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
