/*
 * Shows a list of orders as RecyclerView rows, each holding a nested vertical list driven by an
 * OrderChildAdapter built for that row. Orders arrive through setData, which appends, and are
 * removed through clear. Each bind writes the item count, the total with smaller decimals, a fee
 * left over after item costs, and two action buttons whose text depends on the title fixed at
 * construction. Taps are forwarded as positions and type codes to two caller-supplied listeners,
 * and taps inside a child list come back to this adapter, which opens OrderInfoActivity.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.me.OrderInfoActivity;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderRecyclerAdapter extends RecyclerView.Adapter<OrderRecyclerAdapter.ViewHolder> implements OrderChildAdapter.OnItemClickListener {
    private List<Orders> data;
    private String title;
    private Context context;
    /**
     * Shared scratch buffer for row texts: each bind appends to it, passes it to setText and
     * empties it, so the next text starts from nothing.
     */
    private StringBuilder sb;

    private DecimalFormat decimalFormat;
    private SpannableStringBuilder builder;
    /**
     * Built once from 12dp converted to pixels, then reused on the price text of every row.
     */
    private AbsoluteSizeSpan span;

    //父类item点击事件
    private OnItemClickListener onItemClickListener;
    public static final int ITEM_TYPE = 100;

    //整个item点击事件
    private OnAllItemClickListener onAllItemClickListener;

    public OrderRecyclerAdapter(Context context, String title) {
        data = new ArrayList<>();
        this.context = context;
        sb = new StringBuilder();
        this.title = title;

        decimalFormat = new DecimalFormat("0.00");
        builder = new SpannableStringBuilder();

        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_order_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final Orders model = data.get(i);

        holder.shop.setText(model.BN);
        // The child adapter is created only the first time a holder is bound. It gets this row's
        // model and position, with mode 1 when OT is 1 and mode 2 otherwise, and later binds of
        // the same holder keep it.
        if (holder.adapter == null) {
            if (model.OT == 1)
                holder.adapter = new OrderChildAdapter(context, model, 1, i);
            else
                holder.adapter = new OrderChildAdapter(context, model, 2, i);
            holder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.rv.setAdapter(holder.adapter);
        }
        sb.append("共").append(String.valueOf(model.AC)).append("件商品，总计");
        holder.remark.setText(sb);
        sb.delete(0, sb.length());

        //价格设置
        builder.append("￥").append(decimalFormat.format(model.AM));
        // The span covers the last three characters, which the "0.00" pattern makes the point and
        // two decimals. For AM 12.5 the text is "￥12.50", length 6, so ".50" from 3 to 6 is drawn
        // at 12dp.
        builder.setSpan(span, builder.length() - 3, builder.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.allPrice.setText(builder);
        builder.delete(0, builder.length());

        // The fee is AM minus getGP() times getN() for each OD entry. With AM 30 and one entry of
        // 12.5 times 2 it is 5, shown as "(含配送费￥5.00)". A null list leaves all of AM as the fee.
        float peisong = model.AM;
        List<OD> list = model.OD;
        if (list != null) {
            for (OD od : list) {
                peisong = peisong - (od.getGP() * od.getN());
            }
        }
        sb.append("(含配送费￥").append(decimalFormat.format(peisong)).append(")");
        holder.end.setText(sb);
        sb.delete(0, sb.length());

        // Button text, visibility and background follow the constructor's title; a title matching
        // no case leaves both buttons untouched.
        switch (title) {
            case "待付款":
                holder.one.setText("删除订单");
                holder.two.setText("立即付款");
                holder.one.setVisibility(View.VISIBLE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_green_corner_4dip);
                break;
            case "已取消":
                holder.one.setText("联系商家");
                holder.one.setVisibility(View.VISIBLE);
                holder.two.setVisibility(View.GONE);
                break;
            case "已完成":
                holder.two.setText("联系商家");
                holder.one.setVisibility(View.GONE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_gray_line_4dp);

                break;
            case "待收货":
                holder.one.setText("联系商家");
                holder.two.setText("确认收货");
                holder.one.setVisibility(View.VISIBLE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_green_corner_4dip);
                break;
            case "待发货":
                holder.two.setText("联系商家");
                holder.one.setVisibility(View.GONE);
                holder.two.setVisibility(View.VISIBLE);
                holder.two.setBackgroundResource(R.drawable.bg_gray_line_4dp);
                break;
        }

        holder.itemView.setOnClickListener(v -> {
            onItemTypeZeroClick(i, v);
        });

        holder.shop.setOnClickListener(v -> {
            onShopClick(i, v);
        });

        holder.one.setOnClickListener(v -> onOneButtonClick(i, v));

        holder.two.setOnClickListener(v -> onTwoButtonClick(i, v));

        // A view holds one click listener, so this replaces the itemView listener set above, and a
        // tap on the row reports to onAllItemClickListener.
        holder.itemView.setOnClickListener(v -> onItemViewClick(i, v));

        // Taps inside the child list come back to onItemClickListener(int) of this adapter.
        holder.adapter.setOnItemClickListener(this);
        // Keeps the holder out of RecyclerView's recycled pool, so a holder and the child adapter
        // built for it are not handed to another row.
        holder.setIsRecyclable(false);
    }

    /**
     * Type codes sent to the listener are 0 here, 1 for the shop name, 2 for the first button and
     * 3 for the second. The listener must be set before any such tap, since it is called without a
     * null check.
     */
    private void onItemTypeZeroClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 0);
    }

    private void onShopClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 1);
    }

    private void onOneButtonClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 2);
    }

    private void onTwoButtonClick(int position, View v) {
        onItemClickListener.onItemClickListener(position, 3);
    }

    private void onItemViewClick(int position, View v) {
        onAllItemClickListener.onAllItemClickListener(position);
    }

    /**
     * Since setData appends, a caller replaces the contents by calling this first.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    /**
     * Opens order details for the order at position, passing OID as "id" and OVID as "type". An
     * order whose OD list is null or empty opens nothing.
     */
    @Override
    public void onItemClickListener(int position) {
        Orders model = data.get(position);
        List<OD> list = model.OD;
        if (list != null && list.size() != 0) {
            Intent intent = new Intent(context, OrderInfoActivity.class);
            intent.putExtra("id", model.OID);
            intent.putExtra("type", model.OVID);
            context.startActivity(intent);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView shop;
        TextView remark;
        RecyclerView rv;
        TextView one;
        TextView two;
        TextView end;
        TextView allPrice;

        private OrderChildAdapter adapter;

        public ViewHolder(View v) {
            super(v);

            shop = v.findViewById(R.id.shop_name);
            remark = v.findViewById(R.id.remark);

            one = v.findViewById(R.id.text_one);
            two = v.findViewById(R.id.text_two);
            rv = v.findViewById(R.id.rv);
            allPrice = v.findViewById(R.id.allprice);
            end = v.findViewById(R.id.end);
        }
    }

    /**
     * Receives a row position and the type code, 0 to 3, of the part tapped.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, int type);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends to the current list rather than replacing it, then redraws all rows.
     */
    public void setData(List<Orders> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnAllItemClickListener {
        void onAllItemClickListener(int position);
    }

    public void setOnAllItemClickListener(OrderRecyclerAdapter.OnAllItemClickListener onAllItemClickListener) {
        this.onAllItemClickListener = onAllItemClickListener;
    }
}
