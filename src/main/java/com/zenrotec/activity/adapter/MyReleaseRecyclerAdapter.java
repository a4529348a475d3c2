/*
 * Lists the user's own published house listings, both rentals and sales. Each row has
 * certification badges, price, status, a community/area line, and share, edit and delete actions.
 * All three action taps go to one OnItemClickListener, which tells them apart by the View it
 * receives. Tapping the row itself opens a rent or sell detail screen chosen by rental type. One
 * StringBuilder field is reused across binds to build the info line.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zenrotec.activity.homelease.HomeLeaseRentInfoActivity;
import com.zenrotec.activity.homelease.HomeLeaseSellInfoActivity;
import com.zenrotec.entities.HouseMyRentEntity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseRecyclerAdapter extends RecyclerView.Adapter<MyReleaseRecyclerAdapter.ViewHolder> {

    private List<HouseMyRentEntity> data = new ArrayList<>();
    private Context context;
    private RequestOptions options;
    private OnItemClickListener mItemClickListener;
    /**
     * Shared by every bind and emptied before each use, so it holds only the current row's text.
     */
    private StringBuilder sb = new StringBuilder();

    public MyReleaseRecyclerAdapter(Context context) {
        this.context = context;
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<HouseMyRentEntity> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyReleaseRecyclerAdapter.ViewHolder holder, final int position) {

        HouseMyRentEntity item = data.get(position);
        // "0" shows only the personal badge and "1" shows the certification and real-house badges.
        // Any other value sets no visibility, so the badges stay as a recycled holder last had
        // them.
        if ("0".equals(item.getPAuth())) {//未认证
            holder.text_certification.setVisibility(View.GONE);
            holder.text_realhouse.setVisibility(View.GONE);
            holder.text_personhouse.setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getPAuth())) {//已认证
            holder.text_personhouse.setVisibility(View.GONE);
            holder.text_certification.setVisibility(View.VISIBLE);
            holder.text_realhouse.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(Services.getImageUrl(item.getImage())).apply(options).into(holder.image);
        holder.text_title.setText(item.getTitle());

        // Rental type 0 drops the last three characters of the price and adds a per-month unit,
        // e.g. "2500.00" (length 7) becomes substring(0, 4) = "2500". The price must be at least
        // three characters long.
        if (item.getRentalType() == 0) {
            holder.text_rent.setText(item.getPrice().substring(0, item.getPrice().length() - 3));
            holder.text_renttype.setText("元/月");
        } else if (item.getRentalType() == 1) {
            holder.text_rent.setText(item.getPrice());
            holder.text_renttype.setText("");
        }

        holder.text_ispush.setText(item.getStatusText());
        sb.delete(0, sb.length());
        sb.append(item.getCommunityName())
                .append(" | ")
                .append(item.getAcreage())
                .append("㎡");
        // Produces text such as "Name | 80㎡" from the community name and acreage.
        holder.text_info.setText(sb);
        if (item.isShare()) {
            holder.text_share.setVisibility(View.VISIBLE);
        } else {
            holder.text_share.setVisibility(View.GONE);
        }
        // Status 1 labels the button as republish; every other status labels it as edit.
        if (item.getStatus() == 1) {
            holder.text_edit.setText("重新发布");
        } else {
            holder.text_edit.setText("编辑");
        }
        // All three actions carry the same position and differ only in the view passed, so the
        // receiver must switch on the view's id.
        holder.text_delete.setOnClickListener(v -> dispatchDeleteClick(position, v));
        holder.text_edit.setOnClickListener(v -> dispatchEditClick(position, v));
        holder.text_share.setOnClickListener(v -> dispatchShareClick(position, v));
        // The entity is captured directly rather than looked up by position, so the detail always
        // matches what this bind displayed.
        holder.itemView.setOnClickListener(v -> openDetail(item, v));
    }

    @NonNull
    @Override
    public MyReleaseRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyReleaseRecyclerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myrelease, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text_title;
        TextView text_info;
        TextView text_certification;
        TextView text_realhouse;
        TextView text_personhouse;
        TextView text_rent;
        TextView text_ispush;
        TextView text_renttype;
        TextView text_delete;
        TextView text_edit;
        TextView text_share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text_title = itemView.findViewById(R.id.text_title);
            text_info = itemView.findViewById(R.id.text_info);
            text_certification = itemView.findViewById(R.id.text_certification);
            text_realhouse = itemView.findViewById(R.id.text_realhouse);
            text_personhouse = itemView.findViewById(R.id.text_personhouse);
            text_rent = itemView.findViewById(R.id.text_rent);
            text_ispush = itemView.findViewById(R.id.text_ispush);
            text_renttype = itemView.findViewById(R.id.text_renttype);
            text_delete = itemView.findViewById(R.id.text_delete);
            text_edit = itemView.findViewById(R.id.text_edit);
            text_share = itemView.findViewById(R.id.text_share);
        }
    }

    /**
     * 删除操作
     */
    private void dispatchDeleteClick(int position, View v) {
        // Called without a null check, so setItemClickListener must run before any action is
        // tapped.
        mItemClickListener.onItemClick(v, position);
    }

    /**
     * 编辑操作
     */
    private void dispatchEditClick(int position, View v) {
        mItemClickListener.onItemClick(v, position);
    }

    /**
     * 分享操作
     */
    private void dispatchShareClick(int position, View v) {
        mItemClickListener.onItemClick(v, position);
    }

    //条目的点击
    public interface OnItemClickListener {
        /**
         * Receives the tapped action view and the row position for delete, edit and share taps.
         */
        void onItemClick(View view, int pos);
    }

    /**
     * Rental type 0 opens the rent detail with isRent true, and type 1 opens the sell detail with
     * isRent false. Both pass the listing id and isPush true, and any other type does nothing.
     * Activities are started from the adapter's context, which therefore needs to be an Activity
     * context.
     */
    private void openDetail(HouseMyRentEntity item, View v) {
        if (item.getRentalType() == 0) {
            Intent intent = new Intent(context, HomeLeaseRentInfoActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("isRent", true);
            intent.putExtra("isPush", true);
            context.startActivity(intent);
        } else if (item.getRentalType() == 1) {
            Intent intent = new Intent(context, HomeLeaseSellInfoActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("isRent", false);
            intent.putExtra("isPush", true);
            context.startActivity(intent);
        }
    }

}
