/*
 * Binds exclusive-benefit description items to rows showing an image, a title and a description.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.bean.VipIconDesc;

import java.util.List;

/**
 * VIP贵宾专享适配器
 */

public class IconItemAdapter extends BaseQuickAdapter<VipIconDesc.ListBean, BaseViewHolder>{

    public IconItemAdapter(int layoutResId, List<VipIconDesc.ListBean> data) {
        super(layoutResId, data);
    }


    /**
     * Image, name and description map one-to-one from the item's image, title and desc.
     */
    @Override
    protected void convert(BaseViewHolder helper, VipIconDesc.ListBean obj) {
        ImageView vipImage = helper.getView(R.id.iv_image);
        TextView vipName = helper.getView(R.id.tv_desc_name);
        TextView vipInfo = helper.getView(R.id.tv_desc_desc);

        GlideUtils.getInstance().with().displayImage(obj.getImage(),vipImage);
        vipName.setText(obj.getTitle());
        vipInfo.setText(obj.getDesc());
    }
}
