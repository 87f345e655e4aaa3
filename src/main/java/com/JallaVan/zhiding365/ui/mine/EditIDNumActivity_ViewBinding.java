/*
 * Connects EditIDNumActivity to its layout: it assigns the title, ID-number input and confirm
 * views and forwards both clickable views to onViewClicked. unbind clears the fields and
 * listeners.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class EditIDNumActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null makes a repeat unbind fail.
   */
  private EditIDNumActivity target;

  private View viewSureTv;

  private View viewToolbarLeft;

  public EditIDNumActivity_ViewBinding(EditIDNumActivity target) {
    // The decor view of the activity's window is the root that ids are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public EditIDNumActivity_ViewBinding(final EditIDNumActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.IDNumEt = Utils.findRequiredViewAsType(source, R.id.ID_num_et, "field 'IDNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    viewSureTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back arrow is bound only as a click source, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    EditIDNumActivity target = this.target;
    // Throws on a second call, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.IDNumEt = null;
    target.sureTv = null;

    // Removing both listeners drops the views' references to the activity.
    viewSureTv.setOnClickListener(null);
    viewSureTv = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
