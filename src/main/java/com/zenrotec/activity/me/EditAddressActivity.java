/*
 * Lets the user create a new delivery address, or edit or delete an existing one, depending on
 * whether an "id" extra is present. onCreate parses the bundled region.json into a three-level
 * AddressBean tree, reads the extras and builds AddressService before initView, which needs all of
 * them. For an existing address, initView requests it by id and HandlerGetAddress fills the form,
 * while the area picker writes its selection into areaIds. Saving and deleting are asynchronous
 * AddressService calls whose replies reach static handlers: what 100 sets result code 1 and
 * finishes, and 101 or 102 show msg.obj as a toast.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Address;
import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AddressService;
import com.zenrotec.view.dialog.AreaPickerDialog;
import com.zenrotec.view.dialog.MyDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 地址管理编辑页面 （添加地址 或者 编辑地址）
 */

public class EditAddressActivity extends BaseActionBarActivity {

    private EditText name, phone, address;
    private TextView area;
    private Switch aSwitch;

    /**
     * Default-address flag sent on save. onSwitchChanged keeps it in step with the switch, it is
     * forced true when addressCount is 0, and a loaded address overwrites it.
     */
    private boolean isCheck = false;

    /**
     * Trimmed form values, refreshed by each isInputComplete call and read by onClick right after
     * that call succeeds.
     */
    private String name_str, phone_str, address_str;

    private Intent intent;
    /**
     * Read from the "isNull" int extra, with 0 as the default; 0 makes the new address the default
     * one.
     */
    private int addressCount;


    private AreaPickerDialog areaPickerView;
    /**
     * Province, city and area positions last chosen in the picker, handed back to it so it reopens
     * on the same choice.
     */
    private int[] selectedIndices = {0, 0, 0};
    private List<AddressBean> addressBeans;
    /**
     * Area IDs per level. An empty areaIds[2] means no area has been picked yet, and isInputComplete()
     * refuses to save in that case.
     */
    private String[] areaIds = {"", "", ""};

    /**
     * Null when the "id" extra is absent, which puts the screen in add mode: no delete action, no
     * fetch, and saving calls addAddress.
     */
    private String id;

    private AddressService addressService;

    /**
     * Each reply handler is static and holds the activity only weakly, so a reply that arrives
     * after the activity is gone is dropped rather than keeping it alive.
     */
    private HandlerAddUpdateAddress handlerAddUpdateAddress = new HandlerAddUpdateAddress(this);
    private HandlerGetAddress handlerGetAddress = new HandlerGetAddress(this);
    private HandlerDeleteAddress handlerDeleteAddress = new HandlerDeleteAddress(this);



