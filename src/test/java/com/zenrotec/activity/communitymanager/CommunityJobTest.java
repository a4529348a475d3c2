/*
 * Drives the app through Robolectric against the server that BackEndRule provides. The tests cover
 * finding and binding a community, applying for one that is not listed, binding a house as owner
 * or as tenant, reaching the property's phones, and switching or unbinding houses. Before each
 * test, locationOn grants location, turns GPS on and fixes an AMap position, and locationReset
 * clears that position afterwards. The private helpers chain the screens: keywordSearch and search
 * drive the search list, rooms walks from my houses to a room list, and feature, pick and find
 * reach dialog options and picker pages. started and text read back what a step produced so the
 * asserts can compare it with the stored user info or the server's state.
 */
package com.zenrotec.activity.communitymanager;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.adapter.AreasAdapter;
import com.zenrotec.activity.adapter.CitysAdapter;
import com.zenrotec.activity.adapter.ProvincesAdapter;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.activity.me.YundanKeyChainActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.ChoosePhoneDialog;
import com.zenrotec.view.dialog.TitlePromptDialog;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8–14: find and bind a community, bind a house, call the property, manage my houses. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own rule. Its server field
     * is what the tests read for stored rows, the request log and sent SMS codes.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Before
    public void locationOn() {
        Context app = RuntimeEnvironment.getApplication();
        // Location is granted for the whole application, not one activity, so every screen the
        // test later opens has it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With GPS off the app shows the location-services dialog instead of searching, as the
        // first test in CommunityRulesTest shows, so the provider is switched on before any login.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Next to 金色家园 and 翠湖花园.
        AMapLocationClient.setLocation(34.2305, 108.8838);
    }

    @After
    public void locationReset() {
        // Null for both coordinates undoes the setLocation in locationOn once each test ends.
        AMapLocationClient.setLocation(null, null);
    }

    // Job 8
    @Test
    public void newUserBindsANearbyCommunity() {
        // This account has no community, so logging in lands on the nearby search. From the fixed
        // position two communities are listed, 金色家园 first.
        Activity search = AppDriver.login("13800000002", "123456");
        RecyclerView list = search.findViewById(R.id.rv_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("金色家园", text(AppDriver.row(list, 0), R.id.title));
        // Tapping a row binds that community: the next screen is MainActivity and the stored user
        // info then carries C1001.
        AppDriver.row(list, 0).performClick();
        assertEquals(MainActivity.class, started(search));
        assertEquals("C1001", UserInformation.getUserInfo().getCommunityId());
    }

    // Job 9
    @Test
    public void keywordSearchShowsTheEmptyTipThenBindsAResult() {
        // A keyword with no match shows the con tip. The second search for 园 fills the list and
        // hides the tip again.
        Activity list = keywordSearch("没有这个小区");
        waitUntil(() -> list.findViewById(R.id.con).getVisibility() == View.VISIBLE);
        search(list, "园");
        RecyclerView rows = list.findViewById(R.id.rv_recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.con).getVisibility());
        // Row 1 is taken rather than row 0, so this test binds a different community from the
        // nearby test and expects C1002.
        assertEquals("翠湖花园", text(AppDriver.row(rows, 1), R.id.title));
        AppDriver.row(rows, 1).performClick();
        assertEquals(MainActivity.class, started(list));
        assertEquals("C1002", UserInformation.getUserInfo().getCommunityId());
    }

    // Job 9: the keyword reaches the server as typed, '+' and all.
    @Test
    public void keywordWithAPlusFindsItsCommunity() {
        // In URL form encoding an unescaped '+' decodes as a space, so this single match shows the
        // keyword arrived with its plus intact.
        RecyclerView rows = keywordSearch("A+公寓").findViewById(R.id.rv_recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("曲江A+公寓", text(AppDriver.row(rows, 0), R.id.title));
    }

    // Job 10
    @Test
    public void applyForACommunityThatIsNotListed() {
        // 新城 matches nothing, which brings up the tip and the button that opens the application
        // form.
        Activity list = keywordSearch("新城");
        waitUntil(() -> list.findViewById(R.id.con).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.button).performClick();
        Activity apply = AppDriver.next(list);
        // With the name still empty, submitting is refused with a name toast before the region is
        // checked.
        apply.findViewById(R.id.top_right_text).performClick();
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.et_name)).setText("新城小区");
        // The region is chosen in a dialog with three pages, for provinces, cities and districts,
        // and each page is reached through pick.
        AppDriver.touch(apply.findViewById(R.id.tv_area));
        Dialog picker = ShadowDialog.getLatestDialog();
        // It opens on the districts of the first city; back to the provinces by their tab.
        ((TabLayout) picker.findViewById(R.id.tablayout)).getTabAt(0).view.performClick();
        // Province row 3, city row 0 and district row 5 give 陕西省-西安市-雁塔区, which tv_area shows
        // joined with dashes.
        pick(picker, ProvincesAdapter.class, 3);
        pick(picker, CitysAdapter.class, 0);
        pick(picker, AreasAdapter.class, 5);
        assertEquals("陕西省-西安市-雁塔区", text(apply.getWindow().getDecorView(), R.id.tv_area));
        ((EditText) apply.findViewById(R.id.et_address)).setText("朝阳路1号");
        apply.findViewById(R.id.top_right_text).performClick();
        // A successful submit finishes the form, so the test waits for finishing before it reads
        // the toast.
        waitUntil(apply::isFinishing);
        assertEquals(apply.getString(R.string.activity_me_feedback_success), ShadowToast.getTextOfLatestToast());
        // The stored feedback content is three codes followed by the name and the address, all
        // joined with '-'.
        assertEquals("610000-610100-610113-新城小区-朝阳路1号",
                backEnd.server.state().t("feedbacks").get(0).get("Content").getAsString());
    }

    // Job 11
    @Test
    public void ownerBindsAHouseByBuildingUnitAndRoom() {
        // The owner account. rooms binds 金色家园 again and opens building row 0 and unit row 1, whose
        // first room is 101.
        Activity houses = AppDriver.myHouses(AppDriver.login("13800000001", "123456"));
        Activity rooms = rooms(houses, 0, 1);
        assertEquals("101", text(AppDriver.row(list(rooms), 0), R.id.text));
        AppDriver.row(list(rooms), 0).performClick();
        assertEquals(CommunityListActivity.class, started(rooms));
        // The house id is waited for rather than read at once. For building row 0, unit row 1 and
        // room 101 it reads C1001-1-2-101.
        waitUntil(() -> "C1001-1-2-101".equals(UserInformation.getUserInfo().getHouseId()));
        // The owner's resident row is stored already approved, with no identity or SMS step in
        // between.
        assertTrue(backEnd.server.state().where("residents", "_RoomId", "C1001-1-2-101").get(0).get("_Approved").getAsBoolean());
    }

    // Job 12
    @Test
    public void tenantBindsWithTheOwnersSmsCode() {
        // Building row 0 and unit row 0. Row 1 of that room list is the room C1001-1-1-102, which
        // later binds this user as a tenant.
        Activity rooms = rooms(AppDriver.myHouses(AppDriver.login("13800000001", "123456")), 0, 0);
        AppDriver.row(list(rooms), 1).performClick();
        // The tap on row 1 goes to the identity screen only after a round trip, so the started
        // activity is waited for first.
        waitUntil(() -> shadowOf(rooms).peekNextStartedActivity() != null);
        Activity identity = AppDriver.next(rooms);
        // A tenancy from the 5th to the 15th of May next year: the day goes unpadded.
        identity.findViewById(R.id.tv_tenant).performClick();
        // Using next year keeps both dates in the future whatever day the test runs. Only the date
        // changes between start and end.
        Calendar day = Calendar.getInstance();
        day.set(day.get(Calendar.YEAR) + 1, Calendar.MAY, 5);
        CommunityRulesTest.pickDate(identity, R.id.tv_start, day);
        day.set(Calendar.DATE, 15);
        CommunityRulesTest.pickDate(identity, R.id.tv_end, day);
        identity.findViewById(R.id.enter).performClick();
        Activity owner = AppDriver.next(identity);
        // The owner screen loads behind a dialog, and the digits are typed only once that dialog
        // has closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        EditText digits = owner.findViewById(R.id.icv).findViewById(R.id.et);
        // 1234 matches no owner's last four digits, so the app answers input_error and stays on
        // this screen.
        digits.setText("1234");
        owner.findViewById(R.id.text_enter).performClick();
        assertEquals(owner.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
        // 0009 is the last four of 13900000009, the owner number to which the code is later sent.
        digits.setText("0009");
        // One box a digit of the number's last four.
        assertEquals(4, ((ViewGroup) owner.findViewById(R.id.container_et)).getChildCount());
        AppDriver.shot(digits, "owner_check");
        owner.findViewById(R.id.text_enter).performClick();
        Activity code = AppDriver.next(owner);
        AppDriver.shot(code.findViewById(R.id.icv), "owner_sms_code");
        // The owner's number is shown masked: the first three digits, four stars, then the last
        // four.
        assertEquals("139****0009", text(code.getWindow().getDecorView(), R.id.tv_phone));
        // The server keeps the last code it sent to each number, and the test types that code back
        // in.
        waitUntil(() -> backEnd.server.lastSmsCode("13900000009") != null);
        ((EditText) code.findViewById(R.id.icv).findViewById(R.id.et)).setText(backEnd.server.lastSmsCode("13900000009"));
        code.findViewById(R.id.enter).performClick();
        assertEquals(CommunityListActivity.class, started(code));
        assertEquals("修改绑定状态成功", ShadowToast.getTextOfLatestToast());
        // More than one resident row can exist for the room, so the one whose _UserId is U1001 is
        // picked. Type 2 is the residentType the identity screen passes on for a tenant.
        JsonObject bound = backEnd.server.state().where("residents", "_RoomId", "C1001-1-1-102").stream()
                .filter(x -> "U1001".equals(x.get("_UserId").getAsString())).findFirst().get();
        assertTrue(bound.get("_Approved").getAsBoolean());
        assertEquals("2", bound.get("_Type").getAsString());
    }

    // Job 13
    @Test
    public void roomWithoutOwnerDataOffersThePropertyPhones() {
        Activity rooms = rooms(AppDriver.myHouses(AppDriver.login("13800000001", "123456")), 0, 0);
        // Row 2 of this room list has no owner data. Instead of the identity screen, a prompt with
        // 联系物业 comes up.
        AppDriver.row(list(rooms), 2).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TitlePromptDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系物业") != null);
        // Confirming the prompt opens the phone chooser, listing three numbers for the community.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChoosePhoneDialog);
        RecyclerView phones = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(3, phones.getAdapter().getItemCount());
        // Tapping a number starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // without placing the call.
        AppDriver.row(phones, 0).findViewById(R.id.tv_item_phone).performClick();
        Intent dial = shadowOf(rooms).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:029-88886666", dial.getData().toString());
    }

    // Job 14
    @Test
    public void switchUnbindAndVisitorPasswordInMyHouses() {
        Activity houses = AppDriver.myHouses(AppDriver.login("13800000001", "123456"));
        RecyclerView rows = houses.findViewById(R.id.rv);
        // The owner starts this test with two bound houses.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        // Switching to row 1 makes C1001-2-1-201 the current house and shows that row's view
        // marker.
        feature(rows, 1, R.id.tv_change);
        waitUntil(() -> "切换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("C1001-2-1-201", UserInformation.getUserInfo().getHouseId());
        assertEquals(View.VISIBLE, AppDriver.row(rows, 1).findViewById(R.id.view).getVisibility());

        // Unbinding row 0 leaves one row, the house just switched to, and the visitor password
        // screen then gets C1001-2-1-201 as ROOM_ID.
        feature(rows, 0, R.id.tv_delete);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());

        feature(rows, 0, R.id.tv_pass);
        // The password option starts YundanKeyChainActivity directly from my houses, so its intent
        // is read from houses.
        Intent pass = shadowOf(houses).getNextStartedActivity();
        assertEquals(YundanKeyChainActivity.class.getName(), pass.getComponent().getClassName());
        assertEquals("C1001-2-1-201", pass.getStringExtra("ROOM_ID"));
    }

    /** Logs in the user without a community and opens the keyword search with a first search. */
    private static Activity keywordSearch(String key) {
        // Same account as the nearby test. The edit box on the nearby search opens the keyword
        // list, where the first search runs at once.
        Activity nearby = AppDriver.login("13800000002", "123456");
        AppDriver.touch(nearby.findViewById(R.id.edit));
        Activity list = AppDriver.next(nearby);
        search(list, key);
        return list;
    }

    private static void search(Activity list, String key) {
        EditText box = list.findViewById(R.id.et_search);
        box.setText(key);
        // The search runs from the editor action, just as the keyboard's search key would trigger
        // it, with no button pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** From my houses: add a house, bind 金色家园 again, go on to the building and unit; the room list. */
    private static Activity rooms(Activity houses, int building, int unit) {
        RecyclerView mine = houses.findViewById(R.id.rv);
        waitUntil(() -> mine.getAdapter().getItemCount() > 0);
        // The add option of row 0's features dialog opens the nearby search, starting from my
        // houses this time.
        feature(mine, 0, R.id.tv_add);
        Activity nearby = AppDriver.next(houses);
        RecyclerView near = nearby.findViewById(R.id.rv_recycler_view);
        waitUntil(() -> near.getAdapter().getItemCount() > 0);
        AppDriver.row(near, 0).performClick();
        // Binding from this path ends in a prompt titled 小区绑定成功, and its enter button leads on to
        // the building list.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TitlePromptDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("小区绑定成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        Activity buildings = AppDriver.next(nearby);
        // Each level waits until it has more rows than the index asked for, so the row exists
        // before it is tapped.
        waitUntil(() -> list(buildings).getAdapter().getItemCount() > building);
        AppDriver.row(list(buildings), building).performClick();
        Activity units = AppDriver.next(buildings);
        waitUntil(() -> list(units).getAdapter().getItemCount() > unit);
        AppDriver.row(list(units), unit).performClick();
        Activity rooms = AppDriver.next(units);
        waitUntil(() -> list(rooms).getAdapter().getItemCount() > 0);
        return rooms;
    }

    /**
     * Buildings, units and rooms all use this one RecyclerView id, so a single lookup serves every
     * level.
     */
    private static RecyclerView list(Activity picker) {
        return picker.findViewById(R.id.recycler_view_choose_unit);
    }

    /** Taps the row's "more" and then the option of the features dialog. */
    private static void feature(RecyclerView rows, int position, int option) {
        AppDriver.row(rows, position).performClick();
        // The option is looked up in the dialog the row tap just opened. The non-empty text check
        // makes sure the option is present before it is clicked.
        TextView word = ShadowDialog.getLatestDialog().findViewById(option);
        assertTrue(word.getText().length() > 0);
        word.performClick();
    }

    private static Class<?> started(Activity from) {
        // peek leaves the intent queued, so getNextStartedActivity below can still take it. Its
        // class name is turned back into a Class for assertEquals.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        try {
            return Class.forName(shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root: a different view type throws ClassCastException,
        // and a missing id throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a row of the area picker's page that shows the given adapter. */
    private static void pick(Dialog picker, Class<?> adapter, int position) {
        // The picker's pages are put in only once its window is attached: let a frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // RecyclerView creates rows only after layout, so the decor is measured and laid out at
        // 1080 by 1920 before any row is taken.
        View decor = picker.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // The page is found by its adapter class, not by tab position. If no page carries that
        // adapter, find returns null.
        RecyclerView page = find(decor, adapter);
        AppDriver.row(page, position).performClick();
    }

    private static RecyclerView find(View v, Class<?> adapter) {
        // Depth-first, the view itself is checked before its children, and the first match in
        // child order wins. A subtree with no match gives null.
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
