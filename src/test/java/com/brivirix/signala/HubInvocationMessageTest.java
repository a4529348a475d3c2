/*
 * Robolectric tests of HubInvocationMessage, which reads a hub call from a JSON object whose H, M
 * and A keys hold the hub name, method and arguments. The file also tests
 * SignalAUtils.EnsureEndsWith.
 */
package com.brivirix.signala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brivirix.signala.hubs.HubInvocationMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HubInvocationMessageTest {

    @Test
    public void parsesHubInvocation() throws Exception {
        HubInvocationMessage m = new HubInvocationMessage(
                new JSONObject("{\"H\":\"ChatHub\",\"M\":\"AddMessage\",\"A\":[\"Li\",3]}"));
        // Hub and method names come back lower-cased, so "ChatHub" becomes "chathub", while the
        // argument array keeps its values and types.
        assertEquals("chathub", m.getHubName());
        assertEquals("addmessage", m.getMethod());
        assertEquals(2, m.getArgs().length());
        assertEquals(3, m.getArgs().getInt(1));
    }

    @Test
    public void missingPartsGiveEmptyNamesAndNoArgs() throws Exception {
        HubInvocationMessage m = new HubInvocationMessage(new JSONObject("{}"));
        assertEquals("", m.getHubName());
        assertEquals("", m.getMethod());
        // Missing H and M give empty strings, but a missing A gives null rather than an empty
        // array.
        assertNull(m.getArgs());
    }

    @Test
    public void ensureEndsWith() {
        // The suffix is added only when it is absent, so a string that already ends with it is
        // returned unchanged.
        assertEquals("signalr/", SignalAUtils.EnsureEndsWith("signalr", "/"));
        assertEquals("signalr/", SignalAUtils.EnsureEndsWith("signalr/", "/"));
    }
}
