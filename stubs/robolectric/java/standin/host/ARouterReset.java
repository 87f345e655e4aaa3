// Stand-in for a part of the host (Android device): a fresh process per run, which ARouter's static tables assume.
package standin.host;

import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs before every Robolectric test, before its Application is created (registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin).
 *
 * <p>ARouter is a static singleton and Robolectric keeps static state from test to test: without
 * this, ARouter.init in the next test's Application.onCreate is a no-op and navigation() keeps
 * starting activities through the first test's Application (the test sees no started activity).
 */
public class ARouterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // a background thread of the previous test may have posted to the main looper after that
        // test ended (e.g. a layout that builds pages through ARouter, or needs its display): a new
        // process has none of it, so it is dropped here and never runs in this test's setup
        if (Looper.getMainLooper() != null) {
            Shadow.<ShadowPausedMessageQueue>extract(Looper.getMainLooper().getQueue()).reset();
        }
        try {
            ARouter.getInstance().destroy(); // hasInit = false: the next ARouter.init runs again
        } catch (InitException notInitialisedYet) {
            return;
        }
        LogisticsCenter.suspend(); // clears the route/provider tables (providers hold the old Application)
    }
}
