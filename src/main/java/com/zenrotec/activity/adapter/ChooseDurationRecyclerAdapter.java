/*
 * Lists hourly duration choices, each row showing an hour count and the price string at that
 * position, and handles selection highlighting through partial binds. A full bind sets the texts
 * and the click action. A bind with an Integer payload only restyles the row as selected or not,
 * by comparing its position with isClick. A tap passes the row's views, its position, the current
 * isClick and the price to the listener, which must be set beforehand.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseDurationRecyclerAdapter extends RecyclerView.Adapter<ChooseDurationRecyclerAdapter.ViewHolder> {
    private List<String> data;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Selected position used by the payload restyle; it starts at 0 and changes only through
     * setIsClick.
     */
    private int isClick;
    private int time;
    private int check;
    /**
     * Any Integer payload takes the restyle branch in onBindViewHolder, whatever its value.
     */
    public static final int NOTIFY_CLICK=100004;


    public ChooseDurationRecyclerAdapter(Context context, List<String> list,int time,int check) {
        data = new ArrayList<>();
        isClick=0;
        this.context = context;
        this.data = list;
        this.time=time;
        this.check=check;

    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setIsClick(int isClick){
        this.isClick=isClick;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_duration, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payload) {
        super.onBindViewHolder(holder, position, payload);
        // Partial update path: the texts and click listener from the earlier full bind stay as
        // they are.
        if (payload.size()>0&&payload.get(0) instanceof Integer) {
            if (position == isClick) {
                holder.ll.setBackgroundResource(R.drawable.bg_green_corner_4dip);
                holder.hour.setTextColor(Color.parseColor("#1FB79F"));
                holder.area.setTextColor(Color.parseColor("#1FB79F"));
            } else {
                holder.ll.setBackgroundResource(R.drawable.bg_gary_line_corner);
                holder.hour.setTextColor(Color.parseColor("#595959"));
                holder.area.setTextColor(Color.parseColor("#8C8C8C"));
            }
        }
        else{
            final String price=data.get(position);
            // time and position are both ints, so they are summed before the suffix is added; time
            // 2 at position 1 shows "3小时".
            holder.hour.setText(time+position+"小时");
            holder.area.setText(price);
            holder.itemView.setOnClickListener(v -> onHourClick(holder,position,price,v));

            //还原到之前的状态
            if(check!=-1){
                if(check==position){
                    holder.hour.setText(check+time+"小时");
                }
            }
            // Keeps this holder out of the recycled pool.
            holder.setIsRecyclable(false);
        }
    }

    /**
     * Left empty because the three-argument override calls super, whose default forwards here, so
     * all binding happens in that override.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }


    private void onHourClick(ViewHolder holder, int position, String price, View v) {
        mOnItemClickLitener.onItemClick(holder.hour,holder.area,holder.ll,position,isClick,price);
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        TextView hour, area;
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            hour = itemView.findViewById(R.id.hour);
            area = itemView.findViewById(R.id.area);

        }
    }




    public interface OnItemClickLitener {
        void onItemClick(TextView hour,TextView area,LinearLayout ll, int position,int isclick,String price);
    }
}
