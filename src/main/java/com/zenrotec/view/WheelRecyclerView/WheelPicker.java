package com.zenrotec.view.WheelRecyclerView;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** 底部滚轮选择弹窗的基类（子类给出布局与数据） */
public abstract class WheelPicker extends DialogFragment implements View.OnClickListener,
        RecyclerWheelPicker.OnWheelScrollListener {

    public interface OnPickerListener {
        void onPickResult(String tag, String... result);
    }

    protected Builder builder;
    protected String tag;

    public WheelPicker(Builder builder) {
        this.builder = builder;
    }

    /** For the system, which rebuilds a showing picker after a rotation or a restart. */
    public WheelPicker() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // A rebuilt picker has lost its data and listener: it closes instead.
            builder = new Builder(getClass());
            dismiss();
        }
    }

    /** Finds the subclass's views (getView() is ready). */
    protected abstract void initView();

    /** Puts the builder's data into the views. */
    protected abstract void inflateData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        inflateData();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        this.tag = tag;
        super.show(manager, tag);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWheelScrollChanged(RecyclerWheelPicker picker, boolean started, int newState, String selectData) {
    }

    public static class Builder<T extends WheelPicker> {
        private final Class<T> clazz;
        public List<String> datas = new ArrayList<>();
        public int[] defPosition;
        public String[] defValues;
        public int gravity = Gravity.BOTTOM;
        public OnPickerListener pickerListener;

        public Builder(Class<T> clazz) {
            this.clazz = clazz;
        }

        public Builder<T> setDatas(List<String> datas) {
            this.datas = datas == null ? new ArrayList<>() : datas;
            return this;
        }

        public Builder<T> setDefPosition(int... defPosition) {
            this.defPosition = defPosition;
            return this;
        }

        public Builder<T> setDefValues(String... defValues) {
            this.defValues = defValues;
            return this;
        }

        public Builder<T> setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder<T> setPickerListener(OnPickerListener pickerListener) {
            this.pickerListener = pickerListener;
            return this;
        }

        /** A T made through its (Builder) constructor. */
        public T build() {
            try {
                return clazz.getConstructor(Builder.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(clazz + " needs a public (Builder) constructor", e);
            }
        }
    }
}
