/*
 * Binds one hotel summary per HotelBean.ListBean into item_home_list: a rounded image, name,
 * member price, struck-through original price, score, city and an optional distance. A tap
 * anywhere on the row opens HotelDetailsNewActivity for that hotel, with check-in and check-out
 * dates from DateUtils and totalDay fixed at 1.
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
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {


    public HotelAdapter(List<HotelBean.ListBean> data) {
        super(R.layout.item_home_list, data);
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

        GlideUtils.loadRadiusImg(mContext, item.getImage(), iv_image, 0, 6);
        home_item_hotelname.setText(item.getHotelName());
        // Appending "" turns the price into a String, so setText always gets text; an int passed
        // directly would select the resource-id overload.
        home_item_price.setText(item.getVipPrice() + "");
        home_item_original_price.setText("原价:" + item.getPrice());
        // Strike-through is added to the paint's existing flags, which are kept.
        home_item_original_price.getPaint().setFlags(home_item_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
        // The score gets the 分 suffix, so 4.8 is shown as 4.8分.
        home_item_tv_score.setText(item.getScore() + "分");
        home_item_loction_city.setText(item.getCity());
        // isEmpty covers both null and "". A distance of 1.2km shows 距离您1.2km with the separator
        // visible, while a missing distance hides the separator. Both branches set text and
        // visibility, because rows are recycled and would otherwise keep the previous hotel's
        // values.
        if (TextUtils.isEmpty(item.getDistance())) {
            fenge.setVisibility(View.GONE);
            home_item_distance.setText("");
        } else {
            fenge.setVisibility(View.VISIBLE);
            home_item_distance.setText("距离您" + item.getDistance());
        }

        ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a fresh intent, so the dates are read when the row is tapped,
                // not when it was bound; hotelId selects the hotel the details screen loads.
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
