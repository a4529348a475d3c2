/*
 * Lists inspection exceptions, each showing its type name, a coloured status label, and three
 * prefixed lines for the checked position and inspection item, the submit time and the
 * description. setData appends to the adapter's own list and clear empties it, each followed by a
 * full redraw. Taps report only the position.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.InspectContent;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class InspectExceptionAdapter extends RecyclerView.Adapter<InspectExceptionAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setData copies entries in rather than keeping the caller's list.
     */
    private List<InspectContent> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * One builder reused for every label in every bind; onBindViewHolder empties it after each
     * setText.
     */
    private StringBuilder sb;

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public InspectExceptionAdapter(Context context) {
        this.context = context;
        sb = new StringBuilder();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends, so calling it twice without clear shows both batches.
     */
    public void setData(List<InspectContent> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InspectContent inspectContent = data.get(position);
        holder.class_tv.setText(inspectContent.getTypeName());
        // Status 0 to 3 map to pending, in progress, handled and invalid, each with its own text
        // colour.
        switch (inspectContent.getStatus()) {
            case 0:
                holder.state_tv.setText("待处理");
                holder.state_tv.setTextColor(Color.parseColor("#4A90E2"));
                break;
            case 1:
                holder.state_tv.setText("处理中");
                holder.state_tv.setTextColor(Color.parseColor("#F5A623"));
                break;
            case 2:
                holder.state_tv.setText("已处理");
                holder.state_tv.setTextColor(Color.parseColor("#1FB79F"));
                break;
            case 3:
                holder.state_tv.setText("无效异常");
                holder.state_tv.setTextColor(Color.parseColor("#FF4D4D"));
                break;
        }
        // Captures the bind-time position, which stays current because every data change redraws
        // the whole list.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        // Each line is built, set, and then cleared from the builder; skipping a delete would put
        // the previous line's text in front of the next one.
        sb.append("部位检查项：[").append(inspectContent.getPosition()).append("][").append(inspectContent.getInspectionItem()).append("]");
        holder.inspect_tv.setText(sb);
        sb.delete(0, sb.length());
        sb.append("提交时间：").append(inspectContent.getCreated());
        holder.time_tv.setText(sb);
        sb.delete(0, sb.length());
        sb.append("描述说明：").append(inspectContent.getContent());
        holder.explain_tv.setText(sb);
        sb.delete(0, sb.length());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_inspection_exception, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView class_tv, state_tv, inspect_tv, time_tv, explain_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            class_tv = itemView.findViewById(R.id.class_tv);
            state_tv = itemView.findViewById(R.id.state_tv);
            inspect_tv = itemView.findViewById(R.id.inspect_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            explain_tv = itemView.findViewById(R.id.explain_tv);
        }
    }
}
