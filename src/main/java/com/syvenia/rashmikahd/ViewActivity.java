/*
 * Shows one image: Glide, tied to this activity's lifecycle, fetches the URL from the starting
 * intent in the background and puts it into full_image.
 */
package com.syvenia.rashmikahd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows one full image, its URL given under "imageUrl".
 */
public class ViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        ImageView imageView = findViewById(R.id.full_image);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(imageView);
    }
}
