/*
 * Covers the merchant application in two steps. On HotelApply a city is picked in a two-level
 * dialog and a keyword is typed to search hotels; then either a found hotel is tapped to claim it
 * or the next button is used for a new hotel. Either way HotelApplyInfo is started, and
 * submitWithTheSentCode fills the contact part with the SMS code the server stored. The resulting
 * hotelApplications record is then checked. A third test opens the info form directly to check the
 * empty-name toast and a wrong code.
 */
package com.JallaVan.zhiding365.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.ServerRule;

/** Job 39: the older merchant application: find my hotel in a city, claim it and apply. */
@RunWith(RobolectricTestRunner.class)
public class HotelApplyTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void findMyHotelInThePickedCityAndApplyForIt() {
        api.login("13800000001");
        HotelApply apply = Robolectric.buildActivity(HotelApply.class).setup().get();
        EditText keyword = apply.findViewById(R.id.search_keyword_et);
        // Typing before a city is picked only shows the toast; the empty received list confirms
        // that no search was sent.
        keyword.setText("西");
        assertEquals("请先选择省市区", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server().received.isEmpty());

        pickHangzhou(apply);
        // Setting the keyword text is enough to start the search; the test relies on this and
        // clicks no search button.
        keyword.setText("西湖");
        RecyclerView hotels = apply.findViewById(R.id.hotel_rv);
        ServerRule.idleUntil(() -> adapter(hotels).getData().size() == 1);
        row(hotels, 0).performClick();
        HotelApplyInfo info = open(apply);
        // A claimed hotel already has a name, so the new-hotel name input stays hidden.
        assertFalse(info.findViewById(R.id.hotel_name_et).isShown()); // claiming: no new-hotel inputs

