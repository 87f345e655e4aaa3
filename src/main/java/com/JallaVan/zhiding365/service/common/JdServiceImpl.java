/*
 * Implements JdService: init does nothing, and goToJd passes the SKU id with the application
 * instance to ThreeWayUtil.startToJd.
 */
package com.JallaVan.zhiding365.service.common;

import android.content.Context;

import com.example.baselib.base.LibApp;
import com.open.ThreeWayUtil;

/**
 * TODO : 京东路由
 */
public class JdServiceImpl implements JdService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void goToJd(String skuId) {
        ThreeWayUtil.startToJd(LibApp.getInstance(), skuId);
    }
}
