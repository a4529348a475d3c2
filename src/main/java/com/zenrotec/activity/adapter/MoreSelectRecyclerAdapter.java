/*
 * Multi-select list of KeyChain names whose selected state is held in a parallel Boolean list at
 * the same index. Selected rows are drawn green with white text and others gray with dark text.
 * setIsClick flips one entry without notifying, so the caller must trigger a rebind. A tap reports
 * the position and its current state to the listener.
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

import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class MoreSelectRecyclerAdapter extends RecyclerView.Adapter<MoreSelectRecyclerAdapter.ViewHolder> {

    public static final int NOTIFY_CLICK = 100007;

    private List<KeyChain> data = new ArrayList<>();
    private Context context;
    /**
     * Must be at least as long as data, because binds and taps index it by the same position.
     */
    private List<Boolean> isClick = new ArrayList<>();
    private OnClickListener onClickListener;

    public MoreSelectRecyclerAdapter(Context context) {
        this.context = context;
    }

    // 获取item的个数
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<KeyChain> more, List<Boolean> result) {
        data.addAll(more);
        // Names are appended but the state list is replaced outright, so after a second call the
        // new list must cover the rows from every call.
        isClick = result;
        notifyDataSetChanged();
    }

    /**
     * Only flips the flag, so the row redraws after the caller notifies a change for this
     * position.
     */
    public void setIsClick(int position) {
        if (isClick.get(position)) {
            isClick.set(position, false);
        } else {
            isClick.set(position, true);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, and that overload
     * does all the work without calling this one.
     */
    @Override
    public void onBindViewHolder(@NonNull MoreSelectRecyclerAdapter.ViewHolder holder, final int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull MoreSelectRecyclerAdapter.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // payloads 必须进行判断，否则payloads可能为空
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
            if (isClick.get(position)) {
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                holder.text.setTextColor(Color.WHITE);
            } else {
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_gray);
                holder.text.setTextColor(Color.parseColor("#595959"));
            }
        }

        // 这里还得再判断一下
        if (isClick.get(position)) {
            holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
            holder.text.setTextColor(Color.WHITE);
        } else {
            holder.text.setBackgroundResource(R.drawable.ic_bg_corner_gray);
            holder.text.setTextColor(Color.parseColor("#595959"));
        }

        KeyChain item = data.get(position);
        holder.text.setText(item.getName());
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        // The holder is not returned to the recycled pool, so each row keeps its own view instead
        // of receiving another position's state.
        holder.setIsRecyclable(false);
    }

    // 创建view,引用试图的控件
    @NonNull
    @Override
    public MoreSelectRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreSelectRecyclerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_select, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    /**
     * 调度事件点击
     *
     * @param position
     * @param v
     */
    private void dispatchItemClick(int position, View v) {
        // Reads the state at tap time, so a prior setIsClick on this position is reflected.
        onClickListener.onClickListener(position, isClick.get(position));
    }

    //条目的点击
    public interface OnClickListener {
        void onClickListener(int position, boolean isClick);
    }

}
