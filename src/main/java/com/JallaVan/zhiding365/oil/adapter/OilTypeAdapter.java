/*
 * Shows fuel-number groups, each with a name and a nested four-column grid built by
 * OilTypeItemAdapter. The chosen option name lives in the static mSelectLabel, which the nested
 * adapters read when binding to pick the red chip. A tap in any grid sets the label, rebinds all
 * groups, then reports the name to the optional listener.
 */
package com.JallaVan.zhiding365.oil.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OilTypeAdapter extends BaseQuickAdapter<OilList.DataBean.FuelNumberBean, BaseViewHolder> {

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void onSelectClick(String label);
    }

    /**
     * Static, so one choice is shared by every instance of this adapter and the nested one and
     * outlives any single adapter; "92#" starts selected.
     */
    public static String mSelectLabel = "92#";

    public OilTypeAdapter(List<OilList.DataBean.FuelNumberBean> data) {
        super(R.layout.oil_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilList.DataBean.FuelNumberBean item) {
        TextView nameTv = helper.getView(R.id.name);
        nameTv.setText(item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_type);
        // A new layout manager and nested adapter are made on every bind, so each grid reflects
        // its group's list and the current label.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        OilTypeItemAdapter oilTypeItemAdapter = new OilTypeItemAdapter(item.getList());
        recyclerView.setAdapter(oilTypeItemAdapter);
        oilTypeItemAdapter.setOnSelectClickListener(new OilTypeItemAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(String name) {
                mSelectLabel = name;
                // Comes after the label is set, so the rebind's new nested adapters highlight the
                // new name.
                notifyDataSetChanged();
                if (onSelectClickListener != null)
                    onSelectClickListener.onSelectClick(name);
            }
        });
    }
}
