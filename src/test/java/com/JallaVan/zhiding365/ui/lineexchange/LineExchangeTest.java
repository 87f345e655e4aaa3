/*
 * Tests line exchange under Robolectric against the ServerRule server, from the React Native
 * bridge's entry through the exchange form to the records tab and its detail page. Each test logs
 * in and then either calls the bridge or builds LineExchangeActivity directly. It may edit the
 * rule's store first, to take away every usable code or every listed line. Screens reached by a
 * click are opened with open, which checks the started intent's target class. Lists are read
 * through row, which forces a layout pass so that view holders exist. Clicks that go through
 * debounced listeners use tap, which runs the main looper after each one. Picker rows and dialog
 * buttons are found by their text with find.
 */
package com.JallaVan.zhiding365.ui.lineexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.lineexchange.activity.ExchangeCodeDetailActivity;
import com.JallaVan.zhiding365.ui.lineexchange.activity.ExchangeDetailActivity;
import com.JallaVan.zhiding365.ui.lineexchange.activity.LineExchangeActivity;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.meltalor.customModule.AppManage.AppManageModule;
import com.meltalor.module.RNCacheViewManager;
import com.meltalor.module.TempReactRootActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import standin.ServerRule;

/** Job 40: line exchange, reached from the RN bridge's exchange-code handler. */
@RunWith(RobolectricTestRunner.class)
public class LineExchangeTest {

