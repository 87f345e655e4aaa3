/*
 * Fills one R.layout.adapter_mine_hotel_order row for each HotelOrderBean. BaseQuickAdapter
 * inflates the layout and calls convert for each position. convert loads the icon through
 * GlideUtils, sets the text, and shows a count only when the count is positive.
 */
package com.JallaVan.zhiding365.ui.my.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.mine.business.mine.bean.MineBean;

import java.util.List;

public class HotelOrderAdapter extends BaseQuickAdapter<MineBean.HotelOrderBean, BaseViewHolder> {

    public HotelOrderAdapter(@Nullable List<MineBean.HotelOrderBean> data) {
        super(R.layout.adapter_mine_hotel_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineBean.HotelOrderBean item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtils.getInstance().with().displayImage(item.getIcon(), iv);

        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getText());

        LinearLayout ll2 = helper.getView(R.id.ll2);
        TextView tv2 = helper.getView(R.id.tv2);
        // Rows are recycled, so both branches set the visibility explicitly. For example, a num of
        // 3 shows "3", while a num of 0 or below hides ll2, and any stale text left in tv2 stays
        // out of sight.
        if (item.getNum() > 0) {
            ll2.setVisibility(View.VISIBLE);
            tv2.setText(item.getNum() + "");
        } else {
            ll2.setVisibility(View.GONE);
        }
    }
}
