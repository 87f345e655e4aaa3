/*
 * Shows the user's invoice titles, fetched through the presenter, and lets them pick, add or
 * delete one. The list is requested in onResume and again after each delete. responseList either
 * fills the adapter or shows an empty view and hides the submit button. With type 1, submitting
 * posts the selected ListInvoicing on EventBus and closes the screen; otherwise it sends the
 * title's titleId with orderSn to the presenter and finishes in responseSubmit. Leaving with an
 * empty list under type 1 posts a placeholder title marked 200.
 */
package com.brivitia.hotel.ui.invoicing.view.act

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.example.baselib.widget.TitleBar
import com.jakewharton.rxbinding4.view.clicks
import com.brivitia.hotel.R
import com.brivitia.hotel.ui.invoicing.adapter.InvoicingAdapter
import com.brivitia.hotel.ui.invoicing.bean.Invoicing
import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing
import com.brivitia.hotel.ui.invoicing.contract.InvoicingContract
import com.brivitia.hotel.ui.invoicing.presenter.InvoicingPresenter

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

@com.alibaba.android.arouter.facade.annotation.Route(path = "/invoicing/main")
class InvoicingActivity : BaseMvpAppCompatActivity<InvoicingContract.IPresenter>(), InvoicingContract.IView {

    private val mTvSubmit: TextView by lazy { findViewById<TextView>(R.id.tv_submit) }
    private val mRvInvoicing: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_invoicing) }

    private lateinit var mInvoicingAdapter: InvoicingAdapter

    private val mLlAddInvoicing: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_add_invoicing) }

    /**
     * Holds the titles last delivered by responseList; the selected index and delete positions are
     * looked up in it, so it must stay aligned with the adapter's rows.
     */
    private var invoicingList: MutableList<ListInvoicing>? = mutableListOf()

    /**
     * Set from the "type" extra by the route injector; 1 means the chosen title is handed back
     * through EventBus rather than submitted for an order.
     */
    @JvmField
    var type: Int = 0

    /**
     * Order identifier sent with the titleId when type is not 1.
     */
    @JvmField
    var orderSn: String? = ""

    override fun registerPresenter(): Class<InvoicingPresenter> {
        return InvoicingPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoicing
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        // The adapter starts empty; rows arrive asynchronously through responseList after the
        // request made in onResume.
        mInvoicingAdapter = InvoicingAdapter(mutableListOf())
        mRvInvoicing.adapter = mInvoicingAdapter

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list refreshes after returning from the add screen.
        presenter.invoicingList(JSONObject())
    }

    private fun initListener() {
        // throttleFirst passes the first tap and drops further taps for two seconds, so a double
        // tap cannot navigate or submit twice.
        mLlAddInvoicing.clicks()
            .throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe {
                    // 新增发票抬头
                    ARouter.getInstance().build("/invoicing/add").navigation()
            }
        mTvSubmit.clicks()
            .throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe {
                    // An index of -1 is treated as no title selected: a toast prompts the user and
                    // nothing is posted or sent.
                    if (mInvoicingAdapter.index == -1) {
                        ToastUtils.showShort("请选择发票")
                        return@subscribe
                    }
                    val invoicing = invoicingList?.get(mInvoicingAdapter.index)
                    if (type == 1) {
                        // 本地发票抬头
                        invoicing?.type = 100
                        // Type 100 marks a real selection, which lets the EventBus receiver tell
                        // it apart from the placeholder marked 200 that is sent when the list is
                        // empty.
                        EventBus.getDefault().post(invoicing)
                        this.finish()
                    } else {
                        // 订单提交发票信息
                        val param = JSONObject()
                        // If no title is found, the request carries only orderSn.
                        if (invoicing != null) {
                            param["titleId"] = invoicing.titleId
                        }
                        param["orderSn"] = orderSn
                        presenter.submitInvoicing(param)
                    }
            }

        // position is the clicked row; its titleId is read from invoicingList when the delete is
        // confirmed.
        mInvoicingAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    // 删除
                    val dialogView = loading(R.layout.delete_default_dialog)
                    dialogView.setCancelable(true)
                    dialogView.setOutside(true)
                    // In this dialog the dialogCancel button dismisses and sends the delete
                    // request, while dialogSure only dismisses.
                    dialogView.findViewById<TextView>(R.id.dialogCancel).setOnClickListener {
                        dialogView.dismiss()
                        val param = JSONObject()
                        param["titleId"] = invoicingList?.get(position)?.titleId
                        presenter.deleteInvoicing(param)
                    }
                    dialogView.findViewById<TextView>(R.id.dialogSure).setOnClickListener {
                        dialogView.dismiss()
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // With a loaded but empty list and type 1, a placeholder title is posted so the
                // caller still gets a result; every branch then falls through to the default back
                // handling.
                if ((invoicingList != null) && invoicingList!!.isEmpty()) {
                    if (type == 1) {
                        // 返回一张虚拟发票信息
                        val invoicing = ListInvoicing(1, "", mutableListOf(), "", 1, 200)
                        invoicing.type = 200
                        EventBus.getDefault().post(invoicing)
                        return super.onKeyDown(keyCode, event)
                    }
                } else {
                    return super.onKeyDown(keyCode, event)
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("发票抬头")
        titleBar?.setLeftClickListener {
            // Same decision as the back key, for the title bar's back button, except that it
            // finishes explicitly.
            if ((invoicingList != null) && invoicingList!!.isEmpty()) {
                if (type == 1) {
                    // 返回一张虚拟发票信息
                    val invoicing = ListInvoicing(1, "", mutableListOf(), "", 1, 200)
                    invoicing.type = 200
                    EventBus.getDefault().post(invoicing)
                    this.finish()
                } else {
                    this.finish()
                }
            } else {
                this.finish()
            }

        }
    }

    override fun responseList(list: Invoicing) {
        // A zero total hides submit, since nothing can be selected, and shows the inflated empty
        // view in place of rows.
        if (list.total == 0) {
            mInvoicingAdapter.data.clear()
            mTvSubmit.visibility = View.GONE
            val emptyView: View = LayoutInflater.from(this).inflate(R.layout.invoicing_empty, null)
            mInvoicingAdapter.setEmptyView(emptyView)
            mInvoicingAdapter.notifyDataSetChanged()
        } else {
            // The field is replaced so later position lookups read the same list just given to the
            // adapter.
            invoicingList = list.list
            mTvSubmit.visibility = View.VISIBLE
            mInvoicingAdapter.setNewData(invoicingList)
        }

    }

    /**
     * Refetches the whole list rather than removing the row locally.
     */
    override fun responseDelete() {
        presenter.invoicingList(JSONObject())
    }

    /**
     * Reached only from the order-submission branch, so the screen closes once the title is
     * attached to the order.
     */
    override fun responseSubmit() {
        this.finish()
    }

}
