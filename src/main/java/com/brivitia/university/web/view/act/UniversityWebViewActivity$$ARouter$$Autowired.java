/*
 * Fills UniversityWebViewActivity's public fields from its launching Intent. inject casts the
 * target and copies the title, webUrl and isShowShare string extras, read under those exact key
 * names.
 */
package com.brivitia.university.web.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UniversityWebViewActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UniversityWebViewActivity substitute = (UniversityWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
    // A missing extra yields null and replaces the field's "0" initializer.
    substitute.isShowShare = substitute.getIntent().getStringExtra("isShowShare");
  }
}
