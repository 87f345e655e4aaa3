package com.JallaVan.zhiding365.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.widget.TitleBar;

public class CouponMallActivity_ViewBinding implements Unbinder {
  private CouponMallActivity target;

  /**
   * Looks views up from the window's decor view, so the content layout must already be set.
   */
  public CouponMallActivity_ViewBinding(CouponMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponMallActivity_ViewBinding(CouponMallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. rv_content is not
    // bound here.
    target.mTvChooseLocation = Utils.findRequiredViewAsType(source, R.id.tv_choose_location, "field 'mTvChooseLocation'", TextView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", LinearLayout.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
    target.mConsecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'mConsecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    CouponMallActivity target = this.target;
    // A second unbind throws. The target is cleared first, then each bound field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseLocation = null;
    target.mHeaderView = null;
    target.imageBackground = null;
    target.mConsecutiveScrollerLayout = null;
    target.mTitleBar = null;
  }
}
