/*
 * Two paths to a member goods order: the full one that stores an unpaid order, and two that end
 * without one. login seeds a default address with a chosen province id. The detail screen is
 * opened through ARouter as the goods list does, a second SKU is chosen in the dialog, and the
 * order screen is built from the started intent. openOrder builds the order screen directly, with
 * no address seeded. next takes each started intent in turn.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.GoodsCreateOrderActivity;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.GoodsInfo;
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

import java.math.BigDecimal;

import standin.ServerRule;

/** Job 26: a member goods item, a SKU and the member's address make an unpaid goods order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theChosenSkuIsOrderedUnpaidAtItsPriceToTheMembersAddress() {
        // Province 1 is a region the order is accepted for.
        login(1);
        // as the VIP tab's goods list opens an item
        ARouter.getInstance().build("/vip/goodsDetail").withString("id", "VG2").withString("product_id", "P2")
                .withString("sku_id", "S2").withString("card_id", "4").withInt("fromType", 3).greenChannel().navigation();
        // The green-channel navigation skips ARouter's interceptors, so the intent is the detail
        // screen's.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        ServerRule.idleUntil(() -> text(detail, R.id.tv_goods_name).equals("酒店双人早餐券"));
        // The address line joins province, city, zone and street: 北京市 + 北京市 + 朝阳区 + 朝阳路1号.
        assertEquals("北京市北京市朝阳区朝阳路1号", text(detail, R.id.tv_freight_price));

        detail.findViewById(R.id.tv_product).performClick();
        // The SKU dialog shows only after a reply, so the test waits until it is showing.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sku = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) sku.findViewById(R.id.flexBoxLayout)).getChildAt(1)).getChildAt(0).performClick();
        // Picking the second SKU shows its price, 69.00.
        assertEquals("69.00元", ((TextView) sku.findViewById(R.id.tv_market_price)).getText().toString());
        sku.findViewById(R.id.tv_buyt).performClick();

        GoodsCreateOrderActivity order = Robolectric.buildActivity(GoodsCreateOrderActivity.class, next()).setup().get();
        ServerRule.idleUntil(() -> text(order, R.id.tv_open_vip).equals("提交订单") && text(order, R.id.tvText).length() > 0);
        // The order screen shows the name of the SKU chosen in the dialog.
        assertEquals("双份", text(order, R.id.tv_goods_specifications));
        order.findViewById(R.id.tv_open_vip).performClick();
        ServerRule.idleUntil(() -> !api.store().collection("vipGoodsOrders").isEmpty());

        JSONObject stored = api.store().collection("vipGoodsOrders").getJSONObject(0);
        // S2B, not the S2 in the route, shows that the dialog's choice is what gets ordered.
        assertEquals("S2B", stored.getString("skuId"));
        assertEquals("69.00", stored.getString("price"));
        // 701 is the seeded address's id.
        assertEquals("701", stored.getString("addressId"));
        assertEquals("unpaid", stored.getString("payStatus"));
    }

    @Test
    public void withoutAnAddressOrToARegionNotServedNoOrderIsMade() {
        api.login("13800000001");
        // No address is seeded on this path.
        GoodsCreateOrderActivity noAddress = openOrder();
        noAddress.findViewById(R.id.tv_open_vip).performClick();
        // Runs the main looper so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This toast's text is read from its view's message field rather than through
        // getTextOfLatestToast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请选择收货地址", toast.getText().toString());

        // Logs in again and seeds an address in province 4, a region this goods is not sold to.
        login(4);
        ARouter.getInstance().build("/vip/goodsDetail").withString("id", "VG2").withString("product_id", "P2")
                .withString("sku_id", "S2").withString("card_id", "4").withInt("fromType", 3).greenChannel().navigation();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        ServerRule.idleUntil(() -> text(detail, R.id.tv_goods_name).equals("酒店双人早餐券"));
        detail.findViewById(R.id.tv_product).performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The default SKU is bought without picking another.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buyt).performClick();
        GoodsCreateOrderActivity far = Robolectric.buildActivity(GoodsCreateOrderActivity.class, next()).setup().get();
        ServerRule.idleUntil(() -> text(far, R.id.tv_open_vip).equals("已售罄"));
        // The sold-out button can't be tapped, so no order can be made.
        assertFalse(far.findViewById(R.id.tv_open_vip).isClickable());
        assertTrue(api.store().collection("vipGoodsOrders").isEmpty());
    }

    /**
     * The province id goes under the key "proviceId", spelled as the store's records spell it.
     */
    private void login(int provinceId) {
        api.login("13800000001");
        api.store().collection("addresses").add(new JSONObject().fluentPut("addressId", 701).fluentPut("memberId", "10001")
                .fluentPut("receiverName", "张三").fluentPut("mobile", "13800000001").fluentPut("proviceId", provinceId)
                .fluentPut("proviceName", "北京市").fluentPut("cityId", 110100).fluentPut("cityName", "北京市")
                .fluentPut("zoneName", "朝阳区").fluentPut("address", "朝阳路1号").fluentPut("isDefault", 1));
    }

    private static GoodsCreateOrderActivity openOrder() {
        // Goods at 39.00, with freight 6 passed as a separate extra.
        GoodsInfo goods = new GoodsInfo();
        goods.setGoodsName("酒店双人早餐券");
        goods.setNumbers("1");
        goods.setPrice(new BigDecimal("39.00"));
        goods.setProductId("P2");
        goods.setSkuId("S2");
        goods.setCard_id("4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCreateOrderActivity.class)
                .putExtra("goodsInfo", goods).putExtra("freight", "6").putExtra("productId", "P2").putExtra("skuId", "S2");
        return Robolectric.buildActivity(GoodsCreateOrderActivity.class, intent).setup().get();
    }

    private static Intent next() {
        // Removes the intent it returns, so each call yields the next started screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
