/*
 * Renders home icon entries into the layout the caller passes, each with a title, a network icon
 * loaded through GlideUtils and an optional label badge. That layout must contain titl_iv, titl_tv
 * and tab_iv.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class IconHomeAdapter extends BaseQuickAdapter<HomeNewBean.LocalLifeV2Bean, BaseViewHolder> {

    public int selectPos = 0;

    public IconHomeAdapter(int layoutResId, @Nullable List<HomeNewBean.LocalLifeV2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewBean.LocalLifeV2Bean item) {
        ImageView titleImg = helper.getView(R.id.titl_iv);
        final TextView titleTv =  helper.getView(R.id.titl_tv);
        final TextView tabivTv =  helper.getView(R.id.tab_iv);
        titleTv.setText(item.getTitle());
        GlideUtils.getInstance().with().displayImage(item.getIcon(), titleImg);
        // The badge is hidden for a null or empty label and shown with the label otherwise; both
        // cases are set on each bind so recycled cells stay correct.
        if (TextUtils.isEmpty(item.getLabel())){
            tabivTv.setVisibility(View.GONE);
        }else {
            tabivTv.setVisibility(View.VISIBLE);
            tabivTv.setText(item.getLabel());
        }


    }

}
