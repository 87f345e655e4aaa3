/*
 * Copies the "orderNo" string extra of the activity's launching Intent into its orderNo field when
 * ARouter injects it, after first looking up ARouter's SerializationService.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CancellationOrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CancellationOrderActivity substitute = (CancellationOrderActivity)target;
        // The field is left null when the Intent carries no such extra.
        substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    }
}
