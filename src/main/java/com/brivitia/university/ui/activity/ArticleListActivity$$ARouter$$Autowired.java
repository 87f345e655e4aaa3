/*
 * Copies the "typeId" and "title" string extras from the launching intent into
 * ArticleListActivity's public fields.
 */
package com.brivitia.university.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an ArticleListActivity, or the cast throws ClassCastException.
    ArticleListActivity substitute = (ArticleListActivity)target;
    // An absent extra leaves the field null.
    substitute.typeId = substitute.getIntent().getStringExtra("typeId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
