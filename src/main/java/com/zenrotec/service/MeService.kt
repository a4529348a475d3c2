/*
 * Wraps the server's vehicle endpoints for the signed-in resident: listing their cars, reading a
 * car's fee terms, paying a car fee, checking a payment order, and reading fee history, payment
 * details and in/out records. Each request method builds its URL from Services.mHost plus
 * UserInformation fields or its own arguments. It sends the request through OkHttpService or
 * OkHttpUtils with a DataCallBack and reports back only by posting Messages to the Handler it was
 * given. The Message's what carries the outcome: 100 for success, with a list in obj or a Bundle
 * in data; 101 for a null, unparsable or non-Status reply; 102 or 103 for an invalid Data block or
 * an empty list. Nothing is returned directly, so callers must read every result in their Handler.
 */
package com.zenrotec.service

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.zenrotec.activity.base.Services
import com.zenrotec.entities.AccessRecordEntity
import com.zenrotec.entities.CarPaymentHistoryEntity
import com.zenrotec.entities.MyCarEntity
import com.zenrotec.utility.http.DataCallBack
import com.zenrotec.utility.sharepreferencedata.CookieInformation
import com.zenrotec.utility.sharepreferencedata.UserInformation
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.SecureRandom

class MeService(context: Context) : BaseService() {

    init {
        // mContext is inherited rather than declared here; it has to be set before any request
        // method runs, because every DataCallBack below is built with it.
        mContext = context
    }

