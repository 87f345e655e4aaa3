/*
 * Shows one identity-document type label per row. Each string is written into the row's type text
 * view, with the caller's list as the data source.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IDTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IDTypeAdapter(List<String> data) {
        super(R.layout.item_id_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView text=helper.getView(R.id.tv_type);
        text.setText(item);
    }
}
