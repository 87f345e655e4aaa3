/*
 * Connects HotelIntroductionFragment's view fields to the views in its inflated layout and later
 * detaches them. The constructor looks up each view by id and type and stores it on the target.
 * unbind drops the target and sets every bound field to null. It must be constructed after the
 * layout is inflated, and unbind may be called only once per binding.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.brivitia.hotel.R;

public class HotelIntroductionFragment_ViewBinding implements Unbinder {
    private HotelIntroductionFragment target;

    /**
     * findRequiredViewAsType fails with an exception naming the field if an id is absent from
     * source or the view has another type, so the layout must contain all eleven views.
     */
    public HotelIntroductionFragment_ViewBinding(HotelIntroductionFragment target, View source) {
        this.target = target;

        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvHotelInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info, "field 'tvHotelInfo'", TextView.class);
        target.tvHotelPhont = Utils.findRequiredViewAsType(source, R.id.tv_hotel_phone, "field 'tvHotelPhont'", TextView.class);
        target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
        target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.llPms = Utils.findRequiredViewAsType(source, R.id.ll_pms, "field 'llPms'", LinearLayout.class);
        target.tvHotelSaleName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_sale_name, "field 'tvHotelSaleName'", TextView.class);
        target.llFacilitites = Utils.findRequiredViewAsType(source, R.id.ll_facilitites, "field 'llFacilitites'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_rich_text, "field 'webView'", WebView.class);
        target.tvPmsMessage = Utils.findRequiredViewAsType(source, R.id.tv_pms_message, "field 'tvPmsMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelIntroductionFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any call that touches these fields, such as showHotelInfo, would hit null
        // references.
        target.tvHotelName = null;
        target.tvHotelInfo = null;
        target.tvHotelPhont = null;
        target.ivCallPhone = null;
        target.rbRating = null;
        target.xbanner = null;
        target.llPms = null;
        target.tvHotelSaleName = null;
        target.llFacilitites = null;
        target.webView = null;
        target.tvPmsMessage = null;
    }
}
