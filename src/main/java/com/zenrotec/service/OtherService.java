/*
 * Calls the BService endpoints for one service: whether it is open for the user's community, which
 * providers it lists, and confirming an order, which returns payment parameters. Every result
 * reaches the caller only through Handler messages, 100 with a payload on success. Replies are
 * vetted with checkJsonDataSuccess and keep their content inside a Data field, whose text is
 * parsed a second time as its own JSON object before Obj or Valid is read. The community and user
 * ids come from UserInformation at call time, so a user must be stored first.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ChooseMerchantEntity;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其他接口
 */
public class OtherService extends BaseService {

    /**
     * Stores the context in the inherited mContext for the DataCallBack instances created below.
     */
    public OtherService(Context context) {
        super.mContext = context;
    }

    /**
     * 获取是否开启上门服务
     *
     * @param handler
     */
    public void getIsOpen(final Handler handler) {
        // The community id is sent as the CID query value; no other parameter goes with the
        // request.
        OkHttpService.get(String.format(Services.mHost
                        + "BService/App_BJ_IsOpen?CID=%s"
                , UserInformation.getUserInfo().getCommunityId()))
                .execute(new DataCallBack(mContext, handler) {
                    // Only delegates, so network errors follow DataCallBack's default handling.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        Log.e("otherservice", s);
                        try {
                            if (BaseService.checkJsonDataSuccess(s, handler)) {
                                JSONObject response = new JSONObject(s);
                                // getString yields the text of Data whether the server sent a
                                // nested object or a JSON string, and that text is parsed again; a
                                // Data that is neither throws and is only logged.
                                JSONObject data = new JSONObject(response.getString("Data"));

                                // A missing Valid reads as false, and obj carries the value as a
                                // boxed Boolean.
                                boolean valid = data.optBoolean("Valid");

                                Message message = handler.obtainMessage();
                                message.obj = valid;
                                message.what = 100;
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 获取服务商列表
     *
     * @param handler
     */
    public void getMerchantList(final Handler handler) {
        OkHttpService.get(String.format(Services.mHost
                        + "BService/App_BJ_GetServices_List?CID=%s"
                , UserInformation.getUserInfo().getCommunityId()))
                .execute(new DataCallBack(mContext, handler) {
                    // Only delegates to DataCallBack, like the error handler in getIsOpen.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        Log.e("sssssss", s);
                        try {
                            if (BaseService.checkJsonDataSuccess(s, handler)) {
                                JSONObject response = new JSONObject(s);
                                JSONObject data = new JSONObject(response.getString("Data"));

                                Gson gson = new Gson();
                                Type type = new TypeToken<List<ChooseMerchantEntity>>() {
                                }.getType();
                                // Obj is read with optString, so an absent Obj gives "" and Gson
                                // returns null, which lands in the 103 branch just as an empty
                                // list does.
                                List<ChooseMerchantEntity> entities = gson.fromJson(data.optString("Obj"), type);
                                if (entities != null && entities.size() > 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = 100;
                                    message.obj = entities;
                                    handler.sendMessage(message);
                                } else {
                                    handler.sendEmptyMessage(103);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 提交订单确认，按支付方式返回支付参数
     *
     * @param handler
     */
    public void submitConfirm(final Handler handler, String rid, String addressID, String selDay, String selHover, int thisHover, final String payType) {
        // The endpoint is chosen from payType: "1" and "2" each append their own confirm path to
        // the host.
        String url = Services.mHost;
        if ("1".equals(payType)) {
            url += "BService/App_BJ_ZFBComfirm";
        } else if ("2".equals(payType)) {
            url += "BService/App_BJ_WeiXinComfirm";
        }

        String timestamp = Services.timeFormat();
        // Six-digit nonce from the range [100000, 1000000), built as in the other signed posts.
        int v = (int) ((Math.random() * 9 + 1) * 100000);
        String nonce = String.valueOf(v);
        User userInfo = UserInformation.getUserInfo();

        // This JSON exists only to build the signature; its keys and values repeat the form params
        // added below, so any change to one list must be made in the other. payType is sent empty
        // in both, while the local payType only picks the endpoint and the reply fields.
        JSONObject json = new JSONObject();
        try {
            json.put("UID", userInfo.getUserId());
            json.put("CID", userInfo.getCommunityId());
            json.put("RID", rid);
            json.put("AddressID", addressID);
            json.put("SelDay", selDay);
            json.put("SElHover", selHover);
            json.put("thisHover", String.valueOf(thisHover));
            json.put("payType", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The phone is read again from UserInformation here, and the header below reads it once
        // more, so both match while the stored user stays the same.
        String phone = UserInformation.getUserInfo().getUserPhone();
        // 签名
        String stringSignTemp = phone + timestamp + nonce + json.toString() + Services.TOKEN;

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        // Headers carry the same phone, timestamp and nonce that were concatenated and hashed into
        // the signature.
        postFormBuilder.url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(stringSignTemp))
                .addParams("UID", userInfo.getUserId())
                .addParams("CID", userInfo.getCommunityId())
                .addParams("RID", rid)
                .addParams("AddressID", addressID)
                .addParams("SelDay", selDay)
                .addParams("SElHover", selHover)
                .addParams("thisHover", String.valueOf(thisHover))
                .addParams("payType", "")
                .build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // This callback skips super.onResponse, unlike the two reads above, and
                        // handles the body itself.
                        try {
                            if (BaseService.checkJsonDataSuccess(s, handler)) {
                                JSONObject response = new JSONObject(s);
                                JSONObject data = new JSONObject(response.getString("Data"));

                                // getJSONObject requires Obj to be an object; if it is missing the
                                // exception sends 101 with NETWORK_ERROR and no 100 is sent.
                                JSONObject obj = data.getJSONObject("Obj");

                                Message message = handler.obtainMessage();
                                message.what = 100;
                                Bundle bundle = new Bundle();
                                // payType is passed back in the Bundle so the receiver knows which
                                // set of keys it holds.
                                bundle.putString("PayType", payType);
                                // The order number, for the pay screen, comes as Data.Message, as in the fee payments.
                                bundle.putString("OrderId", data.optString("Message"));
                                // For "1" two fields are copied and for "2" seven, each under the
                                // server's own key name; fields missing from Obj become empty
                                // strings.
                                if ("1".equals(payType)) {
                                    bundle.putString("OrderPayNumber", obj.optString("OrderPayNumber"));
                                    bundle.putString("Amount", obj.optString("Amount"));
                                } else if ("2".equals(payType)) {
                                    bundle.putString("appid", obj.optString("appid"));
                                    bundle.putString("partnerid", obj.optString("partnerid"));
                                    bundle.putString("prepayid", obj.optString("prepayid"));
                                    bundle.putString("package", obj.optString("package"));
                                    bundle.putString("noncestr", obj.optString("noncestr"));
                                    bundle.putString("timestamp", obj.optString("timestamp"));
                                    bundle.putString("sign", obj.optString("sign"));
                                }
                                // The payload travels in the Bundle via setData, not in obj, so
                                // receivers must read getData().
                                message.setData(bundle);
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }

                    }
                });
    }
}
