/*
 * Exercises CancellationOrderActivity for one hotel order, HO77, reached through the ARouter route
 * /main/cancellation. The open helper logs in, adds the order to the rule's store with the pay
 * status each test chooses, navigates, and builds the screen from the intent that was started.
 * Each test waits on ServerRule.idleUntil for the status text before checking anything. The tests
 * then cover cancelling an unpaid order on screen and in the store, a paid order's QR code, and
 * the screen's response to payment messages posted on the default EventBus.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.event.Message;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import standin.ServerRule;

/** Job 17: a hotel order's detail (/main/cancellation, as the order list's bridge opens it): an unpaid one cancelled, a paid one's QR code. */
@RunWith(RobolectricTestRunner.class)
public class CancellationOrderActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theDetailShowsTheUnpaidOrderAndCancellingItChangesItsStatus() {
        // Pay status 1 is the unpaid case, in which a cancel button is expected.
        CancellationOrderActivity screen = open(1);
        ServerRule.idleUntil(() -> "待支付".equals(text(screen, R.id.tvpay_state)));
        assertEquals("直订外滩臻选酒店", text(screen, R.id.hotel_name));
        // The shown price is the order's actualPay of 1196, not its roomPrice of 1376.
        assertEquals("1196", text(screen, R.id.stay_pay_price));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pay_cancle).getVisibility());

        screen.findViewById(R.id.pay_cancle).performClick();
        ServerRule.idleUntil(() -> "已取消".equals(text(screen, R.id.tvpay_state)));
        // Cancelling must change the stored roomStatus from A, as added in open, to C.
        assertEquals("C", api.store().find("hotelOrders", "middleOrderSn", "HO77").getString("roomStatus"));
        assertEquals(View.GONE, screen.findViewById(R.id.pay_cancle).getVisibility());
    }

    @Test
    public void aPaidOrderShowsItsCheckInQrCodeAndNoPayButton() {
        // Pay status 2 is the paid case.
        CancellationOrderActivity screen = open(2);
        ServerRule.idleUntil(() -> "待入住".equals(text(screen, R.id.tvpay_state)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_qrcode).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.succeed_pay).getVisibility());
    }

    @Test
    public void aPaymentResultOnTheBusOpensTheSuccessPageOrSaysThePaymentFailed() {
        CancellationOrderActivity screen = open(1);
        ServerRule.idleUntil(() -> "待支付".equals(text(screen, R.id.tvpay_state)));
        // Asserted right after the post with no looper idle, so the screen must handle the message
        // within the post call.
        EventBus.getDefault().post(new Message("payfaile"));
        // The toast text must match exactly, dashes included.
        assertEquals("支付失败------", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new Message("paysucceed"));
        // Read from the screen's own queue, so only starts made by this activity count.
        assertEquals(OrderDetSucceeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private CancellationOrderActivity open(int payStatus) {
        // Logs in before the order is added and before the screen opens.
        api.login("13800000001");
        // createTime uses the pattern yyyy-MM-ddHH:mm:ss, so the date runs straight into the time
        // with no separator, and it is taken from the current moment.
        api.store().collection("hotelOrders").add(new JSONObject().fluentPut("middleOrderSn", "HO77").fluentPut("memberId", "10001")
                .fluentPut("hotelId", "H1001").fluentPut("hotelName", "直订外滩臻选酒店").fluentPut("roomName", "江景大床房")
                .fluentPut("roomTypeId", "R11").fluentPut("ratePlanId", "111").fluentPut("roomNum", 1)
                .fluentPut("arrivalDate", "2030-01-01").fluentPut("departureDate", "2030-01-03")
                .fluentPut("roomPrice", 1376).fluentPut("actualPay", "1196").fluentPut("linkMan", "张三").fluentPut("linkTel", "13800000001")
                .fluentPut("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-ddHH:mm:ss")))
                .fluentPut("payStatus", payStatus).fluentPut("roomStatus", "A").fluentPut("isCancel", 1).fluentPut("isInvoice", 0));
        // greenChannel skips ARouter's interceptors, and navigation without a context starts from
        // the application, which is where the intent is read below.
        ARouter.getInstance().build("/main/cancellation").withString("orderNo", "HO77").greenChannel().navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here if the route did not start an activity.
        assertNotNull(intent);
        return Robolectric.buildActivity(CancellationOrderActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
