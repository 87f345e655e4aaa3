/*
 * Models rate plans in three nested levels: DataBean lists RatePlanBean room entries, each room
 * lists its PlansBean offers, and each offer may carry a BookRulesBean. A caller walks ratePlan,
 * then plans, then bookRules, checking each list or object for null at every step, since the
 * classes fill in no defaults.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import com.example.baselib.base.BaseBean;
import java.util.List;

public class BookRoomBean extends BaseBean<BookRoomBean.DataBean> {

    public static class DataBean {
        private List<RatePlanBean> ratePlan;

        public List<RatePlanBean> getRatePlan() {
            return ratePlan;
        }

        public static class RatePlanBean {
            private String hotelName;
            private String name;
            private String roomId;
            private String roomName;
            private List<PlansBean> plans;

            public String getHotelName() {
                return hotelName;
            }

            public String getName() {
                return name;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            public static class PlansBean {
                private String roomTypeId;
                private String ratePlanId;
                private String ratePlanName;
                private String sourceType;
                /**
                 * orgVipPrice is a double, unlike the string prices in the other beans here, so it
                 * reads 0.0 when absent and can show binary rounding, for example 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double orgVipPrice;
                private BookRulesBean bookRules;

                public String getRoomTypeId() {
                    return roomTypeId;
                }

                public String getRatePlanId() {
                    return ratePlanId;
                }

                public String getRatePlanName() {
                    return ratePlanName;
                }

                public String getSourceType() {
                    return sourceType;
                }

                public double getOrgVipPrice() {
                    return orgVipPrice;
                }

                public BookRulesBean getBookRules() {
                    return bookRules;
                }

                public static class BookRulesBean {
                    /**
                     * minRooms is a primitive int, so a rule object with no value reads 0 rather
                     * than null.
                     */
                    private int minRooms;

                    public int getMinRooms() {
                        return minRooms;
                    }
                }
            }
        }
    }
}
