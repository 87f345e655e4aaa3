/*
 * Holds one deduction entry with its id, name and amount, all as strings.
 */
package com.JallaVan.zhiding365.ui.neworder.bean;

public class PreferentialList {
    public String deductAmount;
    public String preferentialId;
    public String preferentialName;
}
