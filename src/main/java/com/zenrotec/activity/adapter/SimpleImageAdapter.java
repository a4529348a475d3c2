/*
 * Shows a list of image references, one ImageView each, turning every entry into a URL with
 * Services.getImageUrl and loading it with Glide.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageAdapter extends RecyclerView.Adapter<SimpleImageAdapter.ViewHolder> {
    private List<String> data = new ArrayList<>();
    private Context context;
    /**
     * The same drawable is shown while an image loads and stays in place when loading fails.
     */
    private RequestOptions options;

    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public SimpleImageAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public void setData(List<String> data) {
        // Keeps the caller's list by reference; getItemCount treats a null list as empty.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = data.get(position);

        // Glide is tied to the context given at construction, and the options above apply the
        // shared placeholder and error image.
        Glide.with(context)
                .load(Services.getImageUrl(item))
                .apply(options)
                .into(holder.img);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_simpleimage, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(androidx.camera.view.R.id.image);
        }
    }
}
