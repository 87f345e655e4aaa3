/*
 * When ARouter injects a BookingOrderActivity, copies the "orderSn" string extra from its
 * launching Intent into the activity's orderSn field.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookingOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookingOrderActivity substitute = (BookingOrderActivity)target;
    // If the Intent has no "orderSn" extra, getStringExtra returns null and orderSn becomes null.
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
  }
}
