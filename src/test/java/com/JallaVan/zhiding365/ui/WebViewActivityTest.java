/*
 * Checks two ways into WebViewActivity. In the first, ZhiDingHomeFragment is hosted in a bare
 * AppCompatActivity, the test waits for three rows in its life list, and tapping the first row
 * must start the page with the expected URL and title. In the second, the page is started directly
 * with webUrl and title extras and its JavaScript bridge is invoked by reflection. The cashier
 * dialog that follows has its first option tapped, and cycling the activity through stop and
 * restart must then start PayResultAct for the order. The shows helper searches a view tree for a
 * TextView with the exact text.
 */
package com.JallaVan.zhiding365.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.brivitia.business.home.view.fragment.ZhiDingHomeFragment;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.example.baselib.utils.zhiding.FragmentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerRule;

/** Job 42: a web item of the home tab opens the app's web page (/main/webView) with its address and title; the page pays through the cashier. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void aLifeItemOfTheHomeTabOpensItsPageUnderItsTitle() {
        // A plain host activity lets the fragment be tested without the app's main screen.
        ActivityController<AppCompatActivity> tab = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = tab.get();
        // Loads the fragment at index 0 into the content frame of the host.
        FragmentUtils.loadMultipleFragment(host.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingHomeFragment.Companion.newInstance());
        // Runs the fragment transaction immediately, so the fragment's views exist before polling
        // starts.
        host.getSupportFragmentManager().executePendingTransactions();
        // The list id comes from the business module's R class, not from the app's own R class.
        int lifeList = com.brivitia.business.home.R.id.rv_life;
        // Waits both for the list view to exist and for exactly three laid-out children, so the
        // tap below hits a bound row.
        ServerRule.idleUntil(() -> host.findViewById(lifeList) != null
                && ((RecyclerView) host.findViewById(lifeList)).getChildCount() == 3);
        ((RecyclerView) host.findViewById(lifeList)).getChildAt(0).performClick();

        // No idle happens between the click and this read, so the click must start the page
        // synchronously.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The URL the page loaded into its WebView is read from the WebView's shadow.
        assertEquals("https://m.hotel-booking.example/life/food",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // titleBar is read as a field and searched with shows for the expected title text.
        assertTrue(shows(page.titleBar, "美食"));
        tab.destroy();
    }

    @Test
    public void aPayRequestOfThePageOpensTheCashierAndThenThePayResultOfItsOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webUrl", "https://m.hotel-booking.example/h5/card").putExtra("title", "开卡");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // The bridge is looked up by the name it was registered under, and it is called by
        // reflection because its class is not referenced here.
        Object bridge = shadowOf((WebView) controller.get().findViewById(R.id.webview)).getJavascriptInterface("NativeMethod");
        // The ordersn sent here must come back as the payOrder extra of the result intent.
        bridge.getClass().getMethod("activityPay", String.class).invoke(bridge, "{\"ordersn\":\"VIP2001\"}");

        Dialog cashier = ShadowDialog.getLatestDialog();
        assertTrue(cashier.isShowing() && shows(cashier.getWindow().getDecorView(), "支付宝支付"));
        // Assumes the first child of the content frame holds the pay options, one child per
        // option.
        ViewGroup options = (ViewGroup) ((ViewGroup) cashier.findViewById(android.R.id.content)).getChildAt(0);
        options.getChildAt(0).performClick();
        // back from WeChat: the result page of the order
        controller.pause().stop().restart().start().resume();
        // Reads from the activity's own queue of started intents, not the application's.
        Intent result = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PayResultAct.class.getName(), result.getComponent().getClassName());
        assertEquals("VIP2001", result.getStringExtra("payOrder"));
    }

    /**
     * Searches depth first and stops at the first TextView whose whole text equals the given text;
     * contentEquals also accepts styled text. A partial match does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
