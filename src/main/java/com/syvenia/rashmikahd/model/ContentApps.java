/*
 * Gson fills the three fields from the JSON keys named in @SerializedName. With no setters, their
 * values come only from parsing, and a key the answer lacks leaves its field null.
 */
package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One app of the app server's get_cini_apps list.
 */
public class ContentApps {

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_url")
    @Expose
    private String appUrl;

    @SerializedName("app_img_url")
    @Expose
    private String appImgUrl;

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppImgUrl() {
        return appImgUrl;
    }
}
