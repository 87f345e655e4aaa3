/*
 * Links the fragment's list and empty-state text fields to their views by id when built, and
 * clears both fields on unbind.
 */
package com.JallaVan.zhiding365.ui.hotel.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class AbleCoupFragment_ViewBinding implements Unbinder {
  private AbleCoupFragment target;

  public AbleCoupFragment_ViewBinding(AbleCoupFragment target, View source) {
    this.target = target;

    // This lookup throws if the id is not found under source or if the view has another type.
    target.cpsRvComment = Utils.findRequiredViewAsType(source, R.id.cps_rv_comment, "field 'cpsRvComment'", RecyclerView.class);
    target.notdate = Utils.findRequiredViewAsType(source, R.id.notdate, "field 'notdate'", TextView.class);
  }

  @Override
  public void unbind() {
    AbleCoupFragment target = this.target;
    // The target is cleared below, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpsRvComment = null;
    target.notdate = null;
  }
}
