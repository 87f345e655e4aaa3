/*
 * Shows DeviceBean rows in the item_area layout and lets the user pick any number of them. The
 * selected list holds the chosen ids and selectedTitle holds the matching titles. The row click
 * handler adds or removes an id and its title together. convert colors a row as chosen whenever
 * its id is in selected. After each toggle the OnSelectClickListener gets the row position, and
 * the caller must refresh the row for the new colors to show.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.DeviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    private List<String> selected = new ArrayList<>();
    private List<String> selectedTitle = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so the caller sees later taps and its own changes reach
     * the adapter.
     */
    public List<String> getSelectedTitle() {
        return selectedTitle;
    }

    public void setSelectedTitle(List<String> selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public List<String> getSelected() {
        return selected;
    }

    /**
     * Replaces the list that convert checks and clicks mutate; give setSelectedTitle a list that
     * lines up with it.
     */
    public void setSelected(List<String> selected) {
        this.selected = selected;
    }

    public DeviceAdapter(List<DeviceBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        TextView title = helper.getView(R.id.area_tv);
        title.setText(item.getTitle());

        if (selected.contains(item.getId())) {
            title.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            title.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        } else {
            title.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            title.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }

        LinearLayout ll_item = helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a chosen id removes the id and its title, otherwise both are appended.
                // remove(Object) drops only the first equal entry, so two devices sharing a title
                // still leave one title for the other.
                if(selected.contains(item.getId())){
                    selected.remove(item.getId());
                    selectedTitle.remove(item.getTitle());
                }else{
                    selected.add(item.getId());
                    selectedTitle.add(item.getTitle());
                }
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });

    }

    public OnSelectClickListener onSelectClickListener;

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelectClick(int index);
    }

}
