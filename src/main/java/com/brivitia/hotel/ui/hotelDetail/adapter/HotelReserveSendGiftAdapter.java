/*
 * Binds each ReserveSendGiftGoodsBean.ListBean into a gift row: title from the name, a
 * rounded-corner image loaded by GlideUtils.loadRadiusImg, and the price description and notice
 * texts. Rows have no click handling.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsBean;
import com.example.baselib.utils.utils.GlideUtils;

public class HotelReserveSendGiftAdapter extends BaseQuickAdapter<ReserveSendGiftGoodsBean.ListBean, BaseViewHolder> {


    /**
     * Shares item_reserve_send_gift_adapter_item with HotelReserveSendGiftListAdapter, so both
     * lists look alike.
     */
    public HotelReserveSendGiftAdapter() {
        super(R.layout.item_reserve_send_gift_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReserveSendGiftGoodsBean.ListBean bean) {
        ImageView img = holder.getView(R.id.img);
        holder.setText(R.id.tv_title,bean.getName());
        GlideUtils.loadRadiusImg(mContext, StringUtils.valueString(bean.getImg()), img, 0, 5);

        holder.setText(R.id.textview_get, bean.getPriceDesc());
        holder.setText(R.id.textview_reality_show, bean.getNotice());

    }


}
