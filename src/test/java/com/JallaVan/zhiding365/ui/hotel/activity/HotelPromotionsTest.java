/*
 * Opens the hotel channel home and the ranking, theme, concept, daily update, special price and
 * coupon mall screens. Most are reached through ARouter routes whose started intent next() takes
 * from the application's queue, and the rest are built directly. Each test sets any city or
 * location in SPUtils first, then polls with ServerRule.idleUntil until a list holds the expected
 * items. data reads a BaseQuickAdapter's items, and hotelIds turns them into the printed list of
 * their hotelId fields, so orders are compared as strings such as [H2001, H2002].
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.CouponMallActivity;
import com.JallaVan.zhiding365.active.DailyUpdateActivity;
import com.JallaVan.zhiding365.active.SpecialPriceActivity;
import com.JallaVan.zhiding365.active.bean.CouponMallBean;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;
import com.JallaVan.zhiding365.ui.homehotel.activity.ThemeActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.ServerRule;

/** Job 13, the hotel channel home, and job 14, the ranking, theme, concept and offer lists and the coupon mall. */
@RunWith(RobolectricTestRunner.class)
public class HotelPromotionsTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void channelHomeTakesItsHotelTypesFromTheServerAndOpensTheListOfAType() {
        // The city is stored before navigation, so it is in place when the screen starts.
        SPUtils.setCityName("北京");
        ARouter.getInstance().build("/main/homeHotel").navigation();
        // Built from the intent the route started, so the route's extras arrive as they would in
        // the app.
        HomeHotelActivity home = Robolectric.buildActivity(HomeHotelActivity.class, next()).setup().get();
        // the types arrive with the banners; the page reads them on a tap
        ServerRule.idleUntil(() -> org.robolectric.util.ReflectionHelpers.getField(home, "hotelType") != null);
        // The luxury entry must start the list with starRate 5.
        home.findViewById(R.id.iv_luxury).performClick();
        Intent list = next();
        // A missing extra yields the default 0 and fails.
        assertEquals(5, list.getIntExtra("starRate", 0));
        HotelListActivity hotels = Robolectric.buildActivity(HotelListActivity.class, list).setup().get();
        // Only one hotel is expected for this city and star rate.
        ServerRule.idleUntil(() -> data(hotels.findViewById(R.id.recyclerView)).size() == 1);
        assertEquals("直订王府井酒店", ((HotelBean.ListBean) data(hotels.findViewById(R.id.recyclerView)).get(0)).getHotelName());
        // the city's travel note, and its detail page
        assertEquals("部分区域入住需出示健康码", ((TextView) hotels.findViewById(R.id.mTvPrompt)).getText().toString());
        // Opens the travel note's detail page from the list.
        hotels.findViewById(R.id.llInfoDetails).performClick();
        HotelListPromptActivity prompt = Robolectric.buildActivity(HotelListPromptActivity.class, next()).setup().get();
        // Waits for the detail text, which is filled in after the screen's own load.
        ServerRule.idleUntil(() -> "朝阳区".equals(((TextView) prompt.findViewById(R.id.mTvDetail)).getText().toString()));
    }

    @Test
    public void rankingThemeAndConceptPagesListTheirHotels() {
        // The location is set before the ranking opens.
        SPUtils.setLat("39.91");
        SPUtils.setLon("116.41");
        // The hotelId extra H2001 is the one listed first before re-sorting.
        ARouter.getInstance().build("/appHome/HotelRankActivity").withString("hotelId", "H2001").navigation();
        HotelRankingActivity ranking = Robolectric.buildActivity(HotelRankingActivity.class, next()).setup().get();
        ServerRule.idleUntil(() -> hotelIds(ranking, R.id.recyclers).equals("[H2001, H2002]"));
        // The third tab reverses the order of the two hotels, from H2001 first to H2002 first.
        ranking.findViewById(R.id.tvthree).performClick();
        ServerRule.idleUntil(() -> hotelIds(ranking, R.id.recyclers).equals("[H2002, H2001]"));

        ARouter.getInstance().build("/main/theme").navigation();
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, next()).setup().get();
        // Theme and concept list the same three hotels, but in a different order.
        ServerRule.idleUntil(() -> hotelIds(theme, R.id.rv_view).equals("[H1001, H2001, H3001]"));

        ARouter.getInstance().build("/main/ConceptTopActivity").navigation();
        ConceptTopActivity concept = Robolectric.buildActivity(ConceptTopActivity.class, next()).setup().get();
        ServerRule.idleUntil(() -> hotelIds(concept, R.id.rv_list).equals("[H3001, H1001, H2001]"));
    }

    @Test
    public void dailyUpdateAndSpecialPriceListTheCityOffers() {
        SPUtils.setCityName("北京");
        // Built without an intent, so the screen has only the stored city to go on.
        DailyUpdateActivity daily = Robolectric.buildActivity(DailyUpdateActivity.class).setup().get();
        // Only the first two ids are checked, and the rest of the list may be anything.
        ServerRule.idleUntil(() -> hotelIds(daily, R.id.rv_content).startsWith("[H1118, H1117"));
        SpecialPriceActivity special = Robolectric.buildActivity(SpecialPriceActivity.class).setup().get();
        ServerRule.idleUntil(() -> hotelIds(special, R.id.rv_content).equals("[H2001, H2002]"));
    }

    @Test
    public void couponMallListsTheVouchersOfTheCityPickedFromTheCitiesThatSellThem() {
        // nothing in the app starts it; it stands in the manifest, so it opens as declared
        CouponMallActivity mall = Robolectric.buildActivity(CouponMallActivity.class).setup().get();
        // The vouchers are read from this list both before and after the city changes.
        RecyclerView list = mall.findViewById(R.id.rv_content);
        // The supplier re-reads the adapter on each call, so every poll sees the current data.
        java.util.function.Supplier<String> goods = () -> data(list).stream()
                .map(b -> ((CouponMallBean.DataBean.ListBean) b).getGoodsId()).collect(java.util.stream.Collectors.toList()).toString();
        ServerRule.idleUntil(() -> goods.get().equals("[V2001]"));
        mall.findViewById(R.id.tv_choose_location).performClick();
        // Waits until the city dialog is actually showing, not merely created.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.mRv);
        // The cities list in data order, so index 1 below picks the second one.
        assertEquals("[上海, 北京]", data(cities).stream().map(c -> ((DailyCity) c).getName()).collect(java.util.stream.Collectors.toList()).toString());
        // Waits for two laid-out children, so getChildAt(1) is a bound row.
        ServerRule.idleUntil(() -> cities.getChildCount() == 2);
        cities.getChildAt(1).performClick();
        ServerRule.idleUntil(() -> goods.get().equals("[V2002]"));
        // The chosen city must also replace the location label.
        assertEquals("北京", ((TextView) mall.findViewById(R.id.tv_choose_location)).getText().toString());
    }

    /**
     * No null check, so a missing start fails later with a NullPointerException.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
     */
    private static List<?> data(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /**
     * Returns an empty string while the adapter is unset, so waits keep polling instead of
     * throwing. Serialising to JSON and back lets any bean type with a hotelId property be read,
     * and items without one show as null.
     */
    private static String hotelIds(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        if (view.getAdapter() == null) {
            return "";
        }
        return JSON.parseArray(JSON.toJSONString(data(view))).stream()
                .map(o -> ((com.alibaba.fastjson.JSONObject) o).getString("hotelId")).collect(java.util.stream.Collectors.toList()).toString();
    }
}
