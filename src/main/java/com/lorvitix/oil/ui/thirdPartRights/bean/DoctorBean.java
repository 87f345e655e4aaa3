package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * Reply of RefuelingRetrofitService; nothing reads its fields.
 */
public class DoctorBean {
}
