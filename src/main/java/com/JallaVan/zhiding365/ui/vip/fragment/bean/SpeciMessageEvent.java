/*
 * Event that pairs a skuid with a speice string, both set in the constructor and left public for
 * reading or changing.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.bean;

public class SpeciMessageEvent {
    public String skuid;
    public String speice;


    public SpeciMessageEvent( String skuid, String speice) {
        this.skuid = skuid;
        this.speice = speice;
    }
}
