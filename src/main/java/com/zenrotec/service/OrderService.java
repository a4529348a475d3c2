package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.Goods;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.Orders;
import com.zenrotec.entities.ShoppingCart;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 商城订单接口 (购物车、订单、收货地址)
 *
 * Pages count from 1; 100 with the items, 103 when there are none (more).
 */
public class OrderService extends BaseService {

    public OrderService(Context context) {
        super.mContext = context;
    }

    private static String userId() {
        return UserInformation.getUserInfo().getUserId();
    }

    /**
     * 购物车 (grouped by shop). 100 List&lt;ShoppingCart&gt;, 103 none (more).
     */
    public void getShoppingCar(int pageIndex, Handler handler) {
        getList(String.format(Services.mHost + "API/Mall/GetShoppingCart?uid=%s&pageIndex=%s&pageSize=10",
                userId(), pageIndex), new TypeToken<List<ShoppingCart>>() {
        }.getType(), true, handler);
    }

    /**
     * 修改购物车数量 of one line: op 1 adds count, 2 takes it away. 100 saved.
     */
    public void updateShopping(int op, String sdId, int count, Handler handler) {
        post(Services.mHost + "API/Mall/UpdateShoppingCart", OkHttpService.params("UID", userId(),
                "ID", sdId, "Op", String.valueOf(op), "N", String.valueOf(count)), handler);
    }

    /**
     * 删除购物车 lines (comma-joined ids). 100 deleted.
     */
    public void deleteShopping(String ids, Handler handler) {
        post(Services.mHost + "API/Mall/DeleteShoppingCart", OkHttpService.params("UID", userId(), "IDs", ids),
                handler);
    }

    /**
     * 购物车结算: the carts pruned to the checked lines, sent as JSON. 100 List&lt;SubOrders&gt; (one
     * per shop, to confirm); 103 nothing came back.
     */
    public void shoppingOrderSubmit(List<ShoppingCart> carts, Handler handler) {
        postFor(Services.mHost + "API/Mall/ShoppingOrderSubmit", OkHttpService.params("UID", userId(),
                "str", new Gson().toJson(carts)), new TypeToken<List<SubOrders>>() {
        }.getType(), handler);
    }

    /**
     * 栏目商品 of a home column (APPHomePage_Column.ID). 100 List&lt;Goods&gt;, 103 none.
     */
    public void getColumnGoods(String cid, Handler handler) {
        getList(Services.mHost + "API/Mall/GetColumnGoods?cid=" + cid, new TypeToken<List<Goods>>() {
        }.getType(), true, handler);
    }

    /**
     * 收货地址 of the user. 100 List&lt;AddressSimple&gt; (the default has ISD), 103 none.
     */
    public void getPlaceOfReceipt(Handler handler) {
        getList(Services.mHost + "API/Address/GetList/" + userId(), new TypeToken<List<AddressSimple>>() {
        }.getType(), true, handler);
    }

    /**
     * 确认订单 with the delivery address. 100 OrderPay (the number to pay and the amount); 103
     * nothing came back (already submitted).
     */
    public void orderSubmitConfirmOld(List<SubOrders> orders, String addressId, Handler handler) {
        postFor(Services.mHost + "API/Mall/OrderSubmitConfirm", OkHttpService.params("UID", userId(),
                "AddressID", addressId, "str", new Gson().toJson(orders)), OrderPay.class, handler);
    }

    /**
     * 订单列表 of one state (1 待付款, 3 待收货, 4 已完成, 5 待发货, 7 已取消). 100 List&lt;Orders&gt;, 103
     * none (more).
     */
    public void getOrders(int typeId, int pageIndex, Handler handler) {
        getList(String.format(Services.mHost + "API/Mall/GetOrders?uid=%s&typeId=%s&pageIndex=%s&pageSize=10",
                userId(), typeId, pageIndex), new TypeToken<List<Orders>>() {
        }.getType(), true, handler);
    }

    /**
     * 订单详情. 100 Orders.
     */
    public void getOrderDetails(String orderId, Handler handler) {
        getObject(Services.mHost + "API/Mall/GetOrderDetails/" + orderId, Orders.class, handler);
    }

    /**
     * 订单支付信息 (to pay an unpaid order). 100 OrderPay, 103 none.
     */
    public void getOrderPayInformation(String orderId, Handler handler) {
        getObject(Services.mHost + "API/Mall/GetOrderPayInformation/" + orderId, OrderPay.class, handler);
    }

    /**
     * 取消订单. 100 cancelled.
     */
    public void orderCancel(String orderId, Handler handler) {
        post(Services.mHost + "API/Mall/OrderCancel", OkHttpService.params("UID", userId(), "OID", orderId),
                handler);
    }

    /**
     * 确认收货. 100 received.
     */
    public void receiveComfirm(String orderId, Handler handler) {
        post(Services.mHost + "API/Mall/ReceiveConfirm", OkHttpService.params("UID", userId(), "OID", orderId),
                handler);
    }

    // A POST whose Data.Obj is parsed with Gson as type: 100 with it, 103 when it is null.
    private void postFor(String url, HashMap<String, String> params, final Type type, final Handler handler) {
        OkHttpService.post(url, params).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        Object obj = new Gson().fromJson(getData(response).optString("Obj"), type);
                        sendMessage(handler, obj == null ? 103 : 100, obj);
                    }
                } catch (JSONException | JsonParseException e) {
                    sendMessage(handler, 101, NETWORK_ERROR);
                }
            }
        });
    }
}
