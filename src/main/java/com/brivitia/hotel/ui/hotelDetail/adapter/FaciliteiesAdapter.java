/*
 * Shows a list of plain strings, each placed in the tv_item TextView; the caller picks the row
 * layout, which must contain a view with that id.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;

import java.util.List;

public class FaciliteiesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FaciliteiesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.<TextView>getView(R.id.tv_item).setText(s);
    }
}
