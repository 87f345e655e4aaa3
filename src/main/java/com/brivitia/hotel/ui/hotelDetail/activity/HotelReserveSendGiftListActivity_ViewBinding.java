/*
 * Connects the activity's recyclerview field to the view with that id and later disconnects it;
 * the one-argument constructor searches the window's decor view, the two-argument one any root it
 * is given, and unbind clears the field.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class HotelReserveSendGiftListActivity_ViewBinding implements Unbinder {
  private HotelReserveSendGiftListActivity target;

  public HotelReserveSendGiftListActivity_ViewBinding(HotelReserveSendGiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelReserveSendGiftListActivity_ViewBinding(HotelReserveSendGiftListActivity target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelReserveSendGiftListActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
