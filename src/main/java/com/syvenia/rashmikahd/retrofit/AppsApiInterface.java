/*
 * Retrofit endpoints, relative to the base URL, for the paged apps list and the category list.
 */
package com.syvenia.rashmikahd.retrofit;

import com.syvenia.rashmikahd.model.PostApps;
import com.syvenia.rashmikahd.model.catagory.Catagory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppsApiInterface {

    /**
     * Each page holds at most ten apps, so getApps(3) requests api/get_cini_apps?limit=10&page=3.
     */
    @GET("api/get_cini_apps?limit=10")
    Call<PostApps> getApps(@Query("page")int page);

    @GET("api/get_categories")
    Call<Catagory> getCategory();

}
