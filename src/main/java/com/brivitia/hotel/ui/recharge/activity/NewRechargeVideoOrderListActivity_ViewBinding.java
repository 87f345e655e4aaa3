/*
 * Finds the RecyclerView and SmartRefreshLayout by id in a source view and stores them in the
 * activity's rv and swLayout fields. By default the source view is the window's decor view. unbind
 * sets both fields back to null.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivitia.hotel.R;

public class NewRechargeVideoOrderListActivity_ViewBinding implements Unbinder {
  private NewRechargeVideoOrderListActivity target;

  public NewRechargeVideoOrderListActivity_ViewBinding(NewRechargeVideoOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRechargeVideoOrderListActivity_ViewBinding(NewRechargeVideoOrderListActivity target,
      View source) {
    this.target = target;

    // Each lookup requires a view of the given class under that id; otherwise the error names the
    // quoted field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRechargeVideoOrderListActivity target = this.target;
    // unbind works only once, since it nulls target and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swLayout = null;
  }
}
