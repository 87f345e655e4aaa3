/*
 * Binds each card goods item of the experience dialog to one row: name, price name, count with an
 * "x" prefix and get-type name, plus an image loaded with the context given to the constructor.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeExperienceDialogBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 弹窗下方商品视图适配器
 */

public class HomeDialogPopUpGoodViewAdapter extends BaseQuickAdapter<HomeExperienceDialogBean.DataBean.CardGoodsBean, BaseViewHolder> {


    /**
     * This context is the one the constructor receives, and convert uses it for image loading.
     */
    private Context mContext;

    public HomeDialogPopUpGoodViewAdapter(Context context) {
        super(R.layout.item_home_dialog_recclerview_good);
        mContext=context;
    }


    @Override
    protected void convert(BaseViewHolder helper,  HomeExperienceDialogBean.DataBean.CardGoodsBean item) {
        helper.setText(R.id.tv_title,item.getGoodsName());
        ImageView img = helper.getView(R.id.img);
        helper.setText(R.id.tv_rule,item.getPriceName()+"");
        // A goods count of 2 shows as "x2".
        helper.setText(R.id.tv_num,"x"+item.getGoodsNum());
        helper.setText(R.id.tv_time,item.getGetTypeName()+"");

        GlideUtils.loadImg(mContext,item.getGoodsImage(),img);
    }
}
