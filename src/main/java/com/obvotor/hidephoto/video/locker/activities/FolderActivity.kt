/*
 * Runs the main screen: a ViewPager2 with three tabs (folders, app lock, utilities), a speed-dial
 * FAB that shows only on the folders page, a popup drawer menu, a Google Drive sync icon and
 * shake-to-lock. onCreate inflates the binding before initialize, which builds the pager first
 * because the FAB adapter and the drawer read folderFrag. updateSyncState runs on create and on
 * each resume. It shows a login prompt when no Google account is signed in; otherwise it observes
 * the file LiveData and switches the icon between syncing and completed. The screen receiver and
 * the shake listener are registered during creation and released in onDestroy.
 */
package com.obvotor.hidephoto.video.locker.activities

import app.adapters.FragmentListAdapter
import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.lock.ui.LockedAppsViewModel
import app.lock.ui.SecurityFragment
import billing.BillingListener
import callbacks.PermissionCallback
import androidx.core.content.ContextCompat as ColorLoader
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayoutMediator
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.DriveSyncService
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.GoogleDriveActivity
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.database.DataBaseManager
import com.obvotor.hidephoto.video.locker.utilts.BootReceiver
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionHelper
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory as CrossFadeFactory
import app.data.FileViewModel
import app.data.Folder
import app.data.MediaCategory
import app.data.SortOrder
import app.binding.ActivityFolderBinding
import dialogs.ExitDialogHelper
import app.dialog2.PremiumHelper
import app.filelist.AppListFragment
import app.filelist.FolderListFragment
import uk.co.markormesher.android_fab.SpeedDialMenuItem as FabMenuItem
import uk.co.markormesher.android_fab.SpeedDialMenuAdapter as SpeedDialAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as CrossFadeTransitions
import androidx.core.content.res.ResourcesCompat as FontLoader
import utils.AppActions
import utils.ServiceChecker
import app.util4.TinyDb
import kotlin.math.sqrt

class FolderActivity : BaseBillingActivity() {

    companion object {
        /**
         * Compared with the filtered change in accelerometer magnitude in m/s², so the threshold
         * is 2.5 × 4 = 10.
         */
        private const val SHAKE_FORCE_THRESHOLD = 2.5f * 4
        /**
         * At least 3000 ms must pass between two shake-triggered lock screens.
         */
        private const val SHAKE_TIME_THRESHOLD = 3 * 1000L
        /**
         * onActivityResult uses this request code to send the result to onSignInResult.
         */
        private const val REQUEST_CODE_SIGN_IN = 32459
    }

    private var sensorManager: SensorManager? = null
    /**
     * Running filter value: each sensor event keeps 90% of it and adds the newest change in
     * magnitude.
     */
    private var shakeAcceleration = 0.0f
    /**
     * registerShakeSensor seeds this and lastGravity with GRAVITY_EARTH, so a device at rest gives
     * a first delta near zero.
     */
    private var currentGravity = 0.0f
    private var lastGravity = 0.0f
    private var lastShakeTime: Long = 0

    /**
     * showDrawerPopup creates a new PopupWindow on each call, and hideDrawerPopup dismisses
     * whichever one is current.
     */
    private var drawerPopup: PopupWindow? = null


    /**
     * Assigned in setupViewPager; the FAB click handler and the drawer both read it, so they must
     * not run before initPager.
     */
    lateinit var folderFrag: FolderListFragment

    private lateinit var applockFrag: SecurityFragment

    lateinit var utilitiesFrag: AppListFragment
    /**
     * List order sets the page order: 0 folders, 1 app lock, 2 utilities. The tab titles and the
     * FAB visibility check rely on this order.
     */
    val fragments = ArrayList<Fragment>()

    //app lock
    var appLockServiceRunning = false

    /**
     * Assigned in initialize before registerShakeSensor, because the shake listener reads it on
     * every sensor event.
     */
    lateinit var tinyDB: TinyDb

    override fun getViewModelClass(): Class<out androidx.lifecycle.ViewModel> = LockedAppsViewModel::class.java

