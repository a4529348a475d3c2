/*
 * Feeds a RecyclerView grid of picked images, followed by one trailing add slot while the list is
 * shorter than maxImage. Callers replace the whole list through setChange or setData. Each bind
 * treats a string containing a dot as a local file and any other string as a key passed through
 * Services.getImageUrl. After setData, local-file items past LastDataSize are handed to
 * OnLoadListener together with their overlay and text views. After setChange, every local file is
 * drawn with the failed-upload prompt instead. Taps on image cells and on the add slot both reach
 * OnItemClickListener, told apart by its isAdd argument.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * Image strings in display order; the entry at index 0 is the one drawn with the cover badge.
     */
    private LinkedList<String> data = new LinkedList<String>();
    private Context context;
    /**
     * Upper bound on the number of cells; once the list reaches it, the add slot is no longer
     * counted.
     */
    private int maxImage;
    private OnLoadListener onLoadListener;
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * True after setData and false after setChange; it chooses which branch onBindViewHolder uses
     * for local files.
     */
    private boolean isAdd;
    /**
     * Set by setData; positions up to and including this value count as earlier items, and later
     * positions count as new.
     */
    private int LastDataSize;


    public interface OnItemClickListener {
        void onItemClickListener(int postion, TextView textView, View view_shadow, ImageView imageView, boolean isAdd);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int postion, TextView textView);
    }

    public interface OnLoadListener {
        void onLoadListener(int postion, TextView textView, View view_shadow, ImageView imageView, String string);
    }

    public ImageAdapter(Context context, int maxImage) {
        this.context = context;
        this.maxImage = maxImage;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public int getItemCount() {
        // Example with maxImage 9: 0 items give 1 cell (just the add slot), 3 items give 4, and 9
        // or more give 9 with no add slot, so entries beyond maxImage are never shown.
        return data.size() < maxImage ? data.size() == 0 ? 1 : data.size() + 1 : maxImage;
    }

    /**
     * Replaces the list and turns off the new-item path, so every local-file entry is drawn with
     * the failed-upload text.
     */
    public void setChange(LinkedList<String> appendData) {
        isAdd = false;
        data.clear();
        data.addAll(appendData);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and records how many entries came before; with LastDataSize 2, positions 0
     * to 2 are treated as earlier and 3 onward as new.
     */
    public void setData(List<String> appendData, int LastDataSize) {
        isAdd = true;
        this.LastDataSize = LastDataSize;
        data.clear();
        data.addAll(appendData);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Positions inside the list are images, and the one just past the end is the add slot. The
        // lambdas below capture the bind-time position, which stays current because every data
        // change goes through notifyDataSetChanged.
        if (data.size() > position) {
            String s = data.get(position);
            if (position == 0) {
                holder.image_cover.setVisibility(View.VISIBLE);
            } else {
                holder.image_cover.setVisibility(View.INVISIBLE);
            }
            holder.image_close.setVisibility(View.VISIBLE);
            holder.image_close.setOnClickListener(v -> onDeleteClickListener.onDeleteClick(position, holder.textView));

            if (isAdd) {
                // New entries: local files get the progress overlay and are passed to
                // OnLoadListener with their views and path, while server images hide the overlay
                // and text.
                if (LastDataSize + 1 <= position) {
                    if (s.contains(".")) {
                        Glide.with(context).load(new File(s)).into(holder.image_main);
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.progress.setScaleY(1f);
                        holder.itemView.setOnClickListener(v ->
                                onItemClickListener.onItemClickListener(position, holder.textView, holder.progress, holder.image_main, false));
                        onLoadListener.onLoadListener(position, holder.textView, holder.progress, holder.image_main, s);
                    } else {
                        Glide.with(context).load(Services.getImageUrl(s)).into(holder.image_main);
                        holder.progress.setVisibility(View.GONE);
                        holder.textView.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v ->
                                onItemClickListener.onItemClickListener(position, holder.textView, holder.progress, holder.image_main, false));
                    }
                } else {
                    // Earlier entries that are still local files show the overlay and the
                    // failed-upload prompt; server entries show the plain image.
                    if (s.contains(".")) {
                        Glide.with(context).load(new File(s)).into(holder.image_main);
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.progress.setScaleY(1f);
                        holder.textView.setVisibility(View.VISIBLE);
                        holder.textView.setText(" 上传失败     点击重新上传");
                        holder.itemView.setOnClickListener(v ->
                                onItemClickListener.onItemClickListener(position, holder.textView, holder.progress, holder.image_main, false));
                    } else {
                        Glide.with(context).load(Services.getImageUrl(s)).into(holder.image_main);
                        holder.progress.setVisibility(View.GONE);
                        holder.textView.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v ->
                                onItemClickListener.onItemClickListener(position, holder.textView, holder.progress, holder.image_main, false));
                    }
                }
            } else {
                if (s.contains(".")) {
                    Glide.with(context).load(new File(s)).into(holder.image_main);
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.progress.setScaleY(1f);
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.textView.setText(" 上传失败     点击重新上传");
                } else {
                    Glide.with(context).load(Services.getImageUrl(s)).into(holder.image_main);
                    holder.progress.setVisibility(View.GONE);
                    holder.textView.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClickListener(position, holder.textView, holder.progress, holder.image_main, false));
            }
        } else {
            holder.image_cover.setVisibility(View.INVISIBLE);
            holder.image_close.setVisibility(View.INVISIBLE);
            // Cancels any pending Glide load into this recycled view so it cannot overwrite the
            // add-slot picture set next.
            Glide.with(context).clear(holder.image_main);
            holder.image_main.setImageResource(R.mipmap.bg_addimage);
            holder.progress.setVisibility(View.INVISIBLE);
            holder.textView.setVisibility(View.INVISIBLE);
            // Only the add slot reports isAdd as true; every image cell passes false.
            holder.itemView.setOnClickListener(v ->
                    onItemClickListener.onItemClickListener(position, holder.textView, holder.progress, holder.image_main, true));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageprogress, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Caches the item_imageprogress views; progress holds the view_shadow overlay and textView is
     * textView1.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_main;
        ImageView image_close;
        ImageView image_cover;
        View progress;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            image_main = (ImageView) itemView.findViewById(R.id.image_main);
            image_close = (ImageView) itemView.findViewById(R.id.image_close);
            image_cover = (ImageView) itemView.findViewById(R.id.image_cover);
            progress = (View) itemView.findViewById(R.id.view_shadow);
            textView = (TextView) itemView.findViewById(R.id.textView1);
        }
    }
}
