/*
 * Shows a list of full images, each only as a picture, and opens ViewActivity with the picture's
 * address when it is tapped. Rows come from activity_gallery_vertical, and each PostViewHolder
 * keeps its gallery_post_image view. onBindViewHolder reads the url once and uses the same string
 * for the Glide load and the intent extra, so the viewer receives exactly the address shown in the
 * row.
 */
package com.syvenia.rashmikahd.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.R;
import com.syvenia.rashmikahd.ViewActivity;
import com.syvenia.rashmikahd.model.full;
import com.bumptech.glide.Glide;

import java.util.List;

public class GalleryRecycleAdapter extends RecyclerView.Adapter<GalleryRecycleAdapter.PostViewHolder> {
    Context context;
    List<full> imageList;

    public GalleryRecycleAdapter(Context context, List<full> imageList) {
        this.context = context;
        this.imageList = imageList;

    }

    @NonNull
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_gallery_vertical, parent, false);
        return new PostViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, int position) {
        String imageload = imageList.get(position).getUrl();
        Log.d("imageload Gallery" , "imageload Gallery"+imageload);
        Glide.with(context).load(imageload).into(holder.imageSource);
        holder.imageSource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewActivity.class);
               // Whatever reads this extra in ViewActivity has to use the same imageUrl key, so
               // renaming it here needs the same change there.
               intent.putExtra("imageUrl",imageload);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }


    /**
     * Only the image view is looked up, since onBindViewHolder sets no text.
     */
    public static final class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView imageSource;
        TextView textView;

        public PostViewHolder(View itemView) {
            super(itemView);

            imageSource = itemView.findViewById(R.id.gallery_post_image);
        }
    }
}
