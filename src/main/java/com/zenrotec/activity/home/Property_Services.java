package com.zenrotec.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.complaintwarranty.ComplaintListActivity;
import com.zenrotec.activity.homeinspectionmanage.NoticeHomeInspectionActivity;
import com.zenrotec.entities.Msg;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.PushMessage;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/**
 * 物业服务
 *
 * The property-services hub opened from the home tab once the house is certified: complaints,
 * repairs, house inspection and the property phone list, each with its unread dot. The layout's
 * communication and decoration tiles have no screen in the app and stay hidden.
 */
public class Property_Services extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_property_services);
        User user = UserInformation.getUserInfo();
        ((TextView) findViewById(R.id.tv_property_name)).setText(user.getCommuntiyName());
        ((TextView) findViewById(R.id.tv_house_information_name)).setText(user.getHouseName());
        findViewById(R.id.tv_property_address).setVisibility(View.GONE);
        findViewById(R.id.tv_house_information_area).setVisibility(View.GONE);
        ImageView thumbnail = findViewById(R.id.iv_property_thumbnail);
        if (!TextUtils.isEmpty(user.getPropertyThumbnail())) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.home_services_n).error(R.mipmap.home_services_n);
            Glide.with(this).load(Services.getImageUrl(user.getPropertyThumbnail())).apply(options).into(thumbnail);
        } else {
            thumbnail.setImageResource(R.mipmap.home_services_n);
        }
        setTile(R.id.ll_home_complaint, "投诉");
        setTile(R.id.ll_home_repair, "报修");
        setTile(R.id.ll_home_inspection, "验房");
        setTile(R.id.ll_home_telephone, "物业电话");
        findViewById(R.id.ll_home_communicate).setVisibility(View.GONE);
        findViewById(R.id.ll_home_decorate).setVisibility(View.GONE);
        findViewById(R.id.unread_goutong).setVisibility(View.GONE);
        findViewById(R.id.unread_decorate).setVisibility(View.GONE);
    }

    private void setTile(int id, String text) {
        TextView tile = findViewById(id);
        tile.setText(text);
        tile.setOnClickListener(this);
    }

    // The flags change while the user is in the lists, so the dots are redrawn on each return.
    @Override
    protected void onResume() {
        super.onResume();
        Msg msg = PushMessage.getPushInfo();
        showDot(R.id.unread_tousu, msg != null && msg.COMPLAIN);
        showDot(R.id.unread_baoxiu, msg != null && msg.REPAIRS);
        showDot(R.id.unread_inspect, msg != null && msg.INSPECTION);
    }

    private void showDot(int id, boolean show) {
        findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_complaint:
                openComplaintList("Complaint");
                break;
            case R.id.ll_home_repair:
                openComplaintList("Repair");
                break;
            case R.id.ll_home_inspection: {
                // The notice page with its start button; starting leads on to the inspection.
                Intent intent = new Intent(this, NoticeHomeInspectionActivity.class);
                intent.putExtra("have", true);
                startActivity(intent);
                break;
            }
            case R.id.ll_home_telephone:
                startActivity(new Intent(this, Property_Telephone.class));
                break;
        }
    }

    /** ComplaintListActivity serves both lists; "from" picks complaints or repairs. */
    private void openComplaintList(String from) {
        Intent intent = new Intent(this, ComplaintListActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
    }
}
