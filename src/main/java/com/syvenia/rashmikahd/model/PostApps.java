/*
 * Holds one page of apps from AppsApiInterface.getApps, turning the JSON "content" array into a
 * list of ContentApps.
 */
package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostApps {

    @SerializedName("content")
    @Expose
    private List<ContentApps> data=null;

    /**
     * Leaves data null until setData is called.
     */
    public PostApps() {
    }

    public PostApps(List<ContentApps> data) {
        this.data = data;
    }

    public List<ContentApps> getData() {
        return data;
    }

    public void setData(List<ContentApps> data) {
        this.data = data;
    }
}
