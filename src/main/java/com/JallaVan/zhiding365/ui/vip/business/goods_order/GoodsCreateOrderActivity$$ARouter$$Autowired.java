/*
 * Copies the launching Intent's extras into the fields of a GoodsCreateOrderActivity that ARouter
 * hands in as target. Each extra key matches its field name; serializable extras are cast to their
 * bean types and the rest are read as strings.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order;

import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.bean.HotelOrder;

public class GoodsCreateOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GoodsCreateOrderActivity, or this cast throws ClassCastException.
    GoodsCreateOrderActivity substitute = (GoodsCreateOrderActivity)target;
    // An absent key leaves the field null, since the Intent getters return null for missing
    // extras.
    substitute.goodsInfo = (GoodsInfo)substitute.getIntent().getSerializableExtra("goodsInfo");
    substitute.cardId = substitute.getIntent().getStringExtra("cardId");
    substitute.hotelOrder = (HotelOrder)substitute.getIntent().getSerializableExtra("hotelOrder");
    substitute.goodid = substitute.getIntent().getStringExtra("goodid");
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // dataBean is package-private in the activity, so this class has to stay in the activity's
    // package to assign it.
    substitute.dataBean = (AddressManageBean.DataBean)substitute.getIntent().getSerializableExtra("dataBean");
    substitute.skuId = substitute.getIntent().getStringExtra("skuId");
    substitute.freight = substitute.getIntent().getStringExtra("freight");
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
