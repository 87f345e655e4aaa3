package com.example.air.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import standin.ServerRule;

/** Job 30: book a flight from the flights home (the home tab's flight icon opens it by its route). */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void searchListsTheRouteOfTheDayAndAnotherDateListsThatDay() {
        api.login("13800000001");
        ARouter.getInstance().build("/air/activity/AirTicketHomeActivity").navigation();
        AirTicketHomeActivity home = open(AirTicketHomeActivity.class, started());

        // departure: a hot city of the city list; arrival: found by its pinyin
        click(home.findViewById(R.id.tv_start));
        ShadowActivity.IntentForResult pickStart = startedForResult();
        CityActivity cities = open(CityActivity.class, pickStart.intent);
        RecyclerView groups = cities.findViewById(R.id.total_city_rl);
        ServerRule.idleUntil(() -> adapter(groups).getData().size() > 0);
        RecyclerView hot = row(groups, 0).findViewById(R.id.rl_citylist);
        clickText(row(hot, 0), "北京");
        shadowOf(home).receiveResult(pickStart.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        click(home.findViewById(R.id.tv_arrive));
        ShadowActivity.IntentForResult pickArrival = startedForResult();
        cities = open(CityActivity.class, pickArrival.intent);
        ((EditText) cities.findViewById(R.id.search_locate_content_et)).setText("shang");
        RecyclerView found = cities.findViewById(R.id.search_city_lv);
        ServerRule.idleUntil(() -> adapter(found).getData().size() > 0);
        click(row(found, 0));
        shadowOf(home).receiveResult(pickArrival.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("上海", ((TextView) home.findViewById(R.id.tv_arrive)).getText().toString());

        click(home.findViewById(R.id.tv_search));
        AirTicketList list = open(AirTicketList.class, started());
        RecyclerView flights = list.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> flights.getAdapter() != null);
        LocalDate today = LocalDate.now();
        assertEquals(flightsOn(today), adapter(flights).getData().size());
        assertEquals("BJS", api.server().received.get(api.server().received.size() - 1).param("departureCity"));

        // a day of the date strip on which the weekday-only flight does (or does not) fly
        int weekday = today.getDayOfWeek().getValue();
        int other = weekday <= 5 ? 6 - weekday : 8 - weekday;
        RecyclerView strip = list.findViewById(R.id.recyclerview_calendar);
        click(row(strip, other));
        LocalDate day = today.plusDays(other);
        ServerRule.idleUntil(() -> day.toString().equals(lastRequest().param("date")) && adapter(flights).getData().size() == flightsOn(day));
        assertTrue(flightsOn(day) != flightsOn(today));
    }

    @Test
    public void twoPassengersBookACabinAndTheOrderIsStoredWithTwiceTheFare() {
        api.login("13800000001");
        AirTicketBookAirTickeActivity book = openBooking();

        click(book.findViewById(R.id.tv_add_passenger));
        ShadowActivity.IntentForResult add = startedForResult();
        AirTicketAddPassagerActivity form = open(AirTicketAddPassagerActivity.class, add.intent);
        save(form, "王五", "110101198805120021");
        assertEquals("身份证号码有误，请核对后重新输入", toast());
        save(form, "王五", "110101198805120020");
        shadowOf(book).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // the second one from the full passenger list ("更多", the last name)
        RecyclerView names = book.findViewById(R.id.rv_passenger_name);
        ServerRule.idleUntil(() -> adapter(names).getData().size() == 2);
        addFromTheFullList(book, row(names, 1), "赵六", "110101199003071516");
        ServerRule.idleUntil(() -> adapter(names).getData().size() == 3); // two passengers and "更多"
        click(row(names, 0).findViewById(R.id.tv_name));
        click(row(names, 1).findViewById(R.id.tv_name));
        click(book.findViewById(R.id.tv_go_pay));

        AirTicketCreateOrderActivity confirm = open(AirTicketCreateOrderActivity.class, started());
        click(confirm.findViewById(R.id.cv_pay));
        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent toPay = started();
        assertEquals(AirTicketPayActivity.class.getName(), toPay.getComponent().getClassName());
        JSONObject order = api.store().find("airOrders", "orderNo", toPay.getStringExtra("order_no"));
        assertEquals(2 * (900 + 50 + 20), order.getIntValue("totalPrice"));
        assertEquals(2, order.getJSONArray("tickets").size());
        assertEquals("10001", order.getString("memberId"));
        assertEquals(2 * (900 + 50 + 20), toPay.getIntExtra("total_price", 0));
    }

    @Test
    public void aPassengerChosenBeforeAnotherIsAddedStaysChosen() {
        api.login("13800000001");
        AirTicketBookAirTickeActivity book = openBooking();
        click(book.findViewById(R.id.tv_add_passenger));
        ShadowActivity.IntentForResult add = startedForResult();
        AirTicketAddPassagerActivity form = open(AirTicketAddPassagerActivity.class, add.intent);
        save(form, "王五", "110101198805120020");
        shadowOf(book).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        RecyclerView names = book.findViewById(R.id.rv_passenger_name);
        ServerRule.idleUntil(() -> adapter(names).getData().size() == 2);
        click(row(names, 0).findViewById(R.id.tv_name)); // 王五 chosen

        // 赵六 added from the full list; the booking screen reloads its names, then 赵六 is chosen too
        addFromTheFullList(book, row(names, 1), "赵六", "110101199003071516");
        ServerRule.idleUntil(() -> adapter(names).getData().size() == 3);
        click(row(names, 1).findViewById(R.id.tv_name));

        assertEquals(2, adapter(book.findViewById(R.id.rv_passenger_detail)).getData().size());
        assertEquals("￥" + 2 * (900 + 50 + 20), ((TextView) book.findViewById(R.id.tv_online_price)).getText().toString());
    }

    @Test
    public void aRoundTripFromTheSwappedDefaultCitiesListsBothLegs() {
        api.login("13800000001");
        AirTicketHomeActivity home = open(AirTicketHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirTicketHomeActivity.class));
        // the home starts from Beijing to Shanghai; the swap turns names and codes round together
        click(home.findViewById(R.id.iv_change));
        click(home.findViewById(R.id.tv_go_and_back));
        click(home.findViewById(R.id.tv_search));
        AirTicketGoBackActivity legs = open(AirTicketGoBackActivity.class, started());
        RecyclerView out = legs.findViewById(R.id.rv_list);
        RecyclerView back = legs.findViewById(R.id.rv_right_list);
        ServerRule.idleUntil(() -> adapter(out).getData().size() > 0);
        assertEquals("上海", ((TextView) legs.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("北京", ((TextView) legs.findViewById(R.id.tv_toolbar_title_right)).getText().toString());
        assertEquals("SHA", lastRequest().param("departureCity"));
        assertEquals("BJS", lastRequest().param("reachingCity"));
        LocalDate today = LocalDate.now();
        assertEquals(2, adapter(out).getData().size()); // Shanghai-Beijing flies twice a day
        assertEquals(flightsOn(today.plusDays(1)), adapter(back).getData().size()); // the return leg flies the next day
        assertEquals("RT", lastRequest().param("tripType"));
        assertEquals(today.plusDays(1), LocalDate.parse(lastRequest().param("returnDate"),
                java.time.format.DateTimeFormatter.ofPattern("yyyy-M-dd")));
    }

    /** The booking screen of the cheapest economy fare (900 + 50 tax + 20 fuel) of today's CA1501; row 0 of the cabins is the flight header. */
    private static AirTicketBookAirTickeActivity openBooking() {
        String flight = "CA1501-" + LocalDate.now().toString().replace("-", "");
        Intent toCabins = new Intent().putExtra("flightInfoId", flight)
                .putExtra("departureCity", "北京").putExtra("reachingCity", "上海");
        AirTicketCabin cabins = open(AirTicketCabin.class, toCabins.setClass(RuntimeEnvironment.getApplication(), AirTicketCabin.class));
        RecyclerView fares = cabins.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> fares.getAdapter() != null);
        click(row(fares, 1).findViewById(R.id.rl_scheduled));
        return open(AirTicketBookAirTickeActivity.class, started());
    }

    /** A passenger added on the full passenger list that the "更多" name opens, and the booking screen told of it. */
    private void addFromTheFullList(AirTicketBookAirTickeActivity book, View more, String name, String idCard) {
        click(more.findViewById(R.id.tv_name));
        ShadowActivity.IntentForResult list = startedForResult();
        AirTicketPassageListActivity all = open(AirTicketPassageListActivity.class, list.intent);
        click(all.findViewById(R.id.tv_add_passenger));
        ShadowActivity.IntentForResult add = startedForResult();
        AirTicketAddPassagerActivity form = open(AirTicketAddPassagerActivity.class, add.intent);
        save(form, name, idCard);
        shadowOf(all).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(book).receiveResult(list.intent, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
    }

    /** Fills the add-passenger form and saves it; waits for the answer's message. */
    private void save(AirTicketAddPassagerActivity form, String name, String idCard) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_ID)).setText(idCard);
        ((EditText) form.findViewById(R.id.et_Tel)).setText("13900000000");
        ShadowToast.reset();
        int sent = api.server().received.size();
        click(form.findViewById(R.id.tv_save));
        ServerRule.idleUntil(() -> api.server().received.size() > sent);
        ServerRule.idleUntil(() -> toast() != null || form.isFinishing());
    }

    /** The latest toast's text; the app's ToastUtils shows it in a view of its own. */
    static String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        View message = latest == null || latest.getView() == null ? null : latest.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The seeded Beijing-Shanghai flights of a day: two daily ones, one more from Monday to Friday. */
    private static int flightsOn(LocalDate day) {
        return day.getDayOfWeek().getValue() <= 5 ? 3 : 2;
    }

    private standin.ApiServer.Request lastRequest() {
        return api.server().received.get(api.server().received.size() - 1);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The screen started last. Robolectric keeps each start twice, in its started list and in its
     * started-for-result list, and each getter takes from one list only: both are emptied here so
     * that a start already read can't be read again in place of a later one.
     */
    static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return intent;
    }

    /** The screen started last for a result (see started()). */
    static ShadowActivity.IntentForResult startedForResult() {
        ShadowActivity.IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertNotNull("nothing started for a result", started);
        return started;
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The row of an adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view showing " + text, view);
        click(view);
    }

    /**
     * A tap, and what the main looper then has to do. ButterKnife's click debounce turns a static
     * flag off on a tap and on again from the main looper; under Robolectric that task can be lost
     * (statics outlive the looper), so each tap starts with the flag on, as after a real pause.
     */
    static void click(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
