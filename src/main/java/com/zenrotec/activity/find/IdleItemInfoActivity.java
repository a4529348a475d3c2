/*
 * Shows one flea-market item whose id arrives in the "FREA_MARKET_ID" extra. onCreate reads the
 * extras, builds the views, shows a progress dialog and asks FindService for the details; the
 * reply reaches HandlerGetDetail, which fills the views and stores the details and contact phone
 * on the activity. onClick then uses those stored values for dialing, sharing and deleting. A
 * delete result goes to HandlerDelete, which returns to the publish or list screen. When
 * "FROM_PUBLISH" is true, the contact button is hidden and delete and edit buttons are shown
 * instead.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.SimpleImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.dialog.BottomDialog;

import java.lang.ref.WeakReference;

public class IdleItemInfoActivity extends BaseActionBarActivity {

    private TextView tv_title, tv_start, tv_end, tv_details, tv_name, tv_time, tv_local;
    private RecyclerView myRe;
    /**
     * Item id from the intent, passed unchanged to the detail request and the edit screen; it is
     * null if the extra is absent.
     */
    private String id;
    private FindService findService;
    private SimpleImageAdapter adapter;
    /**
     * Stays null until HandlerGetDetail receives code 100, so share and delete check it before
     * use.
     */
    private FreaMarketDetails details;
    private boolean isEdit;
    /**
     * Starts empty so a dial tap does nothing before loading; it is later replaced by ContractTel,
     * which may be null, hence the null check in onClick.
     */
    private String mContractPhone = "";
    /**
     * Handlers hold the activity through a WeakReference so a late reply cannot keep a finished
     * activity alive; they simply return once it is collected.
     */
    private HandlerGetDetail handlerGetDetail = new HandlerGetDetail(this);

    private void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_center);
        textView.setText("详情");
        ImageView share = (ImageView) findViewById(R.id.iv_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.text_title);
        tv_start = (TextView) findViewById(R.id.text_start_price);
        tv_end = (TextView) findViewById(R.id.text_end_price);
        tv_details = (TextView) findViewById(R.id.text_details);
        tv_name = (TextView) findViewById(R.id.text_name);
        tv_time = (TextView) findViewById(R.id.text_time);
        tv_local = (TextView) findViewById(R.id.text_local);
        TextView text_contract = (TextView) findViewById(R.id.text_contract);
        adapter = new SimpleImageAdapter(this);
        myRe = (RecyclerView) findViewById(R.id.myRe);
        myRe.setLayoutManager(new LinearLayoutManager(IdleItemInfoActivity.this, LinearLayoutManager.VERTICAL, false));
//禁止滑动（嵌套滑动）
        myRe.setNestedScrollingEnabled(false);
        myRe.setAdapter(adapter);
        text_contract.setOnClickListener(this);

        findViewById(R.id.left_back).setOnClickListener(this);
        // Depends on isEdit, which onCreate reads from the intent before calling initView.
        if(isEdit) {
            TextView delte = (TextView) findViewById(R.id.delete);
            TextView edit = (TextView) findViewById(R.id.edit);
            delte.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
            text_contract.setVisibility(View.GONE);
            delte.setOnClickListener(this);
            edit.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_back:
                finish();
                break;

            case R.id.text_contract:
                // A null or empty number makes the tap a no-op; ACTION_DIAL opens the dialer with
                // the number filled in but does not place the call.
                if (mContractPhone != null && !"".equals(mContractPhone)) {
                    Intent intentdata = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + mContractPhone));
                    startActivity(intentdata);
                }
                break;
            case R.id.iv_share:
                // Sharing needs loaded details with a URL. The first image, if any, is used as
                // the share picture.
                if (details != null && !TextUtils.isEmpty(details.Url)) {
                    // With Img holding two entries, only the first is passed through
                    // Services.getImageUrl; a null or empty list gives "".
                    String image = details.Img != null && !details.Img.isEmpty()
                            ? Services.getImageUrl(details.Img.get(0)) : "";
                    new BottomDialog(IdleItemInfoActivity.this, details.Url, details.Title,
                            image, details.Memo).uploadImageUI(IdleItemInfoActivity.this);
                } else {
                    showToast("暂时不能分享");
                }
                break;
            case R.id.delete:
                if (details != null) {
                    // Uses the server record's Id from the loaded details rather than the intent
                    // id; the outcome arrives in handlerDelete.
                    findService.deleteFreaMarket(details.Id, handlerDelete);
                }
                break;
            case R.id.edit:
                // The edit screen reuses the intent id and is always flagged as coming from
                // publish.
                Intent intent = new Intent(this, IdleItemCreateActivity.class);
                intent.putExtra("FREA_MARKET_ID", id);
                intent.putExtra("FROM_PUBLISH", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Although declared after onClick, this field is initialised when the activity is constructed,
     * so it exists before any click.
     */
    private HandlerDelete handlerDelete = new HandlerDelete(this);
    private static class HandlerDelete extends Handler {
        private WeakReference<IdleItemInfoActivity> mActivity;

        private HandlerDelete(IdleItemInfoActivity context) {
            mActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // On success, FLAG_ACTIVITY_CLEAR_TOP removes the activities above the target if
                // it is already in the task, including this one; isEdit picks the publish screen
                // or the list.
                case 100:
                    activity.showToast("删除成功");
                    if(activity.isEdit){
                        Intent intent = new Intent(activity, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }else {
                        Intent intent = new Intent(activity, IdleItemListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }

                    break;
                case 101:
                // Error codes expect a non-null msg.obj whose text is shown as a toast.
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
    private static class HandlerGetDetail extends Handler {
        private WeakReference<IdleItemInfoActivity> mActivity;

        private HandlerGetDetail(IdleItemInfoActivity context) {
            mActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The progress dialog opened in onCreate is closed for every reply code, including
            // ones not handled below.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.details = (FreaMarketDetails) msg.obj;
                    activity.tv_title.setText(activity.details.Title);
                    activity.mContractPhone = activity.details.ContractTel;
                    if (!TextUtils.isEmpty(activity.details.OrgPrice)) {
                        activity.tv_start.setText("￥" + activity.details.OrgPrice);
                    }

                    if (!TextUtils.isEmpty(activity.details.ContractName)) {
                        // Only the first character is kept and the rest masked, e.g. "Alice"
                        // becomes "A**"; a null or empty name leaves the layout's text.
                        activity.tv_name.setText(activity.details.ContractName.substring(0, 1) + "**");
                    }
                    activity.tv_time.setText(Services.subStr(activity.details.Updated));
                    activity.tv_local.setText("发布地址：" + activity.details.Address);
                    // Unlike OrgPrice, the current price is shown without a currency prefix and
                    // without an empty check.
                    activity.tv_end.setText(activity.details.Price);
                    activity.tv_details.setText(activity.details.Memo);
                    activity.adapter.setData(activity.details.Img);
                    break;
                case 101:
                case 102:
                case 103:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idleitem_info);
        Intent intent = getIntent();
        id = intent.getStringExtra("FREA_MARKET_ID");
        isEdit = intent.getBooleanExtra("FROM_PUBLISH",false);
        initView();
        findService = new FindService(IdleItemInfoActivity.this);
        showProgressDialog();
        findService.getFreaMarketDetails(id, handlerGetDetail);
    }

}
