package com.zenrotec.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.customview.PagerSlidingTabStripTwo;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 通用工具
 */
public final class Utility {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private Utility() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Screen height in dp.
     */
    public static int getScreenHeightforDIP(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.heightPixels / dm.density);
    }

    /**
     * Dims the window behind a popup (0.5f) and restores it (1.0f).
     */
    public static void backgroundAlpaha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * true when the field holds nothing but blanks.
     */
    public static boolean editIsNull(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    /**
     * Mainland mobile number.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Joined with "," and no spaces, as the server splits such lists (image names).
     */
    public static String ListToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * A square-ish icon with the text centred on a background colour, for items without a cover.
     */
    public static Bitmap getBitmapByText(String text, int width, int height, String textColor, String bgColor) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor(bgColor));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(textColor));
        paint.setTextSize(Math.min(width, height) / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        String t = text == null ? "" : text;
        paint.getTextBounds(t, 0, t.length(), bounds);
        canvas.drawText(t, width / 2f, height / 2f + bounds.height() / 2f, paint);
        return bitmap;
    }

    /**
     * The date part of a server date-time ("2020-05-01T08:00:00" → "2020-05-01").
     */
    public static String getDate(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String s = dateTime.replace('T', ' ').trim();
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    /** The day tabs of the time picker: spread out, a green line under the chosen day. */
    public static void setTabsValue(PagerSlidingTabStripTwo tabs, Context context) {
        int green = context.getResources().getColor(R.color.green);
        tabs.setShouldExpand(true);
        tabs.setDividerColor(Color.TRANSPARENT);
        tabs.setUnderlineHeight(1);
        tabs.setUnderlineColor(context.getResources().getColor(R.color.gray_light_1));
        tabs.setIndicatorHeight(dip2px(context, 2));
        tabs.setIndicatorColor(green);
        tabs.setTextSize(14);
        tabs.setTextColor(context.getResources().getColor(R.color.gray_deep));
        tabs.setSelectedTextColor(green);
    }
}
