/*
 * Copies the "positions" int extra from the launching intent into the target activity's field.
 * getIntExtra falls back to the field's current value, so when the extra is missing the field
 * keeps its zero default.
 */
package com.brivitia.hotel.ui.recharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargePhoneDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires inject to receive a RechargePhoneDetailActivity; any other target throws
    // ClassCastException.
    RechargePhoneDetailActivity substitute = (RechargePhoneDetailActivity)target;
    substitute.positions = substitute.getIntent().getIntExtra("positions", substitute.positions);
  }
}
