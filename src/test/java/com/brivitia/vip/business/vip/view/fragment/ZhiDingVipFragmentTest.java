/*
 * Hosts the VIP fragment in a bare activity as the main activity hosts its tabs and, for a
 * logged-in member, checks the card header, the rights grid, the buy or share button and the
 * rights catalogue page. vipTab() builds the host and waits for the platform card's four rights.
 * The tests then switch card with vip_back_iv2 and wait on the grid's child count again, since the
 * switch reloads the rights. The share test first edits the member's record in the rule's store so
 * the member holds the second card, which turns the button into a share button.
 */
package com.brivitia.vip.business.vip.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitia.hotel.dialog.PosterFullScreenDialog;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.vip.R;
import com.example.baselib.utils.zhiding.FragmentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.ServerRule;

/** Job 25: the VIP tab, hosted as the main activity hosts its tabs, shows the cards and rights of the member and shares a card. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingVipFragmentTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void showsTheCardLevelsAndTheRightsOfTheSignedInMember() {
        api.login("13800000001");
        View root = vipTab();
        RecyclerView rights = root.findViewById(R.id.rv_vip_icons);

        // the platform card with its rights; the member holds it, so no buy button
        assertEquals("铂金会员 12项权益", text(root, R.id.tv_vip_numbers));
        // The first of the platform card's rights, read from the first laid-out child of the grid.
        assertEquals("酒店95折", text(rights.getChildAt(0), R.id.tv_name));
        assertEquals(View.GONE, root.findViewById(R.id.button_mvip_tv).getVisibility());
        // the other level, the zd card, with its own rights and a buy button
        root.findViewById(R.id.vip_back_iv2).performClick();
        // After the switch the grid holds the second card's two rights; waiting on that count
        // keeps the header from being read before the reload ends.
        ServerRule.idleUntil(() -> rights.getChildCount() == 2);
        assertEquals("白金会员 8项权益", text(root, R.id.tv_vip_numbers));
        assertEquals("立即升级", text(root, R.id.button_mvip_tv));
        // the rights catalogue page
        ((RadioGroup) root.findViewById(R.id.rg_tabs)).check(R.id.rb_tab_rights);
        ServerRule.idleUntil(() -> root.findViewById(R.id.lv_home) != null
                && ((RecyclerView) root.findViewById(R.id.lv_home)).getChildCount() > 0);
        assertEquals("酒店权益", text(((RecyclerView) root.findViewById(R.id.lv_home)).getChildAt(0), R.id.item_title));
    }

    @Test
    public void theZdCardsHolderSharesItsPosterFromTheShareSheet() {
        api.login("13800000001");
        // The store is edited before the tab is built, so the first member request already answers
        // with card 2 at level 2 and the second card shows a share button, not the buy button of
        // the other test.
        api.store().find("vipMembers", "memberId", "10001").fluentPut("cardId", 2).fluentPut("level", 2);
        View root = vipTab();
        RecyclerView rights = root.findViewById(R.id.rv_vip_icons);
        root.findViewById(R.id.vip_back_iv2).performClick();
        ServerRule.idleUntil(() -> rights.getChildCount() == 2);

        assertEquals("分享给好友", text(root, R.id.button_mvip_tv));
        // The button opens a share sheet dialog; its poster entry leads to a
        // PosterFullScreenDialog once the poster data arrives, which the wait below watches for.
        root.findViewById(R.id.button_mvip_tv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_share_poster).performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PosterFullScreenDialog);
        // The poster bean sits in the dialog's private "bean" field and is read by reflection; its
        // image URL carries the member's code and the card id 2 as query parameters.
        SharePosterBean poster = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "bean");
        assertEquals("http://img.example/poster/vip-zd.png?op=ZD10001&cardId=2", poster.getImg());
    }

    /** The VIP tab hosted as the main activity hosts it, once the platform card's rights are in. */
    private static View vipTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentUtils.loadMultipleFragment(activity.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingVipFragment.Companion.newInstance());
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.findViewById(android.R.id.content);
        // Four children in the rights grid mean the platform card's rights are loaded and laid
        // out; callers read the header only after this.
        ServerRule.idleUntil(() -> ((RecyclerView) root.findViewById(R.id.rv_vip_icons)).getChildCount() == 4);
        return root;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
