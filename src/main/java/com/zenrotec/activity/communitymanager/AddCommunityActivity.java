/*
 * Screen that collects a community name, a three-level region and a street address, and posts them
 * as one hyphen-joined string to the app feedback endpoint. onCreate parses the bundled
 * region.json into a tree of AddressBean, then initView builds the picker dialog over that tree
 * and wires the click handlers. The picker callback stores the chosen indexes and values, which
 * onClick later reads when it validates input and calls Feedback. Feedback signs the request and
 * closes the screen only on a success reply.
 */
package com.zenrotec.activity.communitymanager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.AreaPickerDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 申请添加小区
 */
public class AddCommunityActivity extends BaseActionBarActivity{

    private EditText et_name;
    private TextView tv;
    private EditText et_address;
    private AreaPickerDialog areaPickerView;
    private List<AddressBean> addressBeans;
    /**
     * Indexes of the chosen top-level, second-level and third-level entries in addressBeans.
     * Starts at the first entry of each level and is handed back to the picker so it reopens at
     * the last choice.
     */
    private int[] selectedIndexes = new int[]{0, 0, 0};
    /**
     * Scratch builder shared by showSelectedArea and onClick. Each of them empties it around its
     * own use so text from one never leaks into the other.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Values of the three selected levels, filled by showSelectedArea and joined into the
     * submitted content. They stay null until a region has been picked.
     */
    private String[] strings = new String[3];

