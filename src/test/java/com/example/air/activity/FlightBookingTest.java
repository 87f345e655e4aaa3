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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
        AirTicketHomeActivity home = open(AirTicketHomeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // departure: a hot city of the city list; arrival: found by its pinyin
        home.findViewById(R.id.tv_start).performClick();
        ShadowActivity.IntentForResult pickStart = shadowOf(home).getNextStartedActivityForResult();
        CityActivity cities = open(CityActivity.class, pickStart.intent);
        RecyclerView groups = cities.findViewById(R.id.total_city_rl);
        ServerRule.idleUntil(() -> adapter(groups).getData().size() > 0);
        RecyclerView hot = row(groups, 0).findViewById(R.id.rl_citylist);
        clickText(row(hot, 0), "北京");
        shadowOf(home).receiveResult(pickStart.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        home.findViewById(R.id.tv_arrive).performClick();
        ShadowActivity.IntentForResult pickArrival = shadowOf(home).getNextStartedActivityForResult();
        cities = open(CityActivity.class, pickArrival.intent);
        ((EditText) cities.findViewById(R.id.search_locate_content_et)).setText("shang");
        RecyclerView found = cities.findViewById(R.id.search_city_lv);
        ServerRule.idleUntil(() -> adapter(found).getData().size() > 0);
        row(found, 0).performClick();
        shadowOf(home).receiveResult(pickArrival.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("上海", ((TextView) home.findViewById(R.id.tv_arrive)).getText().toString());

        home.findViewById(R.id.tv_search).performClick();
        AirTicketList list = open(AirTicketList.class, shadowOf(home).getNextStartedActivity());
        RecyclerView flights = list.findViewById(R.id.recyclerview_list);
        ServerRule.idleUntil(() -> flights.getAdapter() != null);
        LocalDate today = LocalDate.now();
        assertEquals(flightsOn(today), adapter(flights).getData().size());
        assertEquals("BJS", api.server().received.get(api.server().received.size() - 1).param("departureCity"));

        // a day of the date strip on which the weekday-only flight does (or does not) fly
        int weekday = today.getDayOfWeek().getValue();
        int other = weekday <= 5 ? 6 - weekday : 8 - weekday;
        RecyclerView strip = list.findViewById(R.id.recyclerview_calendar);
        row(strip, other).performClick();
        LocalDate day = today.plusDays(other);
        ServerRule.idleUntil(() -> day.toString().equals(lastRequest().param("date")) && adapter(flights).getData().size() == flightsOn(day));
        assertTrue(flightsOn(day) != flightsOn(today));
    }

    /** The seeded Beijing-Shanghai flights of a day: two daily ones, one more from Monday to Friday. */
    private static int flightsOn(LocalDate day) {
        return day.getDayOfWeek().getValue() <= 5 ? 3 : 2;
    }

    private standin.ApiServer.Request lastRequest() {
        return api.server().received.get(api.server().received.size() - 1);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The row of an adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
        view.performClick();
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
