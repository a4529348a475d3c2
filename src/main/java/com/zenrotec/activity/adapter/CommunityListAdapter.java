/*
 * Shows info entries as a cover image, a title and a created date, loads covers with Glide, and
 * reports row taps by position. Entries without a cover get the default image directly instead of
 * a network load. setData keeps the caller's list by reference, so a later clear empties that same
 * list.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.InfoBarData;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.ViewHolder>{
    private List<InfoBarData> data=new ArrayList<>();
    private Context context;
    /**
     * Built once and reused: the same default image acts as placeholder while loading and as
     * fallback when a load fails.
     */
    private RequestOptions options;
    private OnItemClickListener mItemClickListener;

    public CommunityListAdapter(Context context) {
        this.context = context;
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item_info_bar_cover);
            title = (TextView)itemView.findViewById(R.id.tv_item_info_bar_title);
            date = (TextView)itemView.findViewById(R.id.tv_item_info_bar_date);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_bar,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InfoBarData entity = data.get(position);
        holder.title.setText(entity.Title);
        holder.date.setText(entity.Created);
        // A null or empty cover skips the load entirely.
        if(!TextUtils.isEmpty(entity.Cover)) {
            Glide.with(context).load(Services.getImageUrl(entity.Cover)).apply(options).into(holder.image);
        }else{
            // Cancels any pending load on this recycled view first, so a slow request for an
            // earlier row cannot later overwrite the default image.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.mipmap.default_info);
        }
        // Keeps the position from bind time.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position,view));
    }

    public void setData(List<InfoBarData> data) {
        // No copy is made; the adapter and the caller share one list from here on.
        this.data = data;
        notifyDataSetChanged();
    }

    private void dispatchItemClick(int position,View view){
        // The listener has to be set before the first tap.
        mItemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void clear() {
        // After setData this empties the caller's list too, since it is the same object.
        data.clear();
        notifyDataSetChanged();
    }
}
