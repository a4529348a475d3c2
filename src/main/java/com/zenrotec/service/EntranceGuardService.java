/*
 * Wraps the door-access endpoints: keys, visitor passwords, open-door permission checks and
 * open-door logs. Each public method builds a URL or form from its arguments plus the stored
 * UserInformation ids and sends it with OkHttpService. Results reach the caller only through the
 * given Handler as message codes, with 100 for success. Simple reads go through BaseService
 * helpers or the private getBoolean, while calls whose reply needs reshaping parse it in their own
 * DataCallBack. Both log uploads go through sendLog, which returns the unsent record on 102 so it
 * can be sent again later through setOpenDoorLog.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.database.LogInfo;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门禁接口 (钥匙、访客密码、开门记录)
 */
public class EntranceGuardService extends BaseService {

    public EntranceGuardService(Context context) {
        super.mContext = context;
    }

    /**
     * Read on every call rather than cached, so each request uses whichever user is stored at that
     * moment.
     */
    private static String userId() {
        return UserInformation.getUserInfo().getUserId();
    }

    /**
     * 小区是否开放手机开门. Data.Obj true → 100, false → 103.
     */
    public void checkOpenAll(String communityId, String houseId, final Handler handler) {
        // For example, communityId "12" and houseId "305" give
        // ...CheckOpenAll?communityId=12&roomId=305.
        getBoolean(String.format(Services.mHost + "API/EntranceGuard/CheckOpenAll?communityId=%s&roomId=%s",
                communityId, houseId), handler);
    }

    /**
     * 我的钥匙 of the stored house. 100 List&lt;KeyChain&gt; (possibly empty).
     */
    public void getKeyChain(Handler handler) {
        // Delegates with the house id held in UserInformation, so a house must be stored first.
        getKeyChain(UserInformation.getUserInfo().getHouseId(), handler);
    }

    /**
     * 房间的钥匙. 100 List&lt;KeyChain&gt; (possibly empty).
     */
    public void getKeyChain(String roomId, Handler handler) {
        // Passes false to getList where the other list calls pass true, matching its documented
        // 100 reply with a possibly empty list instead of 103.
        getList(String.format(Services.mHost + "API/EntranceGuard/GetKeyChain?residentId=%s&roomId=%s",
                userId(), roomId), new TypeToken<List<KeyChain>>() {
        }.getType(), false, handler);
    }

