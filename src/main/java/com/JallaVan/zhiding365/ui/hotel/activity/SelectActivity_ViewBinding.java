/*
 * Looks up each of SelectActivity's view fields by id in a root view and wires the cancel button's
 * clicks to onViewClicked through a debouncing listener. unbind sets every bound field and the
 * click listener back to null. It can run only once.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View view7f090186;

  public SelectActivity_ViewBinding(SelectActivity target) {
    // Without a root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the root or the view has a different type, so
    // the layout must hold all of these ids.
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'historyLayout'", ViewGroup.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // The cancel view is kept so that unbind can remove its listener.
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvtips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvtips'", TextView.class);
    target.lltips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'lltips'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_city_history, "field 'rvHistory'", RecyclerView.class);
    target.tvDetele = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDetele'", TextView.class);
    target.rcvSearchTips = Utils.findRequiredViewAsType(source, R.id.rcv_search_tips, "field 'rcvSearchTips'", RecyclerView.class);
    target.etClose = Utils.findRequiredViewAsType(source, R.id.et_close, "field 'etClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // A second call finds target null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLayout = null;
    target.editText = null;
    target.cancelTv = null;
    target.recyclerView = null;
    target.tvtips = null;
    target.lltips = null;
    target.rvHistory = null;
    target.tvDetele = null;
    target.rcvSearchTips = null;
    target.etClose = null;

    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
