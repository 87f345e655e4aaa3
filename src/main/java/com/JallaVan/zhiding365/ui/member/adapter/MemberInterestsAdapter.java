/*
 * Lists equity icons from MemberCardBean in fragment_member_interests rows, loading each icon URL
 * through GlideUtils into iv_image and putting the title into tv_name.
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

public class MemberInterestsAdapter extends BaseQuickAdapter<MemberCardBean.DataBean.CommonBean.EquityIconBean, BaseViewHolder> {

    /**
     * These hold the views of whichever row was bound last; each convert call overwrites both, so
     * they refer to one row only until the next bind.
     */
    private AppCompatImageView mIvImage;
    private TextView mTvName;

    public MemberInterestsAdapter(ArrayList<MemberCardBean.DataBean.CommonBean.EquityIconBean> equityIcon) {
        super(R.layout.fragment_member_interests, equityIcon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardBean.DataBean.CommonBean.EquityIconBean item) {
        mIvImage = helper.getView(R.id.iv_image);
        mTvName = helper.getView(R.id.tv_name);
        GlideUtils.loadImg(mContext, item.getIcon(), mIvImage);
        mTvName.setText(item.getTitle());
    }
}
