/*
 * A single-int annotation for fields only, kept at runtime so reflection can read its value.
 */
package com.example.air.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Bind {
    int value();
}
