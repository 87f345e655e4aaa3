/*
 * Binds each local-life entry into a tile with its title, a background image loaded into the left
 * image view and an icon loaded into the right one, all through GlideUtils. The same recycled
 * views are refilled on each bind.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocalLifeAdapter extends BaseQuickAdapter<HomeNewBean.WonderfulLifeBean.DataBean, BaseViewHolder> {
    public LocalLifeAdapter(List<HomeNewBean.WonderfulLifeBean.DataBean> list) {
        super(R.layout.item_home_life, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewBean.WonderfulLifeBean.DataBean resultList) {
        ImageView leftIv = helper.getView(R.id.iv_life_icon);
        ImageView rightIv = helper.getView(R.id.iv_life_icon_right);
        TextView tvName = helper.getView(R.id.iv_life_name);
        tvName.setText(resultList.getTitle());
        // The background image goes to the left view and the icon to the right view. Both loads
        // start on every bind, so a recycled tile is given the current entry's images.
        GlideUtils.loadImg(mContext, resultList.getBgImage(), leftIv);
        GlideUtils.loadImg(mContext, resultList.getIcon(), rightIv);
    }
}
