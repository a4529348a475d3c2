/*
 * Collects an accompanying inspector's name, phone and job flag and returns them to the launching
 * screen. The OK button runs submit, which calls initData to read and check both fields. Only on
 * success does it put name, phone and the current job string on the launch intent and finish with
 * result code 1. The back view finishes without setting a result.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.HWEditText;

public class AddHomeInspectorActivity extends BaseActionBarActivity implements RadioGroup.OnCheckedChangeListener {



    private HWEditText name_et;
    private HWEditText phone_et;
    private String name;
    private String phone;
    /**
     * Starts as "true", the same value onCheckedChanged stores for rb_property, so a submit
     * without touching the radio group reports that choice.
     */
    private String job = "true";

    /**
     * 空信息提示的控制器
     */
    private boolean initData() {
        // Checks stop at the first failure, each with its own toast. The phone check counts
        // characters only, so a 10-character entry is rejected and any entry of 11 or more
        // characters passes.
        name = name_et.getText().toString().trim();
        phone = phone_et.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("填写陪同人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("填写联系电话");
        } else if (phone.length() < 11) {
            showToast("填写正确的联系电话");
        } else {
            return true;
        }
        return false;

    }

    private void initView() {
        TextView tv_actionbarTitle = (TextView) findViewById(R.id.tv_actionbarTitle);
        tv_actionbarTitle.setText("添加陪同验房人");
        TextView tv_OK = (TextView) findViewById(R.id.tv_OK);
        tv_OK.setVisibility(View.VISIBLE);
        tv_OK.setText("确认添加");
        tv_OK.setOnClickListener(this::submit);
        name_et = findViewById(R.id.name_et);
        phone_et = findViewById(R.id.phone_et);
        RadioGroup unit_rg = findViewById(R.id.unit_radiogroup);
        unit_rg.setOnCheckedChangeListener(this);
        View iv_Back = findViewById(R.id.lay_back);
        iv_Back.setOnClickListener(this::cancel);

    }


    private void submit(View v) {
        if (initData()){
            Intent intent = getIntent();
            intent.putExtra("name",name);
            intent.putExtra("phone",phone);
            intent.putExtra("job",job);
            setResult(1,intent);
            finish();
        }
    }
    private void cancel(View v) {
        finish();
    }

    /**
     * 陪同人岗位类型
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Child 0 is coloured as the property button and child 1 as the developer button. Any
        // other checked id leaves the colours and job unchanged.
        RadioButton btn1 = (RadioButton) group.getChildAt(0);
        RadioButton btn2 = (RadioButton) group.getChildAt(1);
        if (checkedId == R.id.rb_property){
            btn1.setTextColor(Color.parseColor("#FF1FB79F"));
            btn2.setTextColor(Color.parseColor("#FF9B9B9B"));
            job = "true";
        }else if (checkedId == R.id.rb_developer){
            btn1.setTextColor(Color.parseColor("#FF9B9B9B"));
            btn2.setTextColor(Color.parseColor("#FF1FB79F"));
            job = "false";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_homeinspector);

        initView();
    }
}
