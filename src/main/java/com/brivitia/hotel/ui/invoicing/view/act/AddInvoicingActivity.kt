/*
 * Provides the screen for adding or editing an invoice title that is either a company or a person.
 * initCommonTitleBar reads the "addInvoicing" and "item" intent extras, sets the title text and
 * adds a confirm action that calls add(). initView reads those same two fields to prefill the
 * inputs and pick the visible panel, so it relies on initCommonTitleBar running first. On confirm,
 * add() validates the inputs for the selected type, builds a JSONObject and hands it to the
 * presenter, which calls addSuccess() to close the screen.
 */
package com.brivitia.hotel.ui.invoicing.view.act

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.example.baselib.widget.TitleBar
import com.example.view.CustomRadioGroup
import com.brivitia.hotel.R
import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing
import com.brivitia.hotel.ui.invoicing.contract.AddInvoicingContract
import com.brivitia.hotel.ui.invoicing.presenter.AddInvoicingPresenter

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

@com.alibaba.android.arouter.facade.annotation.Route(path = "/invoicing/add")
class AddInvoicingActivity :BaseMvpAppCompatActivity<AddInvoicingContract.IPresenter>(), AddInvoicingContract.IView{

    /**
     * The email input is shared by both the personal and company forms.
     */
    private val mEdUserEmail by lazy { findViewById<EditText>(R.id.ed_user_email)}

    private val mEdUserMobile by lazy { findViewById<EditText>(R.id.ed_user_mobile)}

    private val mEdUser by lazy { findViewById<EditText>(R.id.ed_user)}

    private val mLlUser by lazy { findViewById<LinearLayout>(R.id.ll_user) }

    private val mEdCompanyNumber by lazy { findViewById<EditText>(R.id.ed_company_number)}

    private val mEdLookCompany by lazy { findViewById<EditText>(R.id.ed_look_company)}

    private val mLlCompany by lazy { findViewById<LinearLayout>(R.id.ll_company) }

    private val mRbUser by lazy { findViewById<RadioButton>(R.id.rb_user)}

    private val mRbCompany by lazy { findViewById<RadioButton>(R.id.rb_company)}

    private val mCustomRadio by lazy { findViewById<CustomRadioGroup>(R.id.custom_radio)}

    /**
     * Holds the mobile input, which is shown only for personal titles.
     */
    private val mLlMobile by lazy { findViewById<LinearLayout>(R.id.ll_mobile)}
    /**
     * True when creating; false when editing, which adds the item's titleId to the payload. It
     * defaults to true when the extra is missing.
     */
    var addInvoicing = true
    /**
     * The title being edited, or null when the extra is absent.
     */
    var item:ListInvoicing? = null
    override fun registerPresenter(): Class<out AddInvoicingContract.IPresenter> = AddInvoicingPresenter::class.java
    override fun getLayoutId(): Int  = R.layout.activity_add_invoicing

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)

        addInvoicing = intent.getBooleanExtra("addInvoicing",true)

        item = intent.getSerializableExtra("item") as ListInvoicing?

        if (addInvoicing) titleBar?.setTitle("新增常用发票") else titleBar?.setTitle("编辑发票")
        titleBar?.addAction(object : TitleBar.TextAction("确定"){
            override fun performAction(view: View?) {
                add()
            }
        })
    }

    /**
     * Only a checked company button selects the company path; any other state is treated as
     * personal.
     */
    private fun add(){
        if (mRbCompany.isChecked){
            addCompany()
        }else{
            addUser()
        }
    }

    /**
     * The name and email are required and checked in that order, and the first empty one shows a
     * toast and stops. The mobile is optional, and the category is 1. For example, name "A", email
     * "a@b" and an empty mobile give {companyNumber:"", category:1, email:"a@b", title:"A"} with
     * no phone key.
     */
    private fun addUser(){

        if (TextUtils.isEmpty(mEdUser.text.toString())){
            ToastUtils.showShort("请填写个人姓名")
            return
        }

        if (TextUtils.isEmpty(mEdUserEmail.text.toString())){
            ToastUtils.showShort("请填写个人邮箱")
            return
        }

        val add = JSONObject()

        add["companyNumber"] = ""

        add["category"] = 1

        if (!TextUtils.isEmpty(mEdUserMobile.text.toString())) add["phone"] = mEdUserMobile.text.toString()

        add["email"] = mEdUserEmail.text.toString()

        add["title"] = mEdUser.text.toString()

        // In edit mode the payload carries the edited item's titleId.
        if (!addInvoicing) add.put("titleId",item?.titleId)

        presenter.addInvoicing(add)
    }

    /**
     * Checks the company name, then the tax number, then the email; the first empty one stops with
     * a toast. The payload uses category 0 and never includes a phone.
     */
    private fun addCompany(){

        if (TextUtils.isEmpty(mEdLookCompany.text.toString())){
            ToastUtils.showShort("请填写公司名称")
            return
        }

        if (TextUtils.isEmpty(mEdCompanyNumber.text.toString())){
            ToastUtils.showShort("请填写公司纳税人税号")
            return
        }

        if (TextUtils.isEmpty(mEdUserEmail.text.toString())){
            ToastUtils.showShort("请填写邮箱")
            return
        }
        val add = JSONObject()

        add.put("companyNumber",mEdCompanyNumber.text.toString())

        add.put("email",mEdUserEmail.text.toString())

        add.put("category",0)

        add.put("title",mEdLookCompany.text.toString())

        if (!addInvoicing) add.put("titleId",item?.titleId)

        presenter.addInvoicing(add)
    }

    /**
     * In edit mode, category 0 prefills the company form and any other value prefills the personal
     * form. items[0] feeds the tax number or the mobile, and items[1] feeds the email, so at least
     * two entries are expected.
     */
    override fun initView() {
        super.initView()
        if (!addInvoicing){
            if (item?.category == 0) {
                mCustomRadio.check(R.id.rb_company)
                mEdLookCompany.setText(item?.title)
                mEdCompanyNumber.setText(item?.items?.get(0)?.value)
                mEdUserEmail.setText(item?.items?.get(1)?.value)
                mLlCompany.visibility = View.VISIBLE
                mLlMobile.visibility = View.GONE
            }else{
                mCustomRadio.check(R.id.rb_user)
                mEdUser.setText(item?.title)
                mEdUserMobile.setText(item?.items?.get(0)?.value)
                mEdUserEmail.setText(item?.items?.get(1)?.value)
                mLlUser.visibility = View.VISIBLE
                mLlMobile.visibility = View.VISIBLE
            }

        }else{
            // A new title starts on the company form with the mobile row hidden.
            mCustomRadio.check(R.id.rb_company)
            mLlCompany.visibility = View.VISIBLE
            mLlMobile.visibility = View.GONE
        }
        // Switching type toggles only the company, user and mobile rows, so the email row stays
        // visible in both modes.
        mCustomRadio.setOnCheckedChangeListener(object : CustomRadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: CustomRadioGroup, i: Int) {
                if (i == R.id.rb_company){
                    mLlCompany.visibility = View.VISIBLE
                    mLlUser.visibility = View.GONE
                    mLlMobile.visibility = View.GONE
                }else{

                    mLlCompany.visibility = View.GONE
                    mLlUser.visibility = View.VISIBLE
                    mLlMobile.visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Closes the screen once the presenter reports that the save succeeded.
     */
    override fun addSuccess() {
        finish()
    }
}
