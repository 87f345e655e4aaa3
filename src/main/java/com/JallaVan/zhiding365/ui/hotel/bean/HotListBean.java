/*
 * Groups hot search entries by tag: each DataBean has a type name, an icon URL, a showData list
 * and a more list. The class does not extend BaseBean, so its status fields are declared here.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

/** Hot search reply: code and msg are read as fields. */
public class HotListBean {
    public int code;
    public String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tagTypeName;
        private String iconUrl;
        private List<ShowDataBean> showData;
        /**
         * more reuses the top-level MoreBean type, so an entry can be passed on wherever a
         * MoreBean is expected without converting it.
         */
        private List<MoreBean> more;

        public String getTagTypeName() {
            return tagTypeName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<ShowDataBean> getShowData() {
            return showData;
        }

        public List<MoreBean> getMore() {
            return more;
        }

        /**
         * ShowDataBean is Serializable and exposes cityName as a public field; title has a setter,
         * so a caller can relabel an entry in place.
         */
        public static class ShowDataBean implements java.io.Serializable {
            public String cityName;
            private String title;
            private String lat;
            private String lng;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
