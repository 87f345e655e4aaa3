/*
 * Shows one facility name string per row in tv_item.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotelDetailsFactilityItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    /**
     * No list is passed here; rows come from whatever data is later set on the adapter.
     */
    public HotelDetailsFactilityItemAdapter() {
        super(R.layout.item_details_facility_tv);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView itemTv=helper.getView(R.id.tv_item);
        itemTv.setText(item);
    }

}
