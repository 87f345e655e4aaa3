/*
 * Model for the VIP goods list; it adds no behavior beyond BaseModel.
 */
package com.brivitia.vip.business.goods.model

import com.brivitia.vip.business.goods.contract.VipGoodsListContract

import mvp.ljb.kt.model.BaseModel

class VipGoodsListModel : BaseModel(), VipGoodsListContract.IModel
