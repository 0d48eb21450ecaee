/*
 * Lists posts as a thumbnail with a title and opens GalleryActivity for the tapped post.
 * onCreateViewHolder inflates activity_image_vertical, and PostViewHolder keeps the post_image and
 * title_post views. onBindViewHolder fills those views from the PostDetails at that position, and
 * getItemCount reports the list size. The list is held by reference and is only read, so the
 * caller must notify the adapter after changing it.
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
import com.syvenia.rashmikahd.model.PostDetails;
import com.bumptech.glide.Glide;

import java.util.List;

public class PostDetailsRecycleAdapter  extends RecyclerView.Adapter<PostDetailsRecycleAdapter.PostViewHolder> {
    Context context;
    List<PostDetails> PostDetailsList;

    public PostDetailsRecycleAdapter(Context context, List<PostDetails> PostDetailsList) {
            this.context = context;
            this.PostDetailsList = PostDetailsList;

        }

    @NonNull
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.activity_image_vertical, parent, false);
            return new PostViewHolder(v);

        }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, int position) {
        // The thumbnail string goes to Glide unchanged, so it has to be a complete address Glide
        // can load, unlike the category adapter, which prefixes a base path.
        String imageload = PostDetailsList.get(position).getThumbnail();
        Log.d("imageload", "imageload"+imageload);
        Glide.with(context).load(imageload).into(holder.imageSource);
        holder.textView.setText(PostDetailsList.get(position).getTitle());
        holder.imageSource.setOnClickListener(new View.OnClickListener() {
           
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(context,GalleryActivity.class);
                // Sends the post id under postId, the same key SeachRecycleAdapter uses, while
                // CategoryRecycleAdapter opens the same activity with catId instead.
                intent.putExtra("postId", PostDetailsList.get(position).getId());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return PostDetailsList.size();
    }


        public static final class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView imageSource;
        TextView textView;

        public PostViewHolder(View itemView) {
            super(itemView);

            imageSource = itemView.findViewById(R.id.post_image);
            textView = itemView.findViewById(R.id.title_post);
        }
    }
    }
