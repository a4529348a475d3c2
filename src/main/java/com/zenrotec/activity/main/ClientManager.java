/*
 * Holds one lazily built BluetoothClient for the whole app.
 */
package com.zenrotec.activity.main;

import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.goldensteward.library.BluetoothClient;

/** 蓝牙客户端（全局一个） */
public final class ClientManager {

    private static BluetoothClient client;

    private ClientManager() {
    }

    /**
     * Synchronized so concurrent first calls build only one client, from the application context.
     */
    public static synchronized BluetoothClient getClient() {
        if (client == null) {
            client = new BluetoothClient(GSApplication.getInstance());
        }
        return client;
    }
}
