/*
 * Activates a physical card on BindCardActivity. The test enters a card number, asks for an SMS
 * code and reads that code back from the server store's smsCodes. It then submits and waits for
 * the gift dialog. Finally it checks the member's level in the store and the level and expiry text
 * on a freshly built mine tab.
 */
package com.JallaVan.zhiding365.ui.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.JallaVan.zhiding365.R;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.mine.business.mine.view.fragment.ZhiDingMineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerRule;

/** Job 27: a physical card is activated with the code sent to the member's phone and raises the level, also on the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void aCardActivatedWithTheSentCodeRaisesTheLevelAndShowsItsGift() {
        api.login("13800000001");
        BindCardActivity screen = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etCardNum)).setText("ZD2026000001");
        // Tapping tvTime requests the code; the label ending in "秒" means the countdown has
        // started, and the test waits for it before reading the stored code.
        screen.findViewById(R.id.tvTime).performClick();
        ServerRule.idleUntil(() -> ((TextView) screen.findViewById(R.id.tvTime)).getText().toString().endsWith("秒"));

        ((EditText) screen.findViewById(R.id.etCode)).setText(code());
        screen.findViewById(R.id.cvButton).performClick();
        // The submit result shows up only as a dialog, so the test polls until one is showing.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals("白金会员开卡礼券", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvName)).getText().toString());
        JSONObject member = api.store().find("vipMembers", "memberId", "10001");
        // The level is checked on the stored vipMembers record for the logged-in member id, not
        // only on screen.
        assertEquals(2, member.getIntValue("level"));

        // A new fragment is built after the activation so that the mine tab loads the updated
        // member data.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZhiDingMineFragment mine = ZhiDingMineFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View tab = mine.getView();
        ServerRule.idleUntil(() -> "白金会员".equals(((TextView) tab.findViewById(R.id.zhidinghuiyuan_tv)).getText().toString()));
        // The expiry line is the stored expire value followed by " 到期".
        assertEquals(member.getString("expire") + " 到期", ((TextView) tab.findViewById(R.id.mlne_vip_endtv)).getText().toString());
    }

    /**
     * Reads the code that the server stored for the logged-in phone, so the test never needs to
     * see an SMS.
     */
    private String code() {
        return api.store().find("smsCodes", "mobile", "13800000001").getString("code");
    }
}
