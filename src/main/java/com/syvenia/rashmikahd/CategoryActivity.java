/*
 * Loads every category in one call to the app server and shows them in a RecyclerView. The
 * callback appends the answer to the categories list that the adapter was built on, then tells the
 * adapter that its data changed.
 */
package com.syvenia.rashmikahd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.adapter.CategoryRecycleAdapter;
import com.syvenia.rashmikahd.model.catagory.Catagory;
import com.syvenia.rashmikahd.model.catagory.Datum;
import com.syvenia.rashmikahd.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the categories of the app's server; a tap opens the gallery of that category's id.
 */
public class CategoryActivity extends Activity {
    private final List<Datum> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        CategoryRecycleAdapter adapter = new CategoryRecycleAdapter(this, categories);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
        ApiClient.getAppsApi(this).getCategory().enqueue(new Callback<Catagory>() {
            @Override
            public void onResponse(Call<Catagory> call, Response<Catagory> response) {
                // A failed HTTP answer has a null body, and an answer without data has nothing to
                // add; in both cases the list stays empty.
                if (response.body() == null || response.body().getData() == null) return;
                categories.addAll(response.body().getData());
                // Redraws the whole list. This runs on the main thread because ApiClient posts its
                // callbacks to the main looper.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Catagory> call, Throwable t) {
                // Network and parse errors are only logged, and the screen keeps an empty list.
                Log.e("CategoryActivity", "categories", t);
            }
        });
    }
}
