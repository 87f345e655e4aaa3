/*
 * Lets the user pick several star levels from StarBean rows, with the first row acting as an
 * unrestricted choice that excludes the others. Two parallel lists hold the chosen ids and their
 * titles. convert highlights a row when its id is in the id list, and each tap rewrites both lists
 * before telling the listener which position was tapped. Callers read the choice through
 * getSelected and getSelectedTitle and restore it through the matching setters, which copy the
 * given items into the existing lists.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.StarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 星级选择
 */
public class SelectStarAdapter extends BaseQuickAdapter<StarBean, BaseViewHolder> {
    /**
     * Chosen ids, kept in step with selectedTitle by every tap. The constructor seeds it with the
     * default entry that pairs with the title 不限.
     */
    private List<String> selected = new ArrayList<>();
    private List<String> selectedTitle = new ArrayList<>();

    public SelectStarAdapter(List<StarBean> data) {
        super(R.layout.item_select_price, data);
        selected.add("");
        selectedTitle.add("不限");
    }

    @Override
    protected void convert(BaseViewHolder helper, StarBean item) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(item.getTitle());
        if (selected.contains(item.getId())) {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_red);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_white);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 toggles the default entry. If it is already chosen, it is removed,
                // which can leave both lists empty. Otherwise all other choices are cleared and
                // only the default remains.
                if (helper.getAdapterPosition() == 0) {
                    if (selected.contains("")) {
                        selected.remove("");
                        selectedTitle.remove("不限");
                    } else {
                        selected.clear();
                        selected.add("");
                        selectedTitle.clear();
                        selectedTitle.add("不限");
                    }
                } else {
                    // Any other row first drops the default entry, then toggles its own id and
                    // title. Example: starting from the default, tapping a row with id 3 gives ids
                    // [3]; tapping it again gives an empty list.
                    if (selected.contains("")) {
                        selected.remove("");
                        selectedTitle.remove("不限");
                    }
                    if (selected.contains(item.getId())) {
                        selected.remove(item.getId());
                        selectedTitle.remove(item.getTitle());
                    } else {
                        selected.add(item.getId());
                        selectedTitle.add(item.getTitle());
                    }
                }
                if (onSelectClickListener != null)
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
            }
        });
    }

    public OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void onSelectClick(int adapterPosition);
    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public List<String> getSelectedTitle() {
        return selectedTitle;
    }

    public void setSelectedTitle(List<String> selectedTitle) {
        this.selectedTitle.clear();
        this.selectedTitle.addAll(selectedTitle);
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter what convert
     * highlights.
     */
    public List<String> getSelected() {
        return selected;
    }

    public void setSelected(List<String> selected) {
        this.selected.clear();
        this.selected.addAll(selected);
    }
}
