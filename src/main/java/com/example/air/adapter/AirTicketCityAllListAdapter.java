/*
 * Binds the city chips inside one alphabet section of the city picker. The bean's isSelecter flag
 * picks a red outline with red text or a gray outline with gray text. Taps on the chip are
 * registered as child clicks, which the section adapter listens for to report the chosen city.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketCityListBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketCityAllListAdapter extends BaseQuickAdapter<AirTicketCityListBean.DataBean.CityListBean.ChildrenBean, BaseViewHolder> {
    public AirTicketCityAllListAdapter(List<AirTicketCityListBean.DataBean.CityListBean.ChildrenBean> list) {
        super(R.layout.item_airticket_citylist_name);
    }
    @Override
    protected void convert(BaseViewHolder helper, AirTicketCityListBean.DataBean.CityListBean.ChildrenBean item) {
        helper.setText(R.id.tv_cityname, item.getCity());
        // The child-click registration is what lets AirTicketCityListAdapter's
        // OnItemChildClickListener receive the tapped position.
        helper.addOnClickListener(R.id.tv_cityname);

        TextView tvCityname = helper.itemView.findViewById(R.id.tv_cityname);

        // Both states set the background and text color, so recycled chips always reflect the
        // current flag.
        if (item.isSelecter()) {
            tvCityname.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_red3));
            tvCityname.setTextColor(Color.RED);
        } else {
            tvCityname.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_gray3));
            tvCityname.setTextColor(Color.GRAY);
        }
    }
}
