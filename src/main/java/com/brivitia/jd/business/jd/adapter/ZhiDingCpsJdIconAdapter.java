/*
 * Binds icon grid cells: each row shows the item's name and loads its image URL with Glide into
 * item_iv.
 */
package com.brivitia.jd.business.jd.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.jd.R;
import com.brivitia.jd.model.CpsIndexJdBean;

public class ZhiDingCpsJdIconAdapter extends BaseQuickAdapter<CpsIndexJdBean.IconDataBean, BaseViewHolder> {

    public ZhiDingCpsJdIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpsIndexJdBean.IconDataBean item) {
        // Glide.with(mContext) ties the load to the adapter's context, so requests are dropped
        // when that context is destroyed.
        helper.setText(R.id.item_tv, item.getName());
        ImageView imageView = helper.getView(R.id.item_iv);
        Glide.with(mContext)
                .load(item.getImg_url())
                .into(imageView);
    }
}
