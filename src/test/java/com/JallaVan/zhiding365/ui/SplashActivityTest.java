package com.JallaVan.zhiding365.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerRule;

/** The launcher leads to the main activity; the privacy dialog of the first start is not asked again. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theLauncherLeadsToTheMainActivityAndTheAcceptedPrivacyIsRemembered() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);

        assertTrue(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get().isFinishing());
        Intent main = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (ZhiDingMainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main = next;
            }
        }
        ActivityController<ZhiDingMainActivity> first = Robolectric.buildActivity(ZhiDingMainActivity.class, main).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_privacy_agree).performClick();
        assertFalse(privacy.isShowing());

        // the next start asks no more
        ShadowDialog.reset();
        ActivityController<ZhiDingMainActivity> next = Robolectric.buildActivity(ZhiDingMainActivity.class, main).setup();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(null, dialog.findViewById(R.id.tv_privacy_agree));
        }
        // closed, they leave the event bus
        first.pause().stop().destroy();
        next.pause().stop().destroy();
    }
}
