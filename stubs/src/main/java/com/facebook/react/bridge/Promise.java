// Stand-in for React Native (com.facebook.react.bridge): the answer a module gives a JS call.
package com.facebook.react.bridge;

public interface Promise {

    void resolve(Object value);

    void reject(String message);
}
