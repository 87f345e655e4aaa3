/*
 * Binds a list of MoreBean items to item_business_more rows, showing only each item's title in
 * select_tv. The Activity passed in is stored, but no code here reads it.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.app.Activity;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.MoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessMoreAdapter extends BaseQuickAdapter<MoreBean, BaseViewHolder> {

    private Activity activity;

    public BusinessMoreAdapter(Activity activity, List<MoreBean> list) {
        super(R.layout.item_business_more, list);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreBean item) {
        // Any title value is passed straight to setText with no null conversion.
        helper.setText(R.id.select_tv,item.getTitle());
    }
}
