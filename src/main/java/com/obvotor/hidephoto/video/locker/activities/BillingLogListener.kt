/*
 * Implements BillingListener by only logging each billing event, giving initBilling a default
 * listener until a screen registers its own.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.util.Log
import listeners.BillingListener

class BillingLogListener : BillingListener {

    override fun onPurchaseAcknowledged() {
        Log.wtf("MyMessage", "PRODUCT PURCHASED SPLASH")
    }

    override fun onPurchasesRestored() {

        Log.wtf("MyMessage", "PRODUCT PURCHASED HISTORY RESTORED")
    }

    override fun onBillingError() {
        Log.e("MyMessage", "BILLING ERROR SPLASH")
    }

    override fun onProductsLoaded() {
        Log.e("MyMessage", "BILLING INITILIZED SPLASH")
    }
}
