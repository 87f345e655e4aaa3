package com.JallaVan.zhiding365;

/**
 * Empty class with no fields or methods.
 */
public class DataBindingInfo {
}
