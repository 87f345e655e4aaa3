/*
 * Drives the pre-sale voucher flow under Robolectric against the ServerRule server, checking both
 * the screens and the records in the rule's store. Each test logs in, then opens every screen
 * itself from the intent the previous screen started. While server data loads, it polls with
 * ServerRule.idleUntil. The first test goes from hotel detail through the goods tab, goods page
 * and SKU dialog to the pay page, then checks the stored order and the Alipay intent. The other
 * two use buy to reach a priced pay page, then check the voucher list, its QR dialog and detail
 * page, and the pay page's guards. next consumes Robolectric's queue of started intents, so
 * screens must be opened in the order they were started.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import static standin.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ZhiDingMainActivity;
import com.JallaVan.zhiding365.ui.mine.MyPreSaleCouponActivity;
import com.JallaVan.zhiding365.ui.mine.MyPreSaleCouponDetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.ui.hotelDetail.activity.Fictitious2Activity;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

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

import standin.ServerRule;

/** Jobs 20 and 21: a hotel's pre-sale voucher bought from its goods tab, then shown in my vouchers. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    /**
     * JUnit makes a new test instance, and so a new ServerRule, for each test method.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void twoOfAVoucherSkuChosenOnTheGoodsTabArePricedTwiceAndOrderedUnpaid() {
        api.login("13800000001");
        // This only records a started intent; Robolectric does not launch it, so the next line
        // builds the activity from the intent taken by next().
        HotelDetailActivity.openHotelDetail("H1001", null, null, "", "", 1);
        HotelDetailActivity hotel = Robolectric.buildActivity(HotelDetailActivity.class, next()).setup().get();
        // The test waits for all three tabs before selecting, since getTabAt(1) gives null until
        // the tabs exist.
        ServerRule.idleUntil(() -> ((TabLayout) hotel.findViewById(R.id.tab_layout)).getTabCount() == 3);
        ((TabLayout) hotel.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // This is a one-slot array so the polling lambda can keep the list it found; a plain local
        // would have to be effectively final.
        RecyclerView[] goods = new RecyclerView[1];
        // The poll ends only once the list view exists and its adapter holds both goods; row 0
        // must then be the voucher.
        ServerRule.idleUntil(() -> (goods[0] = hotel.findViewById(R.id.rcv_goods_list)) != null && goods[0].getAdapter().getItemCount() == 2);
        assertEquals("预售券", text(row(goods[0], 0), R.id.tv_type));
        row(goods[0], 0).performClick();

        // The goods page is built from the intent the row click started.
        Fictitious2Activity detail = Robolectric.buildActivity(Fictitious2Activity.class, next()).setup().get();
        ServerRule.idleUntil(() -> "外滩江景双人下午茶".equals(text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        // Tapping tv_goods opens the SKU dialog, which becomes the latest dialog.
        detail.findViewById(R.id.tv_goods).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) sku.findViewById(R.id.flexBoxLayout)).getChildAt(1)).getChildAt(0).performClick();
        // One tap on iv_reduce brings the count to 2. In the third test, tv_add is the control
        // that meets the floor of one.
        sku.findViewById(R.id.iv_reduce).performClick();
        assertEquals("2", text(sku.getWindow().getDecorView(), R.id.tv_number));
        sku.findViewById(R.id.tv_buyt).performClick();

        PresaleActivity pay = Robolectric.buildActivity(PresaleActivity.class, next()).setup().get();
        // Two units of this SKU total ¥478, so the unit price is 239, against 199 for S2101 in
        // buy.
        ServerRule.idleUntil(() -> "¥478".equals(text(pay.getWindow().getDecorView(), R.id.tv_paymoney)));
        // A main activity is kept alive through the payment and torn down on the last line of this
        // test.
        ActivityController<ZhiDingMainActivity> main = Robolectric.buildActivity(ZhiDingMainActivity.class).setup();
        pay.findViewById(R.id.rl_zfb).performClick();
        // The looper runs here so the Alipay choice is applied before the pay button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_sure_pay).performClick();
        // This reads the private isPayClick flag by reflection and waits until it is true.
        ServerRule.idleUntil(() -> ReflectionHelpers.<Boolean>getField(pay, "isPayClick"));

        JSONObject order = api.store().find("presaleOrders", "orderSn", pay.orderNo);
        assertEquals("S2102", order.getString("skuId"));
        assertEquals("2", order.getString("num"));
        assertEquals("478", order.getString("orderAmount"));
        assertEquals(0, order.getIntValue("orderStatus"));
        // the Alipay choice hands the order's amount to Alipay, and the order stays unpaid
        Intent alipay;
        // This drains started intents until it reaches the ACTION_VIEW one. next() asserts
        // non-null, so if no such intent was started the test fails instead of looping.
        do {
            alipay = next();
        } while (!Intent.ACTION_VIEW.equals(alipay.getAction()));
        assertTrue(alipay.getDataString().endsWith("out_trade_no=" + pay.orderNo + "&total_amount=478"));
        assertEquals(0, order.getIntValue("orderStatus"));
        main.pause().stop().destroy();
    }

    @Test
    public void aBoughtVoucherIsListedWithItsQrCodeAndItsDetailAsksForPayment() {
        api.login("13800000001");
        // This leaves a pay page for one S2101 voucher that already shows ¥199.
        PresaleActivity pay = buy(1);
        pay.findViewById(R.id.tv_sure_pay).performClick();
        // orderNo is set once the server has answered the order request.
        ServerRule.idleUntil(() -> pay.orderNo != null);

        // ARouter records the start, and the next line builds the list page from it.
        ARouter.getInstance().build("/coupon/PreSaleCoupon").navigation();
        MyPreSaleCouponActivity mine = Robolectric.buildActivity(MyPreSaleCouponActivity.class, next()).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        ServerRule.idleUntil(() -> (list[0] = mine.findViewById(R.id.recyclerView)) != null && list[0].getAdapter().getItemCount() == 1);
        // The code is read from the stored order, so the row must show exactly the server's coupon
        // code behind its label.
        String code = api.store().find("presaleOrders", "orderSn", pay.orderNo).getString("couponCode");
        assertEquals("预售券码：" + code, text(row(list[0], 0), R.id.tvCode));
        row(list[0], 0).findViewById(R.id.tv_qrcode_coupon).performClick();
        // The poll also checks for the title view, so a dialog shown earlier cannot satisfy it.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_qrcode_title) != null);
        View qr = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("预售券核销码", text(qr, R.id.tv_qrcode_title));
        assertEquals("直订外滩臻选酒店", text(qr, R.id.tv_name));

        // The detail page is routed with the order's orderSn, which is the order number of the pay
        // page.
        ARouter.getInstance().build("/coupon/PreSaleCouponDetail").withString("orderSn", pay.orderNo).navigation();
        MyPreSaleCouponDetailActivity detail = Robolectric.buildActivity(MyPreSaleCouponDetailActivity.class, next()).setup().get();
        // The detail page uses the full-width ￥, while the pay page uses ¥. The unpaid order shows
        // 待支付 and offers 立即支付.
        ServerRule.idleUntil(() -> "立即支付".equals(text(detail.getWindow().getDecorView(), R.id.tvPhone)));
        assertEquals("￥199", text(detail.getWindow().getDecorView(), R.id.tvVipPrice));
        assertEquals("待支付", text(detail.getWindow().getDecorView(), R.id.tvPayStatus));
    }

    @Test
    public void theCountStopsAtOneAndABlankPhoneOrdersNothing() {
        api.login("13800000001");
        PresaleActivity pay = buy(1);
        // At a count of one, tv_add refuses with a toast and leaves the count at 1.
        pay.findViewById(R.id.tv_add).performClick();
        assertEquals("最少购买一件", toast());
        assertEquals("1", text(pay.getWindow().getDecorView(), R.id.tv_number));

        ((EditText) pay.findViewById(R.id.ed_phone)).setText(" ");
        pay.findViewById(R.id.tv_sure_pay).performClick();
        assertEquals("请填写手机号码", toast());
        // Idling 200 ms gives any request a late start, so an empty presaleOrders proves nothing
        // was ordered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(api.store().collection("presaleOrders").isEmpty());
    }

    /** The pay page as the voucher page opens it, for num of the first SKU, once priced. */
    private static PresaleActivity buy(int num) {
        // The SKU is fixed at S2101 and only the count varies.
        ARouter.getInstance().build("/main/PrasaleInfo").withString("goodsId", "V2001").withInt("num", num)
                .withString("skuId", "S2101").navigation();
        PresaleActivity pay = Robolectric.buildActivity(PresaleActivity.class, next()).setup().get();
        // The poll waits for "¥" plus 199 times num; for example, num 1 gives "¥199" and num 2
        // gives "¥398".
        ServerRule.idleUntil(() -> ("¥" + 199 * num).equals(text(pay.getWindow().getDecorView(), R.id.tv_paymoney)));
        return pay;
    }

    private static Intent next() {
        // Each call removes the intent it returns from the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing view gives null instead of throwing, so polling lambdas can run before the
        // view is inflated.
        return view == null ? null : view.getText().toString();
    }

    /** The text of the latest toast, also when it is shown as a view of its own (blankj's). */
    private static String toast() {
        // The looper runs first so that toasts already posted are shown before being read.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // This is reached when the shadow has no text, and reads the message view inside the
        // toast's own view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
