/*
 * Butter Knife binding for UnAbleCoupFragment. The constructor finds the RecyclerView and the
 * TextView in the inflated layout by id and assigns them to the fragment's fields. unbind clears
 * both fields and drops the fragment reference.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class UnAbleCoupFragment_ViewBinding implements Unbinder {
  private UnAbleCoupFragment target;

  public UnAbleCoupFragment_ViewBinding(UnAbleCoupFragment target, View source) {
    this.target = target;

    target.cpsRvComment = Utils.findRequiredViewAsType(source, R.id.cps_rv_comment, "field 'cpsRvComment'", RecyclerView.class);
    target.notdate = Utils.findRequiredViewAsType(source, R.id.notdate, "field 'notdate'", TextView.class);
  }

  @Override
  public void unbind() {
    UnAbleCoupFragment target = this.target;
    // Nulling target after the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpsRvComment = null;
    target.notdate = null;
  }
}
