/*
 * Binds each info entry of a goods instruction group to one text row of a nested list. An entry
 * with a title reads title, full-width colon, then info text, with the title and colon in black.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipGoodsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 嵌套adapter
 */
public class ChildAdapter extends BaseQuickAdapter< VipGoodsDetail.InstructionBean.InfoBean, BaseViewHolder> {


    public ChildAdapter(int layoutResId, List< VipGoodsDetail.InstructionBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipGoodsDetail.InstructionBean.InfoBean item) {

        TextView textView = holder.getView(R.id.tv_content);
        // TextUtils.isEmpty treats both a null and an empty title as missing, so neither yields a
        // leading colon.
        if (TextUtils.isEmpty(item.getMsgTitle())) {
            // No title: show the info text alone
            textView.setText(item.getMsgInfo());
        } else {
            SpannableString spannableString = new SpannableString(item.getMsgTitle() + "：" + item.getMsgInfo());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
            // The span ends at the length of title plus colon, so for title "AB" it covers indices
            // 0 to 3 and leaves the info text in the view's own color.
            spannableString.setSpan(foregroundColorSpan, 0, (item.getMsgTitle() + "：").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }
}
