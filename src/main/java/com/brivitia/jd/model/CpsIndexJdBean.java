/*
 * Holds the JD shop home response as four parts with getters: a banner list, an icon list, a
 * category list and an assoc pair of cards. Banners double as banner-widget entries through
 * BaseBannerInfo. ClassDataBean is what MyViewPagerAdapter turns into a tab title, using its name.
 */
package com.brivitia.jd.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * JD shop home: banners, category icons, the category tabs and the two mini-program cards
 * ("earn" and "guide"). Banners, icons and cards are handed to the tab fragments as Serializable
 * arguments.
 */
public class CpsIndexJdBean {
    private List<BannerDataBean> bannerData;
    private List<IconDataBean> iconData;
    private List<ClassDataBean> classData;
    private AssocBean assoc;

    public List<BannerDataBean> getBannerData() {
        return bannerData;
    }

    public List<IconDataBean> getIconData() {
        return iconData;
    }

    public List<ClassDataBean> getClassData() {
        return classData;
    }

    public AssocBean getAssoc() {
        return assoc;
    }

    /**
     * BaseBannerInfo lets the banner widget take these entries directly.
     */
    public static class BannerDataBean implements BaseBannerInfo, Serializable {
        private String id;
        private String redirectType;
        private String img_url;
        private String link;
        private String url;

        @Override
        public String getXBannerUrl() {
            // The widget loads img_url, the same value getImg_url returns.
            return img_url;
        }

        @Override
        public String getXBannerTitle() {
            // Always null: the banners carry no title text.
            return null;
        }

        public String getId() {
            return id;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLink() {
            return link;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class IconDataBean implements Serializable {
        private String id;
        private String name;
        private String img_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * Unlike the other item types it is not Serializable, so it cannot go into arguments as one.
     * It is read for tab titles through getName.
     */
    public static class ClassDataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * earn and guide share one card type.
     */
    public static class AssocBean implements Serializable {
        private EarnBean earn;
        private EarnBean guide;

        public EarnBean getEarn() {
            return earn;
        }

        public EarnBean getGuide() {
            return guide;
        }
    }

    /**
     * The fields are public and have no getters, so callers read them directly. Each stays null
     * when the response omits it.
     */
    public static class EarnBean implements Serializable {
        public String bg_url;
        public String spot_url;
        public String icon_url;
        public String text;
        public String text2;
        public String appId;
        public String originId;
        public String wxappPath;
    }
}
