/*
 * Shows the goods lines of an order detail, each with a name, specification, quantity such as
 * "x2", image and a price whose last three characters are drawn smaller. setData appends to the
 * held list instead of replacing it, so every batch passed in stays on screen. Tapping a row hands
 * that line's GID to the listener. The StringBuilder and SpannableStringBuilder are shared by all
 * rows and emptied after each text is set.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.OD;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.ViewHolder> {
    /**
     * Starts as an empty list owned by the adapter, so setData can append to it right away.
     */
    private List<OD> data = new ArrayList<>();
    private int type;
    private Context context;
    private RequestOptions options;
    private OnItemClickListener onItemClickListener;
    private StringBuilder sb = new StringBuilder();
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private DecimalFormat decimalFormat;
    private AbsoluteSizeSpan span;

    public OrderInfoAdapter(Context context) {
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        // Size for the decimal part of prices: 12 dp converted to pixels.
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12));
    }

    private void onItemClicked(OD data, View v) {
        onItemClickListener.onItemClickListener(data.GID);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<OD> data) {
        // Appends rather than replaces; two calls with three lines each give six rows.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OD odBean = data.get(position);
        holder.content.setText(odBean.GN);
        builder.append("￥").append(decimalFormat.format(odBean.getGP()));
        // Span over the last three characters: getGP() = 99.9 formats as "99.90", giving "￥99.90"
        // with ".90" smaller.
        builder.setSpan(span, builder.length() - 3, builder.length(), 0);
        holder.price.setText(builder);
        builder.delete(0, builder.length());
        //规格名称
        holder.standard.setText(odBean.GTN);
        // Makes sure the quantity text starts from an empty builder.
        sb.delete(0, sb.length());
        //数量
        holder.amount.setText(sb.append("x").append(odBean.N));
        sb.delete(0, sb.length());
        if (!TextUtils.isEmpty(odBean.GI)) {
            Glide.with(context).load(Services.getImageUrl(odBean.GI)).apply(options).into(holder.image);
        } else {
            // Cancels any pending Glide load on this recycled view so it cannot later replace the
            // default goods image.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.mipmap.default_goods);
        }
        // The bound OD object is captured, so a click reports the GID of the line this holder
        // showed when it was bound.
        holder.itemView.setOnClickListener(view -> onItemClicked(odBean, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_child, parent, false);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView content, standard, price, amount, text;
        ImageView image;

        public ViewHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            standard = v.findViewById(R.id.standard);
            price = v.findViewById(R.id.price);
            amount = v.findViewById(R.id.amount);
            image = v.findViewById(R.id.image);
            text = v.findViewById(R.id.text);
        }
    }


    public interface OnItemClickListener {
        void onItemClickListener(String id);
    }
}
