/*
 * Wraps the backend's rental-and-sale listing endpoints for screens that pass in an Android
 * Handler. Each public method builds a URL under Services.mHost and sends it. Reads go through
 * OkHttpService.get; delete, create and update go through a signed OkHttpUtils form POST. Each
 * JSON reply is parsed inside a DataCallBack, and replies share one envelope: a top-level Status
 * flag and a Data object carrying Valid and Obj. Results reach the caller only as handler
 * messages: what=100 on success, with any parsed entity or list in obj, 103 for an empty page, and
 * sendErrorMessage when Valid is false.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.HouseEditInfo;
import com.zenrotec.entities.HouseMyRentEntity;
import com.zenrotec.entities.HouseRentEntity;
import com.zenrotec.entities.HouseRentInfoEntity;
import com.zenrotec.entities.HouseSelectEntity;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房屋租赁服务类
 */

public class HouseRentService extends BaseService{
    /**
     * Log tag for the response dumps; getSimpleName gives the runtime class name, so a subclass
     * would log under its own name.
     */
    private String tag=this.getClass().getSimpleName();
    /**
     * Keeps the Context in the inherited mContext field; every DataCallBack built below is given
     * it, so it must be set before any request method runs.
     */
    public HouseRentService(Context ctx){
        mContext=ctx;
    }

