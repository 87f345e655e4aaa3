/*
 * Copies route extras into ExchangeCodeDetailActivity: inject reads the orderNo string extra from
 * the target's launching intent. orderNo stays null until this runs, and the activity reads it in
 * initView.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeCodeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeCodeDetailActivity substitute = (ExchangeCodeDetailActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
  }
}
