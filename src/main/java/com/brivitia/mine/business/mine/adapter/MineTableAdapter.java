/*
 * Binds order-shortcut rows from a fixed layout: an icon loaded through GlideUtils, a label and a
 * count badge. The badge container appears only for a positive count.
 */
package com.brivitia.mine.business.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.mine.R;
import com.brivitia.mine.business.mine.bean.MineBean;

import java.util.List;

public class MineTableAdapter extends BaseQuickAdapter<MineBean.HotelOrderBean, BaseViewHolder> {

    public MineTableAdapter(List<MineBean.HotelOrderBean> data) {
        // The layout is fixed here, so callers pass only the data list.
        super(R.layout.adapter_mine_hotel_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.HotelOrderBean item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtils.getInstance().with().displayImage(item.getIcon(),iv);
        helper.setText(R.id.tv,item.getText());

        LinearLayout ll2 = helper.getView(R.id.ll2);
        TextView tv2 = helper.getView(R.id.tv2);
        // A zero or negative count hides the whole badge container. For example, 3 shows "3", and
        // 0 shows nothing.
        if(item.getNum() > 0) {
            ll2.setVisibility(View.VISIBLE);
            // The count is turned into a string first, because TextView.setText(int) treats an int
            // as a string resource id.
            tv2.setText(item.getNum()+"");
        }else {
            ll2.setVisibility(View.GONE);
        }
    }
}
