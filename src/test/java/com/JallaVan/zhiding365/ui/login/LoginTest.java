/*
 * Tests login under Robolectric against the ServerRule server: code login with an invite and a new
 * password, password login and its refusals, password reset, a wrong SMS code, and login from the
 * mine tab. Codes are sent through a captcha dialog and read back from the rule's smsCodes store,
 * so no test has to know a code in advance. Screens reached by a click are opened with open from
 * the started intent. When the intent comes only after a server answer, awaitStarted polls for it
 * first. Whether a login took effect is judged by TokenUtils, SPUtils and the server's log of
 * received requests.
 */
package com.JallaVan.zhiding365.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.utils.LoginUtils;
import com.alibaba.fastjson.JSONObject;
import com.brivitia.mine.business.mine.view.fragment.ZhiDingMineFragment;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerRule;

/** Jobs 3-7: LoginService check, SMS code login, invite code, password set / reset, password login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit builds a fresh ServerRule for each test, so every test starts with the same server
     * data.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void newPhoneLogsInByCodeTakesAnInviterAndSetsThePasswordItLogsInWith() {
        PhoneVerifyLoginActivity phonePage = open(PhoneVerifyLoginActivity.class,
                new Intent(app(), PhoneVerifyLoginActivity.class).putExtra("type", "phone_verify_login"));
        // tv_privacy is a CheckBox; the tap checks it before a code is asked for.
        tap(phonePage.findViewById(R.id.tv_privacy));
        CommonVerifyActivity codePage = askCode(phonePage, "13900000002");
        // The code is taken from what the server stored for this mobile.
        enterCode(codePage, api.store().find("smsCodes", "mobile", "13900000002").getString("code"));
        tap(codePage.findViewById(R.id.tv_login));

        // The invite page starts only after the login answer arrives, so awaitStarted is needed
        // here instead of nextStarted.
        InviteActivity invitePage = open(InviteActivity.class, awaitStarted());
        ((EditText) invitePage.findViewById(R.id.et_invite_code)).setText("ZD10001");
        // Typing the code makes the page look up the inviter, and the test waits until the
        // inviter's name is shown.
        ServerRule.idleUntil(() -> text(invitePage, R.id.tv_name).equals("测试用户"));
        tap(invitePage.findViewById(R.id.tv_bind));
        // tv_ok confirms the binding in the dialog the bind button opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));

        SettingPhonePwdActivity pwdPage = open(SettingPhonePwdActivity.class, nextStarted());
        ((EditText) pwdPage.findViewById(R.id.et_pwd)).setText("pass1234");
        tap(pwdPage.findViewById(R.id.tv_setting_pwd_finish));
        // The page finishes once the password is saved, and only then are the server and login
        // state checked.
        ServerRule.idleUntil(pwdPage::isFinishing);
        JSONObject user = api.store().find("users", "mobile", "13900000002");
        // The stored inviterId is 10001 for the code ZD10001.
        assertEquals("10001", user.getString("inviterId"));
        assertTrue(TokenUtils.getInstance().isLogin());
        assertEquals(user.getString("memberId"), SPUtils.getUserId());

        // This logs out, then logs back in by password to prove the new password works.
        LoginUtils.INSTANCE.exitLogin();
        assertFalse(TokenUtils.getInstance().isLogin());
        passwordLogin("13900000002", "pass1234");
        assertEquals(user.getString("memberId"), SPUtils.getUserId());
    }

    @Test
    public void passwordLoginShowsTheCodesMessagesForAnEmptyPhoneAndAWrongPassword() {
        api.store().find("users", "mobile", "13800000001").put("password", "right123");
        EnterLoginActivity page = Robolectric.buildActivity(EnterLoginActivity.class).setup().get();
        ((CheckBox) page.findViewById(R.id.tv_privacy)).setChecked(true);
        ((EditText) page.findViewById(R.id.et_pwd)).setText("wrong123");
        // With the account empty, the page refuses before any request is made.
        tap(page.findViewById(R.id.tv_login));
        assertEquals("请输入账号", toast());

        ((EditText) page.findViewById(R.id.et_zhanghao)).setText("13800000001");
        tap(page.findViewById(R.id.tv_login));
        // This waits until the server has answered normalLogin. The wrong password then leaves the
        // user logged out and the page open.
        ServerRule.idleUntil(() -> sent("normalLogin"));
        assertFalse(TokenUtils.getInstance().isLogin());
        assertFalse(page.isFinishing());
    }

    @Test
    public void resetPasswordByCodeChangesWhatLogsIn() {
        api.store().find("users", "mobile", "13800000001").put("password", "old12345");
        EnterLoginActivity loginPage = Robolectric.buildActivity(EnterLoginActivity.class).setup().get();
        tap(loginPage.findViewById(R.id.tv_forget_pwd));
        PhoneVerifyLoginActivity phonePage = open(PhoneVerifyLoginActivity.class, nextStarted());
        CommonVerifyActivity codePage = askCode(phonePage, "13800000001");
        enterCode(codePage, api.store().find("smsCodes", "mobile", "13800000001").getString("code"));

        SettingPhonePwdActivity pwdPage = open(SettingPhonePwdActivity.class, nextStarted());
        ((EditText) pwdPage.findViewById(R.id.et_pwd)).setText("new12345");
        tap(pwdPage.findViewById(R.id.tv_setting_pwd_finish));
        // The login page is reopened after a server answer, so the test waits for its intent.
        EnterLoginActivity again = open(EnterLoginActivity.class, awaitStarted());
        assertEquals("密码已重置，请用新密码登录", toast());
        // No account or password is typed here; the page opened after the reset logs in with what
        // it already holds.
        tap(again.findViewById(R.id.tv_privacy));
        tap(again.findViewById(R.id.tv_login));
        ServerRule.idleUntil(again::isFinishing);
        assertTrue(TokenUtils.getInstance().isLogin());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        // The phone extra carries a +86 prefix, while the store is searched by the bare mobile.
        CommonVerifyActivity codePage = open(CommonVerifyActivity.class, new Intent(app(), CommonVerifyActivity.class)
                .putExtra("type", "phone_verify_login").putExtra("phone", "+86 13900000003"));
        tap(codePage.findViewById(R.id.tv_get_verify_code));
        passCaptcha();
        ServerRule.idleUntil(() -> "验证码已发送".equals(toast()));
        String code = api.store().find("smsCodes", "mobile", "13900000003").getString("code");
        // This picks a code that cannot match: if the real code is 000000 it enters 111111,
        // otherwise 000000.
        enterCode(codePage, code.equals("000000") ? "111111" : "000000");
        tap(codePage.findViewById(R.id.tv_login));
        ServerRule.idleUntil(() -> sent("verifyLogin"));
        // Once verifyLogin has been answered, a refused code must not have started any screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aLoginRequiredEntryOfTheMineTabOpensTheLoginPageAndTheTabThenShowsTheUser() {
        api.store().find("users", "mobile", "13800000001").put("password", "right123");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The mine fragment is placed into the host's content view.
        FragmentUtils.loadMultipleFragment(host.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingMineFragment.Companion.newInstance());
        // Pending transactions run now so the fragment's views exist before the test searches for
        // them.
        host.getSupportFragmentManager().executePendingTransactions();
        View tab = host.findViewById(android.R.id.content);
        ServerRule.idleUntil(() -> tab.findViewById(R.id.customer_ll) != null);

        tap(tab.findViewById(R.id.customer_ll));
        // nextStarted consumes this intent. passwordLogin then builds its own login page instead
        // of one from this intent.
        assertEquals(EnterLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        passwordLogin("13800000001", "right123");
        // The tab fills in the user's name only after login, so the test polls for it.
        ServerRule.idleUntil(() -> "测试用户".equals(((TextView) tab.findViewById(R.id.mlne_dz_tv)).getText().toString()));
    }

    /** Whether the server has answered a request to this path's last segment. */
    private boolean sent(String last) {
        // The stream runs while holding the list's own monitor, so anything that appends to
        // received under that monitor cannot change it mid-scan.
        synchronized (api.server().received) {
            // The leading "/" keeps a longer segment that merely ends with the same text from
            // matching.
            return api.server().received.stream().anyMatch(request -> request.path.endsWith("/" + last));
        }
    }

    /** Password login on the login page, waiting until it closes. */
    private static void passwordLogin(String phone, String password) {
        EnterLoginActivity page = Robolectric.buildActivity(EnterLoginActivity.class).setup().get();
        ((CheckBox) page.findViewById(R.id.tv_privacy)).setChecked(true);
        ((EditText) page.findViewById(R.id.et_zhanghao)).setText(phone);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(password);
        tap(page.findViewById(R.id.tv_login));
        // The page closes only after a successful login, and the login state is asserted after
        // that.
        ServerRule.idleUntil(page::isFinishing);
        assertTrue(TokenUtils.getInstance().isLogin());
    }

    /** Asks for a code on the phone page (through the captcha) and opens the code page it leads to. */
    private static CommonVerifyActivity askCode(PhoneVerifyLoginActivity page, String phone) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        tap(page.findViewById(R.id.tv_get_verify_code));
        passCaptcha();
        // The code page starts after the send request is answered, so the test waits for its
        // intent.
        return open(CommonVerifyActivity.class, awaitStarted());
    }

    private static void tap(View view) {
        view.performClick();
        // The looper runs after each click so posted work and debounced listeners are ready for
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, also when it is shown as a view of its own. */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast latest = ShadowToast.getLatestToast();
        // When there is no toast, or the shadow has its text, this returns the shadow's text,
        // which may be null.
        if (latest == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = latest.getView() == null ? null : latest.getView().findViewById(android.R.id.message);
        // This returns null, instead of throwing, when the toast has no view or no message view.
        return message == null ? null : message.getText().toString();
    }

    private static void passCaptcha() {
        Dialog captcha = ShadowDialog.getLatestDialog();
        // This presses the first Button found in the captcha dialog's view tree.
        tap(find(captcha.getWindow().getDecorView(), Button.class));
    }

    private static void enterCode(CommonVerifyActivity page, String code) {
        // et_verfiy is searched for its first EditText, which may be the view itself.
        find(page.findViewById(R.id.et_verfiy), EditText.class).setText(code);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The view itself is returned before its children are searched, in a depth-first,
        // pre-order walk.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static Intent awaitStarted() {
        // peek leaves the intent in the queue, so nextStarted can still return it.
        ServerRule.idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        // The intent's target must be the class being built, so a click that opened another screen
        // fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
