/*
 * Shows a list of ContentApps rows, each as an image and a name, and opens the row's app link when
 * its image is tapped. RecyclerView calls onCreateViewHolder to inflate apps_row_item and keep its
 * two views in PostViewHolder. It then calls onBindViewHolder to fill those views for a position,
 * while getItemCount sets how many positions exist. The adapter only reads the list it was given,
 * so the caller must call the notify methods after editing it.
 */
package com.syvenia.rashmikahd.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.R;
import com.syvenia.rashmikahd.model.ContentApps;
import com.bumptech.glide.Glide;

import java.util.List;

public class AppDetailsRecycleAdapter extends RecyclerView.Adapter<AppDetailsRecycleAdapter.PostViewHolder> {
    Context context;
    List<ContentApps> appsList;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list
     * appear after a notify call.
     */
    public AppDetailsRecycleAdapter(Context context, List<ContentApps> appsList) {
        this.context = context;
        this.appsList = appsList;

    }

    @NonNull
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.apps_row_item, parent, false);
        return new PostViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, int position) {
        String imageload = appsList.get(position).getAppImgUrl();
     String appUrl  = appsList.get(position).getAppUrl();


        Glide.with(context).load(imageload).into(holder.imageSource);
        holder.textView.setText(appsList.get(position).getAppName());
        holder.imageSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // ACTION_VIEW lets the system pick an app that handles the parsed address, such as
                // a browser for an http link.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(appUrl )));

            }
        });



    }

    @Override
    public int getItemCount() {
        return appsList.size();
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
