/*
 * Binds passengers as selectable name chips: a selected chip gets the red selector background and
 * red text, and an unselected one gets a gray outline and gray text. A "更多" entry with a null id
 * is a trailing action chip and is always drawn red. Taps on the name are reported through the
 * adapter's child-click listener.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketPassageListBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketBookPassageNameAdapter extends BaseQuickAdapter<AirTicketPassageListBean.DataBean.ListBean, BaseViewHolder> {
    public AirTicketBookPassageNameAdapter(List<AirTicketPassageListBean.DataBean.ListBean> list) {
        super(R.layout.airticket_item_passagename, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketPassageListBean.DataBean.ListBean item) {
        TextView infoName = helper.getView(R.id.tv_name);
        infoName.setText(item.getName());
        helper.addOnClickListener(R.id.tv_name);
        // Selection is read from the bean's isSelecter flag, so the caller must update the flag
        // and notify the adapter to change how a chip looks.
        if (item.isSelecter()) {
            infoName.setBackground(mContext.getResources().getDrawable(R.drawable.airticket_icon_red_selecter));
            infoName.setTextColor(Color.RED);
        } else {
            infoName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_gray3));
            infoName.setTextColor(Color.GRAY);
        }

        // This check runs after the selection branch so it overrides it: a "更多" item without an id
        // shows the red outline even when isSelecter is false.
        if (TextUtils.equals(item.getName(),"更多")&& item.getId()==null){
            infoName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_red3));
            infoName.setTextColor(Color.RED);
        }
    }
}
