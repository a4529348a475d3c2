/*
 * Bottom-anchored payment-method picker with four selectable rows, two plain and two "tl". Each
 * row checks its own icon, unchecks the other three and stores a numeric code in type. The enter
 * button hands the current code to the OnViewClickListener, and cancel closes the dialog. All
 * views are looked up in onCreate, so resetButton, showButton and setText need the dialog to exist
 * first, and a listener must be set before enter is tapped. resetButton restores every row and the
 * default selection, and showButton can then hide a group that is not offered.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.goldensteward.R;

/**
 * 底部弹窗dialog
 * <p>
 * 返回结果 0-微信，1-支付宝
 */
public class ChoosePayWayDialog extends Dialog implements View.OnClickListener
{
    private Context context;
    /**
     * 0,微信
     * 1,支付宝
     */
    private int type = 0;
    private OnViewClickListener onViewClickListener;

    public ChoosePayWayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChoosePayWayDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ChoosePayWayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Each group of fields holds one view per row: two plain rows and two tl rows.
     */
    private ImageView image_zfb, image_wx, image_tl_wx, image_tl_zfb;//支付图标
    private TextView tv_zfb, tv_wx, tv_tl_zfb, tv_tl_wx;//支付方式
    private View view_zfb, view_wx, view_tl_wx, view_tl_zfb;//点击区域
    private TextView tv;//支付提交按钮

    @Override
    public void onClick(View v) {
        // Each row case skips the redraw when its code is already selected, so a repeated tap
        // changes nothing.
        switch (v.getId()) {
            case R.id.cancel:
                cancel();
                break;
            // Area one: code 0, checks image_wx.
            case R.id.view_area_one:
                //微信
                if (type != 0) {
                    image_wx.setImageResource(R.drawable.ic_check);
                    image_zfb.setImageResource(R.drawable.ic_uncheck);
                    image_tl_wx.setImageResource(R.drawable.ic_uncheck);
                    image_tl_zfb.setImageResource(R.drawable.ic_uncheck);
                    type = 0;
                }
                break;
            // Area two: code 1, checks image_zfb.
            case R.id.view_area_two:
                //支付宝
                if (type != 1) {
                    image_zfb.setImageResource(R.drawable.ic_check);
                    image_wx.setImageResource(R.drawable.ic_uncheck);
                    image_tl_wx.setImageResource(R.drawable.ic_uncheck);
                    image_tl_zfb.setImageResource(R.drawable.ic_uncheck);
                    type = 1;
                }
                break;
            // Tl area one: code 3, checks image_tl_wx.
            case R.id.view_area_tl_one:
                //微信
                if (type != 3) {
                    image_tl_wx.setImageResource(R.drawable.ic_check);
                    image_tl_zfb.setImageResource(R.drawable.ic_uncheck);
                    image_wx.setImageResource(R.drawable.ic_uncheck);
                    image_zfb.setImageResource(R.drawable.ic_uncheck);
                    type = 3;
                }
                break;
            // Tl area two: code 2, checks image_tl_zfb; the tl codes run 3 then 2 in row order.
            case R.id.view_area_tl_two:
                //支付宝
                if (type != 2) {
                    image_tl_zfb.setImageResource(R.drawable.ic_check);
                    image_tl_wx.setImageResource(R.drawable.ic_uncheck);
                    image_zfb.setImageResource(R.drawable.ic_uncheck);
                    image_wx.setImageResource(R.drawable.ic_uncheck);
                    type = 2;
                }
                break;
            // Reports the stored code without dismissing the dialog, so closing it is left to the
            // listener's owner.
            case R.id.text_enter:
                onViewClickListener.onViewClickListener(type);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with a null parent, so its root size attributes are not applied;
        // the window's width and height are set at the end of this method instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chooseway, null);
        //将布局设置给Dialog
        setContentView(view);
        tv_zfb = view.findViewById(R.id.text_zfb);
        tv_wx = view.findViewById(R.id.text_wxpay);
        tv_tl_zfb = view.findViewById(R.id.text_tl_zfb);
        tv_tl_wx = view.findViewById(R.id.text_tl_wxpay);
        image_zfb = view.findViewById(R.id.image_zfb);
        image_wx = view.findViewById(R.id.image_wx);
        image_tl_zfb = view.findViewById(R.id.image_tl_zfb);
        image_tl_wx = view.findViewById(R.id.image_tl_wx);
        // view_zfb is bound to area one and view_wx to area two; onClick keys on the ids, not on
        // these field names.
        view_zfb = view.findViewById(R.id.view_area_one);
        view_wx = view.findViewById(R.id.view_area_two);
        view_tl_zfb = view.findViewById(R.id.view_area_tl_one);
        view_tl_wx = view.findViewById(R.id.view_area_tl_two);

        view.findViewById(R.id.cancel).setOnClickListener(this);
        tv = view.findViewById(R.id.text_enter);
        tv.setOnClickListener(this);
        view_zfb.setOnClickListener(this);
        view_wx.setOnClickListener(this);
        view_tl_zfb.setOnClickListener(this);
        view_tl_wx.setOnClickListener(this);
        //获得window窗口
        Window window = this.getWindow();
        //设置布局位置
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.dialogStyle);
        // Clearing the decor padding lets the MATCH_PARENT width below reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽高
        WindowManager.LayoutParams LayoutParams = window.getAttributes();
        // Full width and height fitted to the content; setAttributes is the call that pushes these
        // values to the window.
        LayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        LayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(LayoutParams);
    }

