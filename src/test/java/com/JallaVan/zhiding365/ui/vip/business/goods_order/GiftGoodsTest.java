/*
 * Covers gift goods carried by a hotel booking: the main activity offers the gift in a dialog,
 * GoodsCreateOrderActivity claims it once an address is picked in AddressManageActivity, and the
 * booking's gift list opens the same create page for a chosen gift. booking seeds the member's
 * address and hotel order before any screen starts. next drains the application's started-activity
 * queue and keeps the last intent for the given screen, so each call consumes every intent started
 * so far. toast idles the main looper and reads the latest toast whether ShadowToast knows its
 * text or it shows its own view.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order;

import static standin.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;
import com.JallaVan.zhiding365.ui.mine.AddressManageActivity;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelReserveSendGiftListActivity;
import com.example.baselib.utils.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.ServerRule;

/** Job 23: the gift goods a booking carries, offered by the main activity and listed for the order. */
@RunWith(RobolectricTestRunner.class)
public class GiftGoodsTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theMainActivityOffersTheGiftAndReceivingItAtAnAddressCreatesItsGoodsOrder() {
        Application app = RuntimeEnvironment.getApplication();
        booking();
        // The privacy flag and three permissions are set before setup, so the main activity meets
        // them from its first lifecycle step.
        SPUtils.setPrivacy(app);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<ZhiDingMainActivity> main = Robolectric.buildActivity(ZhiDingMainActivity.class).setup();
        // A one-element array lets the lambda keep the dialog it finds, since a lambda can capture
        // only effectively final locals.
        Dialog[] offer = new Dialog[1];
        // The wait also requires btn_receive, so a dialog without the receive button is not taken
        // for the offer.
        ServerRule.idleUntil(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].findViewById(R.id.btn_receive) != null);
        assertEquals("直订定制保温杯", ((TextView) offer[0].findViewById(R.id.tv_name)).getText().toString());
        offer[0].findViewById(R.id.btn_receive).performClick();
        // Receiving closes the offer and starts the create page; the test waits until the dialog
        // is no longer showing.
        ServerRule.idleUntil(() -> !offer[0].isShowing());

        GoodsCreateOrderActivity create = Robolectric.buildActivity(GoodsCreateOrderActivity.class, next(GoodsCreateOrderActivity.class)).setup().get();
        // Although a default address was seeded, the create page has none chosen yet, so claiming
        // only toasts the address prompt and stores no order for HO9001.
        create.findViewById(R.id.tv_open_vip).performClick();
        assertEquals("请选择收货地址", toast());
        assertNull(api.store().find("goodsOrders", "hotelOrderSn", "HO9001"));

        create.findViewById(R.id.tv_restart_address).performClick();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, next(AddressManageActivity.class)).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Picking the only row returns the address to the create page, whose tv_name then shows
        // that receiver.
        row(list, 0).performClick();
        assertEquals("李四", ((TextView) create.findViewById(R.id.tv_name)).getText().toString());
        create.findViewById(R.id.tv_open_vip).performClick();
        // The claim completes asynchronously; the test waits for the success toast before reading
        // the store.
        ServerRule.idleUntil(() -> "领取成功".equals(toast()));

        JSONObject order = api.store().find("goodsOrders", "hotelOrderSn", "HO9001");
        assertEquals("G4001", order.getString("goodsId"));
        // A gift is claimed for an amount of "0", at address 88 seeded by booking.
        assertEquals("0", order.getString("orderAmount"));
        assertEquals(88, order.getIntValue("addressId"));
        // Ends the lifecycle that setup started for the main activity.
        main.pause().stop().destroy();
    }

    @Test
    public void theOrdersGiftListLeadsToTheChosenGift() {
        booking();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelReserveSendGiftListActivity.class).putExtra("orderSn", "HO9001");
        HotelReserveSendGiftListActivity gifts = Robolectric.buildActivity(HotelReserveSendGiftListActivity.class, intent).setup().get();
        RecyclerView list = gifts.findViewById(R.id.recyclerview);
        // The adapter is set only after loading, hence the null check before counting two gifts.
        ServerRule.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("价值¥29", ((TextView) row(list, 1).findViewById(R.id.textview_get)).getText().toString());
        row(list, 1).findViewById(R.id.cl_item).performClick();
        Intent[] chosen = new Intent[1];
        // The tap starts the create page asynchronously, so the test idles until an intent
        // appears.
        ServerRule.idleUntil(() -> (chosen[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        GoodsCreateOrderActivity create = Robolectric.buildActivity(GoodsCreateOrderActivity.class, chosen[0]).setup().get();
        ServerRule.idleUntil(() -> "外滩纪念明信片".equals(((TextView) create.findViewById(R.id.tv_good_name)).getText().toString()));
        assertEquals("免费领取", ((TextView) create.findViewById(R.id.tv_open_vip)).getText().toString());
        // Choosing the gift records its goods id on the booking in the hotelOrders collection.
        assertEquals("G4002", api.store().find("hotelOrders", "middleOrderSn", "HO9001").getString("giftGoodsId"));
    }

    /** The user, one address and a stay at a hotel whose bookings carry gifts. */
    private void booking() {
        api.login("13800000001");
        // addressId 88 is the value the first test expects in the created goods order.
        api.store().collection("addresses").add(new JSONObject().fluentPut("addressId", 88).fluentPut("memberId", "10001")
                .fluentPut("receiverName", "李四").fluentPut("mobile", "13900000002").fluentPut("isDefault", 1)
                .fluentPut("proviceId", 44).fluentPut("proviceName", "广东").fluentPut("cityId", 4403).fluentPut("cityName", "深圳")
                .fluentPut("zoneId", 440305).fluentPut("zoneName", "南山区").fluentPut("address", "科技园1号"));
        // Booking HO9001 of member 10001 is what the offer and the gift list are looked up from.
        api.store().collection("hotelOrders").add(new JSONObject().fluentPut("middleOrderSn", "HO9001").fluentPut("memberId", "10001")
                .fluentPut("hotelId", "H1001").fluentPut("roomStatus", "A"));
    }

    /** The latest start of the screen, among those started. */
    private static Intent next(Class<?> screen) {
        Intent found = null;
        // getNextStartedActivity removes each intent it returns, so the loop runs until the queue
        // is empty and keeps the last match.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        // Fails the test when the screen was never started.
        assertNotNull(found);
        return found;
    }

    /** The text of the latest toast, also when it is shown as a view of its own (blankj's). */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        // With no toast, null is returned; when ShadowToast already knows the text, that text is
        // returned directly.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Otherwise the toast shows a custom view, and its message TextView holds the text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
