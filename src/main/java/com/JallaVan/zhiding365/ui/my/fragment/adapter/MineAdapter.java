/*
 * Adapts a list of strings to BaseQuickAdapter, which inflates R.layout.adapter_mine once per
 * entry; a null list is passed straight to the base adapter, as @Nullable allows.
 */
package com.JallaVan.zhiding365.ui.my.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_mine, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
    }
}
