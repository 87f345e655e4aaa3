/*
 * Opens FestivalWebActivity on an invite page URL, taps the title bar's share action and chooses
 * copy-link in the share dialog. The test then waits until the clipboard holds the link that the
 * server returned, which ends in an op parameter carrying the member's invite code.
 */
package com.JallaVan.zhiding365.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.JallaVan.zhiding365.R;
import com.example.baselib.widget.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerRule;

/** Job 42, share: the invite web page asks the server for the page's share link and copies it. */
@RunWith(RobolectricTestRunner.class)
public class FestivalWebActivityTest {

    @Rule
    public ServerRule api = new ServerRule();

    @Test
    public void sharingThePageCopiesTheServersLinkWithTheUsersInviteCode() {
        api.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FestivalWebActivity.class)
                .putExtra("url", "https://m.hotel-booking.example/h5/invite");
        FestivalWebActivity page = Robolectric.buildActivity(FestivalWebActivity.class, intent).setup().get();

        // The share button has no id in use here, so it is found by its TitleBar.Action tag.
        action(page.getWindow().getDecorView()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link comes back from the server asynchronously, so the test polls until the
        // clipboard has a primary clip.
        ServerRule.idleUntil(clipboard::hasPrimaryClip);
        assertEquals("https://m.hotel-booking.example/h5/card?op=ZD10001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The title bar's share button. */
    private static View action(View view) {
        // Matches the first view, in depth-first order, whose tag is a TitleBar.Action; null comes
        // back when none is found.
        if (view.getTag() instanceof TitleBar.Action) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = action(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
