package com.example.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Shared services the app offers its modules through ARouter.
 */
public interface CommonService extends IProvider {

    /**
     * Opens the JD goods with this sku id.
     */
    void goToJd(String skuId);
}
