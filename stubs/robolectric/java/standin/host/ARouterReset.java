// Stand-in for a part of the host (Android device): a fresh process per run, which ARouter's static tables assume.
package standin.host;

import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Shadows;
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
        // a window of the previous test may still have a layout due, which builds pages through
        // ARouter: it runs now, while ARouter is still set up, not after the reset
        if (Looper.getMainLooper() != null) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            ARouter.getInstance().destroy(); // hasInit = false: the next ARouter.init runs again
        } catch (InitException notInitialisedYet) {
            return;
        }
        LogisticsCenter.suspend(); // clears the route/provider tables (providers hold the old Application)
    }
}
