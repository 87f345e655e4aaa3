/*
 * Drives the air-ticket order screens against the server rule's data store, and each test calls
 * api.login first. A test opens a screen, waits with ServerRule.idleUntil for the data or text it
 * expects, taps a view, and opens the next screen from the intent that started() returns. Results
 * are checked on screen and in api.store(), whose airOrders and airRefunds records change as the
 * screens send their requests. The tests cover four cases: a two-passenger refund, a change stored
 * as a new order, a refund refused for status "0", and a pay tap repeated after the server stops.
 */
package com.example.air.activity;

import static com.example.air.activity.FlightBookingTest.adapter;
import static com.example.air.activity.FlightBookingTest.click;
import static com.example.air.activity.FlightBookingTest.open;
import static com.example.air.activity.FlightBookingTest.row;
import static com.example.air.activity.FlightBookingTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import java.time.LocalDate;

import standin.ServerRule;

/** Job 31: the flight orders, their detail, refund and change. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrdersTest {

    /**
     * JUnit builds a new test object for each method, so each test gets its own rule instance and
     * reaches the server and store through it.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void anIssuedOrderIsRefundedFromItsDetailAndChangesItsStatus() {
        api.login("13800000001");
        ARouter.getInstance().build("/air/activity/AirTicketOrder").navigation();
        // The order list is opened from the intent that navigation() started, which started()
        // hands back.
        AirTicketOrder orders = open(AirTicketOrder.class, started());
        RecyclerView list = orders.findViewById(R.id.order_recyclerview_list);
        // The list loads asynchronously, so the test idles until the adapter holds exactly one
        // order before it taps row 0.
        ServerRule.idleUntil(() -> adapter(list).getData().size() == 1);
        click(row(list, 0));

        AirTicketOrderDetail detail = open(AirTicketOrderDetail.class, started());
        // The change button's visibility is checked only after the issued status text has
        // appeared, so the order has already loaded.
        ServerRule.idleUntil(() -> "已出票".equals(text(detail, R.id.order_status_text)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ticket_change).getVisibility());
        click(detail.findViewById(R.id.return_card));

        AirTicketRefund refund = open(AirTicketRefund.class, started());
        RecyclerView people = refund.findViewById(R.id.recyclerview_list);
        // Waits until both passengers of the order are in the list before any row is tapped.
        ServerRule.idleUntil(() -> adapter(people).getData().size() == 2);
        click(row(people, 1)); // the first is chosen already; both are refunded
        // The expected label is worked out in place: 820 + 70 - 82 = 808 per passenger, and two
        // passengers make 1616, so the text must read ¥1616.
        assertEquals("¥" + 2 * (820 + 70 - 82), text(refund, R.id.info_refundPrice));
        click(refund.findViewById(R.id.nextTip));

        RefundCommit commit = open(RefundCommit.class, started());
        click(commit.findViewById(R.id.cv_pay));
        // The commit request is answered asynchronously, so the test waits until the commit screen
        // has queued its next activity before started() takes it.
        ServerRule.idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
        Intent toDetails = started();
        assertEquals(RefundDetails.class.getName(), toDetails.getComponent().getClassName());

        // The first stored refund names the order and carries two ticket ids, one for each
        // passenger chosen above.
        JSONObject stored = api.store().collection("airRefunds").getJSONObject(0);
        assertEquals("AT2030060100001", stored.getString("orderNo"));
        assertEquals(2, stored.getJSONArray("ticketIds").size());
        JSONObject order = api.store().find("airOrders", "orderNo", "AT2030060100001");
        // The order's own record changes as well: its orderStatus is "8" in the store after the
        // refund.
        assertEquals("8", order.getString("orderStatus"));

        // A copy of the first detail's intent reopens the same order, so the screen reads the
        // updated status, and the refund view is then hidden.
        AirTicketOrderDetail after = open(AirTicketOrderDetail.class, new Intent(detail.getIntent()));
        ServerRule.idleUntil(() -> "退票中".equals(text(after, R.id.order_status_text)));
        assertEquals(View.GONE, after.findViewById(R.id.return_card).getVisibility());
    }

    @Test
    public void aChangeNeedsANewDateAndAPassengerAndIsStoredAsAnOrderOfItsOwn() {
        api.login("13800000001");
        AirTicketOrderDetail detail = open(AirTicketOrderDetail.class, new Intent(RuntimeEnvironment.getApplication(),
                AirTicketOrderDetail.class).putExtra("orderNo", "AT2030060100001"));
        ServerRule.idleUntil(() -> "已出票".equals(text(detail, R.id.order_status_text)));
        click(detail.findViewById(R.id.ticket_change));

        AirTicketChangeSign change = open(AirTicketChangeSign.class, started());
        RecyclerView people = change.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> adapter(people).getData().size() == 2);
        // Tapping change before a date is picked shows a toast and starts nothing; the same check
        // is repeated below for the passenger.
        click(change.findViewById(R.id.changeBtn));
        assertEquals("请选择航班日期", FlightBookingTest.toast());
        assertNull(started());

        // today from the date picker; the first passenger, checked at first, unchecked: nobody to change
        click(change.findViewById(R.id.checkcalendar));
        // The date picker is the latest popup window: the test takes the first child of its
        // content view, searches that child's second child for today's day-of-month text and
        // clicks it.
        ViewGroup months = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        LocalDate today = LocalDate.now();
        FlightBookingTest.clickText(months.getChildAt(1), String.valueOf(today.getDayOfMonth()));
        click(row(people, 0).findViewById(R.id.ll_item));
        click(change.findViewById(R.id.changeBtn));
        assertEquals("请选择乘机人", FlightBookingTest.toast());
        assertNull(started());

        // the second passenger: that day's flights of the route are listed for the change
        click(row(people, 1).findViewById(R.id.ll_item));
        click(change.findViewById(R.id.changeBtn));
        AirTicketChangeFlightListActivity flights = open(AirTicketChangeFlightListActivity.class, started());
        RecyclerView list = flights.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> list.getAdapter() != null);
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so Monday to Friday
        // expect 3 flights and weekends expect 2; on a Saturday, value 6, the list must hold 2.
        assertEquals(today.getDayOfWeek().getValue() <= 5 ? 3 : 2, adapter(list).getData().size());
        // The last request received is the flight query, and LocalDate.toString gives the
        // yyyy-MM-dd form that departureDate is compared with.
        assertEquals(today.toString(), api.server().received.get(api.server().received.size() - 1).param("departureDate"));
        // Only the second passenger is checked, so the flight list is handed just that passenger's
        // ticket id.
        assertEquals(java.util.Collections.singletonList("T90002"), flights.getIntent().getStringArrayListExtra("ticketIds"));
        // the next day of the strip: that day's flights are asked for, and the cabins of that day
        int asked = api.server().received.size();
        click(row(flights.findViewById(R.id.recyclerview_calendar), 1));
        ServerRule.idleUntil(() -> api.server().received.size() > asked);
        assertEquals(today.plusDays(1).toString(), api.server().received.get(asked).param("departureDate"));

        // a flight, its first cabin, the checked price, submitted: stored as an unpaid order of its own
        click(row(list, 0));
        AirTicketChangeFlightCabinActivity cabins = open(AirTicketChangeFlightCabinActivity.class, started());
        // The cabin screen gets the day picked on the strip, which is tomorrow, and not the day
        // chosen in the calendar.
        assertEquals(today.plusDays(1).toString(), cabins.getIntent().getStringExtra("departureDate"));
        RecyclerView fares = cabins.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> fares.getAdapter() != null);
        click(row(fares, 1).findViewById(R.id.rl_scheduled));
        ChooseShipSpace space = open(ChooseShipSpace.class, started());
        // The total price appears only after its request returns, so the test waits for it; the
        // stored totalPrice is later compared with this same text.
        ServerRule.idleUntil(() -> !text(space, R.id.tv_all_price).isEmpty());
        click(space.findViewById(R.id.ll_confirm));
        AirTicketChangeCommitActivity confirm = open(AirTicketChangeCommitActivity.class, started());
        click(confirm.findViewById(R.id.cv_pay));
        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent toPay = started();
        assertEquals(AirTicketPayActivity.class.getName(), toPay.getComponent().getClassName());
        // The new order is found through the pay screen's order_no extra, and it points back to
        // the original order through changeOf.
        JSONObject stored = api.store().find("airOrders", "orderNo", toPay.getStringExtra("order_no"));
        assertEquals("AT2030060100001", stored.getString("changeOf"));
        assertEquals(text(space, R.id.tv_all_price), stored.getString("totalPrice"));
        assertEquals("1", api.store().find("airOrders", "orderNo", "AT2030060100001").getString("isChange"));
    }

    @Test
    public void anUnpaidOrderCannotBeRefunded() {
        api.login("13800000001");
        // The order's status is set to "0" in the store before the refund screen loads it.
        api.store().find("airOrders", "orderNo", "AT2030060100001").put("orderStatus", "0");
        AirTicketRefund refund = open(AirTicketRefund.class, new Intent(RuntimeEnvironment.getApplication(), AirTicketRefund.class)
                .putExtra("orderNo", "AT2030060100001"));
        // The refusal arrives as a toast once the order has loaded; after it, nextTip starts
        // nothing and no refund is stored.
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该订单不可退票", ShadowToast.getTextOfLatestToast());
        click(refund.findViewById(R.id.nextTip));
        assertNull(started());
        assertTrue(api.store().collection("airRefunds").isEmpty());
    }

    @Test
    public void aPayTapThatCannotReachTheServerSaysSoAndPayCanBeTappedAgain() {
        api.login("13800000001");
        api.store().find("airOrders", "orderNo", "AT2030060100001").put("orderStatus", "0");
        AirTicketOrderDetail detail = open(AirTicketOrderDetail.class, new Intent(RuntimeEnvironment.getApplication(),
                AirTicketOrderDetail.class).putExtra("orderNo", "AT2030060100001"));
        // With status "0" the same return_card shows a pay label, and tapping it opens the pay
        // screen.
        ServerRule.idleUntil(() -> "继续支付".equals(text(detail, R.id.return_card)));
        click(detail.findViewById(R.id.return_card));
        AirTicketPayActivity pay = open(AirTicketPayActivity.class, started());

        // the server stops answering for the first tap, and answers again for the second
        String base = System.getProperty(standin.ApiServer.PROPERTY);
        api.server().stop();
        System.setProperty(standin.ApiServer.PROPERTY, base);
        // Clearing the toasts first means the wait below can end only on a toast raised by this
        // tap.
        ShadowToast.reset();
        click(pay.findViewById(R.id.tv_pay));
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        api.server().start();
        // Requests are counted before the second tap, so the one at index sent is that tap's first
        // request, and it must be the checkPayTime call.
        int sent = api.server().received.size();
        click(pay.findViewById(R.id.tv_pay));
        ServerRule.idleUntil(() -> api.server().received.size() > sent);
        assertTrue(api.server().received.get(sent).path.endsWith("/checkPayTime"));
    }

    /**
     * The id must name a TextView on the screen; any other view type fails the cast.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
