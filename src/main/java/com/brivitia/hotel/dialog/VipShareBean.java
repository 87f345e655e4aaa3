package com.brivitia.hotel.dialog;

/** The hotel module's name for the vip module's share bean. */
public class VipShareBean extends com.brivitia.vip.bean.VipShareBean {
}
