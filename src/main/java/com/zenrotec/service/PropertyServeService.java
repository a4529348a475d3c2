package com.zenrotec.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Property;
import com.zenrotec.entities.Score;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 物业服务接口 (投诉、报修、评价、意见反馈)
 *
 * Complaints live under WFComplaint/, repairs under WFRepairs/ (as their lists do); creating a
 * repair is WFComplaint/APP_YZ_CreateRepairs, the action the app reports for points.
 */
public class PropertyServeService extends BaseService {

    public PropertyServeService(Context context) {
        super.mContext = context;
    }

    /**
     * 有偿维修价目: 100 when the community has a price list (obj = its JSON text), 103 none.
     */
    public void getSFOptionList(String communityId, final Handler handler) {
        OkHttpService.get(Services.mHost + "WFRepairs/APP_YZ_GetSFOptionList?CID=" + communityId)
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                JSONArray options = getData(response).optJSONArray("Obj");
                                if (options != null && options.length() > 0) {
                                    sendMessage(handler, 100, options.toString());
                                } else {
                                    handler.sendEmptyMessage(103);
                                }
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 新建投诉: images = comma-joined upload keys. 100 created.
     */
    public void createComplain(String content, String images, Handler handler) {
        post(Services.mHost + "WFComplaint/APP_YZ_CreateComplaint", room("Content", content, "ContentImg", images),
                handler);
    }

    /**
     * 新建报修 (note the order: images first): type 0 public area, 1 own home. 100 created.
     */
    public void createRepair(String images, String content, int type, Handler handler) {
        post(Services.mHost + "WFComplaint/APP_YZ_CreateRepairs", room("Content", content, "ContentImg", images,
                "Rtype", String.valueOf(type)), handler);
    }

    /**
     * 投诉处理记录. 100 List&lt;Property&gt; (possibly empty).
     */
    public void getComplainCommunicate(String id, Handler handler) {
        communicate("WFComplaint", id, handler);
    }

    /**
     * 报修处理记录. 100 List&lt;Property&gt; (possibly empty).
     */
    public void getRepaireCommunicate(String id, Handler handler) {
        communicate("WFRepairs", id, handler);
    }

    /**
     * 投诉评价. 100 Score, 103 not rated.
     */
    public void getComplainScoreInfo(String id, Handler handler) {
        getObject(Services.mHost + "WFComplaint/APP_YZ_GetScore?ID=" + id, Score.class, handler);
    }

    /**
     * 报修评价. 100 Score, 103 not rated.
     */
    public void getRepireScoreInfo(String id, Handler handler) {
        getObject(Services.mHost + "WFRepairs/APP_YZ_GetScore?ID=" + id, Score.class, handler);
    }

    /**
     * 评价投诉: score is stored inverted (6 - stars), as the info screen reads it back. 100 saved.
     */
    public void createComplainScore(String id, float score, String comment, Handler handler) {
        score("WFComplaint", id, score, comment, handler);
    }

    /**
     * 评价报修. 100 saved.
     */
    public void createRepireScore(String id, float score, String comment, Handler handler) {
        score("WFRepairs", id, score, comment, handler);
    }

    /**
     * 意见反馈 (also the account-deletion request): the same request as the "add my community"
     * form, with the typed text as Content. 100 sent.
     */
    public void feedback(String content, Handler handler) {
        User user = UserInformation.getUserInfo();
        String version = "";
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        post(Services.mHost + "API/File/AppFeedback", OkHttpService.params("Content", content,
                "AppVersion", version, "AppSystem", "android",
                "AppSystemVersion", Build.MODEL + " - Android " + Build.VERSION.RELEASE, "AppType", "业主App",
                "UserId", user.getUserId(), "UserName", user.getUserName() + "[" + user.getUserPhone() + "]"), handler);
    }

    private void communicate(String area, String id, Handler handler) {
        getList(Services.mHost + area + "/APP_YZ_GetCommunicate?ID=" + id, new TypeToken<List<Property>>() {
        }.getType(), false, handler);
    }

    private void score(String area, String id, float score, String comment, Handler handler) {
        // The score goes as a whole number ("1".."5"); it is read back with Float.parseFloat.
        post(Services.mHost + area + "/APP_YZ_CreateScore", OkHttpService.params("ID", id,
                "UserID", UserInformation.getUserInfo().getUserId(), "SocreCnt", String.valueOf(Math.round(score)),
                "OrtherContent", comment), handler);
    }

    // The stored user's room, community and id, plus the given pairs.
    private static HashMap<String, String> room(String... keysAndValues) {
        HashMap<String, String> params = OkHttpService.params(keysAndValues);
        params.put("RoomID", UserInformation.getUserInfo().getHouseId());
        params.put("CommunityID", UserInformation.getUserInfo().getCommunityId());
        params.put("UserID", UserInformation.getUserInfo().getUserId());
        return params;
    }
}
