/*
 * Logs in as an owner whose community has no property company. It checks that the
 * property-services and property-notification tiles both open Browser, and that the first one
 * shows the invitation title and a visible share button.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: a community without a property company shows the invitation page on the property tiles. */
@RunWith(RobolectricTestRunner.class)
public class InvitePropertyJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void propertyTilesOfCommunityWithoutPropertyOpenTheInvitation() {
        Activity main = AppDriver.login("13800000005", "123456");
        Activity invite = AppDriver.open(main, R.id.ll_property_services);
        assertEquals(Browser.class, invite.getClass());
        assertEquals("社区之家邀请函", ((TextView) invite.findViewById(R.id.tv_page_title)).getText().toString());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.iv_share).getVisibility());
        // The notification tile is checked only by the class of the activity it opens.
        assertEquals(Browser.class, AppDriver.open(main, R.id.ll_property_notification).getClass());
    }
}
