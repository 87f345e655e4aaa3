/*
 * Binds AddAddressActivity's five input views and its two click targets, and undoes the binding in
 * unbind. Both click targets call the same onViewClicked, which switches on the view id. unbind
 * can run only once; a second call throws.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View rlAddressView;

  private View sureTvView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The activity's decor view is the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the layout or has another view type,
    // so the layout and the field types must match.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.detailsAddressEt = Utils.findRequiredViewAsType(source, R.id.details_address_et, "field 'detailsAddressEt'", EditText.class);
    target.selectiv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectiv'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on confirm
    // results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // target doubles as the bound flag; null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.phoneEt = null;
    target.addressTv = null;
    target.detailsAddressEt = null;
    target.selectiv = null;

    // Removing the listeners and nulling the view fields leaves the binding holding no references
    // to the activity or its views.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
