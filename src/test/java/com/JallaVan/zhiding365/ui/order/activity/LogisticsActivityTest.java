/*
 * Drives the goods-order tracking screen under Robolectric, with a rule that logs a member in and
 * answers the screen's requests. The first test enters through the React Native bridge. It sets up
 * a root activity, passes the logistics handler an order map, and builds the tracking screen from
 * the intent the handler started. The second test opens the screen directly by order number, for a
 * not-yet-shipped order and for an unknown one. The three helpers build the screen and read its
 * list adapter and text views.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.LogisticsBean;
import com.JallaVan.zhiding365.ui.order.adapter.LogisticsAdapter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.meltalor.customModule.AppManage.AppManageModule;
import com.meltalor.module.RNCacheViewManager;
import com.meltalor.module.TempReactRootActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ServerRule;

/** Job 41: the tracking of a goods order, opened by the RN bridge's logistics handler. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    /**
     * JUnit builds a fresh rule for each test, and each test logs in through it before touching
     * any screen.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void bridgeOpensTheOrdersTrackingStepsNewestFirst() {
        api.login("13800000001");
        // Built before the bridge call, which reaches the native module through the cached React
        // context.
        Robolectric.buildActivity(TempReactRootActivity.class).setup();
        WritableMap order = Arguments.createMap();
        order.putString("orderNo", "GO202307150001");
        order.putString("goodsName", "便携保温杯");
        order.putString("goodsUrl", "http://img.mall.example/cup.png");
        order.putString("price", "89.00");
        order.putString("goodsNum", "1");
        order.putString("skuName", "白色");
        RNCacheViewManager.getReactContext().getNativeModule(AppManageModule.class).logistics(order);

        // The handler's only checked effect is the activity it starts; null here means it started
        // nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
        LogisticsAdapter steps = adapter(screen);
        // Steps arrive from the server reply, so the test waits until all four are in the adapter
        // before reading any view.
        ServerRule.idleUntil(() -> steps.getData().size() == 4);
        assertEquals("便携保温杯", text(screen, R.id.tvName));
        assertEquals("物流单号：SF1234567890123", text(screen, R.id.tvOrder));
        List<String> times = new ArrayList<>();
        for (LogisticsBean.LogisticsInfoBean step : steps.getData()) {
            times.add(step.getTime());
        }
        // Times must run newest first: 07-17 10:05, then 08:12, then 07-16, then 07-15.
        assertEquals("[2023-07-17 10:05:00, 2023-07-17 08:12:00, 2023-07-16 06:40:00, 2023-07-15 18:20:00]", times.toString());
        // The adapter carries exactly one header view above the steps.
        assertEquals(1, steps.getHeaderLayoutCount());
    }

    @Test
    public void anOrderNotShippedShowsNoWaybillAndAnUnknownOrderTheServersMessage() {
        api.login("13800000001");
        LogisticsActivity waiting = open("GO202307200002");
        // An order with no shipment hides the goods card; waiting for GONE shows the reply has
        // been handled.
        ServerRule.idleUntil(() -> waiting.findViewById(R.id.cardView).getVisibility() == View.GONE);
        assertEquals(0, adapter(waiting).getData().size());
        // The waybill label keeps its prefix with nothing after the colon.
        assertEquals("物流单号：", text(waiting, R.id.tvOrder));

        // The screen for the unknown order is not kept; only the server's message in the toast is
        // checked.
        open("GO000000000000");
        ServerRule.idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Unlike the bridge path, this intent carries only the order number and no goods fields.
     */
    private static LogisticsActivity open(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("orderNo", orderNo);
        return Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
    }

    private static LogisticsAdapter adapter(LogisticsActivity screen) {
        // The cast assumes the list's adapter is a LogisticsAdapter, and it fails the test
        // otherwise.
        return (LogisticsAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String text(LogisticsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
