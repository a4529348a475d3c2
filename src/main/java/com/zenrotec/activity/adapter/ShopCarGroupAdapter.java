/*
 * Renders the shopping-cart groups, one row per ShoppingCart, each with a group check mark, the
 * getBN() label, an optional free-shipping note and a nested RecyclerView that ShopCarItemAdapter
 * fills from that group's getSD() list. The edit flag set through isDelect(boolean) reaches every
 * nested adapter on the next bind and changes how a group tap spreads its check state to the
 * entries. Taps on the check mark and on the label both go to one OnItemClickListener with the
 * group position and the tapped view, so the listener must be set before the list can be tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.SD;
import com.zenrotec.entities.ShoppingCart;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class ShopCarGroupAdapter extends RecyclerView.Adapter<ShopCarGroupAdapter.ViewHolder> {
    /**
     * Starts empty, but setData keeps the caller's list itself, so a later clear() empties that
     * caller's list.
     */
    private List<ShoppingCart> data = new ArrayList<>();
    private Context context;
    public static final int ITEM_TYPE = 200;
    /**
     * Edit-mode flag; the item adapter's own comments call this the editing state. When true, a
     * group tap checks every entry, and the flag is passed to each nested adapter.
     */
    private boolean isDelect = false;

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void isDelect(boolean flag) {
        this.isDelect = flag;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    public void setData(List<ShoppingCart> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public ShopCarGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置内嵌的RecyclerView
        final ShoppingCart item = data.get(position);

        holder.shop.setText(item.getBN());
        holder.shop.setOnClickListener((view) -> {
            onShopClick(position, holder, view);
        });

        if (item.getIsChecked()) {
            holder.image.setImageResource(R.drawable.ic_check);
        } else {
            holder.image.setImageResource(R.drawable.ic_uncheck);
        }

        holder.image.setOnClickListener((view) -> {
            toggleGroupChecked(item, position, holder, view);
        });

        // The note shows only when getISP() and getISPH() are both true, and getMPE() fills in the
        // amount in its text.
        if (item.getISP() && item.getISPH()) {
            holder.reduction.setVisibility(View.VISIBLE);
            holder.reduction.setText("购满" + item.getMPE() + "元，可免运费");
        } else {
            holder.reduction.setVisibility(View.GONE);
        }


        // The nested adapter is created once per holder and group position and then reused. On
        // rebind at the same position the flag and list are swapped in instead.
        if (holder.adapter == null || holder.groupPosition != position) {
            // On first bind, or when the holder moves to another group, a new nested adapter is
            // built with this group's position so its check callbacks report the right group.
            holder.adapter = new ShopCarItemAdapter(context, item.getSD(), position, isDelect);
            holder.groupPosition = position;
            holder.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holder.rv.setAdapter(holder.adapter);
        } else {
            // setCanDelect only stores the flag; the setData call after it triggers the nested
            // rebind that applies it, so these two calls must stay in this order.
            holder.adapter.setCanDelect(isDelect);
            holder.adapter.setData(item.getSD());
        }

    }

    /**
     * Unchecking the group clears every entry. Checking marks the group and, in edit mode, every
     * entry; in normal mode it marks only entries whose getISNU(), getISUD(), getISXJ() and
     * getISKC() are all false, the same test ShopCarItemAdapter uses. Example: three entries, one
     * with getISKC() true, in normal mode, gives a checked group with two checked entries.
     */
    private void toggleGroupChecked(ShoppingCart item, int position, @NonNull ViewHolder holder, View view) {
        if (item.getIsChecked()) {  //已选中 -> 未选中
            item.setIsChecked(false);
            for (SD sd : item.getSD()) {
                sd.setIsChecked(false);
            }
        } else {    //未选中 -> 已选中
            item.setIsChecked(true);
            for (SD sd : item.getSD()) {
                if (isDelect == true) {
                    sd.setIsChecked(true);
                } else {
                    if (!sd.getISNU() && !sd.getISUD() && !sd.getISXJ()) {
                        if (!sd.getISKC()) {
                            sd.setIsChecked(true);
                        }
                    }
                }
            }
        }
        // No notify call happens here, so the new marks appear only after the listener or its
        // caller refreshes the adapter.
        onItemClickListener.onItemClickListener(position, holder.image);
    }

    private void onShopClick(int position, ViewHolder holder, View view) {
        onItemClickListener.onItemClickListener(position, holder.shop);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopcar_group, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView shop;
        TextView reduction;
        RecyclerView rv;
        private ShopCarItemAdapter adapter;
        /**
         * Holds NO_POSITION until the first bind, so that bind builds the nested adapter.
         */
        private int groupPosition = RecyclerView.NO_POSITION;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            shop = itemView.findViewById(R.id.text_shop);
            rv = itemView.findViewById(R.id.rv);
            reduction = itemView.findViewById(R.id.text_reduction);
        }
    }
}