    /**
     * 访客密码 for up to five doors. 100 ArrayList of "doorName,password,yyyy-MM-dd" (valid until
     * that day); 101 the server's text; 102 network failure (the caller shows its own text).
     */
    public void getYdPass(String communityId, String keyIds, String name, String phone, String reason,
                          String roomId, final Handler handler) {
        // Posted by hand rather than through BaseService.post because the Obj array must be
        // flattened into strings; the overridden onError and onResponse send the failure codes
        // themselves.
        OkHttpService.post(Services.mHost + "API/EntranceGuard/GetYdPass", OkHttpService.params(
                "ResidentId", userId(), "CommunityId", communityId, "KeyChainIds", keyIds, "Name", name,
                "Tel", phone, "Reasons", reason, "RoomId", roomId))
                .execute(new DataCallBack(mContext) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A transport failure maps to 102, apart from a server refusal, which is
                        // 101.
                        sendMessage(handler, 102, NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            // A JSONException here or from getJSONArray below lands in the catch
                            // and yields 102.
                            JSONObject data = getData(response);
                            // Both the top-level Status and the data object's Valid must be true;
                            // a missing flag reads as false through optBoolean and counts as a
                            // refusal.
                            if (!new JSONObject(response).optBoolean("Status") || !data.optBoolean("Valid")) {
                                String message = data.optString("Message");
                                // An empty server Message falls back to NETWORK_ERROR so the
                                // caller never gets a blank text.
                                sendMessage(handler, 101, message.isEmpty() ? NETWORK_ERROR : message);
                                return;
                            }
                            JSONArray passes = data.getJSONArray("Obj");
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < passes.length(); i++) {
                                JSONObject pass = passes.getJSONObject(i);
                                // Each entry becomes one comma-joined string; for example, Name
                                // "Gate A" and Password "1234" give "Gate A,1234," followed by the
                                // date in yyyy-MM-dd.
                                list.add(pass.optString("Name") + "," + pass.optString("Password") + ","
                                        + pass.optString("Date"));
                            }
                            sendMessage(handler, 100, list);
                        } catch (JSONException e) {
                            sendMessage(handler, 102, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 用户是否被禁止开门. 100 obj = Boolean (true = disabled).
     */
    public void checkDisable(final Handler handler) {
        OkHttpService.get(Services.mHost + "API/EntranceGuard/CheckDisable/" + userId())
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            // 100 is sent only when checkJsonDataSuccess, which is also given the
                            // handler, accepts the reply; a missing Obj reads as false, meaning
                            // not disabled.
                            if (checkJsonDataSuccess(response, handler)) {
                                sendMessage(handler, 100, getData(response).optBoolean("Obj"));
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 蓝牙开门可用状态 of the stored house. 100 with a Bundle: UserEnable (true = user disabled),
     * ISEnable, ISArrears (booleans), EDate (days to trust the cache), Temporary_Date (yyyy-MM-dd).
     */
    public void checkCanUse(final Handler handler) {
        OkHttpService.get(String.format(Services.mHost + "API/EntranceGuard/CheckCanUse?residentId=%s&roomId=%s",
                userId(), UserInformation.getUserInfo().getHouseId()))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                // Obj must be an object: getJSONObject throws when it is absent or
                                // of another type, which ends in 101.
                                JSONObject obj = getData(response).getJSONObject("Obj");
                                Bundle bundle = new Bundle();
                                // Missing fields take the opt defaults: false for the flags, 0 for
                                // EDate and an empty string for Temporary_Date.
                                bundle.putBoolean("UserEnable", obj.optBoolean("UserEnable"));
                                bundle.putBoolean("ISEnable", obj.optBoolean("ISEnable"));
                                bundle.putBoolean("ISArrears", obj.optBoolean("ISArrears"));
                                bundle.putInt("EDate", obj.optInt("EDate"));
                                bundle.putString("Temporary_Date", obj.optString("Temporary_Date"));
                                // The values travel in the Message's data Bundle, not in obj, so
                                // the handler must read them with getData().
                                Message message = handler.obtainMessage(100);
                                message.setData(bundle);
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 开门记录 of the old lock SDK (the lock's device id). The reply is ignored by the callers.
     */
    public void EGLog(String deviceId, Handler handler) {
        post(Services.mHost + "API/EntranceGuard/EGLog", OkHttpService.params("UserID", userId(),
                "CommunityId", UserInformation.getUserInfo().getCommunityId(), "DeviceId", deviceId), handler);
    }

    /**
     * 上传开门记录 of one attempt. When the upload fails the handler gets 102 with the record as a
     * JSONObject, which the caller keeps in its database to send again later.
     */
    public void setOpenDoorLog2(Handler handler, String keyChainId, boolean success, long elapsedMillis,
                                String memo) {
        // Turns the attempt into the string fields a stored LogInfo holds; for example, success
        // true and 850 ms give Status "true" and USecond "850", and Created is the current time in
        // yyyy-MM-dd HH:mm:ss.
        sendLog(handler, String.valueOf(success), String.valueOf(elapsedMillis), memo, keyChainId,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), userId(),
                UserInformation.getUserInfo().getCommunityId());
    }

    /**
     * 补传开门记录 kept in the database; same 102 contract as setOpenDoorLog2.
     */
    public void setOpenDoorLog(Handler handler, LogInfo info) {
        // A stored record keeps its own Created time; a null or empty user or community id falls
        // back to the one now in UserInformation.
        sendLog(handler, info.getStatus(), info.getSecond(), info.getMemo(), info.getGate_community_id(),
                info.getCreate(), info.getUser_id() == null || info.getUser_id().isEmpty() ? userId() : info.getUser_id(),
                info.getCommunity_id() == null || info.getCommunity_id().isEmpty()
                        ? UserInformation.getUserInfo().getCommunityId() : info.getCommunity_id());
    }

    private void sendLog(final Handler handler, String status, String second, String memo, String gateCommunityId,
                         String created, String userId, String communityId) {
        // Final so the failure paths can rebuild the same record with new JSONObject(params); its
        // keys are the server's field names.
        final HashMap<String, String> params = OkHttpService.params("Status", status, "USecond", second,
                "Memo", memo, "GateCommunityID", gateCommunityId, "Created", created, "UserID", userId,
                "CommunityId", communityId);
        OkHttpService.post(Services.mHost + "API/EntranceGuard/SetOpenDoorLog", params)
                .execute(new DataCallBack(mContext) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        sendMessage(handler, 102, new JSONObject(params));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            JSONObject data = getData(response);
                            // Accepted only when Status and Valid are both true; any other reply,
                            // like a parse failure below, comes back as 102 with the record, while
                            // success carries no object.
                            boolean ok = new JSONObject(response).optBoolean("Status") && data.optBoolean("Valid");
                            sendMessage(handler, ok ? 100 : 102, ok ? null : new JSONObject(params));
                        } catch (JSONException e) {
                            sendMessage(handler, 102, new JSONObject(params));
                        }
                    }
                });
    }

    // Data.Obj true → 100, false → 103.
    private void getBoolean(String url, final Handler handler) {
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        // A missing or false Obj yields 103, so 103 means the feature is off
                        // rather than that the call failed.
                        handler.sendEmptyMessage(getData(response).optBoolean("Obj") ? 100 : 103);
                    }
                } catch (JSONException e) {
                    sendMessage(handler, 101, NETWORK_ERROR);
                }
            }
        });
    }
}
