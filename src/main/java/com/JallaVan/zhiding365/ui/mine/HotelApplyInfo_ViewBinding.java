/*
 * Connects each view field of HotelApplyInfo to its layout view by id, and releases those
 * references on unbind. The one-argument constructor searches the activity's window decor view.
 * The two-argument one searches the given root and fails on any id that is missing or of the wrong
 * type. unbind nulls every field it set, and a second call throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class HotelApplyInfo_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private HotelApplyInfo target;

  public HotelApplyInfo_ViewBinding(HotelApplyInfo target) {
    // The whole window is used as the search root, so the layout must already be inflated into it
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HotelApplyInfo_ViewBinding(HotelApplyInfo target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or mismatched type raises an exception rather than
    // yielding null. The quoted field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.hotelNameEtLL = Utils.findRequiredViewAsType(source, R.id.hotel_name_et_ll, "field 'hotelNameEtLL'", LinearLayout.class);
    target.hotelNameEt = Utils.findRequiredViewAsType(source, R.id.hotel_name_et, "field 'hotelNameEt'", EditText.class);
    target.hotelPhoneLL = Utils.findRequiredViewAsType(source, R.id.hotel_phone_ll, "field 'hotelPhoneLL'", LinearLayout.class);
    target.hotelPhoneEt = Utils.findRequiredViewAsType(source, R.id.hotel_phone, "field 'hotelPhoneEt'", EditText.class);
    target.hotelAddressEtLL = Utils.findRequiredViewAsType(source, R.id.hotel_address_et_ll, "field 'hotelAddressEtLL'", LinearLayout.class);
    target.hotelAddressEt = Utils.findRequiredViewAsType(source, R.id.hotel_address_et, "field 'hotelAddressEt'", EditText.class);
    target.hotelLinkEt = Utils.findRequiredViewAsType(source, R.id.hotel_link, "field 'hotelLinkEt'", EditText.class);
    target.hotelLinkPhoneEt = Utils.findRequiredViewAsType(source, R.id.hotel_link_phone, "field 'hotelLinkPhoneEt'", EditText.class);
    target.hotelLinkEmail = Utils.findRequiredViewAsType(source, R.id.hotel_link_email, "field 'hotelLinkEmail'", EditText.class);
    target.hotelLinkOffer = Utils.findRequiredViewAsType(source, R.id.hotel_link_offer, "field 'hotelLinkOffer'", EditText.class);
    target.hotelBusinessLicense = Utils.findRequiredViewAsType(source, R.id.hotel_business_license, "field 'hotelBusinessLicense'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mHotelLinkPhoneCode = Utils.findRequiredViewAsType(source, R.id.hotel_link_phone_code, "field 'mHotelLinkPhoneCode'", EditText.class);
    target.mHotelLinkCode = Utils.findRequiredViewAsType(source, R.id.hotel_link_code, "field 'mHotelLinkCode'", EditText.class);
  }

  @Override
  public void unbind() {
    HotelApplyInfo target = this.target;
    // Guards against a double unbind, which would otherwise silently clear already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the view tree once the views are no
    // longer in use.
    target.ivBack = null;
    target.hotelNameEtLL = null;
    target.hotelNameEt = null;
    target.hotelPhoneLL = null;
    target.hotelPhoneEt = null;
    target.hotelAddressEtLL = null;
    target.hotelAddressEt = null;
    target.hotelLinkEt = null;
    target.hotelLinkPhoneEt = null;
    target.hotelLinkEmail = null;
    target.hotelLinkOffer = null;
    target.hotelBusinessLicense = null;
    target.submitBtn = null;
    target.mTvCode = null;
    target.mHotelLinkPhoneCode = null;
    target.mHotelLinkCode = null;
  }
}
