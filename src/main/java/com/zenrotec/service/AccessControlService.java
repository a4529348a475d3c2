package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/**
 * 出入管理接口 (访客、物品放行)
 */
public class AccessControlService extends BaseService {

    public AccessControlService(Context context) {
        super.mContext = context;
    }

    /**
     * 添加物品放行申请: the id is a GUID made by the caller, date "yyyy-MM-dd 00:00:00". 100 added
     * (awaiting review).
     */
    public void addGoodsAccess(String id, String goods, String reason, String date, String communityId,
                               String roomId, String roomName, Handler handler) {
        post(Services.mHost + "API/Access/AddGoodsAccess", OkHttpService.params("Id", id,
                "ResidentId", UserInformation.getUserInfo().getUserId(), "Goods", goods, "Reasons", reason,
                "Date", date, "CommunityId", communityId, "RoomId", roomId, "RoomNo", roomName), handler);
    }

    /**
     * 添加访客通行证: the id (a GUID made by the caller) names the pass the visitor card shows.
     * isDriving "true"/"false", carNo "" without a car. 100 added.
     */
    public void addVisitorAccess(String id, String name, String tel, String date, String reason, String isDriving,
                                 String carNo, String communityId, String roomId, String roomName, Handler handler) {
        post(Services.mHost + "API/Access/AddVisitorAccess", OkHttpService.params("Id", id,
                "ResidentId", UserInformation.getUserInfo().getUserId(), "Name", name, "Tel", tel, "Date", date,
                "Reasons", reason, "IsDriving", isDriving, "CarNo", carNo, "CommunityId", communityId,
                "RoomId", roomId, "RoomNo", roomName), handler);
    }
}
