/*
 * Fills each VIP benefit row with its title text and an icon image fetched by Glide.
 * BaseQuickAdapter invokes convert for every row it binds, using the items passed to the
 * constructor.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipUserAdapter extends BaseQuickAdapter<VipNotLogBean.Res.Docs.VipEquity.VipDocs,BaseViewHolder> {


    private Context mContext;
    /**
     * Reassigned on every bind, so it tracks just the last item shown.
     */
    VipNotLogBean.Res.Docs.VipEquity.VipDocs rseckillRow;
    ImageView imageView;
    TextView tvname;
    int viedoZanNumber =0;
    String iszan;

    public VipUserAdapter(Context mContext, int layoutResId, List<VipNotLogBean.Res.Docs.VipEquity.VipDocs> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }




    @Override
    protected void convert(BaseViewHolder helper, VipNotLogBean.Res.Docs.VipEquity.VipDocs item) {
        rseckillRow = item;
        imageView = helper.getView(R.id.img_eight);
        tvname = helper.getView(R.id.tv_vipname);
        // The title is set directly, but the icon request below may finish later, so the text can
        // appear before the picture.
        tvname.setText(item.getTitle());

        Glide.with(mContext)
                .load(item.getIcon())
                .into(imageView);
    }

}
