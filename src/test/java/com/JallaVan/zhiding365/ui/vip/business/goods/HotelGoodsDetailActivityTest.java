/*
 * Drives a hotel shop item from its detail page through the SKU dialog and the order confirm page
 * to a stored goods order, and the ServerRule's store supplies the login and addresses and keeps
 * the orders that are read back. The helpers chain: openWithAddress seeds an address and then
 * calls open, which routes to the page and waits for the goods to load. chooseSku opens the SKU
 * dialog and taps one option, and text reads a TextView under a given root. The address must be
 * stored before open runs, and the dialog exists only after tv_product is tapped.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.neworder.activity.HotelOrderConfirmActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerRule;

/** Job 22: a hotel's shop goods bought to the user's address; the order is stored unpaid. */
@RunWith(RobolectricTestRunner.class)
public class HotelGoodsDetailActivityTest {

    /**
     * JUnit rule giving each test its own server, with a store whose collections the tests seed
     * and query.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void twoOfASkuAreConfirmedWithFreightAndOrderedToTheDefaultAddress() {
        // The address seeded with isDefault 1 is what the page shows in tv_freight_price without
        // any picking, as province, city, zone and street joined with no separators.
        HotelGoodsDetailActivity detail = openWithAddress();
        assertEquals("上海上海市黄浦区南京东路1号", text(detail.getWindow().getDecorView(), R.id.tv_freight_price));

        Dialog sku = chooseSku(detail, 1);
        // Despite its name, iv_reduce raises the count here: one tap gives the num of 2 the stored
        // order is checked for below.
        sku.findViewById(R.id.iv_reduce).performClick();
        sku.findViewById(R.id.tv_buyt).performClick();
        // With a count of 2 and freight ¥0 on the confirm page, the total reads 276, the same
        // orderAmount the server stores.
        assertEquals("总计：¥276", text(detail.getWindow().getDecorView(), R.id.tv_total_price));

        // The buy tap starts the confirm page from the detail activity, so its intent is taken
        // from that activity's shadow and built by hand.
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        HotelOrderConfirmActivity confirm = Robolectric.buildActivity(HotelOrderConfirmActivity.class, confirmIntent).setup().get();
        View page = confirm.getWindow().getDecorView();
        assertEquals("酒店定制香薰礼盒   ×2", text(page, R.id.tv_goods_name));
        assertEquals("¥0", text(page, R.id.tv_all_yun_free));
        assertEquals("共2件，合计¥276", text(page, R.id.tv_all_price));
        confirm.findViewById(R.id.tv_submit).performClick();
        // The pay choices are the children of the first view inside the latest dialog's content;
        // child 0 is the option this test pays with.
        ViewGroup cashier = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        cashier.getChildAt(0).performClick();
        // The order is written asynchronously, so the test idles until the store holds a
        // goodsOrders record for P3001.
        ServerRule.idleUntil(() -> api.store().find("goodsOrders", "goodsId", "P3001") != null);

        JSONObject order = api.store().find("goodsOrders", "goodsId", "P3001");
        assertEquals("32", order.getString("skuId"));
        assertEquals(2, order.getIntValue("num"));
        assertEquals("276", order.getString("orderAmount"));
        // 77 is the id openWithAddress gave the seeded address, so the default address went into
        // the order.
        assertEquals(77, order.getIntValue("addressId"));
        assertEquals(1, order.getIntValue("payStatus"));
    }

    @Test
    public void aPaymentTheServerRefusesShowsItsReason() throws InterruptedException {
        HotelGoodsDetailActivity detail = openWithAddress();
        chooseSku(detail, 1).findViewById(R.id.tv_buyt).performClick();
        HotelOrderConfirmActivity confirm = Robolectric.buildActivity(HotelOrderConfirmActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Submitting opens the cashier dialog whose children are the pay choices.
        confirm.findViewById(R.id.tv_submit).performClick();
        ViewGroup cashier = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        cashier.getChildAt(1).performClick(); // 支付宝支付
        // the order is created; before the page asks to pay it, it is paid from elsewhere
        JSONObject order;
        // Polls the store for the new order every 20 ms for at most 500 tries, about ten seconds,
        // since it is written off the main thread.
        for (int i = 0; (order = api.store().find("goodsOrders", "goodsId", "P3001")) == null && i < 500; i++) {
            Thread.sleep(20);
        }
        // The record is changed between its creation and the page's pay request, and the test then
        // waits for the toast giving the server's reason.
        order.put("payStatus", 2);
        ServerRule.idleUntil(() -> "订单无需支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutAnAddressNothingGoesToTheConfirmPage() {
        api.login("13800000001");
        HotelGoodsDetailActivity detail = open();
        // Without a seeded address the page shows the address prompt where the address line would
        // be.
        assertEquals("请选择收货地址", text(detail.getWindow().getDecorView(), R.id.tv_freight_price));
        chooseSku(detail, 0).findViewById(R.id.tv_buyt).performClick();
        // The toast is posted to the main looper, so it is idled before reading.
        shadowOf(Looper.getMainLooper()).idle();
        // This toast carries its own view, so its text is read from the android.R.id.message
        // TextView inside it.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请选择收货地址", message.getText().toString());
        // No intent was started, so the confirm page is never reached without an address.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }

    @Test
    public void switchingToASkuWithLessStockCountsAgainUpToThatStock() {
        api.login("13800000001");
        HotelGoodsDetailActivity detail = open();
        Dialog sku = chooseSku(detail, 0); // 5 in stock
        // Six taps are one more than the 5 in stock, so the count stops at the stock instead of
        // following the taps.
        for (int i = 0; i < 6; i++) {
            sku.findViewById(R.id.iv_reduce).performClick();
        }
        assertEquals("5", text(sku.getWindow().getDecorView(), R.id.tv_number));
        ((ViewGroup) ((ViewGroup) sku.findViewById(R.id.flexBoxLayout)).getChildAt(1)).getChildAt(0).performClick(); // 3 in stock
        // Four taps again exceed the new SKU's stock of 3, and the count ends at 3.
        for (int i = 0; i < 4; i++) {
            sku.findViewById(R.id.iv_reduce).performClick();
        }
        assertEquals("3", text(sku.getWindow().getDecorView(), R.id.tv_number));
    }

    /** The detail page for a member with a default address. */
    private HotelGoodsDetailActivity openWithAddress() {
        api.login("13800000001");
        // memberId 10001 ties the address to the logged-in member; addressId 77 is checked in the
        // stored order.
        api.store().collection("addresses").add(new JSONObject().fluentPut("addressId", 77).fluentPut("memberId", "10001")
                .fluentPut("receiverName", "张三").fluentPut("mobile", "13900000001").fluentPut("isDefault", 1)
                .fluentPut("proviceId", 31).fluentPut("proviceName", "上海").fluentPut("cityId", 3101).fluentPut("cityName", "上海市")
                .fluentPut("zoneId", 310101).fluentPut("zoneName", "黄浦区").fluentPut("address", "南京东路1号"));
        return open();
    }

