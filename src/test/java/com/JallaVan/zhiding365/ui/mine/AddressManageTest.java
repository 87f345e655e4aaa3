/*
 * Drives the delivery-address screens under Robolectric against the in-memory server of
 * ServerRule. Each test logs a member in and reaches AddressManageActivity one of two ways:
 * through the ARouter route with chooseAddress set, or through the mine tab's tools grid.
 * Addresses are created by the add helper, which walks AddAddressActivity and its region picker
 * one level at a time. The manage activity is then cycled through stop and restart, and the test
 * waits for the rows the server returns. Results are checked both on screen and in the server
 * store's collections, and the last test covers the form's name check on its own.
 */
package com.JallaVan.zhiding365.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivitia.mine.business.mine.view.fragment.ZhiDingMineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.ServerRule;

/** Job 36: delivery addresses, opened by the route the order screens use to choose one. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageTest {

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * ServerRule instance.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void addTwoPickedAddressesDeleteOneAndChooseTheOtherForAnOrder() {
        api.login("13800000001");
        // Under Robolectric the navigation only records a started intent, so it is read back from
        // the application shadow and the activity is built and run to resumed with setup().
        ARouter.getInstance().build("/address/addressManage").withString("chooseAddress", "1").navigation();
        ActivityController<AddressManageActivity> manage = Robolectric.buildActivity(AddressManageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();

        // The first address is added as non-default and the second as default, which is what makes
        // their list order differ from the order they were added.
        add(manage.get(), "张三", new String[]{"浙江", "杭州", "西湖区"}, false);
        add(manage.get(), "李四", new String[]{"广东", "深圳", "南山区"}, true);
        // The addresses were saved from separate AddAddressActivity instances, so the test cycles
        // the manage screen and then waits for two rows; this relies on the list loading again on
        // the way back to resumed.
        manage.pause().stop().restart().start().resume();
        RecyclerView list = manage.get().findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> adapter(list).getData().size() == 2);
        // The default address is expected at position 0 although it was added second; the other
        // row shows the three region levels joined directly to the detail line.
        assertEquals("李四", ((TextView) row(list, 0).findViewById(R.id.nickname_tv)).getText().toString());
        assertEquals("浙江杭州西湖区街道1号", ((TextView) row(list, 1).findViewById(R.id.address_tv)).getText().toString());

        // Deleting row 1 removes the non-default address; the store check below confirms that the
        // server also holds only one record.
        row(list, 1).findViewById(R.id.delete_tv).performClick();
        ServerRule.idleUntil(() -> adapter(list).getData().size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, api.store().collection("addresses").size());

        // The subscriber is registered only around the tap, so it catches just the DataBean that
        // is posted when a row is tapped in choose mode.
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        row(list, 0).performClick();
        EventBus.getDefault().unregister(chosen);
        assertEquals("李四", chosen.address.getReceiverName());
        assertEquals(190205, chosen.address.getZoneId());
        // In choose mode, posting the chosen address is followed by closing the screen.
        assertTrue(manage.get().isFinishing());
    }

    @Test
    public void fromTheMineTabsToolsAnAddressInShanghaiIsAddedAndATapOnItsRowKeepsThePageOpen() {
        api.login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted in a plain FragmentActivity, and commitNow makes its view exist
        // before the tools grid is read.
        ZhiDingMineFragment mine = ZhiDingMineFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        row(mine.getView().findViewById(R.id.hotel_tools).findViewById(R.id.rvHotelOrder), 1).performClick(); // 收货地址
        Intent[] started = new Intent[1];
        // The start intent may appear only after queued work runs, so it is polled for; the
        // one-element array lets the lambda hand the intent out, because a lambda can only capture
        // effectively final locals.
        ServerRule.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<AddressManageActivity> manage = Robolectric.buildActivity(AddressManageActivity.class, started[0]).setup();

        add(manage.get(), "王五", new String[]{"上海", "上海市", "浦东新区"}, false);
        manage.pause().stop().restart().start().resume();
        RecyclerView list = manage.get().findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> adapter(list).getData().size() == 1);
        row(list, 0).performClick();

        // The zoneId is read from the stored record, not from the screen, so it checks what the
        // add form actually sent.
        assertEquals(30115, api.store().collection("addresses").getJSONObject(0).getIntValue("zoneId"));
        // Without chooseAddress, tapping a row does not close the page.
        assertFalse(manage.get().isFinishing());
    }

    @Test
    public void anEmptyReceiverNameIsRefusedBeforeAnythingIsSent() {
        // The phone and detail fields are filled but the name is left empty, so only the name
        // check can refuse the form.
        api.login("13800000001");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.phone_et)).setText("13900000001");
        ((EditText) add.findViewById(R.id.details_address_et)).setText("街道1号");

        add.findViewById(R.id.sure_tv).performClick();

        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        // An empty received list shows the refusal happened on the client, before any request.
        assertTrue(api.server().received.isEmpty());
        assertTrue(!add.isFinishing());
    }

    /** The title bar's "添加地址", then the form with the region picked level by level. */
    private void add(AddressManageActivity manage, String name, String[] region, boolean isDefault) {
        // The add action has no id in use here, so it is found by a depth-first search of the
        // decor view for a TextView with exactly this text.
        View action = find(manage.getWindow().getDecorView(), "添加地址");
        assertNotNull(action);
        action.performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.name_et)).setText(name);
        ((EditText) add.findViewById(R.id.phone_et)).setText("13900000001");
        add.findViewById(R.id.rl_address).performClick();
        // The region picker is taken as the most recently shown dialog, so no other dialog may
        // open between the tap and this line.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView levels = picker.findViewById(R.id.recyclerView);
        // Holds the id of the first entry in the list the picker last showed, with -1 meaning
        // nothing yet. Each pass waits until the list is non-empty and its first id differs from
        // the last one, which means the next level has loaded, then taps the named entry. For a
        // three-level region this taps province, city and district in turn.
        int shown = -1;
        for (String level : region) {
            // The lambda needs an effectively final copy, because shown changes on each pass.
            int before = shown;
            ServerRule.idleUntil(() -> adapter(levels).getData().size() > 0 && first(levels) != before);
            shown = first(levels);
            row(levels, indexOf(levels, level)).performClick();
        }
        // The picker is expected to close by itself after the last level is tapped.
        assertTrue(!picker.isShowing());
        assertEquals(String.join("", region), ((TextView) add.findViewById(R.id.address_tv)).getText().toString());
        ((EditText) add.findViewById(R.id.details_address_et)).setText("街道1号");
        ((Switch) add.findViewById(R.id.select_iv)).setChecked(isDefault);
        add.findViewById(R.id.sure_tv).performClick();
        // The form finishes only once the save has completed, so the success toast is checked
        // after that.
        ServerRule.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    public static class Chosen {
        AddressManageBean.DataBean address;

        @Subscribe
        public void on(AddressManageBean.DataBean address) {
            this.address = address;
        }
    }

    /**
     * The first entry's id marks which level's list is showing, letting add tell a freshly loaded
     * level from the previous one.
     */
    private static int first(RecyclerView levels) {
        return ((AddressBean.DataBean) adapter(levels).getData().get(0)).getId();
    }

    /**
     * Fails the test with an AssertionError when the name is absent, so a misspelt region shows up
     * as an error here rather than as a wrong row.
     */
    private static int indexOf(RecyclerView levels, String name) {
        List<?> data = adapter(levels).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((AddressBean.DataBean) data.get(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + name);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Idles the main looper 20 ms so posted adapter updates run, then measures and lays the list
     * out at 2000 by 20000 so that rows get bound. findViewHolderForAdapterPosition returns null
     * for a row that is not laid out, hence the assert.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
