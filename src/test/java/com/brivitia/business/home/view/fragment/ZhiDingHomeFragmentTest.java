package com.brivitia.business.home.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivitia.business.home.R;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.stx.xhb.androidx.XBanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerRule;

/** The home tab, hosted as the main activity hosts its tabs, shows the banners, icons and hotel lists of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingHomeFragmentTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void showsTheBannersTheIconsAndTheBestSellingHotels() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentUtils.loadMultipleFragment(activity.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingHomeFragment.Companion.newInstance());
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.findViewById(android.R.id.content);

        ServerRule.idleUntil(() -> root.findViewById(R.id.tv_hotel_name) != null
                && root.findViewById(R.id.tv_king_txt) != null);

        XBanner banner = root.findViewById(R.id.home_banner);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("酒店", text(root, R.id.tv_king_txt));
        // the recommend tags, then the first page: all hotels, best sellers first
        RecyclerView tags = root.findViewById(R.id.rv_tab_layout);
        assertEquals(3, tags.getChildCount());
        assertEquals("直订西湖度假酒店", text(root, R.id.tv_hotel_name));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
