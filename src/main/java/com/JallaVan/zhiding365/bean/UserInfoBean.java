/*
 * Lazily created singleton that fronts SPUtils. Each getter and setter reads or writes the
 * matching SPUtils value and keeps no state of its own. Every value therefore comes from the
 * SPUtils store rather than from this object.
 */
package com.JallaVan.zhiding365.bean;

import android.text.TextUtils;

import com.example.baselib.utils.utils.SPUtils;

public class UserInfoBean {
    private static UserInfoBean userInfo;

    private UserInfoBean(){}

    public static UserInfoBean getInstance(){
        // The null check and the creation both run under the class lock, so concurrent first calls
        // still create only one instance.
        synchronized (UserInfoBean.class){
            if (userInfo == null){
                synchronized (UserInfoBean.class){
                    if (userInfo == null){
                        userInfo = new UserInfoBean();
                    }
                }
            }
            return userInfo;
        }
    }


    /**
     * Login needs both the stored flag and a non-empty token. For example, after setIsLogin(true)
     * with a null or empty token, this still returns false.
     */
    public boolean isLogin(){
        return SPUtils.getIsLogin() && !TextUtils.isEmpty(getToken());
    }

    /**
     * Writes only the flag; the token must also be stored through setToken before isLogin can
     * return true.
     */
    public void setIsLogin(boolean isLogin){
        SPUtils.setIsLogin(isLogin);
    }

    public void setToken(String token){
        SPUtils.setToken(token);
    }

    public String getToken(){
        return SPUtils.getToken();
    }

    public String getUserId(){
        return SPUtils.getUserId();
    }


    public void setUserId(String userId){
        SPUtils.setUserId(userId);
    }

    public String getHeadImgUrl(){
        return SPUtils.getHeadImgUrl();
    }

    public void setHeadImgUrl(String headImgUrl){
        SPUtils.setHeadImgUrl(headImgUrl);
    }

    public String getNickName(){
        return SPUtils.getNickName();
    }

    public void setNickName(String nickName){
        SPUtils.setNickName(nickName);
    }

    public String getInviteCode(){
        return SPUtils.getInviteCode();
    }

    public void setInviteCode(String inviteCode){
        SPUtils.setInviteCode(inviteCode);
    }

    public String getPhone(){
        return SPUtils.getPhone();
    }

    public void setPhone(String phone){
        SPUtils.setPhone(phone);
    }

    public int getSex(){
        return SPUtils.getSex();
    }

    public void setSex(int sex){
        SPUtils.setSex(sex);
    }
}
