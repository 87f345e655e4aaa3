/*
 * Lists VIP interest groups, each with a title and a nested grid of entries. The group's type
 * chooses the grid width and the cell layout that VipInterestsItemAdapter uses. Taps on a cell are
 * passed up through the OnClickItem listener with the group type and the tapped entry.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.bean.VipInterestsBean;

public class VipInterestsAdapter extends BaseQuickAdapter<VipInterestsBean, BaseViewHolder> {

    /**
     * Receives the type of the group that was tapped and the entry at the tapped cell.
     */
    public interface OnClickItem {
        void onClick(int type, VipInterestsBean.DataBean bean);
    }

    public VipInterestsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    OnClickItem listener;

    public void setListener(OnClickItem listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipInterestsBean item) {
        if (item != null) {
            helper.setText(R.id.item_title, item.getName());
            // A group with no data list leaves the nested grid as it was.
            if (item.getData() != null) {
                RecyclerView recyclerView = helper.getView(R.id.item_recycler);
                // Type 0 gives 3 columns and every other type gives 2. Cell layouts follow the
                // same type: 0 and 1 each have their own layout, and any other value uses the
                // third.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, item.getType() == 0 ? 3 : 2));
                VipInterestsItemAdapter subAdapter = new VipInterestsItemAdapter(mContext, item.getType() == 0 ? R.layout.item_vipinterests_goods_icon : item.getType() == 1 ? R.layout.item_vipinterests_goods_goods : R.layout.item_vipinterests_goods_tour, item.getType());
                subAdapter.setNewData(item.getData());
                subAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (listener != null) {
                            // The tap position comes from the child adapter, so it is checked
                            // against the group's list before indexing; an index past the end
                            // would throw.
                            if (position < item.getData().size()) {
                                listener.onClick(item.getType(), item.getData().get(position));
                            }
                        }
                    }
                });
                recyclerView.setAdapter(subAdapter);
            }
        }
    }
}
