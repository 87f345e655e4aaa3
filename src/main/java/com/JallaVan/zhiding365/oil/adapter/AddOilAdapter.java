/*
 * Fills add_oilmain_item rows from OilList.DataBean.ListBean entries. convert writes the name,
 * price, discount, distance, struck-through reference price and address, loads the small logo with
 * rounded corners through Glide, and wires the navigation area of the row. A tap on that area
 * reports the entry's latitude, longitude and current adapter position to the single
 * OnSelectClickListener registered by the caller.
 */
package com.JallaVan.zhiding365.oil.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.JallaVan.zhiding365.widget.RoundedCornersTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddOilAdapter extends BaseQuickAdapter<OilList.DataBean.ListBean, BaseViewHolder> {
    /**
     * Must be set before the navigation area of any row is tapped, because the tap handler calls
     * it directly.
     */
    public OnSelectClickListener onSelectClickListeners;

    public AddOilAdapter(List<OilList.DataBean.ListBean> data) {
        super(R.layout.add_oilmain_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilList.DataBean.ListBean item) {
        TextView tv_oil_name=helper.getView(R.id.oil_name);
        tv_oil_name.setText(item.getTitle());

        TextView tv_price = helper.getView(R.id.oil_price);
        // Appending an empty string turns the price into text, so setText receives a CharSequence
        // whatever type the getter returns.
        tv_price.setText(item.getPrice()+"");

        TextView discount = helper.getView(R.id.price_low);
        discount.setText("已降￥"+item.getDiscount());

        TextView distance = helper.getView(R.id.distance);
        distance.setText("距您"+item.getDistance());

        TextView tv_nation_price = helper.getView(R.id.nation_price);
        tv_nation_price.setText("国际价格 ¥ "+item.getIntPrice());
        // setFlags adds strike-through to the paint's existing flags, which are all kept,
        // anti-aliasing included.
        tv_nation_price.getPaint().setFlags(tv_nation_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView address = helper.getView(R.id.oil_address);
        address.setText(item.getAddress());

       AppCompatImageView logo = helper.getView(R.id.logo_img);
        // The corner radius is 10dp converted to pixels by DisplayUtil.dip2px, so rows look the
        // same across screen densities.
        RoundedCornersTransform roundedCornersTransform =
                new RoundedCornersTransform(mContext, DisplayUtil.dip2px(mContext,10));
        // All four corners are rounded.
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        //设置圆角
        RequestOptions requestOptions =
                new RequestOptions().placeholder(R.color.transparent).transform(roundedCornersTransform);
        // Loading into the logo view replaces whatever a recycled row was showing. The transparent
        // placeholder fills the view until the bitmap arrives, so the old logo never flashes.
        Glide.with(mContext).asBitmap().load(item.getLogoSmall()).apply(requestOptions).into(logo);

        //导航
        LinearLayout nav = helper.getView(R.id.navigation_dis);
        // A new listener is set on each bind and replaces the old one on a recycled row, so a tap
        // always uses the item that is currently bound.
        nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows later inserts or removals.
                onSelectClickListeners.onSelectClicks(item.getLat(),item.getLng(),helper.getAdapterPosition());
            }
        });
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
    /**
     * Receives the coordinates as strings, exactly as the item supplies them, plus the adapter
     * position of the tapped row.
     */
    public interface OnSelectClickListener{
        void onSelectClicks(String lat,String lng,int i);

    }
    public OnSelectClickListener getOnSelectClickListener(){
        return onSelectClickListeners;
    }
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListeners){
        this.onSelectClickListeners = onSelectClickListeners;
    }
}
