/*
 * Lists the lines of one order inside a parent list, in a mode fixed at construction. Type 1 shows
 * the order's ODS service entries, any other type counts the OD goods entries, and type 2 binds
 * those goods entries. Each row gets a name, a specification, a quantity such as "x2" and a price
 * whose last three characters are drawn smaller. One StringBuilder and one SpannableStringBuilder
 * are reused by every bind and emptied after each text is set. A click reports the parent order's
 * position given to the constructor, not the row index, and only type 2 rows get a click listener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.zenrotec.entities.Orders;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;

public class OrderChildAdapter extends RecyclerView.Adapter<OrderChildAdapter.ViewHolder> {
    private Context context;
    private Orders data;
    //类型标识
    private int type;
    /**
     * Index of the parent order this adapter belongs to; onItemClicked reports this value.
     */
    private int position;
    private RequestOptions options;
    private OnItemClickListener onItemClickListener;
    private StringBuilder sb = new StringBuilder();
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Size span for the decimal part of prices: 12 dp converted to pixels, because
     * AbsoluteSizeSpan's int constructor takes pixels.
     */
    private AbsoluteSizeSpan span;
    private DecimalFormat decimalFormat;

    /**
     * Package-private, so instances are built inside this package from an order, its mode and the
     * order's position.
     */
    OrderChildAdapter(Context context, Orders data, int type, int position) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.position = position;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12));
    }

    private void onItemClicked(View v) {
        onItemClickListener.onItemClickListener(position);

    }

    @Override
    public int getItemCount() {
        // Mode 1 counts the service entries; every other mode counts the goods entries.
        return type == 1 ? data.ODS.size() : data.OD.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (type == 1) {
            Orders.ODSBean odsBean = data.ODS.get(position);
            holder.content.setText(odsBean.SN);
            // The fixed label "服务时间：" ("service time:") is set only on service rows.
            holder.text.setText("服务时间：");
            //规格名称
            holder.standard.setText(odsBean.SM);
            sb.delete(0, sb.length());
            // The "0.00" pattern always ends with a point and two digits, so the span over the
            // last three characters covers exactly those. For example, P = 12.5 gives "￥12.50" of
            // length 6, and the span runs from 3 to 6 over ".50".
            builder.append("￥").append(decimalFormat.format(odsBean.P));
            builder.setSpan(span, builder.length() - 3, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.price.setText(builder);
            // Empties the shared builder so the next row's price starts from nothing.
            builder.delete(0, builder.length());
            //数量
            holder.amount.setText(sb.append("x").append(odsBean.T));
            sb.delete(0, sb.length());
            if (!TextUtils.isEmpty(odsBean.SI)) {
                Glide.with(context).load(Services.getImageUrl(odsBean.SI)).apply(options).into(holder.image);
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, which
                // could otherwise replace the default image when it finishes.
                Glide.with(context).clear(holder.image);
                holder.image.setImageResource(R.mipmap.default_goods);
            }
        } else if (type == 2) {
            OD odBean = data.OD.get(position);
            holder.content.setText(odBean.GN);
            // Same price layout as service rows: getGP() = 8 gives "￥8.00", with ".00" drawn
            // smaller.
            builder.append("￥").append(decimalFormat.format(odBean.getGP()));
            builder.setSpan(span, builder.length() - 3, builder.length(), 0);
            holder.price.setText(builder);
            builder.delete(0, builder.length());
            //规格名称
            holder.standard.setText(odBean.GTN);
            sb.delete(0, sb.length());
            //数量
            holder.amount.setText(sb.append("x").append(odBean.N));
            sb.delete(0, sb.length());
            if (!TextUtils.isEmpty(odBean.GI)) {
                Glide.with(context).load(Services.getImageUrl(odBean.GI)).apply(options).into(holder.image);
            }else {
                Glide.with(context).clear(holder.image);
                holder.image.setImageResource(R.mipmap.default_goods);
            }
            // Only goods rows get a click handler, and it reports the parent order's position.
            holder.itemView.setOnClickListener(view -> onItemClicked(view));
        }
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
        void onItemClickListener(int position);
    }
}
