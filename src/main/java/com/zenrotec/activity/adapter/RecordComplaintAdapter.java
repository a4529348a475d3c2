/*
 * Shows the handling steps of Property records as a timeline, using the item_record layout and the
 * same holder shape as RecordAdapter. Each row takes its date and minute-level time from
 * getOperateDay, its heading from getOperateName, its node from getNodesName and its note from
 * getExplain. setData replaces the list. Rows after the first are gray, and the connector line is
 * hidden under the last row.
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

import com.zenrotec.entities.Property;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.TimeTransform;

import java.util.ArrayList;
import java.util.List;

public class RecordComplaintAdapter extends RecyclerView.Adapter<RecordComplaintAdapter.RecordHolder> {

    private Context context;

    private List<Property> data = new ArrayList<>();

    /**
     * Shared by all binds. Each piece of text is emptied with delete after it is set, so the next
     * piece starts empty.
     */
    private StringBuilder sb;

    public RecordComplaintAdapter(Context context) {
        this.context = context;
        sb = new StringBuilder();
    }

    private void handleCall(int pos,View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+data.get(pos).getStaffTel()));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the caller's list itself, so the caller must notify again after changing it.
     */
    public void setData(List<Property> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        Property entity = data.get(position);
        TimeTransform timeTransform = new TimeTransform();
        // The formatted text must contain a space. The part before it becomes date and the part
        // after it time; with no space, ss[1] throws ArrayIndexOutOfBoundsException.
        String str = timeTransform.toMonthDayMinute(entity.getOperateDay());
        String[] ss = str.split(" ");
        holder.date.setText(ss[0]);
        holder.time.setText(ss[1]);

        holder.operateName.setText(entity.getOperateName());
        sb.append("操作人：");
        // Names over 8 characters keep their first 8 plus "...", so a 12-character name shows 8
        // characters and the dots.
        if (entity.getStaffName().length()<=8){
            sb.append(entity.getStaffName());
        }else{
            sb.append(entity.getStaffName().substring(0,8)).append("...");
        }
        holder.operator.setText(sb.toString());
        sb.delete(0,sb.length());

        // A null or empty number hides the phone with GONE, which removes its space, unlike
        // RecordAdapter's INVISIBLE. Otherwise the number shows as "  [number]".
        if (entity.getStaffTel()==null || "".equals(entity.getStaffTel())){
            holder.phone.setVisibility(View.GONE);
        }else{
            holder.phone.setVisibility(View.VISIBLE);
            sb.append("  [");
            sb.append(entity.getStaffTel());
            sb.append("]");
            holder.phone.setText(sb.toString());
            sb.delete(0,sb.length());
        }

        sb.append("节点：");
        sb.append(entity.getNodesName());
        holder.remark.setText(sb.toString());
        sb.delete(0,sb.length());

        sb.append("备注：");
        sb.append(entity.getExplain());
        holder.explain.setText(sb.toString());
        sb.delete(0,sb.length());

        // Every row after position 0 is grayed with #9B9B9B and the gray group icon.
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

        // With 3 rows, only position 2 hides the line.
        if (position == (data.size()-1)){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        // handleCall reads the number from data at tap time, using the position captured here, and
        // opens the dialer with it.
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
