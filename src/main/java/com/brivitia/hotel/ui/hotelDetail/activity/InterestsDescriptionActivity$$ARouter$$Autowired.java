/*
 * Fills the activity's id field from the launching Intent's "id" string extra; inject casts its
 * argument to InterestsDescriptionActivity, so any other object throws ClassCastException, and a
 * missing extra leaves id null.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InterestsDescriptionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InterestsDescriptionActivity substitute = (InterestsDescriptionActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
