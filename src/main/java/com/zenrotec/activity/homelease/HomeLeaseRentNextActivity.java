/*
 * Second step of publishing a house listing: it takes the fields from the previous screen as
 * intent extras and collects the title, FitmentContent, Abstract and contact inputs. onCreate
 * reads the extras, and in edit mode also the earlier text values and the listing id, before
 * initView pre-fills the inputs. Submitting checks the inputs through getData, shows a progress
 * dialog, and calls postHouseRent for a new listing or revise with the id for an edit. MyHandler
 * closes the dialog and, on success, opens PublishSuccessActivity.
 */
package com.zenrotec.activity.homelease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HouseRentService;

import java.lang.ref.WeakReference;

public class HomeLeaseRentNextActivity extends BaseActionBarActivity{
    /**
     * Form values sent to the service; they default to empty strings, but onCreate overwrites them
     * with null for any extra that is absent.
     */
    private String RentalType="";
    private String Title="";
    private String Abstract="";
    private String Room="";
    private String Hall="";
    private String Toilet="";
    private String Acreage="";
    private String Floor="";
    private String FloorCount="";
    private String Orientation="";
    private String FitmentType="";
    private String RoomType="";
    private String FitmentContent="";
    private String Price="";
    private String RentType="";
    private String Images="";
    private String Contact="";
    private String ContactTel="";
    private String PropertyType="";
    private String PropertyYear="";
    private String BuildDate="";
    private String id;
    /**
     * From the "Elevator" extra, false when absent.
     */
    private boolean Elevator;
    private TextView tv_config;
    private TextView tv_details;
    /**
     * Chooses revise over postHouseRent and is passed on to the success screen.
     */
    private boolean isEdit;
    private EditText et_title;
    private EditText et_config;
    private EditText et_details;
    private EditText et_name;
    private EditText et_phone;
    private MyHandler handler;

    /**
     * The handler is built in the constructor so it exists before any submit can post to it.
     */
    public HomeLeaseRentNextActivity(){
        handler=new MyHandler(this);
    }

    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseRentNextActivity> mActivity;

