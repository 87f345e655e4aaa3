/*
 * Lists identity document types in a dialog. Each row shows the type's value text, and a tap
 * passes that bean to an OnItemSelectedListener.
 */
package com.example.air.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketIdentityBean;

import java.util.List;

public class AirTicketIdentityDialogAdapter extends BaseQuickAdapter<AirTicketIdentityBean.DataBean, BaseViewHolder> {
    private OnItemSelectedListener listener;

    public AirTicketIdentityDialogAdapter(List<AirTicketIdentityBean.DataBean> list) {
        super(R.layout.airticket_item_identity);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketIdentityBean.DataBean item) {
    Log.i("wpn", "convert: "+item);
        // The row's only text is the bean's value.
        helper.setText(R.id.tv_idType, item.getValue());
        TextView tv_idType = helper.itemView.findViewById(R.id.tv_idType);
        // Each bind installs a fresh listener, so a recycled row reports its current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so setListener must be called before the dialog rows are
                // tapped.
                listener.onSelecter(item);
            }
        });
    }

    /**
     * Receives only the chosen bean, not its position in the list.
     */
    public interface OnItemSelectedListener {
        void onSelecter(AirTicketIdentityBean.DataBean object);
    }
}
