/*
 * Binds the cells of one VIP interest group. The type given at construction is fixed for the
 * adapter and picks which views a cell fills. Type 0 fills an image, name and label; type 1 fills
 * an image, name, struck-through original price and VIP price; type 2 fills an image, name and
 * description.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.bean.VipInterestsBean;

public class VipInterestsItemAdapter extends BaseQuickAdapter<VipInterestsBean.DataBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life, so all cells take one branch and must match the layout passed
     * in alongside it.
     */
    private int type;
    /**
     * Set from the constructor argument and used for Glide loads; it hides the base adapter's own
     * context field.
     */
    private Context mContext;

    public VipInterestsItemAdapter(Context context, int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VipInterestsBean.DataBean item) {
        // A null bean leaves the cell as it was, and a type other than 0, 1 or 2 binds nothing.
        if (item != null) {
            if (type == 0) {
                ImageView imageView = holder.getView(R.id.item_iv);
                Glide.with(mContext).load(item.getUrl()).into(imageView);
                TextView textView=holder.getView(R.id.item_text);
                textView.setText(item.getName());
                // setFlags replaces every paint flag, so anti-aliasing is set again and no
                // strike-through is left on the name.
                textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                holder.setText(R.id.item_text,item.getName());
                holder.setText(R.id.item_text2, item.getLabel());
            } else if (type == 1) {
                ImageView imageView = holder.getView(R.id.item_iv);
                Glide.with(mContext).load(item.getUrl()).into(imageView);
                holder.setText(R.id.item_text, item.getName());
                TextView textView = holder.getView(R.id.item_text2);
                // setFlags replaces the old flags, so the price keeps anti-aliasing while being
                // struck through. It is shown with a prefix, so a price of 99 reads "原价:99".
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                textView.setText("原价:" + item.getGoodPrice());
                holder.setText(R.id.item_price, item.getVipPrice());
            } else if (type == 2) {
                ImageView imageView = holder.getView(R.id.item_iv);
                Glide.with(mContext).load(item.getUrl()).into(imageView);
                holder.setText(R.id.item_text, item.getName());
                holder.setText(R.id.item_discribe, item.getDescribe());
            }
        }
    }
}
