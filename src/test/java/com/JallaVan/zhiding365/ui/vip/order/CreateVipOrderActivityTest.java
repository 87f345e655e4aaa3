/*
 * Exercises CreateVipOrderActivity, the page for buying a member card level: the address check,
 * the "buyvip" pay sheet, the stored unpaid order, the Alipay hand-off, the case with no card on
 * sale and recreation with the sheet open. open logs in, seeds one address, starts the page
 * through RNClickUtil and returns its controller so a test can recreate it. chooseAddress must run
 * after open, as it picks that one seeded address from the list the page starts. row measures and
 * lays a RecyclerView out by hand so a view holder exists for the asked position.
 */
package com.JallaVan.zhiding365.ui.vip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.ui.mine.AddressManageActivity;
import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.ServerRule;

/** Job 25: buying the card level held (/vip/vipOrder, the yearly renewal) creates an unpaid order at the level's price, paid through Alipay. */
@RunWith(RobolectricTestRunner.class)
public class CreateVipOrderActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theLevelHeldIsOrderedUnpaidAtItsPriceOnceAnAddressIsChosen() {
        // open returns the controller; get takes the activity that setup brought up.
        CreateVipOrderActivity screen = open().get();
        // the member holds level 1: that card is offered first
        ServerRule.idleUntil(() -> text(screen, R.id.tv_vip_price).equals("¥199/年"));
        assertEquals("铂金会员", text(screen, R.id.tv_vip_numbers));

        // Before an address is chosen, tapping the price block only toasts the address prompt.
        screen.findViewById(R.id.ll_vip_price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This toast shows its own view, so its text is read from android.R.id.message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请选择收货地址", toast.getText().toString());

        chooseAddress(screen);
        assertEquals("张三", text(screen, R.id.tv_name));

        // The main activity is set up before paying and destroyed at the end of the test.
        ActivityController<ZhiDingMainActivity> main = Robolectric.buildActivity(ZhiDingMainActivity.class).setup();
        screen.findViewById(R.id.ll_vip_price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pay sheet is a DialogFragment added under the tag "buyvip"; child 0 of its view
        // labels the card with its price.
        DialogFragment cashier = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("buyvip");
        ViewGroup sheet = (ViewGroup) cashier.getView();
        assertEquals("会员 ￥199", ((TextView) sheet.getChildAt(0)).getText().toString());
        // Child 1 picks Alipay, as the ACTION_VIEW intent below shows; child 3 is tapped after it.
        sheet.getChildAt(1).performClick();
        sheet.getChildAt(3).performClick();
        // The test waits on the page's private isPayClick flag, read by reflection, before
        // checking the store.
        ServerRule.idleUntil(() -> ReflectionHelpers.<Boolean>getField(screen, "isPayClick"));

        // Reading index 0 relies on this being the only order in vipCardOrders; cardId 1 matches
        // the level 1 the member holds.
        JSONObject order = api.store().collection("vipCardOrders").getJSONObject(0);
        assertEquals("1", order.getString("cardId"));
        assertEquals("199", order.getString("price"));
        assertEquals("unpaid", order.getString("payStatus"));
        // no payment was reported, so the member's level stays
        assertEquals(1, api.store().find("vipMembers", "memberId", "10001").getIntValue("level"));
        // the Alipay choice hands the order's amount to Alipay
        Intent alipay;
        // Started intents are popped until one with ACTION_VIEW appears, skipping other screens
        // started along the way.
        do {
            alipay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(alipay.getAction()));
        // The URL must end with the stored order number and a total of 199, the same price as the
        // stored order.
        assertTrue(alipay.getDataString().endsWith("out_trade_no=" + order.getString("orderNo") + "&total_amount=199"));
        main.pause().stop().destroy();
    }

    @Test
    public void withNoCardOnSaleThePriceBlockOrdersNothing() {
        // Emptying vipSaleCards leaves the page with no card to sell.
        api.store().collection("vipSaleCards").clear();
        CreateVipOrderActivity screen = open().get();
        // With no price to wait for, the test waits instead for the private currentView to turn
        // visible.
        ServerRule.idleUntil(() -> ReflectionHelpers.<View>getField(screen, "currentView").getVisibility() == View.VISIBLE);
        chooseAddress(screen);

        screen.findViewById(R.id.ll_vip_price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No sheet is added and no order stored, even though an address was chosen.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("buyvip") == null);
        assertTrue(api.store().collection("vipCardOrders").isEmpty());
    }

    @Test
    public void aPaySheetOpenWhenThePageIsRecreatedClosesWithoutCrashing() {
        ActivityController<CreateVipOrderActivity> page = open();
        ServerRule.idleUntil(() -> text(page.get(), R.id.tv_vip_price).equals("¥199/年"));
        chooseAddress(page.get());
        page.get().findViewById(R.id.ll_vip_price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity while the sheet is showing and builds a new one; the test
        // passes if that throws nothing and the new instance has no "buyvip" fragment.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("buyvip"));
    }

    /** The order page as the VIP tab opens it, for a logged-in member with one address. */
    private ActivityController<CreateVipOrderActivity> open() {
        api.login("13800000001");
        // Address 701 belongs to member 10001 and carries three comma-separated area ids in
        // areaIds.
        api.store().collection("addresses").add(new JSONObject().fluentPut("addressId", 701).fluentPut("memberId", "10001")
                .fluentPut("receiverName", "张三").fluentPut("mobile", "13800000001").fluentPut("proviceId", 110000)
                .fluentPut("proviceName", "北京市").fluentPut("areaIds", "110000,110100,110105").fluentPut("address", "朝阳路1号"));
        // The started page is read from the application's shadow.
        RNClickUtil.click_open_vip();
        return Robolectric.buildActivity(CreateVipOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** Picks the member's one address in the address list the page opens. */
    private static void chooseAddress(CreateVipOrderActivity screen) {
        // tv_choose_address starts the address list; the next started intent is taken to be that
        // list.
        screen.findViewById(R.id.tv_choose_address).performClick();
        AddressManageActivity picker = Robolectric.buildActivity(AddressManageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Waits for the adapter to exist and hold the single seeded address.
        ServerRule.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // The 20 ms idle lets posted updates land before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Without a layout pass no holders exist; measuring exactly at 1080 by 4000 pixels and
        // laying out binds the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when that layout bound no row there.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
