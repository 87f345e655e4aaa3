/*
 * Covers registration from a scanned invite code. ScanSendCodeActivity is opened with codeNumber
 * ZD10001, and the test waits for the inviter's name to load. It then enters a new phone, confirms
 * the dialog that follows, moves to ScanSendLoginActivity, and enters the SMS code that the rule's
 * store holds for that phone. Afterwards the stored user must carry the inviter and match the
 * app's saved user id. The second test enters an already registered phone and checks the dialog's
 * text and close button. tap idles the main looper after every click, so work posted by the click
 * runs before the next step.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.utils.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerRule;

/** Job 8: registering by an inviter's QR code (the older screens, started with the scanned code); a registered phone is told so. */
@RunWith(RobolectricTestRunner.class)
public class ScanRegisterTest {

    /**
     * Also gives the tests access to the store through api.store().
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void scannedInviterCodeRegistersThePhoneAfterTheCaptchaAndTheSmsCode() {
        ScanSendCodeActivity phonePage = open();
        // The inviter's name appears only after the scanned code has been looked up, so typing
        // waits until then.
        ServerRule.idleUntil(() -> "测试用户".equals(((TextView) phonePage.findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) phonePage.findViewById(R.id.et_phone)).setText("13900000005");
        tap(phonePage.findViewById(R.id.tv_sure));
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Confirms the dialog by tapping the first Button found depth first; the test relies on
        // that being the confirming control.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        // peek waits without consuming the intent, and the call below then removes it.
        ServerRule.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanSendLoginActivity.class.getName(), next.getComponent().getClassName());
        // The SMS code is read back from the store for the same mobile, so the test never
        // hard-codes it.
        ScanSendLoginActivity codePage = Robolectric.buildActivity(ScanSendLoginActivity.class, next).setup().get();
        ((EditText) codePage.findViewById(R.id.v_code)).setText(api.store().find("smsCodes", "mobile", "13900000005").getString("code"));
        tap(codePage.findViewById(R.id.tv_sure));
        // Finishing the code page is the signal that registration completed.
        ServerRule.idleUntil(codePage::isFinishing);
        JSONObject user = api.store().find("users", "mobile", "13900000005");
        // The stored user must have inviter id 10001, tying it to the ZD10001 code passed in open.
        assertEquals("10001", user.getString("inviterId"));
        // The member id the app keeps in SPUtils must be the new user's id.
        assertEquals(user.getString("memberId"), SPUtils.getUserId());
    }

    @Test
    public void aRegisteredPhoneIsToldSoInTheDialogOfTheCheck() {
        // This phone is already registered, so the check dialog is expected instead of the next
        // page.
        ScanSendCodeActivity phonePage = open();
        ((EditText) phonePage.findViewById(R.id.et_phone)).setText("13800000001");
        tap(phonePage.findViewById(R.id.tv_sure));
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("该手机号已注册", ((TextView) check.findViewById(R.id.tv)).getText().toString());
        // contains allows other text around the phone number message.
        assertTrue(((TextView) check.findViewById(R.id.tvInfo)).getText().toString().contains("手机号13800000001已注册，请直接登录"));
        tap(check.findViewById(R.id.cvClose));
        assertFalse(check.isShowing());
    }

    /**
     * Every test starts from this page with the same scanned code.
     */
    private static ScanSendCodeActivity open() {
        return Robolectric.buildActivity(ScanSendCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ScanSendCodeActivity.class).putExtra("codeNumber", "ZD10001")).setup().get();
    }

    /**
     * Fails with a clear assertion if the view is missing, instead of a NullPointerException on
     * the click.
     */
    private static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Subclasses of Button also match. Returns null when the tree has no Button, and tap then
     * fails.
     */
    private static Button find(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
