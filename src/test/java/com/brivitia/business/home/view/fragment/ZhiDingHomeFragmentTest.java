/*
 * Tests the home tab hosted in a plain AppCompatActivity: banners, icons and recommend tags, the
 * city picker reloading the lists, the search and the hotel icon, the local list's ranking card,
 * and retrying a later page of the local list that failed. home attaches the fragment and waits
 * for the first hotel and icon, and localList turns the bottom pager to page 1 and waits for its
 * list. next pops one intent from the application's queue. The ServerRule records each request it
 * receives, and the tests search those by path and parameters.
 */
package com.brivitia.business.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.JallaVan.zhiding365.ui.homehotel.activity.CityActivity;
import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;
import com.JallaVan.zhiding365.ui.hotel.activity.HotelRankingActivity;
import com.brivitia.business.home.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.stx.xhb.androidx.XBanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.ApiServer;
import standin.ServerRule;

/** The home tab, hosted as the main activity hosts its tabs, shows the banners, icons and hotel lists of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingHomeFragmentTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void showsTheBannersTheIconsAndTheBestSellingHotels() {
        View root = home();

        XBanner banner = root.findViewById(R.id.home_banner);
        // XBanner's first child is its ViewPager, whose adapter holds one page per banner; two are
        // expected.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("酒店", text(root, R.id.tv_king_txt));
        // the recommend tags, then the first page: all hotels, best sellers first
        RecyclerView tags = root.findViewById(R.id.rv_tab_layout);
        // getChildCount counts the tag views laid out, three here.
        assertEquals(3, tags.getChildCount());
        assertEquals("直订西湖度假酒店", text(root, R.id.tv_hotel_name));
    }

    @Test
    public void anotherCityReloadsTheHomeListsAndTheSearchAndTheHotelIconOpensTheHotelChannel() {
        View root = home();
        root.findViewById(R.id.tv_location).performClick();
        // The location tap opens CityActivity with isHomeSearch 1.
        Intent pick = next();
        assertEquals(1, pick.getIntExtra("isHomeSearch", 0));
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        RecyclerView list = cities.findViewById(R.id.rv_city);
        // After three cities load, the list is laid out at 1080 by 2000 so a holder exists for
        // position 1.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView tabs = root.findViewById(R.id.rv_tab_layout);
        // The pick reloads the tags; the second tag then takes the chosen city's name.
        ServerRule.idleUntil(() -> text(tabs.getChildAt(1), R.id.tv_tab_item).equals("北京热卖"));
        tabs.getChildAt(1).performClick();
        // The tap turns the pager with a smooth scroll; on a loaded machine the host's frames can
        // leave it settling, and the page is resumed (and loads) only once the pager is idle.
        ViewPager2 pager = ((ConsecutiveViewPager2) root.findViewById(R.id.btm_fragment)).getViewPager2();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap already chose item 1; setCurrentItem without animation ends any unfinished
        // scroll so the page resumes and loads.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        // The reload shows as a received recommend request whose cityName is the picked city.
        ServerRule.idleUntil(() -> api.server().received.stream().anyMatch(r -> r.path.endsWith("/hotel/v4/recommend")
                && "北京".equals(r.param("cityName"))));
        assertEquals("北京", text(root, R.id.tv_location));

        root.findViewById(R.id.ll_search_hotel_view).performClick();
        // The search starts with the chosen city passed as cityName.
        assertEquals("北京", next().getStringExtra("cityName"));
        View icon = root.findViewById(R.id.tv_king_txt);
        // Climbs from the icon's label to the row whose parent is the RecyclerView and taps that
        // row, as a user would.
        while (!(icon.getParent() instanceof RecyclerView)) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
        assertEquals(HomeHotelActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theRankingCardOfTheLocalListOpensTheRanking() {
        ServerRule.row(localList(home()), 0).performClick();
        assertEquals(HotelRankingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aLaterPageOfTheLocalListThatCannotLoadIsAskedForAgainFromItsFooter() {
        RecyclerView city = localList(home());
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) city.getAdapter();

        // the server stops answering when the user reaches the end of the first page
        String base = System.getProperty(ApiServer.PROPERTY);
        api.server().stop();
        System.setProperty(ApiServer.PROPERTY, base);
        // Binding the last row makes BaseQuickAdapter ask for the next page, which fails while the
        // server is stopped.
        ServerRule.row(city, list.getItemCount() - 1);
        // The adapter's private mLoadMoreView is read by reflection to watch its status.
        LoadMoreView footer = ReflectionHelpers.getField(list, "mLoadMoreView");
        ServerRule.idleUntil(() -> footer.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL);

        api.server().start();
        // The count of received requests marks where the retry's request will appear.
        int sent = api.server().received.size();
        // The last row is now the failed footer; tapping it asks again, and the second layout lets
        // that request go out.
        ServerRule.row(city, list.getItemCount() - 1).performClick();
        ServerRule.row(city, list.getItemCount() - 1);
        ServerRule.idleUntil(() -> api.server().received.size() > sent);
        // The first page already loaded, so the retried request asks for page 2.
        assertEquals("2", api.server().received.get(sent).param("page"));
    }

    /** The home tab's local list, turned to and loaded. */
    private static RecyclerView localList(View root) {
        ((RecyclerView) root.findViewById(R.id.rv_tab_layout)).getChildAt(1).performClick();
        ((ConsecutiveViewPager2) root.findViewById(R.id.btm_fragment)).getViewPager2().setCurrentItem(1, false);
        // The list exists only once the pager shows page 1; the wait also requires more than one
        // item.
        ServerRule.idleUntil(() -> root.findViewById(R.id.rv_city) != null
                && ((RecyclerView) root.findViewById(R.id.rv_city)).getAdapter().getItemCount() > 1);
        return root.findViewById(R.id.rv_city);
    }

    private View home() {
        // A plain activity stands in as host, with the fragment loaded the same way the main
        // activity loads its tabs.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentUtils.loadMultipleFragment(activity.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingHomeFragment.Companion.newInstance());
        // Runs the transaction now so the fragment's views exist before the wait.
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.findViewById(android.R.id.content);
        // Both the first hotel's name and the first icon's label must be present before the tab
        // counts as loaded.
        ServerRule.idleUntil(() -> root.findViewById(R.id.tv_hotel_name) != null
                && root.findViewById(R.id.tv_king_txt) != null);
        return root;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
