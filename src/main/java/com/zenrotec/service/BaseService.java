package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenrotec.utility.http.DataCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口基类
 *
 * Every reply comes in the envelope {"Status":bool,"Message":str,"Data":{"Valid":bool,"Message":str,"Obj":..}}
 * (the YF requests read a flat {"Status","Message","Obj"}). The checks below send the failure
 * themselves, so a caller that gets false just stops: 101 when Status is false (obj = the top-level
 * Message or the network text), 102 when Data.Valid is false (obj = Data.Message). Handlers call
 * msg.obj.toString(), so obj is never null.
 */
public class BaseService {

    /** The text shown when the server can't be reached or says nothing. */
    public static final String NETWORK_ERROR = "请求服务器失败，请检查网络";

    /** The text of a 103 that has no message of the server's. */
    public static final String NO_DATA = "暂无数据";

    protected Context mContext;

    public BaseService() {
    }

    /**
     * True when the top-level Status is true. Otherwise sends 101 with the top-level Message.
     */
    public static boolean checkJsonData(String response, Handler handler) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("Status")) {
                return true;
            }
            sendMessage(handler, 101, text(json.optString("Message")));
        } catch (JSONException | NullPointerException e) {
            sendMessage(handler, 101, NETWORK_ERROR);
        }
        return false;
    }

    /**
     * True when Status and Data.Valid are both true: the payment-result requests take true alone as
     * "paid". A false Status sends 101, a false Valid 102 with Data.Message.
     */
    public static boolean checkJsonDataSuccess(String response, Handler handler) {
        if (!checkJsonData(response, handler)) {
            return false;
        }
        try {
            // Data may be an object or a string holding one.
            JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
            if (data.optBoolean("Valid")) {
                return true;
            }
            sendErrorMessage(handler, data);
        } catch (JSONException e) {
            sendMessage(handler, 101, NETWORK_ERROR);
        }
        return false;
    }

    /**
     * Sends 102 with the server's Data.Message (the network text when it has none).
     */
    public static void sendErrorMessage(Handler handler, JSONObject data) {
        sendMessage(handler, 102, text(data == null ? null : data.optString("Message")));
    }

    /** The Data object of a reply, whether it arrives as an object or as a string holding one. */
    protected static JSONObject getData(String response) throws JSONException {
        return new JSONObject(new JSONObject(response).getString("Data"));
    }

    /** The text of Data.Obj ("null" when it is JSON null). */
    protected static String getObj(String response) throws JSONException {
        return getData(response).getString("Obj");
    }

    /** 100 with the list when it has items, else 103 (empty, or the end of paging). */
    protected static void sendList(Handler handler, List<?> list) {
        if (list != null && list.size() > 0) {
            sendMessage(handler, 100, list);
        } else {
            sendMessage(handler, 103, NO_DATA);
        }
    }

    /**
     * Signed GET of a list in Data.Obj, parsed with Gson as type: 100 with the list. An empty list
     * (or a null Obj) gives 103 when emptyIs103, else 100 with an empty list.
     */
    protected void getList(String url, final Type type, final boolean emptyIs103, final Handler handler) {
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        List<?> list = new Gson().fromJson(getData(response).optString("Obj"), type);
                        if (emptyIs103) {
                            sendList(handler, list);
                        } else {
                            sendMessage(handler, 100, list == null ? new ArrayList<>() : list);
                        }
                    }
                } catch (JSONException | JsonParseException e) {
                    sendMessage(handler, 101, NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * Signed GET of one object in Data.Obj, parsed with Gson as type: 100 with it, 103 when Obj
     * is null (obj = Data.Message, or "暂无数据").
     */
    protected void getObject(String url, final Type type, final Handler handler) {
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        JSONObject data = getData(response);
                        Object obj = new Gson().fromJson(data.optString("Obj"), type);
                        if (obj != null) {
                            sendMessage(handler, 100, obj);
                        } else {
                            String message = data.optString("Message");
                            sendMessage(handler, 103, message.isEmpty() || "null".equals(message) ? NO_DATA : message);
                        }
                    }
                } catch (JSONException | JsonParseException e) {
                    sendMessage(handler, 101, NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * Signed form POST whose answer is only Status and Valid: 100 with obj = Data.Message.
     */
    protected void post(String url, HashMap<String, String> params, final Handler handler) {
        OkHttpService.post(url, params).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        sendMessage(handler, 100, getData(response).optString("Message"));
                    }
                } catch (JSONException e) {
                    sendMessage(handler, 101, NETWORK_ERROR);
                }
            }
        });
    }

    protected static void sendMessage(Handler handler, int what, Object obj) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }

    // optString turns a JSON null into the text "null"; neither it nor "" is worth showing.
    private static String text(String message) {
        return message == null || message.isEmpty() || "null".equals(message) ? NETWORK_ERROR : message;
    }
}
