/*
 * Lists balance records, each with a title, a time and a signed, colored amount, and reports the
 * position of a tapped row to a listener. Records are appended through setData and removed only by
 * clear, so successive results build up in one list.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ConsumptionMessage;
import com.zenrotec.goldensteward.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private Context context;

    private List<ConsumptionMessage> data = new ArrayList<>();

    /**
     * Always gives two decimal places: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private OnItemClickListener onItemClickListener;

    public RechargeAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }

    /**
     * A listener must be set before any row is tapped, because it is called here without a null
     * check.
     */
    private void handleItemClick(int pos, View v) {
        onItemClickListener.onItemClickListener(pos);
    }

    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends to the current rows; call clear() first to replace them.
     */
    public void setData(List<ConsumptionMessage> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsumptionMessage entity = data.get(position);
        holder.title.setText(entity.getOperSourceTitle());
        // The time text is whatever Services.subStr returns for OperDay.
        holder.time.setText(Services.subStr(entity.OperDay));

        // Only the titles 充值 (recharge) and 退款 (refund) count as incoming money and show in green
        // with a plus sign, so 12.5 shows as "+12.50". Every other title shows in red with a minus
        // sign, so the same amount shows as "-12.50".
        if ("充值".equals(entity.OperSourceTitle) || "退款".equals(entity.OperSourceTitle)){
            holder.price.setText("+" + decimalFormat.format(entity.OperMoneys));
            holder.price.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.price.setText("-" + decimalFormat.format(entity.OperMoneys));
            holder.price.setTextColor(context.getResources().getColor(R.color.red));
        }

        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));

    }

    @NonNull
    @Override
    public RechargeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView price;
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            time = itemView.findViewById(R.id.time);
        }
    }
}
