package com.zenrotec.utility.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 网络请求回调基类
 */
public class DataCallBack extends StringCallback {

    private static final String TAG = "DataCallBack";
    /**
     * Text of the 101 a failed request gives the handler.
     */
    public static final String NETWORK_ERROR = "请求服务器失败，请检查网络";

    protected Context mContext;
    protected Handler mHandler;

    /**
     * Without a handler a failed request reports nothing; the subclass's onError does.
     */
    public DataCallBack(Context context) {
        this(context, null);
    }

    public DataCallBack(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
    }

    /**
     * The request never got an answer: the handler (if any) gets 101 with the network-error text,
     * which the screens show with msg.obj.toString().
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(TAG, "request failed: " + (call == null ? "" : call.request().url()), e);
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = 101;
            msg.obj = NETWORK_ERROR;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The subclasses read the answer; nothing is done here.
     */
    @Override
    public void onResponse(String response, int id) {
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
    }
}
