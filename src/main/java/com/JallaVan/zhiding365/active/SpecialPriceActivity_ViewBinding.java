/*
 * Binds SpecialPriceActivity's annotated fields and click handler to its views for ButterKnife.
 * The constructor looks up each id under the source view, casts it and assigns it to the
 * activity's field. It also gives the back arrow and city text debounced listeners that forward to
 * onViewClicked. unbind nulls those fields, detaches the listeners and can run once per binding.
 */
package com.JallaVan.zhiding365.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialPriceActivity_ViewBinding implements Unbinder {
  private SpecialPriceActivity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View backIvView;

  private View chooseTextView;

  @UiThread
  public SpecialPriceActivity_ViewBinding(SpecialPriceActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialPriceActivity_ViewBinding(final SpecialPriceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    backIvView = view;
    // Debouncing drops a repeat click that lands before the previous one has finished being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_text, "field 'chooseText' and method 'onViewClicked'");
    target.chooseText = Utils.castView(view, R.id.choose_text, "field 'chooseText'", TextView.class);
    chooseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast to their field types in one step.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
    target.statusbar = Utils.findRequiredViewAsType(source, R.id.statusbar, "field 'statusbar'", StatusBar.class);
    // Bound as a plain View, so no cast is needed.
    target.viewTransfer = Utils.findRequiredView(source, R.id.view_transfer, "field 'viewTransfer'");
    target.llTitile = Utils.findRequiredViewAsType(source, R.id.ll_titile, "field 'llTitile'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialPriceActivity target = this.target;
    // A second unbind fails here because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.chooseText = null;
    target.rvContent = null;
    target.swipeRefreshLayout = null;
    target.imageBackground = null;
    target.statusbar = null;
    target.viewTransfer = null;
    target.llTitile = null;

    // Detaching the listeners drops the references their anonymous classes hold to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    chooseTextView.setOnClickListener(null);
    chooseTextView = null;
  }
}
