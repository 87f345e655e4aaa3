/*
 * Exercises the phone top-up and video-membership screens end to end under Robolectric. Most tests
 * log in a member with a chosen card level and open a screen through ARouter. They wait until its
 * lists and card level have arrived from the rule's server, tap rows and the pay button, and then
 * check the stored recharge order, the pay event or the toast. The phone screen's controller is
 * kept in a field so the first test can drive the pause, stop and restart of returning from
 * payment. Helpers open started intents, reach the quick adapter's data and lay rows out so their
 * holders exist.
 */
package com.brivitia.hotel.ui.recharge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.bean.EventBusPay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.ArrayList;
import java.util.List;

import standin.ServerRule;

/** Jobs 32 and 33: phone top-up (/local/mobile) and video memberships (/local/video), up to the created order and its pay result. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Rule
    public ServerRule api = new ServerRule();

    /**
     * Set only by phoneScreen, so lifecycle steps through it are valid only after that helper has
     * run.
     */
    private ActivityController<RechargePhoneDetailActivity> phone;

    /**
     * EventBus subscriber that collects every EventBusPay posted while it is registered, so the
     * test can read the order number and pay type handed on to payment.
     */
    public static class Cashier {
        final List<EventBusPay> received = new ArrayList<>();

        @Subscribe
        public void onPay(EventBusPay pay) {
            received.add(pay);
        }
    }

    @Test
    public void phoneTopUpOrdersTheNumberAndDenominationPickedAndHandsTheOrderToPay() {
        member(3);
        RechargePhoneDetailActivity screen = phoneScreen();
        RecyclerView items = screen.findViewById(R.id.rv_limit);
        assertEquals("13800000001", text(screen, R.id.et_phone));
        assertEquals("售价：29.75元", ((TextView) row(items, 0).findViewById(R.id.tv_current_price)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13912345678");
        // Picking row 1 replaces the initial pick, and the total and saving labels are recomputed
        // from that denomination.
        row(items, 1).performClick();
        assertEquals("49.25", text(screen, R.id.tv_price));
        assertEquals("立省0.75元", text(screen, R.id.text_price));
        Cashier cashier = new Cashier();
        // Registered only around the pay click and unregistered in finally, so the default bus
        // keeps no subscriber from this test even if the wait times out.
        EventBus.getDefault().register(cashier);
        try {
            screen.findViewById(R.id.cv_pay).performClick();
            ServerRule.idleUntil(() -> !cashier.received.isEmpty());
        } finally {
            EventBus.getDefault().unregister(cashier);
        }
        JSONObject order = api.store().collection("rechargeOrders").getJSONObject(0);
        assertEquals("13912345678", order.getString("phone"));
        assertEquals("2", order.getString("item_id"));
        assertEquals("49.25", order.getString("order_amount"));
        // The order number carried by the pay event must equal the stored order's order_sn, which
        // ties the event to this order.
        assertEquals(order.getString("order_sn"), cashier.received.get(0).getWxOrderSn());
        assertEquals("MOBILE_TYPE", cashier.received.get(0).getWxType());

        // back from WeChat without paying: the pay result of the order says it is not paid
        phone.pause().stop().restart();
        // The pay result screen is started by the top-up activity itself, so its intent is read
        // from that activity's shadow.
        PayResultAct result = open(PayResultAct.class, shadowOf(screen).getNextStartedActivity());
        // Each poll advances the main looper clock by one second so delayed status queries can
        // run, and polling stops once the expected status text appears.
        ServerRule.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "支付失败".equals(text(result, R.id.tv_pay_status));
        });
        // Status 0 is the order as created; the flow never marks it paid.
        assertEquals(0, order.getIntValue("status"));
    }

    @Test
    public void anInvalidPhoneNumberIsRefusedWithTheServersMessage() {
        member(3);
        RechargePhoneDetailActivity screen = phoneScreen();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("1391234");
        screen.findViewById(R.id.cv_pay).performClick();
        ServerRule.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The screen's toast (utilcode) carries its text in the toast's own view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入正确的手机号", message.getText().toString());
        assertTrue(api.store().collection("rechargeOrders").isEmpty());
    }

    @Test
    public void aCardBelowTheMemberLevelGetsTheMembershipDialogInsteadOfAnOrder() {
        // Level 1 is below the card level the top-up requires, so paying must open the membership
        // dialog and send no order request.
        member(1);
        RechargePhoneDetailActivity screen = phoneScreen();
        screen.findViewById(R.id.cv_pay).performClick();
        // Runs the posted work so the dialog created by the click is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.cd_open_vip).performClick();
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.JallaVan.zhiding365.ui.vip.business.NewViewActivity", vip.getComponent().getClassName());
        // Checks the server's request log: no create-order call was made.
        assertTrue(api.server().received.stream().noneMatch(r -> r.path.endsWith("newCreateMobileOrder")));
    }

    @Test
    public void aDenominationOfTheLifeRechargeGridOpensTheTopUpWithThatDenominationPicked() {
        // With type 2 the list screen shows the six-denomination grid rv_mobile; videoScreen uses
        // type 1 for the three-site list rv.
        ARouter.getInstance().build("/local/video").withInt("type", 2).navigation();
        RechargeVideoListActivity list = open(RechargeVideoListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView grid = list.findViewById(R.id.rv_mobile);
        ServerRule.idleUntil(() -> adapter(grid).getData().size() == 6);
        row(grid, 2).performClick();
        // The top-up screen opens with the denomination at the tapped grid position already
        // picked, so its price and saving show without another tap.
        RechargePhoneDetailActivity screen = open(RechargePhoneDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ServerRule.idleUntil(() -> adapter(screen.findViewById(R.id.rv_limit)).getData().size() == 6);
        assertEquals("98.50", text(screen, R.id.tv_price));
        assertEquals("立省1.50元", text(screen, R.id.text_price));
    }

    @Test
    public void videoMembershipOrdersThePlanPickedForTheAccountAndPayStaysUnpaid() {
        member(3);
        RechargeVideoDetailActivity screen = videoScreen();
        RecyclerView plans = screen.findViewById(R.id.rv_limit);
        assertEquals("官网价：68元", ((TextView) row(plans, 1).findViewById(R.id.tv_guanwang_price)).getText().toString());
        row(plans, 1).performClick();
        // The saving for plan 1 is the official price of 68 less the sale price of 52.00 that the
        // order stores, which gives 16.00.
        assertEquals("立省16.00元", text(screen, R.id.text_price));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13655556666");
        // ll_zfb switches the pay way, and the stored order then carries tradeType ALI_APP.
        screen.findViewById(R.id.ll_zfb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.cv_pay).performClick();

        // The wait ends at the first toast; the test then expects the unfinished-payment text, an
        // unpaid order and no started activity.
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        JSONObject order = api.store().collection("rechargeOrders").getJSONObject(0);
        assertEquals("13655556666", order.getString("phone"));
        assertEquals("112", order.getString("item_id"));
        assertEquals("52.00", order.getString("order_amount"));
        assertEquals("ALI_APP", order.getString("tradeType"));
        assertEquals(0, order.getIntValue("status"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aVideoPlanTappedOffIsNotOrdered() {
        member(3);
        RechargeVideoDetailActivity screen = videoScreen();
        RecyclerView plans = screen.findViewById(R.id.rv_limit);
        row(plans, 0).performClick(); // the plan picked at the start, tapped off
        assertEquals("0", text(screen, R.id.tv_price));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13655556666");
        // With the plan tapped off the price is 0, and paying ends in a toast with no order
        // stored.
        screen.findViewById(R.id.cv_pay).performClick();
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(api.store().collection("rechargeOrders").isEmpty());
    }

    /** Logs the seeded user in with a card of that level. */
    private void member(int level) {
        api.login("13800000001");
        // The store's member record for 10001 gets the level, and the screens read it through
        // their card-level request.
        api.store().find("vipMembers", "memberId", "10001").put("level", level);
    }

    /** The top-up screen as the VIP rights open it, once its denominations and the card level arrived. */
    private RechargePhoneDetailActivity phoneScreen() {
        ARouter.getInstance().build("/local/mobile").navigation();
        // The controller is kept in the phone field so a test can later step the screen's
        // lifecycle.
        phone = Robolectric.buildActivity(RechargePhoneDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RechargePhoneDetailActivity screen = phone.get();
        // Waits for three things: six denominations bound, a card/level request seen by the
        // server, and the private level field set, read by reflection, where 0 means the level has
        // not arrived yet.
        ServerRule.idleUntil(() -> adapter(screen.findViewById(R.id.rv_limit)).getData().size() == 6
                && api.server().received.stream().anyMatch(r -> r.path.endsWith("card/level"))
                && (int) ReflectionHelpers.getField(screen, "level") != 0);
        return screen;
    }

    /** The first site of the video memberships (星河视频), once its plans and the card level arrived. */
    private static RechargeVideoDetailActivity videoScreen() {
        // type 1 makes the list show the video sites.
        ARouter.getInstance().build("/local/video").withInt("type", 1).navigation();
        RechargeVideoListActivity list = open(RechargeVideoListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView sites = list.findViewById(R.id.rv);
        ServerRule.idleUntil(() -> adapter(sites).getData().size() == 3);
        assertEquals("星河视频", ((TextView) row(sites, 0).findViewById(R.id.tv_type)).getText().toString());
        row(sites, 0).performClick();
        // The detail is started from the list activity rather than the application, so the list's
        // own shadow holds its intent.
        RechargeVideoDetailActivity screen = open(RechargeVideoDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // Waits for level 3 exactly, so callers must run member(3) first or the wait never ends.
        ServerRule.idleUntil(() -> adapter(screen.findViewById(R.id.rv_limit)).getData().size() == 3 && (int) ReflectionHelpers.getField(screen, "level") == 3);
        return screen;
    }

    /**
     * Fails with an assertion when nothing was started, rather than building an activity from a
     * null intent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The cast holds for every list used here, each of which is backed by a BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(View list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of an adapter position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Advancing the looper 20 ms first applies pending adapter updates before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Exact specs of 2000 by 20000 pixels give the list room to bind many rows, so the
        // positions these tests ask for get a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
