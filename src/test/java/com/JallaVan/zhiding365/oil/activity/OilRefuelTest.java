/*
 * Robolectric tests that walk the refuelling screens against the API server that ServerRule
 * starts. Before each test the user is logged in and a fixed position is set. One long test goes
 * from the oil main screen through the station list, grade filter, station, grade, gun, amount and
 * confirmation to the stored oil order and the not-paid result page. The other tests start one
 * screen from a hand-built intent to check the far-station dialog, the amount limits, the grade
 * and gun check, and the help pages. Robolectric only records the activities the app starts, so
 * start(Class) takes the next matching intent from the queue and builds that screen. row() scrolls
 * a list until the wanted position has a view holder.
 */
package com.JallaVan.zhiding365.oil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ServerRule;

/** Refuelling from its route: stations near me, grade filter, station, grade and gun, amount, order; help. */
@RunWith(RobolectricTestRunner.class)
public class OilRefuelTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Before
    public void signedInNearTiananmen() throws ReflectiveOperationException {
        // ButterKnife re-enables clicks from a posted runnable; one still queued when an earlier
        // test ended was dropped with the looper, so clicks are enabled again here
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        api.login("13800000001");
        SPUtils.setPrivacy(RuntimeEnvironment.getApplication());
        // The expected station order and distances below are for this position.
        SPUtils.setLat("39.9087");
        SPUtils.setLon("116.3975");
    }

    @Test
    public void nearestStationsThenGradeGunAndAmountGiveAStoredOrder() {
        // The navigation is only recorded, not launched; the next line builds the screen from the
        // recorded intent.
        ARouter.getInstance().build("/mainOil/OilMainActivity").navigation();
        OilMainActivity main = start(OilMainActivity.class);
        // The bottom image opens the station list.
        main.findViewById(R.id.bottom_img).performClick();
        AddOilActivity stations = start(AddOilActivity.class);

        // pull to refresh with the position the app holds: nearest first
        ((SmartRefreshLayout) stations.findViewById(R.id.swipe_refresh_layout)).autoRefresh();
        RecyclerView list = stations.findViewById(R.id.rv_content);
        // Waits until the adapter holds all four stations returned for the refresh.
        ServerRule.idleUntil(() -> titles(list).size() == 4);
        assertEquals("[中石油建国门加油站, 中石化东直门加油站, 壳牌望京加油站, 中石化通州新华加油站]", titles(list).toString());
        // The distance of the nearest station, in the text form the row shows.
        assertEquals("距您3.2km", text(row(list, 0), R.id.distance));

        // filter by 92#: the station without it drops out
        stations.findViewById(R.id.oil_type_resource_sort).performClick();
        ServerRule.idleUntil(() -> true);
        // The grade list sits inside the first row of the filter panel; its row 0 is 92#.
        RecyclerView grades = row(stations.findViewById(R.id.rv_resources_area_one), 0).findViewById(R.id.recycler_type);
        row(grades, 0).performClick();
        // The list reloads with three stations, the one without 92# removed.
        ServerRule.idleUntil(() -> titles(list).size() == 3);
        assertEquals("[中石油建国门加油站, 中石化东直门加油站, 中石化通州新华加油站]", titles(list).toString());

        // station, grade 95#, gun 3
        row(list, 0).performClick();
        ChooseOilActivity choose = start(ChooseOilActivity.class);
        ServerRule.idleUntil(() -> text(choose, R.id.oil_name).length() > 0);
        // The price of the station's default grade; choosing row 1 (95#) changes it to 7.42.
        assertEquals("6.95", text(choose, R.id.oil_price));
        row(choose.findViewById(R.id.recyler_oil), 1).performClick();
        ServerRule.idleUntil(() -> true);
        assertEquals("7.42", text(choose, R.id.oil_price));
        // Row 0 of the gun list is gun 3, as the next screen's label 95#3 shows.
        row(choose.findViewById(R.id.recyler_gun), 0).performClick();
        choose.findViewById(R.id.sure_btn).performClick();

        // 200 yuan: litres, member discount and coupon as the server computed them
        InputPriceActivity amount = start(InputPriceActivity.class);
        assertEquals("95#3号枪", text(amount, R.id.tv_oilsize));
        ((EditText) amount.findViewById(R.id.edit_money)).setText("200");
        // The total stays 0 until the server's quote for the entered amount comes back.
        ServerRule.idleUntil(() -> !"0".equals(text(amount, R.id.tv_all_price)));
        assertEquals("约24.45L", text(amount, R.id.tv_litre));
        assertEquals("-¥18.58", text(amount, R.id.tv_discounts));
        assertEquals("-¥10.0", text(amount, R.id.tv_award));
        // The payable total is 200 − 18.58 − 10.0 = 171.42.
        assertEquals("171.42", text(amount, R.id.tv_all_price));
        amount.findViewById(R.id.cv_pay).performClick();

        // The controller is kept, not just the activity, so the pause, stop and restart of a trip
        // to the pay app can be replayed later.
        ActivityController<SureOrderActivity> confirming = Robolectric.buildActivity(SureOrderActivity.class, started(SureOrderActivity.class)).setup();
        SureOrderActivity confirm = confirming.get();
        assertEquals("约24.45L", text(confirm, R.id.liter));
        confirm.findViewById(R.id.cv_pay).performClick();
        // The order is stored only once the confirm request has been answered.
        ServerRule.idleUntil(() -> !api.store().collection("oilOrders").isEmpty());
        JSONObject order = api.store().collection("oilOrders").getJSONObject(0);
        assertEquals("10001", order.getString("memberId"));
        // Six fields joined into one string, so a single failure shows all of them.
        assertEquals("中石油建国门加油站 95 3 24.45 171.42 待支付", order.getString("gasName") + " " + order.getString("oilNo") + " "
                + order.getString("gunNo") + " " + order.getString("litre") + " " + order.getString("payAmount") + " " + order.getString("statusName"));

        // back from the pay app without paying: the pay result of the order says it is not paid
        confirming.pause().stop().restart();
        // The restart of the confirm screen starts the pay result page, which is built from that
        // intent.
        PayResultAct result = start(PayResultAct.class);
        // Each poll moves the looper clock forward by one second, so the page's delayed work runs,
        // until the status shows the not-paid label.
        ServerRule.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "支付失败".equals(text(result, R.id.tv_pay_status));
        });
    }

    @Test
    public void aFarStationAsksBeforeItOpens() {
        // Starts the station list on its own, without the oil main screen.
        AddOilActivity stations = start(AddOilActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddOilActivity.class));
        ((SmartRefreshLayout) stations.findViewById(R.id.swipe_refresh_layout)).autoRefresh();
        RecyclerView list = stations.findViewById(R.id.rv_content);
        ServerRule.idleUntil(() -> titles(list).size() == 4);

        // Row 3 is the far station; the tap starts nothing and shows the distance dialog instead.
        row(list, 3).performClick();
        assertNull(shadowOf(stations).getNextStartedActivity());
        // the code's distance dialog: confirming opens the station with the same extras
        Dialog distance = ShadowDialog.getLatestDialog();
        assertEquals("中石化通州新华加油站", ((TextView) distance.findViewById(R.id.oil_name)).getText().toString());
        distance.findViewById(R.id.nextpage).performClick();
        Intent open = shadowOf(stations).getNextStartedActivity();
        assertEquals(ChooseOilActivity.class.getName(), open.getComponent().getClassName());
        // The station's id reaches the next screen unchanged.
        assertEquals("G1004", open.getStringExtra("gasId"));
    }

    @Test
    public void anAmountOfZeroOrBelowTenIsRefusedWithTheCodesMessages() {
        // A hand-built intent with the extras the amount screen reads, so the station and gun
        // screens can be skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPriceActivity.class)
                .putExtra("zhanId", "G1001").putExtra("oilNumberId", "92").putExtra("gunName", "1")
                .putExtra("name", "中石化东直门加油站").putExtra("oilType", "1")
                .putIntegerArrayListExtra("price", new ArrayList<>(Arrays.asList(100, 200)));
        InputPriceActivity amount = start(InputPriceActivity.class, intent);

        // 0 yuan: the server's quote is 0, which the code takes for no amount
        ((EditText) amount.findViewById(R.id.edit_money)).setText("0");
        // An amount of 0 gets a quote of 0.0, and paying is then refused as if no amount had been
        // entered.
        ServerRule.idleUntil(() -> "0.0".equals(text(amount, R.id.tv_all_price)));
        amount.findViewById(R.id.cv_pay).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        ((EditText) amount.findViewById(R.id.edit_money)).setText("5");
        // An amount of 5 gets a non-zero quote, but it is below the minimum of 10, so it is
        // refused with the other message.
        ServerRule.idleUntil(() -> !"0.0".equals(text(amount, R.id.tv_all_price)));
        amount.findViewById(R.id.cv_pay).performClick();
        assertEquals("输入金额必须大于等于10元", ShadowToast.getTextOfLatestToast());
        // Neither refusal started a screen.
        assertNull(shadowOf(amount).getNextStartedActivity());
    }

    @Test
    public void aGunPickedForOneGradeIsNotSentWithAnotherGrade() {
        // Opened with grade 92# so that the first gun row belongs to 92#.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseOilActivity.class)
                .putExtra("gasId", "G1001").putExtra("oilType", "1").putExtra("oilNumberName", "92#");
        ChooseOilActivity choose = start(ChooseOilActivity.class, intent);
        ServerRule.idleUntil(() -> text(choose, R.id.oil_name).length() > 0);
        row(choose.findViewById(R.id.recyler_gun), 0).performClick(); // a 92# gun
        row(choose.findViewById(R.id.recyler_oil), 1).performClick(); // 95#
        ServerRule.idleUntil(() -> true);
        choose.findViewById(R.id.sure_btn).performClick();
        // The gun was picked for 92# before the grade changed to 95#, so confirming starts
        // nothing.
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void helpPagesListTheirGroupsAndOpenAnItem() {
        OilHelpListActivity help = start(OilHelpListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OilHelpListActivity.class));
        // The last group is filled in from the server, so this waits for it before reading the
        // headers.
        ServerRule.idleUntil(() -> text(help, R.id.tv_order_tv2).length() > 0);
        assertEquals("热门帮助 使用帮助 订单帮助", text(help, R.id.tv_familiar_problem) + " " + text(help, R.id.tv_use_problem) + " " + text(help, R.id.tv_order_problem));

        help.findViewById(R.id.tv_familiar_tv2).performClick();
        OilHelpDetailActivity detail = start(OilHelpDetailActivity.class);
        RecyclerView rv = detail.findViewById(R.id.rv);
        ServerRule.idleUntil(() -> rv.getAdapter() != null);
        assertEquals("会员直降", text(row(rv, 0), R.id.tv_why));
        // The answer text is compared with its trailing newline.
        assertEquals("按加油升数乘以枪价与会员价之差减免\n", text(row(rv, 0), R.id.tv_result));

        help.findViewById(R.id.img).performClick();
        OilHelpVideoActivity video = start(OilHelpVideoActivity.class);
        video.findViewById(R.id.img_fengmian).performClick();
        // Tapping the cover starts a VIEW intent for the course video.
        assertEquals("https://img.example/oil/course.mp4", shadowOf(video).getNextStartedActivity().getDataString());
    }

    /** The screen the last tap started (skipping others, e.g. the location settings). */
    private static <T extends Activity> T start(Class<T> type) {
        // Builds the screen from the next matching intent in the queue; intents for other screens
        // before it are consumed.
        return start(type, started(type));
    }

    /** The next start of the screen, skipping the others started before it. */
    private static Intent started(Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        return intent;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ServerRule.idleUntil(() -> true);
        return activity;
    }

    /**
     * Returns an empty list while the list has no adapter yet, so wait conditions can call it
     * before the first load.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                // Each row is assumed to be a station entry; the cast fails for other lists.
                out.add(((OilList.DataBean.ListBean) row).getTitle());
            }
        }
        return out;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the row get laid out, because findViewHolderForAdapterPosition
        // returns null for a position that has no view.
        list.scrollToPosition(position);
        ServerRule.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same text read, scoped to a row or other view instead of the whole screen.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
