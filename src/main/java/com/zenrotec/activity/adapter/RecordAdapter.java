/*
 * Shows the steps in an order's handling as a timeline. Each row has a date, time, status,
 * operator, optional dialable phone, node and memo. setData replaces the list and takes a flag
 * saying whether the order has been rated, which changes how a processed status reads. Rows after
 * the first are grayed, and the connector line is hidden under the last row.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.RoomOperationRecord;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.TimeTransform;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {

    private Context context;

    private List<RoomOperationRecord> data = new ArrayList<>();

    /**
     * One builder is reused for every text in every bind. Each piece is built, set on its view,
     * then emptied with delete, so no text carries over into the next piece.
     */
    private StringBuilder sb;

    private boolean isSuccess = false;

    public RecordAdapter(Context context) {
        this.context = context;
        sb = new StringBuilder();
    }

    /**
     * Reads the number from the list at tap time and opens the dialer with "tel:" plus
     * getStaffTel() without placing the call.
     */
    private void handleCall(int pos,View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+data.get(pos).getStaffTel()));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * isSuccess 标记订单是否已评价 false未评价 true已评价
     * @param data
     * @param isSuccess
     */
    public void setData(List<RoomOperationRecord> data,boolean isSuccess) {
        this.data = data;
        this.isSuccess = isSuccess;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        RoomOperationRecord entity = data.get(position);
        TimeTransform timeTransform = new TimeTransform();
        // The formatted time must contain a space. The text before it goes to date and the text
        // after it to time; with no space, ss[1] throws ArrayIndexOutOfBoundsException.
        String str = timeTransform.toMonthDaySecond(entity.getCreated());
        String[] ss = str.split(" ");
        holder.date.setText(ss[0]);
        holder.time.setText(ss[1]);

        // Only the status 已处理 (processed) gets the rating state added: ，已评价 (rated) when isSuccess
        // is true and ，待评价 (awaiting rating) otherwise. Any other status shows unchanged.
        if ("已处理".equals(entity.getStatus())){
            if (isSuccess){
                holder.operateName.setText(entity.getStatus() + "，已评价");
            }else{
                holder.operateName.setText(entity.getStatus() + "，待评价");
            }
        }else{
            holder.operateName.setText(entity.getStatus());
        }
        sb.append("操作人：");
        // Names longer than 8 characters are cut, so a 10-character name shows its first 8
        // followed by "...". A name of exactly 8 shows whole.
        if (entity.getStaffName().length()<=8){
            sb.append(entity.getStaffName());
        }else{
            sb.append(entity.getStaffName().substring(0,8)).append("...");
        }
        holder.operator.setText(sb.toString());
        sb.delete(0,sb.length());

        // A null or empty number hides the phone with INVISIBLE, which keeps its space in the row.
        // Otherwise the number shows as "  [number]".
        if (entity.getStaffTel()==null || "".equals(entity.getStaffTel())){
            holder.phone.setVisibility(View.INVISIBLE);
        }else{
            holder.phone.setVisibility(View.VISIBLE);
            sb.append("  [");
            sb.append(entity.getStaffTel());
            sb.append("]");
            holder.phone.setText(sb.toString());
            sb.delete(0,sb.length());
        }

        sb.append("节点：");
        sb.append(entity.getStatus());
        holder.remark.setText(sb.toString());
        sb.delete(0,sb.length());

        sb.append("备注：");
        sb.append(entity.getMemo());
        holder.explain.setText(sb.toString());
        sb.delete(0,sb.length());

        // Rows after the first are drawn in #9B9B9B with the gray group icon, so only the first
        // row keeps the layout's own look.
        if (position>0){
            holder.date.setTextColor(Color.parseColor("#9B9B9B"));
            holder.time.setTextColor(Color.parseColor("#9B9B9B"));
            holder.group.setImageResource(R.drawable.ic_group_gray);
            holder.operateName.setTextColor(Color.parseColor("#9B9B9B"));
            holder.operator.setTextColor(Color.parseColor("#9B9B9B"));
            holder.phone.setTextColor(Color.parseColor("#9B9B9B"));
            holder.explain.setTextColor(Color.parseColor("#9B9B9B"));
            holder.remark.setTextColor(Color.parseColor("#9B9B9B"));
        }

        // With 5 rows, positions 0 to 3 show the line and position 4 hides it, ending the timeline
        // there.
        if (position == (data.size()-1)){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.phone.setOnClickListener(v -> handleCall(position, v));
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        RecordHolder holder = new RecordHolder(view);
        return holder;
    }

    class RecordHolder extends RecyclerView.ViewHolder {

        TextView date;
        TextView time;
        TextView operateName;
        TextView operator;
        TextView phone;
        TextView explain;
        TextView remark;
        ImageView group;
        View line;

        private RecordHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.item_record_day);
            time = (TextView) itemView.findViewById(R.id.item_record_time);
            operateName = (TextView) itemView.findViewById(R.id.item_record_operatename);
            operator = (TextView) itemView.findViewById(R.id.item_record_operator);
            phone = (TextView) itemView.findViewById(R.id.item_record_phone);
            explain = (TextView) itemView.findViewById(R.id.item_record_explain);
            remark = (TextView) itemView.findViewById(R.id.item_record_remark);
            group = (ImageView) itemView.findViewById(R.id.item_record_group);
            line = (View) itemView.findViewById(R.id.item_line);
        }
    }
}
