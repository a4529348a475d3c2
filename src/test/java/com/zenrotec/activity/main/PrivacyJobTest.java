/*
 * Tests the privacy prompt that the login screen shows over its form. Agreeing hides the prompt,
 * and a new LoginActivity no longer shows it, so the choice is remembered. Disagreeing finishes
 * the activity, and a new one shows the prompt again. The policy link is found as the first
 * ClickableSpan in the prompt text and is clicked directly.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void policyLinkOpensThePageAndAgreeIsRemembered() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView context = login.findViewById(R.id.tv_context);
        Spanned text = (Spanned) context.getText();
        // Takes the first clickable span and checks that the text it covers is the policy title
        // before clicking it.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(context);
        Activity page = AppDriver.next(login);
        assertEquals(UrlInfoActivity.class, page.getClass());
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());

        // The prompt stands over the form: a tap at the login button's place does not reach it.
        AppDriver.touch(login.findViewById(R.id.btn_enter));
        // A null latest toast shows that the enter button's handler did not run.
        assertNull(ShadowToast.getTextOfLatestToast());
        AppDriver.touch(login.findViewById(R.id.btn_agree));
        assertEquals(View.GONE, login.findViewById(R.id.ll_context).getVisibility());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A second activity built after agreeing also starts with the prompt gone.
        assertEquals(View.GONE, again.findViewById(R.id.ll_context).getVisibility());
    }

    @Test
    public void disagreeClosesTheAppAndAsksAgainNextTime() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_disagree).performClick();
        assertTrue(login.isFinishing());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The refusal is not remembered, so the next activity shows the prompt again.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_context).getVisibility());
    }
}
