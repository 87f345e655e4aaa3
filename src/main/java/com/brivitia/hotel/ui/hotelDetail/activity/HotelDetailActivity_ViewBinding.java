/*
 * Attaches a debounced click listener to the source view itself, so a tap anywhere on that root
 * reaches HotelDetailActivity.onClick. unbind removes the listener and may run only once.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  private View view620;

  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    // The root is kept so that unbind can detach its listener. No child views or activity fields
    // are bound.
    view620 = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view620.setOnClickListener(null);
    view620 = null;
  }
}
