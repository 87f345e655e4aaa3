/*
 * Fills each item_air_ticket_order_detail row from one order-sub record: the status text, the
 * passenger name, the ID type label joined to the ID number, and the ticket number after a fixed
 * label.
 */
package com.example.air.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.OrderBean;

import java.util.List;

public class AirTicketPersonAdapter extends BaseQuickAdapter<OrderBean.DataBean.OrderSubBean, BaseViewHolder> {

    public AirTicketPersonAdapter(List<OrderBean.DataBean.OrderSubBean> list) {
        super(R.layout.item_air_ticket_order_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.OrderSubBean item) {
        TextView orderStatus = helper.getView(R.id.order_status);
        orderStatus.setText(item.getOrderStatusText());
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        TextView password = helper.getView(R.id.password);
        // The ID type label "身份证" with number "123" gives "身份证: 123". Java string concatenation
        // renders a null part as "null".
        password.setText(item.getIdCardText()+": "+item.getIdCard());
        TextView orderNum = helper.getView(R.id.order_num);
        orderNum.setText("票号: "+item.getTicketNo());

    }
}
