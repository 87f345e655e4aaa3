/*
 * Binds the sub-column tabs. convert colours a tab dark when its position equals mPosition and
 * grey otherwise, and sets a tap handler that passes the tab's position to GetListener. The
 * adapter only reports taps: the caller must call setmPosition and refresh the list for the
 * highlight to move.
 */
package com.brivitia.university.ui.adapter;

import com.brivitia.university.R;
import com.brivitia.university.ui.bean.ArticleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The sub-column tabs above the article list. The tab at mPosition is shown as chosen; a tap is
 * handed to the GetListener with the tab's position.
 */
public class ArticleTabAdapter extends BaseQuickAdapter<ArticleBean.SecondColumnBean, BaseViewHolder> {

    /**
     * Chosen tab index, not counting header rows. It is 0 until set, so the first tab starts as
     * chosen.
     */
    private int mPosition;
    private GetListener getListener;

    public ArticleTabAdapter() {
        super(R.layout.item_article_tab);
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean.SecondColumnBean item) {
        // Header rows are subtracted so positions match indexes of the data list. For example,
        // with one header the first tab sits at adapter position 1 and becomes 0.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_tab, item.getName())
                .setTextColor(R.id.tv_tab, mContext.getResources().getColor(
                        position == mPosition ? R.color.color_333333 : R.color.color_999999));
        helper.itemView.setOnClickListener(v -> {
            if (getListener != null) {
                // The position is read again at tap time, since the row may have moved after it
                // was bound.
                getListener.onClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

    public interface GetListener {
        void onClick(int position);
    }
}
