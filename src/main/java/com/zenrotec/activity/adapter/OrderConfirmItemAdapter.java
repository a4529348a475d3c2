/*
 * Draws the item rows nested inside one order-confirmation card, one row per RS entry, each with
 * an image, name, specification, price and count. OrderConfirmAdapter builds a new instance on
 * each bind, passing the sub-order's RS list. The price is built in a reused
 * SpannableStringBuilder with its last three characters made smaller. The same builder then
 * carries the count text, so it is emptied after each use.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.zenrotec.entities.RS;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.List;

public class OrderConfirmItemAdapter extends RecyclerView.Adapter<OrderConfirmItemAdapter.ViewHolder> {
    private Context context;
    private List<RS> data;
    private RequestOptions options;
    /**
     * Shared by every row for both the price and the count text, and emptied after each setText.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private DecimalFormat decimalFormat;
    private AbsoluteSizeSpan span;

    OrderConfirmItemAdapter(Context context, List<RS> data) {
        this.context = context;
        this.data = data;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        // Makes the decimal part of prices 12 dp tall, converted to pixels for AbsoluteSizeSpan.
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RS rs = data.get(position);
        // The image is requested for every row; the options show default_info while loading and
        // when the load fails.
        Glide.with(context).load(Services.getImageUrl(rs.getGI())).apply(options).into(holder.image);
        holder.content.setText(rs.getGN());
        holder.standard.setText(rs.getGGN());
        builder.append("￥").append(decimalFormat.format(rs.getGP()));
        // "0.00" keeps two decimals, so the last three characters are the point and the decimals:
        // GP = 8 gives "￥8.00" and the span covers ".00".
        builder.setSpan(span, builder.length() - 3, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.price.setText(builder);
        // Emptied before the builder is reused for the count text; GC = 3 then gives "x3".
        builder.delete(0, builder.length());
        holder.amount.setText(builder.append("x").append(String.valueOf(rs.getGC())));
        builder.delete(0, builder.length());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_confirm_child, parent, false);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView content, price, amount, standard;

        public ViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            content = v.findViewById(R.id.content);
            price = v.findViewById(R.id.price);
            amount = v.findViewById(R.id.amount);
            standard = v.findViewById(R.id.standard);
        }
    }
}
