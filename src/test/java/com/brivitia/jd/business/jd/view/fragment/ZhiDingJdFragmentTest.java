package com.brivitia.jd.business.jd.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitia.jd.R;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerRule;

/** The JD tab, hosted as the main activity hosts its tabs, shows the channel of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingJdFragmentTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void showsTheRecommendedGoodsAndTheCategoryGoods() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ZhiDingJdFragment tab = ZhiDingJdFragment.Companion.newInstance();
        FragmentUtils.loadMultipleFragment(activity.getSupportFragmentManager(), android.R.id.content, 0, tab);
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.findViewById(android.R.id.content);

        // the skeleton stands in for the content until the channel has loaded
        ServerRule.idleUntil(() -> root.findViewById(R.id.recviewjd_comment) != null
                && ((RecyclerView) root.findViewById(R.id.recviewjd_comment)).getChildCount() == 3
                && root.findViewById(R.id.item_name_tv) != null);
        RecyclerView recommended = root.findViewById(R.id.recviewjd_comment);
        TabLayout categories = root.findViewById(R.id.table_jd);

        // the three recommended goods, best sellers first
        assertEquals("¥59.90", price(recommended, 0));
        assertEquals("¥129.00", price(recommended, 1));
        assertEquals("¥299.00", price(recommended, 2));
        assertEquals("精选", categories.getTabAt(0).getText().toString());
        // the first category page lists that category's goods
        assertEquals("电动牙刷 声波款", ((TextView) root.findViewById(R.id.item_name_tv)).getText().toString());
    }

    private static String price(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_price_vip)).getText().toString();
    }
}
