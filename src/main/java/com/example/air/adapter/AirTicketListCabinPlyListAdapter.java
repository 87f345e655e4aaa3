/*
 * Inflates the item_air_ticket_cabin_list layout for each TextBean but binds no data, so every row
 * shows the layout's default content.
 */
package com.example.air.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.TextBean;

import java.util.List;

public class AirTicketListCabinPlyListAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {


    public AirTicketListCabinPlyListAdapter(List<TextBean> data) {
        super(R.layout.item_air_ticket_cabin_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TextBean item) {


    }


}
