/*
 * Connects BindCardActivity to its layout: it looks up the five required views, assigns them to
 * the activity's fields and routes taps on tvTime and cvButton to onClick. unbind reverses this by
 * clearing the fields and the two listeners.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it becomes null, a second unbind throws.
   */
  private BindCardActivity target;

  private View viewTvTime;

  private View viewCvButton;

  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Uses the window's decor view as the root that all ids are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.etCardNum, "field 'etCardNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'etPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    // DebouncingOnClickListener passes the tap on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvButton, "field 'cvButton' and method 'onClick'");
    target.cvButton = Utils.castView(view, R.id.cvButton, "field 'cvButton'", CardView.class);
    viewCvButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // Guards against unbinding twice. The target is cleared before its fields, so a repeat call
    // fails at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNum = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvTime = null;
    target.cvButton = null;

    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewCvButton.setOnClickListener(null);
    viewCvButton = null;
  }
}
