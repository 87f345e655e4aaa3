/*
 * Binds each recommended-hotel ad bean to one image view, item_home_list_recommend_img, inside the
 * caller's layout. The image is loaded with GlideUtils.loadRadiusImg, passing
 * bg_corner5_white_shadow and 0 as its extra arguments, and null entries are skipped.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.widget.ImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelListRecommendAdapter2 extends BaseQuickAdapter<HotelBean.ListBean.HotelAdBean, BaseViewHolder> {

    public HotelListRecommendAdapter2(int layoutId, List<HotelBean.ListBean.HotelAdBean> adBeanList) {
        super(layoutId, adBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean.HotelAdBean item) {
        // A null entry leaves the row's image as it was from any earlier bind.
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.item_home_list_recommend_img);
        GlideUtils.loadRadiusImg(mContext, item.getImage(), imageView, R.drawable.bg_corner5_white_shadow, 0);
    }
}
