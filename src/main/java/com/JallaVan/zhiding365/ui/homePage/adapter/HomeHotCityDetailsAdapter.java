/*
 * Renders a hot city's hotel search results in the same row layout as the boutique detail list,
 * with an optional distance line, and opens the hotel detail screen on tap. convert fills the
 * image, name, city, struck-through original price, VIP price and score. It then shows or hides
 * the distance block and binds a click listener to the row's item, using a one-night stay starting
 * today.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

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

//热门城市详情
public class HomeHotCityDetailsAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {


    public HomeHotCityDetailsAdapter(List<HotelBean.ListBean> details) {
        super(R.layout.home_boutiquedetails_item, details);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean item) {
        LinearLayout llDetails = helper.getView(R.id.ll_details);
        TextView distance = helper.getView(R.id.boutiquedetails_distance);
        TextView freeStop = helper.getView(R.id.boutiquedetails_free_stop);
        TextView freeWifi = helper.getView(R.id.boutiquedetails_free_wifi);
        TextView hotelName = helper.getView(R.id.boutiquedetails_hotelname);
        TextView locationCity = helper.getView(R.id.boutiquedetails_loction_city);
        TextView originalPrice = helper.getView(R.id.boutiquedetails_original_price);
        TextView price = helper.getView(R.id.boutiquedetails_price);
        TextView score = helper.getView(R.id.boutiquedetails_tv_score);
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView fenge = helper.getView(R.id.tv_fenge);

        GlideUtils.loadRadiusImg(mContext,item.getImage(), ivImage, 0, 6);
        hotelName.setText(item.getHotelName());
        locationCity.setText(item.getCity());
        originalPrice.setText("原价："+item.getPrice());
        // The strike flag is OR-ed into the paint's existing flags, so flags already set, such as
        // anti-aliasing, stay on. The flag is never cleared, so it stays on every recycled row,
        // and every row in this list sets it anyway.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //一条横线
        price.setText(""+item.getVipPrice());
        score.setText(item.getScore()+"分");
        // TextUtils.isEmpty treats both null and "" as empty. Both branches set visibility
        // explicitly because rows are recycled: a row hidden for one hotel would otherwise stay
        // hidden for the next hotel that does have a distance.
        if(TextUtils.isEmpty(item.getDistance())){
            // The tv_fenge divider is switched together with the distance text, so it never shows
            // without a distance next to it.
            fenge.setVisibility(View.GONE);
            distance.setVisibility(View.GONE);
        }else {
            fenge.setVisibility(View.VISIBLE);
            distance.setVisibility(View.VISIBLE);
            // The distance is shown exactly as received, after the 距离您 prefix; no unit or rounding
            // is added here.
            distance.setText("距离您"+item.getDistance());
        }

        llDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same one-night defaults as the other hotel lists: check-in today,
                // check-out tomorrow and totalDay 1. The hotel is identified by getHotelId.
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
