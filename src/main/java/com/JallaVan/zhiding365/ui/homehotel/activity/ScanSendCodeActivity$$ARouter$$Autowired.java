/*
 * Fills the "codeNumber" and "type" fields of a ScanSendCodeActivity from the string extras of the
 * Intent that launched it. The target passed to inject must be that activity, or the cast throws.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanSendCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanSendCodeActivity substitute = (ScanSendCodeActivity)target;
    substitute.codeNumber = substitute.getIntent().getStringExtra("codeNumber");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
