/*
 * Renders hourly time slots as labels such as "9:00-10:00", shows slots that start before the
 * given start hour as unavailable and not tappable, and highlights one selected slot. A bind with
 * no payload sets the background, the click handling, the colours and the text. A bind whose first
 * payload is an Integer only switches between selected and unselected styling. Taps on enabled
 * slots reach the listener with the tapped index, the current selection, the TextView and its
 * label. setIsClick only stores the index, so a rebind is needed before the highlight moves.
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

import com.zenrotec.entities.TimeEntity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeRecyclerAdapter extends RecyclerView.Adapter<ChooseTimeRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<TimeEntity> data = new ArrayList<>();
    /**
     * Selected slot index; -1 means none.
     */
    private int isClick = -1;
    private OnItemClickLinstener onItemClickLinstener;
    public static final int ISCLICK = 100005;
    /**
     * One buffer reused for every label and emptied after each bind, so labels never pile up text.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Earliest allowed start hour; any slot starting earlier is drawn as unavailable.
     */
    private int start;

    public ChooseTimeRecyclerAdapter(Context context, List<TimeEntity> data, int start) {
        this.context = context;
        // Holds the caller's list itself, not a copy, so changes to it show only after a notify.
        this.data = data;
        this.start = start;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) { }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Partial rebind: only the text colour and background change, and the label and click
        // state stay as the last full bind left them.
        if (payloads.size()>0 && payloads.get(0) instanceof Integer){
            if(position == isClick){
                holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv.setBackgroundResource(R.drawable.bg_green_corner_solid_4dip);
            }else {
                holder.tv.setTextColor(Color.parseColor("#8C8C8C"));
                holder.tv.setBackgroundResource(R.drawable.bg_gary_line_corner);
            }
        }else {
            TimeEntity timeEntity = data.get(position);
            // With start 14, a 9–10 slot is disabled, while a 14–15 slot stays tappable because 14
            // is not below 14.
            if(timeEntity.getStartTime()<start){
                holder.tv.setBackgroundResource(R.drawable.bg_dan_gray_corner_4dip);
                holder.tv.setOnClickListener(null);
                // setOnClickListener makes a view clickable again even with null, so
                // setClickable(false) has to come after it; holders are recycled and may carry a
                // listener from an enabled slot.
                holder.tv.setClickable(false);
            }
            else {
                holder.tv.setBackgroundResource(R.drawable.bg_gary_line_corner);
                holder.tv.setOnClickListener(view -> dispatchItemClick(position, holder, view));
            }
            // Selected styling replaces the background chosen above, including for a slot that was
            // just drawn as unavailable.
            if(isClick != -1 && isClick == position){
                holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv.setBackgroundResource(R.drawable.bg_green_corner_solid_4dip);
            }else {
                holder.tv.setTextColor(Color.parseColor("#8C8C8C"));
            }
            // Hours are not zero-padded: start 9 and end 10 give "9:00-10:00".
            sb.append(timeEntity.getStartTime()).append(":00-").append(timeEntity.getEndTime()).append(":00");
            holder.tv.setText(sb);
            // TextView keeps its own copy of plain text, so emptying the builder leaves the label
            // in place.
            sb.delete(0, sb.length());
        }
    }

    private void dispatchItemClick(int position, ViewHolder holder, View view) {
        // The second argument is the previous selection, not the tapped index; the label is read
        // back from the view.
        onItemClickLinstener.onItemClickListener(position, isClick, holder.tv, holder.tv.getText().toString());
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView)itemView.findViewById(R.id.time);
        }
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickLinstener = onItemClickLinstener;
    }

    public interface OnItemClickLinstener{
        void onItemClickListener(int position,int isClick,TextView tv,String time);
    }
}
