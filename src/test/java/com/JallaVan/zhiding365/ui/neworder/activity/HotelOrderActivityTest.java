/*
 * Drives HotelOrderActivity from an intent made by open. The extras give the hotel, room plan,
 * dates from tomorrow and both prices. The first test tracks the total across room-count changes
 * and a coupon chosen in HotelOrderCouponActivity, whose result is passed back by hand. It then
 * fills the guest, picks an arrival time through private fields and creates the order, checking
 * the stored hotelOrders and coupon records. The second test checks that a hotel with an empty
 * dealer still offers its coupon.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import static standin.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.coupon.HotelOrderCouponActivity;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import standin.ServerRule;

/** Job 16: the order page (/order/play) prices the stay, takes a coupon and creates the unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theStayIsPricedByNightsAndRoomsAndTheOrderIsStoredUnpaidLessTheCouponChosen() {
        api.login("13800000001");
        // An unused coupon (useStatus 0) is seeded for the logged-in member before the page opens,
        // so the coupon list has one entry.
        api.store().collection("hotelUserCoupons").add(new JSONObject().fluentPut("memberCouponId", 9001)
                .fluentPut("couponId", 501).fluentPut("memberId", "10001").fluentPut("useStatus", 0));
        HotelOrderActivity screen = open(3);
        // a member pays the member price: 598 a night
        ServerRule.idleUntil(() -> text(screen, R.id.tv_online_pay).startsWith("3晚, 1间共 ¥1794"));

        // Room-count row 1 selects two rooms, which doubles the total to 3588; row 0 goes back to
        // one room.
        screen.findViewById(R.id.rl_room_count_select).performClick();
        row(screen.findViewById(R.id.rcv_room_count), 1).performClick();
        ServerRule.idleUntil(() -> text(screen, R.id.tv_online_pay).startsWith("3晚, 2间共 ¥3588"));
        screen.findViewById(R.id.rl_room_count_select).performClick();
        row(screen.findViewById(R.id.rcv_room_count), 0).performClick();
        ServerRule.idleUntil(() -> text(screen, R.id.tv_online_pay).startsWith("3晚, 1间共 ¥1794"));

        screen.findViewById(R.id.rl_coupon_select).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        HotelOrderCouponActivity coupons = Robolectric.buildActivity(HotelOrderCouponActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rcv_coupon_list);
        ServerRule.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        row(list, 0).findViewById(R.id.tv_use).performClick();
        // Robolectric does not deliver activity results by itself, so the coupon page's result
        // intent is handed back to the order page.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // The chosen coupon takes the total from 1794 to 1744, that is 50 off.
        ServerRule.idleUntil(() -> text(screen, R.id.tv_online_pay).startsWith("3晚, 1间共 ¥1744"));

        screen.findViewById(R.id.tv_surePay).performClick();
        // The name is checked first, so the toast shows before anything else is looked at.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_input_user_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_input_id_card)).setText("11010519491231002X");
        // The arrival-time list is reached through private fields by reflection; row 1 picks the
        // second time.
        BaseQuickAdapter<?, ?> times = ReflectionHelpers.getField(screen, "mArriveAdapter");
        row(ReflectionHelpers.getField(times, "mRecyclerView"), 1).performClick();
        screen.findViewById(R.id.tv_surePay).performClick();
        // The payment choice is the second child of the dialog content's first view.
        ViewGroup pay = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        pay.getChildAt(1).performClick();
        // The private isPayClick flag becomes true once the order call completes, and the test
        // waits on it.
        ServerRule.idleUntil(() -> ReflectionHelpers.<Boolean>getField(screen, "isPayClick"));

        JSONObject order = api.store().collection("hotelOrders").getJSONObject(0);
        // The stored order carries the discounted total, payStatus 1 and the guest name, and the
        // stored coupon has moved to useStatus 1.
        assertEquals("1744", order.getString("actualPay"));
        assertEquals(1, order.getIntValue("payStatus"));
        assertEquals("张三", order.getString("linkMan"));
        assertEquals(1, api.store().collection("hotelUserCoupons").getJSONObject(0).getIntValue("useStatus"));
    }

    @Test
    public void aCouponReceivedOnAHotelWithoutPmsIdIsOfferedOnItsBookingPage() {
        api.login("13800000001");
        api.store().collection("hotelUserCoupons").add(new JSONObject().fluentPut("memberCouponId", 9002)
                .fluentPut("couponId", 503).fluentPut("memberId", "10001").fluentPut("useStatus", 0));
        // the detail page of a hotel without pms_id hands on an empty dealer, which the page sends as "0"
        HotelOrderActivity screen = open("H1002", "R21", "211", "", 2);
        // Waiting for the nights text means the price has loaded before the coupon page opens.
        ServerRule.idleUntil(() -> text(screen, R.id.tv_online_pay).startsWith("2晚"));
        screen.findViewById(R.id.rl_coupon_select).performClick();
        HotelOrderCouponActivity coupons = Robolectric.buildActivity(HotelOrderCouponActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rcv_coupon_list);
        ServerRule.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }

    private static HotelOrderActivity open(int nights) {
        return open("H1001", "R11", "111", "P1001", nights);
    }

    /**
     * Arrival is tomorrow and departure is nights days later, so for example nights = 3 gives a
     * departure four days from today.
     */
    private static HotelOrderActivity open(String hotelId, String roomTypeId, String ratePlanId, String dealerId, int nights) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("roomTypeId", roomTypeId);
        intent.putExtra("ratePlanId", ratePlanId);
        intent.putExtra("sourceType", "1");
        intent.putExtra("arrivalDate", LocalDate.now().plusDays(1).toString());
        intent.putExtra("departureDate", LocalDate.now().plusDays(1 + nights).toString());
        intent.putExtra("rpType", "1");
        intent.putExtra("discountType", "0");
        intent.putExtra("dealerId", dealerId);
        intent.putExtra("price", "688");
        // The logged-in member is charged vipPrice, not price.
        intent.putExtra("vipPrice", "598");
        intent.putExtra("banner", "");
        return Robolectric.buildActivity(HotelOrderActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
