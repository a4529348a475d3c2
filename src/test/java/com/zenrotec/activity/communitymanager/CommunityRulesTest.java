/*
 * Checks the rules the community and house jobs rest on, opening the screen under test directly
 * where it can. The tests cover the location dialog and the empty nearby result, the region
 * required on an application, a tenant's end date after the start, no second binding of a room
 * already held, and the owner check with a wrong SMS code. Location permissions are granted before
 * every test, while each test sets the providers itself. pickDate is package-visible because
 * CommunityJobTest fills its tenancy dates with it.
 */
package com.zenrotec.activity.communitymanager;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The checks the community and house jobs rest on, with their messages. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    /**
     * A new rule for each test. Its server field lets tests change the stored rooms before a
     * screen loads and read back the codes that were sent.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void nearbySearchOffersLocationSettingsOrSaysNothingIsNear() {
        // Both providers are turned off, so no location source is on when the nearby search starts
        // after login.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity nearby = AppDriver.login("13800000002", "123456");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("扫描蓝牙需要开启位置服务",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // The dialog's enter button leads to the system location settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(nearby).getNextStartedActivity().getAction());

        // Back from the settings with location on: the stand-in's default place has no community near.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A second login runs the nearby search again now that GPS is on. With no position set,
        // the app answers with the manually_entered_village toast.
        Activity again = AppDriver.login("13800000002", "123456");
        waitUntil(() -> again.getString(R.string.manually_entered_village).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applicationNeedsTheRegion() {
        AppDriver.login("13800000002", "123456");
        // Built straight from its class with no extras, after a login.
        Activity apply = Robolectric.buildActivity(AddCommunityActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.et_name)).setText("新城小区");
        ((EditText) apply.findViewById(R.id.et_address)).setText("朝阳路1号");
        // Name and address are filled but no region is chosen, so submitting is refused with the
        // region toast and the form stays open.
        apply.findViewById(R.id.top_right_text).performClick();
        assertEquals("请选择小区所在的区域", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void tenantEndDateMustBeAfterTheStart() {
        // The extras carry the room and community the identity screen shows. This test never logs
        // in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyIdentityActivity.class)
                .putExtra("roomId", "C1001-1-1-102").putExtra("roomName", "102")
                .putExtra("comId", "C1001").putExtra("comName", "金色家园");
        Activity identity = Robolectric.buildActivity(VerifyIdentityActivity.class, intent).setup().get();
        identity.findViewById(R.id.tv_tenant).performClick();
        // Right after tenant is chosen, enter is disabled.
        assertFalse(identity.findViewById(R.id.enter).isEnabled());
        Calendar day = Calendar.getInstance();
        pickDate(identity, R.id.tv_start, day);
        // The same day is picked for start and end, and that is refused: the end must come
        // strictly later than the start.
        pickDate(identity, R.id.tv_end, day);
        identity.findViewById(R.id.enter).performClick();
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());

        // Thirty days later is accepted. The next screen gets residentType 2 and the end date
        // exactly as tv_end shows it.
        day.add(Calendar.DATE, 30);
        pickDate(identity, R.id.tv_end, day);
        identity.findViewById(R.id.enter).performClick();
        Intent next = shadowOf(identity).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("residentType"));
        assertEquals(((TextView) identity.findViewById(R.id.tv_end)).getText().toString(),
                next.getStringExtra("residentDateEnd"));
    }

    @Test
    public void aRoomAlreadyMineIsNotBoundAgain() {
        AppDriver.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseHouseActivity.class)
                .putExtra("comId", "C1001").putExtra("unitId", "C1001-1-1");
        // Unit C1001-1-1 has four rooms. Row 0 is already bound to this owner, so tapping it gives
        // the havebind toast instead of moving on.
        Activity rooms = Robolectric.buildActivity(ChooseHouseActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = rooms.findViewById(R.id.recycler_view_choose_unit);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        AppDriver.row(list, 0).performClick();
        waitUntil(() -> rooms.getString(R.string.havebind).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownerCheckSkipsShortNumbersAndTheServerRefusesAWrongCode() {
        // An owner entry with a short number comes first; the owner behind it still matches.
        JsonObject room = backEnd.server.state().find("rooms", "Id", "C1001-1-1-102");
        // The new array puts the short entry first and the room's owners after it, and it replaces
        // _Owners in the server state before the screen loads.
        JsonArray owners = new JsonArray();
        JsonObject shortOne = new JsonObject();
        shortOne.addProperty("Id", "OW9");
        shortOne.addProperty("Flag", "1");
        shortOne.addProperty("Value", "110");
        owners.add(shortOne);
        owners.addAll(room.getAsJsonArray("_Owners"));
        room.add("_Owners", owners);
        AppDriver.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOwnerInfoActivity.class)
                .putExtra("roomId", "C1001-1-1-102").putExtra("comId", "C1001").putExtra("residentType", "1");
        Activity owner = Robolectric.buildActivity(VerifyOwnerInfoActivity.class, intent).setup().get();
        // The owner screen's loading dialog must close before the last four digits are typed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) owner.findViewById(R.id.icv).findViewById(R.id.et)).setText("0009");
        owner.findViewById(R.id.text_enter).performClick();

        Activity code = AppDriver.next(owner);
        waitUntil(() -> code.getString(R.string.vertification_code_send_ok).equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code is whichever of 111111 and 222222 differs from the one sent, so it can
        // never match by chance.
        String wrong = "111111".equals(backEnd.server.lastSmsCode("13900000009")) ? "222222" : "111111";
        ((EditText) code.findViewById(R.id.icv).findViewById(R.id.et)).setText(wrong);
        code.findViewById(R.id.enter).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps field to open its date picker, sets the year, month and day taken from day, then
     * confirms. Calendar.MONTH is zero-based, as updateDate expects.
     */
    static void pickDate(Activity identity, int field, Calendar day) {
        identity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's buttons answer through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
