/*
 * Shows each rule string as it is, one per item_package_contents row, with no prefix or
 * formatting.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;

public class UseruleAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {

    public UseruleAdapter() {
        super(R.layout.item_package_contents);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Setting the text on each bind keeps recycled rows from showing an earlier rule.
        TextView textView =  helper.getView(R.id.product_labelt);
        textView.setText(item);
    }
}
