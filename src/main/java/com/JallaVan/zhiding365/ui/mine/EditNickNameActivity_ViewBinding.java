/*
 * Connects EditNickNameActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, stores it in the activity, and routes clicks on the
 * confirm text and the toolbar back icon to onViewClicked. unbind reverses this once, clearing the
 * fields and detaching the listeners.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  private View sureTvView;
  private View toolbarLeftView;

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameActivity_ViewBinding(final EditNickNameActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type, so a layout
    // change fails here instead of as a later null field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    // Kept so unbind can detach the listener, since the back icon has no activity field to reach
    // it through.
    sureTvView = view;
    // The debouncing listener ignores further clicks until its re-enable task posted to the main
    // thread has run, so a fast double tap does not submit the nickname twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.editText = null;
    target.sureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
