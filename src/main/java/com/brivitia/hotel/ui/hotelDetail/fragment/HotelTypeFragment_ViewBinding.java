/*
 * Binds rv_hotel and mIvMember from the fragment's layout by id and clears them on unbind;
 * findRequiredViewAsType fails if a view is missing or of another type.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class HotelTypeFragment_ViewBinding implements Unbinder {
  private HotelTypeFragment target;

  public HotelTypeFragment_ViewBinding(HotelTypeFragment target, View source) {
    this.target = target;

    target.rv_hotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rv_hotel'", RecyclerView.class);
    target.mIvMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'mIvMember'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelTypeFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hotel = null;
    target.mIvMember = null;
  }
}