    /**
     * Makes all twelve row views visible and returns to the default: code 0 with image_wx checked.
     * Type and the icons are reset together because onClick skips rows it thinks are already
     * selected.
     */
    public void resetButton() {
        tv_zfb.setVisibility(View.VISIBLE);
        tv_wx.setVisibility(View.VISIBLE);
        image_zfb.setVisibility(View.VISIBLE);
        image_wx.setVisibility(View.VISIBLE);
        view_zfb.setVisibility(View.VISIBLE);
        view_wx.setVisibility(View.VISIBLE);
        tv_tl_zfb.setVisibility(View.VISIBLE);
        tv_tl_wx.setVisibility(View.VISIBLE);
        image_tl_zfb.setVisibility(View.VISIBLE);
        image_tl_wx.setVisibility(View.VISIBLE);
        view_tl_zfb.setVisibility(View.VISIBLE);
        view_tl_wx.setVisibility(View.VISIBLE);
        image_wx.setImageResource(R.drawable.ic_check);
        image_zfb.setImageResource(R.drawable.ic_uncheck);
        image_tl_wx.setImageResource(R.drawable.ic_uncheck);
        image_tl_zfb.setImageResource(R.drawable.ic_uncheck);
        type = 0;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClickListener(int type);
    }

    /**
     * Sets the enter button's label; tv is only assigned in onCreate.
     */
    public void setText(String text) {
        tv.setText(text);
    }

    /**
     * normal false hides the plain rows and preselects tl area one (code 3). For example,
     * showButton(false, true) leaves only the tl rows with image_tl_wx checked, and enter reports
     * 3. With both false every row is hidden while type stays 3.
     */
    public void showButton(boolean normal, boolean tl) {
        if (!normal) {
            tv_zfb.setVisibility(View.GONE);
            tv_wx.setVisibility(View.GONE);
            image_zfb.setVisibility(View.GONE);
            image_wx.setVisibility(View.GONE);
            view_zfb.setVisibility(View.GONE);
            view_wx.setVisibility(View.GONE);
            image_tl_wx.setImageResource(R.drawable.ic_check);
            image_tl_zfb.setImageResource(R.drawable.ic_uncheck);
            image_wx.setImageResource(R.drawable.ic_uncheck);
            image_zfb.setImageResource(R.drawable.ic_uncheck);
            type = 3;
        }
        // Hiding the tl group leaves type and the icons untouched; after resetButton, type is 0,
        // which belongs to a plain row.
        if (!tl) {
            tv_tl_zfb.setVisibility(View.GONE);
            tv_tl_wx.setVisibility(View.GONE);
            image_tl_zfb.setVisibility(View.GONE);
            image_tl_wx.setVisibility(View.GONE);
            view_tl_zfb.setVisibility(View.GONE);
            view_tl_wx.setVisibility(View.GONE);
        }
    }
}
