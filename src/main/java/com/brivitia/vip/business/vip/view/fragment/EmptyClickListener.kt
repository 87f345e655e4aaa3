/*
 * A single shared click handler whose onClick does nothing when invoked.
 */
package com.brivitia.vip.business.vip.view.fragment

import android.view.View

object EmptyClickListener : View.OnClickListener{
    override fun onClick(view: View?) {

    }

}
