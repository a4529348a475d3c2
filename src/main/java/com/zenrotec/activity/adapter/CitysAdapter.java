/*
 * Lists the cities of an address structure by their labels, colours each one by its status flag,
 * and forwards row taps as a position to a listener. The constructor keeps the caller's list by
 * reference, so later changes to that list show only after the caller notifies the adapter.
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

public class CitysAdapter extends RecyclerView.Adapter<CitysAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean.CityBean> data;
    private OnItemClickListener onItemClickListener;

    public CitysAdapter(Context context, List<AddressBean.CityBean> data) {
        this.context = context;
        this.data = data;
        // No RecyclerView observes the adapter during construction, so this notify reaches no one;
        // the first layout reads the data anyway.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressBean.CityBean cityBean = data.get(position);
        holder.tv.setText(cityBean.getLabel());
        // Sets the colour on every bind from the status flag, so a recycled holder never keeps the
        // colour of a row it showed before.
        holder.tv.setTextColor(cityBean.isStatus() ? Color.parseColor("#1FB79F") : Color.parseColor("#4A4A4A"));
        // Keeps the position from bind time.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    private void dispatchItemClick(int position, View view) {
        // The listener has to be set before the first tap; only the index is passed, and the
        // caller looks the city up in its own list.
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView)itemView.findViewById(R.id.textview);
        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }
}
