/*
 * Fragment that lists VipCouponsV2.ListBeanXX goods in a RecyclerView and routes a tapped item to
 * /vip/goodsDetail with its ids, the current card id and fromType 3. newInstance puts the list and
 * card id into the arguments, and lazyInit reads them back and builds the adapter. updateListInfo
 * swaps the data and writes it into the arguments as well, so a later lazyInit reads the new
 * values.
 */
package com.brivitia.vip.business.vipmall.view.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitia.vip.R
import com.brivitia.vip.bean.VipCouponsV2
import com.brivitia.vip.business.vipmall.adapter.CardGoodAdapter
import com.brivitia.vip.business.vipmall.contract.VipMallListContract
import com.brivitia.vip.business.vipmall.presenter.VipMallListPresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

class VipMallListFragment : BaseMvpFragment<VipMallListContract.IPresenter>(), VipMallListContract.IView{
    companion object {
        fun newInstance(list : ArrayList<VipCouponsV2.ListBeanXX>,cardId:String): VipMallListFragment {
            val bundle = Bundle()
            bundle.putSerializable("list", list)
            bundle.putString("cardId", cardId)
            val fragment = VipMallListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private var mCardGoodAdapter: CardGoodAdapter?=null
     /**
      * Currently shown goods; the item click handler looks up the tapped position here, so this
      * list must match the adapter data.
      */
     var serializable: ArrayList<VipCouponsV2.ListBeanXX>? = null
    private val mRvItem : RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById(R.id.rv_item)
    }
     /**
      * Default card id, used until lazyInit or updateListInfo replaces it.
      */
     var cardId: String="2"

    override fun registerPresenter(): Class<out VipMallListContract.IPresenter> {
        return VipMallListPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vipmalllist
    }

    override fun supportTitle(): Boolean {
        return false
    }
    /**
     * Before lazyInit the adapter is still null, so only the fields and arguments change, and the
     * list appears once lazyInit runs.
     */
    fun updateListInfo(list: ArrayList<VipCouponsV2.ListBeanXX>, cardId:String) {
        serializable=list
        serializable?.let {
            mCardGoodAdapter?.setNewData(list)
        }
        this.cardId=cardId
        arguments?.putSerializable("list", list)
        arguments?.putString("cardId", cardId)

    }
    override fun lazyInit() {
        super.lazyInit()
        serializable = this.arguments?.getSerializable("list") as ArrayList<VipCouponsV2.ListBeanXX>
        // When no card id is stored, toString on the null value yields the text "null", not a
        // Kotlin null.
        cardId = arguments?.getString("cardId").toString()
        mCardGoodAdapter = CardGoodAdapter(R.layout.item_vip_goods, serializable)
        mRvItem.adapter = mCardGoodAdapter
        mCardGoodAdapter!!.setOnItemClickListener { adapter, view, i ->
            var goods: VipCouponsV2.ListBeanXX? =serializable?.get(i)
            ARouter.getInstance().build("/vip/goodsDetail").withString("id",goods!!.id.toString())
                .withString("product_id",goods.product_id.toString()).withString("sku_id",goods.sku_id.toString()).withString("card_id",cardId).withInt("fromType",3).greenChannel().navigation()
        }
 }

}
