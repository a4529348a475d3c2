/*
 * Lists visitor access records with inviter name, formatted date, reason, room number and a
 * colored status label. It serves two listeners: a tap on the whole row reports its position, and
 * a tap on the "again" view hands back the record itself. Both listeners are called without null
 * checks, so each must be set before its view can be tapped.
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

import com.zenrotec.entities.AccessVisitorRecord;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class VisitorItemAdapter extends RecyclerView.Adapter<VisitorItemAdapter.ViewHolder> {
    private List<AccessVisitorRecord> data = new ArrayList<>();
    private Context context;
    /**
     * Empties the list last passed to setData, which is the caller's own list.
     */
    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public VisitorItemAdapter(Context context) {
        this.context = context;
    }

    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list by reference; getItemCount treats null as empty.
     */
    public void setData(List<AccessVisitorRecord> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemAgainListener {
        void onItemAgainListener(AccessVisitorRecord record);
    }

    private OnItemAgainListener onItemAgainListener;

    public void setOnItemAgainListener(OnItemAgainListener onItemAgainListener) {
        this.onItemAgainListener = onItemAgainListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AccessVisitorRecord accessVisitorRecord = data.get(position);
        holder.name.setText(accessVisitorRecord.getInviterName());
        // Utility.getDate turns the record's raw date into the displayed text.
        holder.date.setText(Utility.getDate(accessVisitorRecord.getDate()));
        holder.reason.setText(accessVisitorRecord.getReasons());
        holder.room.setText(accessVisitorRecord.getRoomNo());
        // Statuses 0 to 3 map to not visited, entered, exited and expired, each with its own
        // color, and 1 and 2 share the same green. Any other value sets nothing, so the label
        // keeps the text and color this holder had from an earlier row.
        if (accessVisitorRecord.getStatus() == 0) {
            holder.status.setText("未到访");
            holder.status.setTextColor(Color.parseColor("#F5A623"));
        } else if (accessVisitorRecord.getStatus() == 1) {
            holder.status.setText("已进门");
            holder.status.setTextColor(Color.parseColor("#1FB79F"));
        } else if (accessVisitorRecord.getStatus() == 2) {
            holder.status.setText("已出门");
            holder.status.setTextColor(Color.parseColor("#1FB79F"));
        } else if (accessVisitorRecord.getStatus() == 3){
            holder.status.setText("已失效");
            holder.status.setTextColor(Color.parseColor("#BFBFBF"));
        }
        holder.itemView.setOnClickListener((view) -> {
            onCardClick(position, view);
        });
        holder.again.setOnClickListener((view) -> {
            onAgainClick(accessVisitorRecord, view);
        });
    }

    private void onCardClick(int position, View view) {
        mItemClickListener.onItemClick(position);
    }

    private void onAgainClick(AccessVisitorRecord accessVisitorRecord, View view) {
        // The record itself is passed, so the listener needs no index into data.
        onItemAgainListener.onItemAgainListener(accessVisitorRecord);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_access_visitor_record, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView date;
        TextView reason;
        TextView room;
        TextView status;
        TextView again;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item_access_visitor_name);
            date = itemView.findViewById(R.id.tv_item_access_visitor_date);
            reason = itemView.findViewById(R.id.tv_item_access_visitor_reason);
            room = itemView.findViewById(R.id.tv_item_access_visitor_room);
            status = itemView.findViewById(R.id.tv_item_access_visitor_status);
            again = itemView.findViewById(R.id.tv_item_access_again);
        }
    }
}
