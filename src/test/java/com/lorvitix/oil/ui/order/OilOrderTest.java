/*
 * Confirms a refuel order on SureOrderActivity, waits for it in the server store, then opens the
 * order list routed at "/oil/order" and checks its single row under the first tab. It then selects
 * the second tab and checks that its page requested status 11 and holds no orders. Last, it
 * recreates the activity and waits for a new status-11 request from the restored page. Every wait
 * goes through ServerRule.idleUntil, and the pages are found by fragment tag.
 */
package com.lorvitix.oil.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.oil.activity.SureOrderActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvitix.oil.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;
import standin.ServerRule;

/** Refuel orders ("/oil/order"): the order confirmed on the order page shows under its status tab. */
@RunWith(RobolectricTestRunner.class)
public class OilOrderTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void aConfirmedOrderIsListedUnderAllAndNotUnderPaid() throws ReflectiveOperationException {
        // ButterKnife re-enables clicks from a posted runnable that an earlier test may have left queued
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // setBoolean with a null target works because enabled is static; set to true, the pay tap
        // below is not dropped as a repeated click.
        enabled.setBoolean(null, true);
        api.login("13800000001");
        Intent confirm = new Intent(RuntimeEnvironment.getApplication(), SureOrderActivity.class)
                .putExtra("name", "中石化东直门加油站").putExtra("totalPrice", "90.7").putExtra("oilweight", "12.94")
                .putExtra("gasId", "1").putExtra("id", "G1001").putExtra("gunId", "2").putExtra("oilName", "92")
                .putExtra("oilNumberId", "92").putExtra("type", "1").putExtra("amount_gun", "100");
        SureOrderActivity sure = Robolectric.buildActivity(SureOrderActivity.class, confirm).setup().get();
        // The pay card's click sends the order, and the wait ends once the oilOrders collection
        // holds it.
        sure.findViewById(R.id.cv_pay).performClick();
        ServerRule.idleUntil(() -> !api.store().collection("oilOrders").isEmpty());

        ARouter.getInstance().build("/oil/order").navigation();
        // navigation() starts the route through the application, so the started intent is taken
        // from the application's shadow and used to build the activity.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OilOrderActivity> screen = Robolectric.buildActivity(OilOrderActivity.class, route).setup();
        OilOrderActivity orders = screen.get();
        // list() is null until the first page and its view exist, so the condition checks that
        // before reading the adapter, and then expects exactly one order.
        ServerRule.idleUntil(() -> list(orders) != null && list(orders).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list(orders).getAdapter()).getData().size() == 1);
        View row = list(orders).findViewHolderForAdapterPosition(0).itemView;
        // The row's four texts, joined with single spaces, must equal one string: the station
        // name, the status, the oil info and the amount.
        assertEquals("中石化东直门加油站 待支付 92#2号枪  约12.94L ¥90.7", text(row, R.id.tv_gas_name) + " " + text(row, R.id.tv_status)
                + " " + text(row, R.id.tv_oil_info) + " " + text(row, R.id.tv_pay_amount));

        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals("已支付", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ServerRule.idleUntil(() -> api.server().received.stream().anyMatch(r -> "11".equals(r.param("status"))));
        // the paid tab's page asked for status 11 and shows its empty view: nothing is paid
        RecyclerView paid = orders.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.recyclerView);
        // One item with empty data: the adapter's only item is its empty view, while getData()
        // stays empty.
        ServerRule.idleUntil(() -> paid.getAdapter().getItemCount() == 1);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) paid.getAdapter()).getData().size());

        // a rotation recreates the page: the paid tab comes back and asks for status 11 again
        long asked = api.server().received.stream().filter(r -> "11".equals(r.param("status"))).count();
        screen.recreate();
        // the restored page was resumed before it was laid out, so its pull-to-refresh starts 400 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ServerRule.idleUntil(() -> api.server().received.stream().filter(r -> "11".equals(r.param("status"))).count() > asked);
    }

    /**
     * Returns null until the first page and its view exist, so callers can poll it.
     */
    private static RecyclerView list(OilOrderActivity orders) {
        androidx.fragment.app.Fragment page = orders.getSupportFragmentManager().findFragmentByTag("f0");
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
