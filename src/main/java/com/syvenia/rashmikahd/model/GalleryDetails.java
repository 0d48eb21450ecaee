package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The post of a get_post answer; only its attachments are read.
 */
public class GalleryDetails {

    @SerializedName("attachments")
    @Expose
    private List<Attachement> attachments = null;

    public List<Attachement> getAttachments() {
        return attachments;
    }
}
