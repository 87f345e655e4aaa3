/*
 * Binds each privilege entry to a list row that shows only its icon. During convert, Glide loads
 * the icon into the row's image view, and the item and view fields are overwritten on each call.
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

public class VipPriAdapter extends BaseQuickAdapter<VipNotLogBean.Res.Docs.VipcspEquity.CspDocs,BaseViewHolder> {


    private Context mContext;
    /**
     * Reassigned on each convert call, so it refers only to the last item bound.
     */
    VipNotLogBean.Res.Docs.VipcspEquity.CspDocs rseckillRow;
    ImageView imageView;
    TextView tvname;
    int viedoZanNumber =0;
    String iszan;

    public VipPriAdapter(Context mContext, int layoutResId, List<VipNotLogBean.Res.Docs.VipcspEquity.CspDocs> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }




    @Override
    protected void convert(BaseViewHolder helper, VipNotLogBean.Res.Docs.VipcspEquity.CspDocs item) {
        rseckillRow = item;
        // The view is looked up again on every bind because rows are recycled, and this field
        // keeps only the latest row's image view.
        imageView = helper.getView(R.id.img_vip_pri);

        Glide.with(mContext)
                .load(item.getIcon())
                .into(imageView);
    }

}
