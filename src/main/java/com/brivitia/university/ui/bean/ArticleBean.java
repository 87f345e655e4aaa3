/*
 * Holds one column page: its sub-column tabs for ArticleTabAdapter and its articles. The articles
 * are typed as UniversityListBean's ListBean, so ArticleListAdapters can show them directly.
 */
package com.brivitia.university.ui.bean;

import java.util.List;

/**
 * Articles of one university column, with the column's sub-tabs.
 */
public class ArticleBean {
    private List<SecondColumnBean> secondColumn;
    private List<UniversityListBean.ArticleListBean.ListBean> list;

    public List<SecondColumnBean> getSecondColumn() {
        return secondColumn;
    }

    public List<UniversityListBean.ArticleListBean.ListBean> getList() {
        return list;
    }

    public static class SecondColumnBean {
        /**
         * typeId is a String here, the form requestArticleList takes.
         */
        private String typeId;
        private String name;

        public String getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }
    }
}
