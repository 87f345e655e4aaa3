/*
 * Runs the launcher and a view link through SplashActivity with Robolectric, and checks that each
 * resolves to it and hands off to ZhiDingMainActivity. The first test also taps the privacy
 * dialog's agree view on the first main start and checks that no later dialog carries that view.
 * Started activities are read through the started helper, which drains the application's queue of
 * started intents, so each later call sees only starts made after the previous call. Each main
 * activity is driven to destroy before the test ends.
 */
package com.JallaVan.zhiding365.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;
import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerRule;

/** The launcher leads to the main activity; the privacy dialog of the first start is not asked again; links open pages. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * JUnit applies a rule only from a public field, so each test here runs under ServerRule.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theLauncherLeadsToTheMainActivityAndTheAcceptedPrivacyIsRemembered() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants these permissions to the application before any screen is built, so the screens
        // start with them already held.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first resolved activity; an empty result throws IndexOutOfBoundsException, and
        // another activity listed first fails the assertion below.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);

        // setup runs create, start and resume, and the splash must already be finishing by the
        // time it returns.
        assertTrue(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get().isFinishing());
        // Reuses the intent the splash started, so the main activity gets the same extras it would
        // get on a device.
        Intent main = started(ZhiDingMainActivity.class);
        ActivityController<ZhiDingMainActivity> first = Robolectric.buildActivity(ZhiDingMainActivity.class, main).setup();
        // This is the privacy dialog only if it was the last dialog shown during setup.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_privacy_agree).performClick();
        assertFalse(privacy.isShowing());

        // the next start asks no more
        ShadowDialog.reset();
        // Built from the same intent, so the agreement given to the first instance is the only
        // difference.
        ActivityController<ZhiDingMainActivity> next = Robolectric.buildActivity(ZhiDingMainActivity.class, main).setup();
        // Passes with no iterations if nothing is shown at all; it fails only if a shown dialog
        // still has the agree view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(null, dialog.findViewById(R.id.tv_privacy_agree));
        }
        // closed, they leave the event bus
        first.pause().stop().destroy();
        next.pause().stop().destroy();
    }

    @Test
    public void aViewLinkOpensThePageItNames() {
        Application app = RuntimeEnvironment.getApplication();
        // The target route is carried in the routerPath query parameter of the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zhiding365://open?routerPath=app:/main/homeHotel"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The BROWSABLE category is part of what lets the link match the splash's intent filter.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(link, 0).get(0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);

        Robolectric.buildActivity(SplashActivity.class, link).setup();
        // The splash's own start is consumed here, so the check below sees only starts made while
        // the main activity is set up.
        ActivityController<ZhiDingMainActivity> main = Robolectric.buildActivity(ZhiDingMainActivity.class,
                started(ZhiDingMainActivity.class)).setup();
        // Asserts that the route named by the link was opened by the time the main activity's
        // setup finished.
        started(HomeHotelActivity.class);
        main.pause().stop().destroy();
    }

    /** The last start of the screen among those started since, or a failure. */
    private static Intent started(Class<?> screen) {
        // For example, a queue of [Main, Hotel, Main] returns the second Main intent and leaves
        // the queue empty.
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An intent with no component would throw a NullPointerException here.
            if (screen.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        assertNotNull(screen.getName() + " not started", found);
        return found;
    }
}
