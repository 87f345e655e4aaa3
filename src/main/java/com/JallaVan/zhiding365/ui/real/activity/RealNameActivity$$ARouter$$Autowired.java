/*
 * Copies the isWithdraw intent extra into a RealNameActivity. If the intent lacks that extra, the
 * field keeps its current value, which is false unless it was already set.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameActivity substitute = (RealNameActivity)target;
    substitute.isWithdraw = substitute.getIntent().getBooleanExtra("isWithdraw", substitute.isWithdraw);
  }
}
