/*
 * Binds help entries, each a title plus a list of text lines, one row per entry.
 */
package com.JallaVan.zhiding365.oil.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilHelpDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OilHelpDetailAdapter extends BaseQuickAdapter<OilHelpDetailBean.DataBean, BaseViewHolder> {

    public OilHelpDetailAdapter(List<OilHelpDetailBean.DataBean> data) {
        super(R.layout.adpater_oil_help_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilHelpDetailBean.DataBean item) {
        helper.setText(R.id.tv_why, item.getTitle());
        // Joins the lines with a newline after each, so lines a and b give a, newline, b, newline
        // with a trailing break, and an empty list gives empty text.
        String mResult = "";
        for (int i = 0; i < item.getContent().size(); i++) {
            mResult = mResult + item.getContent().get(i) + "\n";
        }
        helper.setText(R.id.tv_result, mResult);
    }
}
