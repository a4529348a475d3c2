/*
 * Lists unpaid fee months as an expandable list with a checkbox per group. The running total of
 * the selected months' unpaid amounts is written into the pay text view passed in. Checking or
 * unchecking one group also changes other groups' IsChecked flags, as set by minPayType and
 * isCrossMonth: quarters, half-years or whole years of the same year move together, and unless
 * crossing months is allowed, earlier groups are selected and later ones cleared. After each
 * change the text is rewritten, all groups are redrawn from their flags and the listener gets the
 * new state.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.entities.Fees;
import com.zenrotec.entities.lstAPPFees;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Arith;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 待缴费用列表的Adapter
 */
public class PaymentMainListAdapter extends BaseExpandableListAdapter {
    private List<Fees> data;
    private Context context;
    private DecimalFormat decimalFormat;
    private StringBuilder sb;

    /**
     * Text view outside the list that shows the pay label and the selected total.
     */
    private TextView tv;
    /**
     * Sum of unpaid amounts of the selected groups. It is changed through Arith on every toggle
     * and reset by setData.
     */
    private float totalAmount;
    /**
     * When true, the earlier-selected, later-cleared rule is off. With minPayType 1 it also limits
     * a toggle to the tapped group alone.
     */
    private boolean isCrossMonth;
    /**
     * Period code read by onCheckChanged: 2, 3 and 4 group months by quarter, half-year and year,
     * and 1 adds no grouping.
     */
    private int minPayType;

    private ExpandableListView listView;

    //点击事件监听
    private OnItemClickListener mItemClickListener;

    public PaymentMainListAdapter(Context context, List<Fees> data, TextView tv, float totalAmount, ExpandableListView listView, boolean isCrossMonth, int minPayType) {
        this.context = context;
        this.data = data;
        sb = new StringBuilder();
        decimalFormat = new DecimalFormat("0.00");

        this.tv = tv;
        this.totalAmount = totalAmount;

        this.listView = listView;
        this.isCrossMonth = isCrossMonth;
        this.minPayType = minPayType;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getLstAPPFees().size();
    }

