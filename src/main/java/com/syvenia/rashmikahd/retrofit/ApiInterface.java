/*
 * Retrofit endpoints, relative to the base URL, for paged category posts and for one post by id.
 */
package com.syvenia.rashmikahd.retrofit;

import com.syvenia.rashmikahd.model.Gallery;
import com.syvenia.rashmikahd.model.Post;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The fixed query asks for ten posts per page, so getCategoryPosts(2) appends page=2 to it.
     */
    @GET("get_category_posts/?number=10&include=id,title,thumbnail&slug=rashmika-mandanna")
    Call<Post> getCategoryPosts(@Query("page")int currentpage);

    @GET("get_post/?")
    Call<Gallery> getGallery(@Query("id")String id);

}
