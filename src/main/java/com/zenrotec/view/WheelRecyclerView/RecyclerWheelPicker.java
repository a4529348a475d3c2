package com.zenrotec.view.WheelRecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** 滚轮选择器：五行可见，中间一行为选中项 */
public class RecyclerWheelPicker extends RecyclerView {

    public interface OnWheelScrollListener {
        /** started=false when the wheel has stopped, with the centre row's text. */
        void onWheelScrollChanged(RecyclerWheelPicker picker, boolean started, int newState, String selectData);
    }

    private static final int VISIBLE = 5;

    private final List<String> data = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final int itemHeight;
    private OnWheelScrollListener onWheelScrollListener;

    public RecyclerWheelPicker(Context context) {
        this(context, null);
    }

    public RecyclerWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // Two rows of padding above and below let the first and last items reach the centre.
        setPadding(0, itemHeight * (VISIBLE / 2), 0, itemHeight * (VISIBLE / 2));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);
                tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
                return new ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    report(newState);
                } else if (onWheelScrollListener != null) {
                    onWheelScrollListener.onWheelScrollChanged(RecyclerWheelPicker.this, true, newState, null);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                setUnit();
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE, MeasureSpec.EXACTLY));
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnWheelScrollListener(OnWheelScrollListener listener) {
        onWheelScrollListener = listener;
    }

    public boolean isScrolling() {
        return getScrollState() != SCROLL_STATE_IDLE;
    }

    /** Puts the row in the centre and reports it as the selection once laid out. */
    public void scrollTargetPositionToCenter(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(position, 0);
        post(() -> report(SCROLL_STATE_IDLE));
    }

    /** Highlights the centre row, greys the others. */
    public void setUnit() {
        View centre = snapHelper.findSnapView(layoutManager);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(child == centre ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            }
        }
    }

    private void report(int state) {
        View centre = snapHelper.findSnapView(layoutManager);
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        setUnit();
        if (onWheelScrollListener != null && position != NO_POSITION) {
            onWheelScrollListener.onWheelScrollChanged(this, false, state, data.get(position));
        }
    }
}
