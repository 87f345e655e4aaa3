// Stand-in for React Native (com.facebook.react.common): the lifecycle state a manager starts in.
package com.facebook.react.common;

public enum LifecycleState {
    RESUMED
}
