/*
 * Lists goods-access records in item_access_goods_record rows showing reason, date, room and a
 * colour-coded status. Unlike the appending adapters, setData swaps in the caller's list object
 * itself, so clear empties that same list. Clicking a row reports its position to the listener set
 * through setItemClickListener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.AccessGoodsRecord;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecordItemAdapter extends RecyclerView.Adapter<GoodsRecordItemAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener mItemClickListener;
    private List<AccessGoodsRecord> data = new ArrayList<>();

    public GoodsRecordItemAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_access_goods_record,parent,false);
        return new ViewHolder(view);
    }

    /**
     * The listener must be set before a row is clicked, because it is called without a null check.
     */
    private void dispatchItemClick(int position,View view){
        mItemClickListener.onItemClick(position);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccessGoodsRecord record = data.get(position);

        // Reason, date and room are read straight from the record's public fields.
        holder.reason.setText(record.Reasons);
        holder.date.setText(record.DateStr);
        holder.room.setText(record.RoomNo);

        // Status codes 0 through 4 each map to their own label and colour. Any other value keeps
        // the text and colour left on the recycled view.
        if(record.Status == 0){
            holder.status.setText("审核中");
            holder.status.setTextColor(Color.parseColor("#F5A623"));
        }else if(record.Status == 1){
            holder.status.setText("已审核");
            holder.status.setTextColor(Color.parseColor("#4A90E2"));
        }else if(record.Status == 2){
            holder.status.setText("未通过");
            holder.status.setTextColor(Color.parseColor("#F04C7C"));
        }else if(record.Status == 3){
            holder.status.setText("已出门");
            holder.status.setTextColor(Color.parseColor("#1FB79F"));
        }else if(record.Status == 4){
            holder.status.setText("已失效");
            holder.status.setTextColor(Color.parseColor("#BFBFBF"));
        }

        holder.itemView.setOnClickListener(view-> dispatchItemClick(position,view));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setData(List<AccessGoodsRecord> datas){
        // Keeps a reference to the passed list rather than copying it. A null argument makes
        // getItemCount return 0.
        this.data = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener clickListener){
        this.mItemClickListener = clickListener;
    }

    /**
     * Clears the list object that was handed to setData, because the adapter holds that same
     * object.
     */
    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView reason;
        TextView date;
        TextView room;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            reason =itemView.findViewById(R.id.tv_item_access_goods_reason);
            date = itemView.findViewById(R.id.tv_item_access_goods_date);
            room = itemView.findViewById(R.id.tv_item_access_goods_room);
            status = itemView.findViewById(R.id.tv_item_access_goods_status);
        }
    }
}
