/*
 * Binds discount product rows: name, price with a "¥" prefix and address through chained setText
 * calls, then a struck-through "原价:" line and a rounded cover image.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelOddsBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelOddsAdapter extends BaseQuickAdapter<HotelOddsBean.DataBean.DocsBean, BaseViewHolder> {


    public HotelOddsAdapter(List<HotelOddsBean.DataBean.DocsBean> data) {
        super(R.layout.item_hotel_odds, data);
    }
    /**
     * Reassigned on every bind, so it only holds the view of the most recently bound row.
     */
    TextView tvActprice;

    @Override
    protected void convert(BaseViewHolder helper, HotelOddsBean.DataBean.DocsBean item) {
        // setText returns the holder, which lets the three calls chain.
        helper.setText(R.id.name_tv, item.getProductName())
                .setText(R.id.price_tv, "¥" + item.getGoodPrice())
                .setText(R.id.area_hotelName_tv,item.getAddr());

        ImageView  oddsImageView= helper.getView(R.id.odds_iv);
         tvActprice = helper.getView(R.id.high_price_tv);

        // This sets the whole flag set to strike-through plus anti-alias, replacing any flags the
        // paint had.
        tvActprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG);//添加划线

        // Both price lines use getGoodPrice: 199 gives "¥199" and "原价:199".
        tvActprice.setText("原价:" + item.getGoodPrice());

        GlideUtils.loadRadiusImg(mContext, item.getGoodCover(), oddsImageView,0,8);


    }



}
