/*
 * Renders card rows from the fixed adapter_vipcard layout with a Glide-loaded icon, the text1
 * title and a two-size amount line built from text2. One color-scheme flag, true by default and
 * changed through setWhiteGold, picks the text color for every row bound afterwards; rows already
 * on screen keep their colors until they are rebound, for example after notifyDataSetChanged.
 */
package com.brivitia.vip.business.vip.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.VipCouponsV2;

public class ZdCardAdapter extends BaseQuickAdapter<VipCouponsV2.CardDetailBean.PlatCardBean, BaseViewHolder> {
    public ZdCardAdapter() {
        super(R.layout.adapter_vipcard);
    }

    private boolean isWhiteGold=true;

    public void setWhiteGold(boolean whiteGold) {
        isWhiteGold = whiteGold;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.CardDetailBean.PlatCardBean item) {
        ImageView vipyhq_ivs = helper.getView(R.id.vipyhq_ivs);
        TextView vipyhq_tvs = helper.getView(R.id.vipyhq_tvs);
        TextView vipyhqz_tvs = helper.getView(R.id.vipyhqz_tvs);
        Glide.with(mContext).load(item.getIcon()).into(vipyhq_ivs);
        vipyhq_tvs.setText(item.getText1());
        // This plain text is overwritten right away in both branches by the span built below.
        vipyhqz_tvs.setText(item.getText2());
        if (isWhiteGold) {
            vipyhq_tvs.setTextColor(Color.parseColor("#202020"));
            // The prefix "赚¥" is stripped from text2 and re-added with a space at 12sp, then the
            // remainder follows at 18sp bold, so "赚¥12.5" shows the prefix small and "12.5" large.
            SpanUtils.with(vipyhqz_tvs).append("赚 ¥").setForegroundColor(Color.parseColor("#202020"))
                    .setFontSize(12, true).append(item.getText2().replace("赚¥", "")).setFontSize(18, true).setForegroundColor(Color.parseColor("#202020")).setBold().create();
        } else {
            vipyhq_tvs.setTextColor(Color.parseColor("#F9D7AB"));
            SpanUtils.with(vipyhqz_tvs).append("赚 ¥").setForegroundColor(Color.parseColor("#F9D7AB"))
                    .setFontSize(12, true).append(item.getText2().replace("赚¥", "")).setFontSize(18, true).setForegroundColor(Color.parseColor("#F9D7AB")).setBold().create();
        }
    }
}
