/*
 * Empty model satisfying the contract; the presenter's registerModel names it.
 */
package com.brivitia.university.web.model;

import com.brivitia.university.web.contract.UniversityWebViewContract;

import mvp.ljb.kt.model.BaseModel;

public class UniversityWebViewModel extends BaseModel implements UniversityWebViewContract.IModel{
}
