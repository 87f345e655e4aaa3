/*
 * Shows the passengers of an order for refund selection, with name, ID number, phone and a
 * selection icon per row. Selection state lives in the static isSelected map keyed by adapter
 * position. notifyAdapter rebuilds that map with only position 0 set to true. notifyAdapter must
 * run with a list at least as long as the data before rows bind, because convert unboxes the entry
 * for each position. Rows with order status 8, 9 or 10 hide the icon, show the refund button and
 * grey out their text.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.RefundBean;

import java.util.HashMap;
import java.util.List;

public class AirTicketRefundAdapter extends BaseQuickAdapter<RefundBean.DataBean.PersonBean, BaseViewHolder> {
    public List<RefundBean.DataBean.PersonBean> mdatas;
    private int selected = -1;
    /**
     * Static, so every instance of this adapter shares one map, and a notifyAdapter call on any
     * instance replaces it for all of them.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private int pos;

    public AirTicketRefundAdapter(List<RefundBean.DataBean.PersonBean> list, int pos) {
        super(R.layout.item_air_ticket_refund, list);
        this.pos = pos;
        Log.d(TAG, "convert: " + list.toString());

    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBean.DataBean.PersonBean item) {
        ImageView select = helper.getView(R.id.iv_select);

        Log.d(TAG, "convert: " + isSelected.toString());
        // A true entry shows air_ticket_unselected and a false entry shows
        // air_ticket_selected_icon. A missing key unboxes null and throws a NullPointerException.
        if (isSelected.get(helper.getAdapterPosition())) {
            select.setBackgroundResource(R.mipmap.air_ticket_unselected);
        } else {
            select.setBackgroundResource(R.mipmap.air_ticket_selected_icon);
        }
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        TextView idCard = helper.getView(R.id.id_card);
        idCard.setText("身份证  " + item.getIdCard());
        TextView phone = helper.getView(R.id.phone);
        phone.setText("手机号  " + item.getPhone());
        // Concatenating with "" turns the status into a string whatever its type, so the value 9
        // becomes "9" for the equals checks below.
        String orderStatus = "" + item.getOrderStatus();
        //判断退票可以使用的乘机人
        if (orderStatus.equals("9") || orderStatus.equals("8") || orderStatus.equals("10")) {
            // INVISIBLE rather than GONE keeps the icon's layout space.
            select.setVisibility(View.INVISIBLE);
            TextView refund = helper.getView(R.id.refund_button);
            refund.setVisibility(View.VISIBLE);
            name.setTextColor(Color.parseColor("#999999"));
            idCard.setTextColor(Color.parseColor("#999999"));
            phone.setTextColor(Color.parseColor("#999999"));
        } else {
            // Visibility and colours are restored here because a recycled row may have been greyed
            // out by the branch above.
            select.setVisibility(View.VISIBLE);
            helper.getView(R.id.refund_button).setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#333333"));
            idCard.setTextColor(Color.parseColor("#666666"));
            phone.setTextColor(Color.parseColor("#666666"));
        }


    }

    /**
     * Stores pos, then rebinds every visible row, which re-reads isSelected.
     */
    public void setData(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void notifyAdapter(List<RefundBean.DataBean.PersonBean> list) {
        // A list of 3 gives {0: true, 1: false, 2: false}, and an empty list gives an empty map.
        // Nothing is redrawn here, so the caller must refresh the adapter afterwards.
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                isSelected.put(i, true);
            } else {
                isSelected.put(i, false);
            }
        }
    }
}
