/*
 * Fills ExchangeDetailActivity's orderId from the orderId string extra of the launching intent
 * when ARouter injection runs. Until then the field is null, and initView reads it to build the
 * detail request.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeDetailActivity substitute = (ExchangeDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
