/*
 * Lists categories as an image and a name, and opens GalleryActivity for the tapped category.
 * onBindViewHolder builds each image address by appending the row's image field to a fixed base
 * path, loads it with Glide, and attaches a click listener that passes the category id on. Rows
 * are inflated from activity_category_vertical and held in PostViewHolder. getItemCount follows
 * the size of the list given to the constructor, which is kept by reference and only read.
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

import com.syvenia.rashmikahd.GalleryActivity;
import com.syvenia.rashmikahd.R;
import com.syvenia.rashmikahd.model.catagory.Datum;
import com.bumptech.glide.Glide;

import java.util.List;

public class CategoryRecycleAdapter extends RecyclerView.Adapter<CategoryRecycleAdapter.PostViewHolder> {
    Context context;
    List<Datum> categoryList;

    public CategoryRecycleAdapter(Context context, List<Datum> categoryList) {
        this.context = context;
        this.categoryList = categoryList;

    }

    @NonNull
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_category_vertical, parent, false);
        return new PostViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, int position) {
        String catImgUrl = "http://images.example/actresswallpaper/category/catimg/";
        // Plain concatenation with no separator added: an image field of "a.jpg" gives the base
        // path followed directly by a.jpg, so the stored value is expected to be a name relative
        // to that folder.
        String imageload = catImgUrl+categoryList.get(position).getImage();

        Log.d("imageload", "imageload"+imageload);
        // Glide fetches the image asynchronously, so the row and its name appear before the
        // picture arrives.
        Glide.with(context).load(imageload).into(holder.imageSource);
        holder.textView.setText(categoryList.get(position).getCatName());

        holder.imageSource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, GalleryActivity.class);
                // The id is sent as a String under "catId", so GalleryActivity has
                // to read it with getStringExtra.
                intent.putExtra("catId", categoryList.get(position).getId().toString());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    public static final class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView imageSource;
        TextView textView;

        public PostViewHolder(View itemView) {
            super(itemView);

            imageSource = itemView.findViewById(R.id.category_post_image);
            textView = itemView.findViewById(R.id.cat_name);
        }
    }
}
