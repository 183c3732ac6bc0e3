/*
 * Robolectric tests for SplashActivity's consent flow. Each test clears the agreement flag,
 * launches the activity and picks up the consent dialog it shows. The tests check that agreeing
 * finishes the activity and that a second launch goes straight to the main activity. They also
 * check that one decline only warns with a toast, that a second decline finishes the activity, and
 * that the agreement links open one dialog at a time.
 */
package com.sollevex.sdk.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.sollevex.sdk.core.sdk.SDKData;
import com.sollevex.sdk.core.sdk.common.protocol.DcGameDailog;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    SplashActivity activity;
    DcGameDailog consent;

    @Before
    public void start() {
        // The flag is reset here because it is static and would otherwise carry an earlier test's
        // agreement into this one.
        SDKData.setSdkAgree(false);
        activity = Robolectric.setupActivity(SplashActivity.class);
        consent = (DcGameDailog) ShadowDialog.getLatestDialog();
    }

    /**
     * The index selects a child of the dialog's root layout: 1 is agree and 2 is decline.
     */
    void click(int button) {
        ((ViewGroup) consent.getMessageView().getParent()).getChildAt(button).performClick();
    }

    @Test
    public void confirmIsStoredAndStartsMainAct() {
        click(1);
        assertTrue(activity.isFinishing() && !consent.isShowing());
        assertEquals("com.sollevex.sdk.core/com.sollevex.game.MainActivity",
                shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivity().getComponent().flattenToString());
        // The same instance means the second launch showed no new consent dialog.
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstCancelWarnsSecondQuits() {
        click(2);
        assertTrue(consent.isShowing() && !activity.isFinishing() && ShadowToast.shownToastCount() == 1);
        click(2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenOneAgreementAtATime() {
        // The range 0 to 99 covers the whole 15-character text, and spans[0] is expected to open
        // the user agreement, as the title check confirms.
        ClickableSpan[] spans = ((Spanned) consent.getMessageView().getText()).getSpans(0, 99, ClickableSpan.class);
        spans[0].onClick(null);
        AlertDialog user = ShadowAlertDialog.getLatestAlertDialog();
        spans[1].onClick(null);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        // Idling 1000 ms lets the first dialog's 300 ms exit animation finish after the second
        // link replaced it.
        ShadowLooper.idleMainLooper(1000);
        assertTrue(!user.isShowing() && shadowOf(user).getTitle().equals("用户协议"));
        assertTrue(((WebView) shadowOf(privacy).getView()).getUrl().endsWith("srsl.html"));
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1000);
        assertFalse(privacy.isShowing());
    }
}
