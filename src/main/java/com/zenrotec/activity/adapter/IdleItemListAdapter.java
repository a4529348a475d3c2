/*
 * Shows FreaMarket listings as item_idleitem rows, each with a title, a price, an address and a
 * cover image loaded by Glide. setData appends to the held rows and clear empties them, and each
 * triggers a full redraw. Tapping a row hands its position to the listener set through
 * setOnItemClickLinstener.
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
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.FreaMarket;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class IdleItemListAdapter extends RecyclerView.Adapter<IdleItemListAdapter.ViewHolder> {
    private Context context;
    private List<FreaMarket> data = new ArrayList<>();
    private OnItemClickLinstener onItemClickLinstener;
    private RequestOptions options;
    public IdleItemListAdapter(Context context){
        this.context = context;
        // The default_info image is shown while a cover loads and also replaces a cover that fails
        // to load.
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_idleitem, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The listener must be registered before any tap, because it is called without a null check.
     */
    private void dispatchItemClick(int position, View view) {
        onItemClickLinstener.onItemClickLinstener(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FreaMarket freaMarket = data.get(position);
        holder.title.setText(freaMarket.getTitle());
        // The price goes through String.valueOf, so setText receives text rather than a number.
        holder.price.setText(String.valueOf(freaMarket.getPrice()));
        holder.local.setText(freaMarket.getAddress());
        // The cover value passes through Services.getImageUrl before Glide loads it into this
        // holder's ImageView, replacing any request left from a recycled row.
        Glide.with(context).load(Services.getImageUrl(freaMarket.getCover())).apply(options).into(holder.image);
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Adds to the current rows rather than replacing them, and a null argument makes addAll throw.
     */
    public void setData(List<FreaMarket> datas) {
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickLinstener {
        void onItemClickLinstener(int position);
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickLinstener = onItemClickLinstener;
    }

    /**
     * Empties the rows so that the next setData call fills the list afresh.
     */
    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title, price,local;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_title);
            image = itemView.findViewById(R.id.image);
            price = itemView.findViewById(R.id.text_price);
            local=itemView.findViewById(R.id.text_local);
        }
    }
}
