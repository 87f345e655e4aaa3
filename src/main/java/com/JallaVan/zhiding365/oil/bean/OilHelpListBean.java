/*
 * Holds one payload with a course block and a list of help groups. The course block is the course
 * field plus four image or video strings. In helpList, each group has a title, an icon and entries
 * of id and title.
 */
package com.JallaVan.zhiding365.oil.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class OilHelpListBean extends BaseBean<OilHelpListBean.DataBean> {
    private String message;

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String course;
        /**
         * The top image, video, bottom image and cover each come as a single String and are
         * returned unparsed.
         */
        private String courseTopImg;
        private String courseVideo;
        private String courseBottomImg;
        private String courseVideoCover;
        private List<HelpListBean> helpList;

        public String getCourse() {
            return course;
        }

        public String getCourseTopImg() {
            return courseTopImg;
        }

        public String getCourseVideo() {
            return courseVideo;
        }

        public String getCourseBottomImg() {
            return courseBottomImg;
        }

        public String getCourseVideoCover() {
            return courseVideoCover;
        }

        public List<HelpListBean> getHelpList() {
            return helpList;
        }

        public static class HelpListBean {
            private String title;
            private String icon;
            private List<ContentBean> content;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            /**
             * The id is a String, so lookups compare text; for example, "12" and "012" are
             * different ids.
             */
            public static class ContentBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
