package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerWithCommunityLogsInToMainScreen() {
        Activity next = AppDriver.login("13800000001", "123456");
        assertEquals(MainActivity.class, next.getClass());
        assertEquals("13800000001", UserInformation.getUserInfo().getUserPhone());
    }
}
