/*
 * Binds icon entries into list rows. Each entry's name goes to the row's text view, and Glide
 * loads its image URL into the row's image view using the context the base adapter holds. Rows are
 * inflated from the layout id given to the constructor.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.adapter;

import android.widget.ImageView;

import com.JallaVan.zhiding365.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.jd.model.CpsIndexJdBean;

public class CpsJdIconAdapter extends BaseQuickAdapter<CpsIndexJdBean.IconDataBean, BaseViewHolder> {

    public CpsJdIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpsIndexJdBean.IconDataBean item) {
        helper.setText(R.id.item_tv, item.getName());

        ImageView imageView = helper.getView(R.id.item_iv);

        Glide.with(mContext)
                .load(item.getImg_url())
                .into(imageView);
    }

}
