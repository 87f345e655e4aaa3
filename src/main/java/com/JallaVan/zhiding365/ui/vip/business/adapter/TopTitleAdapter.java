/*
 * Renders a row of VIP title tabs, each with an icon and a title. The tab whose adapter position
 * equals currentPos is highlighted by showing its icon and using the checked background.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipTitleTop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class TopTitleAdapter extends BaseQuickAdapter<VipTitleTop, BaseViewHolder> {
    public TopTitleAdapter(int layoutResId, @Nullable List<VipTitleTop> data) {
        super(layoutResId, data);

    }

    /**
     * Position of the highlighted tab, starting at the first one. Callers set it directly, and
     * rows already on screen keep their old look until they are bound again.
     */
    public int currentPos = 0;

    @Override
    protected void convert(BaseViewHolder helper, VipTitleTop item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitleName = helper.getView(R.id.tv_title_name);
        LinearLayout ll_item= helper.getView(R.id.ll_item);
        // Non-selected rows hide the icon but still load its image below.
        if(currentPos==helper.getAdapterPosition()){
            ivIcon.setVisibility(View.VISIBLE);
            ll_item.setBackgroundResource(R.drawable.bg_vip_info_checked);
        }else{
            ivIcon.setVisibility(View.GONE);
            ll_item.setBackgroundResource(R.drawable.bg_vip_info_normal);
        }
        GlideUtils.getInstance().with().displayImage(item.getImage(),ivIcon);
        tvTitleName.setText(item.getTitle());
    }
}
