package com.zenrotec.entities;

/**
 * 消息回执的返回信息
 */
public class N {
    // MessageCallBack only carries it; nothing reads its content yet.
}
