/*
 * Shows each product label string unchanged in its own item_product_label_list row.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;

public class ProducAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {

    public ProducAdapter() {
        super(R.layout.item_product_label_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The text is reset on every bind, so a recycled row always shows its current label.
        TextView textView =  helper.getView(R.id.product_label_list);
        textView.setText(item);

    }
}