        submitWithTheSentCode(info);
        // The claimed hotel's id is stored along with its name, the contact phone as userPhone,
        // and the logged-in member id as mid.
        JSONObject application = api.store().find("hotelApplications", "hotelId", "H3301001");
        assertEquals("西湖湖滨酒店", application.getString("hotelName"));
        assertEquals("13900000009", application.getString("userPhone"));
        assertEquals("10001", application.getString("mid"));
    }

    @Test
    public void aHotelNotInTheListIsAppliedForAsANewOne() {
        api.login("13800000001");
        HotelApply apply = Robolectric.buildActivity(HotelApply.class).setup().get();
        pickHangzhou(apply);
        ((EditText) apply.findViewById(R.id.search_keyword_et)).setText("湖畔民宿");
        // Waits until a search carrying this keyword has gone out, then idles 500 ms more so that
        // any response can reach the list before it is asserted to be empty.
        ServerRule.idleUntil(() -> api.server().received.stream().anyMatch(r -> "湖畔民宿".equals(r.param("keyword"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(adapter(apply.findViewById(R.id.hotel_rv)).getData().isEmpty());

        // With no hotel tapped, the next button opens the form in new-hotel mode.
        apply.findViewById(R.id.hotel_apply_next).performClick();
        HotelApplyInfo info = open(apply);
        assertTrue(info.findViewById(R.id.hotel_name_et).isShown());
        set(info, R.id.hotel_name_et, "湖畔民宿");
        set(info, R.id.hotel_address_et, "杭州市西湖区北山街1号");
        set(info, R.id.hotel_phone, "0571-87000009");
        submitWithTheSentCode(info);
        JSONObject application = api.store().find("hotelApplications", "hotelName", "湖畔民宿");
        assertEquals("0571-87000009", application.getString("hotelMobile"));
        assertEquals("杭州市西湖区北山街1号", application.getString("hotelAddress"));
        // An application for a new hotel carries no hotelId.
        assertNull(application.getString("hotelId"));
    }

    @Test
    public void aNewHotelNeedsItsNameAndAWrongCodeSubmitsNothing() {
        api.login("13800000001");
        // Started directly with isResolved false, which puts the form in new-hotel mode without
        // going through the search.
        HotelApplyInfo info = Robolectric.buildActivity(HotelApplyInfo.class,
                new Intent().putExtra("isResolved", false)).setup().get();

        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("酒店名称不能为空", ShadowToast.getTextOfLatestToast());

        set(info, R.id.hotel_name_et, "湖畔民宿");
        set(info, R.id.hotel_address_et, "杭州市西湖区北山街1号");
        set(info, R.id.hotel_phone, "0571-87000009");
        set(info, R.id.hotel_link_phone, "13900000009");
        set(info, R.id.hotel_link_phone_code, "000000");
        set(info, R.id.hotel_link, "李老板");
        set(info, R.id.hotel_link_email, "owner@inn.example");
        set(info, R.id.hotel_link_offer, "老板");
        set(info, R.id.hotel_business_license, "92330100MA2B000002");
        // The submit button accepts one tap per two seconds, so the test polls real time for 2100
        // ms, just over that window, before the second tap.
        long end = System.currentTimeMillis() + 2100; // the submit button takes one tap in two seconds
        ServerRule.idleUntil(() -> System.currentTimeMillis() > end);
        info.findViewById(R.id.submit_btn).performClick();
        // Exactly one request is expected, the code check; with the wrong code nothing further is
        // sent and no application is stored.
        ServerRule.idleUntil(() -> api.server().received.size() == 1);

        assertEquals("/app/auth/checkCode", api.server().received.get(0).path);
        assertNull(api.store().find("hotelApplications", "hotelName", "湖畔民宿"));
        assertFalse(info.isFinishing());
    }

    /** Fills the contact part with the SMS code sent to the contact's phone, submits it and waits for the form to close. */
    private void submitWithTheSentCode(HotelApplyInfo info) {
        set(info, R.id.hotel_link_phone, "13900000009");
        // Tapping tv_code requests a code for the contact phone; the test polls the store until
        // the server has saved it, then types it in.
        info.findViewById(R.id.tv_code).performClick();
        ServerRule.idleUntil(() -> api.store().find("smsCodes", "mobile", "13900000009") != null);
        set(info, R.id.hotel_link_phone_code, api.store().find("smsCodes", "mobile", "13900000009").getString("code"));
        set(info, R.id.hotel_link, "王经理");
        set(info, R.id.hotel_link_email, "manager@hotel.example");
        set(info, R.id.hotel_link_offer, "店长");
        set(info, R.id.hotel_business_license, "91330100MA2B000001");
        info.findViewById(R.id.submit_btn).performClick();
        // The form closes only after a successful submit, and only then is the success toast
        // checked.
        ServerRule.idleUntil(info::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    private static void pickHangzhou(HotelApply apply) {
        apply.findViewById(R.id.select_city_ll).performClick();
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> adapter(levels).getData().size() > 0);
        row(levels, indexOf(levels, "浙江")).performClick();
        // indexOf returns -1 until the city level has loaded, which is what this wait polls for.
        ServerRule.idleUntil(() -> indexOf(levels, "杭州") >= 0);
        row(levels, indexOf(levels, "杭州")).performClick();
        // The result label joins the province and city with no separator.
        assertEquals("浙江杭州", ((TextView) apply.findViewById(R.id.city_result_tv)).getText().toString());
    }

    private static HotelApplyInfo open(HotelApply apply) {
        Intent[] started = new Intent[1];
        // The info form starts only after queued work runs, so the intent is polled for, and its
        // class is checked before it is built.
        ServerRule.idleUntil(() -> (started[0] = shadowOf(apply).getNextStartedActivity()) != null);
        assertEquals(HotelApplyInfo.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(HotelApplyInfo.class, started[0]).setup().get();
    }

    private static void set(HotelApplyInfo info, int id, String text) {
        ((EditText) info.findViewById(id)).setText(text);
    }

    /**
     * Returns -1 for a missing name instead of failing, so it can be used inside a wait condition.
     */
    private static int indexOf(RecyclerView levels, String name) {
        List<?> data = adapter(levels).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((AddressBean.DataBean) data.get(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Lays the list out at 2000 by 20000 after a 20 ms idle so the rows get bound; the assert
     * names any position that has no holder.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
