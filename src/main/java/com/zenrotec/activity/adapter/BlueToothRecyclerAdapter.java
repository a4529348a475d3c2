/*
 * Lists door-access key chains, marking the one whose name matches the stored connected name as
 * "已连接" and offering each of the others as "连接此门禁". setData replaces the contents and the
 * connected name together, then redraws. Tapping a row that is not connected hands its KeyChain
 * and position to the link listener, which must be set first.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class BlueToothRecyclerAdapter extends RecyclerView.Adapter<BlueToothRecyclerAdapter.ViewHolder> {

    private BlueToothLinkListener blueToothLinkListener;
    private List<KeyChain> data;
    private Context context;
    private String name;

    public BlueToothRecyclerAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyChain entity = data.get(position);
        holder.name.setText(entity.getName());
        // equals is called on the entry's name, so when the stored name is null no row matches and
        // every row can be linked.
        if (entity.getName().equals(name)) {
            holder.type.setText("已连接");
            holder.type.setTextColor(Color.parseColor("#8C8C8C"));
            // The listener is cleared so that a recycled holder which last showed a linkable row
            // does not keep its old click action.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.type.setText("连接此门禁");
            holder.type.setTextColor(Color.parseColor("#1FB79F"));
            holder.itemView.setOnClickListener(v -> onLinkClick(entity, position, v));
        }

    }

    private void onLinkClick(KeyChain entity, int position, View v) {
        blueToothLinkListener.onLinkListener(entity,position);
    }

    /**
     * This does not redraw, so rows pick up the new name only when they are next bound, unlike
     * with setData.
     */
    public void setName(String name) {
        this.name = name;
    }


    public void setData(List<KeyChain> list, String name) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        data.clear();
        data.addAll(list);
        this.name=name;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, type;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_door_name);
            type = itemView.findViewById(R.id.tv_type);
        }
    }


    public void setLinkListener(BlueToothLinkListener blueToothLinkListener) {
        this.blueToothLinkListener = blueToothLinkListener;
    }

    public interface BlueToothLinkListener {
        void onLinkListener(KeyChain entity,int position);
    }
}
