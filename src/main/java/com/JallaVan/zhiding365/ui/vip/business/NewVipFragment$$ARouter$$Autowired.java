/*
 * Lets ARouter's injector fill NewVipFragment's isShowBack: inject casts the target and reads the
 * "isShowBack" boolean from its argument Bundle, which yields false when the key is absent.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewVipFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewVipFragment substitute = (NewVipFragment)target;
    substitute.isShowBack = substitute.getArguments().getBoolean("isShowBack");
  }
}
