// Stand-in for React Native (com.facebook.react): a root view that shows nothing (no JS renders
// here). Starting an application in it makes the manager build its context.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
        startReactApplication(reactInstanceManager, moduleName, null);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
                                      Bundle initialProperties) {
        reactInstanceManager.createReactContext();
    }

    /** Detaches what the application put in this view; the shared manager keeps running. */
    public void unmountReactApplication() {
        removeAllViews();
    }
}
