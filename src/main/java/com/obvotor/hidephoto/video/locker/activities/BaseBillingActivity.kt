/*
 * Serves as the base activity for screens that need billing and locale handling. onCreate sets up
 * the locale hooks, connects one shared BillingConnector, loads the preferences and the view
 * model, and records the screen size. The connector, fetched products, listener and premium flag
 * live in the companion, so every subclass instance shares them and the connector is built only
 * once per process. Purchase events flow from the connector listener into TinyDb's ISPURCHASED
 * flag, which checkPremium and the isPremium-style getters read back. A new purchase shows a
 * dialog whose choice restarts the app.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import billing.BillingConnector
import billing.BillingConnectorListener
import app.billing.BillingError
import app.billing.ProductInfo
import app.billing.PurchaseInfo
import billingtype.ProductType
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import dagger.android.support.DaggerAppCompatActivity as ActivityBase
import app.dialog2.DialogHelper
import listeners.BillingListener
import listeners.ForegroundListener
import localization.ActivityHooks
import localization.LocaleHelper
import app.util4.TinyDb
import java.util.Locale

abstract class BaseBillingActivity : ActivityBase(), ActivityHooks {

    /**
     * Built at construction because attachBaseContext, which runs before onCreate, already calls
     * into it.
     */
    private val localeHelper: LocaleHelper = LocaleHelper(this)

    /**
     * Must hold a value before onCreate reaches the ViewModelProvider call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the instance of getViewModelClass() obtained from the factory in onCreate.
     */
    lateinit var viewModel: ViewModel

    fun getLocale(): Locale {
        return localeHelper.getLocale(this)
    }

    /**
     * Subclasses name the ViewModel type that onCreate asks the factory for.
     */
    abstract fun getViewModelClass(): Class<out ViewModel>

    lateinit var myTinyDB: TinyDb
    /**
     * Both are pixel sizes filled in at the end of onCreate, and stay zero until then.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0

    override fun onLocaleChanging() {}
    override fun onLocaleChanged() {}


    lateinit var sharedPref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    fun initBilling() {
        // billingConnector is a companion field, so only the first activity to run this creates it
        // and later activities reuse it.
        if (billingConnector != null) return


        // Only these three ids are registered as subscriptions with the connector.
        val purchaseList = ArrayList<String>()
        purchaseList.add(monthSubKey)
        purchaseList.add(sixMonthSubKey)
        purchaseList.add(yearSubKey)

        billingConnector = BillingConnector(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY")
                .setSubscriptionIds(purchaseList)
                .configure()
                .initialize()

        // Must come after the assignment above because registerBillingListener dereferences
        // billingConnector with !!, and before connect() so the connection's callbacks already
        // have a listener.
        registerBillingListener(BillingLogListener())

        // connect() returns the connector, which is stored back into the shared field.
        billingConnector = billingConnector!!.connect()
    }

    /** Premium as the screens ask for it: the stored purchase flag (checkPremium). */
    val isPremium: Boolean
        get() = checkPremium(this)
    /**
     * All three getters re-read the same stored flag through checkPremium.
     */
    val isSubscribed: Boolean
        get() = checkPremium(this)
    val isProductPurchased: Boolean
        get() = checkPremium(this)

    val tinyDb: TinyDb
        get() = myTinyDB

    fun getCurrentLocale(): Locale = getLocale()

    /**
     * Returns true on the first running service whose class name equals serviceClass.name, and
     * false if none match.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a task-clearing intent for the app's launcher activity, starts it, then ends the
     * process with exit(0), so all companion state is rebuilt from scratch; the !! throws if the
     * package has no launch intent.
     */
    fun restartApp(context: Context) {
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(context.packageName)!!
        val mainIntent = Intent.makeRestartActivityTask(intent.component)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }


    /**
     * The listener is stored in a companion field, so every callback below forwards to whichever
     * BillingListener was registered last, across all activities.
     */
    fun registerBillingListener(_billingInterfaceListenr: BillingListener) {

        billingListener = _billingInterfaceListenr

        billingConnector!!.setConnectorListener(object : BillingConnectorListener() {

            override fun onError(billingConnector: BillingConnector, response: BillingError) {
                Log.wtf("MyMessage", "ON BILLING ERROR " + response.getMessage())

                if (billingListener != null) {
                    billingListener!!.onBillingError()
                }
            }

            override fun onProductsFetched(productInfoList: List<ProductInfo>) {
                Log.d("MyMessage", "ON PRODUCTS FETCHED : " + productInfoList.size)
                for (product in productInfoList) {
                    Log.d("MyMessage", "PURCHASE  : " + product.getDisplayName() + " : ")

                    // Products are sorted into the companion slots by display name; a name
                    // matching no key is ignored, and a slot with no match keeps its earlier
                    // value, null at first.
                    when (product.getDisplayName()) {
                        monthSubKey -> monthProduct = product
                        sixMonthSubKey -> sixMonthProduct = product
                        yearSubKey -> yearlyProduct = product
                        discountYearKey -> discountProduct = product
                    }

                }

                if (billingListener != null) {
                    billingListener!!.onProductsLoaded()
                }
            }

            override fun onPurchasedProductsFetched(
                    productType: ProductType,
                    list: List<PurchaseInfo>
            ) {
                Log.wtf("MyMessage", "ON PURCHASED PRODUCTS FETCHED : " + list.size)
                for (purchaseInfo in list) {
                    Log.wtf("MyMessage", "PURCHASE  : " + purchaseInfo.displayName)
                }

                // Any purchase in the fetched list counts as premium and an empty list clears it;
                // for example, a list of size 0 writes false to ISPURCHASED.
                premium = !list.isEmpty()
                // Persisting lets checkPremium, which reads only TinyDb, see the result on later
                // screens and after a restart.
                myTinyDB.putBoolean2(ISPURCHASED, premium)

                if (billingListener != null) {
                    billingListener!!.onPurchasesRestored()
                }
            }


            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {

                Log.wtf("MyMessage", "ON PURCHASE ACKNOWLEDGE")

                if (billingListener != null) {
                    billingListener!!.onPurchaseAcknowledged()
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                Log.wtf("MyMessage", "ON PURCHASE CONSUMED")
                // A consumed purchase always clears the premium flag, both in memory and in
                // storage.
                premium = false
                myTinyDB.putBoolean2(ISPURCHASED, premium)
            }

            override fun onProductPurchased(purchases: List<PurchaseInfo>) {
                Log.wtf("MyMessage", "ON PRODUCT PURCHASE")
                // Only the stored flag is written here; the in-memory premium field catches up on
                // the next checkPremium call.
                myTinyDB.putBoolean2(ISPURCHASED, true)
                showPurchaseDialog()
            }
        })
    }

    fun setLanguage(lang: String?) {
        // lang!! throws NullPointerException when lang is null.
        localeHelper.setLanguage(this, lang!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locale setup runs before super.onCreate, and initBilling right after it, so the
        // connector exists before any subclass code runs.
        localeHelper.addLocaleListener(this)
        localeHelper.onCreate()
        super.onCreate(savedInstanceState)
        initBilling()
        Log.d("MyMessage", "BASE ACTIVITY ON CREATE")
        sharedPref = getSharedPreferences(
                PREFSNAME, Context.MODE_PRIVATE
        )

        editor = sharedPref.edit()

        myTinyDB = TinyDb(this)

        // FLAG_SECURE is set only when "allowscreenshot" is stored as false; a missing key
        // defaults to true, so screenshots stay allowed.
        if (!myTinyDB.getBooleanOrDefault("allowscreenshot", true)) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())

        // This listener overrides nothing, so it has only ForegroundListener's default behaviour.
        val mLoadListener: ForegroundListener = object : ForegroundListener {

        }
        AppContext.addForegroundListener(mLoadListener)

        // For a 1080 by 2340 pixel display this gives screenWidth 1080 and screenHeight 2340.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels

    }

    override fun onResume() {
        super.onResume()
        localeHelper.onResume(this)
    }

    fun showPurchaseDialog() {
        Log.wtf("MyMessage", "ON SHOW PROUCT PURCHASE DIALOG START")
        val dialogs = DialogHelper
        // Only onChoice acts: any choice restarts the app, while onConfirm does nothing.
        dialogs.registerListener(object : DialogHelper.DialogListener {
            override fun onConfirm() {

            }

            override fun onChoice(i: Int) {
                restartApp(this@BaseBillingActivity)
            }
        })
        dialogs.showAlertDialog(
                this,
                getString(R.string.purchaseSuccess),
                getString(R.string.appwillrestartotakeeffect),
                false,
                false,
                getString(R.string.restart),
                R.drawable.ic_premium
        )
        Log.wtf("MyMessage", "ON SHOW PROUCT PURCHASE DIALOG END")
    }

    override fun attachBaseContext(context: Context?) {
        // The locale configuration is applied before super.attachBaseContext so the activity's
        // resources are created with it; context!! throws on null.
        val override = localeHelper.createConfiguration(context!!)
        applyOverrideConfiguration(override)
        super.attachBaseContext(context)
    }

    override fun getApplicationContext(): Context {
        val applicationContext = super.getApplicationContext()
        // Routing through localeHelper makes the application context follow the chosen locale too.
        return localeHelper.getApplicationContext(applicationContext)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Every resource lookup in subclasses goes through localeHelper.
        return localeHelper.getResources(resources)
    }


    companion object {
        /**
         * Companion fields are shared by all activity instances for the life of the process.
         */
        var billingConnector: BillingConnector? = null

        var monthProduct: ProductInfo? = null
        var sixMonthProduct: ProductInfo? = null
        var yearlyProduct: ProductInfo? = null
        var discountProduct: ProductInfo? = null

        var billingListener: BillingListener? = null
        /**
         * Product ids, matched against display names in onProductsFetched.
         */
        val monthSubKey = "month_sub"
        val sixMonthSubKey = "month6_sub"
        val yearSubKey = "month12_sub"
        val discountYearKey = "discount_year"
        var premium = false
        val PREFSNAME = "PHOTO_LOCKER"
        val ISPREMIUM = "isPREMIUM"
        val ISPURCHASED = "isProductPurchased"

        /** The companion under the lower-case name that Java callers use. */
        @JvmField
        val companion = this

        fun isPremium(activity: Activity): Boolean = checkPremium(activity)

        /**
         * The inverse of checkPremium: ads are shown only when the stored flag is false or
         * missing.
         */
        fun shouldShowAd(context: Context): Boolean = !checkPremium(context)

        /** The same premium check under the name SettingActivity calls. */
        fun isSubscribed(context: Context): Boolean = checkPremium(context)

        fun checkPremium(context: Context): Boolean {
            // Reads the flag through a new TinyDb on the application context on each call, and
            // overwrites the shared premium field with it.
            val tinyDb = TinyDb(context.applicationContext)

            premium = tinyDb.getBooleanOrDefault(ISPURCHASED, false)

            Log.wtf("MyMessage", "IS PREMIUM  : $premium")
            return premium
        }

        fun startSubscription(activity: Activity, subId: String) {
            Log.wtf("MyMessage", "SUBSCRIPTION ID : " + subId + "  " + (billingConnector == null) + "      " + billingConnector?.isConnected())
            // Without a connector the request is dropped silently.
            if (billingConnector == null) {
                return
            }
            Log.wtf("MyMessage", "SUBSCRIPTION ID : $subId")
            billingConnector!!.startSubscription(activity, subId)
        }

        /**
         * Keys repeat per offer and per phase, so later entries overwrite earlier ones; with
         * offers A then B, each with a trial and then a paid phase, the bundle ends up holding B's
         * ids and B's paid phase. It stays empty unless description is "subs" and offers are
         * present.
         */
        fun buildSubscriptionBundle(productInfo: ProductInfo): Bundle {
            val subscriptionOfferBundle = Bundle()
            if (productInfo.description == "subs" && productInfo.subscriptionOffers != null) {
                for (offer in productInfo.subscriptionOffers!!) {
                    subscriptionOfferBundle.putString("basePlanId", offer.basePlanId)
                    subscriptionOfferBundle.putString("offerId", offer.offerId)
                    subscriptionOfferBundle.putString("offerToken", offer.offerToken)
                    for (phase in offer.pricingPhases) {
                        subscriptionOfferBundle.putString("formattedPrice", phase.formattedPrice)
                        subscriptionOfferBundle.putLong("priceAmountMicros", phase.priceAmountMicros)
                        subscriptionOfferBundle.putString("priceCurrencyCode", phase.currencyCode)
                        subscriptionOfferBundle.putString("billingPeriod", phase.billingPeriod)
                        subscriptionOfferBundle.putInt("recurrenceMode", phase.recurrenceMode)
                        subscriptionOfferBundle.putInt("billingCycleCount", phase.billingCycleCount)
                    }
                }
            }
            return subscriptionOfferBundle
        }
    }
}
