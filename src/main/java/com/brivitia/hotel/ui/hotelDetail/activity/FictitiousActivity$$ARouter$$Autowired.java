/*
 * When inject runs, it copies the "goodsId" and "hotelId" string extras from the target's
 * launching Intent into FictitiousActivity's public fields of the same names. Any extra that is
 * absent arrives as null.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FictitiousActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than a
    // FictitiousActivity.
    FictitiousActivity substitute = (FictitiousActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.hotelId = substitute.getIntent().getStringExtra("hotelId");
  }
}
