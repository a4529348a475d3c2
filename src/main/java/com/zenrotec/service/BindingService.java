/*
 * Sends the community and house binding requests: searching and binding a community, walking
 * buildings, units and rooms, listing properties and property phones, verifying an owner by code,
 * binding or unbinding a room, registering resident type and switching the current property.
 * Nearly every call hands off to BaseService's getList or post, so results arrive at the Handler
 * as 100 on success or as the 101, 102 or 103 that BaseService sends. Where a resident id is sent,
 * it comes from the User in UserInformation, and SetCurrentInforamtion is the one method here that
 * writes that User back.
 */
package com.zenrotec.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Building;
import com.zenrotec.entities.Community;
import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.entities.EntranceGuard;
import com.zenrotec.entities.PPhones;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小区、房屋绑定接口
 */
public class BindingService extends BaseService {

    public BindingService(Context context) {
        super.mContext = context;
    }

    /**
     * Read fresh on each call, so it follows whatever User UserInformation currently holds; a
     * stored User is needed.
     */
    private static String userId() {
        return UserInformation.getUserInfo().getUserId();
    }

    /**
     * 搜索小区: by keyword (keywordSearch true) or near the location (key "1"). 100
     * List&lt;Community&gt;, 103 none found.
     */
    public void searchCommunities(String key, String lat, String lng, boolean keywordSearch, Handler handler) {
        // Only the key is URL-encoded; lat and lng go in as given, and keywordSearch as "true" or
        // "false". emptyIs103 is true, so no matches gives 103.
        getList(String.format(Services.mHost + "API/Community/SearchCommunities?key=%s&lat=%s&lng=%s&keywordSearch=%s",
                Uri.encode(key), lat, lng, keywordSearch), new TypeToken<List<Community>>() {
        }.getType(), true, handler);
    }

    /**
     * 绑定小区. 100, then the caller reloads the user (AcountService.getData).
     */
    public void bindCommunity(String communityId, Handler handler) {
        // Goes through BaseService.post, so 100 carries Data.Message; the stored User is not
        // updated here.
        post(Services.mHost + "API/Resident/SetBingCommunity",
                OkHttpService.params("ResidentId", userId(), "CommunityId", communityId), handler);
    }

    /**
     * 楼栋列表. 100 List&lt;Building&gt; (possibly empty: the community has no property data).
     */
    public void Buildings(String communityId, Handler handler) {
        // emptyIs103 is false, so an empty or null Obj still arrives as 100 with an empty
        // ArrayList, and the caller tells "no data" by the list size.
        getList(Services.mHost + "API/Community/Buildings/" + communityId,
                new TypeToken<List<Building>>() {
                }.getType(), false, handler);
    }

    /**
     * 单元列表. 100 List&lt;Building&gt;.
     */
    public void Units(String buildingId, Handler handler) {
        // Same Building type and empty-list rule as Buildings, keyed by building id.
        getList(Services.mHost + "API/Community/Units/" + buildingId,
                new TypeToken<List<Building>>() {
                }.getType(), false, handler);
    }

    /**
     * 房间列表. 100 List&lt;Building&gt; (the rooms).
     */
    public void Houses(String unitId, Handler handler) {
        // Rooms are parsed as Building too, and an empty list still gives 100.
        getList(Services.mHost + "API/Community/Houses/" + unitId,
                new TypeToken<List<Building>>() {
                }.getType(), false, handler);
    }

    /**
     * 我的房产. 100 List&lt;CommunityEntity&gt;.
     */
    public void MyProperties(Handler handler) {
        // An empty result is 100 with an empty list, not 103.
        getList(Services.mHost + "API/Resident/MyProperties/" + userId(),
                new TypeToken<List<CommunityEntity>>() {
                }.getType(), false, handler);
    }

    /**
     * 物业电话 of the stored community. 100 List&lt;PPhones&gt;, 103 none.
     */
    public void PTelephones(Handler handler) {
        // Uses the stored User's community id rather than a parameter, so it follows the current
        // property; 103 when there are no phones.
        getList(Services.mHost + "API/Community/PTelephones/" + UserInformation.getUserInfo().getCommunityId(),
                new TypeToken<List<PPhones>>() {
                }.getType(), true, handler);
    }

