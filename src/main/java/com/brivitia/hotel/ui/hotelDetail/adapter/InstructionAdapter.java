/*
 * Shows each information group as a titled row holding a nested list. The nested list's lines come
 * from the group's getInfo strings and are rendered by InstAdapter with the item_inst layout.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.FictitioisBean;

import java.util.List;

public class InstructionAdapter extends BaseQuickAdapter<FictitioisBean.InformationBean, BaseViewHolder> {
    public InstructionAdapter(int layoutResId, @Nullable List<FictitioisBean.InformationBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, FictitioisBean.InformationBean item) {
        RecyclerView recyclerView =  helper.getView(R.id.rv_item_list);
        TextView textView =  helper.getView(R.id.tv_title);
        // A new InstAdapter is attached on every bind, so a recycled row drops the previous
        // group's lines instead of showing them under a new title.
        InstAdapter instAdapter = new InstAdapter(R.layout.item_inst,item.getInfo());
        recyclerView.setAdapter(instAdapter);
        textView.setText(item.getTitle());
    }
}
