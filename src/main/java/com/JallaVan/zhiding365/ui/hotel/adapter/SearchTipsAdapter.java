/*
 * Shows search suggestions in sections: each DataBeanX in mData is one section, whose key is the
 * header text and whose data list gives the rows. The sectioned base adapter reads getSectionCount
 * and getItemCountForSection for the shape, then calls the create and bind methods for each header
 * or row. Tapping a row hands its DataBean to the OnHotCallBack set through setOnItemClick.
 * setData swaps the whole list and redraws.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.SearchTipsBean;
import com.bumptech.glide.Glide;
import com.example.baselib.utils.utils.StringUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.zrq.spanbuilder.Spans;

import java.util.Collection;
import java.util.List;

public class SearchTipsAdapter extends SectionedRecyclerViewAdapter<SearchTipsAdapter.CategoryHeaderViewHolder, SearchTipsAdapter.CategoryViewHolder, SearchTipsAdapter.CategoryFooterViewHolder> {


    private List<SearchTipsBean.DataBeanX> mData;
    private Context mContext;

    public SearchTipsAdapter(Context context, List<SearchTipsBean.DataBeanX> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected int getSectionCount() {
        // A null or empty list yields zero sections.
        if (!isEmpty(mData)) {
            return mData.size();
        } else
            return 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Each section's data list must be non-null, since its size is read directly.
        return mData.get(section).data.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section returns false, so no footer rows are counted; the footer holder reuses the
        // header layout.
        return false;
    }

    @Override
    protected CategoryHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_tips_title, parent, false);
        return new CategoryHeaderViewHolder(v);
    }

    @Override
    protected CategoryFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_tips_title, parent, false);
        return new CategoryFooterViewHolder(v);
    }

    @Override
    protected CategoryViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(mContext).inflate(R.layout.item_search_tips, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CategoryHeaderViewHolder holder, int section) {
        holder.mHeaderTextView.setText(StringUtils.valueString(mData.get(section).key));
    }

    @Override
    protected void onBindSectionFooterViewHolder(CategoryFooterViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(final CategoryViewHolder holder, final int section, final int position) {
        SearchTipsBean.DataBeanX.DataBean data = mData.get(section).data.get(position);
        // A non-empty hotelId marks a hotel suggestion: the type slot shows a price span ending in
        // 起, and the second line joins the score and the sub-tag, so a score of 4.6 gives "4.6分 /
        // " followed by subTagName. Other suggestions show the tag type name and the sub-tag
        // alone.
        if (!TextUtils.isEmpty(data.hotelId)) {
            holder.tvTipsType.setText(Spans.builder().text("￥", 11, mContext.getResources().getColor(R.color.color_df7e53))
                    .text(StringUtils.valueString(data.price), 16, mContext.getResources().getColor(R.color.color_df7e53))
                    .text(" 起", 11, mContext.getResources().getColor(R.color.color_333)).build());
            holder.tvTipsHotelAddress.setText(StringUtils.valueString(data.score) + "分 / " + data.subTagName);
        } else {
            holder.tvTipsType.setText(data.tagTypeName);
            holder.tvTipsHotelAddress.setText(StringUtils.valueString(data.subTagName));
        }
        // Visibility depends only on subTagName, so a hotel row with an empty sub-tag hides its
        // score line too.
        if (TextUtils.isEmpty(data.subTagName)) {
            holder.tvTipsHotelAddress.setVisibility(View.GONE);
        } else {
            holder.tvTipsHotelAddress.setVisibility(View.VISIBLE);
        }
        holder.tvTipsHotelName.setText(data.tagName);
        Glide.with(mContext).load(StringUtils.valueString(data.iconUrl)).into(holder.ivTips);

        // The callback must be set before a row is tapped; the tapped row is looked up again in
        // mData by the section and position bound here.
        holder.itemView.setOnClickListener(view -> mOnHotCallBack.callBack(mData.get(section).data.get(position)));
    }

    /**
     * Holds the views of one suggestion row: name, second line, type or price, and icon.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvTipsHotelName;
        TextView tvTipsHotelAddress;
        TextView tvTipsType;
        ImageView ivTips;

        CategoryViewHolder(View itemView) {
            super(itemView);
            tvTipsHotelName = itemView.findViewById(R.id.tv_tips_hotel_name);
            tvTipsHotelAddress = itemView.findViewById(R.id.tv_tips_hotel_address);
            tvTipsType = itemView.findViewById(R.id.tv_tips_type);
            ivTips = itemView.findViewById(R.id.iv_tips);
        }
    }

    static class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView mHeaderTextView;

        CategoryHeaderViewHolder(View itemView) {
            super(itemView);
            mHeaderTextView = itemView.findViewById(R.id.goodsTitleName);
        }

    }

    /**
     * Binds to goodsTitleName like the header holder, because both inflate item_search_tips_title.
     */
    static class CategoryFooterViewHolder extends RecyclerView.ViewHolder {

        TextView mFooterTextView;

        CategoryFooterViewHolder(View itemView) {
            super(itemView);
            mFooterTextView = itemView.findViewById(R.id.goodsTitleName);
        }
    }

    private OnHotCallBack mOnHotCallBack;

    public void setOnItemClick(OnHotCallBack onHotCallBack) {
        this.mOnHotCallBack = onHotCallBack;
    }

    /**
     * Null-or-empty check used by getSectionCount.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Keeps the caller's list reference rather than a copy, then rebinds every section.
     */
    public void setData(List<SearchTipsBean.DataBeanX> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public interface OnHotCallBack {
        void callBack(SearchTipsBean.DataBeanX.DataBean stroeBean);
    }

}
