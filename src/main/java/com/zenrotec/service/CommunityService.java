/*
 * Fetches the signed-in resident's communities and rooms through BaseService.getList, which turns
 * the reply into a List<MyProperties> and reports it on the caller's Handler.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.MyProperties;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.List;

/**
 * 小区接口
 */
public class CommunityService extends BaseService {

    public CommunityService(Context context) {
        super.mContext = context;
    }

    /**
     * 我的小区及房间 (room picker of the access forms). 100 List&lt;MyProperties&gt;, 103 nothing bound.
     */
    public void getMyCommunity(Handler handler) {
        // The user id from UserInformation is appended as a path segment, so a user must be stored
        // before calling.
        getList(Services.mHost + "API/Resident/GetMyCommunity/" + UserInformation.getUserInfo().getUserId(),
                new TypeToken<List<MyProperties>>() {
                }.getType(), true, handler);
    }
}
