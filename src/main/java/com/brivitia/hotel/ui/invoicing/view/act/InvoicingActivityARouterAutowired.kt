/*
 * Fills InvoicingActivity's route fields from its launching intent; ARouter finds this class by
 * its name.
 */
package com.brivitia.hotel.ui.invoicing.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `InvoicingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InvoicingActivity
        substitute.orderSn = substitute.intent.getStringExtra("orderSn")
        // A missing extra leaves type at its current value, 0 by default, which selects the
        // order-submission path.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
