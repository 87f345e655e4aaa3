/*
 * Fills LogisticsActivity's @Autowired fields from the launching intent when ARouter injects into
 * it. Each of the six strings is read under the key matching its field name, and an absent extra
 * leaves that field null. The serialization service is looked up again on every inject call.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsActivity substitute = (LogisticsActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.goodsUrl = substitute.getIntent().getStringExtra("goodsUrl");
    substitute.goodsName = substitute.getIntent().getStringExtra("goodsName");
    substitute.goodsNum = substitute.getIntent().getStringExtra("goodsNum");
    substitute.skuName = substitute.getIntent().getStringExtra("skuName");
    substitute.price = substitute.getIntent().getStringExtra("price");
  }
}
