/*
 * Robolectric tests of the main activity, started for a logged-in user who has accepted the
 * privacy terms and granted the permissions it asks for. The first test raises the stored app
 * version before the start, then checks the update dialog, the WeChat binding dialog, the absence
 * of a toast and the intent behind the update button. The second test opens the mine tab and taps
 * the member card, then delivers the started intent to the running activity through newIntent and
 * checks that the vip tab is the one shown. Every test must call start(), because close() uses the
 * controller that start() sets.
 */
package com.JallaVan.zhiding365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselib.utils.utils.SPUtils;
import com.ys.bottom.bottombar.BottomBarLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import standin.ServerRule;

/** Jobs 1-2: a logged-in start (version update, WeChat binding) and the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingMainActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    /**
     * Set by start(); close() dereferences it after every test.
     */
    private ActivityController<ZhiDingMainActivity> main;

    /** Closed, the activity leaves the event bus (which outlives the test). */
    @After
    public void close() {
        main.pause().stop().destroy();
    }

    @Test
    public void aNewerVersionShowsItsNotesAndButtonsAndAnUnboundUserIsAskedToBindWechatWithoutAToast() {
        // Edits the server's appVersions entry whose appType is 1 before the start, so the version
        // check at start sees 1.8.0.
        api.store().find("appVersions", "appType", "1").put("version", "1.8.0");
        start("13800000002");
        // Polls until a shown dialog contains the update button, since the dialog appears only
        // after the server answers.
        Dialog update = dialogWith(R.id.tv_update_ok);
        assertEquals("v1.8.0", text(update, R.id.tv_version_name));
        ViewGroup notes = update.findViewById(R.id.ll_update_info);
        // The child at index 1 of the notes layout holds the expected note line.
        assertEquals("会员权益页面改版", ((TextView) notes.getChildAt(1)).getText().toString());
        assertEquals("以后再说", text(update, R.id.tv_update_cancel));
        assertEquals("立即更新", text(update, R.id.tv_update_ok));
        // The binding dialog is found by its image among the shown dialogs, alongside the update
        // dialog.
        dialogWith(R.id.img_wecht);
        assertNull(ShadowToast.getLatestToast());

        // Clicking the update button starts a VIEW intent whose data is the download address the
        // server returned.
        update.findViewById(R.id.tv_update_ok).performClick();
        assertEquals("https://download.hotel-booking.example/zhiding-1.7.3.apk",
                started(next -> Intent.ACTION_VIEW.equals(next.getAction())).getDataString());
    }

    @Test
    public void theMemberCardOfTheMineTabLandsOnTheVipTabOfTheRunningActivity() throws Exception {
        start("13800000001");
        BottomBarLayout tabs = main.get().findViewById(R.id.bbl_navigation);
        // Index 3 is the fourth bottom item, the mine tab.
        tabs.getBottomItem(3).performClick();
        // The member card exists only once the tab's fragment has loaded its view.
        ServerRule.idleUntil(() -> main.get().findViewById(R.id.llbg_member) != null);
        main.get().findViewById(R.id.llbg_member).performClick();

        // The member card starts an intent whose position extra is 2.
        Intent link = started(next -> next.getIntExtra("position", -1) == 2);
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(link.getComponent(), 0);
        // The target is singleTask, so Android would hand the intent to the running activity;
        // newIntent delivers it here the same way.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode);
        main.newIntent(link);
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 2 is now shown and fragment 3 is hidden.
        assertFalse(main.get().mFragmentList.get(2).isHidden());
        assertTrue(main.get().mFragmentList.get(3).isHidden());
        TextView vip = (TextView) tabs.getBottomItem(2).getChildAt(1);
        TextView mine = (TextView) tabs.getBottomItem(3).getChildAt(1);
        // The label colours differ, which shows the selection moved off the mine tab.
        assertNotEquals(vip.getCurrentTextColor(), mine.getCurrentTextColor());
    }

    /** Starts the main activity for a logged-in user who accepted the privacy terms before. */
    private void start(String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        api.login(mobile);
        SPUtils.setPrivacy(app);
        // Granted before setup, so the activity's permission requests are answered at once.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        main = Robolectric.buildActivity(ZhiDingMainActivity.class).setup();
    }

    private static Dialog dialogWith(int id) {
        // A one-element array lets the lambda store the dialog it found.
        Dialog[] found = new Dialog[1];
        ServerRule.idleUntil(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(id) != null).findFirst().orElse(null)) != null);
        return found[0];
    }

    private static Intent started(Predicate<Intent> wanted) {
        // Intents that do not match are consumed, so later calls only see what was started
        // afterwards.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (wanted.test(next)) {
                return next;
            }
        }
        throw new AssertionError("not started");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
