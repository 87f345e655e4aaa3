/*
 * Hosts the mine fragment in a bare AppCompatActivity's content frame through FragmentUtils, as
 * the main activity hosts its tabs, then waits for the hotel-order shortcut list to fill from the
 * ServerRule's server and reads the header texts, the membership row's visibility and the first
 * shortcut label.
 */
package com.brivitia.mine.business.mine.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitia.mine.R;
import com.example.baselib.utils.zhiding.FragmentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerRule;

/** The mine tab, hosted as the main activity hosts its tabs, shows the logged-out header of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingMineFragmentTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void showsTheLoggedOutHeaderAndTheHotelOrderShortcuts() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment goes into android.R.id.content at index 0; executePendingTransactions
        // commits it at once, so the finds below see its views and not null.
        FragmentUtils.loadMultipleFragment(activity.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingMineFragment.Companion.newInstance());
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView orders = root.findViewById(R.id.rvHotelOrder);

        // Four laid-out children mean the shortcut adapter has been filled and bound; reading the
        // texts before that would find an empty list.
        ServerRule.idleUntil(() -> orders.getChildCount() == 4);

        assertEquals("登录/注册", text(root, R.id.mlne_dz_tv));
        assertEquals("登录享受更多会员权益", text(root, R.id.mlne_dh_tv));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.zhidinghuiyuan_ll).getVisibility());
        assertEquals("待付款", text(orders.getChildAt(0), R.id.tv));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
