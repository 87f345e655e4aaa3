/*
 * Covers the older profile screens. The first test opens the member page and closes it with its
 * back icon. It then opens EditNickNameActivity, prefilled from the session, and saves a padded
 * nickname. The saved name is checked both in the server's users record and in the UserInfoBean
 * session. The second test shows that an unchanged or blank nickname is refused by toast with no
 * request sent.
 */
package com.JallaVan.zhiding365.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.personal.activity.MemberInformationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ServerRule;

/** Job 45: the older profile screens: the member page opens; the nickname is changed on the server and in the session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theMemberPageOpensAndANewNicknameIsStoredAndKeptInTheSession() {
        api.login("13800000001");
        MemberInformationActivity member = Robolectric.buildActivity(MemberInformationActivity.class).setup().get();
        assertEquals("会员信息", ((TextView) member.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The back icon finishes the member page.
        member.findViewById(R.id.back_iv).performClick();
        assertTrue(member.isFinishing());

        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.editText);
        // The field starts with the session's current nickname.
        assertEquals("测试用户", name.getText().toString());

        // The surrounding spaces are trimmed before saving, so both the store and the session hold
        // the bare name.
        name.setText(" 小张 ");
        edit.findViewById(R.id.sure_tv).performClick();
        ServerRule.idleUntil(edit::isFinishing);

        assertEquals("小张", api.store().find("users", "memberId", "10001").getString("nickName"));
        assertEquals("小张", UserInfoBean.getInstance().getNickName());
    }

    @Test
    public void anUnchangedOrBlankNicknameIsNotSent() {
        api.login("13800000001");
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();

        // Submitting the prefilled, unchanged nickname gets its own toast.
        edit.findViewById(R.id.sure_tv).performClick();
        assertEquals("请输入新的昵称", ShadowToast.getTextOfLatestToast());
        ServerRule.idleUntil(() -> true);
        ((EditText) edit.findViewById(R.id.editText)).setText("  ");
        edit.findViewById(R.id.sure_tv).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        // Neither refusal sends a request or closes the page.
        assertTrue(api.server().received.isEmpty());
        assertFalse(edit.isFinishing());
    }
}
