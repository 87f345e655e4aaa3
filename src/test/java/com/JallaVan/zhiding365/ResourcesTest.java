/*
 * Robolectric checks that the app's modules read one set of compiled resources, and that the
 * privacy text has both link titles at the offsets the main activity spans.
 */
package com.JallaVan.zhiding365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The resources that aapt compiled from src/main/res are the ones the code reads, under every R it imports. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appPackagesShareOneSetOfIds() {
        // The ids are equal across R and R2 classes of different packages, so each module resolves
        // into the same compiled resource table.
        assertEquals(R.layout.activity_zhiding_main, com.brivitia.hotel.R.layout.activity_zhiding_main);
        assertEquals(R.id.tv_privacy, com.example.air.R2.id.tv_privacy);
        assertEquals(R.id.tv_privacy, com.lorvitix.oil.R2.id.tv_privacy);
        assertEquals(R.string.app_name, com.brivitia.business.home.R.string.app_name);
    }

    @Test
    public void privacyDialogInflatesWithTheTextTheCodeSpans() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated without a parent, only to check that both text views exist in the layout.
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null);
        assertTrue(dialog.findViewById(R.id.tv_privacy) instanceof TextView);
        assertTrue(dialog.findViewById(R.id.tv_privacy_agree) instanceof TextView);
        // ZhiDingMainActivity.showPrivacy links characters 123-129 and 130-136 of this text
        String privacy = activity.getString(R.string.show_privacy);
        // substring(123, 129) spans 6 characters, which is a title with its brackets; editing the
        // text before these offsets moves the titles away from the spans.
        assertEquals("《用户协议》", privacy.substring(123, 129));
        assertEquals("《隐私政策》", privacy.substring(130, 136));
    }
}
