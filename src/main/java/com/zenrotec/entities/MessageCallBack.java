/*
 * Pairs a callback id string with an N object; the accessors store and return both fields
 * unchanged, with no null checks.
 */
package com.zenrotec.entities;

public class MessageCallBack {
    private  String callbackId;//消息ID
    private N N;//返回信息

    public String getCallbackId() {
        return callbackId;
    }

    public N getN() {
        return N;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setN(N n) {
        N = n;
    }
}
