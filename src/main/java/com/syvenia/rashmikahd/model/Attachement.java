/*
 * Holds one attachment parsed from JSON: the "url" key fills url, and the "images" object becomes
 * an Images holding its "full" entry.
 */
package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachement {

    @SerializedName("url")
    @Expose
    String url;

    /**
     * Stays null when the JSON has no "images" key, so getImagedetails can return null.
     */
    @SerializedName("images")
    @Expose
    Images imagedetails = null;

    public Attachement(String url, Images imagedetails) {
        this.url = url;
        this.imagedetails = imagedetails;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Images getImagedetails() {
        return imagedetails;
    }

    public void setImagedetails(Images imagedetails) {
        this.imagedetails = imagedetails;
    }
}
