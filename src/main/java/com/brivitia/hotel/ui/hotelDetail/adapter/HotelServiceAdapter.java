/*
 * Shows a rate plan's facilities as item_service rows, each with an icon and a title.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.example.baselib.utils.utils.GlideUtils;

/**
 * 类描述:这是房间设施
 */
public class HotelServiceAdapter extends BaseQuickAdapter<HotelDetail.RatePlanBean.FacilitiesBean, BaseViewHolder> {

    public HotelServiceAdapter() {
        super(R.layout.item_service);
    }

    /**
     * BaseQuickAdapter calls this for each bound row. Both the icon and the text are set every
     * time, so a recycled row never keeps an earlier facility's content.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotelDetail.RatePlanBean.FacilitiesBean item) {
        ImageView mImgIcon =  helper.getView(R.id.iv_service_img);
        GlideUtils.loadImg(mContext, item.getIcon(), mImgIcon);
        helper.setText(R.id.tv_service_name, item.getTitle());
    }
}
