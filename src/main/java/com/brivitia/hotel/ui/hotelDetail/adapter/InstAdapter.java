/*
 * Shows each string as one row of the caller's layout, prefixed with a dot; for example Free
 * parking becomes · Free parking.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;

import java.util.List;

public class InstAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InstAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Whatever layout id the caller passes in, it must contain tv_notice.
        TextView textView = helper.getView( R.id.tv_notice);
        textView.setText("· "+item);
    }
}
