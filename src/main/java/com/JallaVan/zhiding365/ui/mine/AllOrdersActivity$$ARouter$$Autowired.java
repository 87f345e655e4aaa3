/*
 * Copies the "type" string extra from the launching intent into AllOrdersActivity's type field,
 * after looking up ARouter's SerializationService.
 */
package com.JallaVan.zhiding365.ui.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllOrdersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllOrdersActivity substitute = (AllOrdersActivity)target;
    // type stays null when the intent carries no "type" extra.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
