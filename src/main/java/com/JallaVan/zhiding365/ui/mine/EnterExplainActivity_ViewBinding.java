/*
 * Looks up the status bar, back button and title layout by id under the activity's decor view and
 * assigns them to EnterExplainActivity's fields; each lookup throws if its id is missing or the
 * view has another type. unbind clears the three fields once and throws if called again.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.StatusBar;

public class EnterExplainActivity_ViewBinding implements Unbinder {
  private EnterExplainActivity target;

  public EnterExplainActivity_ViewBinding(EnterExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterExplainActivity_ViewBinding(EnterExplainActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBar.class);
    // No click listener is attached here; the back action is wired in the activity's initView.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnterExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.backImg = null;
    target.titleLayout = null;
  }
}