    @Override
    public Fees getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public lstAPPFees getChild(int groupPosition, int childPosition) {
        return (lstAPPFees) data.get(groupPosition).getLstAPPFees().get(childPosition);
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display only and cannot be selected.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A new view is inflated on every call instead of reusing convertView. The checkbox
        // therefore has no listener yet, and the setChecked calls below do not reach
        // onCheckChanged, because the listener is attached only after the state is set.
        View v = LayoutInflater.from(context).inflate(R.layout.item_payment_main_title, null);
        HolderGroup holder = new HolderGroup(v);
        v.setTag(holder);

        Fees model = (Fees) data.get(groupPosition);
        holder.tv_month.setText(model.DateTime());

        sb.delete(0, sb.length());
        holder.tv_money.setText(sb.append("共").append(decimalFormat.format(model.UnpaidSum())).append("元"));

        // 根据选中状态设置勾选框
        if (model.IsChecked != null && model.IsChecked) {
            holder.rad.setChecked(true);
        } else {
            holder.rad.setChecked(false);
        }
        holder.rad.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCheckChanged(model, groupPosition, buttonView, isChecked);
        });

        // isExpanded is captured from this call, so a tap on re_click flips the state the group
        // was drawn with.
        holder.view.setOnClickListener((View ve) -> {
            onGroupToggle(isExpanded, groupPosition, ve);
        });


        // 设置展开icon的状态
        if (isExpanded) {
            holder.img.setImageResource(R.drawable.ic_top);
        } else {
            holder.img.setImageResource(R.drawable.ic_down_payment);
        }

        return v;
    }

    /**
     * Applies a checkbox change from the group at position to the IsChecked flags and totalAmount,
     * where b is the new state. It then rewrites the pay text, redraws and tells the listener.
     */
    private void onCheckChanged(Fees model, int position, CompoundButton v, boolean b) {
        if (b) {
            //隔月，直接改变状态
            if (minPayType == 1 && isCrossMonth) {
                model.IsChecked = true;
                totalAmount = Arith.add(totalAmount, model.UnpaidSum());
            } else {
                // Each pass applies the period rule to same-year groups, then the prefix rule,
                // which skips groups already checked. Example: minPayType 2, isCrossMonth false,
                // and unchecked same-year months 3, 4, 5 and 6 at positions 0 to 3. Checking
                // position 2 (month 5) marks months 4 to 6 by quarter and month 3 by prefix,
                // adding four unpaid sums.
                for (int i = 0; i < data.size(); i++) {
                    Fees m = data.get(i);
                    if (m.getYear() == model.getYear()) {
                        switch (minPayType) {
                            case 1:

                                break;
                            case 2: //季

                                // The quarter comes from the tapped group's month: 1 to 3, 4 to 6,
                                // 7 to 9, or 10 and up. Every same-year group in it is marked and
                                // its unpaid sum added.
                                if (model.getMonth() <= 3) {
                                    if (m.getMonth() <= 3) {
                                        m.IsChecked = true;
                                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                    }

                                } else if (model.getMonth() <= 6) {
                                    if (m.getMonth() > 3 && m.getMonth() <= 6) {
                                        m.IsChecked = true;
                                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                    }
                                } else if (model.getMonth() <= 9) {
                                    if (m.getMonth() > 6 && m.getMonth() <= 9) {
                                        m.IsChecked = true;
                                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                    }
                                } else {
                                    if (m.getMonth() > 9) {
                                        m.IsChecked = true;
                                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                    }
                                }
                                break;
                            case 3: //半年

                                // Months 7 and up form the second half-year, and months up to 6
                                // the first.
                                if (model.getMonth() >= 7) {
                                    if (m.getMonth() >= 7) {
                                        m.IsChecked = true;
                                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                    }
                                } else {
                                    if (m.getMonth() <= 6) {
                                        m.IsChecked = true;
                                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                    }
                                }

                                break;
                            case 4: // 全年
                                m.IsChecked = true;
                                totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                                break;
                        }
                    }

                    //前面全选
                    if (!isCrossMonth && i <= position && !Boolean.TRUE.equals(m.IsChecked)) {
                        m.IsChecked = true;
                        totalAmount = Arith.add(totalAmount, m.UnpaidSum());
                    }
                }
            }

        } else {
            //隔月，直接改变状态
            if (minPayType == 1 && isCrossMonth) {
                model.IsChecked = false;
                totalAmount = Arith.sub(totalAmount, model.UnpaidSum());
            } else {
                for (int i = 0; i < data.size(); i++) {
                    Fees m = data.get(i);
                    if (m.getYear() == model.getYear()) {
                        switch (minPayType) {
                            case 1:

                                break;
                            case 2: //季

                                if (model.getMonth() <= 3) {
                                    if (m.getMonth() <= 3) {
                                        m.IsChecked = false;
                                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                    }

                                } else if (model.getMonth() <= 6) {
                                    if (m.getMonth() > 3 && m.getMonth() <= 6) {
                                        m.IsChecked = false;
                                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                    }
                                } else if (model.getMonth() <= 9) {
                                    if (m.getMonth() > 6 && m.getMonth() <= 9) {
                                        m.IsChecked = false;
                                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                    }
                                } else {
                                    if (m.getMonth() > 9) {
                                        m.IsChecked = false;
                                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                    }
                                }
                                break;
                            case 3: //半年

                                if (model.getMonth() >= 7) {
                                    if (m.getMonth() >= 7) {
                                        m.IsChecked = false;
                                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                    }
                                } else {
                                    if (m.getMonth() <= 6) {
                                        m.IsChecked = false;
                                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                    }
                                }

                                break;
                            case 4: // 全年
                                m.IsChecked = false;
                                totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                                break;
                        }
                    }
                    //后面全部取消
                    if (!isCrossMonth && i >= position && Boolean.TRUE.equals(m.IsChecked)) {
                        m.IsChecked = false;
                        totalAmount = Arith.sub(totalAmount, m.UnpaidSum());
                    }
                }
            }

        }

        // 重置StringBuilder
        sb.delete(0, sb.length());
        // A total of zero or below shows the bare label. Otherwise the amount shows to two
        // decimals, e.g. 356.5 as "立即支付 (￥356.50)".
        if (totalAmount <= 0)
            tv.setText(sb.append("立即支付"));
        else {
            tv.setText(sb.append("立即支付 (￥").append(decimalFormat.format(totalAmount)).append(")"));
        }

        // Redraws every group so each checkbox shows the IsChecked flag set above.
        notifyDataSetChanged();

        // The listener must be set before any checkbox changes, since it is called without a null
        // check.
        mItemClickListener.onItemClick(b);
    }

    private void onGroupToggle(boolean isExpanded, int groupPosition, View ve) {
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

        // Child rows show only the payable amount followed by "元" and the item title, with no paid
        // state.
        lstAPPFees model = (lstAPPFees) data.get(groupPosition).getLstAPPFees().get(childPosition);
        // 重置StringBuilder
        sb.delete(0, sb.length());
        holder.tv_class_money.setText(sb.append(model.getPayable()).append("元"));
        holder.tv_class.setText(model.getItemTitle());
        return convertView;
    }

    /**
     * Replaces the list and the running total together. The total should equal the unpaid sums of
     * the groups already flagged, since later toggles add to it and subtract from it.
     */
    public void setData(List<Fees> data, float totalAmount) {
        this.data = data;
        this.totalAmount = totalAmount;
        notifyDataSetChanged();
    }

    class HolderGroup {
        TextView tv_month;
        TextView tv_money;
        CheckBox rad;
        ImageView img;
        View view;

        public HolderGroup(View v) {
            tv_month = v.findViewById(R.id.tv_month);
            tv_money = v.findViewById(R.id.tv_money);
            rad = v.findViewById(R.id.radio_money);
            img = v.findViewById(R.id.img);
            // Group tap target for expanding and collapsing, bound separately from the checkbox.
            view = v.findViewById(R.id.re_click);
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

    /**
     * 监听接口，用于告诉Activity itemClick点击事件是否被触发
     */
    public interface OnItemClickListener {
        void onItemClick(boolean isChecked);
    }


    /**
     * 设置点击监听
     *
     * @param listener 监听接口实例
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
