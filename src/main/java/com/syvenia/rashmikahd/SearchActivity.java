/*
 * Loads page 1 of the posts once and passes every change of the query text to the adapter's
 * Filter, which narrows the rows shown. postDetailsList holds the loaded posts the adapter was
 * built on. When they arrive, the query field is read again so that text typed earlier still
 * applies.
 */
package com.syvenia.rashmikahd;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.adapter.SeachRecycleAdapter;
import com.syvenia.rashmikahd.model.Post;
import com.syvenia.rashmikahd.model.PostDetails;
import com.syvenia.rashmikahd.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the first page of posts and filters them by title as the query is typed.
 */
public class SearchActivity extends Activity {
    private final List<PostDetails> postDetailsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        SeachRecycleAdapter adapter = new SeachRecycleAdapter(this, postDetailsList);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
        EditText query = findViewById(R.id.search_text);
        query.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged is needed, so the other two TextWatcher methods are left
            // empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters again from the whole current text. Filter works on a
                // background thread and publishes on the main thread, so the list changes shortly
                // after the keystroke.
                adapter.getFilter().filter(s);
            }
        });
        // Only the first page is fetched, so a search covers just those posts.
        ApiClient.getApi(this).getCategoryPosts(1).enqueue(new Callback<Post>() {
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                // An error answer, or one without posts, leaves the list empty and the filter is
                // not run.
                if (response.body() == null || response.body().getPostdetails() == null) return;
                postDetailsList.addAll(response.body().getPostdetails());
                // Filtering again shows the posts under a query typed while they were loading.
                adapter.getFilter().filter(query.getText());
            }

            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                // Failures are only logged; typing then filters an empty list.
                Log.e("SearchActivity", "posts", t);
            }
        });
    }
}
