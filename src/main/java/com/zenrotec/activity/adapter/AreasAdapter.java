/*
 * Shows a list of area labels, one TextView per row from the item_address layout, and reports a
 * tapped row's position to a single listener. The adapter keeps the caller's list itself, not a
 * copy, so changes to that list appear once the caller notifies the adapter. Rows whose area has
 * its status set are drawn in the accent green and the others in dark gray. setOnItemClickListener
 * must be called before any row is tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class AreasAdapter extends RecyclerView.Adapter<AreasAdapter.ViewHolder> {
    private List<AddressBean.CityBean.AreaBean> data;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public AreasAdapter(Context context, List<AddressBean.CityBean.AreaBean> list) {
        data = new ArrayList<>();
        this.context = context;
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AddressBean.CityBean.AreaBean entity = data.get(position);
        holder.tv.setText(entity.getLabel());
        // The colour is set on every bind, for both cases, because a recycled holder keeps the
        // colour of its last row.
        holder.tv.setTextColor(entity.isStatus() ? Color.parseColor("#1FB79F") : Color.parseColor("#4A4A4A"));
        holder.itemView.setOnClickListener(v -> onAreaClick(position, v));
    }

    private void onAreaClick(int position, View v) {
        onItemClickListener.onItemClickListener(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.textview);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
