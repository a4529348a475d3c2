/*
 * Sends the account requests (token, login, user reload, SMS code send and check, password and
 * profile changes, push registration, points tip and the certified-resident check) and reports
 * each outcome to a Handler, with what 100 on success. Most replies go through
 * BaseService.checkJsonDataSuccess, which sends 101 or 102 itself on failure, so the callbacks
 * here act only on the success branch. Login and getData share postUser, which saves the reply's
 * cookie and stores the returned User with the typed password. setIntegralTip, setLoginUserPush
 * and changeInformation read the user id from that stored User, so they need one stored first.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Cookies;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.TokenInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户接口
 */
public class AcountService extends BaseService {

    /**
     * Log tag for the raw user answer that postUser prints.
     */
    private static final String TAG = "AcountService";

    public AcountService(Context context) {
        super.mContext = context;
    }

    /**
     * 获取签名令牌. The one unsigned request: no token exists yet. The token signs every later
     * request, so it is kept both in Services.TOKEN and in TokenInformation (restored on start).
     * 100 obj = the phone the token belongs to.
     */
    public void getToken(final String phone, final Handler handler) {
        // Built with OkHttpUtils directly rather than OkHttpService, with the phone appended to
        // the path.
        OkHttpUtils.get().url(Services.mHost + "API/Account/GetToken/" + phone).build()
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            // Both Status and Data.Valid must be true before the token is read.
                            if (checkJsonDataSuccess(response, handler)) {
                                // Data.Obj is the token text; optString gives "" when it is
                                // absent.
                                Services.TOKEN = getData(response).optString("Obj");
                                TokenInformation.setTokenInfo(Services.TOKEN);
                                // 100 goes out only after both stores are written, so the handler
                                // can make signed requests straight away.
                                sendMessage(handler, 100, phone);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 登录. Stores the user of the answer (with the typed password, kept for getData) and the
     * cookie of the reply. 100 obj = the server's message.
     */
    public void Login(String phone, String password, Handler handler) {
        // Phone and password are the form fields; the password is also handed to postUser so it is
        // stored with the User.
        postUser(Services.mHost + "API/Account/Logon", phone, password,
                OkHttpService.params("Phone", phone, "Password", password), handler);
    }

    /**
     * 重新获取用户数据 (after binding a community): the same answer as Login.
     */
    public void getData(String phone, String password, int type, Handler handler) {
        // type goes as decimal text, for example 2 becomes "2"; everything else matches Login.
        postUser(Services.mHost + "API/Account/GetUserData", phone, password,
                OkHttpService.params("Phone", phone, "Password", password, "Type", String.valueOf(type)), handler);
    }

    private void postUser(String url, String phone, final String password, java.util.HashMap<String, String> params,
                          final Handler handler) {
        // phone is passed as OkHttpService.post's extra argument, as the SMS and password calls
        // also do.
        OkHttpService.post(url, params, phone).execute(new DataCallBack(mContext, handler) {
            @Override
            public String parseNetworkResponse(Response response, int id) throws IOException {
                // The session cookie only comes as a header; the body parser never sees it.
                saveCookie(response.headers("Set-Cookie"), response.request().url().host());
                // The cookie is saved before the body is checked, so a failed login still replaces
                // the stored cookie when the reply sets one.
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Logs the whole user answer at error level under TAG.
                Log.e(TAG, "user:" + response);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        JSONObject data = getData(response);
                        // getString throws when Obj is absent. A JSON null Obj reads as "null", so
                        // Gson returns a null User and the next line throws NullPointerException,
                        // which is caught below as 101.
                        User user = new Gson().fromJson(data.getString("Obj"), User.class);
                        // The typed password is kept in the User so that later reloads and
                        // property switches can reuse it.
                        user.setUserPassword(password);
                        UserInformation.setUserInfo(user);
                        // obj is Data.Message, or "" when it is absent.
                        sendMessage(handler, 100, data.optString("Message"));
                    }
                } catch (JSONException | JsonSyntaxException | NullPointerException e) {
                    // Parse errors and a null User all surface as 101 with the network text.
                    sendMessage(handler, 101, NETWORK_ERROR);
                }
            }
        });
    }

    // Keeps the name=value part of each Set-Cookie; a reply without one leaves the stored cookie.
    private static void saveCookie(List<String> setCookies, String domain) {
        // Example: "a=1; Path=/" and "b=2; HttpOnly" become "a=1; b=2".
        StringBuilder cookie = new StringBuilder();
        for (String setCookie : setCookies) {
            if (cookie.length() > 0) {
                cookie.append("; ");
            }
            // The text before the first ";" is the name=value pair; an entry without ";" is kept
            // whole, trimmed.
            cookie.append(setCookie.split(";")[0].trim());
        }
        if (cookie.length() > 0) {
            Cookies cookies = new Cookies();
            cookies.setCookieinfo(cookie.toString());
            // The domain stored is the request host, without scheme or port.
            cookies.setDomain(domain);
            CookieInformation.setCookieInfo(cookies);
        }
    }

