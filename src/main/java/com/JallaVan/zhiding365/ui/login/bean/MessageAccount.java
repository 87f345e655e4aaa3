package com.JallaVan.zhiding365.ui.login.bean;

/**
 * Event posted after setting a password, so the login screen can sign in with the new account.
 */
public class MessageAccount {
    private String message;
    private String phone;
    private String pwd;

    public MessageAccount(String message, String phone, String pwd) {
        this.message = message;
        this.phone = phone;
        this.pwd = pwd;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public String getPwd() {
        return pwd;
    }
}
