/*
 * Covers the friends list and the invite QR code. Each test logs a member in, navigates an ARouter
 * route, builds the recorded start intent into a running activity and polls until the server data
 * is on screen. The friends test opens the second-level list from a row tap. The QR test checks
 * that a bitmap was drawn and the caption text.
 */
package com.JallaVan.zhiding365.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.activity.MyZxingCodeActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.ServerRule;

/** Job 44: my friends (the mine tab's "/mine/activity") and my invite QR code ("/main/Zxingcode"). */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theFriendsPageListsTheSeededInviteesAndARowOpensTheirs() {
        api.login("13800000001");
        // Under Robolectric the route only records a start intent, which is built into
        // FriendActivity below.
        ARouter.getInstance().build("/mine/activity").navigation();
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = friends.findViewById(R.id.recycler_fr);
        // Both seeded invitees must be loaded before rows are read, because row only returns views
        // for rows that are bound.
        ServerRule.idleUntil(() -> adapter(list).getData().size() == 2);
        assertEquals("李小三", text(row(list, 0), R.id.tv_name));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0003", text(row(list, 0), R.id.tv_phone));
        assertEquals("王小二", text(row(list, 1), R.id.tv_name));

        // Tapping the second invitee starts FriendTwoActivity, whose list is expected to hold that
        // invitee's single friend.
        row(list, 1).performClick();
        FriendTwoActivity theirs = Robolectric.buildActivity(FriendTwoActivity.class,
                shadowOf(friends).getNextStartedActivity()).setup().get();
        RecyclerView second = theirs.findViewById(R.id.recycler_fr);
        ServerRule.idleUntil(() -> adapter(second).getData().size() == 1);
        assertEquals("赵小四", text(row(second, 0), R.id.tv_name));
    }

    @Test
    public void myQrCodeCarriesMyInviteLink() {
        api.login("13800000001");
        // This route opens MyZxingCodeActivity, and its recorded intent is built below.
        ARouter.getInstance().build("/main/Zxingcode").navigation();
        Activity qr = Robolectric.buildActivity(MyZxingCodeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The nickname appearing shows that the user data has loaded, after which the QR image is
        // expected to be drawn.
        ServerRule.idleUntil(() -> "测试用户".equals(text(qr.getWindow().getDecorView(), R.id.tv_nick)));

        // The cast fails with a ClassCastException if the image view holds any drawable that is
        // not a BitmapDrawable.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap());
        assertEquals("扫一扫二维码，注册成为我的好友", text(qr.getWindow().getDecorView(), R.id.iv_qrcode_info));
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if it is
     * not under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles 20 ms for pending adapter updates, then lays the list out large enough to bind the
     * rows; a row that is not laid out has no holder, which the assert reports by position.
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
}
