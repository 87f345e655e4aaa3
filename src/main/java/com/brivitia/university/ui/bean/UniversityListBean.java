package com.brivitia.university.ui.bean;

import java.util.List;

/**
 * University article list; an article opens its video when jump is "1" and a video path is set,
 * otherwise its web page.
 */
public class UniversityListBean {
    private ArticleListBean articleList;

    public ArticleListBean getArticleList() {
        return articleList;
    }

    public static class ArticleListBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String aid;
            private String title;
            private String jump;
            private String videoPath;
            private String webUrl;

            public String getAid() {
                return aid;
            }

            public String getTitle() {
                return title;
            }

            public String getJump() {
                return jump;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public String getWebUrl() {
                return webUrl;
            }
        }
    }
}
