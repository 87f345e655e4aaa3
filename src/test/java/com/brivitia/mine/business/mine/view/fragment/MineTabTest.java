package com.brivitia.mine.business.mine.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.AddressManageActivity;
import com.JallaVan.zhiding365.ui.mine.FriendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.ServerRule;

/** Job 35: the mine tab shows my header and opens my account pages from its entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theHeaderShowsMeAndTheEntriesOpenFriendsAndAddresses() {
        api.login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZhiDingMineFragment mine = ZhiDingMineFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.getView();
        ServerRule.idleUntil(() -> "测试用户".equals(text(root, R.id.mlne_dz_tv)));
        assertEquals("2", text(root, R.id.penyouq_tv));

        root.findViewById(R.id.pengyouq_ll).performClick();
        assertEquals(FriendActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView tools = root.findViewById(R.id.hotel_tools).findViewById(R.id.rvHotelOrder);
        row(tools, 1).performClick();
        assertEquals(AddressManageActivity.class.getName(), next().getComponent().getClassName());
    }

    private static Intent next() {
        Intent[] started = new Intent[1];
        ServerRule.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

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
