/*
 * Lists location choices in eight groups: distance options, shown centres, districts, business
 * areas, centre sites, stations, colleges and hospitals. Distance entries carry only a title; six
 * groups carry title, lat and lng; stations go one level deeper, each holding a subInfo list of
 * titled points with coordinates. Each group is its own nested type even where the fields match,
 * so code that treats the groups alike must handle each type separately or copy the values into
 * one shared type.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import java.util.List;

public class SelectAreaBean {
    /**
     * Any of these lists may be null when its group is absent, so check each getter's result
     * before iterating.
     */
    private List<DistanceBean> distance;
    private List<ShowCentreBean> showCentre;
    private List<DistrictsBean> districts;
    private List<BusinessBean> business;
    private List<CentreSiteBean> centreSite;
    private List<StationsBean> stations;
    private List<CollegesBean> colleges;
    private List<HospitalsBean> hospitals;

    public List<DistanceBean> getDistance() {
        return distance;
    }

    public List<ShowCentreBean> getShowCentre() {
        return showCentre;
    }

    public List<DistrictsBean> getDistricts() {
        return districts;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<CentreSiteBean> getCentreSite() {
        return centreSite;
    }

    public List<StationsBean> getStations() {
        return stations;
    }

    public List<CollegesBean> getColleges() {
        return colleges;
    }

    public List<HospitalsBean> getHospitals() {
        return hospitals;
    }

    /**
     * Only a title is carried here, so a distance choice gives no coordinates of its own.
     */
    public static class DistanceBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class ShowCentreBean {
        private String title;
        /**
         * Coordinates are strings, so they need parsing, for example Double.parseDouble("22.54")
         * gives 22.54; a null value throws NullPointerException and a blank one throws
         * NumberFormatException at that step.
         */
        private String lat;
        private String lng;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class DistrictsBean {
        private String title;
        private String lat;
        private String lng;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class BusinessBean {
        private String title;
        private String lat;
        private String lng;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class CentreSiteBean {
        private String title;
        private String lat;
        private String lng;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class CollegesBean {
        private String title;
        private String lat;
        private String lng;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class HospitalsBean {
        private String title;
        private String lat;
        private String lng;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * A station group has a title but no coordinates; its points sit in subInfo, so choosing a
     * place here means choosing one SubInfoBean.
     */
    public static class StationsBean {
        private String title;
        private List<SubInfoBean> subInfo;

        public String getTitle() {
            return title;
        }

        public List<SubInfoBean> getSubInfo() {
            return subInfo;
        }

        /**
         * Repeats the title, lat and lng shape of the sibling types, one level deeper.
         */
        public static class SubInfoBean {
            private String title;
            private String lat;
            private String lng;

            public String getTitle() {
                return title;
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
