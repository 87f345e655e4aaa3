/*
 * Reads the int extra "type" from the launching intent into RechargeVideoListActivity.type when
 * ARouter injects the activity. If the intent has no such extra, the field keeps the value it
 * already held.
 */
package com.brivitia.hotel.ui.recharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeVideoListActivity substitute = (RechargeVideoListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
