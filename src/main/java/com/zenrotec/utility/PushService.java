/*
 * Extends the JPush common service and adds no behaviour.
 */
package com.zenrotec.utility;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 */
public class PushService extends JCommonService {

    public PushService() {
        super();
    }
}
