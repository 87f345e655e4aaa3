/*
 * Declares a field annotation that holds a single int value and is kept at run time, so reflection
 * can read it.
 */
package com.JallaVan.zhiding365.ui.homehotel.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bind {
    int value();
}
