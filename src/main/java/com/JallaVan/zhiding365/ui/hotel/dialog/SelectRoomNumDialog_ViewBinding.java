/*
 * Connects SelectRoomNumDialog's three TextView fields to views found under a root view and routes
 * clicks on five views to the dialog's onViewClicked. Each listener is a
 * DebouncingOnClickListener, which ignores quick repeat clicks. The clicked views are also kept in
 * fields so that unbind can detach their listeners. unbind may run only once.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class SelectRoomNumDialog_ViewBinding implements Unbinder {
  private SelectRoomNumDialog target;

  private View roomNumberDiaView;
  private View closeDlView;
  private View closeLayoutView;
  private View lessRoomsView;
  private View plusRoomsView;

  public SelectRoomNumDialog_ViewBinding(SelectRoomNumDialog target) {
    // Uses the dialog's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomNumDialog_ViewBinding(final SelectRoomNumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing from the layout. castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.room_number_dia_tv, "field 'roomNumberDiaTv' and method 'onViewClicked'");
    target.roomNumberDiaTv = Utils.castView(view, R.id.room_number_dia_tv, "field 'roomNumberDiaTv'", TextView.class);
    roomNumberDiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dl_tv, "field 'closeDlTv' and method 'onViewClicked'");
    target.closeDlTv = Utils.castView(view, R.id.close_dl_tv, "field 'closeDlTv'", TextView.class);
    closeDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // room_number_tv is bound only as a field and gets no click listener.
    target.roomNumberTv = Utils.findRequiredViewAsType(source, R.id.room_number_tv, "field 'roomNumberTv'", TextView.class);
    // close_layout, less_rooms_img and plus_rooms_img only get click routing, with no field on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onViewClicked'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_rooms_img, "method 'onViewClicked'");
    lessRoomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_rooms_img, "method 'onViewClicked'");
    plusRoomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomNumDialog target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNumberDiaTv = null;
    target.closeDlTv = null;
    target.roomNumberTv = null;

    // Removing the listeners stops the views from keeping the dialog reachable through them.
    roomNumberDiaView.setOnClickListener(null);
    roomNumberDiaView = null;
    closeDlView.setOnClickListener(null);
    closeDlView = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    lessRoomsView.setOnClickListener(null);
    lessRoomsView = null;
    plusRoomsView.setOnClickListener(null);
    plusRoomsView = null;
  }
}
