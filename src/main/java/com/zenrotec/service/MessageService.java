/*
 * Lists the stored resident and room's messages of one type, paged by lastId, and deletes a
 * message by id; both go through BaseService helpers and answer on the caller's Handler.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.MessageData;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.List;

/**
 * 消息接口
 */
public class MessageService extends BaseService {

    public MessageService(Context context) {
        super.mContext = context;
    }

    /**
     * 消息列表 of one type (0 property messages, 1 feedback replies), paged by lastId ("0" = first
     * page). 100 List&lt;MessageData&gt;, 103 none (more).
     */
    public void getMsgListByType(int type, String lastId, Handler handler) {
        // For example, type 1 and lastId "0" ask for the first page of feedback replies for the
        // stored room.
        getList(String.format(Services.mHost + "API/Message/GetMsgListByType?residentId=%s&roomId=%s&type=%s&lastId=%s",
                UserInformation.getUserInfo().getUserId(), UserInformation.getUserInfo().getHouseId(), type, lastId),
                new TypeToken<List<MessageData>>() {
                }.getType(), true, handler);
    }

    /**
     * 删除消息. 100 deleted.
     */
    public void deleteMessage(String id, Handler handler) {
        post(Services.mHost + "API/Message/Delete", OkHttpService.params("Id", id), handler);
    }
}
