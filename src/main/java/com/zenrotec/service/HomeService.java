/*
 * Serves the home screen: which message types have unread red dots, clearing one, and the
 * lift-control keys and QR text for the stored house. Each request carries the stored resident and
 * room ids, and the GETs also carry the community, built by query(). Results reach the caller's
 * Handler as 100 with the data, or 103 when there is nothing.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页接口 (红点、梯控)
 */
public class HomeService extends BaseService {

    public HomeService(Context context) {
        super.mContext = context;
    }

    /**
     * For example, user "5", community "8" and room "305" give
     * ?residentId=5&communityId=8&roomId=305, appended straight to the endpoint path.
     */
    private static String query() {
        return String.format("?residentId=%s&communityId=%s&roomId=%s", UserInformation.getUserInfo().getUserId(),
                UserInformation.getUserInfo().getCommunityId(), UserInformation.getUserInfo().getHouseId());
    }

    /**
     * 红点: the types that have something unread. 100 List&lt;Integer&gt; (for PushMessage.setMsg),
     * 103 none.
     */
    public void getAppRedPoint(Handler handler) {
        getList(Services.mHost + "API/Home/GetAppRedPoint" + query(), new TypeToken<List<Integer>>() {
        }.getType(), true, handler);
    }

    /**
     * 清除红点 of one type (0 notices, 4 fees, 6 feedback, 9 property messages). Reply ignored.
     */
    public void deleteRedPoint(int type, Handler handler) {
        // The type is sent as text, and only the resident and room ids go with it, not the
        // community.
        post(Services.mHost + "API/Home/DeleteRedPoint", OkHttpService.params("ResidentId",
                UserInformation.getUserInfo().getUserId(), "RoomId", UserInformation.getUserInfo().getHouseId(),
                "Type", String.valueOf(type)), handler);
    }

    /**
     * 梯控钥匙 of the stored house. 100 List&lt;String&gt; of "devMac,devSN,devEkey,devType,Name" (the form
     * LadderKeyCache keeps and the door screens split); 101/102 failure (the cache is cleared).
     */
    public void getLadderControlKey(final Handler handler) {
        OkHttpService.get(Services.mHost + "API/Home/GetLadderControlKey" + query())
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                // Obj must be an array; otherwise getJSONArray throws and the
                                // handler gets 101.
                                JSONArray keys = getData(response).getJSONArray("Obj");
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < keys.length(); i++) {
                                    JSONObject key = keys.getJSONObject(i);
                                    // Fields are joined in a fixed order that the readers split by
                                    // position; a missing field becomes an empty string, as in
                                    // ",SN1,,2,Lift A".
                                    list.add(key.optString("devMac") + "," + key.optString("devSN") + ","
                                            + key.optString("devEkey") + "," + key.optString("devType") + ","
                                            + key.optString("Name"));
                                }
                                sendMessage(handler, 100, list);
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 梯控二维码: the text the lift reader scans. 100 obj = it, 103 none.
     */
    public void getLadderCoder(final Handler handler) {
        OkHttpService.get(Services.mHost + "API/Home/GetLadderCoder" + query())
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                String code = getData(response).optString("Obj");
                                // A null Obj counts as no code whether it arrives empty or as the
                                // text "null", and both report 103.
                                if (TextUtils.isEmpty(code) || "null".equals(code)) {
                                    handler.sendEmptyMessage(103);
                                } else {
                                    sendMessage(handler, 100, code);
                                }
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }
}
