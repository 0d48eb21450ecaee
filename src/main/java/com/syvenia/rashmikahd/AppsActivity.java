/*
 * Pages through the app server's get_cini_apps list. PagedActivity does the loading and the
 * scrolling, so this class only supplies the call for a page number and the way a PostApps answer
 * yields its items.
 */
package com.syvenia.rashmikahd;

import android.os.Bundle;

import com.syvenia.rashmikahd.adapter.AppDetailsRecycleAdapter;
import com.syvenia.rashmikahd.model.ContentApps;
import com.syvenia.rashmikahd.model.PostApps;
import com.syvenia.rashmikahd.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;

/**
 * Lists the other apps page by page; a tap on an app's image opens its link.
 */
public class AppsActivity extends PagedActivity<PostApps, ContentApps> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Comes after setContentView because showPages looks up recycler_view in that layout; the
        // same call also asks for page 1.
        showPages(new AppDetailsRecycleAdapter(this, items));
    }

    @Override
    Call<PostApps> ask(int page) {
        return ApiClient.getAppsApi(this).getApps(page);
    }

    @Override
    List<ContentApps> pageItems(PostApps body) {
        return body.getData();
    }
}
