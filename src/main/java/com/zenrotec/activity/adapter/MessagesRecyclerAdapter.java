/*
 * Shows message-center entries as a title, content and time, adding the community name in brackets
 * when one is present. Single rows can be removed with item animations. Click and long-click on a
 * row are reported by position to two separate listeners. setData appends entries and clearData
 * empties them.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.MessageData;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 消息中心列表适配器
 */

public class MessagesRecyclerAdapter extends RecyclerView.Adapter<MessagesRecyclerAdapter.ViewHolder> {

    private List<MessageData> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public MessagesRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Notifies the removal, then rebinds the rows from this index on so their click handlers
     * capture the new positions.
     */
    public void remove(int postion) {
        // Each bind captures its position in the click lambdas, so rows after the removed index
        // must be rebound to report their new indices.
        data.remove(postion);
        notifyItemRemoved(postion);
        // 如果移除的是最后一个，刷新全部
        int size = data == null ? 0 : data.size();
        // Equal size and index means the removed item was last. For example, 5 items minus index 4
        // leaves size 4, which triggers a full refresh, and the range below then has count 0.
        if (size == postion) {
            notifyDataSetChanged();
        }
        //刷新被删除位置的数据
        notifyItemRangeChanged(postion, size - postion);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<MessageData> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesRecyclerAdapter.ViewHolder holder, final int position) {
        MessageData item = data.get(position);

        // 调整标题显示

        if (TextUtils.isEmpty(item.CommunityName)) {
            holder.tv_title.setText(item.Title);
        } else {
            // Example: title "Notice" with community "East" displays "Notice [ East ]".
            holder.tv_title.setText(item.Title + " [ " + item.CommunityName + " ]");
        }

        holder.tv_content.setText(item.Content);
        holder.tv_time.setText(item.Created);
        // Both listeners are called without a null check, so both setters must run before rows can
        // be tapped or long-pressed.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
    }

    @NonNull
    @Override
    public MessagesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessagesRecyclerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_detail, parent, false));
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_content;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_message_detail_title);
            tv_content = itemView.findViewById(R.id.tv_message_detail_content);
            tv_time = itemView.findViewById(R.id.tv_message_detail_time);
        }
    }

    /**
     * 调度事件点击
     *
     * @param position
     * @param v
     */
    private void dispatchItemClick(int position, View v) {
        onItemClickListener.onItemClickListener(position);
    }

    /**
     * 调度长事件点击
     *
     * @param position
     * @param v
     */
    private boolean dispatchItemLongClick(int position, View v) {
        onItemLongClickListener.onItemLongClickListener(position);
        // Returning true consumes the long press, so the plain click listener does not fire for
        // the same gesture.
        return true;
    }

    //条目的点击
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    //条目的长按
    public interface OnItemLongClickListener {
        void onItemLongClickListener(int position);
    }
}
