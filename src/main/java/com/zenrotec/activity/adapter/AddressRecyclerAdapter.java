/*
 * Binds address entries into item_address_list rows through the onBindData hook of
 * BaseRecyclerViewAdapter, and turns row taps into callbacks. Each row splits the combined
 * name-and-phone string, shows the address, shows or hides a default badge, and wires three click
 * targets. Edit and delete taps both go to the one OnEditClickListener, told apart by the view
 * passed. A tap elsewhere on the row goes to OnItemListener, and both listeners must be set before
 * a row is tapped.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.entities.AddressSimple;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;

public class AddressRecyclerAdapter extends BaseRecyclerViewAdapter<AddressSimple> {

    private OnEditClickListener onEditClickListener;
    private OnItemListener onItemListener;




    public AddressRecyclerAdapter(Context context) {
        super(context, new ArrayList<AddressSimple>(), R.layout.item_address_list);
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }




    @Override
    protected void onBindData(RecyclerViewHolder parentHoder, AddressSimple mData, int position) {
        // getNP must hold at least two space-separated parts, or userinfo[1] throws; "A B" gives
        // name "A" and phone "B", and any parts after the second are dropped.
        String[] userinfo = mData.getNP().split(" ");

        ((TextView) parentHoder.getView(R.id.name)).setText(userinfo[0]);
        ((TextView) parentHoder.getView(R.id.phone)).setText(userinfo[1]);
        ((TextView) parentHoder.getView(R.id.address)).setText(mData.getAD());


        if(mData.getISD()) {
            parentHoder.getView(R.id.image_default).setVisibility(View.VISIBLE);
        }else {
            parentHoder.getView(R.id.image_default).setVisibility(View.GONE);
        }


        //编辑
        parentHoder.getView(R.id.image_edit).setOnClickListener(v -> onEditIconClick(position, parentHoder, v));
        //删除点击
        parentHoder.getView(R.id.tv_delete).setOnClickListener(v -> onDeleteClick(position, parentHoder, v));


        // Each callback gets the position passed to this bind.
        parentHoder.itemView.setOnClickListener(v -> onRowClick(position, v));

    }


    private void onEditIconClick(int position, RecyclerViewHolder parentHoder, View v) {
        onEditClickListener.onEditClickListener(position, parentHoder.getView(R.id.image_edit));
    }

    /**
     * This also reports through the edit listener, but with the tv_delete view, so the receiver
     * must compare the view to know that delete was tapped.
     */
    private void onDeleteClick(int position, RecyclerViewHolder parentHoder, View v) {
        onEditClickListener.onEditClickListener(position, parentHoder.getView(R.id.tv_delete));
    }

    private void onRowClick(int position, View view) {
        onItemListener.onItemListener(position);
    }


    public interface OnEditClickListener {
        void onEditClickListener(int position, View view);
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }


}
