/*
 * Binds DialogSelectNumberRooms' view fields and click handler for ButterKnife. Each of the four
 * clickable views is found by id, cast into the matching field and given a click listener that
 * forwards to onViewClicked. roomNumberTv is bound as a field only. unbind releases it all once,
 * in reverse.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class DialogSelectNumberRooms_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as cleared.
   */
  private DialogSelectNumberRooms target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View roomNumberDiaTvClickView;
  private View closeDlTvClickView;
  private View lessRoomsImgClickView;
  private View plusRoomsImgClickView;

  @UiThread
  public DialogSelectNumberRooms_ViewBinding(DialogSelectNumberRooms target) {
    // Binds against the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectNumberRooms_ViewBinding(final DialogSelectNumberRooms target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the source view. The message names both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.room_number_dia_tv, "field 'roomNumberDiaTv' and method 'onViewClicked'");
    target.roomNumberDiaTv = Utils.castView(view, R.id.room_number_dia_tv, "field 'roomNumberDiaTv'", TextView.class);
    roomNumberDiaTvClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before an earlier click on
    // any debounced view has been released on the main thread. Here it forwards the view to the
    // dialog's shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dl_tv, "field 'closeDlTv' and method 'onViewClicked'");
    target.closeDlTv = Utils.castView(view, R.id.close_dl_tv, "field 'closeDlTv'", TextView.class);
    closeDlTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_rooms_img, "field 'lessRoomsImg' and method 'onViewClicked'");
    target.lessRoomsImg = Utils.castView(view, R.id.less_rooms_img, "field 'lessRoomsImg'", AppCompatImageView.class);
    lessRoomsImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_rooms_img, "field 'plusRoomsImg' and method 'onViewClicked'");
    target.plusRoomsImg = Utils.castView(view, R.id.plus_rooms_img, "field 'plusRoomsImg'", AppCompatImageView.class);
    plusRoomsImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only view: bound with a type check, but no click listener.
    target.roomNumberTv = Utils.findRequiredViewAsType(source, R.id.room_number_tv, "field 'roomNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectNumberRooms target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views.
    target.roomNumberDiaTv = null;
    target.closeDlTv = null;
    target.lessRoomsImg = null;
    target.plusRoomsImg = null;
    target.roomNumberTv = null;

    // Removing the listeners breaks the link from each view back to the dialog through the
    // anonymous listeners.
    roomNumberDiaTvClickView.setOnClickListener(null);
    roomNumberDiaTvClickView = null;
    closeDlTvClickView.setOnClickListener(null);
    closeDlTvClickView = null;
    lessRoomsImgClickView.setOnClickListener(null);
    lessRoomsImgClickView = null;
    plusRoomsImgClickView.setOnClickListener(null);
    plusRoomsImgClickView = null;
  }
}
