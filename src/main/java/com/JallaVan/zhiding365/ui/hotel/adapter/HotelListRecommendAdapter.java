/*
 * Binds recommended-hotel ad beans into rows of a layout chosen by the caller. Each row shows the
 * title with an arrow drawable in place of its last character, a rounded image and the src text.
 * Null entries are skipped.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelListRecommendAdapter extends BaseQuickAdapter<HotelBean.ListBean.HotelAdBean, BaseViewHolder> {

    public HotelListRecommendAdapter(int layoutId, List<HotelBean.ListBean.HotelAdBean> adBeanList) {
        super(layoutId, adBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean.HotelAdBean item) {
        if (item == null) {
            return;
        }
        // The isEmpty check also guards the span range below, since an empty title would make the
        // start index -1.
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView textView = helper.getView(R.id.item_home_list_recommend_title);

            SpannableString spannableString = new SpannableString(item.getTitle());
            // Bounds are set to the drawable's intrinsic size because ImageSpan draws within the
            // drawable's bounds.
            Drawable extentheaderdraw = mContext.getDrawable(R.drawable.item_hotel_detail_recommend_arrow);
            extentheaderdraw.setBounds(0, 0, extentheaderdraw.getIntrinsicWidth(), extentheaderdraw.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(extentheaderdraw, ImageSpan.ALIGN_BASELINE);
            // The span covers only the last character, [length-1, length), so that character is
            // drawn as the arrow; e.g. the title "More>" shows "More" followed by the arrow.
            spannableString.setSpan(span, item.getTitle().length() - 1, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
        // The image and src are bound even when the title is empty, in which case the title view
        // keeps whatever text it already had.
        ImageView imageView = helper.getView(R.id.item_home_list_recommend_icon);
        GlideUtils.loadRadiusImg(mContext, item.getImage(), imageView, 0, 5);
        helper.setText(R.id.item_home_list_recommend_num, item.getSrc());
    }
}
