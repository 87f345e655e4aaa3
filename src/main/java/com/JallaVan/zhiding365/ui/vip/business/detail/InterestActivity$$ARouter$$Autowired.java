/*
 * Copies the cardId and position extras from the launching Intent into InterestActivity's public
 * fields. When an extra is absent, the field keeps its current value, because that value is passed
 * as the default. This must run before InterestActivity builds its request, which reads cardId.
 */
package com.JallaVan.zhiding365.ui.vip.business.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InterestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InterestActivity substitute = (InterestActivity)target;
    substitute.cardId = substitute.getIntent().getIntExtra("cardId", substitute.cardId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