    /**
     * 获取我的车辆列表
     * @param handler
     */
    fun getMyCarList(handler: Handler) {
        // The two %s slots are filled in order, so the community id lands in the path and the
        // user's phone lands in the tel query value.
        var url: String = Services.mHost + "API/Vehicles/GetMyParkingCar/%s?tel=%s"
        val userInfo = UserInformation.getUserInfo()
        url = String.format(url, userInfo.communityId, userInfo.userPhone)
        Log.i("MeService", "getMyCarList: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            // Adds nothing to DataCallBack's own error handling; this override posts no Message of
            // its own on a failed call.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i("MeService", "onResponse: $response")
                // obtainMessage takes a pooled Message already targeted at this handler; exactly
                // one is sent per response, at the end of onResponse.
                val message = handler.obtainMessage()
                if (response != null) {
                    // A body that is not a JSON object becomes an empty object, whose
                    // optBoolean("Status") is false, so malformed text falls through to code 101
                    // instead of throwing.
                    val json = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                    if(json.optBoolean("Status")){
                        val jsonData = json.getJSONObject("Data")
                        // When the server marks Data as not Valid, its Message text is passed on
                        // as obj with code 103 so the screen can show the server's reason.
                        if (jsonData.optBoolean("Valid")){
                            val jsonArray: JSONArray? = jsonData.optJSONArray("Obj")
                            val newList = ArrayList<MyCarEntity>()
                            val length:Int = jsonArray!!.length()
                            // The range 0..length-1 is empty when the array has no elements, so an
                            // empty Obj array still yields code 100 with an empty list. With
                            // length 3, i takes 0, 1 and 2.
                            for (i in 0..length-1)
                            {
                                val jsonObj = jsonArray.getJSONObject(i)
                                val id = jsonObj.optString("Id")
                                val carNo = jsonObj.optString("CarNo")
                                val brand = jsonObj.optString("Brand")
                                val carPort = jsonObj.optString("CarPort")
                                val paymentCycle = jsonObj.optString("PaymentCycle")
                                val presenceType = jsonObj.optInt("PresenceType")
                                // JSON keys are case-sensitive, and this one is read with a
                                // lower-case first letter; optString falls back to a blank default
                                // when a key is absent rather than failing.
                                val presenceTypeTitle = jsonObj.optString("presenceTypeTitle")
                                val roomAbb = jsonObj.optString("RoomAbb")
                                val isInOut = jsonObj.optBoolean("IsInOut")
                                newList.add(MyCarEntity(id,carNo,brand,carPort,paymentCycle,presenceType,presenceTypeTitle,roomAbb,isInOut))
                            }
                            // The handler receives the full ArrayList of MyCarEntity in obj and
                            // must cast it back to that type.
                            message.obj = newList
                            message.what = 100
                        }
                        else
                        {
                            message.what = 103
                            message.obj =  jsonData.optString("Message")
                        }
                    }
                    else
                    {
                        message.what = 101
                    }
                } else {
                    message.what = 101
                }
                handler.sendMessage(message)
            }
        })
    }

    /**
     * 获取车辆主要收费信息
     * @param id
     * @param handler
     */
    fun getCarFeeMainInfo(id: String, handler: Handler) {
        // The id is placed into the query string exactly as passed.
        var url = "${Services.mHost}API/Vehicles/GetCarFeeInfo?id=${id}"
        Log.i("MeService", "getCarFeeMainInfo: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i("MeService", "onResponse: $response")
                val message = handler.obtainMessage()
                if (response != null) {
                    val json = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                    if(json.optBoolean("Status")){
                        val jsonData = json.getJSONObject("Data")
                        if (jsonData.optBoolean("Valid")){
                            val jsonObj = jsonData.getJSONObject("Obj")
                            // Results go into Message.data as a Bundle, not into obj, and the
                            // Bundle keys repeat the JSON keys, so readers of this Message use
                            // getData() with these names.
                            val bundle = Bundle()
                            bundle.putString("carId",jsonObj.optString("carId"))
                            bundle.putString("carNo",jsonObj.optString("carNo"))
                            bundle.putString("owner",jsonObj.optString("owner"))
                            bundle.putString("tel",jsonObj.optString("tel"))
                            bundle.putString("feeTypeName",jsonObj.optString("feeTypeName"))
                            bundle.putString("price",jsonObj.optString("price"))
                            bundle.putString("endDate",jsonObj.optString("endDate"))
                            bundle.putString("communityId",jsonObj.optString("communityId"))
                            // optInt yields 0 when maxPaymentCycle is missing or not numeric.
                            bundle.putInt("maxPaymentCycle",jsonObj.optInt("maxPaymentCycle"))
                            message.data = bundle
                            message.what = 100
                        }
                        else
                        {
                            message.what = 103
                            message.obj =  jsonData.optString("Message")
                        }
                    }
                    else
                    {
                        message.what = 101
                    }
                } else {
                    message.what = 101
                }
                handler.sendMessage(message)
            }
        })
    }

    /**
     * 汽车缴费
     * @param id
     */
    fun putCarFee(id: String, paymentCycle: Int, payinfoType: Int, handler: Handler) {
        var url: String = Services.mHost + "API/Vehicles/PayCarFee"
        val user = UserInformation.getUserInfo()
        // This map is used only to build the signature. Its values must stay identical to the form
        // params added below, converted to strings the same way, or the signed text and the posted
        // fields will differ.
        var requestParams = HashMap<String,Any?>()
        requestParams["Id"] = id
        requestParams["CommunityId"] = user.communityId
        requestParams["PaymentCycle"] = paymentCycle.toString()
        requestParams["ResidentId"] = user.userId
        requestParams["PayType"] = payinfoType.toString()
        val timestamp = Services.timeFormat()
        // nextInt(900000) returns 0 to 899999, so adding 100000 gives 100000 to 999999 and the
        // nonce always has six digits. For example, a draw of 42 gives 100042.
        val nonce = SecureRandom().nextInt(900000) + 100000
        // The signed text is the phone, timestamp, nonce, the JSON of requestParams and
        // Services.TOKEN joined in that order. The same timestamp and nonce values must also go
        // into the headers below.
        val sign = user.userPhone + timestamp + nonce + Services.json(requestParams) + Services.TOKEN
        // The stored cookie string is attached as-is to the Cookie header of this POST.
        val cookie = CookieInformation.getUserInfo().getCookieinfo()

        // Unlike the GET helpers, this call builds the POST directly. It sends the phone,
        // timestamp, nonce and the Services.textToMD5L32 result of the signed text as headers,
        // next to the five form fields.
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Cookie",cookie)
                .addHeader("phone", user.userPhone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce.toString())
                .addHeader("signature", Services.textToMD5L32(sign))
                .addParams("Id", id)
                .addParams("CommunityId", user.communityId)
                .addParams("PaymentCycle", paymentCycle.toString())
                .addParams("ResidentId", user.userId)
                .addParams("PayType", payinfoType.toString())
                .build()
                .execute(object: DataCallBack(mContext, handler){
                    // Only defers to DataCallBack; kept as an override point before the request is
                    // sent.
                    public override fun onBefore(request: Request, id: Int) {
                        super.onBefore(request, id)
                    }

                    public override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        Log.e("MeService", "新银联支付：" + response)
                        try {
                            // When checkJsonDataSuccess returns false, this method sends no
                            // Message of its own.
                            if (checkJsonDataSuccess(response, handler)) {
                                val json = JSONObject(response)
                                // Data is read as a string and then parsed again, so it may arrive
                                // either as a nested object or as a string holding JSON.
                                val data = JSONObject(json.getString("Data"))
                                val message: Message = handler.obtainMessage()
                                if (data.optBoolean("Valid")) {
                                        message.what = 100
                                    val payInfoType = payinfoType.toString()
                                    val payData = Bundle()
                                    // The order id comes from the Message field and the pay
                                    // payload from Obj. getString throws if either is missing, and
                                    // that lands in the catch below.
                                    payData.putString("OrderId", data.getString("Message"))
                                    payData.putString("PayInfo", data.getString("Obj"))
                                    payData.putString("PayType", payInfoType)
                                        message.data = payData
                                }
                                else
                                {
                                    message.obj = data.optString("Message")
                                    message.what = 103
                                }
                                // A JSONException anywhere above skips this line; a malformed
                                // reply is reported as 101 instead.
                                handler.sendMessage(message)
                            }
                        } catch (e: JSONException) {
                            // obtainMessage(what, obj) fills both fields at once: code 101 with
                            // DataCallBack.NETWORK_ERROR as the obj.
                            handler.sendMessage(handler.obtainMessage(101, DataCallBack.NETWORK_ERROR))
                        }
                    }
                })
    }


    /**
     * 新银联支付结果查询(根据订单号)
     * @param orderId
     * @param handler
     */
    fun getNewUnionPayResult(orderId: String, handler: Handler) {
        // Filled in order with the order id in the path, the user's propertyId as companyId, and
        // communityId.
        var url: String = Services.mHost + "API/Vehicles/GetPayCarFeeOrder/%s?companyId=%s&communityId=%s"
        val user = UserInformation.getUserInfo()
        url = String.format(url, orderId, user.propertyId, user.communityId)

        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onResponse(response: String, id: Int) {
                super.onResponse(response, id)
                Log.e("TAG", "支付结果查询：$response")
                // A passing check produces an empty Message with code 100 and no payload. This
                // method posts nothing else on any other outcome.
                if (BaseService.checkJsonDataSuccess(response, handler))
                    handler.sendEmptyMessage(100)
            }

        })
    }

    /**
     * 获取缴费历史
     * @param id
     * @param year
     *
     */

    fun getCarFeeHistory(id:String, year:String, handler: Handler){
        // The year is sent exactly as the caller supplies it, with no formatting applied.
        var url = "${Services.mHost}API/Vehicles/CarFeeHistory?id=${id}&year=${year}"
        Log.i("MeService", "getCarFeeHistory: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i("MeService", "onResponse: $response")
                val message = handler.obtainMessage()
                if (response != null) {
                    val json = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                    if(json.optBoolean("Status")){
                        val jsonData = json.getJSONObject("Data")
                        if (jsonData.optBoolean("Valid")){
                            val jsonArray: JSONArray? = jsonData.optJSONArray("Obj")
                            // An empty history gets code 103 with no obj, so a handler checking
                            // obj for text sees null here.
                            if (jsonArray!!.length()==0){
                                message.what = 103
                            }
                            else
                            {
                                val newList = ArrayList<CarPaymentHistoryEntity>()
                                val length:Int = jsonArray!!.length()
                                // obj and what are assigned on every pass. After the loop they
                                // hold the complete list and code 100.
                                for (i in 0..length-1)
                                {
                                    val jsonObj = jsonArray.getJSONObject(i)
                                    val id = jsonObj.optString("Id")
                                    val invoiceNumber = jsonObj.optString("InvoiceNumber")
                                    val created = jsonObj.optString("Created")
                                    val paid = jsonObj.optString("Paid")
                                    val cancel = jsonObj.optBoolean("Cancel")

                                    newList.add(CarPaymentHistoryEntity(id,invoiceNumber,created,paid,cancel))
                                    message.obj = newList
                                    message.what = 100
                                }

                            }
                        }
                        else
                        {
                            // In this method an invalid Data block is reported as 102, while 103
                            // is used for an empty list.
                            message.what = 102
                            message.obj =  jsonData.optString("Message")
                        }
                    }
                    else
                    {
                        message.what = 101
                    }
                } else {
                    message.what = 101
                }
                handler.sendMessage(message)
            }
        })
    }


    /**
     * 获取车辆出入记录
     * @param id
     * @param startDate
     * @param endDate
     *
     */

    fun getCarAccessRecord(id:String,pageIndex:Int, startDate:String, endDate:String, handler: Handler){
        // The page size is fixed at 10. With pageIndex 3 the query reads pageIndex=3&pageSize=10
        // and then the two dates.
        var url = "${Services.mHost}API/Vehicles/GetInOut?id=%s&pageIndex=%s&pageSize=%s&startDate=%s&endDate=%s"
        url = String.format(url,id,pageIndex,10,startDate,endDate)
        Log.i("MeService", "getCarAccessRecord: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i("MeService", "onResponse: $response")
                val message = handler.obtainMessage()
                if (response != null) {
                    val json = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                    if(json.optBoolean("Status")){
                        val jsonData = json.getJSONObject("Data")
                        if (jsonData.optBoolean("Valid")){
                            val jsonArray: JSONArray? = jsonData.optJSONArray("Obj")
                            // No records for the page gives code 103 without obj. A paging caller
                            // can treat this as reaching the end.
                            if (jsonArray!!.length()==0){
                                message.what = 103
                            }
                            else
                            {
                                val newList = ArrayList<AccessRecordEntity>()
                                val length:Int = jsonArray!!.length()
                                for (i in 0..length-1)
                                {
                                    val jsonObj = jsonArray.getJSONObject(i)
                                    // dateTime is read with a lower-case key, unlike the other
                                    // fields of this record.
                                    val dateTime = jsonObj.optString("dateTime")
                                    val enterStation = jsonObj.optString("EnterStation")
                                    val inOutType = jsonObj.optInt("InOutType")
                                    val inOutTypeTitle = jsonObj.optString("InOutTypeTitle")
                                    newList.add(AccessRecordEntity(dateTime,enterStation,inOutType,inOutTypeTitle))
                                    message.obj = newList
                                    message.what = 100
                                }

                            }
                        }
                        else
                        {
                            // As in getCarFeeHistory, an invalid Data block is reported as 102
                            // with the server's Message text.
                            message.what = 102
                            message.obj =  jsonData.optString("Message")
                        }
                    }
                    else
                    {
                        message.what = 101
                    }
                } else {
                    message.what = 101
                }
                handler.sendMessage(message)
            }
        })
    }

    /**
     * 获取缴费历史详情
     * @param id
     * @param handler
     */
    fun getCarPaymentHistoryInfo(id: String, handler: Handler) {
        // Fetches a single payment record by its id.
        var url = "${Services.mHost}API/Vehicles/GetCarFeeRecordDetails?id=${id}"
        Log.i("MeService", "getCarFeeMainInfo: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i("MeService", "onResponse: $response")
                val message = handler.obtainMessage()
                if (response != null) {
                    val json = try { JSONObject(response) } catch (e: JSONException) { JSONObject() }
                    if(json.optBoolean("Status")){
                        val jsonData = json.getJSONObject("Data")
                        if (jsonData.optBoolean("Valid")){
                            val jsonObj = jsonData.getJSONObject("Obj")
                            // The detail fields are carried in a Bundle under the same names as
                            // the JSON keys. cancel is stored as a boolean and every other field
                            // as a string.
                            val bundle = Bundle()
                            bundle.putString("paid",jsonObj.optString("paid"))
                            bundle.putString("status",jsonObj.optString("status"))
                            bundle.putBoolean("cancel",jsonObj.optBoolean("cancel"))
                            bundle.putString("carNo",jsonObj.optString("carNo"))
                            bundle.putString("price",jsonObj.optString("price"))
                            bundle.putString("feeCount",jsonObj.optString("feeCount"))
                            bundle.putString("payable",jsonObj.optString("payable"))
                            bundle.putString("privilege",jsonObj.optString("privilege"))
                            bundle.putString("created",jsonObj.optString("created"))
                            bundle.putString("token",jsonObj.optString("token"))
                            bundle.putString("invoiceNumber",jsonObj.optString("invoiceNumber"))
                            message.data = bundle
                            message.what = 100
                        }
                        else
                        {
                            // An invalid Data block is reported as 103 with the server's Message
                            // text, the same pattern as getCarFeeMainInfo.
                            message.what = 103
                            message.obj =  jsonData.optString("Message")
                        }
                    }
                    else
                    {
                        message.what = 101
                    }
                } else {
                    message.what = 101
                }
                handler.sendMessage(message)
            }
        })
    }
}
