/*
 * Shows each history string as a grid cell's name, using the city grid item layout.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 网格view的文字适配器
 */

public class HotelHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelHistoryAdapter(List<String> data) {
        super(R.layout.city_list_grid_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // A null entry skips binding, so setText is never given null.
        if (item == null){
            return;
        }
        helper.setText(R.id.city_list_grid_item_name_tv, item);
    }
}
