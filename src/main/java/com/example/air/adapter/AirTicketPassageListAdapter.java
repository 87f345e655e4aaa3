/*
 * Binds passenger rows from the passenger list bean into item_add_passenger. Each row shows the
 * name, the ID type text, the ID number, the phone number and a checkbox that follows the item's
 * isSelecter flag. The constructor hands only the layout to the superclass, so rows come from data
 * supplied later through BaseQuickAdapter. A tap on the edit icon goes to the
 * OnItemSelectedListener, and a tap on ll_item goes through the library's child-click callback.
 */
package com.example.air.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketPassageListBean;

import java.util.List;

public class AirTicketPassageListAdapter extends BaseQuickAdapter<AirTicketPassageListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Must be set through setListener before any edit icon can be tapped, because the click
     * handler calls it directly.
     */
    private OnItemSelectedListener listener;

    public AirTicketPassageListAdapter(List<AirTicketPassageListBean.DataBean.ListBean> list) {
        super(R.layout.item_add_passenger);
    }

    public void setListener(OnItemSelectedListener listener){
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AirTicketPassageListBean.DataBean.ListBean item) {
        // A null item skips all binding, including the click handlers and the divider visibility.
        if (item== null) {
            return;
        }
        viewHolder.setText(R.id.tv_passenger_name, item.getName());
        viewHolder.setText(R.id.tv_passenger_idcard, item.getIdTypeText());
        viewHolder.setText(R.id.tv_passenger_ID, item.getIdCard());
        viewHolder.setText(R.id.tv_passenger_Tel,item.getPhone());
        viewHolder.setChecked(R.id.cb_selscter,item.isSelecter());
        View view1=viewHolder.itemView.findViewById(R.id.view1);
        ImageView iv_write=viewHolder.itemView.findViewById(R.id.iv_write);
        // A new listener is attached on every bind, so a recycled icon always reports the item it
        // currently shows.
        iv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onWrite(item);
            }
        });
        // Registers ll_item with BaseQuickAdapter's child-click mechanism, which the adapter's
        // OnItemChildClickListener handles.
        viewHolder.addOnClickListener(R.id.ll_item);

        int adapterPosition = viewHolder.getAdapterPosition();
        Log.i("009990", "convert: "+adapterPosition);
        // hide the divider under the last item
        if(viewHolder.getAdapterPosition()==getData().size()-1){
            view1.setVisibility(View.GONE);
        } else {
            // Recycled views need this branch: with 3 items, position 2 hides the divider, and a
            // view reused for position 0 must show it again.
            view1.setVisibility(View.VISIBLE);
        }
    }
    public interface OnItemSelectedListener {
        void onWrite(AirTicketPassageListBean.DataBean.ListBean itembean);
    }
}