    /** The stored purchase flag (BaseBillingActivity.checkPremium) for the given context. */
    fun isProductPurchased(context: Context): Boolean = checkPremium(context)

    private val shakeListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(se: SensorEvent) {
            // Shake Protection
            if (!tinyDB.getBoolean("shakeclose")) return

            val x = se.values[0]
            val y = se.values[1]
            val z = se.values[2]

            lastGravity = currentGravity
            currentGravity = sqrt(x * x + y * y + z * z)
            val delta = currentGravity - lastGravity
            // Example: at rest the magnitude stays near 9.81, delta is about 0 and the value
            // decays toward 0. A jump from 9.81 to 22 adds about 12.2, which crosses the threshold
            // of 10.
            shakeAcceleration = shakeAcceleration * 0.9f + delta

            if (shakeAcceleration > SHAKE_FORCE_THRESHOLD) {
                val currentTime = System.currentTimeMillis()
                // Two gates must hold: the 3 s gap and AppContext.isInitialized. Clearing the flag
                // stops further shakes from stacking LockActivity launches until something sets it
                // true again, as onCreate does.
                if ((currentTime - lastShakeTime) > SHAKE_TIME_THRESHOLD) {
                    if (AppContext.isInitialized) {
                        AppContext.isInitialized = false
                        lastShakeTime = System.currentTimeMillis()
                        val intent = Intent(this@FolderActivity, LockActivity::class.java)
                        intent.putExtra("fromshake", true)
                        startActivity(intent)
                        // Resetting the filter stops the same burst of motion from triggering
                        // again.
                        shakeAcceleration = 0f
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, i: Int) {}
    }

    /**
     * relativeLayout is the full-screen overlay whose visibility other methods use to tell whether
     * the drawer is open. If no popup has been created yet, the dismiss does nothing.
     */
    fun hideDrawerPopup() {
        binding.relativeLayout.visibility = View.GONE
        drawerPopup?.dismiss()
    }

    /**
     * Must run after initPager, because the speed-dial adapter sends its clicks to folderFrag.
     */
    private fun setupFab() {
        binding.fab.setSpeedDialMenuAdapter(speedDialAdapter)
        binding.fab.setContentCoverEnabled(true)
        binding.fab.setButtonIconResource(R.drawable.ic_add)
        binding.fab.setButtonBackgroundColour(ColorLoader.getColor(this, R.color.fab_bg))
    }

    private val speedDialAdapter: SpeedDialAdapter = object : SpeedDialAdapter() {
        override fun onMenuItemClick(id: Int): Boolean {
            // Every item id goes to the folder fragment, which carries out the action.
            folderFrag.onSpeedDialItemClick(id)
            return true
        }

        override fun onPrepareItemLabel(context: Context, id: Int, label: TextView) {
            val tf = FontLoader.getFont(context, R.font.roboto_regular)!!
            label.setTypeface(tf, Typeface.NORMAL)
        }

        override fun fabRotationDegrees(): Float {
            return 135F
        }

        override fun getCount(): Int {
            // Must match the cases in getMenuItem. Positions 0 to 4 map to create folder, add
            // photos, add videos, capture photo and capture video.
            return 5
        }

        override fun getMenuItem(context: Context, position: Int): FabMenuItem {
            when (position) {
                0 -> return FabMenuItem(
                    context,
                    R.drawable.menu_create_new_folder,
                    getString(R.string.createfolder)
                )
                1 -> return FabMenuItem(
                    context,
                    R.drawable.menu_add_photo,
                    getString(R.string.addphotos)
                )
                2 -> return FabMenuItem(
                    context,
                    R.drawable.menu_add_video,
                    getString(R.string.addvideos)
                )
                3 -> return FabMenuItem(
                    context,

                    R.drawable.menu_capture_photo,
                    getString(R.string.capturephoto)
                )
                4 -> return FabMenuItem(
                    context,
                    R.drawable.menu_capture_video,
                    getString(R.string.capturevideos)
                )
            }
            // Reached only for a position outside 0..4, which getCount rules out.
            throw IllegalArgumentException("No menu item: $position")
        }
    }

    /**
     * Starts Drive auto sync on every emission of the file list, whatever its content; the
     * observer is bound to this activity's lifecycle.
     */
    private fun observeDriveAndSync() {
        val viewModel = FileViewModel(AppContext.instance!!)
        viewModel.getAllFiles().observe(this) { files ->
            DriveSyncService.startAutoSync(this)
        }
    }


    private lateinit var binding: ActivityFolderBinding

    private fun initPager() {
        setupViewPager()
    }

    /**
     * Registers at normal sensor delay and resets the filter. onResume registers again and
     * onDestroy unregisters.
     */
    private fun registerShakeSensor() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager!!.registerListener(shakeListener, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        shakeAcceleration = 0.00f
        currentGravity = SensorManager.GRAVITY_EARTH
        lastGravity = SensorManager.GRAVITY_EARTH
    }

    private fun setupViewPager() {

        // Each call appends three new fragments to the shared fragments list.
        folderFrag = FolderListFragment()
        fragments.add(folderFrag)

        applockFrag = SecurityFragment.newInstance()
        fragments.add(applockFrag)

        utilitiesFrag = AppListFragment()
        fragments.add(utilitiesFrag)

        val adapter = FragmentListAdapter(this, fragments)

        binding.viewPager.adapter = adapter
        // A limit of 3 keeps all three pages alive while off screen.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                // The FAB belongs to the folders page only, so it hides on the app lock and
                // utilities pages.
                if (i == 0) {
                    binding.fab.show()

                } else {
                    binding.fab.hide()
                }
            }
        })

