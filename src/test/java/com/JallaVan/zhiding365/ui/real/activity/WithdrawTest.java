/*
 * Covers commission withdrawal: reaching it from the React Native bridge, binding a bank card with
 * an SMS code, and the refusals. open waits for the intent the last navigation started, checks its
 * class, and builds that screen. The rule's store is seeded with or read for bank cards, SMS
 * codes, commissions and withdrawals. The server's received list counts the requests the screens
 * sent.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.alibaba.fastjson.JSONObject;
import com.meltalor.customModule.AppManage.AppManageModule;
import com.meltalor.module.RNCacheViewManager;
import com.meltalor.module.TempReactRootActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerRule;

/** Job 38: the React Native page's withdrawal handler opens the withdrawal; a card is bound there. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void throughTheBridgeBindACardAndWithdrawPartOfTheCommission() {
        // Member 10002 in the lookups below is the member logged in with this number.
        api.login("13800000002");
        Robolectric.buildActivity(TempReactRootActivity.class).setup();
        // The amount reaches the bridge as a string, and the screen shows it unchanged.
        RNCacheViewManager.getReactContext().getNativeModule(AppManageModule.class).onWithdrawal("128.50");
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // The bind button shows once the screen finds no card.
        ServerRule.idleUntil(() -> withdraw.findViewById(R.id.mCvBind).getVisibility() == View.VISIBLE);

        withdraw.findViewById(R.id.mCvBind).performClick();
        BindBankCardActivity bind = open(BindBankCardActivity.class);
        // The holder's name is filled in by the screen, so waiting on it shows the load has
        // finished.
        ServerRule.idleUntil(() -> "王小二".equals(text(bind, R.id.mTvName)));
        set(bind, R.id.mEtCard, "6222020200112233445");
        set(bind, R.id.mEtBankName, "工商银行杭州分行");
        set(bind, R.id.mEtPhone, "13800000002");
        bind.findViewById(R.id.mCvCode).performClick();
        // The code button shows a countdown ending in seconds once the code request has gone out.
        ServerRule.idleUntil(() -> text(bind, R.id.mTvCode).endsWith("秒"));
        set(bind, R.id.mEtCode, api.store().find("smsCodes", "mobile", "13800000002").getString("code"));
        bind.findViewById(R.id.mCvBind).performClick();

        // Binding starts the withdrawal screen again, and this copy now sees the card.
        WithdrawActivity again = open(WithdrawActivity.class);
        ServerRule.idleUntil(() -> "128.50".equals(text(again, R.id.mTvMention)));
        assertEquals(View.GONE, again.findViewById(R.id.mCvBind).getVisibility());
        set(again, R.id.mEtMoney, "28.50");
        again.findViewById(R.id.mCv).performClick();
        ServerRule.idleUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));

        // The balance drops from 128.50 by the 28.50 withdrawn, leaving 100.00.
        assertEquals("100.00", api.store().find("commissions", "memberId", "10002").getString("balance"));
        assertEquals("6222020200112233445", api.store().find("withdrawals", "memberId", "10002").getString("bankCardNo"));
    }

    @Test
    public void moreThanTheBalanceIsRefusedAndAThirdDecimalIsNotSent() {
        api.login("13800000002");
        // A card is seeded so the screen skips binding.
        api.store().collection("bankCards").add(new JSONObject().fluentPut("memberId", "10002")
                .fluentPut("bankCardNo", "6222020200112233445").fluentPut("subBankAddr", "工商银行"));
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("amountMoney", "128.50")).setup().get();
        ServerRule.idleUntil(() -> "128.50".equals(text(withdraw, R.id.mTvMention)));

        set(withdraw, R.id.mEtMoney, "128.51");
        // 128.51 is 0.01 more than the balance.
        withdraw.findViewById(R.id.mCv).performClick();
        // Two requests come from opening the screen; the third, at index 2, is the withdrawal.
        ServerRule.idleUntil(() -> api.server().received.size() == 3);
        settle();
        assertEquals("/app/member/commissionWithdrawal", api.server().received.get(2).path);
        // A refused withdrawal leaves the balance as it was.
        assertEquals("128.50", api.store().find("commissions", "memberId", "10002").getString("balance"));
        assertNotEquals("提现成功", ShadowToast.getTextOfLatestToast());

        set(withdraw, R.id.mEtMoney, "1.234");
        // Three decimals are rejected on the device: a toast appears and the request count stays
        // at 3.
        withdraw.findViewById(R.id.mCv).performClick();
        assertEquals("金额非法", ShadowToast.getTextOfLatestToast());
        assertEquals(3, api.server().received.size());
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeBindingACard() {
        // This member is asked to verify before binding.
        api.login("13800000001");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("amountMoney", "36.80")).setup().get();
        ServerRule.idleUntil(() -> "36.80".equals(text(withdraw, R.id.mTvMention)));

        withdraw.findViewById(R.id.mCvBind).performClick();
        // cvNow is the dialog's button that leads on to verification.
        ShadowDialog.getLatestDialog().findViewById(R.id.cvNow).performClick();

        Intent realName = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), realName.getComponent().getClassName());
        // The isWithdraw extra tells the verification screen it was opened from withdrawal.
        assertTrue(realName.getBooleanExtra("isWithdraw", false));
    }

    /** The screen the last navigation started, once it has been started. */
    private static <T extends Activity> T open(Class<T> screen) {
        // A one-slot array lets the lambda hand the intent out.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the loop keeps polling until
        // one is there.
        ServerRule.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Lets a reply that is on its way reach the screen. */
    private static void settle() {
        long end = System.currentTimeMillis() + 300;
        ServerRule.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
