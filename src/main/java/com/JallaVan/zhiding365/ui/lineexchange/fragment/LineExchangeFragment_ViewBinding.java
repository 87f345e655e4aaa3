/*
 * Connects LineExchangeFragment to its layout. The constructor finds each bound view by id and
 * stores it in the fragment's field, and it gives the four clickable views a debouncing listener
 * that calls onViewClicked. It keeps those four views so that unbind can later clear the
 * fragment's fields and remove the listeners. unbind may run once; a second call throws.
 */
package com.JallaVan.zhiding365.ui.lineexchange.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class LineExchangeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private LineExchangeFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View rlSelectLineView;

  private View rlSelectGoAddressView;

  private View rlSelectGoDateView;

  private View tvExchangeView;

  public LineExchangeFragment_ViewBinding(final LineExchangeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the view is missing or of another
    // type, so a layout lacking any of these ids stops binding at once.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_line, "field 'rlSelectLine' and method 'onViewClicked'");
    target.rlSelectLine = Utils.castView(view, R.id.rl_select_line, "field 'rlSelectLine'", RelativeLayout.class);
    rlSelectLineView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineDesc = Utils.findRequiredViewAsType(source, R.id.tv_line_desc, "field 'tvLineDesc'", TextView.class);
    // et_exchange_code is cast to TextView, matching the type the fragment declares for this
    // field.
    target.etExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'etExchangeCode'", TextView.class);
    target.tvGoAddress = Utils.findRequiredViewAsType(source, R.id.tv_go_address, "field 'tvGoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_go_address, "field 'rlSelectGoAddress' and method 'onViewClicked'");
    target.rlSelectGoAddress = Utils.castView(view, R.id.rl_select_go_address, "field 'rlSelectGoAddress'", RelativeLayout.class);
    rlSelectGoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoPersonName = Utils.findRequiredViewAsType(source, R.id.et_go_person_name, "field 'etGoPersonName'", EditText.class);
    target.etGoPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_go_person_phone, "field 'etGoPersonPhone'", EditText.class);
    target.etGoPersonCard = Utils.findRequiredViewAsType(source, R.id.et_go_person_card, "field 'etGoPersonCard'", EditText.class);
    target.tvGoDate = Utils.findRequiredViewAsType(source, R.id.tv_go_date, "field 'tvGoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_go_date, "field 'rlSelectGoDate' and method 'onViewClicked'");
    target.rlSelectGoDate = Utils.castView(view, R.id.rl_select_go_date, "field 'rlSelectGoDate'", RelativeLayout.class);
    rlSelectGoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a repeated call finds null and
    // throws instead of clearing twice.
    LineExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.rlSelectLine = null;
    target.tvLineDesc = null;
    target.etExchangeCode = null;
    target.tvGoAddress = null;
    target.rlSelectGoAddress = null;
    target.etGoPersonName = null;
    target.etGoPersonPhone = null;
    target.etGoPersonCard = null;
    target.tvGoDate = null;
    target.rlSelectGoDate = null;
    target.etRemarks = null;
    target.tvExchange = null;

    // Listeners are removed from the kept views so those views no longer hold the fragment after
    // unbind.
    rlSelectLineView.setOnClickListener(null);
    rlSelectLineView = null;
    rlSelectGoAddressView.setOnClickListener(null);
    rlSelectGoAddressView = null;
    rlSelectGoDateView.setOnClickListener(null);
    rlSelectGoDateView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