    /**
     * Reads the asset line by line and joins the lines without separators, which does not affect
     * JSON parsing. On an IOException the stack trace is printed and whatever was read so far,
     * possibly nothing, is returned.
     */
    private String getCityJson() {
        StringBuilder sb = new StringBuilder();
        AssetManager am = getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open("region.json")))) {
            String r;
            while ((r = br.readLine()) != null) {
                sb.append(r);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private void initView() {
        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);
        area = findViewById(R.id.area);
        address = findViewById(R.id.address);

        aSwitch = findViewById(R.id.aswitch);
        aSwitch.setChecked(isCheck);
        aSwitch.setOnCheckedChangeListener(this::onSwitchChanged);

        // When the caller reports zero addresses, the new address becomes the default. The
        // listener is already attached at this point, so setChecked also runs onSwitchChanged.
        if (addressCount == 0){
            isCheck = true;
            aSwitch.setChecked(true);
        }
        if (id != null && !"".equals(id)){

            ((TextView) findViewById(R.id.title_text)).setText("编辑收货地址");
        }else{
            ((TextView) findViewById(R.id.title_text)).setText("添加收货地址");
        }


        area.setOnClickListener(this);
        findViewById(R.id.add_address).setOnClickListener(this);
        findViewById(R.id.back_image).setOnClickListener(this);

        // The picker is built from the same parsed tree that onAreaPicked indexes, so the
        // positions it returns map directly into addressBeans.
        areaPickerView = new AreaPickerDialog(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(this::onAreaPicked);

        // Only an existing address gets the delete action in the title bar and a fetch of its
        // stored fields.
        if (this.id != null) {
            TextView delete = findViewById(R.id.functional_text);
            delete.setText("删除本条");
            delete.setTextColor(Color.parseColor("#FF4D4D"));
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(this);
            addressService.getAddressById(this.id,handlerGetAddress);
        }
    }

    /**
     * Checks the fields in screen order (name, phone, area, detail) and toasts a prompt for the
     * first empty one, so each tap shows at most one message. Only emptiness is checked, and the
     * area counts as chosen once areaIds[2], the lowest-level id, is non-empty.
     */
    private boolean isInputComplete() {
        name_str = name.getText().toString().trim();
        phone_str = phone.getText().toString().trim();
        address_str = address.getText().toString().trim();


        if (name_str != null && !"".equals(name_str)) {
            if (phone_str != null && !"".equals(phone_str)) {
                if (areaIds[2] != null && !"".equals(areaIds[2])) {
                    if (!"".equals(address_str)) {
                        return true;
                    } else {
                        Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        isCheck = isChecked;
    }


    /**
     * 点击地区选择菜单事件
     */
    private void onAreaPicked(int[] selectPos){
        // An array whose length is not three is ignored, leaving the previous selection and ids
        // untouched. Example: positions {2,0,5} take addressBeans[2], its child 0 and that child's
        // child 5, store their values in areaIds, and show their labels joined as "a-b-c".
        if (selectPos.length == 3){
            selectedIndices = selectPos;
            areaIds[0] = addressBeans.get(selectPos[0]).getValue();
            areaIds[1] = addressBeans.get(selectPos[0]).getChildren().get(selectPos[1]).getValue();
            areaIds[2] = addressBeans.get(selectPos[0]).getChildren().get(selectPos[1]).getChildren().get(selectPos[2]).getValue();
            area.setText(addressBeans.get(selectPos[0]).getLabel() +"-"+addressBeans.get(selectPos[0]).getChildren().get(selectPos[1]).getLabel()
                    +"-"+addressBeans.get(selectPos[0]).getChildren().get(selectPos[1]).getChildren().get(selectPos[2]).getLabel());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_image:
                finish();
                break;
            case R.id.area:
                // Passing selectedIndices first makes the picker open on the last pick, or on the
                // first entry of each level before any pick.
                if (areaPickerView != null){
                    areaPickerView.setSelect(selectedIndices);
                    areaPickerView.show();
                }
                break;

            case R.id.add_address:
                // Update or add is chosen by id alone. Both calls send the same fields, with the
                // area ids in province, city, area order, and reply to the same handler.
                if (isInputComplete()) {
                    if (this.id != null) {
                        addressService.updateAddress(this.id,name_str, phone_str, "","","",
                                isCheck,address_str,areaIds[0],areaIds[1],areaIds[2],handlerAddUpdateAddress);
                    } else {
                        addressService.addAddress(name_str, phone_str, "","","",
                                isCheck,address_str,areaIds[0],areaIds[1],areaIds[2],handlerAddUpdateAddress);
                    }
                }


                break;
            case R.id.functional_text:
                // Deletion waits for confirmation: dialogdo sends the request, while dismissing
                // the dialog does nothing.
                MyDialog myDialog = new MyDialog(this,"是否确定删除");
                myDialog.show();
                myDialog.setDialogCallback(new MyDialog.Dialogcallback() {
                    @Override
                    public void dialogdo() {
                        addressService.deleteAddress(id,handlerDeleteAddress);
                    }

                    @Override
                    public void dialogDismiss() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);

        // Parsing must come before initView, which builds the picker from addressBeans; id,
        // addressCount and addressService are also read there, so they are set first too.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {}.getType());
        intent = getIntent();
        id = intent.getStringExtra("id");
        addressCount = intent.getIntExtra("isNull",0);

        addressService = new AddressService(this);
        initView();

    }

    /**
     * Handles replies to both add and update. What 100 returns the launching intent with result
     * code 1 and closes the screen, 101 and 102 toast the message object's text, and other codes
     * are ignored.
     */
    private static class HandlerAddUpdateAddress extends Handler{
        private WeakReference<EditAddressActivity> mActivity;

        private HandlerAddUpdateAddress(EditAddressActivity activity){
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            EditAddressActivity editAddressActivity = mActivity.get();
            if (editAddressActivity == null) {
                return;
            }

            switch (msg.what){
                case 100:

                    editAddressActivity.setResult(1,editAddressActivity.intent);

                    editAddressActivity.finish();

                    break;
                case 101:
                case 102:
                    editAddressActivity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Uses the same reply codes and outcomes as the add/update handler, but runs only after a
     * delete has been confirmed.
     */
    private static class HandlerDeleteAddress extends Handler {
        private WeakReference<EditAddressActivity> mActivity;

        private HandlerDeleteAddress(EditAddressActivity editAddressActivity){
            mActivity = new WeakReference<>(editAddressActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            EditAddressActivity editAddressActivity = mActivity.get();
            if (editAddressActivity == null) {
                return;
            }

            switch (msg.what){
                case 100:

                    // Result code 1 makes AddressListActivity reload; it keeps its own extras
                    // ("from"), so picking an address still returns it to that screen's caller.
                    editAddressActivity.setResult(1,editAddressActivity.intent);

                    editAddressActivity.finish();

                    break;
                case 101:
                case 102:
                    editAddressActivity.showToast(msg.obj.toString());

                    break;

                default:
                    break;
            }
        }

    }

    /**
     * On what 100, fills the form from the fetched Address; it is the only handler here that
     * leaves the screen open.
     */
    private static class  HandlerGetAddress extends Handler {

        private WeakReference<EditAddressActivity> mActivity;

        private HandlerGetAddress(EditAddressActivity editAddressActivity){

            mActivity = new WeakReference<>(editAddressActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            EditAddressActivity editAddressActivity = mActivity.get();
            if (editAddressActivity == null) {
                return;
            }

            switch (msg.what){
                case 100:

                    Address address = (Address)msg.obj;

                    Log.e("ssss",address.toString());

                    editAddressActivity.name.setText(address.getN());

                    editAddressActivity.phone.setText(address.getMP());

                    editAddressActivity.address.setText(address.getAD());

                    editAddressActivity.area.setText( address.getPN() + "-"+address.getCN() + "-"+address.getAN());

                    // A fresh array replaces areaIds, so the stored area ids, rather than the
                    // empty defaults, pass the areaIds[2] check and are sent on save.
                    editAddressActivity.areaIds = new String[3];

                    editAddressActivity.areaIds[0] = address.getPID();
                    editAddressActivity.areaIds[1] = address.getCID();
                    editAddressActivity.areaIds[2] = address.getAID();

                    // Both the flag and the switch are set; setChecked also runs onSwitchChanged,
                    // which writes the same value again.
                    editAddressActivity.isCheck = address.getISD();

                    editAddressActivity.aSwitch.setChecked(address.getISD());

                    break;
                case 101:
                case 102:
                    editAddressActivity.showToast(msg.obj.toString());
                    break;

                default:
                    break;
            }
        }

    }


}
