/*
 * Lists address entries by label and tells a listener the position of a tapped row. The list is
 * handed in once through the constructor and kept as given. The caller changes the highlighted
 * rows by editing each entry's status and notifying the adapter.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldensteward.R;

import java.util.List;

public class ProvincesAdapter extends RecyclerView.Adapter<ProvincesAdapter.ViewHolder> {

    private Context context;

    private List<AddressBean> data;

    /**
     * Must be set before any row is tapped, because handleItemClick calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }

    public ProvincesAdapter(Context context, List<AddressBean> data) {
        this.context = context;
        this.data = data;
        notifyDataSetChanged();
    }

    private void handleItemClick(int pos, View v) {
        onItemClickListener.onItemClickListener(pos);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBean bean = data.get(position);
        holder.tv.setText(bean.getLabel());
        // A true isStatus() draws the label in #1FB79F and a false one in #4A4A4A. The color is
        // set on every bind, so a recycled row never keeps the previous entry's color.
        holder.tv.setTextColor(bean.isStatus()?Color.parseColor("#1FB79F"):Color.parseColor("#4A4A4A"));
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));

    }

    @Override
    public ProvincesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.textview);
        }
    }
}
