/*
 * Binds change-sign passenger rows with name, ID number and phone. The divider is hidden on the
 * last row, and the checkbox is checked only on the first row. Row taps go through the adapter's
 * child-click listener on ll_item.
 */
package com.example.air.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketChangeSignBean;

import java.util.List;

/**
 * Checkbox state comes only from row position, not from any per-passenger field, so reordering the
 * data changes which passenger appears checked.
 */
public class AirTicketChangeAdapter extends BaseQuickAdapter<AirTicketChangeSignBean.DataBean.PassengerBean, BaseViewHolder> {
    private int pos;
    private OnItemSelectedListener listener;

    public AirTicketChangeAdapter(List<AirTicketChangeSignBean.DataBean.PassengerBean> list) {
        super(R.layout.item_air_ticket_change_sign);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketChangeSignBean.DataBean.PassengerBean item) {
        View view = helper.itemView.findViewById(R.id.view1);

        helper.setText(R.id.tv_passenger_name, item.getName());
        helper.setText(R.id.tv_passenger_ID, item.getIdCard());
        helper.setText(R.id.tv_passenger_Tel, item.getPhone());
        CheckBox checkBox = helper.getView(R.id.cb_selscter);
        int adapterPosition = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.ll_item);
        // Hiding view1 on the last row keeps a separator from showing below the final passenger.
        // For three passengers, rows 0 and 1 show it and row 2 does not.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // The checkbox is set on every bind, in both branches, so a recycled holder never keeps a
        // stale checked state.
        if (helper.getAdapterPosition() == 0) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }

    /**
     * Callback type that carries the chosen passenger and its position.
     */
    public interface OnItemSelectedListener {
        void onSelecter(AirTicketChangeSignBean.DataBean.PassengerBean passengerBean, int pos);
    }
}
