/*
 * Lists the save-money icons from MemberCardBean, one fragment_member_brand row per entry. For
 * each entry, convert loads the icon URL into iv_image through GlideUtils and puts the title and
 * description into tv_name and tv_info. The list passed in becomes BaseQuickAdapter's data.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MemberBrandAdapter extends BaseQuickAdapter<MemberCardBean.DataBean.CommonBean.SaveMoneyIconBean, BaseViewHolder> {

    public MemberBrandAdapter(ArrayList<MemberCardBean.DataBean.CommonBean.SaveMoneyIconBean> saveMoneyIcon) {
        super(R.layout.fragment_member_brand, saveMoneyIcon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardBean.DataBean.CommonBean.SaveMoneyIconBean item) {
        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvInfo = helper.getView(R.id.tv_info);
        GlideUtils.loadImg(mContext, item.getIcon(), ivImage);
        // TextView shows a null title or description as empty text.
        tvName.setText(item.getTitle());
        tvInfo.setText(item.getDesc());
    }
}
