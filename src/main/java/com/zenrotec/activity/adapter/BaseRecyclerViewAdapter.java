/*
 * Generic RecyclerView adapter over a caller-supplied list. It inflates one layout per row into a
 * RecyclerViewHolder and hands each bound item to the subclass's onBindData. setData, clear and
 * clearOne edit that same list and then call notifyDataSetChanged, so every row rebinds.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** 通用 RecyclerView 适配器：子类只绑定一行 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected Context context;
    /**
     * The list passed in is kept, not copied, and must not be null: getItemCount and
     * onBindViewHolder read it directly.
     */
    protected List<T> data;
    private final int itemLayoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> data, int itemLayoutId) {
        this.context = context;
        this.data = data;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        onBindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract void onBindData(RecyclerViewHolder holder, T item, int position);

    /** Appends the rows. */
    public void setData(List<T> list) {
        if (list != null) {
            // A null list adds nothing but still triggers a full rebind.
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /** Removes one row; all rows rebind, as the row listeners hold their bind-time positions. */
    public void clearOne(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }
}
