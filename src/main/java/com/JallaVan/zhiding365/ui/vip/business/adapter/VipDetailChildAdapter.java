/*
 * Binds one string per line of a VIP detail section. The section type set through setType chooses
 * the leading marker: a running number for type 1, or one of two small icons for types 2 and 3.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipDetailChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read on every bind. Set it before the adapter is attached, since changing it later does not
     * rebind rows already shown.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VipDetailChildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_numbers= helper.getView(R.id.tv_numbers);
        ImageView tv_left= helper.getView(R.id.tv_left);
        TextView tv_content= helper.getView(R.id.tv_content);
        tv_content.setText(item);
        // Any other type, including the default 0, sets only the text and leaves both marker views
        // as the layout or a previous bind left them.
        if (type == 1) {
            tv_numbers.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.GONE);
            // Numbers start at 1, so the line at adapter position 0 shows "1" and position 2 shows
            // "3".
            tv_numbers.setText(""+(helper.getAdapterPosition()+1));
        } else if (type == 2) {
            tv_numbers.setVisibility(View.GONE);
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setImageResource(R.drawable.icon_left_vip_small);
        } else if (type == 3) {
            tv_numbers.setVisibility(View.GONE);
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setImageResource(R.drawable.icon_left_vip_small_2);
        }
    }
}
