/*
 * Lists merchants with name, amount, logo and an open or resting status so the user can pick one;
 * only open merchants get a click action. setData appends entries and records check, the earlier
 * chosen position, whose row gets a checked icon on its full bind. Later selection changes arrive
 * as partial binds with an Integer payload, which set the check icon from isClick alone. A tap
 * hands the position, the row's check icon and the current isClick to the listener, which must be
 * set before rows are tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ChooseMerchantEntity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商户---休息中的商户不可点击
 */
public class ChooseMerchantRecyclerAdapter extends RecyclerView.Adapter<ChooseMerchantRecyclerAdapter.ViewHolder> {
    private List<ChooseMerchantEntity> data;
    private Context context;
    /**
     * An int value; any Integer payload takes the icon-only branch of onBindViewHolder.
     */
    public static int NOTICES_CHOOSE=100003;
    private OnItemClickListener onItemClickListener;
    private int isClick;
    private int check;//上次选中的位置
    /**
     * Shows the default_info image while a logo loads and when loading fails.
     */
    private RequestOptions options;

    public ChooseMerchantRecyclerAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
        options= new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_merchant, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Left empty because the payload override calls super, whose default forwards here, so binding
     * happens in that override.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payload) {
        super.onBindViewHolder(holder, position, payload);
        // Partial update: only the check icon changes, and the text, logo, colours and click
        // action stay from the full bind.
        if (payload.size() > 0 && payload.get(0) instanceof Integer) {
            if (position == isClick) {
                holder.check.setImageResource(R.drawable.ic_check);
            } else {
                holder.check.setImageResource(R.drawable.ic_uncheck);
            }
        } else {

            final ChooseMerchantEntity entity = data.get(position);

            //还原到之前的状态
            if (check == position) {
                if (check != -1) {
                    holder.check.setImageResource(R.drawable.ic_check);
                }
            }

            holder.title.setText(entity.getRetailerName());
            holder.price.setText(String.valueOf(entity.getMONEY()));
            // Glide loads the logo URL built by Services.getImageUrl into the image view
            // asynchronously, with the placeholder options above.
            Glide.with(context).load(Services.getImageUrl(entity.getLogo())).apply(options).into(holder.image);

            if (entity.isSTATUS()) {
                holder.itemView.setOnClickListener(v -> onMerchantClick(position, holder, v));
                holder.con.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.status.setText("营业中");
                holder.status.setTextColor(Color.parseColor("#1FB79F"));
            } else {
                // Resting merchants get no click listener, so tapping them does nothing.
                holder.con.setBackgroundColor(Color.parseColor("#F2F2F2"));
                holder.status.setText("休息中");
                holder.status.setTextColor(Color.parseColor("#8C8C8C"));
            }
            // Keeps this holder out of the recycled pool.
            holder.setIsRecyclable(false);
        }
    }

    private void onMerchantClick(int position, ViewHolder holder, View v) {
        onItemClickListener.onItemClick(position,holder.check,isClick);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setIsClick(int position) {
        isClick = position;
    }

    public void setData(List<ChooseMerchantEntity> list, int check) {
        // Adds to what is already held rather than replacing it, so calling this again with the
        // same list shows each entry twice.
        data.addAll(list);
        this.check = check;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, status;
        ImageView image, check;
        ConstraintLayout con;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_title);
            price = itemView.findViewById(R.id.text_price);
            image = itemView.findViewById(R.id.image);
            check = itemView.findViewById(R.id.check_box);
            status = itemView.findViewById(R.id.text_status);
            con = itemView.findViewById(R.id.con);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position,ImageView item,int isClick);
    }
}
