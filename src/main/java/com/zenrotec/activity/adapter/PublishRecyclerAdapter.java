/*
 * Shows published items as cards with a cover image, title, date and share, edit and delete
 * actions, and reports taps to two listeners. setData appends data and clear empties it. The three
 * action buttons all go to the item click listener with the tapped View, position, Id and Type. A
 * tap elsewhere on the card goes to the view click listener with the same values.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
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
import com.zenrotec.entities.PublishEntity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class PublishRecyclerAdapter extends RecyclerView.Adapter<PublishRecyclerAdapter.ViewHolder> {

    private Context context;

    /**
     * Grows by appending; only clear() removes entries.
     */
    private List<PublishEntity> data = new ArrayList<>();

    private RequestOptions options;

    private OnItemClickListener mItemClickListener;

    private OnViewClickListener mViewClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos,String id,int type);
    }

    public interface OnViewClickListener {
        void onViewClick(View v, int pos, String id, int type);
    }

    /**
     * The same default image stands in while a cover loads and when loading fails.
     */
    public PublishRecyclerAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    /**
     * Share, edit and delete pass identical arguments, so the listener can tell them apart only by
     * the View it receives.
     */
    private void handleShare(int pos,PublishEntity entity, View v) {
        mItemClickListener.onItemClick(v,pos,entity.Id,entity.Type);
    }

    private void handleEdit(int pos,PublishEntity entity,View v) {
        mItemClickListener.onItemClick(v,pos,entity.Id,entity.Type);
    }

    private void handleDelete(int pos,PublishEntity entity,View v) {
        mItemClickListener.onItemClick(v,pos,entity.Id,entity.Type);
    }

    private void handleItemClick(int pos, PublishEntity entity, View v) {
        mViewClickListener.onViewClick(v,pos,entity.Id,entity.Type);
    }

    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends rather than replaces. Calling it twice with three items each leaves six rows, so a
     * caller refreshes by calling clear() first.
     */
    public void setData(List<PublishEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PublishEntity entity = data.get(position);

        // Glide loads the address that Services.getImageUrl returns for Cover into the cover view,
        // using the shared placeholder and error image.
        Glide.with(context)
                .load(Services.getImageUrl(entity.Cover))
                .apply(options)
                .into(holder.iv);

        // The badge shows only for Type 1. BarType 0 picks ic_privide, BarType 1 picks ic_need,
        // and any other pair hides the badge with GONE.
        if (entity.Type==1 && entity.BarType==0){
            holder.iv_type.setVisibility(View.VISIBLE);
            holder.iv_type.setImageResource(R.drawable.ic_privide);
        }else if (entity.Type==1 && entity.BarType==1){
            holder.iv_type.setVisibility(View.VISIBLE);
            holder.iv_type.setImageResource(R.drawable.ic_need);
        }else{
            holder.iv_type.setVisibility(View.GONE);
        }

        // Type 1 items get no edit action; every other Type shows it.
        if (entity.Type==1){
            holder.tv_edit.setVisibility(View.GONE);
        }else{
            holder.tv_edit.setVisibility(View.VISIBLE);
        }
        holder.tv_title.setText(entity.Title);
        holder.tv_date.setText(entity.DateTime);

        // Listeners are set on every bind, so a recycled card reports its current entity rather
        // than the one it showed before.
        holder.tv_share.setOnClickListener(v -> handleShare(position,entity, v));

        holder.tv_edit.setOnClickListener(v -> handleEdit(position,entity,v));

        holder.tv_delete.setOnClickListener(v -> handleDelete(position,entity,v));

        holder.itemView.setOnClickListener(v -> handleItemClick(position, entity, v));
    }


    @NonNull
    @Override
    public PublishRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_publish, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv,iv_type;

        TextView tv_title;

        TextView tv_date;

        TextView tv_share;
        TextView tv_edit;
        TextView tv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_info_bar_cover);
            tv_title = itemView.findViewById(R.id.tv_item_info_bar_title);
            iv_type = itemView.findViewById(R.id.iv_item_info_type);
            tv_date = itemView.findViewById(R.id.tv_item_info_bar_date);
            tv_delete = itemView.findViewById(R.id.text_delete);
            tv_edit = itemView.findViewById(R.id.text_edit);
            tv_share = itemView.findViewById(R.id.text_share);
        }
    }
}
