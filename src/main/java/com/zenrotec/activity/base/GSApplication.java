package com.zenrotec.activity.base;

import android.app.Application;

import com.zenrotec.utility.sharepreferencedata.TokenInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口
 */
public class GSApplication extends Application {

    private static GSApplication instance;

    /**
     * Service area chosen on the login screen (1 or 2); saved with the user once login succeeds.
     */
    public int areaType;

    public static GSApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // First, so that the preference stores (which take their context from here) work for
        // everything below and for the first activity.
        instance = this;

        // A restarted process goes on talking to the back end the user logged in to, signing
        // with the token that was issued then.
        areaType = UserInformation.getAreaType();
        Services.setAPI(areaType);
        Services.TOKEN = TokenInformation.getTokenInfo();

        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());

        // Push is set up where the user turns it on (ForgetActivity, Setting), and the door-lock
        // Bluetooth client on first use (ClientManager): nothing else to start here.
    }
}
