/*
 * Holds a global counter that ReactRootActivity increments to name each delegate.
 */
package com.meltalor.module;

public class ComponentNameDelegate {
    public static int ComponentNameDelegateId = 1;
}
