/*
 * Shows recommended-brand cards as rounded background images and opens HomeBoutiqueDetaileActivity
 * for the tapped brand. convert fetches the row views, loads the image through GlideUtils, then
 * attaches a click listener. The listener captures the bound item, so each tap carries that
 * brand's own values to the next screen.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.activity.HomeBoutiqueDetaileActivity;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.SPUtils;

import java.util.List;

public class HomeBoutiqueAdapter extends BaseQuickAdapter<HomeBean.DataBean.RecommendBrandBean, BaseViewHolder> {
    public HomeBoutiqueAdapter( List<HomeBean.DataBean.RecommendBrandBean> brand) {
        super(R.layout.fragment_home_recommend, brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.RecommendBrandBean item) {
        LinearLayout llRecommend = helper.getView(R.id.ll_recommend);
        ImageView recommendImage = helper.getView(R.id.recommend_image);
        GlideUtils.loadRadiusImg(mContext,item.getBgImage(), recommendImage, 0, 9);

        llRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the brand's getSubIds value under the key "hotelIds",
                // plus the brand name. The user id is read from SPUtils when the card is tapped,
                // not when the row was bound, so it reflects the current stored value.
                Intent intent=new Intent(mContext, HomeBoutiqueDetaileActivity.class);
                intent.putExtra("hotelIds",item.getSubIds());
                intent.putExtra("memberId", SPUtils.getUserId());
                intent.putExtra("brandName", item.getBrandName());
                mContext.startActivity(intent);
            }
        });
    }
}
