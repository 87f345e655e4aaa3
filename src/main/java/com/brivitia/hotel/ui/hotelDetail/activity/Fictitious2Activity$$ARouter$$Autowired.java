/*
 * Copies the goodsId and hotelId string extras from the launching intent into a
 * Fictitious2Activity's public fields when the router injects it.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Fictitious2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a Fictitious2Activity; a missing extra leaves its field null, since
    // getStringExtra returns null.
    Fictitious2Activity substitute = (Fictitious2Activity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.hotelId = substitute.getIntent().getStringExtra("hotelId");
  }
}
