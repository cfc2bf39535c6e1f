/*
 * Shows one AlertDialog with the plans as radio buttons. Subscribe maps the checked plan to a
 * BaseBillingActivity subscription key and starts the purchase there. All three open methods lead
 * to showPremiumDialog. One Callback, kept in the companion and shared by every call, is told from
 * the dismiss listener, so it fires on any close, including after Subscribe.
 */
package app.dialog2

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.RadioGroup
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity

/**
 * The premium offer: the premium features and the subscription plans. Subscribing starts the
 * plan's purchase through BaseBillingActivity's billing connection; premium is set only by what
 * billing reports. The registered callback is told when the offer closes.
 */
class PremiumHelper {

    fun interface Callback {
        fun onPremiumClosed()
    }

    /**
     * Lets a listener implement only onClosed; onPremiumClosed forwards to it.
     */
    fun interface PurchaseListener : Callback {
        fun onClosed()

        override fun onPremiumClosed() {
            onClosed()
        }
    }

    companion object {
        /** The same object under the lower-case name Java callers use. */
        @JvmField
        val companion: PremiumHelper.Companion = this

        /**
         * A single slot: registering replaces the previous callback, and with null a close tells
         * nobody.
         */
        private var callback: Callback? = null

        fun registerCallback(callback: Callback?) {
            this.callback = callback
        }

        fun setPurchaseListener(listener: PurchaseListener?) {
            registerCallback(listener)
        }

        fun showPremiumScreen(activity: Activity) {
            showPremiumDialog(activity)
        }

        fun openSubscription(activity: Activity) {
            showPremiumDialog(activity)
        }

        fun openPurchase(activity: Activity) {
            showPremiumDialog(activity)
        }

        fun showPremiumDialog(activity: Activity) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_premium, null)
            val plans = view.findViewById<RadioGroup>(R.id.dialog_premium_plans)!!
            AlertDialog.Builder(activity)
                .setIcon(R.drawable.dialog_premium)
                .setTitle(R.string.dialog_premium_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_premium_subscribe) { _, _ ->
                    val plan = when (plans.checkedRadioButtonId) {
                        // The month and six-month radios map to their own keys. Any other checked
                        // id, including none checked, picks the yearly plan.
                        R.id.dialog_premium_month -> BaseBillingActivity.monthSubKey
                        R.id.dialog_premium_six_months -> BaseBillingActivity.sixMonthSubKey
                        else -> BaseBillingActivity.yearSubKey
                    }
                    BaseBillingActivity.startSubscription(activity, plan)
                }
                .setNegativeButton(R.string.dialog_cancel, null)
                .setOnDismissListener { callback?.onPremiumClosed() }
                .show()
        }
    }
}
