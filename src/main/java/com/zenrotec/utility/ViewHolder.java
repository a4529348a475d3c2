/*
 * Holds one inflated ListView row and a cache of its child views. An adapter's getView passes the
 * recycled convertView to get(), fills the children through getView or setText, and returns
 * getConvertView(). The holder is stored on the row as its tag, so get() can either take it back
 * and update the position or inflate a fresh row.
 */
package com.zenrotec.utility;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ListView 通用 ViewHolder
 */
public class ViewHolder {

    /**
     * Child views by id, so that findViewById runs at most once for each id that is found.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        // attachToRoot is false because the ListView adds the returned row itself; the parent is
        // passed only so the layout params are resolved.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get() finds this holder again when the row is recycled.
        convertView.setTag(this);
    }

    /**
     * Reuses the holder of a recycled row, or inflates a new one.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled row whose tag is not a ViewHolder cannot be reused, so a new row is inflated.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A recycled row now shows another item, so the position has to be refreshed.
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // The id must name a TextView or one of its subclasses.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