        TabLayoutMediator(binding.tabLayout, binding.viewPager
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.fileslock)
                }

                1 -> {
                    tab.text = getString(R.string.applock)
                }
                2 -> {
                    tab.text = getString(R.string.utilities)
                }

            }
        }.attach()

        binding.tabLayout.setIndicatorWidth(25)

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must be set before initialize, because nearly every setup step touches its
        // views.
        binding = ActivityFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
        setupExtras()

        registerScreenReceiver()

        // Opens the shake gate checked in shakeListener.
        AppContext.isInitialized = true

        //******************************************** BILLING **************************************************
        registerBillingListener(object : BillingListener {
            override fun onBillingInitialized() {
            }

            override fun onProductPurchased() {
                Log.d("MyMessage", "PRODUCT PURCHASED SPLASH")
                // Stores the flag under the same key that showPurchaseScreen reads.
                TinyDb(this@FolderActivity).putBoolean("isProductPurchased", true)
                showPurchaseDialog()
            }

            override fun onPurchaseHistoryRestored() {
            }

            override fun onBillingError() {
                Log.d("MyMessage", "BILLING ERROR")
            }
        })
    }

    private fun initialize() {
        // Looks up the service by its name string, once per creation.
        appLockServiceRunning = ServiceChecker.isServiceRunning(this, "AppLockService")
        tinyDB = TinyDb(this)
        initPager()
        setupClickListeners()
        setupFab()
        // Also runs on every resume; each run removes the previous sync observer before adding a
        // new one.
        updateSyncState()
        registerShakeSensor()

        setupAdsDisabledCheck()

        showIntruderAlert()
        observeDriveAndSync()
    }

    private fun setupAdsDisabledCheck() {
        // While AppContext.isForeground is true the sync icon stays hidden. The delayed reveal in
        // the three sync-state methods checks the same flag.
        if (AppContext.isForeground) {
            binding.lottieAnimationView.visibility = View.GONE
        }
    }

    private fun setupExtras() {
    }

    private fun registerScreenReceiver() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Unregistered in onDestroy, so each registration here is paired with that call.
        registerReceiver(screenReceiver, filter)
    }

    private fun setupClickListeners() {
        binding.lottieAnimationView.setOnClickListener {
            openGoogleDrive(it)
        }

        binding.imageView.setOnClickListener {
            openDrawer(it)
        }

        // Decided once at creation. Purchased users see a static premium icon with no click
        // listener; everyone else gets a listener that opens the premium screen.
        if (isProductPurchased(this)) {
            binding.imageView2.setImageResource(R.drawable.ic_premium)
        } else {
            binding.imageView2.setOnClickListener {
                onPremiumClick(it)
            }
        }
    }

    /**
     * Each sync-state method hides the icon, swaps its content and width, then shows it again
     * after 1000 ms unless AppContext.isForeground is set. Static images use 35% of the constraint
     * width, and the animation uses the full width with vertical padding.
     */
    private fun showSyncCompleted() {
        binding.lottieAnimationView.visibility = View.INVISIBLE
        binding.lottieAnimationView.clearAnimation()
        binding.lottieAnimationView.setImageResource(R.drawable.ic_sync_completed)

        val layoutParams = binding.lottieAnimationView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = 0.35f
        binding.lottieAnimationView.setPadding(0, 0, 0, 0)
        binding.lottieAnimationView.layoutParams = layoutParams

        syncState = 3

        Handler().postDelayed({
            if (!AppContext.isForeground) binding.lottieAnimationView.visibility = View.VISIBLE
        }, 1000)
    }

    private fun showSyncing(isFilesToSync: Boolean) {
        binding.lottieAnimationView.visibility = View.INVISIBLE
        binding.lottieAnimationView.setAnimation(R.raw.cloud_syncing)

        val layoutParams = binding.lottieAnimationView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = 1f
        binding.lottieAnimationView.layoutParams = layoutParams
        binding.lottieAnimationView.setPadding(0, 5, 0, 5)

        // The animation plays only while DriveSyncService.isRunning is true; otherwise it shows
        // paused, marking files that are waiting to sync.
        if (isFilesToSync) binding.lottieAnimationView.playAnimation() else binding.lottieAnimationView.pauseAnimation()

        syncState = 2
        Handler().postDelayed({
            if (!AppContext.isForeground) binding.lottieAnimationView.visibility = View.VISIBLE
        }, 1000)
    }

    /**
     * Records the icon state: 1 login required, 2 syncing, 3 completed.
     */
    private var syncState = 1

    private fun showLoginRequired() {
        binding.lottieAnimationView.visibility = View.INVISIBLE
        binding.lottieAnimationView.clearAnimation()
        binding.lottieAnimationView.setImageResource(R.drawable.ic_login_req)

        val layoutParams = binding.lottieAnimationView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = 0.35f
        binding.lottieAnimationView.setPadding(0, 0, 0, 0)
        binding.lottieAnimationView.layoutParams = layoutParams

        syncState = 1

        Handler().postDelayed({
            if (!AppContext.isForeground) binding.lottieAnimationView.visibility = View.VISIBLE
        }, 1000)
    }


    private val screenReceiver: BroadcastReceiver = BootReceiver()

    /**
     * Acts only when the launching intent carries an "intruder" extra. Its value is loaded with
     * Glide as the image path, and an empty value shows no dialog.
     */
    private fun showIntruderAlert() {

        if (intent.hasExtra("intruder")) {
            if (intent.getStringExtra("intruder")!!.isNotEmpty()) {
                val imagePath: String? = intent.getStringExtra("intruder")

                val mBuilder = AlertDialog.Builder(this)
                val mView: View = LayoutInflater.from(this).inflate(R.layout.intruder_dialog, null)

                mBuilder.setView(mView)

                val cancel = mView.findViewById<TextView>(R.id.textView_cancel)
                val openGallery = mView.findViewById<TextView>(R.id.deleteDoneText)
                val intruderImage = mView.findViewById<ImageView>(R.id.imageView_intruder)

                val mAlertDialog = mBuilder.create()
                cancel.setOnClickListener { mAlertDialog.dismiss() }
                openGallery.setOnClickListener {
                    val galleryIntent = Intent(this, IntruderSelfiePreviewActivity::class.java)
                    startActivity(galleryIntent)
                    mAlertDialog.dismiss()
                }

                Glide.with(this)
                        .load(imagePath)
                        .transition(CrossFadeTransitions.withCrossFade(requestOptions))
                        .into(intruderImage)

                // A transparent window background lets the dialog layout's own shape show through.
                mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                mAlertDialog.show()

                // Width is applied after show() by copying the window attributes and replacing
                // only the width with 90% of the screen, e.g. 1080 px wide gives 972 px.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)

                val displayWidth = displayMetrics.widthPixels
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(mAlertDialog.window!!.attributes)
                val dialogWindowWidth = (displayWidth * 0.9f).toInt()
                layoutParams.width = dialogWindowWidth
                mAlertDialog.window!!.attributes = layoutParams
            }
        }

    }


    //********************************* PURCHASE SCREEN **********************************
    private fun showPurchaseScreen() {
        // An already purchased user gets no screen at all.
        if (TinyDb(this).getBoolean("isProductPurchased")) {

        } else {
            // Registers a listener whose close callback does nothing, then opens the premium
            // screen.
            PremiumHelper.run {
                setPurchaseListener(object : PremiumHelper.PurchaseListener {
                    override fun onClosed() {
                    }
                })
                showPremiumScreen(this@FolderActivity)
            }
        }
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        Log.d("MyMessage", "FOLDER ON ACITITY RESULT : $i : $i1")
        super.onActivityResult(i, i1, intent)
        // Every result reaches the base class first; only this request code also goes on to
        // onSignInResult.
        if (i == REQUEST_CODE_SIGN_IN) {
            onSignInResult()
        }
    }

    /**
     * Back closes things in order: the drawer if its overlay is visible, then an open speed-dial
     * menu, else the exit dialog. super is never called, so back never finishes the activity
     * directly.
     */
    override fun onBackPressed() {
        if (binding.relativeLayout.visibility == View.VISIBLE) {
            hideDrawerPopup()
        } else {
            if (this.binding.fab.isSpeedDialMenuOpen()) {
                this.binding.fab.closeSpeedDialMenu()
            } else {
                ExitDialogHelper.showExitDialog(this@FolderActivity)
            }
        }
    }

    override fun onDestroy() {
        // The listener is removed only if registerShakeSensor created the manager.
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(shakeListener)
        }
        unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        // Registers the shake listener again and refreshes the sync icon each time the screen
        // returns, so a sign-in made elsewhere shows up.
        if (sensorManager != null) {
            sensorManager!!.registerListener(shakeListener, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        }
        updateSyncState()
        super.onResume()
    }

    /**
     * Cross-fade used when the intruder image is loaded.
     */
    private var requestOptions = CrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    /**
     * Queries the trash folder through the DAO on the calling thread before inflating a new popup.
     * Every drawer entry starts its action and then closes the drawer.
     */
    fun showDrawerPopup(view: View) {

        val trashFolder: Folder? = DataBaseManager.getDatabase(AppContext.instance!!)!!.getFolderDao()
                .getFolderByType(MediaCategory.typeTrash)


        val inflater = layoutInflater
        val v = inflater.inflate(R.layout.drawer_popup, null)

        drawerPopup = PopupWindow(this)
        drawerPopup!!.contentView = v
        drawerPopup!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.relativeLayout.setOnClickListener { v1: View? ->
            hideDrawerPopup()
        }

        v.findViewById<View>(R.id.drawer_setting).setOnClickListener { v1: View? ->
            startActivity(Intent(this, SettingActivity::class.java))
            hideDrawerPopup()
        }

        v.findViewById<View>(R.id.drawer_moreapps).setOnClickListener { v12: View? ->
            AppActions.openMoreApps(this@FolderActivity, this@FolderActivity)
            hideDrawerPopup()
        }
        v.findViewById<View>(R.id.drawer_rateus).setOnClickListener { v13: View? ->
            AppActions.rateApp(this@FolderActivity, this@FolderActivity)
            hideDrawerPopup()
        }
        v.findViewById<View>(R.id.drawer_feedback).setOnClickListener { v14: View? ->
            AppActions.sendFeedback(this@FolderActivity, this@FolderActivity)
            hideDrawerPopup()
        }

        v.findViewById<View>(R.id.drawer_shareapp).setOnClickListener { v15: View? ->
            AppActions.shareApp(this@FolderActivity, this@FolderActivity)
            hideDrawerPopup()
        }
        v.findViewById<View>(R.id.drawer_help).setOnClickListener { v16: View? ->
            val i = Intent(this, FAQActivity::class.java)
            i.putExtra("fromFolderActiivty", true)
            this.startActivity(i)
            hideDrawerPopup()
        }


        // Acts as a toggle: if the overlay is already visible, this call only closes the drawer.
        if (binding.relativeLayout.visibility == View.VISIBLE) {
            hideDrawerPopup()
        } else {
            Log.d("MyMessage", "TRASH FOLDER COUNT: " + folderFrag.trashCount)


            // The trash row shows how many files the trash folder holds. Without a trash folder
            // the row is hidden and gets no click listener.
            if (trashFolder != null && trashFolder.id!! != null) {
                val trashFiles = DataBaseManager.getDatabase(AppContext.instance!!)!!.getFileDao()
                        .getFilesInFolder(trashFolder.id!!)
                (v.findViewById<View>(R.id.trash_count) as TextView).text = trashFiles.size.toString()

                v.findViewById<View>(R.id.drawer_trash).setOnClickListener { v17: View? ->
                    onTrashClick(trashFolder)
                }

            } else {
                v.findViewById<View>(R.id.drawer_trash).visibility = View.GONE
            }

            // The overlay becomes visible before the popup, and tapping it closes both.
            binding.relativeLayout.visibility = View.VISIBLE

            // Anchored below the tapped view, shifted 25 px to the right.
            drawerPopup!!.showAsDropDown(view, 25, 0)
        }

    }

    /**
     * Holds the LiveData currently observed, so observeDriveSync can detach it before attaching a
     * new one and observers do not pile up across resumes.
     */
    private var driveSyncFiles: LiveData<*>? = null

    private fun observeDriveSync() {
        val viewModel = FileViewModel(AppContext.instance!!)
        driveSyncFiles?.removeObservers(this)
        val allFiles = viewModel.getAllFiles()
        driveSyncFiles = allFiles
        allFiles.observe(this) { files ->
            if (files.any { item -> item.order == SortOrder.sortNone || item.order == SortOrder.sortAscending }) {
                if (DriveSyncService.isRunning) showSyncing(true) else showSyncing(false)
            } else showSyncCompleted()
        }
    }

    private fun updateSyncState() {
        // With no last signed-in account the login icon shows; otherwise the file list is observed
        // to pick the syncing or completed state.
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(AppContext.instance!!)
        if (lastSignedInAccount == null) showLoginRequired() else observeDriveSync()
    }


    private fun onSignInResult() {
    }
//*******************************************click listners***********************************************

    private fun openGoogleDrive(view: View) {
        startActivity(Intent(this, GoogleDriveActivity::class.java))
    }

    private fun openDrawer(it: View) {
        // Ignores taps while the drawer overlay is already open.
        if (binding.relativeLayout.visibility != View.VISIBLE) showDrawerPopup(it)
    }

    private fun onPremiumClick(it: View) {
        showPurchaseScreen()
    }

    private fun onTrashClick(trashFolder: Folder) {
        // From API 32 (S_V2) the trash opens at once. Below that it opens only after
        // WRITE_EXTERNAL_STORAGE is granted, and on denial nothing happens.
        val OPEN_TRASH_CALLBACK: PermissionCallback = OpenTrashCallback(this@FolderActivity, trashFolder)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            OPEN_TRASH_CALLBACK.onGranted()
            return
        }
        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionHelper.check(this@FolderActivity,
                permissions, "This permission is needed to encode and hide your files ...", PermissionHelper.Options().setRationaleDialogTitle("Permission").setSettingsDialogTitle("Warning"),
                OPEN_TRASH_CALLBACK)
    }
}
