/*
 * Shows a list of image URL strings, one image per row in iv_item_image.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.ImageView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

/**
 * 商品详情 Adapter
 */

public class GoodsDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    public GoodsDetailImageAdapter(int layoutResId, List<String> data)
    {
        super(layoutResId, data);
    }

    /**
     * Each item is the image URL itself and is loaded through GlideUtils, so the display options
     * come from that helper.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        ImageView mGoodsImage = helper.getView(R.id.iv_item_image);

        GlideUtils.getInstance().with().displayImage(item,mGoodsImage);
    }
}
