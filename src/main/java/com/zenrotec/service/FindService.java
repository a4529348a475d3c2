/*
 * Reads and edits the community's second-hand goods and weekend trips, plus the resident's own
 * posts. Lists go through BaseService.getList with the stored community or resident id and the
 * caller's lastId cursor, details go through getObject, and writes go through post. The private
 * goods and weekend helpers build the shared form, so create and update send the same fields, with
 * update adding only Id.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.FreaMarket;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.entities.PublishEntity;
import com.zenrotec.entities.Weekend;
import com.zenrotec.entities.WeekendDetails;
import com.zenrotec.entities.WeekendSignUp;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.HashMap;
import java.util.List;

/**
 * 发现接口 (闲置物品、周末游、我的发布)
 *
 * Lists page by lastId: "" for the first page, else the Id of the last item shown; 100 with the
 * items, 103 when there are none (more).
 */
public class FindService extends BaseService {

    public FindService(Context context) {
        super.mContext = context;
    }

    /**
     * Read from UserInformation on each call, so lists and new posts follow whichever community is
     * stored now.
     */
    private static String communityId() {
        return UserInformation.getUserInfo().getCommunityId();
    }

    /**
     * 闲置物品列表 of the stored community. 100 List&lt;FreaMarket&gt;, 103 none (more).
     */
    public void getFreaMarketList(String lastId, Handler handler) {
        // For example, community "8" and lastId "" give ...UnUsedGoodsList?communityId=8&lastId=,
        // the first page; the next call passes the Id of the last item received.
        getList(String.format(Services.mHost + "API/Resident/UnUsedGoodsList?communityId=%s&lastId=%s",
                communityId(), lastId), new TypeToken<List<FreaMarket>>() {
        }.getType(), true, handler);
    }

    /**
     * 闲置物品详情. 100 FreaMarketDetails; 103 obj = text (gone).
     */
    public void getFreaMarketDetails(String id, Handler handler) {
        // The id is appended as a path segment rather than a query parameter.
        getObject(Services.mHost + "API/Resident/UnUsedGoodsDetails/" + id, FreaMarketDetails.class, handler);
    }

    /**
     * 发布闲置物品: images = comma-joined upload keys (the first is the cover). 100 published.
     */
    public void FreaMarketCreate(String title, String memo, String images, String orgPrice, String price,
                                 Handler handler) {
        // The form carries the stored community and resident ids, so the post goes to the
        // community stored at the time of the call.
        post(Services.mHost + "API/Resident/UnUsedGoodsAdd", goods(title, memo, images, orgPrice, price), handler);
    }

    /**
     * 修改闲置物品. 100 saved.
     */
    public void updateUnUsedGoods(String id, String title, String memo, String images, String orgPrice,
                                  String price, Handler handler) {
        HashMap<String, String> params = goods(title, memo, images, orgPrice, price);
        // Update sends the create form plus Id, which picks the item to change.
        params.put("Id", id);
        post(Services.mHost + "API/Resident/UnUsedGoodsUpdate", params, handler);
    }

    /**
     * 删除闲置物品. 100 deleted.
     */
    public void deleteFreaMarket(String id, Handler handler) {
        post(Services.mHost + "API/Resident/UnUsedGoodsDelete", OkHttpService.params("Id", id), handler);
    }

    /**
     * 周末游列表 of the stored community. 100 List&lt;Weekend&gt;, 103 none (more).
     */
    public void getWeekendList(String lastId, Handler handler) {
        // Same lastId paging as the goods list, scoped to the stored community.
        getList(String.format(Services.mHost + "API/Resident/WeekendList?communityId=%s&lastId=%s",
                communityId(), lastId), new TypeToken<List<Weekend>>() {
        }.getType(), true, handler);
    }

    /**
     * 周末游详情. 100 WeekendDetails; 103 obj = text (gone).
     */
    public void getWeekendDetails(String id, Handler handler) {
        getObject(Services.mHost + "API/Resident/WeekendDetails/" + id, WeekendDetails.class, handler);
    }

    /**
     * 发布周末游: dates yyyy-MM-dd, images = comma-joined upload keys (the first is the cover). 100 published.
     */
    public void WeekendCreate(String title, String content, String address, String cost, String startDate,
                              String endDate, String images, Handler handler) {
        post(Services.mHost + "API/Resident/WeekendAdd", weekend(title, content, address, cost, startDate, endDate,
                images), handler);
    }

    /**
     * 修改周末游 (the poster's own). 100 saved.
     */
    public void WeekendUpdate(String id, String title, String content, String address, String cost,
                              String startDate, String endDate, String images, Handler handler) {
        // Same pattern as updateUnUsedGoods: the full create form plus the Id of the trip to
        // change.
        HashMap<String, String> params = weekend(title, content, address, cost, startDate, endDate, images);
        params.put("Id", id);
        post(Services.mHost + "API/Resident/WeekendUpdate", params, handler);
    }

    /**
     * 周末游报名名单. 100 List&lt;WeekendSignUp&gt;, 103 none (more).
     */
    public void WeekendSignUpInformation(String weekendId, String lastId, Handler handler) {
        // Paged within one trip, keyed by its id rather than by the community.
        getList(String.format(Services.mHost + "API/Resident/WeekendSignUpList?weekendId=%s&lastId=%s",
                weekendId, lastId), new TypeToken<List<WeekendSignUp>>() {
        }.getType(), true, handler);
    }

    /**
     * 删除周末游. 100 deleted.
     */
    public void deleteWeekend(String id, Handler handler) {
        post(Services.mHost + "API/Resident/WeekendDelete", OkHttpService.params("Id", id), handler);
    }

    /**
     * 我的发布 of one type (1 info posts, 2 second-hand goods, 3 weekend trips). 100
     * List&lt;PublishEntity&gt;, 103 none (more).
     */
    public void getMyPublishByType3(int type, String lastId, Handler handler) {
        // %s formats the int type as text; for example, type 2 and lastId "" give
        // ...&type=2&lastId= for the first page of second-hand goods.
        getList(String.format(Services.mHost + "API/Resident/GetMyPublish?residentId=%s&type=%s&lastId=%s",
                UserInformation.getUserInfo().getUserId(), type, lastId), new TypeToken<List<PublishEntity>>() {
        }.getType(), true, handler);
    }

    /**
     * Field names are the server's; dates and cost are passed through as the caller's strings, and
     * Img holds the comma-joined upload keys.
     */
    private static HashMap<String, String> weekend(String title, String content, String address, String cost,
                                                   String startDate, String endDate, String images) {
        return OkHttpService.params("CommunityId", communityId(), "ResidentId",
                UserInformation.getUserInfo().getUserId(), "Title", title, "Content", content, "Address", address,
                "Cost", cost, "StartDate", startDate, "EndDate", endDate, "Img", images);
    }

    /**
     * Prices are sent as the caller's strings with no conversion here; Img is the comma-joined
     * upload keys with the cover first.
     */
    private static HashMap<String, String> goods(String title, String memo, String images, String orgPrice,
                                                 String price) {
        return OkHttpService.params("CommunityId", communityId(), "ResidentId",
                UserInformation.getUserInfo().getUserId(), "Title", title, "Memo", memo, "Img", images,
                "OrgPrice", orgPrice, "Price", price);
    }
}
