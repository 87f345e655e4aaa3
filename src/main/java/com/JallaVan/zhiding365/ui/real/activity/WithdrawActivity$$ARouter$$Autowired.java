/*
 * Copies the "amountMoney" string extra from the launching intent into WithdrawActivity's public
 * amountMoney field when ARouter injects the activity.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    // getStringExtra returns null when the extra is absent, so amountMoney stays null and
    // onRequest then sends a null totalAmount.
    substitute.amountMoney = substitute.getIntent().getStringExtra("amountMoney");
  }
}
