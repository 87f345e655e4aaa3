/*
 * Hosts the VIP tab fragment in a plain AppCompatActivity and taps the second right in its icon
 * list. The detail screen is built from the intent that tap started. The detail must show the
 * right's name, a use button and four top tabs. Tapping use must then start the oil screen.
 */
package com.JallaVan.zhiding365.ui.vip.business.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.activity.OilMainActivity;
import com.brivitia.vip.business.vip.view.fragment.ZhiDingVipFragment;
import com.example.baselib.utils.zhiding.FragmentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServerRule;

/** Job 25: a right tapped on the VIP tab opens its detail (/vip/vipDetail) on that right, and the member who holds it uses it. */
@RunWith(RobolectricTestRunner.class)
public class InterestActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void aRightTappedOnTheVipTabOpensItsDetail() {
        api.login("13800000001");
        // A bare activity is enough, since the fragment only needs the android.R.id.content
        // container.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentUtils.loadMultipleFragment(host.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingVipFragment.Companion.newInstance());
        // Runs the transaction now so the fragment's views exist before they are looked up.
        host.getSupportFragmentManager().executePendingTransactions();
        RecyclerView rights = host.findViewById(com.brivitia.vip.R.id.rv_vip_icons);
        // The icons come from a server reply, so the test waits until all four are laid out.
        ServerRule.idleUntil(() -> rights.getChildCount() == 4);

        // Child 1 is the second right in the list.
        rights.getChildAt(1).performClick();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InterestActivity detail = Robolectric.buildActivity(InterestActivity.class, route).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        ServerRule.idleUntil(() -> name.getText().length() > 0);

        assertEquals("加油立减", name.getText().toString());
        assertEquals("立即使用", ((TextView) detail.findViewById(R.id.tv_open_vip)).getText().toString());
        RecyclerView tabs = detail.findViewById(R.id.rv_top_list);
        // The detail's top list has one entry per right, four in all.
        assertEquals(4, tabs.getAdapter().getItemCount());

        // the member holds this card at its level: the right opens where it leads
        detail.findViewById(R.id.tv_open_vip).performClick();
        Intent[] opened = new Intent[1];
        // Polls until a start appears, since the use tap may start its screen only after a reply.
        ServerRule.idleUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(OilMainActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}
