/*
 * Lists privilege sections, each with a title and a nested grid that gets a new
 * VipInterestsItemAdapter on every bind. The section's type picks the column count and the child
 * row layout, and the same type is passed to the child adapter so it binds matching fields. Taps
 * on grid cells go to the OnClickItem listener with the section type and the tapped data bean.
 */
package com.brivitia.vip.business.vipprivilege.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.VipInterestsBean;

public class VipInterestsAdapter extends BaseQuickAdapter<VipInterestsBean, BaseViewHolder> {
    /**
     * Read at click time rather than bind time, so a listener set after rows are bound still
     * receives clicks.
     */
    OnClickItem listener;

    public VipInterestsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setListener(OnClickItem listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInterestsBean item) {
        if (item != null) {
            helper.setText(R.id.item_title, item.getName());
            if (item.getData() != null) {
                RecyclerView recyclerView = helper.getView(R.id.item_recycler);
                // Type 0 uses three columns and the icon layout, type 1 uses two columns and the
                // goods layout, and every other type uses two columns and the tour layout.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, item.getType() == 0 ? 3 : 2));
                VipInterestsItemAdapter adapter = new VipInterestsItemAdapter(mContext, item.getType()==0?R.layout.item_vipinterests_goods_icon:item.getType()==1?R.layout.item_vipinterests_goods_goods:R.layout.item_vipinterests_goods_tour,item.getType());
                adapter.setNewData(item.getData());
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clicks whose position falls outside the section's current data list are
                        // ignored.
                        if (listener!=null&&position<item.getData().size()){
                            listener.onClick(item.getType(),item.getData().get(position));
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        }
    }
    public interface OnClickItem{
        void onClick(int type,VipInterestsBean.DataBean bean);
    }
}
