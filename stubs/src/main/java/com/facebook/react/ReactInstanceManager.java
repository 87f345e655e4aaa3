// Stand-in for React Native (com.facebook.react): no JS runs here. The manager creates the native
// modules of the packages it is given in one ReactApplicationContext when the first root view
// starts, and reports that context to its listeners; host lifecycle calls track the current activity.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private final List<ReactInstanceEventListener> mListeners = new ArrayList<>();
    private ReactApplicationContext mContext;
    private boolean mStarted;
    private DefaultHardwareBackBtnHandler mBackHandler;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        mApplication = application;
        mPackages = packages;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** Called when a root view starts: builds the context once, then tells the listeners. */
    void createReactContext() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        ReactApplicationContext context = new ReactApplicationContext(mApplication);
        for (ReactPackage reactPackage : mPackages) {
            context.addNativeModules(reactPackage.createNativeModules(context));
        }
        mContext = context;
        // a copy: a listener may remove itself while it is told
        for (ReactInstanceEventListener listener : new ArrayList<>(mListeners)) {
            listener.onReactContextInitialized(context);
        }
    }

    public boolean hasStartedCreatingInitialContext() {
        return mStarted;
    }

    public ReactContext getCurrentReactContext() {
        return mContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.remove(listener);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backHandler) {
        mBackHandler = backHandler;
        if (mContext != null) {
            mContext.onHostResume(activity);
        }
    }

    public void onHostPause(Activity activity) {
        // no JS to tell that the host went to the background
    }

    public void onHostDestroy(Activity activity) {
        if (mContext != null && mContext.getCurrentActivity() == activity) {
            mContext.onHostResume(null);
            mBackHandler = null;
        }
    }

    /** No JS handles the back press, so the host's default handling runs. */
    public void onBackPressed() {
        if (mBackHandler != null) {
            mBackHandler.invokeDefaultOnBackPressed();
        }
    }

    public void showDevOptionsDialog() {
        // developer support is off: no dev menu
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // no module here listens for activity results
    }
}
