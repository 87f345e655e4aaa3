/*
 * Lists the hotels of one boutique brand in home_boutiquedetails_item rows and opens the new hotel
 * detail screen on tap. convert reads the row's views and fills the image, name, city,
 * struck-through original price, VIP price and score. It then sets a click listener bound to that
 * row's item. The booking dates sent to the detail screen are computed by DateUtils when the row
 * is tapped, not when it is bound.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBoutiqueDetailaBean;
import com.JallaVan.zhiding365.ui.homehotel.activity.HotelDetailsNewActivity;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeBoutiqueDetailsAdapter extends BaseQuickAdapter<HomeBoutiqueDetailaBean.DataBean, BaseViewHolder> {


    public HomeBoutiqueDetailsAdapter( List<HomeBoutiqueDetailaBean.DataBean> details) {
        super(R.layout.home_boutiquedetails_item, details);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBoutiqueDetailaBean.DataBean item) {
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

        GlideUtils.loadRadiusImg(mContext,item.getImage(), ivImage, 0, 6);
        hotelName.setText(item.getHotelName());
        locationCity.setText(item.getCity());
        // "原价：" uses a full-width colon. The strike set on the next line covers this prefix as
        // well as the number.
        originalPrice.setText("原价："+item.getPrice());
        // The strikethrough is added to the paint's existing flags; every bind sets
        // it, so recycled rows always keep the strikethrough.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //一条横线
        // Concatenating with "" turns the VIP price into text. The score gets 分 appended, so 4.8
        // becomes "4.8分".
        price.setText(""+item.getVipPrice());
        score.setText(item.getScore()+"分");

        llDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-night stay by default: check-in today, check-out tomorrow and
                // totalDay 1. If either date changes, totalDay must change with it so the three
                // values stay consistent.
                Intent intent = new Intent(mContext, HotelDetailsNewActivity.class);
                intent.putExtra("checkInDate", DateUtils.getTodayYMD());
                intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
                intent.putExtra("totalDay", 1);
                // The hotel is identified by getHotelId, taken from the item captured for this
                // row.
                intent.putExtra("hotelId", item.getHotelId());
                mContext.startActivity(intent);
            }
        });
    }
}
