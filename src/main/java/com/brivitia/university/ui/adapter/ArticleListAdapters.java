/*
 * Binds each article row of the university list to item_article_list and sets only its title. The
 * adapter reads no other field of ListBean.
 */
package com.brivitia.university.ui.adapter;

import com.brivitia.university.R;
import com.brivitia.university.ui.bean.UniversityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The articles of the chosen column, one title a row.
 */
public class ArticleListAdapters extends BaseQuickAdapter<UniversityListBean.ArticleListBean.ListBean, BaseViewHolder> {

    public ArticleListAdapters() {
        super(R.layout.item_article_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityListBean.ArticleListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
