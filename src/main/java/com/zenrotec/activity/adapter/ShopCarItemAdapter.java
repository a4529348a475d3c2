/*
 * Renders one group's entries in the cart: image, name, spec text, price, quantity controls, a
 * state badge and a check mark. Each bind first sorts the entry into available, out of stock
 * (getISKC()) or unavailable (any of getISNU(), getISUD(), getISXJ()) and styles it; outside edit
 * mode it also forces unavailable and out-of-stock entries to unchecked. Check, quantity and row
 * taps are sent to ShopCarActivity by casting the context, so the adapter must be created with
 * that activity. Check taps report the group position given at construction so the activity can
 * act on that group.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.mall.ShopCarActivity;
import com.zenrotec.entities.SD;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 二级联动的内嵌逻辑
 */
public class ShopCarItemAdapter extends RecyclerView.Adapter<ShopCarItemAdapter.ViewHolder> {
    private List<SD> data;
    private Context context;
    private DecimalFormat decimalFormat;
    /**
     * A single 12dp size span reused for every price; it covers the last three characters of the
     * price text.
     */
    private AbsoluteSizeSpan span;
    /**
     * Scratch buffer shared by all binds; each bind fills it, shows it and empties it.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private RequestOptions options;
    private int groupPosition;
    /**
     * When true (edit mode), entries keep their check state whatever their stock or availability,
     * and any entry can be toggled.
     */
    private boolean isDelete = false;

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * groupPosition is fixed for the life of the instance; ShopCarGroupAdapter builds a new one
     * when a holder moves to another group.
     */
    ShopCarItemAdapter(Context context, List<SD> data, int groupPosition, boolean flag) {
        this.context = context;
        this.data = data;
        this.groupPosition = groupPosition;
        this.isDelete = flag;
        this.options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
        decimalFormat = new DecimalFormat("0.00");
        span = new AbsoluteSizeSpan(Utility.dip2px(context, 12));
    }

    /**
     * Only stores the flag; the owner calls setData next, and that rebind applies it.
     */
    public void setCanDelect(boolean flag) {
        this.isDelete = flag;
    }

    public void setData(List<SD> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopCarItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopCarItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopcar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCarItemAdapter.ViewHolder holder, int position) {
        final SD sd = data.get(position);
        //先判断商品是否失效等等
        if (!isDelete) {    //非编辑状态
            if (!sd.getISNU() && !sd.getISUD() && !sd.getISXJ()) { //已经上架
                if (sd.getISKC()) { //没库存
                    holder.state.setImageResource(R.drawable.ic_soldout);
                    holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
                    sd.setIsChecked(false);
                } else {
                    holder.state.setImageDrawable(null);
                    holder.check.setClickable(true);
                    holder.con_main.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } else {    //已经下架
                holder.state.setImageResource(R.drawable.ic_alreadydowm);
                holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
                sd.setIsChecked(false);
            }
        } else {    //编辑状态
            if (!sd.getISNU() && !sd.getISUD() && !sd.getISXJ()) { //已经上架
                if (sd.getISKC()) { //没库存
                    holder.state.setImageResource(R.drawable.ic_soldout);
                    holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
                } else {
                    holder.state.setImageDrawable(null);
                    holder.check.setClickable(true);
                    holder.con_main.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } else {    //已经下架
                holder.state.setImageResource(R.drawable.ic_alreadydowm);
                holder.con_main.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        }


        if (sd.getIsChecked()) {
            holder.check.setImageResource(R.drawable.ic_check);
        } else {
            holder.check.setImageResource(R.drawable.ic_uncheck);
        }

        holder.check.setOnClickListener((view) -> {
            // In edit mode any entry toggles. Otherwise only available, in-stock entries respond
            // and other taps do nothing. In both cases the activity receives the group position,
            // not the entry position.
            if (isDelete == true) { //编辑状态
                if (sd.getIsChecked()) {    //已选中 -> 未选中
                    sd.setIsChecked(false);
                } else {    //未选中 -> 已选中
                    sd.setIsChecked(true);
                }
                ((ShopCarActivity) context).OnCheckListener(groupPosition);
            } else {    // 正常状态
                if (!sd.getISNU() && !sd.getISUD() && !sd.getISXJ()) { //已经上架
                    if (!sd.getISKC()) {    //有库存
                        if (sd.getIsChecked()) {    //已选中 -> 未选中
                            sd.setIsChecked(false);
                        } else {    //未选中 -> 已选中
                            sd.setIsChecked(true);
                        }
                        ((ShopCarActivity) context).OnCheckListener(groupPosition);

                    }
                }
            }
        });

        Glide.with(context)
                .load(Services.getImageUrl(sd.getGI()))
                .apply(options)
                .into(holder.image);
        // Example: getGGP() of 12.5 formats as "12.50", so the builder holds "￥12.50" (6
        // characters) and the span covers ".50"; the "0.00" pattern keeps exactly two decimals, so
        // the last three characters are the point and the two digits after it.
        builder.append("￥").append(decimalFormat.format(sd.getGGP()));
        builder.setSpan(span, builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.univalent.setText(builder);
        holder.content.setText(sd.getGN());
        holder.standard.setText(sd.getGGN());
        // Emptied after setText so the next bind starts from a blank buffer and does not append to
        // this price.
        builder.delete(0, builder.length());
        holder.quantity.setText(String.valueOf(sd.getN()));
        if (sd.getN() <= 1) {
            holder.less.setImageResource(R.drawable.ic_gray_less);
            holder.less.setClickable(false);
        } else {
            holder.less.setImageResource(R.drawable.ic_black_less);
            holder.less.setClickable(true);
        }


        // The quantity buttons and the row tap are wired only for available, in-stock entries. The
        // boolean tells the activity true for decrease and false for increase, and the quantity
        // and button views are passed so it can update them in place.
        if (!sd.getISNU() && !sd.getISUD() && !sd.getISXJ() && !sd.getISKC()) {
            holder.less.setOnClickListener((view) -> {
                ((ShopCarActivity) context).OnAddClickListener(sd, true, holder.quantity, holder.less, holder.add);
            });

            holder.add.setOnClickListener((view -> {
                ((ShopCarActivity) context).OnAddClickListener(sd, false, holder.quantity, holder.less, holder.add);
            }));
            holder.itemView.setOnClickListener(view -> {
                ((ShopCarActivity) context).OnItemClickListener(sd.getGID());
            });
        }
        // Keeps this holder out of RecyclerView's recycled pool, so it is not handed to another
        // position after scrolling off.
        holder.setIsRecyclable(false);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView check;
        ImageView image;
        ImageView less;
        ImageView add;
        TextView content;
        TextView standard;
        TextView univalent;
        TextView quantity;
        ImageView state;
        ConstraintLayout con_main;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.image_item_check);
            image = itemView.findViewById(androidx.camera.view.R.id.image);
            state = itemView.findViewById(R.id.image_state);
            content = itemView.findViewById(androidx.camera.view.R.id.content);
            standard = itemView.findViewById(R.id.standard);
            univalent = itemView.findViewById(R.id.univalent);
            less = itemView.findViewById(R.id.less);
            quantity = itemView.findViewById(R.id.quantity);
            add = itemView.findViewById(androidx.appcompat.R.id.add);
            con_main = itemView.findViewById(R.id.con_main);
        }
    }
}
