/*
 * Binds IDTypeActivity's title TextView and RecyclerView from a root view and sends debounced
 * clicks on the toolbar's left icon to onViewClicked. unbind nulls those fields, detaches the
 * listener, and throws if it is called a second time.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class IDTypeActivity_ViewBinding implements Unbinder {
  private IDTypeActivity target;

  private View view7f090675;

  public IDTypeActivity_ViewBinding(IDTypeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IDTypeActivity_ViewBinding(final IDTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    // Kept so that unbind can remove this listener.
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;

    // Detaching the listener first stops the icon from keeping a reference that leads back to the
    // activity.
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
  }
}
