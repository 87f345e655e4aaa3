/*
 * Empty subclass of BaseBean; it adds no fields or methods.
 */
package com.JallaVan.zhiding365.bean;

import com.example.baselib.base.BaseBean;

public class CompletedBean extends BaseBean{
}