        private MyHandler(HomeLeaseRentNextActivity homeLeaseRentNextActivity) {
            mActivity = new WeakReference<>(homeLeaseRentNextActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentNextActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Every reply closes the progress dialog first, whatever its code, so a failure does
            // not leave the dialog open.
            activity.closeProgressDialog1();

            switch (msg.what){
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 100:
                    Intent intent=new Intent(activity,PublishSuccessActivity.class);
                    intent.putExtra("isEdit",activity.isEdit);
                    // Tells the success screen which form it came from, here
                    // "HomeLeaseRentNextActivity".
                    intent.putExtra("from",activity.getClass().getSimpleName());
                    activity.startActivity(intent);
                    // Finishing removes this form, so Back from the success screen does not return
                    // to it.
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void initView(){
        // RentalType "0" sets the rental page title and "1" the sale title; any other value,
        // including null, keeps the layout's title.
        if ("0".equals(RentalType))
            ((TextView)findViewById(R.id.tv_page_title)).setText("房屋出租");
        if ("1".equals(RentalType))
            ((TextView)findViewById(R.id.tv_page_title)).setText("房屋出售");

        et_title=findViewById(R.id.et_title);
        et_config=findViewById(R.id.et_config);
        tv_config=findViewById(R.id.text_config_number);
        et_details=findViewById(R.id.et_details);
        tv_details=findViewById(R.id.text_details_number);
        et_name=findViewById(R.id.et_name);
        et_phone=findViewById(R.id.et_phone);

        et_config.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, and reaching 300 characters hides the
                // keyboard and shows a warning, though this watcher does not change the text.
                tv_config.setText(String.valueOf(s.length()));
                if (s.length()>=300){
                    hintKeyBoard();
                    Toast.makeText(HomeLeaseRentNextActivity.this,"最多输入300个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });

        et_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_details.setText(String.valueOf(s.length()));
                if (s.length()>=300){
                    hintKeyBoard();
                    Toast.makeText(HomeLeaseRentNextActivity.this,"最多输入300个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });

        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title has no counter, only the 25-character warning.
                if (s.length()>=25){
                    hintKeyBoard();
                    Toast.makeText(HomeLeaseRentNextActivity.this,"最多输入25个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.text_enter).setOnClickListener(view -> {
            submitHouseRent(view);
        });

        findViewById(R.id.image_back).setOnClickListener(v -> {
            goBack(v);
        });

        // Setting the saved texts fires the watchers above, so the counters show the pre-filled
        // lengths and a long saved text also triggers the warning.
        if (isEdit){
            et_title.setText(Title);
            et_config.setText(FitmentContent);
            et_details.setText(Abstract);
            et_name.setText(Contact);
            et_phone.setText(ContactTel);
        }

    }

    /**
     * Both branches check the inputs with getData first, and if that fails nothing is sent and no
     * dialog is shown.
     */
    private void submitHouseRent(View view){
        if (!isEdit){
            if (getData()){
                showProgressDialog1();
                HouseRentService houseRentService=new HouseRentService(this);
                houseRentService.postHouseRent(handler,RentalType,Title,Room,Hall,Toilet,Acreage,Floor,
                        FloorCount,Orientation,FitmentType,RoomType,FitmentContent,Price,RentType,Images,
                        Elevator,ContactTel,PropertyType,PropertyYear,Abstract,Contact,BuildDate);
            }
        }else {
            if (getData()){
                showProgressDialog1();
                HouseRentService houseRentService=new HouseRentService(this);
                // Edit mode calls revise with the same fields plus the listing id.
                houseRentService.revise(handler,RentalType,Title,Room,Hall,Toilet,Acreage,Floor,
                        FloorCount,Orientation,FitmentType,RoomType,FitmentContent,Price,RentType,Images,
                        Elevator,ContactTel,PropertyType,PropertyYear,Abstract,Contact,BuildDate,id);
            }
        }
    }

    private void goBack(View view){
        finish();
    }

    /**
     * Checks title, name and phone in that order and shows a toast for the first empty one, while
     * the config and details texts may be empty. The inputs are copied into the fields the submit
     * reads only after all three checks pass.
     */
    public boolean getData(){
        if ("".equals(et_title.getText().toString())){
            Toast.makeText(this,"请输入标题",Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(et_name.getText().toString())){
            Toast.makeText(this,"请输入您的称呼",Toast.LENGTH_SHORT).show();
            return false;
        }

        if ("".equals(et_phone.getText().toString())){
            Toast.makeText(this,"请输入您的联系电话",Toast.LENGTH_SHORT).show();
            return false;
        }

        Title=et_title.getText().toString();
        FitmentContent=et_config.getText().toString();
        Abstract=et_details.getText().toString();
        Contact=et_name.getText().toString();
        ContactTel=et_phone.getText().toString();
        return true;
    }

    /**
     * Hides the soft keyboard only when the input method is active and the focused view has a
     * window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus()!= null) {
            if (getCurrentFocus().getWindowToken() != null) {
                //拿到view的token 不为空
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_rent_next);

        Intent intent=getIntent();
        // Extras from the previous step; Toilet is read from the key "Toilets".
        RentalType=intent.getStringExtra("RentalType");
        RoomType=intent.getStringExtra("RoomType");       //厅室类型
        Acreage=intent.getStringExtra("Acreage");       //面积
        Room=intent.getStringExtra("Room");             //房间室
        Hall=intent.getStringExtra("Hall");             //房间厅
        Toilet=intent.getStringExtra("Toilets");            //房间卫
        Orientation=intent.getStringExtra("Orientation");   //朝向
        Floor=intent.getStringExtra("Floor");           //楼层
        FloorCount=intent.getStringExtra("FloorCount");     //总楼层
        Elevator=intent.getBooleanExtra("Elevator",false);      //是否有电梯
        FitmentType=intent.getStringExtra("FitmentType");   //装修风格
        Price=intent.getStringExtra("Price");               //月租
        RentType=intent.getStringExtra("RentType");         //租赁方式
        Images=intent.getStringExtra("images");
        PropertyType=intent.getStringExtra("PropertyType");
        PropertyYear=intent.getStringExtra("PropertyYear");
        BuildDate=intent.getStringExtra("BuildDate");

        // The text values and id are read only in edit mode; for a new listing the texts stay
        // empty and id stays null.
        isEdit=intent.getBooleanExtra("isEdit",false);
        if (isEdit){
            Title=intent.getStringExtra("title");
            FitmentContent=intent.getStringExtra("FitmentContent");
            Contact=intent.getStringExtra("Contact");
            ContactTel=intent.getStringExtra("ContactTel");
            Abstract=intent.getStringExtra("Abstract");
            id=intent.getStringExtra("id");
        }
        // initView runs after the extras because it reads RentalType, isEdit and the saved texts.
        initView();
    }

}
