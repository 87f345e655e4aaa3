// Stand-in for React Native (com.facebook.react): the host that owns an instance manager.
package com.facebook.react;

public abstract class ReactNativeHost {

    public abstract ReactInstanceManager getReactInstanceManager();
}
