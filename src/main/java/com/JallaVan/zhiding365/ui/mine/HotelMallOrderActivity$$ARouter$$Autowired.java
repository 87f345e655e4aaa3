/*
 * Copies the launching intent's "orderType" string extra into HotelMallOrderActivity.orderType
 * when ARouter injection runs. A missing extra leaves the field null.
 */
package com.JallaVan.zhiding365.ui.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelMallOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelMallOrderActivity substitute = (HotelMallOrderActivity)target;
    substitute.orderType = substitute.getIntent().getStringExtra("orderType");
  }
}
