/*
 * Turns the server's list of red-point type numbers into a Msg of boolean flags, and keeps those
 * flags as Gson JSON in a preference file of their own. setMsg only builds the object; saving it
 * is a separate setPushInformation call, and getPushInfo reads it back. Readers get a fresh
 * all-off Msg when the stored data is absent, empty or unreadable.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.entities.Msg;

import java.util.List;

/**
 * 红点消息标记（本地保存）
 */
public final class PushMessage {

    private static final String NAME = "push_message";
    private static final String KEY_MSG = "msg";

    // Red-point types of HomeService.getAppRedPoint / deleteRedPoint.
    public static final int TYPE_NOTICE = 0;
    public static final int TYPE_COMPLAIN = 1;
    public static final int TYPE_REPAIRS = 2;
    public static final int TYPE_COMMUNICATION = 3;
    public static final int TYPE_FEE = 4;
    public static final int TYPE_INSPECTION = 5;
    public static final int TYPE_FEEDBACK = 6;
    public static final int TYPE_ORDER = 7;
    /**
     * There is no constant for 8, so a reported 8 hits the switch's default and sets no flag.
     */
    public static final int TYPE_PROPERTY_MSG = 9;

    private PushMessage() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null; all flags off when nothing is saved.
     */
    public static Msg getPushInfo() {
        // The null default and "" are both caught by the isEmpty check below.
        String json = prefs().getString(KEY_MSG, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                Msg msg = new Gson().fromJson(json, Msg.class);
                // Gson returns null for a stored JSON literal null, which also falls through to an
                // empty Msg.
                if (msg != null) {
                    return msg;
                }
            } catch (JsonParseException e) {
                // Unreadable: no red points.
            }
        }
        return new Msg();
    }

    public static void setPushInformation(Msg msg) {
        // A null Msg is saved as an all-off one, so a later read still yields an object.
        prefs().edit().putString(KEY_MSG, new Gson().toJson(msg == null ? new Msg() : msg)).apply();
    }

    /**
     * Flags from the red-point types the server reports (numbers, or their text); an empty list
     * turns every flag off.
     */
    public static Msg setMsg(List<?> types) {
        // A list with no recognised types leaves every flag off.
        Msg msg = new Msg();
        if (types == null) {
            return msg;
        }
        for (Object o : types) {
            int type;
            // Gson reads untyped JSON numbers as Double, so 2.0 arrives here and intValue makes it
            // 2.
            if (o instanceof Number) {
                type = ((Number) o).intValue();
            } else {
                try {
                    // Text such as "2" or "2.0" becomes 2; text that is not a number, including a
                    // null element read as "null", is skipped.
                    type = (int) Double.parseDouble(String.valueOf(o));
                } catch (NumberFormatException e) {
                    continue;
                }
            }
            // Duplicate types just set the same flag again; numbers without a case are ignored.
            switch (type) {
                case TYPE_NOTICE:
                    msg.NOTICE = true;
                    break;
                case TYPE_COMPLAIN:
                    msg.COMPLAIN = true;
                    break;
                case TYPE_REPAIRS:
                    msg.REPAIRS = true;
                    break;
                case TYPE_COMMUNICATION:
                    msg.COMMUNICATION = true;
                    break;
                case TYPE_FEE:
                    msg.FEE = true;
                    break;
                case TYPE_INSPECTION:
                    msg.INSPECTION = true;
                    break;
                case TYPE_FEEDBACK:
                    msg.FEEDBACK = true;
                    break;
                case TYPE_ORDER:
                    msg.ORDER = true;
                    break;
                case TYPE_PROPERTY_MSG:
                    msg.PROPERTY_MSG = true;
                    break;
                default:
                    break;
            }
        }
        return msg;
    }
}