    /**
     * JUnit builds a fresh ServerRule for each test method.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void bridgeOpensTheCodeOrderWhoseUsableCodeLeadsToTheExchange() {
        api.login("13800000001");
        // The bridge call on the next line reads its module from RNCacheViewManager's React
        // context, which this test reaches only after setting up TempReactRootActivity.
        Robolectric.buildActivity(TempReactRootActivity.class).setup();
        RNCacheViewManager.getReactContext().getNativeModule(AppManageModule.class).onLineDetails("GL202306180001");

        ExchangeCodeDetailActivity detail = open(ExchangeCodeDetailActivity.class, nextStarted());
        RecyclerView codes = detail.findViewById(R.id.rcv_list_line);
        // Setting the adapter is the sign that the order's details have arrived.
        ServerRule.idleUntil(() -> codes.getAdapter() != null);
        assertEquals("国内精品线路兑换礼包", text(detail.findViewById(R.id.tv_item_goods_name)));
        // The third row holds ZDL80011. It is already exchanged, so its button reads 已兑换 and is
        // disabled; the second row is one that can still be used.
        assertEquals("兑换码：ZDL80011", text(row(codes, 2).findViewById(R.id.exchange_node)));
        assertEquals("已兑换", text(row(codes, 2).findViewById(R.id.tv_goods_all_desc)));
        assertFalse(row(codes, 2).findViewById(R.id.tv_goods_all_desc).isEnabled());

        row(codes, 1).findViewById(R.id.tv_goods_all_desc).performClick();
        // open fails unless the started intent targets LineExchangeActivity.
        open(LineExchangeActivity.class, nextStarted());
        // the button says 复制，去兑换: the row's code is on the clipboard
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the bare code, so the row's label must equal "兑换码：" followed by the clip
        // text.
        assertEquals(text(row(codes, 1).findViewById(R.id.exchange_node)), "兑换码：" + clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void exchangingALineStoresARecordOfTheDepartureChosenByProvinceAndCity() {
        api.login("13800000001");
        LineExchangeActivity screen = Robolectric.buildActivity(LineExchangeActivity.class).setup().get();

        // the line popup offers the online and the full line, not the offline one
        tap(screen.findViewById(R.id.rl_select_line));
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView lines = popup.findViewById(R.id.rcv_list_line);
        // Three rows are listed, and row 1 is the line chosen here.
        ServerRule.idleUntil(() -> lines.getAdapter().getItemCount() == 3);
        row(lines, 1).performClick();
        // tvSure confirms the row and closes the popup, which puts the line's name on the screen.
        popup.findViewById(R.id.tvSure).performClick();
        assertEquals("长隆野生动物世界三日游", text(screen.findViewById(R.id.tv_line)));
        // the member's first usable code that has not expired, and the line's tip
        ServerRule.idleUntil(() -> text(screen.findViewById(R.id.et_exchange_code)).length() > 0);
        assertEquals("ZDL80013", text(screen.findViewById(R.id.et_exchange_code)));
        assertEquals("含两晚酒店住宿，儿童需另行购票", text(screen.findViewById(R.id.tv_line_desc)));

        // departure: a province, then one of its cities
        tap(screen.findViewById(R.id.rl_select_go_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView regions = picker.findViewById(R.id.recyclerView);
        // The province list has six rows before any pick.
        ServerRule.idleUntil(() -> regions.getAdapter().getItemCount() == 6);
        // tapRow first asserts that the row shows 广东, so a reordered list fails with a clear
        // message instead of picking the wrong province.
        tapRow(regions, 5, "广东");
        // After the province is picked, the same list reloads with that province's three cities.
        ServerRule.idleUntil(() -> regions.getAdapter().getItemCount() == 3);
        tapRow(regions, 1, "深圳");
        // The field joins the province and the city, and the picker closes itself after the city
        // is picked.
        assertEquals("广东省深圳", text(screen.findViewById(R.id.tv_go_address)));
        assertFalse(picker.isShowing());

        ((EditText) screen.findViewById(R.id.et_go_person_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.et_go_person_phone)).setText("13900000002");
        ((EditText) screen.findViewById(R.id.et_go_person_card)).setText("330102199202021234");
        tap(screen.findViewById(R.id.rl_select_go_date));
        // 确定 is pressed without changing the date picker, so its default date is accepted.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Calendar first = Calendar.getInstance();
        // The default is seven days after the current day, formatted as yyyy-MM-dd to match the
        // screen field and the stored record.
        first.add(Calendar.DATE, 7);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(first.getTime());
        assertEquals(date, text(screen.findViewById(R.id.tv_go_date)));

        tap(screen.findViewById(R.id.tv_exchange));
        // The screen finishes after a successful exchange, and the test waits for that before
        // reading the toast.
        ServerRule.idleUntil(screen::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The record is found by the code that was filled in. Its start_address and start_time
        // must be the exact texts the screen showed, and its route_id is 2 for the line picked at
        // row 1.
        JSONObject record = api.store().find("exchangeRecords", "change_code", "ZDL80013");
        assertEquals("广东省深圳", record.getString("start_address"));
        assertEquals(date, record.getString("start_time"));
        assertEquals("2", record.getString("route_id"));
    }

    @Test
    public void recordsTabListsTheMembersRecordsEachWithItsLineAndARecordOpensItsDetail() {
        api.login("13800000001");
        // The record is cloned so the fluentPut calls change only the new record 502, which gives
        // the member a second record with the code ZDL80012.
        JSONObject again = (JSONObject) api.store().find("exchangeRecords", "id", "501").clone();
        api.store().collection("exchangeRecords").add(again.fluentPut("id", "502").fluentPut("change_code", "ZDL80012"));
        LineExchangeActivity screen = Robolectric.buildActivity(LineExchangeActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();

        RecyclerView records = screen.findViewById(R.id.rcv_record);
        // The poll waits until both of the member's records are listed.
        ServerRule.idleUntil(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("长隆野生动物世界三日游", text(row(records, 0).findViewById(R.id.tv_item_goods_name)));
        // Despite its local name, this is row 1. Its detail shows ZDL80011, so it is not the clone
        // that holds ZDL80012.
        View first = row(records, 1);
        assertEquals("已出行", text(first.findViewById(R.id.tv_exchange_state)));
        assertEquals("长隆野生动物世界三日游", text(first.findViewById(R.id.tv_item_goods_name)));

        first.performClick();
        ExchangeDetailActivity detail = open(ExchangeDetailActivity.class, nextStarted());
        // The detail fields are filled after a request, so the test polls until the line label has
        // text.
        ServerRule.idleUntil(() -> text(detail.findViewById(R.id.choose_line)).length() > 0);
        // The labels keep the space padding between caption and value, and the assertions match it
        // exactly.
        assertEquals("选择线路：   广东省广州", text(detail.findViewById(R.id.choose_line)));
        assertEquals("兑换码：      ZDL80011", text(detail.findViewById(R.id.exchange_node)));
    }

    @Test
    public void formIsCheckedInOrderAndAMunicipalityEndsTheDeparturePick() {
        api.login("13800000001");
        LineExchangeActivity screen = Robolectric.buildActivity(LineExchangeActivity.class).setup().get();

        // With the form empty, the first failing check is the departure address, so the address is
        // checked before the traveller's name.
        tap(screen.findViewById(R.id.tv_exchange));
        assertEquals("请选择您的出发地址", ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.rl_select_go_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView regions = picker.findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> regions.getAdapter().getItemCount() == 6);
        // 北京 is row 0 of the six provinces.
        tapRow(regions, 0, "北京");
        // A municipality ends the pick at once: the address is just 北京, the picker closes, and no
        // /app/getCity request goes out.
        assertEquals("北京", text(screen.findViewById(R.id.tv_go_address)));
        assertFalse(picker.isShowing());
        assertTrue(api.server().received.stream().noneMatch(r -> r.path.equals("/app/getCity")));

        tap(screen.findViewById(R.id.tv_exchange));
        // Once an address is set, the next failing check is the traveller's name.
        assertEquals("请输入出行人姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberWithoutAUsableCodeSeesTheServersMessageAsTheLineTip() {
        api.login("13800000001");
        // This marks every code of the member's gift order with status 1, which leaves no usable
        // code.
        for (Object code : api.store().find("giftLineOrders", "orderNo", "GL202306180001").getJSONArray("codeList")) {
            ((JSONObject) code).put("status", 1);
        }
        LineExchangeActivity screen = Robolectric.buildActivity(LineExchangeActivity.class).setup().get();
        tap(screen.findViewById(R.id.rl_select_line));
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView lines = popup.findViewById(R.id.rcv_list_line);
        ServerRule.idleUntil(() -> lines.getAdapter().getItemCount() == 3);
        // The popup is confirmed without tapping a row.
        popup.findViewById(R.id.tvSure).performClick();

        // The tip only becomes visible once the server's answer is shown, so the test waits for
        // that.
        ServerRule.idleUntil(() -> screen.findViewById(R.id.tv_line_desc).getVisibility() == View.VISIBLE);
        assertEquals("您暂无可用的兑换码", text(screen.findViewById(R.id.tv_line_desc)));
        // With no code, the exchange field stays empty and the server's message takes the tip's
        // place.
        assertEquals("", text(screen.findViewById(R.id.et_exchange_code)));
    }

    @Test
    public void confirmingTheLinePopupWithNoLineListedKeepsTheLineAndAsksNothing() {
        api.login("13800000001");
        for (Object line : api.store().collection("exchangeLines")) {
            ((JSONObject) line).put("status", 0); // offline: the list offers none
        }
        LineExchangeActivity screen = Robolectric.buildActivity(LineExchangeActivity.class).setup().get();
        String before = text(screen.findViewById(R.id.tv_line));
        tap(screen.findViewById(R.id.rl_select_line));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The count is read without waiting, so the list must already be empty when the popup
        // opens.
        assertEquals(0, ((RecyclerView) popup.findViewById(R.id.rcv_list_line)).getAdapter().getItemCount());
        popup.findViewById(R.id.tvSure).performClick();
        // The looper runs so any request the confirm would start has been sent before the server's
        // log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, text(screen.findViewById(R.id.tv_line)));
        // The line text is unchanged and no line info was requested.
        assertTrue(api.server().received.stream().noneMatch(r -> r.path.endsWith("/location/line/info")));
    }

    private static Intent nextStarted() {
        // This can return null, and open asserts that it does not.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        // This compares the target class by name, so a click that opened the wrong screen fails
        // here instead of being built as the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View view) {
        // The cast fails if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The row of an adapter position, laid out. */
    private static View row(RecyclerView list, int position) {
        // The 20 ms idle lets posted adapter updates run before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // A fixed 2000×20000 px measure and layout give room for the positions these tests read to
        // be bound. Without a layout pass, findViewHolderForAdapterPosition returns null for rows
        // not yet bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A click through ButterKnife's debounced listener, which takes clicks again once the main looper ran. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(RecyclerView list, int position, String text) {
        View row = row(list, position);
        // The row must show the text somewhere in its view tree before it is clicked.
        assertNotNull("row " + position + " does not show " + text, find(row, text));
        row.performClick();
    }

    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view showing " + text, view);
        view.performClick();
    }

    private static View find(View root, String text) {
        // This is a depth-first search in pre-order, so the first TextView whose whole text equals
        // the target wins. Buttons count, since they are TextViews.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // The result is null when no view in the tree shows the text, and callers assert on that.
        return null;
    }
}
