/*
 * Stores a logged-in UserBean through SPUtils, runs LibApp.onCreate again, and checks that
 * TokenUtils and SPUtils read back the same member id, token, mobile and login flag. It then calls
 * exitLogin, runs onCreate once more, and expects both login flags false and the token empty.
 */
package com.example.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.JallaVan.zhiding365.utils.LoginUtils;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in user as the login screens store it, read back the ways the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void userAndTokenSurviveANewReadAndLogoutClearsThem() {
        LibApp app = (LibApp) RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setMemberId("10001");
        user.setToken("tk-10001");
        user.setMobile("13800000001");
        user.setLogin(true);
        SPUtils.putUser(app, user);

        app.onCreate(); // a new start reads the stored session
        assertTrue(TokenUtils.getInstance().isLogin());
        assertEquals("10001", TokenUtils.getInstance().getUserId());
        assertEquals("tk-10001", TokenUtils.getInstance().getAuthorization());
        assertEquals("tk-10001", SPUtils.getParam(app, "token", ""));
        // The member id set with setMemberId comes back through getId on the stored user.
        assertEquals("10001", SPUtils.getUser(app).getId());
        assertEquals("13800000001", SPUtils.getUser(app).getMobile());
        assertTrue(SPUtils.getIsLogin());

        // onCreate runs again after the logout, so the checks below read the session from storage
        // once more.
        LoginUtils.INSTANCE.exitLogin();
        app.onCreate();
        assertFalse(TokenUtils.getInstance().isLogin());
        assertFalse(SPUtils.getIsLogin());
        assertEquals("", SPUtils.getToken());
    }
}
