/*
 * Subclasses give ask, which builds the call for a 1-based page number, and pageItems, which takes
 * the item list out of an answer body; they call showPages once their layout is set. The activity
 * serves as its own Retrofit callback. The scroll listener and both callbacks share currentPage
 * and loading, and all of them run on the main thread.
 */
package com.syvenia.rashmikahd;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that lists items page by page: page 1 at once, the next whenever the list is scrolled
 * to its end, each appended to the list that the adapter holds.
 */
abstract class PagedActivity<B, T> extends Activity implements Callback<B> {
    final List<T> items = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    /**
     * Number of pages that arrived with items. Each request asks for currentPage + 1, so the first
     * request is for page 1.
     */
    private int currentPage = 0;
    /**
     * True while a request is in flight, so repeated scroll events at the bottom don't send the
     * same page twice.
     */
    private boolean loading;

    abstract Call<B> ask(int page);

    abstract List<T> pageItems(B body);

    void showPages(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the list sits at its bottom, and also when
                // the list is too short to scroll.
                if (!loading && !view.canScrollVertically(1)) askNext();
            }
        });
        askNext();
    }

    private void askNext() {
        loading = true;
        ask(currentPage + 1).enqueue(this);
    }

    @Override
    public void onResponse(Call<B> call, Response<B> response) {
        loading = false;
        // A null body (HTTP error) or a null or empty page adds nothing and leaves currentPage as
        // it was, so a later scroll to the end asks for the same page again.
        List<T> page = response.body() == null ? null : pageItems(response.body());
        if (page == null || page.isEmpty()) return;
        currentPage++;
        items.addAll(page);
        // The range starts where the new page begins. With 10 items before and a page of 1, it is
        // position 10, count 1.
        adapter.notifyItemRangeInserted(items.size() - page.size(), page.size());
    }

    @Override
    public void onFailure(Call<B> call, Throwable t) {
        loading = false;
        // currentPage was not advanced, so the logged number is the page that failed, and the next
        // scroll to the end asks for it again.
        Log.e(getLocalClassName(), "page " + (currentPage + 1), t);
    }
}
