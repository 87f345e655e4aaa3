/*
 * Checks the mine tab hosted in a bare FragmentActivity after three hotel orders are seeded for
 * member 10001. It waits for the header name, reads the friend count, the per-status order badges
 * and the money fields, then follows two entries to the friends and address screens. order()
 * writes the seeded records, next() polls for the next started activity, and row() lays a list out
 * so a holder exists for the asked position.
 */
package com.brivitia.mine.business.mine.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.AddressManageActivity;
import com.JallaVan.zhiding365.ui.mine.FriendActivity;
import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.ServerRule;

/** Job 35: the mine tab shows my header, my hotel orders by status and my money, and opens my account pages from its entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theHeaderShowsMeMyOrdersAndMoneyAndTheEntriesOpenFriendsAndAddresses() {
        api.login("13800000001");
        order(1, "A"); // unpaid
        order(2, "A"); // paid, to check in
        order(3, "C"); // cancelled unpaid: counts nowhere
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZhiDingMineFragment mine = ZhiDingMineFragment.Companion.newInstance();
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.getView();
        // The header name is the signal that the profile response has been applied; the other
        // fields are read only after it.
        ServerRule.idleUntil(() -> "测试用户".equals(text(root, R.id.mlne_dz_tv)));
        assertEquals("2", text(root, R.id.penyouq_tv));
        RecyclerView orders = root.findViewById(R.id.hotel_order).findViewById(R.id.rvHotelOrder);
        assertEquals("待付款 1", text(row(orders, 0), R.id.tv) + " " + text(row(orders, 0), R.id.tv2));
        assertEquals("待入住 1", text(row(orders, 1), R.id.tv) + " " + text(row(orders, 1), R.id.tv2));
        // No seeded order falls in the fourth status, so its count block is hidden rather than
        // showing zero.
        assertEquals(View.GONE, row(orders, 3).findViewById(R.id.ll2).getVisibility());
        assertEquals("36.80", text(root, R.id.minqian_tv)); // the commission balance
        // Each seeded order has roomPrice 1376 and actualPay 1196, and their difference gives the
        // 180.00 shown.
        assertEquals("180.00", text(root, R.id.leijisheng_tv)); // room price less paid
        assertEquals("1196", text(root, R.id.yuedou_tv));

        root.findViewById(R.id.pengyouq_ll).performClick();
        assertEquals(FriendActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView tools = root.findViewById(R.id.hotel_tools).findViewById(R.id.rvHotelOrder);
        // The tools list reuses the rvHotelOrder id inside the hotel_tools include, and its second
        // entry opens the address screen.
        row(tools, 1).performClick();
        assertEquals(AddressManageActivity.class.getName(), next().getComponent().getClassName());
    }

    private void order(int payStatus, String roomStatus) {
        // isCancel is 1 only when payStatus is 1; every order carries the same room price and paid
        // amount, so only the two statuses vary.
        api.store().collection("hotelOrders").add(new JSONObject().fluentPut("memberId", "10001").fluentPut("payStatus", payStatus)
                .fluentPut("roomStatus", roomStatus).fluentPut("isCancel", payStatus == 1 ? 1 : 0)
                .fluentPut("roomPrice", 1376).fluentPut("actualPay", "1196"));
    }

    /**
     * The one-element array lets the lambda keep the intent it polled. Each poll consumes one
     * started intent, so the first non-null one is returned and the wait fails if none arrives.
     */
    private static Intent next() {
        Intent[] started = new Intent[1];
        ServerRule.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Same laying-out as in the recharge tests: advance the looper 20 ms, measure and lay out
     * exactly, then insist a holder exists for the position.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
