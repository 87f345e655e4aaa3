/*
 * Connects HotelApply's button, search box, list, city selector and icon views to layout ids.
 * unbind nulls them, and a repeated unbind throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class HotelApply_ViewBinding implements Unbinder {
  private HotelApply target;

  public HotelApply_ViewBinding(HotelApply target) {
    // Searches the activity's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public HotelApply_ViewBinding(HotelApply target, View source) {
    this.target = target;

    // A required lookup: a missing id or wrong view type throws, naming the field in the message.
    target.hotelAppalNextBtn = Utils.findRequiredViewAsType(source, R.id.hotel_apply_next, "field 'hotelAppalNextBtn'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.searchKeywordEt = Utils.findRequiredViewAsType(source, R.id.search_keyword_et, "field 'searchKeywordEt'", EditText.class);
    target.hotelRv = Utils.findRequiredViewAsType(source, R.id.hotel_rv, "field 'hotelRv'", RecyclerView.class);
    target.selectCityLL = Utils.findRequiredViewAsType(source, R.id.select_city_ll, "field 'selectCityLL'", LinearLayout.class);
    target.cityResultTv = Utils.findRequiredViewAsType(source, R.id.city_result_tv, "field 'cityResultTv'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivWhyJoin = Utils.findRequiredViewAsType(source, R.id.iv_why_join, "field 'ivWhyJoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelApply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.hotelAppalNextBtn = null;
    target.ivBack = null;
    target.searchKeywordEt = null;
    target.hotelRv = null;
    target.selectCityLL = null;
    target.cityResultTv = null;
    target.ivShare = null;
    target.ivWhyJoin = null;
  }
}
