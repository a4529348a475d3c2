/*
 * Deletes one of the resident's info-bar posts by id through BaseService.post, with 100 to the
 * handler once deleted.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.zenrotec.activity.base.Services;

/**
 * 信息栏接口
 */
public class InfoBarService extends BaseService {

    public InfoBarService(Context context) {
        super.mContext = context;
    }

    /**
     * 删除信息栏发布. 100 deleted.
     */
    public void deleteInfoAction(String id, Handler handler) {
        post(Services.mHost + "API/InfoBar/Delete", OkHttpService.params("Id", id), handler);
    }
}
