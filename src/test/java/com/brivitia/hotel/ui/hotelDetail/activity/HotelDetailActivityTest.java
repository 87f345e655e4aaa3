/*
 * Opens HotelDetailActivity for seeded hotels through its static openHotelDetail and checks rooms
 * and plans, ordering a plan for given dates, folding, coupons, the favourite toggle, sharing,
 * feedback from HotelDetailFacilitiesActivity, and the member-card tab leading to
 * InterestsDescriptionActivity. open starts the page, builds it from the application's started
 * intent and waits until the rooms adapter has data. onScreen scrolls a laid-out row into the
 * window and fails unless some of it is visible; the fixed screen size from @Config gives that
 * check real bounds. Each test logs in first and reads back what the ServerRule store kept.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.R;
import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import standin.ServerRule;

/** Job 15: a seeded hotel's detail (/hotel/hotelDetail) with its rooms, rates, coupons, favourite, sharing, facilities feedback and member cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HotelDetailActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void detailShowsTheRoomsAndMemberRatesAndBuyingAPlanOpensTheOrderPageForTheDates() {
        api.login("13800000001");
        // The dates are one and three days after today, so they are always in the future; the
        // started order intent must carry them unchanged.
        String in = LocalDate.now().plusDays(1).toString();
        String out = LocalDate.now().plusDays(3).toString();
        HotelDetailActivity screen = open("H1001", in, out);
        RecyclerView rooms = screen.findViewById(R.id.rv_hotel);
        assertEquals("直订外滩臻选酒店", ((TextView) screen.findViewById(R.id.tv_hotel_name)).getText().toString());
        // H1001 has two rooms in the adapter.
        assertEquals(2, rooms.getAdapter().getItemCount());
        // the page lays its first room out on the screen; the user scrolls to the plan and taps 预订
        View room = onScreen(rooms, 0);
        assertEquals("江景大床房", ((TextView) room.findViewById(R.id.tv_name_room)).getText().toString());
        // Plan 1 in the first room's inner list is the one with breakfast, price 668 and 3 rooms
        // left.
        View plan = onScreen(room.findViewById(R.id.rv_more_hotel), 1);
        assertEquals("含双早", ((TextView) plan.findViewById(R.id.tv_room_des)).getText().toString());
        assertEquals("668", ((TextView) plan.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("仅剩3间", ((TextView) plan.findViewById(R.id.tv_left_num)).getText().toString());

        // ll_to_buy starts the order page asynchronously, so the test idles until an intent
        // appears.
        plan.findViewById(R.id.ll_to_buy).performClick();
        Intent[] order = new Intent[1];
        ServerRule.idleUntil(() -> (order[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.JallaVan.zhiding365.ui.neworder.activity.HotelOrderActivity", order[0].getComponent().getClassName());
        // ratePlanId 112 identifies the tapped plan, sent with the dates given to open.
        assertEquals("112", order[0].getStringExtra("ratePlanId"));
        assertEquals(in, order[0].getStringExtra("arrivalDate"));
        assertEquals(out, order[0].getStringExtra("departureDate"));
    }

    @Test
    public void oneTapOnTheArrowOfAFoldedRoomShowsItsPlans() {
        api.login("13800000001");
        HotelDetailActivity screen = open("H1001", null, null);
        View room = onScreen(screen.findViewById(R.id.rv_hotel), 1);
        assertEquals("城景双床房", ((TextView) room.findViewById(R.id.tv_name_room)).getText().toString());
        View plans = room.findViewById(R.id.rv_more_hotel);
        // The second room starts folded with its plans GONE; a single tap on iv_up makes them
        // VISIBLE.
        assertEquals(View.GONE, plans.getVisibility());
        room.findViewById(R.id.iv_up).performClick();
        assertEquals(View.VISIBLE, plans.getVisibility());
    }

    @Test
    public void aReceivedCouponAndTheFavouriteAreKeptForTheUser() {
        api.login("13800000001");
        HotelDetailActivity screen = open("H1001", null, null);
        ViewGroup coupons = screen.findViewById(R.id.ll_coupon);
        // The coupon views are added after loading; two are expected.
        ServerRule.idleUntil(() -> coupons.getChildCount() == 2);
        coupons.getChildAt(0).performClick();
        // A received coupon's tv_receive shows its three characters on separate lines, and the
        // store then holds one user coupon.
        ServerRule.idleUntil(() -> "已\n领\n取".equals(((TextView) coupons.getChildAt(0).findViewById(R.id.tv_receive)).getText().toString()));
        assertEquals(1, api.store().collection("hotelUserCoupons").size());

        // cb_collection toggles: the first tap stores a hotelCollects record with the hotel id,
        // the second removes it, each confirmed by its toast.
        screen.findViewById(R.id.cb_collection).performClick();
        ServerRule.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("H1001", api.store().collection("hotelCollects").getJSONObject(0).getString("hotelId"));
        screen.findViewById(R.id.cb_collection).performClick();
        ServerRule.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api.store().collection("hotelCollects").size());
    }

    @Test
    public void sharingTheHotelCopiesItsLinkAndShowsItsPoster() {
        api.login("13800000001");
        HotelDetailActivity screen = open("H1001", null, null);
        screen.findViewById(R.id.tv_share).performClick();
        // Copying the link goes through tv_share_url in the share dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy happens asynchronously; idles until the clipboard holds a clip.
        ServerRule.idleUntil(clipboard::hasPrimaryClip);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link must name the hotel and the member's invite code ZD10001, and it is the
        // assertion's message on failure.
        assertTrue(link, link.contains("hotelId=H1001") && link.contains("inviteCode=ZD10001"));

        screen.findViewById(R.id.tv_share).performClick();
        // A second share dialog opens the poster, which shows as a PosterFullScreenDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_poster).performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PosterFullScreenDialog);
    }

    @Test
    public void feedbackOnTheFacilitiesPageIsStoredWithTheHotel() {
        api.login("13800000001");
        HotelDetailActivity screen = open("H1001", null, null);
        screen.findViewById(R.id.tv_go_facilities).performClick();
        // The facilities page is started from the detail activity, so its intent comes from that
        // activity's shadow.
        HotelDetailFacilitiesActivity facilities = Robolectric.buildActivity(HotelDetailFacilitiesActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> "直订外滩臻选酒店".equals(((TextView) facilities.findViewById(R.id.tv_hotel_name)).getText().toString()));
        // the title bar's actions: favourite, feedback, share
        ReflectionHelpers.<TitleBar>getField(facilities, "mTitleBar").getChildView(1).performClick();
        // tv_second_error picks a reason and tv_ok submits it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second_error).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ServerRule.idleUntil(() -> api.store().collection("hotelFeedbacks").size() == 1);
        JSONObject feedback = api.store().collection("hotelFeedbacks").getJSONObject(0);
        assertEquals("H1001", feedback.getString("hotelId"));
        // The stored content is the chosen reason's text, kept with type 1 and the hotel id.
        assertEquals("酒店已停业", feedback.getString("content"));
        assertEquals(1, feedback.getIntValue("type"));
    }

    @Test
    public void theMemberCardTabShowsTheCardsTheHotelSellsAndTheirRights() {
        api.login("13800000001");
        // H2001 is opened without open, which would wait for room data; this test waits for the
        // tabs instead.
        HotelDetailActivity.openHotelDetail("H2001", null, null, "", "", 1);
        HotelDetailActivity screen = Robolectric.buildActivity(HotelDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Four tabs are expected once the page loads; tab 1 is the member-card tab.
        ServerRule.idleUntil(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(1).view.performClick();
        ViewGroup cards = screen.findViewById(R.id.fl_hotel_list);
        ServerRule.idleUntil(() -> cards.getChildCount() == 1);
        assertEquals("王府井尊享卡", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_card_name)).getText().toString());
        // The bottom bar shows the card's price and the tab's subtitle shows the largest saving.
        assertEquals("¥199", ((TextView) screen.findViewById(R.id.tv_bottom_left)).getText().toString());
        assertEquals("最高省¥200", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_sub_title)).getText().toString());
        RecyclerView coupons = cards.getChildAt(0).findViewById(R.id.rv_coupon);
        // ServerRule.row lays out the card's coupon list so its first row can be read.
        assertEquals("¥100", ((TextView) ServerRule.row(coupons, 0).findViewById(R.id.tv_coupon_name)).getText().toString());

        // tv_interests_info opens the rights page, which loads asynchronously and then shows the
        // validity text.
        cards.getChildAt(0).findViewById(R.id.tv_interests_info).performClick();
        InterestsDescriptionActivity rights = Robolectric.buildActivity(InterestsDescriptionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> "自购买之日起365天内有效".equals(((TextView) rights.findViewById(R.id.mTvEffective)).getText().toString()));
    }

    /** The row of a list as the screen lays it out, scrolled into the window as a user scrolls to it. */
    private static View onScreen(View list, int position) {
        // Idling first lets pending layout and adapter work finish before the holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        // requestRectangleOnScreen with immediate true asks each scrolling parent to bring the
        // whole row into view at once, as scrolling to it would.
        holder.itemView.requestRectangleOnScreen(new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()), true);
        // Idling again lets the scroll and the relayout it causes finish.
        shadowOf(Looper.getMainLooper()).idle();
        // getGlobalVisibleRect returns false when no part of the row lies within the window.
        assertTrue("row " + position + " not on screen", holder.itemView.getGlobalVisibleRect(new Rect()));
        return holder.itemView;
    }

    private static HotelDetailActivity open(String hotelId, String in, String out) {
        // The started intent is read from the application's shadow below.
        HotelDetailActivity.openHotelDetail(hotelId, in, out, "", "", 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        HotelDetailActivity screen = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        RecyclerView[] rooms = new RecyclerView[1];
        // A one-element array lets the lambda keep rv_hotel; the page counts as loaded once its
        // BaseQuickAdapter holds room data.
        ServerRule.idleUntil(() -> (rooms[0] = screen.findViewById(R.id.rv_hotel)) != null
                && !((BaseQuickAdapter<?, ?>) rooms[0].getAdapter()).getData().isEmpty());
        return screen;
    }
}
