/*
 * Robolectric tests of two pay paths, run against the API server that ServerRule starts and
 * records in its store. The first books a hotel order on HotelOrderActivity and picks the second
 * method in the cashier dialog. It checks that the pay URI carries the stored order number and
 * total, then returns without paying and checks the result page and the stored pay status. The
 * second opens CreateOrderActivity with a ready-made booking and checks the refusal messages for a
 * missing pay app and for a cancelled order. It also checks that the service line only asks for
 * the phone permission. Robolectric records the activities the app starts without launching them,
 * so the tests read them from the started-activity queue and build the ones they need.
 */
package com.JallaVan.zhiding365;

import static standin.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.ui.hotel.activity.CreateOrderActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.CreateOrderRequestBean;
import com.JallaVan.zhiding365.ui.neworder.activity.HotelOrderActivity;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;

import standin.ServerRule;

/** Job 24: paying an order in the cashier and the pay result; nothing reports money as paid. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    /**
     * Both tests read or edit the server's hotelOrders collection through store(), so the
     * assertions see what the screens sent.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void alipayNotPaidLeadsToTheResultPageSayingNotPaidAndTheOrderStaysUnpaid() {
        api.login("13800000001");
        // The main activity is built before the order screen and destroyed at the end of the test,
        // which takes it off the event bus that outlives the test.
        ActivityController<ZhiDingMainActivity> main = Robolectric.buildActivity(ZhiDingMainActivity.class).setup();
        ActivityController<HotelOrderActivity> order = Robolectric.buildActivity(HotelOrderActivity.class, hotelOrder()).setup();
        HotelOrderActivity screen = order.get();
        // Arrival is tomorrow and departure is four days from now, so the stay is 3 nights; one
        // room at the vipPrice of 598 gives 3 × 598 = 1794.
        ServerRule.idleUntil(() -> text(screen, R.id.tv_online_pay).startsWith("3晚, 1间共 ¥1794"));
        ((EditText) screen.findViewById(R.id.et_input_user_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_input_id_card)).setText("11010519491231002X");
        // The arrival-time adapter and its RecyclerView are private fields, so reflection reads
        // them; the click picks the row at adapter position 1.
        BaseQuickAdapter<?, ?> times = ReflectionHelpers.getField(screen, "mArriveAdapter");
        row(ReflectionHelpers.getField(times, "mRecyclerView"), 1).performClick();
        screen.findViewById(R.id.tv_surePay).performClick();

        // The cashier dialog's content view holds one layout whose children are the pay methods;
        // children 0 and 1 are checked by label before the second is tapped.
        ViewGroup cashier = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("微信支付", ((TextView) cashier.getChildAt(0)).getText().toString());
        assertEquals("支付宝支付", ((TextView) cashier.getChildAt(1)).getText().toString());
        cashier.getChildAt(1).performClick();
        // Waits until the screen has flagged the pay tap as handled; only then do the stored order
        // and the pay intent exist to be read.
        ServerRule.idleUntil(() -> ReflectionHelpers.<Boolean>getField(screen, "isPayClick"));
        // The booked order is the first entry of hotelOrders, and its middleOrderSn is the trade
        // number that the pay URI must carry.
        JSONObject stored = api.store().collection("hotelOrders").getJSONObject(0);
        String orderSn = stored.getString("middleOrderSn");
        // Consumes the started-activity queue up to the first VIEW intent, which is the hand-off
        // to the pay app.
        Intent alipay = started(Intent.ACTION_VIEW);
        // For a trade number X, the data string must end with out_trade_no=X&total_amount=1794;
        // the full string is the failure message, so a mismatch prints it.
        assertTrue(alipay.getDataString(), alipay.getDataString().endsWith("out_trade_no=" + orderSn + "&total_amount=1794"));

        // back from Alipay without paying
        order.pause().stop().restart();
        // After the restart, the first explicit intent in the queue is expected to be the result
        // page; the test builds that page itself from the intent.
        Intent result = started(null);
        assertEquals(PayResultAct.class.getName(), result.getComponent().getClassName());
        PayResultAct page = Robolectric.buildActivity(PayResultAct.class, result).setup().get();
        // Each poll moves the main looper's clock forward by one second, so delayed work the page
        // posts can run, until the status shows the not-paid label.
        ServerRule.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "支付失败".equals(text(page, R.id.tv_pay_status));
        });
        // The JSONObject read from the store before is checked again: payStatus is 1 after the
        // return, so nothing marked the order paid.
        assertEquals(1, stored.getIntValue("payStatus"));
        main.pause().stop().destroy();
    }

    @Test
    public void weChatAbsentShowsTheCodesMessageACancelledOrderIsRefusedAndTheServiceLineWaitsForThePhonePermission() {
        api.login("13800000001");
        // One guest, one room at a buyPrice of 598, staying from tomorrow to the day after, which
        // makes one night for the screen to charge.
        CreateOrderRequestBean booking = new CreateOrderRequestBean();
        booking.setMemberId("10001");
        booking.setSupplierType("1");
        booking.setHotelId("H1001");
        booking.setHotelName("直订外滩臻选酒店");
        booking.setRoomId("1");
        booking.setRoomName("江景大床房");
        booking.setRpName("含早");
        booking.setLatestArrivalTime("18:00");
        booking.setCouponId("");
        booking.setRmId("R11");
        booking.setRpId("111");
        booking.setBuyNum("1");
        booking.setBuyPrice("598");
        booking.setEta(LocalDate.now().plusDays(1).toString());
        booking.setEtd(LocalDate.now().plusDays(2).toString());
        CreateOrderRequestBean.User guest = new CreateOrderRequestBean.User();
        guest.name = "张三";
        booking.setCustomers(Collections.singletonList(guest));
        booking.setMobile("13800000001");
        // The booking reaches CreateOrderActivity as an extra under its CREATE_ORDER key, so the
        // screen needs no earlier booking step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra(CreateOrderActivity.CREATE_ORDER, booking);
        CreateOrderActivity screen = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        // Waits until the screen holds an order number from the server before the total is checked
        // and the pay button is used.
        ServerRule.idleUntil(() -> ReflectionHelpers.getField(screen, "orderNo") != null);
        // The total is the single night's buyPrice of 598.
        assertEquals("￥598", text(screen, R.id.total_price_tv));

        screen.findViewById(R.id.rb_wechat).performClick();
        // Idling lets the pay-method selection be processed before the pay tap reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.pay_now_tv).performClick();
        // Robolectric's package manager has no other apps installed, so paying with this method is
        // refused with the screen's install message.
        ServerRule.idleUntil(() -> "请安装微信后支付".equals(ShadowToast.getTextOfLatestToast()));

        // Edits the stored order directly (payStatus 3, roomStatus C), so the next pay tap finds
        // the order cancelled on the server and the screen refuses it.
        api.store().collection("hotelOrders").getJSONObject(0).fluentPut("payStatus", 3).fluentPut("roomStatus", "C");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.pay_now_tv).performClick();
        ServerRule.idleUntil(() -> "订单已取消，无法支付".equals(ShadowToast.getTextOfLatestToast()));

        // 联系客服 without the phone permission asks for it and dials nothing
        screen.findViewById(R.id.service_tel).performClick();
        // No permission is granted in this test, so tapping the service line must request
        // CALL_PHONE.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every remaining started intent and fails if any of them is a call.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, next.getAction());
        }
    }

    /**
     * Hotel H1001, room R11, rate plan 111, arriving in 1 day and leaving in 4 days; the list
     * price is 688 and the member price 598, which is the one the quote uses.
     */
    private static Intent hotelOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderActivity.class);
        intent.putExtra("hotelId", "H1001");
        intent.putExtra("roomTypeId", "R11");
        intent.putExtra("ratePlanId", "111");
        intent.putExtra("sourceType", "1");
        intent.putExtra("arrivalDate", LocalDate.now().plusDays(1).toString());
        intent.putExtra("departureDate", LocalDate.now().plusDays(4).toString());
        intent.putExtra("rpType", "1");
        intent.putExtra("discountType", "0");
        intent.putExtra("dealerId", "P1001");
        intent.putExtra("price", "688");
        intent.putExtra("vipPrice", "598");
        intent.putExtra("banner", "");
        return intent;
    }

    /** The next started activity with the action (null: with a component), skipping the others. */
    private static Intent started(String action) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // With a null action, the first intent that names a component matches; otherwise the
            // action must be equal. Intents that do not match are consumed and lost.
            if (action == null ? next.getComponent() != null : action.equals(next.getAction())) {
                return next;
            }
        }
        // The queue ran empty without a match.
        throw new AssertionError("not started: " + action);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
