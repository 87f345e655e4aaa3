/*
 * Hosts ZhiDingHomeFragment in a plain AppCompatActivity and checks its customer-service icon: a
 * logged-in member is sent to SobotChatActivity with name and phone shown, a visitor is sent
 * nowhere. homeTab attaches the fragment and waits for the icon. next looks for the started intent
 * on the host's queue first, then on the application's, since the start may go through either
 * context.
 */
package com.brivitia.business.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitia.business.home.R;
import com.example.baselib.utils.zhiding.FragmentUtils;
import com.sobot.chat.SobotChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServerRule;

/** Job 46: the home tab's customer-service icon opens the service desk with the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void theServiceIconOpensTheDeskWithTheUser() {
        api.login("13800000001");
        AppCompatActivity host = homeTab();
        host.findViewById(R.id.home_top_customer).performClick();

        Intent intent = next(host);
        assertEquals(SobotChatActivity.class.getName(), intent.getComponent().getClassName());
        SobotChatActivity desk = Robolectric.buildActivity(SobotChatActivity.class, intent).setup().get();
        // The desk's first content child shows the service title with the user's name and phone on
        // a second line.
        assertEquals("客服中心\n测试用户 13800000001", ((TextView) ((ViewGroup) desk.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aVisitorIsNotHandedToTheDesk() {
        AppCompatActivity host = homeTab();
        host.findViewById(R.id.home_top_customer).performClick();
        // Without login neither queue holds an intent.
        assertNull(next(host));
    }

    private static AppCompatActivity homeTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment goes into the activity's root content view at index 0, as the main activity
        // hosts its tabs.
        FragmentUtils.loadMultipleFragment(host.getSupportFragmentManager(), android.R.id.content, 0,
                ZhiDingHomeFragment.Companion.newInstance());
        // Runs the transaction now so the fragment's views exist before the wait.
        host.getSupportFragmentManager().executePendingTransactions();
        ServerRule.idleUntil(() -> host.findViewById(R.id.home_top_customer) != null);
        return host;
    }

    private static Intent next(AppCompatActivity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Falls back to the application's queue when the host started nothing; null means no
        // screen was started.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
