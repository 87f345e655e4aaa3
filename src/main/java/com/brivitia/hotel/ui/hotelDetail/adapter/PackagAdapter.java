/*
 * Renders each package content entry as one text row in item_package_content.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.FictitioisBean;

public class PackagAdapter extends  BaseQuickAdapter<FictitioisBean.PackageContent,BaseViewHolder>{

    public PackagAdapter() {
        super(R.layout.item_package_content);
    }
    @Override
    protected void convert(BaseViewHolder helper, FictitioisBean.PackageContent item) {
        TextView textView =  helper.getView(R.id.product_label_lists);
        // Front and behind are joined with one space, so 2 and breakfasts give 2 breakfasts. A
        // null part shows as the word null.
        textView.setText(item.getFront()+" "+item.getBehind());
    }
}
