/*
 * Displays fee history as an expandable list. Each group is a Fees record showing its year and
 * month, its total and its payment status, and its children are the entries from getLstAPPFees,
 * each showing a title and a payable amount. Views are reused through holders kept in the view
 * tag. A tap on a group row expands or collapses it through the ExpandableListView passed in at
 * construction. One StringBuilder is shared by every text built here and emptied before each use.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.entities.Fees;
import com.zenrotec.entities.lstAPPFees;
import com.zenrotec.goldensteward.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 缴费记录的Adapter
 */
public class PaymentHistoryAdapter extends BaseExpandableListAdapter {
    private List<Fees> data;
    private Context context;
    private DecimalFormat decimalFormat;
    private StringBuilder sb;

    /**
     * Held so a group tap can expand or collapse that group directly.
     */
    private ExpandableListView listView;

    public PaymentHistoryAdapter(Context context, List<Fees> data, ExpandableListView listView) {
        this.context = context;
        this.data = data;
        sb = new StringBuilder();
        decimalFormat = new DecimalFormat("0.00");

        this.listView = listView;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null, since its size is read here.
        return data.get(groupPosition).getLstAPPFees().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getLstAPPFees().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        HolderGroup holder;
        // Inflates a view and attaches a holder only when no view is given; a reused view brings
        // its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_history_title, null);
            holder = new HolderGroup(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderGroup) convertView.getTag();
        }

        sb.delete(0, sb.length());
        Fees model = (Fees) data.get(groupPosition);
        holder.tv_month.setText(sb.append(model.getYear()).append("年").append(model.getMonth()).append("月"));

        // 重置StringBuilder
        sb.delete(0, sb.length());
        // 费用总额
        holder.tv_all.setText(sb.append("共").append(decimalFormat.format(model.getSum())).append("元"));

        // Status picks one of three texts. A paid group shows "已交" in green. An unpaid group whose
        // unpaid part equals the whole sum, compared exactly as floats, shows "未交" in red.
        // Otherwise both parts show in red, e.g. a sum of 120 with 50 paid and 70 unpaid. Those
        // two amounts go through StringBuilder.append, not decimalFormat.
        if (model.isPaid()) {
            holder.tv_other.setText("已交");
            holder.tv_other.setTextColor(Color.parseColor("#1FB79F"));
        } else {
            // 全部未交
            if (model.getSum().floatValue() == model.getSumUnPaid()) {
                holder.tv_other.setText("未交");
                holder.tv_other.setTextColor(Color.parseColor("#FF4D4D"));
            } else {
                // 有已交有未交的
                sb.delete(0, sb.length());
                holder.tv_other.setText(sb.append("已交").append(model.getSumPaid())
                        .append("元，"
                                + "未交").append(model.getSumUnPaid()).append("元"));
                holder.tv_other.setTextColor(Color.parseColor("#FF4D4D"));
            }
        }

        // 设置展开icon的状态
        if (isExpanded) {
            holder.img.setImageResource(R.drawable.ic_top);
        } else {
            holder.img.setImageResource(R.drawable.ic_down_payment);
        }

        // The listener captures isExpanded from this call, so a tap collapses a group drawn as
        // expanded and expands one drawn as collapsed.
        convertView.setOnClickListener((View v) -> {
            onGroupToggle(isExpanded, groupPosition, v);

        });

        return convertView;
    }

    private void onGroupToggle(boolean isExpanded, int groupPosition, View v) {
        if (isExpanded) {
            listView.collapseGroup(groupPosition);
        } else {
            listView.expandGroup(groupPosition);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        HolderChild holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_main_content, null);
            holder = new HolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderChild) convertView.getTag();
        }

        lstAPPFees model = (lstAPPFees) data.get(groupPosition).getLstAPPFees().get(childPosition);
        holder.tv_class.setText(model.getItemTitle());

        // 未交项，字体颜色设为红色
        if (model.Status) {
            holder.tv_class_money.setTextColor(Color.parseColor("#8C8C8C"));
            sb.delete(0, sb.length());
            holder.tv_class_money.setText(sb.append(model.getPayable()).append("元"));
        } else {
            holder.tv_class_money.setTextColor(Color.parseColor("#FF4D4D"));
            sb.delete(0, sb.length());
            holder.tv_class_money.setText(sb.append("未交").append(model.getPayable()).append("元"));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stores the caller's list itself and redraws, so later changes to that list also show at the
     * next redraw.
     */
    public void setData(List<Fees> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class HolderGroup {
        TextView tv_month;
        TextView tv_all;
        TextView tv_other;
        ImageView img;

        public HolderGroup(View v) {
            tv_month = v.findViewById(R.id.tv_month);
            tv_all = v.findViewById(R.id.tv_all);
            tv_other = v.findViewById(R.id.tv_other);
            img = v.findViewById(R.id.img);
        }
    }

    class HolderChild {
        TextView tv_class;
        TextView tv_class_money;

        public HolderChild(View v) {
            tv_class = v.findViewById(R.id.tv_class);
            tv_class_money = v.findViewById(R.id.tv_class_money);
        }
    }
}
