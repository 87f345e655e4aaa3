/*
 * Pairs a contact name with a phone number, both set by the constructor and public.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class CustomersBean {
    public String link_man;
    public String link_tel;

    public CustomersBean(String link_man, String link_tel) {
        this.link_man = link_man;
        this.link_tel = link_tel;
    }
}
