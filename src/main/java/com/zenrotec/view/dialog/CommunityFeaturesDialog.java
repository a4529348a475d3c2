/*
 * A full-width dialog anchored to the bottom of the screen that offers add, change, pass, delete
 * and cancel rows; each tap reports a numeric code to the registered listener and then closes the
 * dialog. onCreate inflates the layout, routes all five rows to the shared onClick and sizes the
 * window. setStyle changes views that onCreate looks up, so it must be called after the dialog has
 * been created, for example after show().
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrotec.goldensteward.R;

public class CommunityFeaturesDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view_one, view_two, view_three;
    private TextView tv_change, tv_delete, tv_pass;
    private OnMoreFeatureListener onMoreFeatureListener;
    public CommunityFeaturesDialog(Context context){
        super(context);
        this.context =context;
    }

    public CommunityFeaturesDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CommunityFeaturesDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Codes sent to the listener are add 2, change 1, pass 3 and delete 4. The cancel row matches
     * no case and only closes the dialog. The listener must be set before any of the four options
     * is tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add:
                onMoreFeatureListener.onMoreFeatureListener(2);
                break;
            case R.id.tv_change:
                onMoreFeatureListener.onMoreFeatureListener(1);
                break;
            case R.id.tv_delete:
                onMoreFeatureListener.onMoreFeatureListener(4);
                break;
            case R.id.tv_pass:
                onMoreFeatureListener.onMoreFeatureListener(3);
                break;
        }
        // Runs after every tap, including cancel, so the dialog always closes once the code has
        // been reported.
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent drops the root's layout parameters, so the window width and
        // height set below decide the size.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_community_features,null));
        tv_change = findViewById(R.id.tv_change);
        TextView tv_add = findViewById(R.id.tv_add);
        tv_pass = findViewById(R.id.tv_pass);
        tv_delete = findViewById(R.id.tv_delete);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        view_one = findViewById(R.id.view_line_one);
        view_two = findViewById(R.id.view_line_two);
        view_three = findViewById(R.id.view_line_third);
        tv_change.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_pass.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Clears the decor view's padding so the MATCH_PARENT width reaches the screen edges
        // instead of being inset.
        window.getDecorView().setPadding(0, 0,  0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void setOnMoreFeatureListener(OnMoreFeatureListener onMoreFeatureListener) {
        this.onMoreFeatureListener = onMoreFeatureListener;
    }
    // true hides the change and delete options, false shows them
    public void setStyle(boolean flag){
        // The divider view_two stays visible in both branches; only view_one and view_three follow
        // the two option rows.
        if (flag){
           tv_change.setVisibility(View.GONE);
           tv_delete.setVisibility(View.GONE);
           view_one.setVisibility(View.GONE);
           view_three.setVisibility(View.GONE);
        }else {
            tv_change.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.VISIBLE);
        }
    }

    public interface OnMoreFeatureListener{
        void onMoreFeatureListener(int type);
    }
}
