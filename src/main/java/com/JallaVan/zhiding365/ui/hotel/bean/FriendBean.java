/*
 * Holds a list of people under DataBean, the type argument passed to BaseBean. Each ListBean gives
 * an id, name, mobile, join time and avatar, all as strings. Only getters exist, so these classes
 * never change their own values, and a caller must treat a null list as empty.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class FriendBean extends BaseBean<FriendBean.DataBean> {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mid;
            private String name;
            private String mobile;
            private String joinTime;
            private String avatar;

            public String getMid() {
                return mid;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
