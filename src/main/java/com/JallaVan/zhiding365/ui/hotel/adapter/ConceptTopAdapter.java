/*
 * Renders promoted hotel entries as cards. Each card has a name, a rounded image, a line combining
 * score and satisfaction, a styled starting price, a recommendation text, and up to three tag
 * icons. Text values go through StringUtils.valueString before display, and images are loaded with
 * GlideUtils. The layout resource is supplied by the caller, so that layout must contain every
 * view id this class looks up.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

public class ConceptTopAdapter extends BaseQuickAdapter<HotelBean.ListBean.HotelAdBean, BaseViewHolder> {
    public ConceptTopAdapter(int layoutResId, @Nullable List<HotelBean.ListBean.HotelAdBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean.HotelAdBean item) {
        TextView tv_hotel_name = helper.getView(R.id.tv_hotel_name);
        ImageView iv_hotel_img = helper.getView(R.id.iv_hotel_img);
        TextView tv_hotel_desc = helper.getView(R.id.tv_hotel_desc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_recommend_reason = helper.getView(R.id.tv_recommend_reason);

        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageView iv_reduce = helper.getView(R.id.iv_reduce);
        ImageView iv_coupon = helper.getView(R.id.iv_coupon);
        // All three tag icons are hidden first because row views are reused. Without this step, a
        // card with fewer tags would still show icons left over from an earlier item.
        iv_gift.setVisibility(View.GONE);
        iv_reduce.setVisibility(View.GONE);
        iv_coupon.setVisibility(View.GONE);
        // The tag count decides which icons are shown. One tag shows only iv_gift, two tags show
        // iv_gift and iv_reduce, and three or more tags show all three icons filled from the first
        // three entries. Any entries past the third are ignored.
        switch (item.getTag().size()) {
            case 1:
                iv_gift.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mContext, StringUtils.valueString(item.getTag().get(0)), iv_gift);

                break;
            case 2:
                iv_gift.setVisibility(View.VISIBLE);
                iv_reduce.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mContext, StringUtils.valueString(item.getTag().get(0)), iv_gift);
                GlideUtils.loadImg(mContext, StringUtils.valueString(item.getTag().get(1)),iv_reduce);

                break;
            // An empty tag list also reaches this branch. The size check below then leaves every
            // icon hidden.
            default:
                // 标签不足三个时无图可加载
                if (item.getTag().size() < 3) {
                    break;
                }
                iv_gift.setVisibility(View.VISIBLE);
                iv_reduce.setVisibility(View.VISIBLE);
                iv_coupon.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mContext, StringUtils.valueString(item.getTag().get(0)), iv_gift);
                GlideUtils.loadImg(mContext, StringUtils.valueString(item.getTag().get(1)), iv_reduce);
                GlideUtils.loadImg(mContext, StringUtils.valueString(item.getTag().get(2)), iv_coupon);
                break;
        }

        tv_hotel_name.setText(StringUtils.valueString(item.getHotelName()));
        // The hotel image is loaded into iv_hotel_img. The call also passes the default hotel icon
        // and a corner radius of 5.
        GlideUtils.loadRadiusImg(mContext, StringUtils.valueString(item.getImage()), iv_hotel_img,
                R.mipmap.hotel_icon_default, 5);
        // The score and satisfaction values are joined with fixed suffixes. For example, a score
        // of 4.8 and a satisfaction of 95 give "4.8分  95满意度".
        tv_hotel_desc.setText(StringUtils.valueString(item.getScore()) + "分  " + StringUtils.valueString(item.getSatisfaction()) + "满意度");
        // The price is drawn at size 22 in the red price colour, with bold style, and is followed
        // by " 起" at size 12 in grey.
        tv_price.setText(Spans.builder()
                .text(StringUtils.valueString(item.getPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B))
                .style(TextStyle.BOLD)
                .text(" 起", 12, mContext.getResources().getColor(R.color.color_666))
                .build());
        tv_recommend_reason.setText(StringUtils.valueString(item.getDesc()));
    }
}
