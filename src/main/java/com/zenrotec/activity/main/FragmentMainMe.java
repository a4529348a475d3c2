/*
 * Builds the me tab from fragment_main_me. onViewCreated sets the row labels, hides the family row
 * and registers this fragment as click listener for every id in CLICKABLE. showUser fills the
 * header from UserInformation and the message dot from PushMessage; it runs when the fragment
 * resumes and when it is shown again. onClick maps the tapped id to an activity class and starts
 * it, except for the shortcut row, which asks the launcher to pin a door-opening shortcut.
 */
package com.zenrotec.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.accessmanage.AddGoodsAccessActivity;
import com.zenrotec.activity.accessmanage.AddVisitorAccessActivity;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.communitymanager.CommunityListActivity;
import com.zenrotec.activity.facerecognition.FacePromptActivity;
import com.zenrotec.activity.mall.ShopCarActivity;
import com.zenrotec.activity.me.EditUserInfo;
import com.zenrotec.activity.me.Feedback;
import com.zenrotec.activity.me.MyMessage;
import com.zenrotec.activity.me.OrdersTabActivity;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.activity.me.Setting;
import com.zenrotec.activity.mycar.MyCarActivity;
import com.zenrotec.entities.Msg;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.PushMessage;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/**
 * 我的
 *
 * The me tab: profile header, messages, orders / posts / cart, and the entries to the screens of
 * the user's houses, cars, passes, face, feedback and the home-screen door shortcut.
 */
public class FragmentMainMe extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onViewCreated; showUser treats a null value as no view yet and does nothing.
     */
    private ImageView imageHuman;
    private TextView textName;
    private ImageView imageRedpoint;

    /**
     * Every id here must exist in the layout, because onViewCreated calls setOnClickListener on
     * each lookup without a null check. Several icon and text pairs share one target in onClick.
     */
    private static final int[] CLICKABLE = {R.id.image_human, R.id.text_name, R.id.text_edit, R.id.image_setting,
            R.id.image_message, R.id.image_order, R.id.text_order, R.id.image_publish, R.id.text_publish,
            R.id.image_car, R.id.text_car, R.id.text_mycar, R.id.text_community, R.id.text_access,
            R.id.text_access_two, R.id.text_face, R.id.text_feedback, R.id.text_shortcut};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_me, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageHuman = view.findViewById(R.id.image_human);
        textName = view.findViewById(R.id.text_name);
        imageRedpoint = view.findViewById(R.id.image_redpoint);
        setText(view, R.id.text_edit, "编辑资料");
        setText(view, R.id.text_order, getString(R.string.fragment_me_orders));
        setText(view, R.id.text_publish, "我的发布");
        setText(view, R.id.text_car, "购物车");
        setText(view, R.id.text_mycar, "我的车辆");
        setText(view, R.id.text_community, "我的房屋");
        setText(view, R.id.text_access, "访客通行");
        setText(view, R.id.text_access_two, "物品放行");
        setText(view, R.id.text_face, "人脸识别");
        setText(view, R.id.text_feedback, getString(R.string.fragment_me_feedback));
        setText(view, R.id.text_shortcut, "添加一键开门到桌面");
        // Family members have no screen in the app.
        view.findViewById(R.id.text_family).setVisibility(View.GONE);
        for (int id : CLICKABLE) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Casts the found view to TextView, so each id passed must name a TextView.
     */
    private static void setText(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    // Name, avatar and message dot may change on other screens (EditUserInfo, MyMessage).
    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * MainActivity switches tabs by hiding and showing fragments, which does not resume them, so
     * this catches the return to the me tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        // Guards calls made before onViewCreated has set the views.
        if (imageHuman == null) {
            return;
        }
        User user = UserInformation.getUserInfo();
        // Falls back to the phone number when the user has no name set.
        textName.setText(TextUtils.isEmpty(user.getUserName()) ? user.getUserPhone() : user.getUserName());
        if (!TextUtils.isEmpty(user.getUserThumbnail())) {
            // The launcher icon shows while the avatar loads and if loading fails; with no
            // thumbnail it is set directly.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
            Glide.with(this).load(Services.getImageUrl(user.getUserThumbnail())).apply(options).into(imageHuman);
        } else {
            imageHuman.setImageResource(R.mipmap.ic_launcher);
        }
        // MyMessage shows property messages and feedback replies, the flags it clears.
        Msg msg = PushMessage.getPushInfo();
        // The dot shows when either flag is set, and hides when no push info is stored.
        imageRedpoint.setVisibility(msg != null && (msg.FEEDBACK || msg.PROPERTY_MSG) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        Context context = getActivity();
        // Stays null for the shortcut row and any unmatched id, so no activity is started for
        // them.
        Class<?> target = null;
        switch (v.getId()) {
            case R.id.image_human:
            case R.id.text_name:
            case R.id.text_edit:
                target = EditUserInfo.class;
                break;
            case R.id.image_setting:
                target = Setting.class;
                break;
            case R.id.image_message:
                target = MyMessage.class;
                break;
            case R.id.image_order:
            case R.id.text_order:
                target = OrdersTabActivity.class;
                break;
            case R.id.image_publish:
            case R.id.text_publish:
                target = PublishActivity.class;
                break;
            case R.id.image_car:
            case R.id.text_car:
                target = ShopCarActivity.class;
                break;
            case R.id.text_mycar:
                target = MyCarActivity.class;
                break;
            case R.id.text_community:
                target = CommunityListActivity.class;
                break;
            case R.id.text_access:
                target = AddVisitorAccessActivity.class;
                break;
            case R.id.text_access_two:
                target = AddGoodsAccessActivity.class;
                break;
            case R.id.text_face:
                target = FacePromptActivity.class;
                break;
            case R.id.text_feedback:
                target = Feedback.class;
                break;
            case R.id.text_shortcut:
                addDoorShortcut(context);
                break;
        }
        if (target != null) {
            startActivity(new Intent(context, target));
        }
    }

    /** Asks the launcher to pin a shortcut that opens ShortCutActivity (open the door directly). */
    private void addDoorShortcut(Context context) {
        // Launchers that cannot pin shortcuts get a toast instead of a request.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            showToast("当前桌面不支持添加快捷方式");
            return;
        }
        Intent intent = new Intent(context, ShortCutActivity.class);
        // Shortcut intents need an action, and ACTION_MAIN fills that requirement.
        intent.setAction(Intent.ACTION_MAIN);
        // Uses the fixed id open_door on every request.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, "open_door")
                .setShortLabel("一键开门")
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
                .setIntent(intent)
                .build();
        // With a null callback no result comes back, so the toast below follows the request
        // without waiting for the user to accept the pin.
        ShortcutManagerCompat.requestPinShortcut(context, info, null);
        showToast("已添加到桌面");
    }
}
