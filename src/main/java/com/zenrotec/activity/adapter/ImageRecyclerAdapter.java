/*
 * Shows a grid of server images from a string array, each loaded through Services.getImageUrl with
 * a shared placeholder and error picture. Taps report the tapped position and its ImageView.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;

public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.RecyclerHolder> {


    /**
     * Starts empty so the count is 0 before setData; setData may replace it with null, which
     * getItemCount also treats as 0.
     */
    private String[] data = new String[0];
    private Context context;
    private OnPhoneClickLinstener onPhoneClickLinstener;
    private RequestOptions options;

    public interface OnPhoneClickLinstener {
        void onClickLinstener(int position,View view);
    }

    public ImageRecyclerAdapter(Context context) {
        this.context = context;
        //glide占位图
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    @Override
    public RecyclerHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        RecyclerHolder holder = new RecyclerHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        // Visibility is reset first because a recycled holder may still be GONE from an earlier
        // bind.
        holder.iv.setVisibility(View.VISIBLE);
        // The test reads data[0] for every position, so an empty or null first entry hides every
        // cell, not just the first. The equals call runs first, so a null entry yields false
        // instead of throwing.
        if (!"".equals(data[0]) && data[0] != null)
            Glide.with(context).load(Services.getImageUrl(data[position])).apply(options).into(holder.iv);
        else holder.iv.setVisibility(View.GONE);
        // Reads the adapter position at tap time, so it stays correct after the data changes.
        holder.iv.setOnClickListener(v -> onPhoneClickLinstener.onClickLinstener(holder.getAdapterPosition(), holder.iv));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }

    public void setData(String[] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnPhoneClickLinstener(OnPhoneClickLinstener onPhoneClickLinstener) {
        this.onPhoneClickLinstener = onPhoneClickLinstener;
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        private RecyclerHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.item_image_iv);
        }
    }
}