    /**
     * 删除房屋租赁发布的数据
     * @param handler
     * @param id
     */
    public void deleteHouseInfo(Handler handler,String id){
        // Delete is a signed POST: the same id goes into the map that is signed and into the form
        // body, so the two must stay identical or the signature no longer describes what is sent.
        String url=Services.mHost+"API/RentalSale/Delete";
        String timestamp=Services.timeFormat();
        // Six-digit random nonce: Math.random() lies in [0,1), so the factor runs from 1 up to
        // just under 10 and the cast gives 100000 to 999999; for example 0.5 gives (4.5+1)*100000
        // = 550000.
        String nonce=(int)((Math.random()*9+1)*100000)+"";
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("id",id);
        Services.json(hashMap);
        // Signature input is phone + timestamp + nonce + JSON of the map + Services.TOKEN, joined
        // in that order; the same phone, timestamp and nonce strings go out as headers, so
        // changing any part or the order here changes the hash sent in the signature header.
        String signature=UserInformation.getUserInfo().getUserPhone()+timestamp+nonce+Services.json(hashMap)+Services.TOKEN;
        // Headers carry the cookie from CookieInformation plus phone, timestamp, nonce and the
        // hashed signature; getUserInfo() on both stores is called directly, so a user must
        // already be stored before this runs.
        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie",CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone",UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp",timestamp+"")
                .addHeader("nonce",nonce)
                .addHeader("signature",Services.textToMD5L32(signature))
                .addParams("id",id)
                .build()
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        // The whole reply body is logged at error level under tag on each
                        // response.
                        Log.e(tag,"deleteHouseRent:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // checkJsonData sees the raw reply first; only when it returns true is
                            // Data read, so a rejected envelope sends nothing more from here. A
                            // body that is not JSON throws in the constructor above and only
                            // reaches the catch.
                            if (checkJsonData(response,handler)){
                                JSONObject jsonData=new JSONObject(jsonObject.getString("Data"));
                                // getString followed by new JSONObject accepts Data as a nested
                                // object or as a string holding one; getBoolean throws when Valid
                                // is missing, which lands in the catch instead of sending an error
                                // message.
                                if (jsonData.getBoolean("Valid")){
                                    // Success carries no payload: what=100 alone tells the caller
                                    // the delete was accepted.
                                    handler.sendEmptyMessage(100);
                                }else {
                                    sendErrorMessage(handler,jsonData);
                                }
                            }

                        } catch (JSONException e) {
                            // Parse failures are only printed; the handler gets no message, so a
                            // caller waiting for 100 or an error receives nothing.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 通过id获取对应房屋租赁详情
     * @param handler
     * @param id
     * 编辑页面
     */
    public void getHouseEditInfo(Handler handler,String id){
        // The id is placed into the path by String.format; inside the callback, the parameter also
        // named id shadows it and is the OkHttp request id, not the listing id.
        String url=String.format(Services.mHost+"API/RentalSale/GetById/%s",id);
        // Unsigned GET through OkHttpService; whatever headers it adds are set there, not here.
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(tag,"getHouseRentListById:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (checkJsonData(response,handler)){
                                JSONObject jsonData=new JSONObject(jsonObject.getString("Data"));
                                // optBoolean treats a missing Valid as false, so the error branch
                                // runs rather than an exception, unlike deleteHouseInfo, which
                                // uses getBoolean.
                                if (jsonData.optBoolean("Valid")){
                                    HouseEditInfo houseRentInfo=null;
                                    // getJSONObject throws when Obj is absent or not an object,
                                    // which skips the message entirely; the fields read from it
                                    // use optString with empty defaults, so a missing Title, Price
                                    // and so on becomes "" and a missing Elevator becomes false.
                                    JSONObject obj=jsonData.getJSONObject("Obj");
                                    // Argument order must match the HouseEditInfo constructor
                                    // exactly, since every value but Elevator is a String and a
                                    // swap would still compile. This form reads Room, Hall, Toilet
                                    // and FloorCount separately, the same fields revise sends
                                    // back.
                                    houseRentInfo=new HouseEditInfo(obj.optString("Id","")//唯一标识Id
                                            ,obj.optString("Title","")   //发布标题
                                            ,obj.optString("Acreage","") //面积
                                            ,obj.optString("Price","")//价格
                                            ,obj.optString("Abstract","")//摘要
                                            ,obj.optString("BuildDate","")//建成时间
                                            ,obj.optString("Contact","")//联系人
                                            ,obj.optString("ContactTel","")//联系人电话
                                            ,obj.optBoolean("Elevator",false)//是否有电梯
                                            ,obj.optString("FitmentContent","")//装修内容
                                            ,obj.optString("FitmentType","")//装修情况
                                            ,obj.optString("Floor","")//楼层
                                            ,obj.optString("FloorCount","")//楼层数
                                            ,obj.optString("Hall","")//厅
                                            ,obj.optString("Room","")//室
                                            ,obj.optString("Toilet","")//卫
                                            ,obj.optString("Orientation","")//朝向
                                            ,obj.optString("PropertyType","")//物业类别
                                            ,obj.optString("PropertyYear","")//物业年限
                                            ,obj.optString("RentalType","")//租售类别
                                            ,obj.optString("RentType","")//出租方式
                                            ,obj.optString("RoomType","")//户型
                                            ,obj.optString("Images",""));
                                    // obtainMessage takes a pooled Message already bound to this
                                    // handler; obj holds the HouseEditInfo for the receiver to
                                    // cast.
                                    Message msg=handler.obtainMessage();
                                    msg.what=100;
                                    msg.obj=houseRentInfo;
                                    handler.sendMessage(msg);
                                }else {
                                    sendErrorMessage(handler,jsonData);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 通过id获取对应房屋租赁详情
     * @param handler
     * @param id
     */
    public void getHouseInfo(Handler handler,String id){
        // Same pattern as getHouseEditInfo, but against the detail endpoint, and the result is a
        // HouseRentInfoEntity rather than the edit form's model.
        String url=String.format(Services.mHost+"API/RentalSale/GetRentalSalesDetailById/%s",id);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(tag,"getHouseRentListById:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (checkJsonData(response,handler)){
                                JSONObject jsonData=new JSONObject(jsonObject.getString("Data"));
                                if (jsonData.optBoolean("Valid")){
                                    HouseRentInfoEntity houseRentInfo=null;
                                    JSONObject obj=jsonData.getJSONObject("Obj");
                                    // The detail model takes room, hall and toilet as one
                                    // RoomHallToilet string and also reads community name, PAuth,
                                    // StatusText, IsPublish, Url, Status and IsShare; Status uses
                                    // optInt, so a missing value becomes 0, and IsShare defaults
                                    // to false. Positional order must match the
                                    // HouseRentInfoEntity constructor.
                                    houseRentInfo=new HouseRentInfoEntity(obj.optString("Id","")//唯一标识Id
                                            ,obj.optString("Title","")   //发布标题
                                            ,obj.optString("Acreage","") //面积
                                            ,obj.optString("Price","")//价格
                                            ,obj.optString("Abstract","")//摘要
                                            ,obj.optString("BuildDate","")//建成时间
                                            ,obj.optString("Contact","")//联系人
                                            ,obj.optString("ContactTel","")//联系人电话
                                            ,obj.optBoolean("Elevator",false)//是否有电梯
                                            ,obj.optString("FitmentContent","")//装修内容
                                            ,obj.optString("FitmentType","")//装修情况
                                            ,obj.optString("Floor","")//楼层
                                            ,obj.optString("RoomHallToilet","")//室厅卫
                                            ,obj.optString("Orientation","")//朝向
                                            ,obj.optString("PropertyType","")//物业类别
                                            ,obj.optString("PropertyYear","")//物业年限
                                            ,obj.optString("RentalType","")//租售类别
                                            ,obj.optString("RentType","")//出租方式
                                            ,obj.optString("RoomType","")//户型
                                            ,obj.optString("CommunityName","")//小区名称
                                            ,obj.optString("PAuth","")
                                            ,obj.optString("Images","")
                                            ,obj.optString("StatusText","")
                                            ,obj.optString("IsPublish","")
                                            ,obj.optString("Url","")
                                            ,obj.optInt("Status",0)
                                            ,obj.optBoolean("IsShare",false));
                                    // Sent with the same what=100 as the edit loader, so a
                                    // receiver tells the two apart only by which method it called.
                                    Message msg=handler.obtainMessage();
                                    msg.what=100;
                                    msg.obj=houseRentInfo;
                                    handler.sendMessage(msg);
                                }else {
                                    sendErrorMessage(handler,jsonData);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取租房下拉列表
     * @param handler
     */
    public void getHouseList(String type,final String lastId,final Handler handler){
        // Paged listing: communityId and cityId come from the stored user, type selects the
        // listing kind, and lastId is the paging cursor, placed into the query exactly as the
        // caller passes it.
        String url=String.format(Services.mHost+"API/RentalSale/GetRentalSaleList?communityId=%s&type=%s&cityId=%s&lastId=%s", UserInformation.getUserInfo().getCommunityId(), type,UserInformation.getUserInfo().getCommuntiyCityId(),lastId);
        Log.e("ssssss",url);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // DataCallBack's own onResponse runs first, before this method parses the
                        // body.
                        super.onResponse(response, id);
                        Log.e(tag,"getHouseRentList:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // Data is parsed before Status is checked, so a reply without Data
                            // throws and is only printed, whatever Status says.
                            JSONObject jsonObject1=new JSONObject(jsonObject.getString("Data"));
                            // Unlike the detail loaders, this reads Status directly instead of
                            // calling checkJsonData; when Status is false, this method sends
                            // nothing to the handler.
                            if (jsonObject.getBoolean("Status")){
                                if (jsonObject1.getBoolean("Valid")){
                                    Gson gson=new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<HouseRentEntity> type at runtime, so Gson builds
                                    // HouseRentEntity objects rather than generic maps.
                                    Type type=new TypeToken<List<HouseRentEntity>>(){}.getType();
                                    List<HouseRentEntity> houseRentEntities=gson.fromJson(jsonObject1.getString("Obj"),type);
                                    // When Obj is JSON null, getString yields "null" and Gson
                                    // returns null, so a null list and an empty array both fall
                                    // through to 103.
                                    if (houseRentEntities!=null&&houseRentEntities.size()>0) {
                                        Message msg=handler.obtainMessage();
                                        msg.obj=houseRentEntities;
                                        msg.what=100;
                                        handler.sendMessage(msg);
                                    }else {
                                        // what=103 marks an empty page, letting a paging caller
                                        // tell the end of the data apart from a failure.
                                        handler.sendEmptyMessage(103);
                                    }
                                }else {
                                    sendErrorMessage(handler,jsonObject1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取房屋租赁选择页面数据
     * @param handler
     */
    public void getSelectInfo(Handler handler){
        // Loads the option lists for the publish and edit forms: one GET with no parameters, whose
        // result is a single HouseSelectEntity.
        OkHttpService.get(Services.mHost+"API/RentalSale/SelectInfo")
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e("houserent",response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (checkJsonData(response,handler)){
                                // Data is read here with getJSONObject, so it must be a real
                                // nested object; a string holding JSON, which getString-based
                                // parsing elsewhere accepts, throws instead.
                                JSONObject JsonData=jsonObject.getJSONObject("Data");
                                // When Valid is false, sendErrorMessage reports it to the handler,
                                // as in the other requests.
                                if (JsonData.optBoolean("Valid")){
                                    JSONObject jsonObject1=JsonData.getJSONObject("Obj");
                                    HouseSelectEntity houseSelectEntity=new HouseSelectEntity();
                                    // Each option group is an array of {text, value} objects, and
                                    // the loop turns it into a map from display text to submitted
                                    // value. A missing text or value becomes "", and a group key
                                    // absent from Obj throws, so no message is sent.
                                    JSONArray array=jsonObject1.getJSONArray("Orientation");
                                    // LinkedHashMap keeps the server's order for display; entries
                                    // with the same text collapse into one with the later value,
                                    // e.g. [{text:"East",value:"1"},{text:"East",value:"2"}]
                                    // becomes {"East":"2"}.
                                    LinkedHashMap<String,String> hashMap=new LinkedHashMap<String,String>();
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setOrientation(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("FitmentType");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setFitmentType(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("RoomType");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setRoomType(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("RentType");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setRentType(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("HeatType");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setHeatType(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("PropertyType");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setPropertyType(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("PropertyYear");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setPropertyYear(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("Room");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setRoom(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("Hall");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setHall(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("Toilets");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setToilets(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("Floor");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setFloor(hashMap);
                                    hashMap.clear();

                                    array=jsonObject1.getJSONArray("FloorCount");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject j=array.getJSONObject(i);
                                        hashMap.put(j.optString("text",""),j.optString("value",""));
                                    }
                                    houseSelectEntity.setFloorCount(hashMap);
                                    hashMap.clear();


                                    // The entity is sent with what=100 only after every group from
                                    // Orientation to FloorCount has been read; any missing group
                                    // aborts before this point.
                                    Message msg=handler.obtainMessage();
                                    msg.obj=houseSelectEntity;
                                    msg.what=100;
                                    handler.sendMessage(msg);
                                }else {
                                    sendErrorMessage(handler,JsonData);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 根据Id  获取我发布的租赁
     * @param handler
     */
    public void myPush(Handler handler,String pageid){
        // Lists the listings published by the stored user, identified by user id; pageid is the
        // lastId paging cursor, with the same 100/103 convention as getHouseList.
        String url=String.format(Services.mHost+"API/RentalSale/GetMyPublishList?residentId=%s&lastId=%s"
        ,UserInformation.getUserInfo().getUserId(),pageid);
        OkHttpService.get(url)
                .execute(new DataCallBack(mContext,handler) {
                    // onBefore is overridden without calling super, so for this request only the
                    // log line runs and DataCallBack's own onBefore is not invoked.
                    @Override
                    public void onBefore(Request request, int id) {
                        Log.e(tag,"getHouseRentList    onBefore");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(tag,"getHouseRentList:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            JSONObject jsonObject1=new JSONObject(jsonObject.getString("Data"));

                            // Same envelope handling as getHouseList: Status is read directly,
                            // nothing is sent when it is false, and Obj is parsed as a list of
                            // HouseMyRentEntity.
                            if (jsonObject.getBoolean("Status")){
                                if (jsonObject1.getBoolean("Valid")){
                                    Gson gson=new Gson();
                                    Type type=new TypeToken<List<HouseMyRentEntity>>(){}.getType();
                                    List<HouseMyRentEntity> houseRentEntities=gson.fromJson(jsonObject1.getString("Obj"),type);
                                    if (houseRentEntities!=null&&houseRentEntities.size()>0) {
                                        Message msg=handler.obtainMessage();
                                        msg.obj=houseRentEntities;
                                        msg.what=100;
                                        handler.sendMessage(msg);
                                    }else {
                                        // 103 again marks an empty page, so the caller can stop
                                        // asking for more.
                                        handler.sendEmptyMessage(103);
                                    }
                                }else {
                                    sendErrorMessage(handler,jsonObject1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 发布出租/销房屋
     * @param handler
     * @param rentalType  租售方式
     * @param title  标题
     * @param room  室
     * @param hall  厅
     * @param toilets  卫
     * @param acreage   面积
     * @param floor  第几层
     * @param floorCount  共几层
     * @param orientation 朝向
     * @param fitmentType 装修情况
     * @param roomType 户型
     * @param fitmentContent 装修内容
     * @param price 租赁价格
     * @param rentType 出租方式
     * @param images 图片
     * @param elevator 是否有电梯
     * @param contactTel 联系电话
     * @param propertyType 物业类别
     * @param propertyYear 物业年限
     * @param abstracts 摘要
     * @param contact 联系人
     * @param buildDate 建成时间
     */
    public void postHouseRent(Handler handler, String rentalType,String title,String room,String hall,String toilets,String acreage,String floor,String floorCount,String orientation,
                              String fitmentType,String roomType,String fitmentContent,String price,String rentType,String images,boolean elevator,String contactTel,String propertyType,String propertyYear,String abstracts,String contact,String buildDate){
        // Create is a signed POST whose form body repeats every map entry; CommunityId and Creator
        // come from the stored user, not from the arguments.
        String url=Services.mHost+"API/RentalSale/Create";
        String timestamp=Services.timeFormat();
        // Same six-digit nonce as deleteHouseInfo, from 100000 to 999999.
        String nonce=(int)((Math.random()*9+1)*100000)+"";
        // The map feeds the signature; each key here must also be sent with the same value through
        // addParams below, or the signed JSON and the sent form will describe different data.
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("CommunityId", UserInformation.getUserInfo().getCommunityId());
        hashMap.put("Creator",UserInformation.getUserInfo().getUserId());
        hashMap.put("RentalType",rentalType);
        hashMap.put("Title",title);
        hashMap.put("Abstract",abstracts);
        hashMap.put("Room",room);
        hashMap.put("Hall",hall);
        hashMap.put("Toilet",toilets);
        hashMap.put("Acreage",acreage);
        hashMap.put("Floor",floor);
        hashMap.put("FloorCount",floorCount);
        hashMap.put("Orientation",orientation);
        hashMap.put("FitmentType",fitmentType);
        hashMap.put("RoomType",roomType);
        hashMap.put("FitmentContent",fitmentContent);
        hashMap.put("Price",price);
        hashMap.put("RentType",rentType);
        hashMap.put("Images",images);
        // The boolean goes out as the string "true" or "false", both in the map and in the form.
        hashMap.put("Elevator",String.valueOf(elevator));
        hashMap.put("Contact",contact);
        hashMap.put("ContactTel",contactTel);
        hashMap.put("PropertyType",propertyType);
        hashMap.put("PropertyYear",propertyYear);
        hashMap.put("BuildDate",buildDate);
        Log.e("asdfasdf",hashMap.toString());
        Services.json(hashMap);
        // Same signature recipe as deleteHouseInfo, now over the full field map, hashed by
        // Services.textToMD5L32 for the signature header.
        String signature= UserInformation.getUserInfo().getUserPhone()+timestamp+nonce+Services.json(hashMap)+Services.TOKEN;
        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp+"")
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signature))
                .addParams("CommunityId", UserInformation.getUserInfo().getCommunityId())
                .addParams("Creator",UserInformation.getUserInfo().getUserId())
                .addParams("RentalType",rentalType)
                .addParams("Title",title)
                .addParams("Abstract",abstracts)
                .addParams("Room",room)
                .addParams("Hall",hall)
                .addParams("Toilet",toilets)
                .addParams("Acreage",acreage)
                .addParams("Floor",floor)
                .addParams("FloorCount",floorCount)
                .addParams("Orientation",orientation)
                .addParams("FitmentType",fitmentType)
                .addParams("RoomType",roomType)
                .addParams("FitmentContent",fitmentContent)
                .addParams("Price",price)
                .addParams("RentType",rentType)
                .addParams("Images",images)
                .addParams("Elevator",String.valueOf(elevator))
                .addParams("Contact",contact)
                .addParams("ContactTel",contactTel)
                .addParams("PropertyType",propertyType)
                .addParams("PropertyYear",propertyYear)
                .addParams("BuildDate",buildDate)
                .build()
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(tag,"addHouseRent:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (checkJsonData(response,handler)){
                                JSONObject jsonObject1=new JSONObject(jsonObject.getString("Data"));
                                // Valid is read with optBoolean: a missing flag counts as failure
                                // and goes to sendErrorMessage, while success is a bare 100 with
                                // no obj.
                                if (jsonObject1.optBoolean("Valid")){
                                    handler.sendEmptyMessage(100);
                                }else {
                                    sendErrorMessage(handler,jsonObject1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 修改房屋租赁内容
     * @param handler
     * @param rentalType  租售方式
     * @param title  标题
     * @param room  室
     * @param hall  厅
     * @param toilets  卫
     * @param acreage   面积
     * @param floor  第几层
     * @param floorCount  共几层
     * @param orientation 朝向
     * @param fitmentType 装修情况
     * @param roomType 户型
     * @param fitmentContent 装修内容
     * @param price 租赁价格
     * @param rentType 出租方式
     * @param images 图片
     * @param elevator 是否有电梯
     * @param contactTel 联系电话
     * @param propertyType 物业类别
     * @param propertyYear 物业年限
     * @param abstracts 摘要
     * @param contact 联系人
     * @param buildDate 建成时间
     * @param id 房屋租售唯一id
     */
    public void revise(Handler handler, String rentalType,String title,String room,String hall,String toilets,String acreage,String floor,String floorCount,String orientation,
                       String fitmentType,String roomType,String fitmentContent,String price,String rentType,String images,boolean elevator,String contactTel,String propertyType,String propertyYear,String abstracts,String contact,String buildDate,String id){
        // Update follows the create recipe on a different endpoint; the field set is the create
        // set with the listing's Id added.
        String url=Services.mHost+"API/RentalSale/Update";
        String timestamp=Services.timeFormat();
        String nonce=(int)((Math.random()*9+1)*100000)+"";
        // The signed map and the form params must match entry for entry here too, Id included.
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("CommunityId", UserInformation.getUserInfo().getCommunityId());
        hashMap.put("Creator",UserInformation.getUserInfo().getUserId());
        hashMap.put("RentalType",rentalType);
        hashMap.put("Title",title);
        hashMap.put("Abstract",abstracts);
        hashMap.put("Room",room);
        hashMap.put("Hall",hall);
        hashMap.put("Toilet",toilets);
        hashMap.put("Acreage",acreage);
        hashMap.put("Floor",floor);
        hashMap.put("FloorCount",floorCount);
        hashMap.put("Orientation",orientation);
        hashMap.put("FitmentType",fitmentType);
        hashMap.put("RoomType",roomType);
        hashMap.put("FitmentContent",fitmentContent);
        hashMap.put("Price",price);
        hashMap.put("RentType",rentType);
        hashMap.put("Images",images);
        hashMap.put("Elevator",String.valueOf(elevator));
        hashMap.put("Contact",contact);
        hashMap.put("ContactTel",contactTel);
        hashMap.put("PropertyType",propertyType);
        hashMap.put("PropertyYear",propertyYear);
        hashMap.put("BuildDate",buildDate);
        hashMap.put("Id",id);
        // The signature covers Id as well, so the signed data names the same listing the form
        // does.
        String signature= UserInformation.getUserInfo().getUserPhone()+timestamp+nonce+Services.json(hashMap)+Services.TOKEN;
        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp+"")
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signature))
                .addParams("CommunityId", UserInformation.getUserInfo().getCommunityId())
                .addParams("Creator",UserInformation.getUserInfo().getUserId())
                .addParams("RentalType",rentalType)
                .addParams("Title",title)
                .addParams("Abstract",abstracts)
                .addParams("Room",room)
                .addParams("Hall",hall)
                .addParams("Toilet",toilets)
                .addParams("Acreage",acreage)
                .addParams("Floor",floor)
                .addParams("FloorCount",floorCount)
                .addParams("Orientation",orientation)
                .addParams("FitmentType",fitmentType)
                .addParams("RoomType",roomType)
                .addParams("FitmentContent",fitmentContent)
                .addParams("Price",price)
                .addParams("RentType",rentType)
                .addParams("Images",images)
                .addParams("Elevator",String.valueOf(elevator))
                .addParams("Contact",contact)
                .addParams("ContactTel",contactTel)
                .addParams("PropertyType",propertyType)
                .addParams("PropertyYear",propertyYear)
                .addParams("BuildDate",buildDate)
                .addParams("Id",id)
                .build()
                .execute(new DataCallBack(mContext,handler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Log.e(tag,"addHouseRent:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (checkJsonData(response,handler)){
                                JSONObject jsonObject1=new JSONObject(jsonObject.getString("Data"));
                                // No updated entity comes back: what=100 carries no obj, so a
                                // caller needing the stored values must load them again.
                                if (jsonObject1.optBoolean("Valid")){
                                    handler.sendEmptyMessage(100);
                                }else {
                                    sendErrorMessage(handler,jsonObject1);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