    /**
     * Concatenates the asset's lines with no separators, which is harmless for JSON. On
     * IOException it returns whatever was read before the failure.
     */
    private String getCityJson() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("region.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void initView(){
        ((TextView)findViewById(R.id.centre_text)).setText("小区信息");
        TextView tv_submit = findViewById(R.id.top_right_text);
        tv_submit.setText("提交");
        tv_submit.setVisibility(View.VISIBLE);
        et_name = findViewById(R.id.et_name);
        tv =  findViewById(R.id.tv_area);
        et_address = findViewById(R.id.et_address);
        // The dialog receives addressBeans here, so onCreate must parse the JSON before calling
        // initView.
        areaPickerView = new AreaPickerDialog(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback((select) ->{
            showSelectedArea(select);
        });
        tv.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        findViewById(R.id.left_rela).setOnClickListener(this);
    }
    private void showSelectedArea(int[] select) {
        // Any selection that does not have exactly three indexes is ignored, and the previous
        // choice stays in place.
        if (select.length != 3)
            return;
        selectedIndexes = select;
        // The getValue results go into strings for submission, while the getLabel results below
        // build the shown text. For example, {1,0,2} picks the second top-level entry, its first
        // child, and that child's third child.
        strings[0] = addressBeans.get(select[0]).getValue();
        strings[1] = addressBeans.get(select[0]).getChildren().get(select[1]).getValue();
        strings[2] = addressBeans.get(select[0]).getChildren().get(select[1]).getChildren().get(select[2]).getValue();
        tv.setText(sb.append(addressBeans.get(select[0]).getLabel())
                .append("-")
                .append(addressBeans.get(select[0]).getChildren().get(select[1]).getLabel())
                .append("-")
                .append(addressBeans.get(select[0]).getChildren().get(select[1]).getChildren().get(select[2]).getLabel()));
        // Cleared right after use so the next label or payload starts from an empty builder.
        sb.delete(0,sb.length());
    }
    public void Feedback(String address) {
        String time = Services.timeFormat();
        // Math.random gives a value in [0,1), so (r*9+1)*100000 lies in [100000,1000000) and the
        // cast yields a six-digit nonce. For example, r=0.5 gives 550000.
        int random = (int) ((Math.random() * 9 + 1) * 100000);
        String nonce = "" + random;
        try {
            String url = Services.mHost + "API/File/AppFeedback";
            // If the package lookup throws NameNotFoundException, control jumps to the outer catch
            // and no request is sent.
            PackageInfo info = GSApplication.getInstance().getPackageManager().getPackageInfo(GSApplication.getInstance().getPackageName(), 0);
            String version = info.versionName;
            // This map only feeds the signature. The same values are added again as form params
            // below, so both lists must stay in step.
            Map<String, String> params = new HashMap<>();
            params.put("Content", address);
            params.put("AppVersion", version); //当前app应用版本
            params.put("AppSystem", "android");
            params.put("AppSystemVersion", Build.MODEL + " - Android " + Build.VERSION.RELEASE);
            params.put("AppType", "业主App");
            params.put("UserId", UserInformation.getUserInfo().getUserId());
            params.put("UserName", UserInformation.getUserInfo().getUserName() + "[" + UserInformation.getUserInfo().getUserPhone() + "]");//userName [phone]
            // The signature input is the phone, timestamp, nonce, the JSON of params and the
            // token, concatenated in that order and hashed by Services.textToMD5L32 for the
            // signature header.
            String body = UserInformation.getUserInfo().getUserPhone() + time + nonce + Services.json(params) + Services.TOKEN;
            OkHttpUtils
                    .post()
                    .url(url)
                    .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                    .addHeader("phone", UserInformation.getUserInfo().getUserPhone())// phone number
                    .addHeader("timestamp", time)
                    .addHeader("nonce", nonce)
                    .addHeader("signature", Services.textToMD5L32(body))
                    .addParams("Content", address)
                    .addParams("AppVersion", version)
                    .addParams("AppSystem", "android")
                    .addParams("AppSystemVersion", Build.MODEL + " - Android " + Build.VERSION.RELEASE)
                    .addParams("AppType", "业主App")
                    .addParams("UserId", UserInformation.getUserInfo().getUserId())
                    .addParams("UserName", UserInformation.getUserInfo().getUserName() + "[" + UserInformation.getUserInfo().getUserPhone() + "]")
                    .build()
                    .execute(new DataCallBack(this) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The base callback handles the error first, and then the progress
                            // dialog opened by onClick is closed.
                            super.onError(call, e, id);
                            AddCommunityActivity.this.closeProgressDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            AddCommunityActivity.this.closeProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Data arrives as a string and is parsed again as an object. A
                                // missing key throws JSONException, which is only printed, so the
                                // screen stays open.
                                JSONObject data = new JSONObject(jsonObject.getString("Data"));
                                // Only when both Status and Data.Valid are true does it toast and
                                // finish. Any other reply leaves the screen unchanged.
                                if (jsonObject.getBoolean("Status")) {
                                    if (data.getBoolean("Valid")) {
                                        // 提交成功
                                        AddCommunityActivity.this.showToast(AddCommunityActivity.this.getResources().getString(R.string.activity_me_feedback_success));
                                        AddCommunityActivity.this.finish();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_rela:// 返回按钮
                finish();
                break;
            case R.id.top_right_text:// 提交
                // The fields are checked in order: name, region text, then address. Only the first
                // failure shows a toast.
                if("".equals(et_name.getText().toString().trim())){
                    Toast.makeText(this,"请输入小区名称",Toast.LENGTH_SHORT).show();
                } else if("".equals(tv.getText().toString())){
                    Toast.makeText(this,"请选择小区所在的区域",Toast.LENGTH_SHORT).show();
                } else if("".equals(et_address.getText().toString().trim())){
                    Toast.makeText(this,"请输入具体地址",Toast.LENGTH_SHORT).show();
                }else{
                    showProgressDialog();
                    // Emptied again before building the payload. For example, values a, b, c with
                    // name X and address Y produce "a-b-c-X-Y".
                    sb.delete(0,sb.length());
                    Feedback(sb.append(strings[0])
                            .append("-")
                            .append(strings[1])
                            .append("-")
                            .append(strings[2])
                            .append("-")
                            .append(et_name.getText())
                            .append("-")
                            .append(et_address.getText())
                            .toString());
                }

                break;
            case R.id.tv_area:// 选择区域
                // Restores the last chosen indexes into the picker before showing it.
                if (areaPickerView != null) {
                    areaPickerView.setSelect(selectedIndexes);
                    areaPickerView.show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_community);
        // TypeToken supplies the generic List<AddressBean> type, which a plain class literal
        // cannot express.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        initView();
    }
}
