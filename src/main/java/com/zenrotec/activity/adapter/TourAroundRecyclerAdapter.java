/*
 * Lists Weekend entries as cards showing a cover image, title, member count, and either the cost
 * or an ended notice. setData appends to the adapter's own list, so successive loads add up until
 * clear() empties it. Card taps report only the position to the listener, which must be set before
 * a card is tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Weekend;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class TourAroundRecyclerAdapter extends RecyclerView.Adapter<TourAroundRecyclerAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setData adds the given elements with addAll, so clear() never empties
     * a list that belongs to the caller.
     */
    private List<Weekend> data = new ArrayList<>();
    private Context context;
    private RequestOptions options;

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }

    public TourAroundRecyclerAdapter(Context context) {
        this.context = context;
        this.options=new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<Weekend> data) {
        // Appends rather than replaces; two calls with 10 entries each give 20 rows. A null
        // argument throws from addAll.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Weekend weekend = data.get(position);

        holder.title.setText(weekend.getTitle());
        holder.human.setText(String.valueOf(weekend.getMemberCount()));
        // A Status of "2" replaces the price with an ended notice. Putting the constant first
        // means a null Status simply shows the price.
        if ("2".equals(weekend.Status))
            holder.price.setText("活动已结束");
        else
            holder.price.setText("￥" + weekend.getCost());
        Glide.with(context)
                .load(Services.getImageUrl(weekend.getCover()))
                .apply(options)
                .into(holder.image);
        holder.itemView.setOnClickListener((view) -> {
            // The position is captured at bind time, and that index is what the listener receives.
            onCardClick(position, view);
        });
    }

    private void onCardClick(int position, View view) {
        onItemClickListener.onItemClickListener(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_touraround, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView human;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_weekend_image);
            title = itemView.findViewById(com.chinaums.pppay.R.id.text_title);
            human = itemView.findViewById(R.id.text_man);
            price = itemView.findViewById(R.id.text_price);
        }
    }
}
