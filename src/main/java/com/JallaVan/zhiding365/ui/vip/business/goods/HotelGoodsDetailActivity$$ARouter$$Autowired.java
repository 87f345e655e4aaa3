/*
 * Generated ARouter injector for HotelGoodsDetailActivity: inject fetches the
 * SerializationService, then copies the int "fromType" intent extra into the target's fromType
 * field, keeping the field's current value when the extra is absent.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelGoodsDetailActivity substitute = (HotelGoodsDetailActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
  }
}
