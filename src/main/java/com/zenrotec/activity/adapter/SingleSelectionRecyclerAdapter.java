/*
 * Shows strings as chips in which one index, isClick, is drawn green with white text. The caller
 * picks that index with setIsClick, or with setSelect and edit mode on; in that case the bind that
 * meets the matching string moves isClick to it. Taps pass the TextView, the position, the current
 * isClick and the string to the listener, which must be set beforehand.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选adapter
 */
public class SingleSelectionRecyclerAdapter extends RecyclerView.Adapter<SingleSelectionRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<String> data = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Index of the highlighted item; 0 highlights the first item until the caller changes it.
     */
    private int isClick = 0;
    /**
     * One-shot: the first bind that finds select clears it, and from then on isClick alone decides
     * highlighting.
     */
    private boolean isEdit = false;
    private String select;
    public static final int NOTIFY_CLICK = 100002;

    public interface OnItemClickLitener {
        void onItemClick(TextView textView, int position, int tag, String item);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public SingleSelectionRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setIsClick(int position) {
        isClick = position;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSelect(boolean isEdit, String select) {
        this.isEdit = isEdit;
        this.select = select;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_single_select, parent, false));
    }


    /**
     * Left empty because the payload overload below replaces it for every bind; that overload's
     * super call lands here and does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With an Integer payload, both states are redrawn: the highlighted index turns green and
        // every other item turns gray. Without a payload, only the highlighting below is applied.
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
            if (position == isClick) {
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                holder.text.setTextColor(Color.WHITE);
            } else {
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_gray);
                holder.text.setTextColor(Color.GRAY);
            }
        }
        holder.text.setText(data.get(position));

        if (isEdit) {   //如果是编辑状态
            // The first matching string wins. Example: data ["A","B","C"] with select "B"
            // highlights row 1 and sets isClick to 1. Resetting isEdit makes later rows and later
            // binds follow isClick.
            if (data.get(position).equals(select)) {
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                holder.text.setTextColor(Color.WHITE);
                isClick = position;
                isEdit = false;
            }
        } else {    //新建状态
            if (position == isClick) {
                holder.text.setBackgroundResource(R.drawable.ic_bg_corner_green);
                holder.text.setTextColor(Color.WHITE);
            }
        }
        // The first row gets a 14dp left margin and the last row a 14dp right margin. For a
        // one-item list the last-row params replace the ones just set, so the ternary puts the
        // left margin back.
        if (position == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            params.setMargins(Utility.dip2px(context, 14), 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        }
        if (position == data.size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            params.setMargins(position == 0 ? Utility.dip2px(context, 14) : 0, 0, Utility.dip2px(context, 14), 0);
            holder.itemView.setLayoutParams(params);
        }

        holder.itemView.setOnClickListener(view -> {
                    onTextClick(holder, position, view);
                }
        );
        holder.setIsRecyclable(false);
    }

    private void onTextClick(ViewHolder holder, int position, View view) {
        // tag is the highlighted index at tap time, so the listener gets both the previous
        // selection and the tapped position.
        mOnItemClickLitener.onItemClick(holder.text, position, isClick, data.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(androidx.core.R.id.text);
        }
    }
}
