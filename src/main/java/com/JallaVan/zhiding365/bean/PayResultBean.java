/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.JallaVan.zhiding365.bean;

public class PayResultBean {
}
