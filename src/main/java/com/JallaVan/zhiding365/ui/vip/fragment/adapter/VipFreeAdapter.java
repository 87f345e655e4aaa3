/*
 * Binds each free-offer item to a list row. The row shows the name and activity price as text, the
 * regular price struck through behind a label, the product picture with rounded corners, and an
 * icon. BaseQuickAdapter calls convert for each row it binds, and the view fields are reassigned
 * there every time, so they point at the row bound last.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.JallaVan.zhiding365.utils.CornerTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipFreeAdapter extends BaseQuickAdapter<VipNotLogBean.Res.Docs.VipFree.FreeCspDocs,BaseViewHolder> {


    private Context mContext;
    /**
     * Overwritten on every convert call, so it holds whichever item was bound most recently rather
     * than any fixed position.
     */
    VipNotLogBean.Res.Docs.VipFree.FreeCspDocs rseckillRow;
    ImageView imageView,imaglogo;
    TextView tvname, price;
    int viedoZanNumber =0;
    String iszan;

    public VipFreeAdapter(Context mContext, int layoutResId, List<VipNotLogBean.Res.Docs.VipFree.FreeCspDocs> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }




    @Override
    protected void convert(BaseViewHolder helper, VipNotLogBean.Res.Docs.VipFree.FreeCspDocs item) {
        // The corner radius is 10dp converted to pixels for the current screen each time a row
        // binds.
        CornerTransform transformation = new CornerTransform(mContext, dip2px(mContext, 10));
        //所有角都绘制圆角
        transformation.setExceptCorner(false, false, false, false);
        rseckillRow = item;

        helper.setText(R.id.tv_comm_name, item.getName())
                .setText(R.id.tv_com_actprice, item.getActivity_price());

        imageView = helper.getView(R.id.imag_free_com);
        imaglogo = helper.getView(R.id.img_vip_logo);
        price = helper.getView(R.id.tv_comm_price);
        // setFlags replaces every existing paint flag, so anti-aliasing has to be passed again
        // alongside the strike-through.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
        price.setText("原价:"+item.getPrice());

        Glide.with(mContext)
                .asBitmap()
                .skipMemoryCache(true)
                .load(item.getPic())
                .transform(transformation)
                .into(imageView);
        Glide.with(mContext)
                .load(item.getIcon())
                .into(imaglogo);
    }
    /**
     * Rounds a dp length to the nearest whole pixel; for example, 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.0, which is cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
