/*
 * Shows posts as a thumbnail and title, narrows them to those whose title contains a search
 * string, and opens GalleryActivity with the tapped post's id. getFilter returns a Filter that
 * matches against the full list and hands the result to publishResults. publishResults swaps the
 * shown list and calls notifyDataSetChanged, while binding and getItemCount read only the shown
 * list. Both lists start as the same object passed to the constructor, and an empty search string
 * restores that object.
 */
package com.syvenia.rashmikahd.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenia.rashmikahd.GalleryActivity;
import com.syvenia.rashmikahd.R;
import com.syvenia.rashmikahd.model.PostDetails;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Post list with a title search. postDetailsList holds every post, and filteredPostDetailsList
 * holds the posts currently shown.
 */
public class SeachRecycleAdapter extends RecyclerView.Adapter<SeachRecycleAdapter.SearchViewHolder> {
    Context context;
    List<PostDetails> postDetailsList,filteredPostDetailsList;

    public SeachRecycleAdapter(Context context,  List<PostDetails>  postDetailsList) {
        this.context = context;
        this.postDetailsList= postDetailsList;
        // Starting with the full list means every post is shown until a filter runs.
        this.filteredPostDetailsList = postDetailsList;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.category_recycler_row_item, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull  SearchViewHolder holder, int position) {

        String imageload = filteredPostDetailsList.get(position).getThumbnail();
        Log.d("imageload", "imageload"+imageload);
        Glide.with(context).load(imageload).into(holder.thumbImage);
        holder.textView.setText(filteredPostDetailsList.get(position).getTitle());

        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, GalleryActivity.class);
                intent.putExtra("postId", filteredPostDetailsList.get(position).getId());
                context.startActivity(intent);

            }
        });



    }

    @Override
    public int getItemCount() {
        return filteredPostDetailsList.size();
    }

    /**
     * Each call builds a new Filter. android.widget.Filter runs performFiltering on a worker
     * thread and publishResults on the UI thread, which alone replaces the shown list.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<PostDetails> resultList;
                // An empty string shows everything by reusing the full list itself, not a copy.
                if (charString.isEmpty()) {

                    resultList = postDetailsList;
                } else {

                    List<PostDetails> filteredList = new ArrayList<>();
                    filteredList.clear();
                    for (PostDetails row : postDetailsList) {

                        // Case-insensitive substring match: searching "sun" keeps a title "Summer
                        // Sunset" because "summer sunset" contains "sun", and kept titles stay in
                        // their original order.
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            Log.d("KEY VALUE", "KEY"+charString);
                            Log.d("VALUE", "row.getTitle().toLowerCase()--->" +row.getTitle().toLowerCase());
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // values carries the list to publishResults; count is left unset because only
                // values is read there.
                filterResults.values = resultList;
                Log.d("filterResults", "filterResults"+filterResults);
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast matches what performFiltering stored, and the whole list is replaced at
                // once on the UI thread, so binding never sees a half-built list.
                filteredPostDetailsList = (List<PostDetails>) results.values;
                // A full refresh is used because the new list can differ from the old one in size
                // and content.
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Keeps thumbImage and search_title from category_recycler_row_item so that binding needs no
     * view lookups.
     */
    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbImage;
        TextView    textView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbImage = itemView.findViewById(R.id.thumbImage);
            textView = itemView.findViewById(R.id.search_title);

        }
    }
}
