/*
 * ButterKnife binding for HotelListPromptActivity: it finds the four TextViews by id under a root
 * view and assigns them to the activity's fields. unbind clears those fields again.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class HotelListPromptActivity_ViewBinding implements Unbinder {
  private HotelListPromptActivity target;

  public HotelListPromptActivity_ViewBinding(HotelListPromptActivity target) {
    // The window's decor view is the search root, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public HotelListPromptActivity_ViewBinding(HotelListPromptActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name is used in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'mTvDetail'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.mTvBottom, "field 'mTvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelListPromptActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind reach the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvInfo = null;
    target.mTvDetail = null;
    target.mTvBottom = null;
  }
}
