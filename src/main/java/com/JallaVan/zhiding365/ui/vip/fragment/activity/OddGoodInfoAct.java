/*
 * Declares OddGoodInfoAct, a class with no fields, methods or behavior.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.activity;

public class OddGoodInfoAct {}
