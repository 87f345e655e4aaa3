/*
 * Home page data in three sections. localLifeV2 is a list of entries with a title, icon, label and
 * jump target. specialHotel is a list of image URLs. wonderfulLife is one titled group of tiles.
 * Two more nested classes describe local-life tiles with colors and icon items with names. All
 * classes here are read-only, and every field stays null when the reply omits it.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import java.util.List;

public class HomeNewBean {
    private List<LocalLifeV2Bean> localLifeV2;
    private List<SpecialHotelBean> specialHotel;
    /**
     * A single object, not a list, so its own title and tile data are reached through
     * getWonderfulLife() and may be null.
     */
    private WonderfulLifeBean wonderfulLife;

    public List<LocalLifeV2Bean> getLocalLifeV2() {
        return localLifeV2;
    }

    public List<SpecialHotelBean> getSpecialHotel() {
        return specialHotel;
    }

    public WonderfulLifeBean getWonderfulLife() {
        return wonderfulLife;
    }

    /**
     * Shared by LocalLifeV2Bean. It holds the Android jump target as plain text, and its format is
     * not checked here.
     */
    public static class JumpBean {
        private String android;

        public String getAndroid() {
            return android;
        }
    }

    public static class LocalLifeV2Bean {
        private String title;
        private String icon;
        private String label;
        /**
         * Null when the entry has no jump object; check it before calling getAndroid.
         */
        private JumpBean jump;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public JumpBean getJump() {
            return jump;
        }
    }

    public static class SpecialHotelBean {
        /**
         * The snake_case field name carries over to its getter, getImg_url.
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }

    public static class WonderfulLifeBean {
        private String title;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String icon;
            private String bgImage;
            private String url;
            /**
             * Kept as a string; which values mean login is required is not defined in this class.
             */
            private String ifNeedLogin;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getBgImage() {
                return bgImage;
            }

            public String getUrl() {
                return url;
            }

            public String getIfNeedLogin() {
                return ifNeedLogin;
            }
        }
    }

    public static class NewLocalLifeBean {
        private String title;
        private String subTitle;
        private String icon;
        private String bgImage;
        /**
         * Colors arrive as strings; turning them into color values is left to whoever reads them.
         */
        private String bgImageColor;
        private String label;
        private String labelColor;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getBgImage() {
            return bgImage;
        }

        public String getBgImageColor() {
            return bgImageColor;
        }

        public String getLabel() {
            return label;
        }

        public String getLabelColor() {
            return labelColor;
        }
    }

    public static class JdIconBean {
        private String name;
        private String img_url;

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
