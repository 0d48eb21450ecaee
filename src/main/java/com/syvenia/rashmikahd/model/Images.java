/*
 * Maps an "images" JSON object, keeping only its "full" entry; Gson skips any other keys in that
 * object.
 */
package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images {
    @SerializedName("full")
    @Expose
    full fulldetails = null;

    public Images(full fulldetails) {
        this.fulldetails = fulldetails;
    }

    public full getFulldetails() {
        return fulldetails;
    }

    public void setFulldetails(full fulldetails) {
        this.fulldetails = fulldetails;
    }
}
