/*
 * Copies launch extras from the activity's intent into a GoodsDetailActivity passed in as a plain
 * Object: the int fromType and the string ids card_id, product_id, id and sku_id.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // fromType keeps its current value when the extra is absent. The string fields below take
    // getStringExtra's result, which is null when the extra is absent, and that replaces a field
    // default such as card_id's "2".
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.card_id = substitute.getIntent().getStringExtra("card_id");
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.sku_id = substitute.getIntent().getStringExtra("sku_id");
  }
}
