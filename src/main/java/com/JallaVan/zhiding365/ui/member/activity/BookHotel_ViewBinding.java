/*
 * Connects a BookHotel to its views. The constructor finds title, ll_bg and iv_black under a root
 * view, stores the first two in the activity's fields and wires the third to onViewClicked; unbind
 * undoes all of this. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.JallaVan.zhiding365.ui.member.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class BookHotel_ViewBinding implements Unbinder {
  private BookHotel target;

  private View view7f0905e6;

  public BookHotel_ViewBinding(BookHotel target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookHotel_ViewBinding(final BookHotel target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    view7f0905e6 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookHotel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
  }
}