    /** The detail page as the hotel's goods tab opens it, once loaded. */
    private static HotelGoodsDetailActivity open() {
        // The page is opened through its ARouter path with the extras the goods tab passes:
        // fromType 3, goods P3001 and hotel P1001.
        ARouter.getInstance().build("/vip/hotelGoodsDetail").withInt("fromType", 3).withString("id", "P3001")
                .withString("hotelId", "P1001").navigation();
        // The routed start is read from the application's shadow; assertNotNull fails early if
        // routing started nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        HotelGoodsDetailActivity detail = Robolectric.buildActivity(HotelGoodsDetailActivity.class, intent).setup().get();
        // The goods load asynchronously; the page counts as ready once tv_goods_name shows the
        // goods name.
        ServerRule.idleUntil(() -> "酒店定制香薰礼盒".equals(text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        return detail;
    }

    private static Dialog chooseSku(HotelGoodsDetailActivity detail, int index) {
        // Tapping tv_product opens the SKU dialog, taken as the latest dialog; the option tapped
        // is the first child of the index-th entry in flexBoxLayout.
        detail.findViewById(R.id.tv_product).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) sku.findViewById(R.id.flexBoxLayout)).getChildAt(index)).getChildAt(0).performClick();
        return sku;
    }

    /**
     * Throws if the id is missing under root or is not a TextView, failing the test at that step.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
