/*
 * Draws the video list of RechargeVideoListActivity: each row shows the item name and loads bg_img
 * into the image view through GlideUtils. The rows come from setNewData in succeed, not from the
 * constructor argument.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class RechargeVideoListAdapter extends BaseQuickAdapter<RechargeVideoListBean.DataBean.VideoBean, BaseViewHolder> {
    private List<RechargeVideoListBean.DataBean.VideoBean> video;

    public RechargeVideoListAdapter(List<RechargeVideoListBean.DataBean.VideoBean> video) {
        super(R.layout.item_recharge_video);
        this.video = video;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeVideoListBean.DataBean.VideoBean item) {
        ImageView imageView = helper.getView(R.id.image);
        helper.setText(R.id.tv_type, item.getName());
        // The image is loaded with the adapter's context each time a row is bound, so a recycled
        // row shows the newly bound item's picture.
        GlideUtils.loadImg(mContext, item.getBg_img(), imageView);
        Log.i("09090", "convert: " + item.getName());
        helper.addOnClickListener();
    }
}
