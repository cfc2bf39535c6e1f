/*
 * Runs the launch screen: a three-second animator fills a progress bar, and when it reaches 100
 * while the activity is resumed, the continue button replaces the bar and loading text. Continuing
 * requires the privacy checkbox, whose state persists in tinyDb. It then checks storage access and
 * opens either the intro or the lock screen. The progress callback, onResume and the delayed
 * reveal share currentProgress, so a screen paused mid-animation still reveals the button when it
 * returns. The activity also subscribes to a messaging topic named after its own package.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import app.binding.SplashBinding
import callbacks.PermissionCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.messaging.FirebaseMessaging
import com.hanks.htextview.fade.FadeTextView
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import app.util4.FileStorage
import app.lock.ui.LockedAppsViewModel

class SplashActivity : BaseBillingActivity() {

    // UI
    private lateinit var binding: SplashBinding

    private lateinit var textView: FadeTextView
    /**
     * Built in onCreate but started only from onResume, and only while currentProgress is still 0,
     * so resuming never restarts a running or finished animation.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Keeps LockActivity from being started twice if navigateNext runs again before this activity
     * is gone.
     */
    private var lockLaunched = false
    private var loadingFlash: YoYo.YoYoString? = null

    override fun getViewModelClass() = LockedAppsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Random quote
        val quoteIndex = Random().nextInt(4) + 1
        // Random().nextInt(4) + 1 yields 1 to 4, so each of the four quotes is equally likely.
        textView = findViewById<FadeTextView>(R.id.hTextView)!!
        when (quoteIndex) {
            1 -> textView.animateText(getString(R.string.quot_1))
            2 -> textView.animateText(getString(R.string.qout_2))
            3 -> textView.animateText(getString(R.string.qout_3))
            4 -> textView.animateText(getString(R.string.qout_4))
            else -> textView.animateText(getString(R.string.quot_1))
        }

        FileStorage.initialize(AppContext.getInstance()!!)
        AppContext.setInitialized(false)
        window.statusBarColor = Color.parseColor("#54a7e5")

        // Prepare the ValueAnimator
        progressAnimator = ValueAnimator.ofFloat(0f, 100f)
        progressAnimator!!.duration = 3000 // 3 seconds
        progressAnimator!!.addUpdateListener { animation -> onProgressUpdate(animation) }

        // Store the current date and time as last backup if none is set yet
        if (tinyDb.getString("lastbackup").isEmpty()) {
            val currentDate = SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(Date())
            val currentTime = SimpleDateFormat("HH:mm aa", Locale.getDefault()).format(Date())
            tinyDb.putString("lastbackup", "$currentDate $currentTime")
        }

        // Continue button click
        binding.continueCard.setOnClickListener { onStartClicked(it) }

        // Checkbox for privacy policy
        binding.privacyCheckBox.isChecked = tinyDb.getBoolean("policyAccepted", false)
        binding.privacyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            tinyDb.putBoolean("policyAccepted", isChecked)
        }

        binding.privacyPolicyText.setOnClickListener { onPrivacyClicked(it) }

        startFlashAnimation()
        subscribeToPackageTopic()
    }

    override fun onResume() {
        AppContext.setInitialized(false)
        super.onResume()

        // Reveal the continue button if finished, otherwise start the progress if not started yet
        if (currentProgress >= 100) {
            scheduleAnimationEnd(2000)
        } else if (currentProgress <= 0) {
            progressAnimator!!.start()
        }
    }

    private var currentProgress = 0

    fun onProgressUpdate(animation: ValueAnimator) {
        // The float is truncated, so 99.7 becomes 99 and only the final frame at 100.0 passes the
        // check below.
        val value = (animation.animatedValue as Float).toInt()
        binding.progressBar.setProgress(value)
        currentProgress = value

        // While paused the reveal is deferred, and onResume schedules it from currentProgress.
        if (value >= 100 && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            scheduleAnimationEnd(100)
        }
    }

    /**
     * Shows the continue button after the given delay
     */
    fun scheduleAnimationEnd(delayMillis: Long) {
        // Handler() binds to the calling thread's Looper; both callers run on the main thread, so
        // onAnimationEnd touches views on that thread.
        Handler().postDelayed({
            onAnimationEnd()
        }, delayMillis)
    }

    /**
     * Flashes the loading text indefinitely
     */
    fun startFlashAnimation() {
        // repeat(-1) loops the flash endlessly; the handle is kept so onDestroy can stop it.
        loadingFlash = YoYo.with(Techniques.Flash)
            .duration(5000)
            .repeat(-1)
            .playOn(binding.loadingText)
    }

    override fun onDestroy() {
        loadingFlash?.stop(true)
        super.onDestroy()
    }

    private fun onStartClicked(v: View) {
        // Without the checkbox ticked, the privacy card shakes instead of proceeding.
        if (binding.privacyCheckBox.isChecked) {
            requestStoragePermission()
        } else {
            binding.privacyCard.let {
                YoYo.with(Techniques.Shake)
                    .duration(1000)
                    .repeat(1)
                    .playOn(it)
            }
        }
    }

    private fun onPrivacyClicked(it: View) {
        showPrivacyPolicy()
    }

    fun showPrivacyPolicy() {
        // The policy text is a string resource holding HTML, rendered with legacy HtmlCompat
        // parsing.
        val htmlText = getString(R.string.privacy_policy_content)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_privacy_policy)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tv = dialog.findViewById<TextView>(R.id.textViewPrivacyPolicy)!!
        tv.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val closeBtn = dialog.findViewById<Button>(R.id.buttonClose)!!
        closeBtn.setOnClickListener { dialog.dismiss() }

        dialog.setOnDismissListener {
            // Runs on every dismissal path, whether from the close button or any other way the
            // dialog is dismissed.
            tinyDb.putBoolean("firsttimepolicy", false)
        }

        dialog.show()
    }

    private fun onAnimationEnd() {
        // Can run more than once after each resume, but it always sets the same visibilities.
        binding.continueCard.visibility = View.VISIBLE
        binding.progressBar.visibility  = View.GONE
        binding.loadingText.visibility = View.GONE

        Log.d("MyMessage", "ON ANIMATION END")
    }

    fun navigateNext() {
        // Show the intro on first launch, otherwise the lock screen
        val isFirstTimeUser = tinyDb.getBoolean("showIntro", true)
        try {
            if (isFirstTimeUser) {
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            } else if(!lockLaunched){
                lockLaunched = true
                Log.d("MyMessage", "SHAKE SHOW LOCK SCREEN SPLASH ACTIVITY LOAD MAIN ACTIVYT")
                startActivity(Intent(this, LockActivity::class.java))
                finish()
            }
        }catch (e: Exception){

        }
    }


    fun requestStoragePermission(){
        // Above Android 10, All Files Access is required: if it is not granted, the splash hands
        // off to ManageAccessPermissionActivity and finishes. Older versions request the read and
        // write runtime permissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            // Check if storage permissions are granted
            if (Environment.isExternalStorageManager()) {
                // All Files Access permission
                navigateNext()
            } else {
                val intent = Intent(this, ManageAccessPermissionActivity::class.java)
                startActivity(intent)
                finish()
            }

        } else {

            PermissionHelper.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),
                "This permission is needed to encode and hide your files ...",
                PermissionHelper.SettingsDialogBuilder()
                    .setTitle("Permission")
                    .setSettingsDialogTitle("Permission"),
                object : PermissionCallback() {
                    override fun onGranted() {
                        navigateNext()
                    }

                    override fun onDenied(
                        context: Context,
                        deniedPermissions: ArrayList<String>
                    ) {
                        // Denial closes the splash without navigating.
                        finish()
                    }
                }
            )
        }
    }

    fun subscribeToPackageTopic(){
        subscribeToTopic()
    }

    fun subscribeToTopic(){
        try {
            // Reads this app's own package info; the local packageName shadows the activity
            // property and becomes the topic name.
            val info = packageManager.getPackageInfo(packageName,0)
            val packageName = info.packageName

            // Only success is logged; no failure listener is attached to the subscription task.
            FirebaseMessaging.getInstance().subscribeToTopic(packageName)
            .addOnSuccessListener {
                Log.wtf("MyMessage", "SUBSCRIBED TO : $packageName")
            }
        }catch (e: PackageManager.NameNotFoundException){
            // Reached only when the package manager cannot find this app's own package.
            Log.wtf("MyMessage", "ERRROR IN SUBSCRIBED")
        }
    }
}
