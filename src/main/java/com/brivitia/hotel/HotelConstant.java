/*
 * Key names under which user profile, location and city-selection values are stored in
 * SharedPreferences.
 */
package com.brivitia.hotel;

public class HotelConstant {

    //SharedPreferences存储基础配置
    public static class SPKey {
        //用户id
        public static final String USER_ID = "userId";
        //用户的token
        public static final String TOKEN = "token";
        //用户的昵称
        public static final String NICK_NAME = "nickName";
        //用户的头像
        public static final String HEAD_IMG_URL = "headImgUrl";
        //用户的会员级别
        public static final String VIP = "vip";
        public static final String PHONE = "phone";
        /**
         * These three keys are uppercase strings, unlike the camelCase keys around them. The
         * stored string, not the constant name, is what gets saved, so changing the string loses
         * access to values already saved.
         */
        public static final String ADDRESS = "ADDRESS";
        public static final String LATITUDE = "LATITUDE";
        public static final String  LONGITUDE= "LONGITUDE";
        public static final String SEX = "sex";
        public static final String INVITE_CODE = "inviteCode";
        public static final String IS_LOGIN = "isLogin";
        public static final String CITY_NAME = "cityName";
        public static final String SELECT_CITY = "selectCity";
        public static final String SELECT_AREA = "selectArea";
        //会员状态
        public static final String MEMBER_STATE = "memberState";
        /**
         * A snake_case key, matched literally on both read and write.
         */
        public static final String CITY_HISTORY_LIST = "city_history_list";
        public static final String SELECT_PROVICE = "selectProvice";
    }

}
