/*
 * Shows the user's shipping addresses in a swipe-to-delete list. Results from AddressService
 * arrive as Messages on HandlerGetAddress (list fetches) and HandlerDeleteAddress (deletes), which
 * update the views and mDatas. onCreate must create the service and views before the first fetch,
 * because the handlers write to con, tv_empty, adapter and mDatas. Adding or editing opens
 * EditAddressActivity and refetches the list when it returns result code 1. Tapping a row hands
 * the chosen address back to the caller only when this screen was started with a non-empty "from"
 * extra.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.AddressRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AddressService;
import com.zenrotec.view.SlideRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActionBarActivity implements AddressRecyclerAdapter.OnEditClickListener, AddressRecyclerAdapter.OnItemListener {
    private SlideRecyclerView rv;
    /**
     * Holds the same rows as the adapter, in the same order, so positions from adapter callbacks
     * index straight into it.
     */
    private List<AddressSimple> mDatas = new ArrayList<>();
    /**
     * Index of the row whose delete request is pending; HandlerDeleteAddress later removes that
     * index from both mDatas and the adapter.
     */
    private int position = 0;
    /**
     * True while a delete is in flight; further delete taps are ignored until HandlerDeleteAddress
     * clears it, so position cannot be overwritten mid-request.
     */
    private boolean deleting = false;
    private AddressRecyclerAdapter adapter;
    private AddressService addressService;
    /**
     * Each handler holds the activity only through a WeakReference, so a late reply after the
     * activity is collected is dropped.
     */
    private HandlerGetAddress handlerGetAddress = new HandlerGetAddress(this);
    private HandlerDeleteAddress handlerDeleteAddress = new HandlerDeleteAddress(this);
    private ConstraintLayout con;
    private TextView tv_empty;

    /**
     * 初始化视图
     */
    private void initView() {
        //设置title为收货地址
        ((TextView) findViewById(R.id.moduleTitle)).setText("收货地址");
        con = (ConstraintLayout) findViewById(R.id.con_addressList);
        tv_empty = findViewById(R.id.address_empty);
        rv = (SlideRecyclerView) findViewById(R.id.rv_address);//通过SlideRecyclerView
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AddressRecyclerAdapter(this);
        adapter.setOnEditClickListener(this);
        adapter.setOnItemListener(this);
        rv.setAdapter(adapter);//与recyclerView绑定数据
        findViewById(R.id.moduleTitleBackOne).setOnClickListener(v -> onBackClick(v));//按钮返回
        findViewById(R.id.add).setOnClickListener(v -> onAddClick(v));  //添加新地址点击事件
        findViewById(R.id.enter_load).setOnClickListener(v->{reloadAddressList(v);});//加载点击事件
    }

    private void onBackClick(View v) {
        finish();//返回
    }

    /**
     * 添加新地址
     *
     * @param v 点击打开添加新地址界面
     */
    private void onAddClick(View v) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        // Sends the current address count, for example 0 when the list is empty.
        intent.putExtra("isNull",mDatas.size())  ;//isNull传递当前地址数量
        startActivityForResult(intent, 3);//有返回跳转值
    }

    /**
     * 重新加载地址列表
     *
     * @param v
     */
    private void reloadAddressList(View v) {
        addressService.getAddressList(handlerGetAddress);  //获取地址列表
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a refetch, whichever request code (2 for edit, 3 for add)
        // started the editor; any other result leaves the list unchanged.
        if (resultCode == 1) {
            addressService.getAddressList(handlerGetAddress); //重新获取地址列表
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        addressService = new AddressService(this);
        initView(); //初始化视图
        // HandlerGetAddress closes this dialog whichever message code comes back.
        showProgressDialog();  //显示进度条
        addressService.getAddressList(handlerGetAddress);//获取地址列表
    }

    @Override
    public void onEditClickListener(int position, View view) {
        switch (view.getId()) {
            case R.id.image_edit:  //图片编辑
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("id", mDatas.get(position).getID());
                intent.putExtra("isNull",mDatas.size());
                startActivityForResult(intent, 2);//编辑
                break;
            case R.id.tv_delete:
                if (deleting) break;
                deleting = true;
                this.position = position;
                // The id is read from mDatas at the adapter's position, which relies on mDatas
                // matching the adapter's order.
                addressService.deleteAddress(mDatas.get(position).getID(), handlerDeleteAddress);//要删除的数据
                rv.closeMenu();//关闭菜单
        }
    }

    @Override
    public void onItemListener(int position) {
        // If the "from" extra is missing or empty, tapping a row does nothing.
        if (getIntent().getStringExtra("from") != null && !"".equals(getIntent().getStringExtra("from"))) { //来源不为空时返回所选地址
            AddressSimple address = mDatas.get(position); //获取地址
            // Reuses the launching intent as the result, so any extras it already carries go back
            // along with address, id and np.
            Intent intent = getIntent();
            intent.putExtra("address", address.getAD());
            intent.putExtra("id", address.getID());
            intent.putExtra("np", address.getNP());
            setResult(1, intent);
            finish();
        }
    }

    /**
     * 获取地址
     */
    private static class HandlerGetAddress extends Handler {
        private WeakReference<AddressListActivity> mActivity;

        private HandlerGetAddress(AddressListActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddressListActivity activity = mActivity.get();
            if (activity == null) return;
            activity.closeProgressDialog();  //关闭进度条
            // Code 100 carries the address list in obj. Codes 101 and 102 carry a message to show
            // and make con visible. Code 103 means there are no addresses yet.
            switch (msg.what) {
                case 100: //获取地址列表
                    activity.con.setVisibility(View.GONE);
                    activity.tv_empty.setVisibility(View.GONE);
                    @SuppressWarnings("unchecked") List<AddressSimple> addressList = (List<AddressSimple>) msg.obj;
                    // mDatas and the adapter are both cleared and refilled from the same list so
                    // their positions stay aligned.
                    activity.mDatas.clear();
                    activity.adapter.clear();
                    activity.mDatas.addAll(addressList);

                    activity.adapter.setData(addressList);
                    break;
                case 101:
                case 102:
                    // Assumes obj is non-null for these codes; its text is shown as a toast.
                    activity.showToast(msg.obj.toString());
                    activity.con.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    activity.showToast("请先添加收货地址");
                    activity.tv_empty.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 删除地址
     */
    private static class HandlerDeleteAddress extends Handler {
        private WeakReference<AddressListActivity> mActivity;

        private HandlerDeleteAddress(AddressListActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddressListActivity activity = mActivity.get();
            if (activity == null) return;
            // Cleared before checking the result, so a failed delete also re-enables the delete
            // button.
            activity.deleting = false;
            switch (msg.what) {
                case 100:
                    // On success, the row at the stored index is removed from both lists. For
                    // example, deleting position 0 of a one-item list leaves both lists empty and
                    // shows tv_empty.
                    activity.mDatas.remove(activity.position);
                    activity.adapter.clearOne(activity.position);
                    if (activity.mDatas.size() == 0) {
                        activity.tv_empty.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
            }
        }
    }


}
