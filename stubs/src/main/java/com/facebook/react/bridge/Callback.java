// Stand-in for React Native (com.facebook.react.bridge): a JS callback handed to a module method
// (the app's one such method never calls it).
package com.facebook.react.bridge;

public interface Callback {
}
