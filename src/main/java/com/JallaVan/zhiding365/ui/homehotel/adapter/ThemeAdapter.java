/*
 * Binds each themed hotel into a card with its image, name, score, satisfaction, city and address.
 * It shows the member price in larger red styled text and the regular price beside it struck
 * through. Images are loaded through GlideUtils with a default placeholder and rounded corners.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeThemeBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<HomeThemeBean.ListBean, BaseViewHolder> {
    public ThemeAdapter(List<HomeThemeBean.ListBean> list) {
        super(R.layout.item_theme_activity, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeThemeBean.ListBean bean) {
        // The placeholder is shown while the image loads, and the last argument sets the corner
        // radius.
        GlideUtils.loadRadiusImg(mContext, bean.getImage(), (ImageView) helper.getView(R.id.iv_image), R.mipmap.hotel_icon_default, 5);
        TextView hotelName = helper.getView(R.id.home_item_hotelname);
        hotelName.setText(bean.getHotelName());

        TextView score = helper.getView(R.id.home_item_tv_score);
        score.setText(bean.getScore());
        TextView tvScore = helper.getView(R.id.home_item_tv_satisfaction);
        tvScore.setText(bean.getSatisfaction());
        TextView homeItemDistance = helper.getView(R.id.home_item_distance);
        // City and address are joined with a bar, for example "City | Street 1".
        homeItemDistance.setText(bean.getCity() + " | " + bean.getAddress());
        TextView homeItemPrice = helper.getView(R.id.home_item_price);
        // Builds one styled text from three parts: a small red currency sign, a large bold red
        // member price converted by StringUtils.valueString, and a small grey suffix. The numbers
        // give each part's text size.
        homeItemPrice.setText(Spans.builder()
                .text("¥ ", 11, mContext.getResources().getColor(R.color.color_F7263B))
                .text(StringUtils.valueString(bean.getVipPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B)).style(TextStyle.BOLD)
                .text(" 起", 12, mContext.getResources().getColor(R.color.color_666))
                .build());

        TextView homeItemOriginalPrice = helper.getView(R.id.home_item_original_price);
        // The regular price is shown next to the member price and struck through. setFlags
        // adds the strike-through flag to the paint flags already on this view.
        homeItemOriginalPrice.setText("¥" + bean.getPrice());
        homeItemOriginalPrice.getPaint().setFlags(homeItemOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
