/*
 * Binds VIP privilege icons to cells showing the image, title, description and an optional count
 * badge.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.bean.VipIcon;

import java.util.List;

/**
 * vip权益适配器
 */
public class IconAdapter extends BaseQuickAdapter<VipIcon, BaseViewHolder>
{
    /**
     * Public position index that starts at 0. Owning code can read or set it directly.
     */
    public int selectPos = 0;
    public IconAdapter(int layoutResId, List<VipIcon> data)
    {
        super(layoutResId, data);
    }

    /**
     * The FrameLayout is looked up, but its appearance is not changed here.
     */
    @Override
    protected void convert(BaseViewHolder helper, VipIcon item)
    {
        ImageView selectImg = helper.getView(R.id.iv_icon);
        TextView textViewName = helper.getView(R.id.tv_name);
        FrameLayout mLayout = helper.getView(R.id.fl_item);
        TextView mDiscountTxt = helper.getView(R.id.tv_desc);
        TextView mNumbers = helper.getView(R.id.tv_numbers);
        mDiscountTxt.setText(item.getDesc());
        textViewName.setText(item.getTitle());

        // The badge hides when the number is null, empty or "0". For example, "5" shows the badge
        // with 5. Visibility is set in both branches because holders are recycled.
        if ( TextUtils.isEmpty(item.getNumber())||"0".equals(item.getNumber())){
            mNumbers.setVisibility(View.GONE);
        }else {
            mNumbers.setVisibility(View.VISIBLE);
            mNumbers.setText(item.getNumber());
        }

        GlideUtils.getInstance().with().displayImage(item.getImage(),selectImg);

    }
}
