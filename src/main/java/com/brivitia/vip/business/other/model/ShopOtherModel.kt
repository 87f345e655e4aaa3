package com.brivitia.vip.business.other.model

import com.brivitia.vip.business.other.contract.ShopOtherContract

import mvp.ljb.kt.model.BaseModel

/**
 *
 * @Title: ShopOtherModel
 */
class ShopOtherModel():BaseModel(),ShopOtherContract.IModel
