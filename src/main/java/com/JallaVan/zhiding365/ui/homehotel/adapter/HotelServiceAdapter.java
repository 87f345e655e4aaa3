/*
 * Shows each string from the list as one amenity row, putting the string as is into the row's text
 * view.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotelServiceAdapter(List<String> list) {
        super(R.layout.item_amenity, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        ((TextView) baseViewHolder.getView(R.id.textView)).setText(str);
    }
}