    /**
     * 房间业主信息 (the owners' phones on file). 100 List&lt;EntranceGuard&gt;, 103 none.
     */
    public void getEntranceGuard(String roomId, Handler handler) {
        // 103 with 暂无数据 when the room has no owner entries.
        getList(Services.mHost + "API/Resident/GetEntranceGuard/" + roomId,
                new TypeToken<List<EntranceGuard>>() {
                }.getType(), true, handler);
    }

    /**
     * 向业主发送验证码. 100 sent.
     */
    public void getValid(String roomId, String ownerTel, String ownerFlag, Handler handler) {
        // Sends the resident, room, owner phone and flag; 100 carries Data.Message.
        post(Services.mHost + "API/Resident/GetValid", OkHttpService.params("ResidentId", userId(),
                "RoomId", roomId, "OwnerTel", ownerTel, "OwnerFlag", ownerFlag), handler);
    }

    /**
     * 校验业主验证码. 100 valid.
     */
    public void postValid(String code, String ownerTel, String ownerFlag, Handler handler) {
        // Unlike getValid, no RoomId is sent: only the code with the owner phone and flag.
        post(Services.mHost + "API/Resident/PostValid", OkHttpService.params("ResidentId", userId(),
                "Code", code, "OwnerTel", ownerTel, "OwnerFlag", ownerFlag), handler);
    }

    /**
     * 绑定房屋. 100 obj = the server's message (the caller toasts it, and does nothing on null).
     */
    public void BindingHouse(String communityId, String roomId, Handler handler) {
        // Goes through BaseService.post, so the obj of 100 is Data.Message, which optString makes
        // "" when absent and "null" when JSON null, never a Java null.
        post(Services.mHost + "API/Resident/ResidentBindRoom", OkHttpService.params("ResidentId", userId(),
                "CommunityId", communityId, "RoomId", roomId), handler);
    }

    /**
     * 解除绑定房屋. 100 obj = the server's message.
     */
    public void UnbindHouse(String communityId, String roomId, Handler handler) {
        // Same keys as BindingHouse; only the endpoint differs.
        post(Services.mHost + "API/Resident/ResidentUnbindRoom", OkHttpService.params("ResidentId", userId(),
                "CommunityId", communityId, "RoomId", roomId), handler);
    }

    /**
     * 登记住户身份 for the door system: "1" family, "2" tenant (with its dates). 100.
     */
    public void postEGBind(String residentType, String ownerId, String dateStart, String dateEnd, String roomId,
                           Handler handler) {
        // All six values are sent as given, the dates included, whatever the resident type.
        post(Services.mHost + "API/Resident/PostEGBind", OkHttpService.params("ResidentId", userId(),
                "ResidentType", residentType, "OwnerId", ownerId, "DateStart", dateStart, "DateEnd", dateEnd,
                "RoomId", roomId), handler);
    }

    /**
     * 切换当前房产. The answer is the user with the community, house and property now current; it
     * replaces the stored one (the password is kept). 100.
     */
    public void SetCurrentInforamtion(String communityId, String roomId, final Handler handler) {
        // Written out rather than using post, because the answer's Obj has to be parsed into the
        // stored User.
        OkHttpService.post(Services.mHost + "API/Resident/SetCurrentInformation", OkHttpService.params(
                "ResidentId", userId(), "CommunityId", communityId, "RoomId", roomId))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                JSONObject data = getData(response);
                                // optString gives "null" for a JSON null Obj, and Gson turns that
                                // text into a null User.
                                User user = new Gson().fromJson(data.optString("Obj"), User.class);
                                // A null or id-less User leaves the stored one unchanged, yet 100
                                // is still sent below.
                                if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                                    // Copies the password from the User stored before the switch,
                                    // because setUserInfo replaces the whole object.
                                    user.setUserPassword(UserInformation.getUserInfo().getUserPassword());
                                    UserInformation.setUserInfo(user);
                                }
                                // 100 carries Data.Message whether or not the User was replaced.
                                sendMessage(handler, 100, data.optString("Message"));
                            }
                        } catch (JSONException | JsonParseException e) {
                            // Malformed Data, or an Obj that Gson cannot parse, becomes 101 with
                            // the network text.
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }
}
