/*
 * Click handler that closes the given DialogView whenever the view it is attached to is clicked.
 */
package com.brivitia.vip.business.vip.view.fragment

import android.view.View

import com.example.baselib.base_module.view.DialogView

class DismissClickListener(private val loading: DialogView) :View.OnClickListener{
    override fun onClick(view: View?) {
        loading.dismiss()
    }
}
