/*
 * Describes a hotel list: two lists of ListBean hotels plus a notice string. Each ListBean
 * implements MultiItemEntity, so a multi-type list adapter chooses its row layout from
 * getItemType. A row may also carry TagBean member perks and its own list of HotelAdBean entries,
 * which implement BaseBannerInfo so an XBanner can show them by image and title.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import java.util.List;

/** Hotel list reply: code and msg are read as fields, the hotels from list and recommendList. */
public class HotelBean {
    public int code;
    public String msg;
    private String epidemicDesc;
    private List<ListBean> list;
    /**
     * list and recommendList share the ListBean type, so one row binder can render either; each
     * may be null when absent, so check it before iterating.
     */
    private List<ListBean> recommendList;

    public String getEpidemicDesc() {
        return epidemicDesc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getRecommendList() {
        return recommendList;
    }

    public static class ListBean implements MultiItemEntity {
        /**
         * itemType is a primitive int with a default of 0, so a row with no type given is laid out
         * as whatever view type 0 is registered as in the adapter.
         */
        private int itemType;
        private String hotelId;
        private String pms_id;
        private String hotelType;
        private String hotelName;
        private String image;
        private String city;
        private String lat;
        private String lon;
        /**
         * Distance, score, price and discount values are kept as strings, so comparing them as
         * text puts "9.5" after "10", because '9' sorts after '1'; the caller must parse them to
         * order them by number.
         */
        private String distance;
        private String distanceDesc;
        private String score;
        private String satisfaction;
        private String price;
        private String vipPrice;
        private String memberDiscount;
        private String zdDisEnjoyed;
        private TagBean tag;
        /**
         * This nested list holds HotelAdBean entries, so a single row can carry its own banner of
         * items.
         */
        private List<HotelAdBean> list;

        public int getItemType() {
            return itemType;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getPms_id() {
            return pms_id;
        }

        public String getHotelType() {
            return hotelType;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getImage() {
            return image;
        }

        public String getCity() {
            return city;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceDesc() {
            return distanceDesc;
        }

        public String getScore() {
            return score;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public String getPrice() {
            return price;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getMemberDiscount() {
            return memberDiscount;
        }

        public String getZdDisEnjoyed() {
            return zdDisEnjoyed;
        }

        public TagBean getTag() {
            return tag;
        }

        public List<HotelAdBean> getList() {
            return list;
        }

        public static class TagBean {
            /**
             * TagBean has public fields and no accessors; callers read them directly, and each may
             * be null.
             */
            public String memebrGifts;
            public String memberCoupon;
            public String memberReduction;
            public String memberExperience;
        }

        public static class HotelAdBean implements BaseBannerInfo {
            private String hotelId;
            private String hotelName;
            private String title;
            private String image;
            private String src;
            private String score;
            private String satisfaction;
            private String price;
            private String desc;
            private List<String> tag;

            public String getHotelId() {
                return hotelId;
            }

            public String getHotelName() {
                return hotelName;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getSrc() {
                return src;
            }

            public String getScore() {
                return score;
            }

            public String getSatisfaction() {
                return satisfaction;
            }

            public String getPrice() {
                return price;
            }

            public String getDesc() {
                return desc;
            }

            public List<String> getTag() {
                return tag;
            }

            /**
             * XBanner reads each slide's picture through this method, so the image string is what
             * gets passed to the banner's image loader.
             */
            @Override
            public Object getXBannerUrl() {
                return image;
            }

            /**
             * The slide caption comes from title, not hotelName, so an entry with only hotelName
             * set gets a null caption.
             */
            @Override
            public String getXBannerTitle() {
                return title;
            }
        }
    }
}
