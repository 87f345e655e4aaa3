/*
 * Shows ReserveSendGiftGoodsListBean gifts in the same row layout as HotelReserveSendGiftAdapter,
 * with name, rounded image, price description and notice, and hands the tapped bean to the
 * OnItemClickLitener set through setOnItemClickListenerr.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsListBean;
import com.example.baselib.utils.utils.GlideUtils;

public class HotelReserveSendGiftListAdapter extends BaseQuickAdapter<ReserveSendGiftGoodsListBean, BaseViewHolder> {

    private OnItemClickLitener onItemClickLitener;

    public HotelReserveSendGiftListAdapter() {
        super(R.layout.item_reserve_send_gift_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ReserveSendGiftGoodsListBean item) {
        LinearLayout clItem = baseViewHolder.getView(R.id.cl_item);
        ImageView img = baseViewHolder.getView(R.id.img);
        baseViewHolder.setText(R.id.tv_title,item.getName());
        GlideUtils.loadRadiusImg(mContext, StringUtils.valueString(item.getImg()), img, 0, 5);

        baseViewHolder.setText(R.id.textview_get, item.getPriceDesc());
        baseViewHolder.setText(R.id.textview_reality_show, item.getNotice());

        // The click handler calls the listener directly, so set it before any row can be tapped.
        // Each bind replaces the previous handler, so the bean passed is the one last bound to
        // this row.
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onClick(item);
            }
        });
    }


    /**
     * Holds one listener; a later call replaces it.
     */
    public void setOnItemClickListenerr(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener =onItemClickLitener;
    }
    public interface OnItemClickLitener{
        void onClick(ReserveSendGiftGoodsListBean bean);
    }

}
