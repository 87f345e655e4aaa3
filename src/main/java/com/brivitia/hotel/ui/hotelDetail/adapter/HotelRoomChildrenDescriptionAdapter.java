/*
 * Binds a list of plain strings to a list, writing each string into one text view of the
 * item_package_content row layout.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;

/**
 * The package contents of a rate plan, one line each.
 */
public class HotelRoomChildrenDescriptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelRoomChildrenDescriptionAdapter() {
        super(R.layout.item_package_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string goes in exactly as it is, with no trimming or formatting.
        helper.setText(R.id.product_label_lists, item);
    }
}
