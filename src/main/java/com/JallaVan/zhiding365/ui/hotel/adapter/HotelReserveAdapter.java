/*
 * Binds hotels to item_hotel_new_reserve rows and opens the hotel detail screen when a row is
 * tapped. convert looks up every view by id and fills in the image, name, prices, score, city and
 * distance. It then sets a click listener on ll_list that starts HotelDetailsNewActivity for a
 * one-night stay from today to tomorrow.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.activity.HotelDetailsNewActivity;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.JallaVan.zhiding365.utils.GaoDeMapUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//酒店预约adapter
public class HotelReserveAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {
    private String mAddress;
    GaoDeMapUtils gaoDeMapUtils = new GaoDeMapUtils();
    Double lat, lont;


    public HotelReserveAdapter(List<HotelBean.ListBean> datas) {
        super(R.layout.item_hotel_new_reserve, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean item) {

        LinearLayout ll_list = helper.getView(R.id.ll_list);

        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView home_item_hotelname = helper.getView(R.id.home_item_hotelname);
        TextView home_item_tv_score = helper.getView(R.id.home_item_tv_score);
        ImageView home_item_subsidy = helper.getView(R.id.home_item_subsidy);
        ImageView home_item_vip_price = helper.getView(R.id.home_item_vip_price);
        TextView home_item_loction_city = helper.getView(R.id.home_item_loction_city);
        TextView home_item_distance = helper.getView(R.id.home_item_distance);
        TextView home_item_free_stop = helper.getView(R.id.home_item_free_stop);
        TextView home_item_free_wifi = helper.getView(R.id.home_item_free_wifi);
        TextView home_item_price = helper.getView(R.id.home_item_price);
        TextView home_item_original_price = helper.getView(R.id.home_item_original_price);

        TextView fenge = helper.getView(R.id.fenge);
        // Passes corner radius 6 and 0 as the default-image resource to GlideUtils.loadRadiusImg.
        GlideUtils.loadRadiusImg(mContext,item.getImage(),iv_image,0,6);
        home_item_hotelname.setText(item.getHotelName());
        // Concatenating with "" turns the VIP price into text; the original price below is
        // prefixed with 原价: and struck through.
        home_item_price.setText(item.getVipPrice() + "");
        home_item_original_price.setText("原价:" + item.getPrice());
        home_item_original_price.getPaint().setFlags(home_item_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        home_item_tv_score.setText(item.getScore() + "分");
        home_item_loction_city.setText(item.getCity());
        // Without a distance, the separator is hidden and the text is cleared; clearing matters
        // because the row may be reused from a hotel that had a distance. Example: a distance of
        // "1.2km" reads 距离您1.2km with the separator shown.
        if (TextUtils.isEmpty(item.getDistance())) {
            fenge.setVisibility(View.GONE);
            home_item_distance.setText("");
        } else {
            fenge.setVisibility(View.VISIBLE);
            home_item_distance.setText("距离您" + item.getDistance());
        }

        // The listener is replaced on every bind so that it captures the current item. The extras
        // carry check-in today, check-out tomorrow, totalDay 1 and the hotel id under these keys.
        ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HotelDetailsNewActivity.class);
                intent.putExtra("checkInDate", DateUtils.getTodayYMD());
                intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                intent.putExtra("totalDay", 1);
                intent.putExtra("hotelId", item.getHotelId());
                mContext.startActivity(intent);
            }
        });

    }

}
