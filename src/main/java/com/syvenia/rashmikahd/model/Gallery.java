/*
 * Wraps the single-post response: Gson reads the object under the "post" key into one
 * GalleryDetails.
 */
package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gallery {

    /**
     * Needs a JSON object here, while Post maps the same key to a list.
     */
    @SerializedName("post")
    @Expose
    GalleryDetails galleryDetails = null;

    public Gallery(GalleryDetails galleryDetails) {
        this.galleryDetails = galleryDetails;
    }

    public GalleryDetails getGalleryDetails() {
        return galleryDetails;
    }

    public void setGalleryDetails(GalleryDetails galleryDetails) {
        this.galleryDetails = galleryDetails;
    }
}
