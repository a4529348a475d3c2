/*
 * Binds the order-confirmation list, one card per sub-order. Each card shows the shop name, a
 * delivery-fee line, a message box and a nested list of that sub-order's items drawn by
 * OrderConfirmItemAdapter. The fee text comes from the sub-order's flags and the sum of its items'
 * price times count. Edits in the message box are written straight back into the bound
 * SubOrders.Message, so typed text is kept in the data list and survives scrolling. One
 * StringBuilder is shared by all binds and cleared after the fee line is set.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.RS;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.WordInputFilter;

import java.text.DecimalFormat;
import java.util.List;

public class OrderConfirmAdapter extends RecyclerView.Adapter<OrderConfirmAdapter.ViewHolder> {
    private static final String TAG = "OrderConfirmAdapter";
    private Context context;
    private List<SubOrders> data;
    private StringBuilder sb;
    /**
     * Two-decimal amounts, e.g. 5 becomes "5.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * One filter array, built once and applied to every holder's message box.
     */
    private InputFilter[] inputFilters;

    public OrderConfirmAdapter(Context context, List<SubOrders> data) {
        this.context = context;
        this.data = data;
        sb = new StringBuilder();
        inputFilters = new InputFilter[]{
                new WordInputFilter()
        };
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int getPosition) {
        SubOrders subOrders = data.get(getPosition);
        holder.shop.setText(subOrders.getBN());
        Log.e(TAG, "isp:" + subOrders.getISP());
        if (subOrders.getISP()) {
            double allMoney = 0;
            // Goods total of the sub-order, each item's GP times its GC: 2 × 10.0 plus 1 × 5.5
            // gives 25.5.
            for (RS rs : subOrders.getRS()) {
                allMoney += rs.getGP() * rs.getGC();
            }
            Log.e(TAG, "isph:" + subOrders.getISPH());
            Log.e(TAG, "mpe:" + subOrders.getMPE());
            // The free-delivery text ("已购满 MPE 元，免运费", purchase reached MPE yuan, free shipping)
            // needs both the ISPH flag and a goods total at or above MPE. Otherwise the fee shown
            // is P minus the goods total: P = 30.5 with a total of 25.5 gives "快递￥5.00".
            if (subOrders.getISPH() && allMoney >= subOrders.getMPE()) {
                holder.delivery.setText(sb.append("已购满").append(subOrders.getMPE()).append("元，免运费"));
            } else {
                holder.delivery.setText(sb.append("快递￥").append(decimalFormat.format(subOrders.getP()-allMoney)));
            }
        } else {
            // When ISP is false, no total is computed and the fee is shown as zero.
            holder.delivery.setText(sb.append("快递￥0.00"));
        }
        sb.delete(0, sb.length());
        holder.et.setFilters(inputFilters);
        // The watcher from the previous bind is kept in the view's tag and removed before setText,
        // so filling in this sub-order's message does not write into the sub-order the holder
        // showed before.
        if (holder.et.getTag() instanceof TextWatcher) {
            holder.et.removeTextChangedListener((TextWatcher) holder.et.getTag());
        }
        holder.et.setText(subOrders.Message);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                subOrders.Message = s.toString();
            }
        };
        // Added after setText, so only later edits by the user reach this sub-order's Message.
        holder.et.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.et.setTag(watcher);
        // The layout manager is created only once per holder; the nested adapter follows the bound sub-order.
        if (holder.adapter == null) {
            holder.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
        holder.adapter = new OrderConfirmItemAdapter(context, subOrders.RS);
        holder.rv.setAdapter(holder.adapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_confirm, parent, false);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView shop, delivery;
        RecyclerView rv;
        EditText et;
        /**
         * Nested adapter from the latest bind; while it is null, the holder's list has no layout
         * manager yet.
         */
        private OrderConfirmItemAdapter adapter;

        public ViewHolder(View v) {
            super(v);
            shop = v.findViewById(R.id.shop_name);
            rv = v.findViewById(R.id.child);
            delivery = v.findViewById(R.id.delivery);
            et = v.findViewById(R.id.message);
        }
    }
}
