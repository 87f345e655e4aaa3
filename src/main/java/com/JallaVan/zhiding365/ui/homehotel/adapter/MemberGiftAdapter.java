/*
 * Shows each string in the list as an image source loaded by GlideUtils into one gift row.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.JallaVan.zhiding365.R;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberGiftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MemberGiftAdapter(List<String> list) {
        super(R.layout.item_member_gift_activity, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        // The cast assumes the layout's iv_image is an AppCompatImageView.
        GlideUtils.loadImg(mContext, str, (AppCompatImageView) baseViewHolder.getView(R.id.iv_image));
    }
}
