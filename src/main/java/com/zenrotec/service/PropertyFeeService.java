/*
 * Queries and submits a resident's property fees, invoices, payment history and online payments
 * over HTTP, and hands each result to the caller's Handler as a Message. Each public method builds
 * a URL from Services.mHost, most of them with ids read from UserInformation at call time. The
 * request goes out through OkHttpService.get or through an OkHttpUtils builder carrying signing
 * headers. A DataCallBack then parses the JSON envelope of Status, Data, Valid, Obj and Message.
 * what 100 always marks the parsed result, while 101, 102 and 103 mark the other outcomes, in a
 * mix that differs per method. The four signed calls each take a fresh newNonce value and sign it,
 * with phone, timestamp, the URL or body and Services.TOKEN, through Services.textToMD5L32.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.FareEntity;
import com.zenrotec.entities.Fees;
import com.zenrotec.entities.PaymentDetail;
import com.zenrotec.entities.PaymentHistoryInfo;
import com.zenrotec.entities.PaymentHistoryItem;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyFeeService extends BaseService {

    private final static String TAG = "PropertyFeeService";

    /**
     * One SecureRandom instance is shared by every signed request in this class; SecureRandom may
     * be used from several threads at once.
     */
    private final static SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * nextInt(900000) gives 0..899999, and adding 100000 shifts that to 100000..999999, so the
     * result is always six digits: 0 becomes "100000" and 899999 becomes "999999". The same value
     * must go into both the nonce header and the signed text, so callers take it once per request
     * and reuse it.
     */
    private static String newNonce() {
        return "" + (NONCE_RANDOM.nextInt(900000) + 100000);
    }

    /**
     * The context is kept in the inherited mContext, which every DataCallBack created in this
     * class receives.
     */
    public PropertyFeeService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取物业费
     *
     * @param handlerGetFee handler
     */
    public void getPropertyFee1(final Handler handlerGetFee) {
        // The room id is read from the stored user each time the method runs, so the query follows
        // whatever room is stored at that moment.
        String url = String.format(Services.mHost
                + "API/Fee/GetNoPayFeeByRoomID/%s", UserInformation.getUserInfo()
                .getHouseId());
        Log.e(TAG, "getPropertyFee:-----url:" + url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handlerGetFee) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "getPropertyFee:" + response);
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            // The raw text is parsed before checkJsonData runs, so a malformed
                            // reply throws here and goes to the catch, which sends 101 with
                            // NETWORK_ERROR; checkJsonData only ever sees text that is valid JSON.
                            if (checkJsonData(response, handlerGetFee)) {
                                // Data is read as a string and parsed again. getString returns the
                                // JSON text when Data is a nested object and the text itself when
                                // Data is a JSON-encoded string, so both shapes parse. A missing
                                // Data throws and ends in the 101 path.
                                JSONObject dataObj = new JSONObject(jsonObject1.getString("Data"));
                                // optBoolean yields false when Valid is missing or not a boolean,
                                // so such replies go to sendErrorMessage rather than to the catch.
                                if (dataObj.optBoolean("Valid")) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the full List<Fees>
                                    // type at runtime, which Gson needs in order to build Fees
                                    // elements.
                                    Type type = new TypeToken<List<Fees>>() {
                                    }.getType();
                                    // An Obj of "[]" or of empty text sends what 100 with a null
                                    // obj, so the handler must accept 100 with null as an empty
                                    // result. A missing Obj makes getString throw, and that reply
                                    // reports 101 through the catch.
                                    if (!"[]".equals(dataObj.getString("Obj")) && !TextUtils.isEmpty(dataObj.getString("Obj"))) {
                                        //解析json串到集合
                                        List<Fees> list = gson.fromJson(dataObj.getString("Obj"), type);
                                        //加入到消息队列中
                                        Message msg = handlerGetFee.obtainMessage();
                                        msg.what = 100;
                                        msg.obj = list;
                                        handlerGetFee.sendMessage(msg);
                                    } else {
                                        Message msg = handlerGetFee.obtainMessage();
                                        msg.what = 100;
                                        msg.obj = null;
                                        handlerGetFee.sendMessage(msg);
                                    }
                                } else {
                                    //这个方法在父类中定义
                                    sendErrorMessage(handlerGetFee, dataObj);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Every JSONException in this callback (malformed text, missing Data
                            // or missing Obj) still produces exactly one message to the handler:
                            // what 101 with NETWORK_ERROR.
                            sendMessage(handlerGetFee, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 获取欠费
     */
    public void getArrearageAmount(final Handler handlerGetArrageAmount) {
        // The full URL, query string included, is part of the signed text, so the string passed to
        // url() below must be exactly this one.
        String url = String.format(Services.mHost
                + "API/Fee/GetArrearageAmount?roomId=%s", UserInformation.getUserInfo()
                .getHouseId());
        String timeTamp;
        // The timestamp, nonce and URL are taken once and used in both the headers and the
        // signature. Computing any of them again between signing and sending would make the
        // signature describe a different request.
        timeTamp = Services.timeFormat();
        String nonce = newNonce();
        // The signed text is phone, timestamp, nonce, URL and Services.TOKEN joined with no
        // separators, in that order. Only its textToMD5L32 value is sent, in the signature header;
        // TOKEN itself is never put in a header.
        String originSignature = UserInformation.getUserInfo().getUserPhone() + timeTamp + nonce
                + url + Services.TOKEN;
        // The builder is used directly here, so the Cookie from CookieInformation and the phone,
        // timestamp, nonce and signature headers are all attached on this request.
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeTamp)
                .addHeader("nonce", nonce)
                .addHeader("signature",
                        Services.textToMD5L32(originSignature))
                .build()
                .execute(new DataCallBack(mContext) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unlike the other callbacks in this class, this one does not call
                        // super.onResponse, and this callback's DataCallBack was built without the
                        // handler. Every message to handlerGetArrageAmount therefore comes from
                        // the parsing below.
                        Log.e(TAG, "getArrearageAmount:" + response);
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            if (checkJsonData(response,
                                    handlerGetArrageAmount)) {
                                // Data is parsed again from its string form, as in
                                // getPropertyFee1.
                                JSONObject dataObj = new JSONObject(jsonObject1
                                        .getString("Data"));
                                // getBoolean throws when Valid is missing or not a boolean. The
                                // catch then only prints the stack trace, and the handler receives
                                // nothing for that reply.
                                if (dataObj.getBoolean("Valid")) {

                                    // On success, 100 carries Obj as text taken through optString:
                                    // a missing Obj gives "" and a JSON null gives "null", and
                                    // turning that text into an amount is left to the handler.
                                    Message msg = handlerGetArrageAmount.obtainMessage(100,
                                            dataObj.optString("Obj"));
                                    handlerGetArrageAmount.sendMessage(msg);
                                } else {
                                    //这个方法在父类中定义
                                    sendErrorMessage(handlerGetArrageAmount, dataObj);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取年限列表
     *
     * @param handler handler
     */
    public void getYearList(final Handler handler) {
        // The room id goes into the path and the community id into the query, both read from the
        // stored user.
        String url = String.format(Services.mHost + "API/Fee/GetYearByRoomId/%s?communityId=%s",
                UserInformation.getUserInfo().getHouseId(),
                UserInformation.getUserInfo().getCommunityId());
        Log.e(TAG, url);

        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, response);

                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            Message msg = handler.obtainMessage();
                            // This method reads Status itself instead of calling checkJsonData.
                            // Every branch fills msg and the single sendMessage below sends it, so
                            // each reply yields one message, except when a JSONException is
                            // thrown, which sends none. getJSONObject throws when Data is missing
                            // or is a string rather than an object.
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    JSONArray array = dataObj.optJSONArray("Obj");
                                    // optJSONArray returns null when Obj is missing or is not an
                                    // array. That case and an empty array both send what 103 with
                                    // the fixed no-history text.
                                    if (array == null || array.length() == 0) {
                                        msg.what = 103;
                                        msg.obj = "您没有交费历史";
                                    } else {
                                        List<String> list = new ArrayList<>();
                                        // The loop walks from the last index down, so the list is
                                        // the server order reversed: ["a","b","c"] becomes
                                        // ["c","b","a"]. Any code that relies on list position
                                        // must allow for this.
                                        for (int i = array.length() - 1; i >= 0; i--) {
                                            Log.e("asdf", i + "");
                                            list.add(array.optString(i));
                                        }
                                        msg.what = 100;
                                        msg.obj = list;
                                    }
                                } else {
                                    // Valid false and Status false both send 101 with
                                    // NETWORK_ERROR, so the handler receives the same message for
                                    // both.
                                    msg.what = 101;
                                    msg.obj = NETWORK_ERROR;
                                }
                            } else {
                                msg.what = 101;
                                msg.obj = NETWORK_ERROR;
                            }
                            //加入到消息队列中
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取发票信息
     *
     * @param handler handler
     */
    public void getFareInfo(final Handler handler) {
        // This path takes the user id rather than the room id, with the community id as a query
        // value.
        String url = String.format(Services.mHost
                        + "API/Fee/GetInvoiceInfoByResidentId/%s?communityId=%s",
                UserInformation.getUserInfo().getUserId(),
                UserInformation.getUserInfo().getCommunityId());
        Log.i(TAG, "getFareInfo: " + url);

        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "onResponse: " + response);

                        // what starts at 102 and changes only on specific branches. Status false,
                        // a Data that is missing or not an object, and any JSONException all reach
                        // the handler as 102 with a null obj. Because the send comes after the
                        // catch, every reply produces exactly one message.
                        Message msg = handler.obtainMessage();
                        msg.what = 102;
                        JSONObject jsonObject1;

                        try {
                            jsonObject1 = new JSONObject(response);
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    // optString renders a JSON null Obj as the text "null", and
                                    // this comparison catches it; that case and Valid false both
                                    // give 103. A missing Obj yields "" instead, so it passes the
                                    // check, and getJSONObject then throws, which leaves what at
                                    // 102.
                                    String infoStr = dataObj.optString("Obj");
                                    if (!"null".equals(infoStr)) {
                                        JSONObject infoObj = dataObj.getJSONObject("Obj");
                                        msg.what = 100;
                                        // A fixed set of seven invoice fields is copied into a
                                        // plain map. optString gives "" for any absent field, so
                                        // the map always holds all seven keys.
                                        Map<String, String> info = new HashMap<>();
                                        info.put("Address", infoObj.optString("Address"));
                                        info.put("Bank", infoObj.optString("Bank"));
                                        info.put("BankAccount", infoObj.optString("BankAccount"));
                                        info.put("CompanyName", infoObj.optString("CompanyName"));
                                        info.put("Duty", infoObj.optString("Duty"));
                                        info.put("Email", infoObj.optString("Email"));
                                        info.put("Phone", infoObj.optString("Phone"));
                                        msg.obj = info;
                                    } else {
                                        msg.what = 103;
                                    }
                                } else {
                                    msg.what = 103;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * 获取是否可以开增值税发票
     *
     * @param handler handler
     */
    public void getFareStatus(final Handler handler) {
        // The URL is built by concatenation, and the community id comes from the stored user.
        String url = Services.mHost + "API/Fee/GetInvoiceEnableByCommunityId/"
                + UserInformation.getUserInfo().getCommunityId();

        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.i(TAG, "onResponse: " + response);

                        Message msg = handler.obtainMessage();
                        // what starts at 101 and becomes 100 only when both Status and Valid are
                        // true. Obj is never read, so the reply only supplies that yes or no. A
                        // parse failure also reports 101, and the send after the catch makes every
                        // reply produce one message.
                        msg.what = 101;
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    msg.what = 100;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * 获取发票列表
     *
     * @param handler handler
     */
    public void getFareList(final Handler handler) {
        // The room id goes into the path and the community id into the query.
        String url = String.format(Services.mHost
                        + "API/Fee/GetNoInvoiceFees/%s?communityId=%s",
                UserInformation.getUserInfo().getHouseId(),
                UserInformation.getUserInfo().getCommunityId());

        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "onResponse: " + response);

                        Message msg = handler.obtainMessage();
                        // The default 102 covers Status false, Valid false, a parse failure, and
                        // an Obj that is missing or not an array. In each of those cases obj stays
                        // null.
                        msg.what = 102;
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {

                                    JSONArray dataArr = dataObj.getJSONArray("Obj");
                                    List<FareEntity> fareList = new ArrayList<>();
                                    // If any element is not an object, getJSONObject throws and
                                    // the whole partly built list is dropped, with what left at
                                    // 102. optDouble gives NaN when InvoicePayable is missing or
                                    // not numeric, and the string fields fall back to "".
                                    for (int i = 0; i < dataArr.length(); i++) {
                                        JSONObject dataObj1 = dataArr.getJSONObject(i);
                                        FareEntity fare = new FareEntity(
                                                dataObj1.optString("FeesPayRecordId"),
                                                dataObj1.optString("InvoiceNumber"),
                                                dataObj1.optDouble("InvoicePayable"),
                                                dataObj1.optString("Created"),
                                                dataObj1.optString("Fees")
                                        );
                                        fareList.add(fare);
                                    }
                                    msg.obj = fareList;
                                    msg.what = 100;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * 创建新的发票
     */
    public void postFareInfo(final Handler handler, String companyName,
                             String duty, String type, String address, String phone,
                             String bank, String bankAccount, String email,
                             String feesPayRecordIds) {
        String timeFormat;
        // No stored user value goes into this URL; the resident, community and room ids travel in
        // the body instead.
        String url = Services.mHost + "API/Fee/SetInvoiceInfo";
        timeFormat = Services.timeFormat();
        String nonce = newNonce();

        User user = UserInformation.getUserInfo();
        // This JSON object is used only for the log line and the signed text. The request below
        // sends the same fields as form parameters, so every put here must match an addParams call
        // in both name and value, or the signature no longer covers what is sent. If a put throws,
        // the exception is only printed, and signing goes ahead with the fields added so far.
        JSONObject data = new JSONObject();
        try {
            data.put("ResidentId", user.getUserId());
            data.put("CommunityId", user.getCommunityId());
            data.put("RoomId", user.getHouseId());
            data.put("CompanyName", companyName);
            data.put("Duty", duty);
            data.put("Type", type);
            data.put("Address", address);
            data.put("Phone", phone);
            data.put("Bank", bank);
            data.put("BankAccount", bankAccount);
            data.put("Email", email);
            data.put("ResidentName", user.getUserName());
            data.put("FeesPayRecordIds", feesPayRecordIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i(TAG, "postFareInfo: " + data.toString());
        // Here the signed text ends with the JSON form of data rather than the URL. It is phone,
        // timestamp, nonce, data and TOKEN joined with no separators.
        String originSignature = user.getUserPhone() + timeFormat + nonce + data + Services.TOKEN;

        // Of the four signed calls in this class, only this one sends no Cookie header.
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("phone", user.getUserPhone())
                .addHeader("timestamp", timeFormat)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(originSignature))
                .addParams("ResidentId", user.getUserId())
                .addParams("CommunityId", user.getCommunityId())
                .addParams("RoomId", user.getHouseId())
                .addParams("CompanyName", companyName)
                .addParams("Duty", duty)
                .addParams("Type", type)
                .addParams("Address", address)
                .addParams("Phone", phone)
                .addParams("Bank", bank)
                .addParams("BankAccount", bankAccount)
                .addParams("Email", email)
                .addParams("ResidentName", user.getUserName())
                .addParams("FeesPayRecordIds", feesPayRecordIds)
                .build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.i(TAG, "onResponse: " + response);

                        Message msg = handler.obtainMessage();
                        // The default 102 covers Status false, a missing Data and parse failures.
                        // 100 means Valid is true. 103 carries the server's Message, and a JSON
                        // null Message, which optString renders as "null", becomes "", so the
                        // handler can test for empty text.
                        msg.what = 102;
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    msg.what = 100;
                                } else {
                                    String message = dataObj.optString("Message");
                                    msg.obj = "null".equals(message) ? "" : message;
                                    msg.what = 103;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * 获取历史账单列表
     *
     * @param year    账单年份
     * @param handler handler
     */
    public void getHistoryList(String year, final Handler handler) {
        // year is inserted into the query exactly as given, so it must already be URL-safe; a null
        // year becomes the text "null".
        final String url = String.format(Services.mHost + "API/Fee/GetHistoryFeesPayRecord/%s?year=%s",
                UserInformation.getUserInfo().getHouseId(), year);

        Log.e(TAG, url);

        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, response);

                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            Message msg = handler.obtainMessage();
                            // Each reply yields one message, except when a JSONException is
                            // thrown, which sends none.
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    JSONArray array = dataObj.getJSONArray("Obj");
                                    List<PaymentHistoryItem> list = new ArrayList<>();
                                    // Each element must be an object, or the whole reply ends in
                                    // the catch with no message. Missing string fields become ""
                                    // and missing int fields become 0 through optInt, so a cancel,
                                    // back or status of 0 may be either an explicit 0 or an absent
                                    // field.
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object1 = array.getJSONObject(i);
                                        String itemId = object1.optString("id");
                                        String created = object1.optString("created");
                                        String invoiceNumber = object1.optString("invoiceNumber");
                                        String payable = object1.optString("payable");
                                        String backNumber = object1.optString("backNumber");
                                        int cancel = object1.optInt("cancel");
                                        int back = object1.optInt("back");
                                        int status = object1.optInt("status");
                                        list.add(new PaymentHistoryItem(itemId, created, invoiceNumber, payable, cancel, back, backNumber, status));
                                    }
                                    msg.what = 100;
                                    msg.obj = list;
                                } else {
                                    // For Valid false, 101 carries the server's Message. A JSON
                                    // null Message becomes NETWORK_ERROR, while a missing Message
                                    // arrives as "" and is sent as it is.
                                    msg.what = 101;
                                    String message = dataObj.optString("Message");
                                    msg.obj = message.equals("null") ? NETWORK_ERROR : message;
                                }
                            } else {
                                msg.what = 101;
                                msg.obj = NETWORK_ERROR;
                            }
                            //加入到消息队列中
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取历史账单信息
     *
     * @param id     账单ID
     * @param handler handler
     */
    public void getHistoryInfo(String id, final Handler handler) {
        // The bill id fills the path as given. This method reads nothing from UserInformation.
        String url = String.format(Services.mHost + "API/Fee/GetHistoryFeesDeatils/%s", id);
        Log.e(TAG, url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    // Inside this callback the int parameter id hides the outer bill id, so the
                    // bill id cannot be reached by that name within onResponse.
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, response);
                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            Message msg = handler.obtainMessage();
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    // Obj must be an object, or getJSONObject throws and no
                                    // message is sent. Any field that is absent becomes "" or 0.
                                    JSONObject object1 = dataObj.getJSONObject("Obj");

                                    String historyId = object1.optString("id");
                                    String realProperty = object1.optString("realPayable");
                                    String months = object1.optString("months");
                                    String payType = object1.optString("payType");
                                    String payable = object1.optString("payable");
                                    String privilegeAmount = object1.optString("privilegeAmount");
                                    String accountAmount = object1.optString("accountAmount");
                                    String created = object1.optString("created");
                                    String invoiceNumber = object1.optString("invoiceNumber");
                                    String token = object1.optString("token");
                                    String backNumber = object1.optString("backNumber");
                                    int status = object1.optInt("status");
                                    int cancel = object1.optInt("cancel");
                                    int back = object1.optInt("back");
                                    // The argument order follows the PaymentHistoryInfo
                                    // constructor, not the read order above: realPayable, held in
                                    // realProperty, comes second and status third, ahead of
                                    // months.
                                    PaymentHistoryInfo info = new PaymentHistoryInfo(
                                            historyId, realProperty, status, months,
                                            payType, payable, privilegeAmount,
                                            accountAmount, created, invoiceNumber,
                                            token, cancel, back, backNumber
                                    );
                                    msg.what = 100;
                                    msg.obj = info;
                                } else {
                                    msg.what = 101;
                                    msg.obj = NETWORK_ERROR;
                                }
                            } else {
                                msg.what = 101;
                                msg.obj = NETWORK_ERROR;
                            }
                            handler.sendMessage(msg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取历史账单类型
     *
     * @param id     账单ID
     * @param handler handler
     */
    public void getHistoryType(String id, final Handler handler) {
        // The bill id goes into the path, and the community and room ids from the stored user go
        // into the query.
        String url = String.format(Services.mHost
                        + "API/Fee/GetHistoryFeeItem/%s?communityId=%s&roomId=%s",
                id, UserInformation.getUserInfo().getCommunityId(),
                UserInformation.getUserInfo().getHouseId());
        Log.e(TAG, url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, response);

                        JSONObject jsonObject1;
                        try {
                            jsonObject1 = new JSONObject(response);
                            Message msg = handler.obtainMessage();
                            if (jsonObject1.optBoolean("Status")) {
                                JSONObject dataObj = jsonObject1.getJSONObject("Data");
                                if (dataObj.optBoolean("Valid")) {
                                    // Each element becomes a PaymentDetail of feeMonth, itemTitle
                                    // and payable, kept in server order. An element that is not an
                                    // object, or an Obj that is not an array, ends in the catch
                                    // with no message sent.
                                    JSONArray array = dataObj.getJSONArray("Obj");
                                    List<PaymentDetail> list = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object1 = array.getJSONObject(i);
                                        String date = object1.optString("feeMonth");
                                        String type = object1.optString("itemTitle");
                                        String payable = object1.optString("payable");
                                        list.add(new PaymentDetail(date, type, payable));
                                    }
                                    msg.obj = list;
                                    msg.what = 100;
                                } else {
                                    msg.what = 101;
                                    msg.obj = NETWORK_ERROR;
                                }
                            } else {
                                msg.what = 101;
                                msg.obj = NETWORK_ERROR;
                            }
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getChargePackage(Handler handler) {
        // This endpoint sits under API/Resident rather than API/Fee, and it takes the room id as a
        // RoomID query value.
        String url = String.format(Services.mHost + "API/Resident/GetFeePackage_ByRoomID/?RoomID=%s", UserInformation.getUserInfo().getHouseId());
        Log.e(TAG, url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e("GetFeePackage", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // This reply is read without a Data level: Obj is taken straight from
                            // the top object. A reply with Obj nested under Data therefore throws
                            // at getJSONObject and reports 101 through the catch.
                            if (object.optBoolean("Status")) {
                                JSONObject objectObj = object.getJSONObject("Obj");
                                Message msg = handler.obtainMessage();
                                // The IsCrossMonth flag goes in obj and MinPayType in arg1.
                                // optBoolean and optInt give false and 0 when these fields are
                                // absent, so the handler sees 0 for a missing MinPayType.
                                msg.obj = objectObj.optBoolean("IsCrossMonth");
                                msg.arg1 = objectObj.optInt("MinPayType");
                                msg.what = 100;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = handler.obtainMessage();
                                // For Status false, 103 carries the server's Message, which is ""
                                // when it is absent.
                                msg.obj = object.optString("Message");
                                msg.what = 103;
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures, including an Obj that is missing or not an object,
                            // notify the handler with 101 and NETWORK_ERROR.
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 获取通联上是否有支付结果
     * @param orderId 通联支付ID号
     * @param handler 返回ui层
     */
    public void getAllPayResult(final String orderId, final Handler handler) {
        // The order id fills the path as given. None of the reply's fields are read; only its
        // success check is used.
        String url = String.format(Services.mHost + "API/Fee/GetNewAllInPayOorder/%s", orderId);
        Log.e(TAG, "支付结果查询url：" + url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "支付结果查询：" + response);

                        // An empty 100 is sent only when checkJsonDataSuccess returns true. This
                        // method sends nothing in any other case, so any other outcome is whatever
                        // that BaseService helper does.
                        if (checkJsonDataSuccess(response, handler)) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
    }

    /**
     * 获取通联是否有开通通联支付
     * @param handler 返回ui层
     */
    public void checkNewAllPay(final Handler handler) {
        // The path takes the stored user's property id, and the query reads the CommunityId field
        // directly rather than through getCommunityId.
        String url = String.format(Services.mHost + "API/Fee/GetNewAllInPay/%s?communityId=%s",
                UserInformation.getUserInfo().getPropertyId(),
                UserInformation.getUserInfo().CommunityId);
        Log.e(TAG, "是否开通通联线上支付---参数：" + url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        Log.e(TAG, "是否开通银联线上支付---onBefore");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "是否开通通联线上支付:" + response);
                        JSONObject jsonObject1;
                        try {
                            // The reply is parsed only after checkJsonDataSuccess passes. Data is
                            // parsed again from its string form, so either a nested object or a
                            // JSON-encoded string works.
                            if (checkJsonDataSuccess(response, handler)) {
                                jsonObject1 = new JSONObject(response);
                                JSONObject dataObj = new JSONObject(jsonObject1.getString("Data"));

                                Log.e(TAG, "" + "null".equals(dataObj.getString("Obj")));
                                // getString gives "null" for a JSON null Obj, which sends 103. Any
                                // other Obj, including an object, goes to the handler as text in a
                                // 100 message, and the handler has to parse it. A missing Obj or
                                // Data throws, and the catch sends nothing.
                                if ("null".equals(dataObj.getString("Obj"))) {
                                    handler.sendEmptyMessage(103);
                                } else {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 100;
                                    msg.obj = dataObj.getString("Obj");
                                    handler.sendMessage(msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 判断是否开通银联支付
     * @param handler 返回ui层
     */
    public void checkNewUnionPay(final Handler handler) {
        // This works like checkNewAllPay but against GetNewUnionPay: the same URL pattern and the
        // same reply handling.
        String url = String.format(Services.mHost + "API/Fee/GetNewUnionPay/%s?communityId=%s",
                UserInformation.getUserInfo().getPropertyId(),
                UserInformation.getUserInfo().CommunityId);
        Log.e(TAG, "是否开通银联线上支付---参数：" + url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        Log.e(TAG, "是否开通银联线上支付---onBefore");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "是否开通银联线上支付:" + response);
                        JSONObject jsonObject1;
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                jsonObject1 = new JSONObject(response);
                                JSONObject dataObj = new JSONObject(jsonObject1.getString("Data"));

                                // A JSON null Obj sends 103, and any other Obj is passed on as
                                // text with 100. A missing field throws, and the catch sends no
                                // message.
                                if ("null".equals(dataObj.getString("Obj"))) {
                                    handler.sendEmptyMessage(103);
                                } else {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 100;
                                    msg.obj = dataObj.getString("Obj");
                                    handler.sendMessage(msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 通联新支付
     *
     * @param propertyFeeId 生成账单ID
     * @param payChannel    支付方式
     * @param handler       返回ui层
     */
    public void newAllinPay(String propertyFeeId, String payChannel,
                            final Handler handler) {
        final String url = Services.mHost + "API/Fee/NewAllInPay";
        String timeTamp = Services.timeFormat();
        String nonce = newNonce();
        // The map exists only to build the signed text and the log line through Services.json. The
        // form parameters below repeat the same three pairs and must stay equal to them for the
        // signature to cover what is sent.
        Map<String, String> map = new HashMap<>();
        map.put("FeesIds", propertyFeeId);
        map.put("PayerId", UserInformation.getUserInfo().getUserId());
        map.put("PayType", payChannel);

        Log.e(TAG, "新通联支付参数:" + Services.json(map));
        // The signed text is phone, timestamp, nonce, the JSON of the map, then TOKEN. It uses the
        // same timestamp and nonce that go into the headers.
        String originSignature = UserInformation.getUserInfo().getUserPhone() + timeTamp + nonce
                + Services.json(map) + Services.TOKEN;

        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeTamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(originSignature))
                .addParams("FeesIds", propertyFeeId)
                .addParams("PayerId", UserInformation.getUserInfo().getUserId())
                .addParams("PayType", payChannel)
                .build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        Log.e(TAG, "新通联支付参数---onBefore");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "新通联支付：" + response);
                        JSONObject jsonObject1;
                        try {
                            // The reply is parsed only after checkJsonDataSuccess passes, and Data
                            // is parsed again from its string form.
                            if (checkJsonDataSuccess(response, handler)) {
                                jsonObject1 = new JSONObject(response);
                                JSONObject dataObj = new JSONObject(jsonObject1.getString("Data"));
                                Message msg = handler.obtainMessage();
                                if (dataObj.optBoolean("Valid")) {
                                    msg.what = 100;
                                    // For what 100, the payment fields travel in the message's
                                    // Bundle through setData rather than in obj, so the handler
                                    // must read getData().
                                    Bundle bundle = new Bundle();
                                    // Obj is parsed as a JSON object. getString requires each of
                                    // the twelve listed keys, so a single missing key throws, and
                                    // the handler gets 101 with NETWORK_ERROR instead of a partial
                                    // bundle.
                                    JSONObject object = new JSONObject(dataObj.getString("Obj"));
                                    bundle.putString("cusid", object.getString("cusid"));
                                    bundle.putString("orgid", object.getString("orgid"));
                                    bundle.putString("appid", object.getString("appid"));
                                    bundle.putString("version", object.getString("version"));
                                    bundle.putString("randomstr", object.getString("randomstr"));
                                    bundle.putString("trxamt", object.getString("trxamt"));
                                    bundle.putString("reqsn", object.getString("reqsn"));
                                    bundle.putString("paytype", object.getString("paytype"));
                                    bundle.putString("body", object.getString("body"));
                                    bundle.putString("notify_url", object.getString("notify_url"));
                                    bundle.putString("signtype", object.getString("signtype"));
                                    bundle.putString("sign", object.getString("sign"));
                                    // The caller's payChannel is copied into the bundle as
                                    // PayType, next to the server's lowercase paytype, so the
                                    // handler receives both values.
                                    bundle.putString("PayType", payChannel);
                                    msg.setData(bundle);
                                } else {
                                    // For Valid false, 103 carries the server's Message. getString
                                    // throws when Message is absent, and that reply ends as 101.
                                    msg.what = 103;
                                    msg.obj = dataObj.getString("Message");
                                }
                                Log.e(TAG, "onResponse: sssssssss");
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            // This catch notifies the handler, so any missing or malformed field
                            // in the payment reply reports 101 and NETWORK_ERROR.
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 银联新支付
     *
     * @param propertyFeeId 生成账单ID
     * @param payChannel    支付方式
     * @param handler       返回ui层
     */
    public void newPayByUnion(String propertyFeeId, String payChannel, final Handler handler) {
        // The signing and the request here are the same as in newAllinPay, with the map holding
        // FeesIds, PayerId and PayType; only the endpoint differs.
        final String url = Services.mHost + "API/Fee/NewUnionPay";
        String timeTamp = Services.timeFormat();
        String nonce = newNonce();
        Map<String, String> map = new HashMap<>();
        map.put("FeesIds", propertyFeeId);
        map.put("PayerId", UserInformation.getUserInfo().getUserId());
        map.put("PayType", payChannel);

        Log.e(TAG, "新银联支付参数:" + Services.json(map));
        // The signed text is phone, timestamp, nonce, the JSON of the map, then TOKEN, and the
        // form parameters below must match the map.
        String originSignature = UserInformation.getUserInfo().getUserPhone() + timeTamp + nonce
                + Services.json(map) + Services.TOKEN;

        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeTamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(originSignature))
                .addParams("FeesIds", propertyFeeId)
                .addParams("PayerId", UserInformation.getUserInfo().getUserId())
                .addParams("PayType", payChannel)
                .build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        Log.e(TAG, "新银联支付参数---onBefore");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "新银联支付：" + response);
                        JSONObject jsonObject1;
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                jsonObject1 = new JSONObject(response);
                                JSONObject dataObj = new JSONObject(jsonObject1.getString("Data"));
                                Message msg = handler.obtainMessage();
                                if (dataObj.optBoolean("Valid")) {
                                    msg.what = 100;
                                    Bundle bundle = new Bundle();
                                    // When Valid is true, the server's Message field carries the
                                    // order id, and Obj is passed on unparsed as PayInfo text.
                                    // Either field missing throws, and the catch reports 101.
                                    bundle.putString("OrderId", dataObj.getString("Message"));
                                    bundle.putString("PayInfo", dataObj.getString("Obj"));
                                    bundle.putString("PayType", payChannel);
                                    msg.setData(bundle);
                                } else {
                                    msg.what = 103;
                                    msg.obj = dataObj.getString("Message");
                                }
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 获取账户余额
     * @param handler 返回ui层
     */
    public void getAccount(final Handler handler) {
        // The room id from the stored user is concatenated into the path.
        String url = Services.mHost + "API/Fee/GetAccountInfoByRoomId/" + UserInformation.getUserInfo().getHouseId();
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e("GetFeePackage", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            Message msg = handler.obtainMessage();
                            // There are three outcomes: 100 with totalMoney as text ("" if
                            // absent), 103 when Valid is false, and 101 when Status is false; for
                            // the last two obj is null. A Data or Obj that is missing or not an
                            // object throws, and no message is sent.
                            if (object.optBoolean("Status")) {
                                JSONObject objectObj = object.getJSONObject("Data");
                                if (objectObj.optBoolean("Valid")) {
                                    JSONObject objectObj1 = objectObj.getJSONObject("Obj");
                                    msg.what = 100;
                                    msg.obj = objectObj1.optString("totalMoney");
                                } else {
                                    msg.what = 103;
                                }
                            } else {
                                msg.what = 101;
                            }
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取银联新支付结果
     * @param oderId  银联支付ID
     * @param handler 返回ui层
     */
    public void getNewUnionPayResult(String oderId, final Handler handler) {
        // The order id goes into the path. The companyId query carries the stored user's property
        // id, and communityId reads the CommunityId field directly.
        String url = String.format(Services.mHost + "API/Fee/GetNewUnionPayOorder/%s?companyId=%s&communityId=%s",
                oderId, UserInformation.getUserInfo().getPropertyId(),
                UserInformation.getUserInfo().CommunityId);
        Log.e(TAG, "支付结果查询url：" + url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(TAG, "支付结果查询：" + response);

                        // As in getAllPayResult, this method sends a message only on success, an
                        // empty 100; every other outcome is left to checkJsonDataSuccess.
                        if (checkJsonDataSuccess(response, handler)) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
    }

}
