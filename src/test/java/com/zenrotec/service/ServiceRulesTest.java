/*
 * Tests of the handler codes that OrderService sends. Each call takes a Handler, and answer()
 * makes the call and waits for the first message. The codes are 100 with the parsed result, 101
 * for status false or a network error, 102 for valid false with the server's message, and 103 for
 * an empty result. Each test logs in first so that the calls run as that user.
 */
package com.zenrotec.service;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.Orders;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The handler codes of the services (OrderService), against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private OrderService orders;

    @Before
    public void logIn() {
        AppDriver.login("13800000001", "123456");
        Context context = RuntimeEnvironment.getApplication();
        // The service is built on the application context, with no activity needed.
        orders = new OrderService(context);
    }

    @Test
    public void successIs100WithTheParsedResult() {
        Message list = answer(h -> orders.getPlaceOfReceipt(h));
        assertEquals(100, list.what);
        List<AddressSimple> addresses = (List<AddressSimple>) list.obj;
        assertEquals(2, addresses.size());
        assertTrue(addresses.get(0).ISD);
        Message one = answer(h -> orders.getOrderDetails("OD0003", h));
        assertEquals(100, one.what);
        assertEquals(2, ((Orders) one.obj).OD.size());
    }

    @Test
    public void statusFalseAndNetworkErrorAre101() {
        String token = Services.TOKEN;
        // A wrong token makes the server refuse the signature. The token is restored right after
        // the call, before any assertion can fail.
        Services.TOKEN = "not the user's";
        Message refused = answer(h -> orders.getOrders(1, 1, h));
        Services.TOKEN = token;
        assertEquals(101, refused.what);
        assertEquals("签名错误", refused.obj);
        // Closing the back end makes the next call fail at the network level, which also gives 101
        // but with NETWORK_ERROR.
        backEnd.server.close();
        Message offline = answer(h -> orders.getOrders(1, 1, h));
        assertEquals(101, offline.what);
        assertEquals(BaseService.NETWORK_ERROR, offline.obj);
    }

    @Test
    public void validFalseIs102WithTheServersMessage() {
        Message m = answer(h -> orders.orderCancel("OD0002", h));
        assertEquals(102, m.what);
        assertEquals("只有待付款的订单可以取消", m.obj);
    }

    @Test
    public void emptyIs103() {
        // Page 2 of the cart holds nothing, which gives 103.
        assertEquals(103, answer(h -> orders.getShoppingCar(2, h)).what);
        Message none = answer(h -> orders.getOrderPayInformation("OD0002", h));
        assertEquals(103, none.what);
        assertEquals("订单无需支付", none.obj);
    }

    private static Message answer(Consumer<Handler> call) {
        List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain copies the message because Android recycles the original after
                // handleMessage returns.
                got.add(Message.obtain(msg));
            }
        };
        call.accept(handler);
        // Waits for the first message and returns it. Any later ones are ignored.
        waitUntil(() -> !got.isEmpty());
        return got.get(0);
    }
}
