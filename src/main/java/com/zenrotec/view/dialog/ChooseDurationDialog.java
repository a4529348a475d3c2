/*
 * Shows a dialog whose recycler view lays duration items out in a three-column vertical grid, with
 * two buttons that both forward the tapped view to a single callback. The dialog must be created
 * before setAdapter is called, because rv is only assigned in onCreate. setDialogCallback must be
 * called before either button is tapped.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseDurationRecyclerAdapter;
import com.zenrotec.goldensteward.R;

//开门时长选择弹出框
public class ChooseDurationDialog extends Dialog
{
    private Context context;
    private RecyclerView rv;
    private DialogOpenDoorCallBack dialogOpenDoorCallBack;

    public interface DialogOpenDoorCallBack
    {
        void clickEvent(View v);
    }

    public ChooseDurationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChooseDurationDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ChooseDurationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_chooseduration);
        // Both handlers pass the view on unchanged, so the callback tells clear and enter apart by
        // the view's id.
        this.findViewById(R.id.text_clear).setOnClickListener(this::onClearClicked);
        this.findViewById(R.id.text_enter).setOnClickListener(this::onEnterClicked);
        //选择时长
        rv = this.findViewById(R.id.reclerview);
        // Three columns per row, scrolling vertically, not reversed.
        GridLayoutManager manager = new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager);
    }



    private void onClearClicked(View view)
    {
        dialogOpenDoorCallBack.clickEvent(view);
    }

    private void onEnterClicked(View view)
    {
        dialogOpenDoorCallBack.clickEvent(view);
    }

    public void setAdapter(ChooseDurationRecyclerAdapter chooseDurationRecyclerAdapter) {
        rv.setAdapter(chooseDurationRecyclerAdapter);
    }

    public void setDialogCallback(DialogOpenDoorCallBack dialogOpenDoorCallBack)
    {
        this.dialogOpenDoorCallBack = dialogOpenDoorCallBack;
    }
}
