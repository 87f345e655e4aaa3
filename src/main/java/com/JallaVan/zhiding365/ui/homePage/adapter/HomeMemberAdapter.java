/*
 * Binds limited-time gift entries to item_home_member rows, each with a rounded image, a title and
 * a description. The list is handed to BaseQuickAdapter in the constructor. convert rewrites all
 * three views on every bind of a recycled row.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.bean.HomePageBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//限时礼包
public class HomeMemberAdapter extends BaseQuickAdapter<HomePageBean.DataBean.LinesBean, BaseViewHolder> {
    public HomeMemberAdapter(List<HomePageBean.DataBean.LinesBean> lines) {
        super(R.layout.item_home_member,lines);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.LinesBean item) {
        LinearLayout llMember = helper.getView(R.id.ll_member);
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_info);

        // The image goes through GlideUtils with the same 0 and 6 arguments used by the other home
        // list rows, so these cards load the same way.
        GlideUtils.loadRadiusImg(mContext,item.getImg(), ivImage, 0, 6);

        tvTitle.setText(item.getTitle());
        tvInfo.setText(item.getDesc());

        llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
