/*
 * Draws the side menu of privilege sections, mirroring each item's selected state on its title
 * view and splitting the section name over two lines.
 */
package com.brivitia.vip.business.vipprivilege.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.VipInterestsBean;

public class VipInterestsMenuAdapter extends BaseQuickAdapter<VipInterestsBean, BaseViewHolder> {

    public VipInterestsMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInterestsBean item) {
        if (item == null) return;
        TextView itemTitle = helper.getView(R.id.item_title);
        itemTitle.setSelected(item.isSelected());
        itemTitle.setBackgroundColor(mContext.getResources().getColor(item.isSelected()?R.color.color_F6F6F6:R.color.color_fff4e1));
        helper.setText(R.id.item_title, formatString(item.getName()));
    }
    /**
     * Inserts a newline at half the length, rounded down: "ABCDE" has length 5, so the break goes
     * at index 2, giving "AB" over "CDE". Null or empty names become an empty string.
     */
    private String formatString(String str) {
        if (!TextUtils.isEmpty(str)) {
            StringBuffer sb = new StringBuffer(str);
            sb.insert((str.length()) / 2, "\n");
            return String.valueOf(sb);
        }
        return "";
    }
}
