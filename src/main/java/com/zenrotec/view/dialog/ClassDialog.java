/*
 * Single-column wheel picker dialog built on WheelPicker. initView binds the wheel and the
 * buttons, inflateData fills the wheel from builder.datas and centres a starting row, and scroll
 * callbacks store the settled value in pickData1. Enter sends tag and pickData1 to the builder's
 * pickerListener and dismisses, but only after the wheel has stopped and if a listener is set. Any
 * other handled click just dismisses.
 */
package com.zenrotec.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.WheelRecyclerView.RecyclerWheelPicker;
import com.zenrotec.view.WheelRecyclerView.WheelPicker;

@SuppressLint("ValidFragment")
public class ClassDialog extends WheelPicker {

    protected RecyclerWheelPicker rv_picker1;
    /**
     * Holds the last value reported by onWheelScrollChanged; it starts empty.
     */
    protected String pickData1 = "";

    public ClassDialog(Builder builder) {
        super(builder);
    }

    public ClassDialog() {
    }

    public static Builder instance() {
        return new Builder<>(ClassDialog.class);
    }

    @Override
    protected void inflateData() {
        // With no data the wheel is centred on row 0.
        int newPosition = 0;
        if (builder.datas.size() > 0) {
            // defPosition wins over defValues: its first entry is clamped into 0..size-1, so 7
            // with 5 items gives 4, -2 gives 0, and an empty array gives 0.
            if (builder.defPosition != null) {
                int[] defPos = builder.defPosition;
                int rollPos = defPos.length > 0 ? defPos[0] : 0;
                newPosition = Math.max(0, rollPos);
                newPosition = Math.min(newPosition, builder.datas.size() - 1);
            } else {
                // Otherwise the first item equal to defValues[0] is chosen; no match, a null array
                // or an empty array all leave row 0.
                final String[] defValues = builder.defValues;
                for (int i = 0; defValues != null && builder.datas.size() > 0 && defValues.length > 0 && i < builder.datas.size(); i++) {
                    if (defValues[0].equals(builder.datas.get(i))) {
                        newPosition = i;
                        break;
                    }
                }
            }
        }
        rv_picker1.setUnit();
        rv_picker1.setData(builder.datas);
        rv_picker1.scrollTargetPositionToCenter(newPosition);
    }

    @Override
    protected void initView() {
        rv_picker1 = getView().findViewById(R.id.dialog_class_rv);
        rv_picker1.setOnWheelScrollListener(this);
        getView().findViewById(R.id.cancel).setOnClickListener(this);
        getView().findViewById(R.id.text_enter).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.text_enter) {
            // A tap while the wheel is still moving does nothing, not even dismiss, because
            // pickData1 may not yet match the centred row.
            if (!rv_picker1.isScrolling() && builder.pickerListener != null) {
                builder.pickerListener.onPickResult(tag, pickData1);
                dismiss();
            }
        } else {
            // Cancel closes the dialog without reporting anything.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only bottom gravity is applied; any other value leaves the window's default placement.
        if (builder.gravity == Gravity.BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
        }
        return inflater.inflate(R.layout.dialog_class, container, false);
    }

    @Override
    public void onWheelScrollChanged(RecyclerWheelPicker picker, boolean started, int newState, String selectData) {
        super.onWheelScrollChanged(picker, started, newState, selectData);
        // Only the end of a scroll with non-null data updates the pick; start events are ignored.
        if (!started && selectData != null) {
            pickData1 = selectData;
            rv_picker1.setUnit();
        }
    }
}
