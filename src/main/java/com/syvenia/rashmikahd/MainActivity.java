package com.syvenia.rashmikahd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.adapter.PostDetailsRecycleAdapter;
import com.syvenia.rashmikahd.model.Post;
import com.syvenia.rashmikahd.model.PostDetails;
import com.syvenia.rashmikahd.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: lists the posts page by page, asking the next page when the list is scrolled to its
 * end.
 */
public class MainActivity extends Activity {
    private final List<PostDetails> postDetailsList = new ArrayList<>();
    private PostDetailsRecycleAdapter adapter;
    private int currentPage = 0;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PostDetailsRecycleAdapter(this, postDetailsList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (!loading && !view.canScrollVertically(1)) loadPage(currentPage + 1);
            }
        });
        findViewById(R.id.search_button).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.category_button).setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)));
        loadPage(1);
    }

    private void loadPage(int page) {
        loading = true;
        ApiClient.getApi(this).getBikiniCategory(page).enqueue(new Callback<Post>() {
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                loading = false;
                Post post = response.body();
                if (post == null || post.getPostdetails() == null || post.getPostdetails().isEmpty()) return;
                currentPage = page;
                int start = postDetailsList.size();
                postDetailsList.addAll(post.getPostdetails());
                adapter.notifyItemRangeInserted(start, post.getPostdetails().size());
            }

            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                loading = false;
                Log.e("MainActivity", "posts of page " + page, t);
            }
        });
    }
}
