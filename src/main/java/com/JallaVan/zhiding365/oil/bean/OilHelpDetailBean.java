/*
 * Carries a payload list of titled sections, each with a list of content strings, plus a message
 * string declared in this subclass beside the payload.
 */
package com.JallaVan.zhiding365.oil.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class OilHelpDetailBean extends BaseBean<List<OilHelpDetailBean.DataBean>> {
    private String message;

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
