package com.brivitia.hotel.ui.hotelDetail.activity;

import static standin.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitia.hotel.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.ServerRule;

/** Job 15: a seeded hotel's detail (/hotel/hotelDetail) with its rooms, rates, coupons and favourite. */
@RunWith(RobolectricTestRunner.class)
public class HotelDetailActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void detailShowsTheRoomsAndMemberRatesAndBuyingAPlanOpensTheOrderPageForTheDates() {
        api.login("13800000001");
        String in = LocalDate.now().plusDays(1).toString();
        String out = LocalDate.now().plusDays(3).toString();
        HotelDetailActivity screen = open("H1001", in, out);
        RecyclerView rooms = screen.findViewById(R.id.rv_hotel);
        assertEquals("直订外滩臻选酒店", ((TextView) screen.findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals(2, rooms.getAdapter().getItemCount());
        View room = row(rooms, 0);
        assertEquals("江景大床房", ((TextView) room.findViewById(R.id.tv_name_room)).getText().toString());
        View plan = row(room.findViewById(R.id.rv_more_hotel), 1);
        assertEquals("含双早", ((TextView) plan.findViewById(R.id.tv_room_des)).getText().toString());
        assertEquals("668", ((TextView) plan.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("仅剩3间", ((TextView) plan.findViewById(R.id.tv_left_num)).getText().toString());

        plan.findViewById(R.id.ll_to_buy).performClick();
        Intent[] order = new Intent[1];
        ServerRule.idleUntil(() -> (order[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.JallaVan.zhiding365.ui.neworder.activity.HotelOrderActivity", order[0].getComponent().getClassName());
        assertEquals("112", order[0].getStringExtra("ratePlanId"));
        assertEquals(in, order[0].getStringExtra("arrivalDate"));
        assertEquals(out, order[0].getStringExtra("departureDate"));
    }

    @Test
    public void aReceivedCouponAndTheFavouriteAreKeptForTheUser() {
        api.login("13800000001");
        HotelDetailActivity screen = open("H1001", null, null);
        ViewGroup coupons = screen.findViewById(R.id.ll_coupon);
        ServerRule.idleUntil(() -> coupons.getChildCount() == 2);
        coupons.getChildAt(0).performClick();
        ServerRule.idleUntil(() -> "已\n领\n取".equals(((TextView) coupons.getChildAt(0).findViewById(R.id.tv_receive)).getText().toString()));
        assertEquals(1, api.store().collection("hotelUserCoupons").size());

        screen.findViewById(R.id.cb_collection).performClick();
        ServerRule.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("H1001", api.store().collection("hotelCollects").getJSONObject(0).getString("hotelId"));
        screen.findViewById(R.id.cb_collection).performClick();
        ServerRule.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api.store().collection("hotelCollects").size());
    }

    private static HotelDetailActivity open(String hotelId, String in, String out) {
        HotelDetailActivity.openHotelDetail(hotelId, in, out, "", "", 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        HotelDetailActivity screen = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        RecyclerView[] rooms = new RecyclerView[1];
        ServerRule.idleUntil(() -> (rooms[0] = screen.findViewById(R.id.rv_hotel)) != null
                && !((BaseQuickAdapter<?, ?>) rooms[0].getAdapter()).getData().isEmpty());
        return screen;
    }
}
