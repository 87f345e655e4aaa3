/*
 * Copies the five string extras of the launching Intent into the matching fields of an
 * InviteActivity when ARouter injection runs for it; an absent extra leaves its field null.
 */
package com.JallaVan.zhiding365.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is an InviteActivity; any other object throws
    // ClassCastException.
    InviteActivity substitute = (InviteActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.openid = substitute.getIntent().getStringExtra("openid");
    substitute.unionid = substitute.getIntent().getStringExtra("unionid");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
