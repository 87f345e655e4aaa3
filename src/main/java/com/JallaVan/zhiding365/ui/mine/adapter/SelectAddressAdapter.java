/*
 * Lists region names for address picking. Each row shows only the name of one entry, and it uses
 * the same entry type that the add-address screen receives for its province, city and area lists.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {

    public SelectAddressAdapter(List<AddressBean.DataBean> data) {
        super(R.layout.item_select_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {

        TextView tvAddress = helper.getView(R.id.tv_address);
        tvAddress.setText(item.getName());
    }
}
