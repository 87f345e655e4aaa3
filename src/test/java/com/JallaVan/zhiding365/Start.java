/*
 * A manual run that starts ApiServer from Endpoints and resolves the launcher activity from the
 * manifest. It builds each activity the launcher starts, keeping the main activity, and accepts
 * the privacy dialog if one is shown. It then clicks the four tabs and saves each rendered screen
 * as a PNG, printing its visible texts. settle() sits between the steps: it advances the main
 * looper until the server's request log stops growing, so each capture comes after its requests
 * were answered. The server is stopped in finally, even when a step throws.
 */
package com.JallaVan.zhiding365;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys.bottom.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;
import standin.Endpoints;

/**
 * The start command (not part of the default test run): mvn -B test -Dtest=Start
 * Starts the stand-in API server, launches the manifest's launcher activity the way Android does,
 * follows it to the main activity (accepting the privacy dialog of the first start and allowing the
 * permissions it asks for), selects each
 * of the four tabs and writes a PNG of every screen to target/screens/, printing its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    /**
     * Tab names used only in the PNG names, in bottom-bar order; the loop clicks one bottom item
     * per entry, so the bar needs at least this many items.
     */
    private static final String[] TABS = {"home", "jd", "vip", "mine"};

    @Test
    public void start() throws Exception {
        ApiServer server = Endpoints.server();
        System.out.println("stand-in API server: " + server.start());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the user allows what the main activity asks for (location, phone state, storage)
            shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // The same MAIN/LAUNCHER intent a home screen sends, limited to this package.
            // queryIntentActivities resolves it against the manifest, and get(0) takes the first
            // match or throws when there is none.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            // Naming the class makes the intent explicit, so start() can load the class from the
            // component.
            launcher.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity splash = start(launcher);
            // The launcher may already be finishing once it has started the next screen; the
            // suffix shows that.
            System.out.println("launcher " + splash.getClass().getName() + (splash.isFinishing() ? " (finished)" : ""));

            Activity main = null;
            // Drains every intent the launcher started, printing each one; only the main activity
            // is built, and if it appears twice the later build is kept.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + next.getComponent().getClassName());
                if (next.getComponent().getClassName().equals(ZhiDingMainActivity.class.getName())) {
                    main = start(next);
                }
            }
            if (main == null) {
                throw new AssertionError("the launcher did not lead to ZhiDingMainActivity");
            }
            // The privacy dialog, if any, is looked for only after the main activity's first
            // requests have settled.
            settle(server);
            Dialog privacy = ShadowDialog.getLatestDialog();
            // The dialog appears only on a first start; the check for the agree button tells it
            // apart from other dialogs.
            if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.tv_privacy_agree) != null) {
                screen(privacy.getWindow().getDecorView(), "0-privacy");
                privacy.findViewById(R.id.tv_privacy_agree).performClick();
                settle(server);
            }
            BottomBarLayout bar = main.findViewById(R.id.bbl_navigation);
            // Tab 0 gives 1-home.png, tab 3 gives 4-mine.png; each capture waits for the tab's
            // requests.
            for (int tab = 0; tab < TABS.length; tab++) {
                bar.getBottomItem(tab).performClick();
                settle(server);
                screen(main.getWindow().getDecorView(), (tab + 1) + "-" + TABS[tab]);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so it is drawn and can
     * be captured.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the server has had no new request for half a second. */
    private static void settle(ApiServer server) throws InterruptedException {
        // Starting at -1 makes the first check always differ, which resets the quiet timer once at
        // the start.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        // Measured in wall time: the loop ends only after 500 ms in which the request count did
        // not change. For example, a last request arriving at t ends the loop at about t + 500 ms.
        while (System.currentTimeMillis() - quietSince < 500) {
            // the clock moves a frame at a time, so layout passes and frame callbacks run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (server.received.size() != seen) {
                seen = server.received.size();
                quietSince = System.currentTimeMillis();
            }
            // The real sleep gives the server's threads time to answer between looper steps.
            Thread.sleep(20);
        }
        // A final idle runs anything that is due but was posted after the last step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screen(View root, String name) throws Exception {
        // The root must already be laid out; its width and height size the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode of the class annotation, drawing produces real pixels for
        // the PNG.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first capture.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + out + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add no
        // text.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, and newlines become spaces so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
