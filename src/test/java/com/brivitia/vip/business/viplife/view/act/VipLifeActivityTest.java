/*
 * Opens the member life shop by its ARouter path, waits for its four goods, then checks sorting by
 * price and filtering by category. A second test follows one goods from its detail page through
 * the confirm page and the cashier dialog to the order stored by the ServerRule's server. Each
 * next screen is built from the intent the previous one started, since Robolectric does not launch
 * activities itself. names() reads the adapter's data, so it sees the order without a layout,
 * while row() lays the list out so that a tapped row has a view.
 */
package com.brivitia.vip.business.viplife.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.ui.vip.business.goods.HotelGoodsDetailActivity;
import com.JallaVan.zhiding365.ui.neworder.activity.HotelOrderConfirmActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.GoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import standin.ServerRule;

/** Job 26: the life shop lists member goods by category and sorts them by price; a goods is ordered to an address. */
@RunWith(RobolectricTestRunner.class)
public class VipLifeActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void goodsAreSortedByPriceAndFilteredByCategory() {
        api.login("13800000001");
        VipLifeActivity shop = shop();
        RecyclerView goods = shop.findViewById(R.id.rv_goods);

        // Sort tab 2 orders the goods by price, which puts the car-service package first and the
        // afternoon tea set third; the wait is on the first name because the list reloads from the
        // server.
        row(shop.findViewById(R.id.rv_tab_sort), 2).performClick();
        ServerRule.idleUntil(() -> "汽车保养套餐".equals(names(goods).get(0)));
        assertEquals("下午茶套餐", names(goods).get(2));

        // Category tab 1 narrows the list to that category's two goods, in the order asserted
        // below.
        row(shop.findViewById(R.id.rv_tab_layout), 1).performClick();
        ServerRule.idleUntil(() -> names(goods).size() == 2);
        assertEquals("酒店自助晚餐双人券", names(goods).get(0));
        assertEquals("下午茶套餐", names(goods).get(1));
    }

    @Test
    public void aGoodsOpensItsDetailAndIsOrderedAtItsCouponPriceToTheAddress() {
        api.login("13800000001");
        // A default address (isDefault 1) for member 10001 is stored before the shop opens, so the
        // detail page shows it as the delivery address and the order refers to its id 702.
        api.store().collection("addresses").add(new JSONObject().fluentPut("addressId", 702).fluentPut("memberId", "10001")
                .fluentPut("receiverName", "张三").fluentPut("mobile", "13800000001").fluentPut("proviceId", 11)
                .fluentPut("proviceName", "浙江").fluentPut("cityName", "杭州").fluentPut("zoneName", "西湖区")
                .fluentPut("address", "文三路1号").fluentPut("isDefault", 1));
        VipLifeActivity shop = shop();
        row(shop.findViewById(R.id.rv_goods), 0).performClick();

        // The tapped row starts the detail screen through the application, so its intent is read
        // from the application's shadow and the screen is built here.
        HotelGoodsDetailActivity detail = Robolectric.buildActivity(HotelGoodsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(com.JallaVan.zhiding365.R.id.tv_goods_name);
        ServerRule.idleUntil(() -> "酒店自助晚餐双人券".equals(name.getText().toString()));
        assertEquals("浙江杭州西湖区文三路1号", ((TextView) detail.findViewById(com.JallaVan.zhiding365.R.id.tv_freight_price)).getText().toString());
        // The open-VIP button opens a dialog whose buy entry starts the confirm screen from the
        // detail activity itself, which is why the next intent is read from shadowOf(detail).
        detail.findViewById(com.JallaVan.zhiding365.R.id.tv_open_vip).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.JallaVan.zhiding365.R.id.tv_buyt).performClick();

        HotelOrderConfirmActivity confirm = Robolectric.buildActivity(HotelOrderConfirmActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView total = confirm.findViewById(com.JallaVan.zhiding365.R.id.tv_all_price);
        // One item at the coupon price of 268 gives this total; waiting on the text lets the price
        // answer arrive first.
        ServerRule.idleUntil(() -> total.getText().toString().equals("共1件，合计¥268"));
        confirm.findViewById(com.JallaVan.zhiding365.R.id.tv_submit).performClick();
        Dialog cashier = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) cashier.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The order reaches the store only after the main looper runs the request, so the test
        // idles until a goodsOrders record for goods 301 exists.
        ServerRule.idleUntil(() -> api.store().find("goodsOrders", "goodsId", "301") != null);

        JSONObject order = api.store().find("goodsOrders", "goodsId", "301");
        // The stored amount is the coupon price of 268 as a string, and payStatus 1 follows the
        // cashier tap.
        assertEquals("268", order.getString("orderAmount"));
        assertEquals(702, order.getIntValue("addressId"));
        assertEquals(1, order.getIntValue("payStatus"));
    }

    private static VipLifeActivity shop() {
        // Navigating the route starts the shop through the application; the test then builds the
        // activity from that recorded intent.
        ARouter.getInstance().build("/zhiDingVip/vipLifeShop").navigation();
        VipLifeActivity shop = Robolectric.buildActivity(VipLifeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.rv_goods);
        // The adapter may be set only after the first answer, so it is checked for null before the
        // count of four.
        ServerRule.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 4);
        return shop;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<GoodsList> data = ((BaseQuickAdapter<GoodsList, ?>) list.getAdapter()).getData();
        return data.stream().map(GoodsList::getName).collect(java.util.stream.Collectors.toList());
    }

    private static View row(RecyclerView list, int position) {
        // The same forced layout as in the other tests, at 1080 by 2000 pixels, enough for the
        // four goods rows and the tab rows tapped here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
