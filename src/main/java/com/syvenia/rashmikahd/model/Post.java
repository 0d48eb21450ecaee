/*
 * Models the paged category-posts response: Gson fills postdetails from the "posts" array and
 * galleryDetails from a "post" array. Either list stays null when its key is absent.
 */
package com.syvenia.rashmikahd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post{

    @SerializedName("posts")
    @Expose
    private List<PostDetails> postdetails = null;

    /**
     * Gson reads "post" only as a JSON array here; a single object under that key fails to parse.
     */
    @SerializedName("post")
    @Expose
    private List<GalleryDetails> galleryDetails = null;

    public Post(List<PostDetails> postdetails, List<GalleryDetails> galleryDetails) {
        this.postdetails = postdetails;
        this.galleryDetails = galleryDetails;
    }

    public List<GalleryDetails> getGalleryDetails() {
        return galleryDetails;
    }

    public void setGalleryDetails(List<GalleryDetails> galleryDetails) {
        this.galleryDetails = galleryDetails;
    }

    public List<PostDetails> getPostdetails() {
        return postdetails;
    }

    public void setPostdetails(List<PostDetails> postdetails) {
        this.postdetails = postdetails;
    }

}
