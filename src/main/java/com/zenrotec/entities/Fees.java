package com.zenrotec.entities;

import com.zenrotec.utility.Arith;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业费（按月）
 */
public class Fees {
    public int Year;
    public int Month;
    public Float Sum;
    public float SumPaid;
    public float SumUnPaid;
    public boolean IsPaid;
    /**
     * Boxed: null until the user ticks or unticks the month; callers test for null first.
     */
    public Boolean IsChecked;
    public List<lstAPPFees> lstAPPFees;

    public int getYear() {
        return Year;
    }

    public int getMonth() {
        return Month;
    }

    public Float getSum() {
        return Sum == null ? Float.valueOf(0f) : Sum;
    }

    public float getSumPaid() {
        return SumPaid;
    }

    public float getSumUnPaid() {
        return SumUnPaid;
    }

    public boolean isPaid() {
        return IsPaid;
    }

    public boolean getIsChecked() {
        return IsChecked != null && IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    public List<lstAPPFees> getLstAPPFees() {
        if (lstAPPFees == null) {
            lstAPPFees = new ArrayList<>();
        }
        return lstAPPFees;
    }

    /**
     * The month label of the group row, e.g. "2020年03月".
     */
    public String DateTime() {
        return String.format("%d年%02d月", Year, Month);
    }

    /**
     * The month's amount still to pay: the sum of its unpaid items, added in decimal so that
     * totals of many months don't drift by float rounding.
     */
    public Float UnpaidSum() {
        float sum = 0f;
        for (lstAPPFees fee : getLstAPPFees()) {
            if (!fee.Status) {
                sum = Arith.add(sum, fee.getPayable());
            }
        }
        return sum;
    }
}
