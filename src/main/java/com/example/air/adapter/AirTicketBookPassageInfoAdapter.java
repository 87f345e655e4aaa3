/*
 * RecyclerView adapter that binds each passenger to the delete-passenger row layout, showing name,
 * ID type and ID number. Rows for null items or items named "更多" are left unbound. For all other
 * rows, the delete icon is registered as a child-click target, so the owning screen's
 * item-child-click listener handles removal.
 */
package com.example.air.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketPassageListBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketBookPassageInfoAdapter extends BaseQuickAdapter<AirTicketPassageListBean.DataBean.ListBean, BaseViewHolder> {

    public AirTicketBookPassageInfoAdapter(List<AirTicketPassageListBean.DataBean.ListBean> list) {
        super(R.layout.airticket_item_delete_passage);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketPassageListBean.DataBean.ListBean item) {
        if (item != null) {
            // Entries named "更多" get no text and no delete click, so that row keeps whatever the
            // layout or a recycled view already shows.
            if (!TextUtils.equals(item.getName(), "更多")) {
                helper.setText(R.id.tv_idcard, item.getIdCard());
                // The trailing space separates the ID type label from the adjacent text in the
                // row.
                helper.setText(R.id.tv_type, item.getIdTypeText() + " ");
                ImageView ivDelete = helper.getView(R.id.iv_delete);

                TextView infoIdCard = helper.getView(R.id.tv_idcard);
                TextView infoName = helper.getView(R.id.tv_Name);
                infoName.setText(item.getName());
                infoIdCard.setText(item.getIdCard());
                // Only child views registered here reach the adapter's OnItemChildClickListener,
                // and the position passed there identifies which passenger to delete.
                helper.addOnClickListener(R.id.iv_delete);
            }
        }

    }
}
