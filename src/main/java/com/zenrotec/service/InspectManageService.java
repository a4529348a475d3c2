/*
 * Wraps the inspection endpoints of the server for screens that pass in an Android Handler: each
 * method builds one request, runs it asynchronously through a DataCallBack, and reports back only
 * through Handler messages whose what code carries the outcome. The write calls (score, new
 * defect, start, add worker) POST a single form field "str" holding JSON text and sign it with
 * headers built from the stored phone, a timestamp, a nonce and Services.TOKEN. The read calls go
 * through OkHttpService.get with ids formatted into the path. Code 100 carries success with any
 * payload in obj or arg1, 103 marks an empty or false result or, in createInspectException, a
 * server refusal with its message, and 101 an error. UserInformation and CookieInformation must
 * already hold the logged-in user, since the phone, cookie and house id are read from them on
 * every call.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ExceptionDetail;
import com.zenrotec.entities.InspectContent;
import com.zenrotec.entities.RoomOperationRecord;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 巡检管理
 */
public class InspectManageService extends BaseService {

    /**
     * Keeps the context in the inherited mContext, which each DataCallBack below receives along
     * with the caller's handler.
     */
    public InspectManageService(Context context) {
        super.mContext = context;
    }

    /**
     * 提交验收评分
     *
     * @param handler
     * @param json
     */
    public void createAcceptanceScore(final Handler handler, JSONObject json) {
        // The URL is the shared host plus a fixed path, so changing Services.mHost moves every
        // endpoint in this class at once.
        String url = Services.mHost + "API/YF/SetSort";
        // params exists only to feed the signature; the same JSON text is sent again as the "str"
        // form field, so both must stay equal for the signature to cover what is actually posted.
        HashMap<String, String> params = new HashMap<>();
        params.put("str", json.toString());

        // The timestamp and nonce are read once and reused in both the signed string and their own
        // headers; calling timeFormat or createRandom a second time would give header values that
        // differ from the signed ones.
        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        String phone = UserInformation.getUserInfo().getUserPhone();
        // 签名
        String stringSignTemp = phone + timestamp + nonce + Services.json(params) + Services.TOKEN;

        // The headers repeat the phone, timestamp and nonce that went into stringSignTemp, and the
        // signature header is that concatenation hashed by Services.textToMD5L32.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(stringSignTemp))
                .addParams("str", json.toString())
                .build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int i) {
                // After DataCallBack's own handling, success is reported as a bare 100 only when
                // checkJsonData accepts the body; any other reporting is left to checkJsonData,
                // which receives the handler.
                super.onResponse(response, i);
                // Logs the raw server reply at error level under a fixed tag on every response.
                Log.e("asdf", response);
                if (BaseService.checkJsonData(response, handler)) {
                    handler.sendEmptyMessage(100);
                }
            }
        });
    }

    /**
     * 创建巡检异常
     *
     * @param handler
     * @param json
     */
    public void createInspectException(final Handler handler, final JSONObject json) {
        String url = Services.mHost + "API/YF/AddDefect";
        HashMap<String, String> params = new HashMap<>();
        params.put("str", json.toString());

        String timestamp = Services.timeFormat();
        // Math.random() lies in [0, 1), so the product lies in [100000, 1000000) and the nonce is
        // always six digits; for example 0.5 gives 5.5 * 100000 = 550000.
        int v = (int) ((Math.random() * 9 + 1) * 100000);
        String nonce = String.valueOf(v);
        String phone = UserInformation.getUserInfo().getUserPhone();
        // 签名
        String stringSignTemp = phone + timestamp + nonce + Services.json(params) + Services.TOKEN;

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(stringSignTemp))
                .addParams("str", json.toString())
                .build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String s, int i) {
                // Unlike the other writes, this callback skips super.onResponse and checkJsonData
                // and reads Status itself: true sends 100, while false or a missing Status sends
                // 103 with the server's Message text in obj. A body that isn't JSON is only
                // logged, so the handler then gets nothing.
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optBoolean("Status")) {
                        handler.sendEmptyMessage(100);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 103;
                        message.obj = object.optString("Message");
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取已完成巡检数据
     *
     * @param handler
     */
    public void getCompletedInspectList(String lastID, String status, final Handler handler) {
        // %S upper-cases each argument, so the house id, status and lastID reach the server in
        // upper case; search and both dates are sent empty and pageSize is fixed at 10, so lastID
        // and the page size together select the page.
        OkHttpService.get(String.format(Services.mHost
                        + "API/YF/GetLstDefectByRoomId/%S?status=%S&search=%S&startDate=%S&endDate=%S&lastId=%S&pageSize=%S",
                UserInformation.getUserInfo().getHouseId(), status, "", "", "", lastID, 10))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        try {
                            // Parsing only starts after checkJsonData has accepted the body, so
                            // Obj is read from a reply that already passed the shared check.
                            if (BaseService.checkJsonData(s, handler)) {
                                JSONObject object = new JSONObject(s);
                                Type type = new TypeToken<List<InspectContent>>() {
                                }.getType();
                                Gson gson = new Gson();
                                List<InspectContent> roomOperationRecordList = gson.fromJson(object.getString("Obj"), type);
                                // A null or empty list sends 103 instead of 100 with an empty
                                // payload, so receivers of 100 can rely on at least one item.
                                if (roomOperationRecordList != null && roomOperationRecordList.size() > 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = 100;
                                    message.obj = roomOperationRecordList;
                                    handler.sendMessage(message);
                                } else {
                                    handler.sendEmptyMessage(103);
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure is reported as 101 with NETWORK_ERROR through the
                            // inherited sendMessage.
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 通过ID获取信息
     *
     * @param handler
     */
    public void getInformationForID(String id, final Handler handler) {
        OkHttpService.get(String.format(Services.mHost
                        + "API/YF/GetDefectById/%s", id))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        try {
                            if (BaseService.checkJsonData(s, handler)) {
                                JSONObject json = new JSONObject(s);
                                // getJSONObject requires Obj to be an object; a missing or null
                                // Obj throws here and is only logged, so no message is sent.
                                JSONObject object = json.getJSONObject("Obj");
                                // Missing fields become empty strings and Status becomes 0 through
                                // the opt getters; the arguments are positional, so their order
                                // must follow ExceptionDetail's constructor exactly.
                                ExceptionDetail detail = new ExceptionDetail(
                                        object.optString("Id"), object.optString("Created"), object.optString("OrderNumber"),
                                        object.optString("ResidentName"), object.optString("Tel"), object.optString("Content"),
                                        object.optString("ContentImg"), object.optInt("Status"), object.optString("Position"),
                                        object.optString("InspectionItem"), object.optString("RoomAbb"), object.optString("TypeName"));
                                Message message = handler.obtainMessage();
                                message.what = 100;
                                message.obj = detail;
                                handler.sendMessage(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 开启新巡检
     *
     * @param handler
     */
    public void startInspectHome(final Handler handler, JSONObject json) {
        // Signs and posts exactly as createAcceptanceScore does, with only the path differing.
        String url = Services.mHost + "API/YF/SetYFStarted";
        HashMap<String, String> params = new HashMap<>();
        params.put("str", json.toString());

        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        String phone = UserInformation.getUserInfo().getUserPhone();
        // 签名
        String stringSignTemp = phone + timestamp + nonce + Services.json(params) + Services.TOKEN;

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(stringSignTemp))
                .addParams("str", json.toString())
                .build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                // Success carries no payload; obtainMessage followed by sendMessage has the same
                // effect as sendEmptyMessage(100).
                if (BaseService.checkJsonData(response, handler)) {
                    Message message = handler.obtainMessage();
                    message.what = 100;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 获取房屋巡检的巡检项
     *
     * @param handler
     */
    public void getInspectClass(final Handler handler, String communityID) {
        // The community id is the only input and is placed in the path with %s, so it keeps its
        // case.
        OkHttpService.get(String.format(Services.mHost
                + "API/YF/GetDefectTypeByCommunityId/%s", communityID))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                    // A JSONException ends the callback silently, sending no message, so the
                    // screen keeps whatever state it had.
                    try {
                        if (BaseService.checkJsonData(s, handler)) {
                            JSONObject json = new JSONObject(s);
                            JSONArray array = json.getJSONArray("Obj");
                            // LinkedHashMap keeps the server's order of types, so lists built from
                            // the map show them in that order; an empty array still sends 100 with
                            // an empty map.
                            LinkedHashMap<String, String> objMap = new LinkedHashMap<>();
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject object = array.getJSONObject(j);
                                // The map is keyed by TypeName, so a repeated name keeps its first
                                // position but takes the later Id.
                                objMap.put(object.optString("TypeName"), object.optString("Id"));
                            }
                            Message message = handler.obtainMessage();
                            message.what = 100;
                            message.obj = objMap;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                    }

                }
        }
        );
    }

    /**
     * 获取房间巡检日志
     *
     * @param handler
     */
    public void getRoomOperationRecord(String id, final Handler handler) {
        OkHttpService.get(String.format(Services.mHost
                        + "API/YF/GetLstTaskByDefectId/%s", id))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        try {
                            if (BaseService.checkJsonData(s, handler)) {
                                JSONObject object = new JSONObject(s);
                                Type type = new TypeToken<List<RoomOperationRecord>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // Obj is turned into the list by Gson in one step; unlike
                                // getCompletedInspectList, an empty list is still sent as 100, so
                                // the receiver must handle size zero.
                                List<RoomOperationRecord> roomOperationRecordList = gson.fromJson(object.getString("Obj"), type);
                                Message message = handler.obtainMessage();
                                message.what = 100;
                                message.obj = roomOperationRecordList;
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取验收评分
     *
     * @param handler
     */
    public void getSort(String id, final Handler handler) {
        OkHttpService.get(String.format(Services.mHost
                        + "API/YF/GetSortByDefectId/%s", id))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        if (BaseService.checkJsonData(s, handler)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                Message message = handler.obtainMessage();
                                // org.json reports a JSON null Obj as the text "null", which is
                                // sent as 103 with no payload.
                                if ("null".equals(object.optString("Obj"))) {
                                    message.what = 103;
                                } else {
                                    // Otherwise the score goes in arg1 (0 if absent) and Memo in
                                    // obj; a missing Obj gives "" from optString, so getJSONObject
                                    // throws and only a stack trace is printed.
                                    JSONObject obj = object.getJSONObject("Obj");
                                    message.arg1 = obj.optInt("Score");
                                    message.obj = obj.optString("Memo");
                                    message.what = 100;
                                }

                                handler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 是否显示增加按钮
     *
     * @param handler
     */
    public void isShowAdd(final Handler handler, String houseID) {
        // Skips checkJsonData and maps the response to three codes: 101 when Status is false, 100
        // when Obj is true, and 103 when Obj is false or missing. A body that isn't JSON is logged
        // and sends 101.
        OkHttpService.get(String.format(Services.mHost
                        + "API/YF/IsDisabled/%s", houseID))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optBoolean("Status")) {
                                if (object.optBoolean("Obj")) {
                                    handler.sendEmptyMessage(100);
                                } else {
                                    handler.sendEmptyMessage(103);
                                }
                            } else {
                                handler.sendEmptyMessage(101);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(101);
                        }

                    }
                });
    }

    /**
     * 委托他住
     *
     * @param handler
     */
    public void putHouseMain(final Handler handler, JSONArray json) {
        // Takes a JSONArray, so "str" carries array text such as [{...}] rather than an object;
        // the signing otherwise matches createAcceptanceScore.
        String url = Services.mHost + "API/YF/AddWorker";
        HashMap<String, String> params = new HashMap<>();
        params.put("str", json.toString());

        String timestamp = Services.timeFormat();
        String nonce = Services.createRandom();
        String phone = UserInformation.getUserInfo().getUserPhone();
        // 签名
        String stringSignTemp = phone + timestamp + nonce + Services.json(params) + Services.TOKEN;

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(stringSignTemp))
                .addParams("str", json.toString())
                .build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                // As in startInspectHome, success is a bare 100 sent only after checkJsonData
                // accepts the reply.
                if (BaseService.checkJsonData(response, handler)) {
                    Message message = handler.obtainMessage();
                    message.what = 100;
                    handler.sendMessage(message);
                }
            }
        });
    }
}
