/*
 * Copies launch Intent extras into PresaleActivity's public fields when inject is handed that
 * activity. goodsId and skuId are read as strings, and num is read as an int that keeps its
 * current value when the extra is absent. It also fetches ARouter's SerializationService into a
 * field.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PresaleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PresaleActivity substitute = (PresaleActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.skuId = substitute.getIntent().getStringExtra("skuId");
  }
}
