/*
 * Model for the VIP mall list; it adds nothing to BaseModel.
 */
package com.brivitia.vip.business.vipmall.model

import com.brivitia.vip.business.vipmall.contract.VipMallListContract

import mvp.ljb.kt.model.BaseModel

class VipMallListModel : BaseModel() , VipMallListContract.IModel
