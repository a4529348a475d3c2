/*
 * Lists plain strings so the user can pick one, draws the chosen row in one color and the rest in
 * another, and reports taps to a listener. isClick holds the index of the highlighted row and is
 * sent back with every tap, so the caller can compare it with the tapped position and then call
 * setIsClick. Rows are bound only through the payload-taking onBindViewHolder, which always sets
 * the text, color and click handler.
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

import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class PopChooseStringAdapter extends RecyclerView.Adapter<PopChooseStringAdapter.ViewHolder> {

    private Context context;

    private List<String> data = new ArrayList<>();

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setIsClick is called.
     */
    private int isClick = 0;

    public static final int NOTIFY_CLICK = 100006;

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(int pos,int isClick, String data);
    }

    public PopChooseStringAdapter(Context context) {
        this.context = context;
    }

    private void handleItemClick(int pos, View v) {
        mOnItemClickLitener.onItemClick(pos,isClick,data.get(pos));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show after
     * the next notify.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. Row colors change once the rows are rebound, for example after a
     * notify call.
     */
    public void setIsClick(int isClick){
        this.isClick = isClick;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    /**
     * super forwards to the two-argument onBindViewHolder above, which does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An Integer payload selects the color here, but the full bind below runs for every call
        // as well.
        if (payloads.size()>0 && payloads.get(0) instanceof Integer) {
            if (position==isClick){
                holder.tv.setTextColor(Color.parseColor("#1FB79F"));
            }else{
                holder.tv.setTextColor(Color.parseColor("#595959"));
            }
        }

        holder.tv.setText(data.get(position));

        if (position==isClick){
            holder.tv.setTextColor(Color.parseColor("#1FB79F"));
        }else{
            holder.tv.setTextColor(Color.parseColor("#595959"));
        }

        holder.itemView.setOnClickListener(v -> handleItemClick(position,v));

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_choose);
        }
    }

}
