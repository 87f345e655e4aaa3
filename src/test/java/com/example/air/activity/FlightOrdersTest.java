package com.example.air.activity;

import static com.example.air.activity.FlightBookingTest.adapter;
import static com.example.air.activity.FlightBookingTest.click;
import static com.example.air.activity.FlightBookingTest.open;
import static com.example.air.activity.FlightBookingTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.air.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ServerRule;

/** Job 31: the flight orders, their detail, refund and change. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrdersTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void anIssuedOrderIsRefundedFromItsDetailAndChangesItsStatus() {
        api.login("13800000001");
        ARouter.getInstance().build("/air/activity/AirTicketOrder").navigation();
        AirTicketOrder orders = open(AirTicketOrder.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = orders.findViewById(R.id.order_recyclerview_list);
        ServerRule.idleUntil(() -> adapter(list).getData().size() == 1);
        click(row(list, 0));

        AirTicketOrderDetail detail = open(AirTicketOrderDetail.class, shadowOf(orders).getNextStartedActivity());
        ServerRule.idleUntil(() -> "已出票".equals(text(detail, R.id.order_status_text)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ticket_change).getVisibility());
        click(detail.findViewById(R.id.return_card));

        AirTicketRefund refund = open(AirTicketRefund.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView people = refund.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> adapter(people).getData().size() == 2);
        click(row(people, 1)); // the first is chosen already; both are refunded
        assertEquals("¥" + 2 * (820 + 70 - 82), text(refund, R.id.info_refundPrice));
        click(refund.findViewById(R.id.nextTip));

        RefundCommit commit = open(RefundCommit.class, shadowOf(refund).getNextStartedActivity());
        click(commit.findViewById(R.id.cv_pay));
        ServerRule.idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
        Intent toDetails = shadowOf(commit).getNextStartedActivity();
        assertEquals(RefundDetails.class.getName(), toDetails.getComponent().getClassName());

        JSONObject stored = api.store().collection("airRefunds").getJSONObject(0);
        assertEquals("AT2030060100001", stored.getString("orderNo"));
        assertEquals(2, stored.getJSONArray("ticketIds").size());
        JSONObject order = api.store().find("airOrders", "orderNo", "AT2030060100001");
        assertEquals("8", order.getString("orderStatus"));

        AirTicketOrderDetail after = open(AirTicketOrderDetail.class, new Intent(detail.getIntent()));
        ServerRule.idleUntil(() -> "退票中".equals(text(after, R.id.order_status_text)));
        assertEquals(View.GONE, after.findViewById(R.id.return_card).getVisibility());
    }

    @Test
    public void anUnpaidOrderCannotBeRefunded() {
        api.login("13800000001");
        api.store().find("airOrders", "orderNo", "AT2030060100001").put("orderStatus", "0");
        open(AirTicketRefund.class, new Intent(RuntimeEnvironment.getApplication(), AirTicketRefund.class)
                .putExtra("orderNo", "AT2030060100001"));
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该订单不可退票", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store().collection("airRefunds").isEmpty());
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
