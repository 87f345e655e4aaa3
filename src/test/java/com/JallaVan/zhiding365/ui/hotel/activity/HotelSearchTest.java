/*
 * Covers search in SelectActivity: tips for a typed name, the hot list, and a blank search. It
 * also covers HotelListActivity's results for a keyword, with brand, sort, price and star filters
 * and paging. The first test follows one keyword from its tip row to the list and narrows the list
 * step by step. The second checks three things: no /hotel/list request goes out for a blank
 * search, a 20-hotel first page grows to exactly 21 distinct hotels once its last row is reached,
 * and a price filter with no match empties the list. Rows are reached through ServerRule.row and
 * hotel names through names.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import static standin.ServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ServerRule;

/** Jobs 11 and 12: search tips, the keyword's hotel list, its filters, sort and pages. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void typedNameGivesTipsWhoseKeywordListsTheCityHotelsThatFiltersAndSortNarrow() {
        // business 2 and the city name are passed as route extras.
        ARouter.getInstance().build("/appHome/SELECT_ACTIVITY").withInt("business", 2)
                .withString("cityName", "上海").greenChannel().navigation();
        SelectActivity search = Robolectric.buildActivity(SelectActivity.class, next()).setup().get();
        ((EditText) search.findViewById(R.id.editText)).setText("外滩");
        RecyclerView tips = search.findViewById(R.id.rcv_search_tips);
        // two section headers, the keyword and the city's four hotels that hold it
        ServerRule.idleUntil(() -> tips.getAdapter().getItemCount() == 7);
        // Rows are section header 0, keyword 1, section header 2 and hotels 3 to 6, so row 3 is
        // the first hotel.
        assertEquals("直订外滩臻选酒店", text(row(tips, 3), R.id.tv_tips_hotel_name));
        // Row 1 is the keyword tip, which must start the list with that keyword.
        row(tips, 1).performClick();
        Intent open = next();
        assertEquals("外滩", open.getStringExtra("keyword"));

        HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class, open).setup().get();
        RecyclerView hotels = list.findViewById(R.id.recyclerView);
        // The keyword matches four hotels in the city.
        ServerRule.idleUntil(() -> names(hotels).size() == 4);
        // the list lays its rows out on screen, under the search and filter bars
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Rect shown = new Rect();
        // The first row counts as fully visible only if its visible height equals its full height,
        // so nothing covers or clips it.
        assertTrue(hotels.getChildAt(0).getGlobalVisibleRect(shown) && shown.height() == hotels.getChildAt(0).getHeight());
        // The first bound row must show the first name in the adapter.
        assertEquals(names(hotels).get(0), text(hotels.getChildAt(0), R.id.home_item_hotelname));
        RecyclerView brands = list.findViewById(R.id.device_rv);
        // Waits for the four brand entries before picking one.
        ServerRule.idleUntil(() -> brands.getAdapter().getItemCount() == 4);
        row(brands, 1).findViewById(R.id.ll_item).performClick();
        // The brand choice takes effect only after the confirm tap.
        list.findViewById(R.id.tv_branch_device_sure).performClick();
        ServerRule.idleUntil(() -> names(hotels).size() == 2);
        assertEquals("直订外滩臻选酒店", names(hotels).get(0));

        // Sort option 4 must re-order the list and rename the sort tab.
        row(list.findViewById(R.id.rv_house_resource_sort), 4).findViewById(R.id.ll_item).performClick();
        // Only the start of the name is checked.
        ServerRule.idleUntil(() -> names(hotels).get(0).startsWith("直订外滩公馆酒店"));
        assertEquals("高价优先", ((TextView) list.findViewById(R.id.cb_house_resource_sort)).getText().toString());

        // Price option 4 and star option 4 apply together through one confirm, which narrows the
        // list to one hotel.
        row(list.findViewById(R.id.price_rv), 4).findViewById(R.id.area_tv).performClick();
        row(list.findViewById(R.id.star_rv), 4).findViewById(R.id.area_tv).performClick();
        list.findViewById(R.id.tv_price_star_sure).performClick();
        ServerRule.idleUntil(() -> names(hotels).size() == 1);
        assertEquals("直订外滩臻选酒店", names(hotels).get(0));
    }

    @Test
    public void blankKeywordSearchesNothingNoMatchEmptiesTheListAndScrollingLoadsTheNextPage() {
        // Started directly with only a city extra, without the route's business extra.
        SelectActivity search = Robolectric.buildActivity(SelectActivity.class,
                new Intent().putExtra("cityName", "上海")).setup().get();
        RecyclerView hot = search.findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> hot.getAdapter().getItemCount() == 2);
        EditText box = search.findViewById(R.id.editText);
        box.setText("  ");
        // Simulates the keyboard's search key on a box holding only spaces.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets any delayed work within 500 milliseconds run, so finding no request afterwards is
        // meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The server's received list records every request path.
        assertTrue(api.server().received.stream().noneMatch(r -> r.path.endsWith("/hotel/list")));
        assertEquals("热门商圈", text(row(hot, 0), R.id.tag_tv));

        HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class,
                new Intent().putExtra("cityName", "上海")).setup().get();
        RecyclerView hotels = list.findViewById(R.id.recyclerView);
        // The first page holds 20 hotels.
        ServerRule.idleUntil(() -> names(hotels).size() == 20);
        // The returned row is unused; reaching the last row of the first page is what the next
        // wait depends on.
        row(hotels, 19);
        ServerRule.idleUntil(() -> names(hotels).size() > 20);
        assertEquals(21, names(hotels).size());
        // All 21 names must be distinct, so the second page does not repeat the first.
        assertEquals(21, names(hotels).stream().distinct().count());

        // Price option 1 matches no hotel here, so the list must become empty.
        row(list.findViewById(R.id.price_rv), 1).findViewById(R.id.area_tv).performClick();
        list.findViewById(R.id.tv_price_star_sure).performClick();
        ServerRule.idleUntil(() -> names(hotels).isEmpty());
        // The filter tab must show the chosen price range even though nothing matched.
        assertEquals("¥150以下", ((TextView) list.findViewById(R.id.cb_house_resource_choose)).getText().toString());
    }

    private static Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here if no activity was started.
        assertNotNull(intent);
        return intent;
    }

    /**
     * The unchecked cast assumes the adapter holds HotelBean.ListBean items.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        // Names keep the adapter's order, so index 0 is the top row.
        List<String> names = new ArrayList<>();
        for (HotelBean.ListBean hotel : ((BaseQuickAdapter<HotelBean.ListBean, ?>) list.getAdapter()).getData()) {
            names.add(hotel.getHotelName());
        }
        return names;
    }

    /**
     * Throws ClassCastException if the id is not a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
