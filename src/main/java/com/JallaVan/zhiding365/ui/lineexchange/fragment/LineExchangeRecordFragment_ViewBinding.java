/*
 * Finds the rcv_record RecyclerView inside the given root view, stores it on the fragment, and on
 * unbind drops both the fragment reference and that field.
 */
package com.JallaVan.zhiding365.ui.lineexchange.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class LineExchangeRecordFragment_ViewBinding implements Unbinder {
  private LineExchangeRecordFragment target;

  public LineExchangeRecordFragment_ViewBinding(LineExchangeRecordFragment target, View source) {
    this.target = target;

    target.rcvRecord = Utils.findRequiredViewAsType(source, R.id.rcv_record, "field 'rcvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LineExchangeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind call throw instead of running twice.
    this.target = null;

    target.rcvRecord = null;
  }
}
