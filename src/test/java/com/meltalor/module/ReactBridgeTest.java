/*
 * Starts the React Native bridge under Robolectric and checks it through AndroidNavigatorModule.
 * Building TempReactRootActivity leaves a shared ReactContext in RNCacheViewManager that holds the
 * four bridge modules, and that page is finishing once the clock has moved 100 ms. The other two
 * tests open a ReactRootActivity with a params extra, call openPath or navigate on the navigator
 * module, and read the params JSON of the next activity started from that page.
 */
package com.meltalor.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReactContext;
import com.meltalor.customModule.AndroidNavigatorPackage.AndroidNavigatorModule;
import com.meltalor.customModule.AppManage.AppManageModule;
import com.meltalor.customModule.SharePackage.ShareToWXMiniProgram;
import com.meltalor.customModule.SpPackage.SpModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app's React Native bridge: LibApp (the manifest's application) builds the shared instance, the splash warm-up starts it. */
@RunWith(RobolectricTestRunner.class)
public class ReactBridgeTest {

    @Test
    public void warmUpPageStartsTheInstanceWithEveryBridgeModuleAndFinishes() {
        ActivityController<TempReactRootActivity> warmUp = Robolectric.buildActivity(TempReactRootActivity.class).setup();

        // The context is read straight after setup with no idling, so the modules must already be
        // registered by then.
        ReactContext context = RNCacheViewManager.getReactContext();
        assertNotNull(context.getNativeModule(AppManageModule.class));
        assertNotNull(context.getNativeModule(AndroidNavigatorModule.class));
        assertNotNull(context.getNativeModule(ShareToWXMiniProgram.class));
        assertNotNull(context.getNativeModule(SpModule.class));

        // Only after the main looper's clock moves 100 ms is the warm-up page asserted to be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(warmUp.get().isFinishing());
        warmUp.pause().stop().destroy();
    }

    @Test
    public void openPathWithASlashInItsQueryOpensThePageOfThePath() {
        Intent start = new Intent().putExtra("params", "{\"id\":\"HomeWebPage\"}");
        Activity current = Robolectric.buildActivity(ReactRootActivity.class, start).setup().get();

        // The query holds a slash in from=list/top, yet the page id must still come out as
        // HotelDetail and hotelId as 88 inside passProps.
        RNCacheViewManager.getReactContext().getNativeModule(AndroidNavigatorModule.class)
                .openPath("router://page/HotelDetail?hotelId=88&from=list/top");

        JSONObject page = JSON.parseObject(shadowOf(current).getNextStartedActivity().getStringExtra("params"));
        assertEquals("HotelDetail", page.getString("id"));
        assertEquals("88", page.getJSONObject("passProps").getString("hotelId"));
    }

    @Test
    public void navigateOpensAReactPageWithTheGivenParams() {
        String params = "{\"id\":\"YCHotelOrderList\",\"passProps\":{}}";
        Intent start = new Intent().putExtra("params", "{\"id\":\"HomeWebPage\"}");
        Activity current = Robolectric.buildActivity(ReactRootActivity.class, start).setup().get();

        // navigate passes the params string through unchanged as the params extra of the new
        // ReactRootActivity.
        RNCacheViewManager.getReactContext().getNativeModule(AndroidNavigatorModule.class).navigate(params);

        Intent opened = shadowOf(current).getNextStartedActivity();
        assertEquals(ReactRootActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(params, opened.getStringExtra("params"));
        ActivityController<ReactRootActivity> page = Robolectric.buildActivity(ReactRootActivity.class, opened).setup();
        // A back press on the opened page is enough to finish it.
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
    }
}
