/*
 * When inject is called on a MyPreSaleCouponDetailActivity, copies the orderSn string extra from
 * the launching Intent into that activity's orderSn field.
 */
package com.JallaVan.zhiding365.ui.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPreSaleCouponDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyPreSaleCouponDetailActivity substitute = (MyPreSaleCouponDetailActivity)target;
        // Stays null when the Intent carries no orderSn extra.
        substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
    }
}
