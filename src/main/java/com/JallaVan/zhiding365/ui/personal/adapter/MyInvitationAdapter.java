/*
 * Binds a list of invitation beans to RecyclerView rows inflated from item_myinvtation; convert
 * writes no data into a row.
 */
package com.JallaVan.zhiding365.ui.personal.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.personal.bean.MyInitationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyInvitationAdapter extends BaseQuickAdapter<MyInitationBean, BaseViewHolder> {
    public MyInvitationAdapter(List<MyInitationBean> data) {
        super(R.layout.item_myinvtation, data);
    }
    /**
     * BaseQuickAdapter calls this for each visible row, but the empty body leaves every row
     * exactly as the layout inflates it.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyInitationBean item) {

    }

}
