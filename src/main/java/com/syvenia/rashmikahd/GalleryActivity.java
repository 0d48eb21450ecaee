package com.syvenia.rashmikahd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.adapter.GalleryRecycleAdapter;
import com.syvenia.rashmikahd.model.Attachement;
import com.syvenia.rashmikahd.model.Gallery;
import com.syvenia.rashmikahd.model.full;
import com.syvenia.rashmikahd.retrofit.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the full image of each attachment of one post: "postId" (an int, from a post list) or
 * "catId" (a String, from the category list).
 */
public class GalleryActivity extends Activity {
    private final List<full> images = new ArrayList<>();
    private GalleryRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new GalleryRecycleAdapter(this, images);
        recyclerView.setAdapter(adapter);

        String id = getIntent().hasExtra("catId") ? getIntent().getStringExtra("catId")
                : String.valueOf(getIntent().getIntExtra("postId", 0));
        ApiClient.getApi(this).getGallery(id).enqueue(new Callback<Gallery>() {
            @Override
            public void onResponse(Call<Gallery> call, Response<Gallery> response) {
                Gallery gallery = response.body();
                // An unknown id answers an error, which has no "post".
                if (gallery == null || gallery.getGalleryDetails() == null) return;
                for (Attachement attachement : gallery.getGalleryDetails().getAttachments()) {
                    // An attachment without "images" (a file that is no picture) is left out.
                    if (attachement.getImagedetails() != null) {
                        images.add(attachement.getImagedetails().getFulldetails());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Gallery> call, Throwable t) {
                Log.e("GalleryActivity", "gallery of id " + id, t);
            }
        });
    }
}
