/*
 * Fills a HotelDetailActivity's fields from its launching intent, using the same keys the
 * openHotelDetail helpers write. The two int fields keep their current values when an extra is
 * missing. Each string field takes getStringExtra's result directly, so a missing string extra
 * leaves that field null, which also replaces hotelType's "" initializer.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelDetailActivity substitute = (HotelDetailActivity)target;
    substitute.isPms = substitute.getIntent().getIntExtra("isPms", substitute.isPms);
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
    substitute.hotelId = substitute.getIntent().getStringExtra("hotelId");
    substitute.arrivalDate = substitute.getIntent().getStringExtra("arrivalDate");
    substitute.departureDate = substitute.getIntent().getStringExtra("departureDate");
    substitute.lng = substitute.getIntent().getStringExtra("lng");
    substitute.lat = substitute.getIntent().getStringExtra("lat");
    substitute.hotelType = substitute.getIntent().getStringExtra("hotelType");
  }
}
