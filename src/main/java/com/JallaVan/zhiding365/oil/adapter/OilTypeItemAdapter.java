/*
 * Shows one group's fuel options as chips in a grid, highlighting in red the chip whose name
 * equals OilTypeAdapter.mSelectLabel. A tap does not change that label here; it only passes the
 * tapped name to the listener, which OilTypeAdapter sets to store the label and rebind every
 * group.
 */
package com.JallaVan.zhiding365.oil.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.LogUtil;

import java.util.List;

public class OilTypeItemAdapter extends BaseQuickAdapter<OilList.DataBean.FuelNumberBean.ListBeanX, BaseViewHolder> {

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
    public String getIndex() {
        return "index";
    }

    public void setIndex(String index) {
    }

    public OilTypeItemAdapter(List<OilList.DataBean.FuelNumberBean.ListBeanX> data) {
        super(R.layout.oil_type_item_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilList.DataBean.FuelNumberBean.ListBeanX item) {

        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(item.getName());
        LogUtil.Log("names" + OilTypeAdapter.mSelectLabel);
        // Every chip is first reset to the gray style, because a recycled view may still show red
        // from a previous row; only then is the match checked.
        areaTv.setTextColor(mContext.getResources().getColor(R.color.gray_9));
        areaTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        // Red is applied only when both the label and the name are non-empty and equal, so a null
        // or empty name never matches, and the comparison is exact and case-sensitive.
        if (!TextUtils.isEmpty(OilTypeAdapter.mSelectLabel)) {
            if (!TextUtils.isEmpty(item.getName())) {
                if (TextUtils.equals(OilTypeAdapter.mSelectLabel, item.getName())) {
                    areaTv.setTextColor(mContext.getResources().getColor(R.color.color_F7263C));
                    areaTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_red));
                }
            }
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, not even logging.
                if (onSelectClickListener != null) {
                    LogUtil.Log("name" + item.getName());
                    onSelectClickListener.onSelectClick(item.getName());
                }
            }
        });
    }
}
