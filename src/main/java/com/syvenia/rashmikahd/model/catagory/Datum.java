package com.syvenia.rashmikahd.model.catagory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category of the app server; image is a file name that CategoryRecycleAdapter joins to its
 * base path.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("cat_name")
    @Expose
    private String catName;

    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getCatName() {
        return catName;
    }

    public String getImage() {
        return image;
    }
}
