/*
 * Checks the older hotel-order screen's tabs against orders seeded into the rule's store. Two
 * orders are added for the member, one with payStatus 1 and one with payStatus 2. The all-orders
 * tab must list both, and the second tab must list only the payStatus 1 order. list finds a tab's
 * fragment in the activity's fragment manager to reach its list.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.order.fragment.DaiZhifuFragment;
import com.JallaVan.zhiding365.ui.order.fragment.QuanbuFragment;
import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerRule;

/** The older order screen: all my hotel orders, and those to pay on its second tab. */
@RunWith(RobolectricTestRunner.class)
public class MeOrderActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theTabsListMyOrdersByStatus() {
        api.login("13800000001");
        order("HO1", "直订外滩臻选酒店", 1);
        order("HO2", "西湖湖滨酒店", 2);
        MeOrderActivity screen = Robolectric.buildActivity(MeOrderActivity.class).setup().get();
        RecyclerView all = list(screen, QuanbuFragment.class);
        ServerRule.idleUntil(() -> all.getAdapter().getItemCount() == 2);
        // HO2 is listed first in the all tab. The row joins the hotel name, two spaces and ¥
        // followed by actualPay.
        assertEquals("西湖湖滨酒店  ¥1196", ((TextView) ServerRule.row(all, 0).findViewById(android.R.id.text1)).getText().toString());

        // lin2 switches to the second tab, whose fragment is only looked up after the click.
        screen.findViewById(R.id.lin2).performClick();
        RecyclerView toPay = list(screen, DaiZhifuFragment.class);
        ServerRule.idleUntil(() -> toPay.getAdapter().getItemCount() == 1);
        assertEquals("直订外滩臻选酒店  ¥1196", ((TextView) ServerRule.row(toPay, 0).findViewById(android.R.id.text1)).getText().toString());
    }

    private void order(String orderSn, String hotel, int payStatus) {
        // Orders are tied to memberId 10001, the id the other tests read back after logging in
        // with this number.
        api.store().collection("hotelOrders").add(new JSONObject().fluentPut("middleOrderSn", orderSn).fluentPut("memberId", "10001")
                .fluentPut("hotelName", hotel).fluentPut("actualPay", "1196").fluentPut("payStatus", payStatus)
                .fluentPut("arrivalDate", "2030-01-01").fluentPut("departureDate", "2030-01-03"));
    }

    private static RecyclerView list(MeOrderActivity screen, Class<? extends Fragment> tab) {
        // The condition is true from the start, so this call only lets queued main-thread work,
        // such as the tab switch, run before the fragments are listed.
        ServerRule.idleUntil(() -> true);
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // This assumes the matching fragment has already created its view.
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // No fragment of the requested class fails the test and names the missing tab.
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
