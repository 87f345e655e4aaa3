/*
 * Binds a list of PersonBean items to RecyclerView rows inflated from item_person.
 */
package com.JallaVan.zhiding365.ui.personal.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.personal.bean.PersonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonyeAdapter extends BaseQuickAdapter<PersonBean,BaseViewHolder> {
    public PersonyeAdapter(List<PersonBean> data) {
        super(R.layout.item_person, data);
    }
    /**
     * Called once per visible row; the empty body sets no views, so each row shows the layout
     * unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {

    }

}
