/*
 * Tells whether the WeChat or Alipay app is on the device by looking up its package name in the
 * package manager.
 */
package com.zenrotec.utility;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 是否安装微信/支付宝
 */
public final class IsInstallWeChatOrAliPay {

    private IsInstallWeChatOrAliPay() {
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * A successful lookup means installed; only a name-not-found failure gives false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
