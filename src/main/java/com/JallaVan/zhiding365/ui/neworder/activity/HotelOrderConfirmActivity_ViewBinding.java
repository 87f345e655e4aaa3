/*
 * Assigns each of the activity's view fields the view found by its id under a root view, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root. Each lookup passes a field description, which the library puts in its error when a
 * required view is missing or has the wrong type. unbind drops its own reference first, so a
 * second call throws IllegalStateException, and then nulls every bound field.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HotelOrderConfirmActivity_ViewBinding implements Unbinder {
    private HotelOrderConfirmActivity target;

    /**
     * The decor view holds the whole window content, so this only works after the activity's
     * layout has been set.
     */
    public HotelOrderConfirmActivity_ViewBinding(HotelOrderConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id looked up here must exist in the layout passed as source, or binding fails for that
     * field.
     */
    public HotelOrderConfirmActivity_ViewBinding(HotelOrderConfirmActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.tv_restart_address = Utils.findRequiredViewAsType(source, R.id.tv_restart_address, "field 'tv_restart_address'", TextView.class);
        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.tvGoodOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_order_price, "field 'tvGoodOrderPrice'", TextView.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvAllYunFree = Utils.findRequiredViewAsType(source, R.id.tv_all_yun_free, "field 'tvAllYunFree'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.rlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy so the fields can still be cleared after this.target is set to null,
        // which marks the binding as finished.
        HotelOrderConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the activity's view fields are null and must not be used, and the views
        // they held can be collected.
        target.ivBack = null;
        target.ll_address = null;
        target.tv_restart_address = null;
        target.tvHotelName = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.ivImg = null;
        target.tvGoodsName = null;
        target.tvGoodsDesc = null;
        target.tvGoodOrderPrice = null;
        target.etInfo = null;
        target.tvOrderPrice = null;
        target.tvGoodsPrice = null;
        target.tvAllYunFree = null;
        target.tvCouponPrice = null;
        target.tvAllPrice = null;
        target.tvSubmit = null;
        target.rlSelectAddress = null;
    }
}