    /**
     * 积分提示: reports the action (host + its path) and gets the points text. 100 obj = the text.
     */
    public void setIntegralTip(final Handler handler, String url) {
        // The user id is read from the stored User at call time; both fields go through
        // OkHttpService.params.
        OkHttpService.post(Services.mHost + "API/Prints/SetIntegralTip",
                OkHttpService.params("UserId", UserInformation.getUserInfo().getUserId(), "Url", url))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                JSONObject data = getData(response);
                                String tip = data.optString("Obj");
                                // Falls back to Data.Message when Obj is empty or a JSON null,
                                // which optString renders as "null".
                                sendMessage(handler, 100, TextUtils.isEmpty(tip) || "null".equals(tip)
                                        ? data.optString("Message") : tip);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 登记推送设备. 100 obj = the push registration id (the JPush alias).
     */
    public void setLoginUserPush(String deviceId, final Handler handler) {
        // DeviceType is always "android"; deviceId goes as given.
        OkHttpService.post(Services.mHost + "API/Account/SetLoginUserPush", OkHttpService.params(
                "UserId", UserInformation.getUserInfo().getUserId(), "DeviceId", deviceId, "DeviceType", "android"))
                .execute(new DataCallBack(mContext, handler) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            if (checkJsonDataSuccess(response, handler)) {
                                // 100 carries Data.Obj as text, or "" when it is absent.
                                sendMessage(handler, 100, getData(response).optString("Obj"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取短信验证码. The caller's handler also gets countdown ticks (what 0..60), so only 100 and
     * 101 may be sent from here.
     */
    public void GetCode(String phone, String type, final Handler handler) {
        // The handler is kept out of DataCallBack, so every result, failures included, is sent
        // from the overrides below.
        OkHttpService.post(Services.mHost + "API/Account/GetCode",
                OkHttpService.params("Phone", phone, "Type", type), phone)
                .execute(new DataCallBack(mContext) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Transport errors become 101 with the network text.
                        sendMessage(handler, 101, NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            // Data is read before Status is checked, so a reply without Data goes
                            // straight to the catch and becomes 101.
                            JSONObject data = getData(response);
                            // Status and Data.Valid are checked by hand instead of through
                            // checkJsonDataSuccess, which could send 102; here both failures
                            // become 101.
                            if (new JSONObject(response).optBoolean("Status") && data.optBoolean("Valid")) {
                                // An empty 100 carries a null obj.
                                handler.sendEmptyMessage(100);
                            } else {
                                String message = data.optString("Message");
                                // Sends Data.Message when it is non-empty, else the network text.
                                sendMessage(handler, 101, TextUtils.isEmpty(message) ? NETWORK_ERROR : message);
                            }
                        } catch (JSONException e) {
                            sendMessage(handler, 101, NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * 校验短信验证码. 100 valid.
     */
    public void VaildCode(String phone, String code, String type, Handler handler) {
        // Sends only the phone, code and type and reads nothing from the stored User, so it can
        // run before login.
        postPlain(Services.mHost + "API/Account/VaildCode",
                OkHttpService.params("Phone", phone, "Code", code, "Type", type), phone, handler);
    }

    /**
     * 修改密码 (forgot password). 100 changed.
     */
    public void ChangePassword(String phone, String password, Handler handler) {
        // Like VaildCode, it reads nothing from the stored User.
        postPlain(Services.mHost + "API/Account/ChangePassword",
                OkHttpService.params("Phone", phone, "Password", password), phone, handler);
    }

    /**
     * 修改个人信息 (name and avatar key). The caller has already stored them in the User.
     */
    public void changeInformation(String userName, String thumbnail, Handler handler) {
        // Both the id and the phone come from the stored User; the name and avatar key go as
        // given.
        postPlain(Services.mHost + "API/Account/ChangeInformation", OkHttpService.params(
                "UserId", UserInformation.getUserInfo().getUserId(), "UserName", userName, "UserThumbnail", thumbnail),
                UserInformation.getUserInfo().getUserPhone(), handler);
    }

    // 100 on Status and Valid, else the BaseService failure.
    private void postPlain(String url, java.util.HashMap<String, String> params, String phone, final Handler handler) {
        // Only Status and Valid matter here: Data.Message is dropped and 100 goes out with no obj.
        OkHttpService.post(url, params, phone).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    handler.sendEmptyMessage(100);
                }
            }
        });
    }

    /**
     * 是否为认证住户. Data.Obj true → 100, false → 103 (not certified for the house).
     */
    public void getApprove(String houseId, String userId, final Handler handler) {
        // houseId fills roomId and userId fills residentId in the query string.
        OkHttpService.get(String.format(Services.mHost + "API/Resident/GetApprove?roomId=%s&residentId=%s",
                houseId, userId)).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    if (checkJsonDataSuccess(response, handler)) {
                        // optBoolean is false for a missing or null Obj, so those cases give 103.
                        handler.sendEmptyMessage(getData(response).optBoolean("Obj") ? 100 : 103);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
