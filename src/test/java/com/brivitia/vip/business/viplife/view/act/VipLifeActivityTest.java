package com.brivitia.vip.business.viplife.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.GoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standin.ServerRule;

/** Job 26: the life shop lists member goods by category and sorts them by price. */
@RunWith(RobolectricTestRunner.class)
public class VipLifeActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void goodsAreSortedByPriceAndFilteredByCategory() {
        api.login("13800000001");
        ARouter.getInstance().build("/zhiDingVip/vipLifeShop").navigation();
        VipLifeActivity shop = Robolectric.buildActivity(VipLifeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.rv_goods);
        ServerRule.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 4);

        row(shop.findViewById(R.id.rv_tab_sort), 2).performClick();
        ServerRule.idleUntil(() -> "汽车保养套餐".equals(names(goods).get(0)));
        assertEquals("下午茶套餐", names(goods).get(2));

        row(shop.findViewById(R.id.rv_tab_layout), 1).performClick();
        ServerRule.idleUntil(() -> names(goods).size() == 2);
        assertEquals("酒店自助晚餐双人券", names(goods).get(0));
        assertEquals("下午茶套餐", names(goods).get(1));
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<GoodsList> data = ((BaseQuickAdapter<GoodsList, ?>) list.getAdapter()).getData();
        return data.stream().map(GoodsList::getName).collect(java.util.stream.Collectors.toList());
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
