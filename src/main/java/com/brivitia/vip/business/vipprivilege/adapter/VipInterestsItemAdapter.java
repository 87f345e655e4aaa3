/*
 * Binds the cells of one privilege section grid, where the section type fixed at construction
 * decides which fields each cell fills. Type 0 shows image, name and label; type 1 shows image,
 * name, a struck-through original price and the member price; type 2 shows image, name and
 * description; any other type leaves the cell as inflated. Images load with Glide using the
 * context passed in by the parent adapter.
 */
package com.brivitia.vip.business.vipprivilege.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.VipInterestsBean;

public class VipInterestsItemAdapter extends BaseQuickAdapter<VipInterestsBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int type;

    public VipInterestsItemAdapter(Context context, int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInterestsBean.DataBean item) {
        if (item != null) {
            if (type == 0) {
                ImageView itemIv = helper.getView(R.id.item_iv);
                Glide.with(mContext).load(item.getUrl()).into(itemIv);
                TextView textView = helper.getView(R.id.item_text);
                textView.setText(item.getName());
                // Clearing every paint flag removes strike-through and anti-aliasing together, so
                // the name is drawn with neither.
                textView.getPaint().setFlags(0);
                helper.setText(R.id.item_text, item.getName());
                helper.setText(R.id.item_text2, item.getLabel());
            } else if (type == 1) {
                ImageView itemIv = helper.getView(R.id.item_iv);
                Glide.with(mContext).load(item.getUrl()).into(itemIv);
                helper.setText(R.id.item_text, item.getName());
                TextView textView = helper.getView(R.id.item_text2);
                // Anti-aliasing is set again because setFlags replaces the whole flag set rather
                // than adding to it.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //中划线
                textView.setText("原价:" + item.getGoodPrice());
                helper.setText(R.id.item_price, item.getVipPrice());
            }else if (type == 2) {
                ImageView itemIv = helper.getView(R.id.item_iv);
                Glide.with(mContext).load(item.getUrl()).into(itemIv);
                helper.setText(R.id.item_text, item.getName());
                helper.setText(R.id.item_discribe, item.getDescribe());
            }
        }
    }
}
