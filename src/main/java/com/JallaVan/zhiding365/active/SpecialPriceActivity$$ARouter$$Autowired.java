/*
 * Copies the "title" extra from the launching intent into a SpecialPriceActivity's public title
 * field when ARouter calls inject with that activity as the target.
 */
package com.JallaVan.zhiding365.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialPriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialPriceActivity substitute = (SpecialPriceActivity)target;
    // Null when the intent carries no "title" extra.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
