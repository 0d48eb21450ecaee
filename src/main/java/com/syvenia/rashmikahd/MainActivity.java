/*
 * Start screen. It pages through the posts of getCategoryPosts by way of PagedActivity and wires
 * three buttons that open the search, category and apps screens. Each screen starts from a plain
 * Intent with no extras.
 */
package com.syvenia.rashmikahd;

import android.content.Intent;
import android.os.Bundle;

import com.syvenia.rashmikahd.adapter.PostDetailsRecycleAdapter;
import com.syvenia.rashmikahd.model.Post;
import com.syvenia.rashmikahd.model.PostDetails;
import com.syvenia.rashmikahd.retrofit.ApiClient;

import java.util.List;

import retrofit2.Call;

/**
 * The start: lists the posts page by page and opens the other screens.
 */
public class MainActivity extends PagedActivity<Post, PostDetails> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // activity_main, not activity_list, so that layout must also hold recycler_view for
        // showPages, besides the three buttons wired below.
        showPages(new PostDetailsRecycleAdapter(this, items));
        findViewById(R.id.search_button).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.category_button).setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)));
        findViewById(R.id.apps_button).setOnClickListener(v -> startActivity(new Intent(this, AppsActivity.class)));
    }

    @Override
    Call<Post> ask(int page) {
        return ApiClient.getApi(this).getCategoryPosts(page);
    }

    @Override
    List<PostDetails> pageItems(Post body) {
        // A null or empty list here tells PagedActivity that no page was added, and its page count
        // stays where it was.
        return body.getPostdetails();
    }
}
