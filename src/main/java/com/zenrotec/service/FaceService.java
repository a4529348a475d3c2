/*
 * Checks whether the current resident has a face photo on file and uploads a new one, both keyed
 * by the stored user and house ids. The check uses a DataCallBack that also holds the handler. The
 * upload is a signed multipart request built directly with OkHttpUtils, and its own callback sends
 * every outcome code.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸识别接口
 */
public class FaceService extends BaseService {

    public FaceService(Context context) {
        super.mContext = context;
    }

    /**
     * 是否已录入人脸. 100 a face is on file (Data.Obj true), 101 none or failure.
     */
    public void getFaceInfo(final Handler handler) {
        OkHttpService.get(String.format(Services.mHost + "API/Face/GetFaceInfo?residentId=%s&roomId=%s",
                UserInformation.getUserInfo().getUserId(), UserInformation.getUserInfo().getHouseId()))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                // A face is reported only when Obj is true; a missing or false Obj
                                // sends 101 with NETWORK_ERROR, the same code as a parse failure.
                                if (getData(response).optBoolean("Obj")) {
                                    handler.sendEmptyMessage(100);
                                } else {
                                    sendMessage(handler, 101, NETWORK_ERROR);
                                }
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 上传人脸: multipart like the image upload (API/File/UploadFile/): the signature covers phone,
     * timestamp, nonce and token only. 100 saved; 101 network failure; 103 obj = the server's text.
     */
    public void addFace(final Handler handler, File photo) {
        // Phone, timestamp and nonce are read once because the same values go into the headers and
        // into the signature, which is textToMD5L32 of phone + timestamp + nonce + TOKEN and
        // leaves the form fields and the file out.
        String phone = UserInformation.getUserInfo().getUserPhone();
        String timestamp = Services.timeFormat();
        String nonce = OkHttpService.nonce();
        // The file part is keyed by the photo's file name and sent under its URL-encoded name,
        // with contentType given as a plain form field.
        OkHttpUtils.post().url(Services.mHost + "API/Face/AddFace")
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(phone + timestamp + nonce + Services.TOKEN))
                .addParams("ResidentId", UserInformation.getUserInfo().getUserId())
                .addParams("RoomId", UserInformation.getUserInfo().getHouseId())
                .addParams("contentType", "image/jpeg")
                .addFile(photo.getName(), URLEncoder.encode(photo.getName()), photo)
                .build()
                .execute(new DataCallBack(mContext) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A transport failure is 101 here, while a server refusal is 103.
                        sendMessage(handler, 101, NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            JSONObject data = getData(response);
                            if (new JSONObject(response).optBoolean("Status") && data.optBoolean("Valid")) {
                                handler.sendEmptyMessage(100);
                            } else {
                                String message = data.optString("Message");
                                // The refusal text falls back to NETWORK_ERROR when the server's
                                // Message is empty.
                                sendMessage(handler, 103, message.isEmpty() ? NETWORK_ERROR : message);
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }
}
