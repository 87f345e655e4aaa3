/*
 * Shows the side menu of VIP interest groups, giving the selected one its own background colour
 * and selected state and breaking each name over two lines.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.bean.VipInterestsBean;

public class VipInterestsMenuAdapter extends BaseQuickAdapter<VipInterestsBean, BaseViewHolder> {

    public VipInterestsMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInterestsBean item) {
        if (item != null) {
            TextView textView = helper.getView(R.id.item_title);
            textView.setSelected(item.isSelected());
            textView.setBackgroundColor(mContext.getResources().getColor(item.isSelected() ? R.color.color_f6f6f6 : R.color.color_fff4e1));
            helper.setText(R.id.item_title, formatString(item.getName()));
        }
    }

    /**
     * Splits a name into two lines by inserting a line break at half its length, rounded down:
     * "ABCDE" becomes "AB\nCDE" and "ABCD" becomes "AB\nCD". A null or empty name gives an empty
     * string.
     */
    private String formatString(String name) {
        if (!TextUtils.isEmpty(name)) {
            StringBuffer stringBuffer = new StringBuffer(name);
            stringBuffer.insert(name.length() / 2, "\n");
            return String.valueOf(stringBuffer);
        }
        return "";
    }
}
