/*
 * Binds the views of a VipFragment layout into that fragment's fields and routes clicks on three
 * of them to its onViewClicked method, and unbind later undoes all of it. The constructor looks up
 * every view by id in the source view, with the type each field needs; the quoted text names the
 * field, and the method where there is one, for the error raised when a view is missing or has the
 * wrong type. Each clickable view is also kept in a field of this class, so that unbind can remove
 * its listener. unbind may run only once, after the constructor.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.FlexiScrollView;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are cleared, and a second unbind
   * checks for that.
   */
  private VipFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the tv_login view.
   */
  private View view7f0910d8;

  private View view7f090558;

  private View view7f090557;

  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llNowLogin = Utils.findRequiredViewAsType(source, R.id.ll_now_login, "field 'llNowLogin'", LinearLayout.class);
    target.vipRvComment = Utils.findRequiredViewAsType(source, R.id.vip_rv_comment, "field 'vipRvComment'", RecyclerView.class);
    target.cpsRvComment = Utils.findRequiredViewAsType(source, R.id.cps_rv_comment, "field 'cpsRvComment'", RecyclerView.class);
    target.freeRvComment = Utils.findRequiredViewAsType(source, R.id.free_rv_comment, "field 'freeRvComment'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rbFirst = Utils.findRequiredViewAsType(source, R.id.rb_first, "field 'rbFirst'", RadioButton.class);
    target.rbTow = Utils.findRequiredViewAsType(source, R.id.rb_tow, "field 'rbTow'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vipLogo'", ImageView.class);
    target.tvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tvVipname'", TextView.class);
    target.tvVipQuit = Utils.findRequiredViewAsType(source, R.id.tv_vip_quit, "field 'tvVipQuit'", TextView.class);
    // The view is found and cast in two steps, so the same untyped view can be kept in
    // view7f0910d8 and get a listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0910d8 = view;
    // Each of the three listeners passes the clicked view to the same onViewClicked, which has to
    // tell them apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eightImg = Utils.findRequiredViewAsType(source, R.id.eight_img, "field 'eightImg'", ImageView.class);
    // Same pattern as tv_login: the field is set, the view is kept for unbind, and its clicks go
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_vippri, "field 'imgVippri' and method 'onViewClicked'");
    target.imgVippri = Utils.castView(view, R.id.img_vippri, "field 'imgVippri'", ImageView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cpsContent = Utils.findRequiredViewAsType(source, R.id.cps_content, "field 'cpsContent'", FrameLayout.class);
    // Third and last clickable view; unbind clears its listener along with the other two.
    view = Utils.findRequiredView(source, R.id.img_vipfree, "field 'imgVipfree' and method 'onViewClicked'");
    target.imgVipfree = Utils.castView(view, R.id.img_vipfree, "field 'imgVipfree'", ImageView.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", FlexiScrollView.class);
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // Stops a second unbind, which would otherwise reach the listener fields after they were set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as gone before any field is reset.
    this.target = null;

    target.llLogin = null;
    target.llNowLogin = null;
    target.vipRvComment = null;
    target.cpsRvComment = null;
    target.freeRvComment = null;
    target.radioGroup = null;
    target.flContent = null;
    target.rbFirst = null;
    target.rbTow = null;
    target.rbThree = null;
    target.tvNickname = null;
    target.vipLogo = null;
    target.tvVipname = null;
    target.tvVipQuit = null;
    target.tvLogin = null;
    target.eightImg = null;
    target.imgVippri = null;
    target.cpsContent = null;
    target.imgVipfree = null;
    target.imgFace = null;
    target.scrollLayout = null;

    // The anonymous listeners capture the final target, so removing them keeps the views from
    // holding the fragment after unbind.
    view7f0910d8.setOnClickListener(null);
    view7f0910d8 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
  }
}
