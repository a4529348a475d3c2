/*
 * Tests Services' static helpers on the plain JVM: the JSON payload, the lower-case MD5 hex used
 * for signatures, and host selection by API area. Services keeps its hosts in static fields, so
 * restoreHost puts back the defaults that later tests expect.
 */
package com.zenrotec.activity.base;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class ServicesTest {

    @After
    public void restoreHost() {
        Services.setHost("http://127.0.0.1:8080/");
        Services.setAPI(1);
    }

    /** signature = lower-case hex MD5 of phone + timestamp + nonce + payload + TOKEN (known value). */
    @Test
    public void signatureIsMd5OfTheSignedText() {
        Map<String, String> params = new HashMap<>();
        params.put("Phone", "13800000001");
        // A single entry keeps HashMap's key order from affecting the expected text.
        String payload = Services.json(params);
        assertEquals("{\"Phone\":\"13800000001\"}", payload);

        // The parts are joined in the order the class comment gives; swapping any part changes the
        // digest.
        String signature = Services.textToMD5L32("13800000001" + "20250101120000" + "123456" + payload + "tok");

        assertEquals("79448e4c0c33b94b3ec09f9d5c3774e3", signature);
        assertEquals("be2525ebade48dee835e25c04f130725", Services.textToMD5L32("签名"));
    }

    /** Hosts come from the setting (this machine); a test server replaces them for both areas. */
    @Test
    public void hostsPointAtThisMachineAndCanBeRedirected() {
        Services.setAPI(2);
        assertEquals("http://127.0.0.1:8080/", Services.mHost);

        Services.setHost("http://127.0.0.1:5555");

        assertEquals("http://127.0.0.1:5555/", Services.mHost);
        // Switching areas after setHost keeps the redirect, because setHost replaced mHost and
        // mHost1 alike.
        Services.setAPI(1);
        assertEquals("http://127.0.0.1:5555/", Services.mHost);
        assertEquals("http://127.0.0.1:5555/", Services.mHost1);
    }
}
