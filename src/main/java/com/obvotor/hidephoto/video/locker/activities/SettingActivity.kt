/*
 * Runs the settings screen: it loads each stored preference from TinyDb into its switch or label,
 * writes the user's changes back, and opens the screens for lock change, security question, fake
 * lock, language and intruder photos. Switch handlers return early unless their isChangedByUser
 * flag is true. Icon disguise passes ComponentToggler one launcher alias as the main component and
 * the other two as the component list, with one method each for calculator, clock and original.
 * Clock help, PIN or pattern change, and account sign-in each start an activity for a result and
 * finish in onActivityResult. The lock change keeps the old lock in two fields that survive
 * recreation, so a change that is not completed can be undone.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.annotation.RawRes
import billing.BillingListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.clock.ClockHelpActivity
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionUtils
import app.binding.ActivitySettingBinding
import dmax.dialog.SpotsDialog
import app.dialog2.DialogHelper
import app.dialog2.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.PermissionHandler
import app.util4.ComponentToggler
import app.util4.FileStorage
import app.util4.TinyDb
import app.lock.ui.LockedAppsViewModel
import java.io.File

/**
 * Builds on BaseBillingActivity: onCreate registers a billing listener with it, and its
 * isSubscribed check decides whether the premium rows are shown.
 */
class SettingActivity : BaseBillingActivity() {

    private lateinit var binding: ActivitySettingBinding
    /**
     * The three request codes (1, 155 and 135) must stay distinct, because onActivityResult picks
     * its branch by comparing requestCode against each of them.
     */
    private val signInRequestCode = 1
    private val lockRequestCode = 155
    lateinit var tinyDB: TinyDb
    /**
     * Lock type in force when a change began: 0 for PIN and 1 for pattern, matching the values
     * written to "selected_lock".
     */
    private var pendingLockType = 0
    /**
     * The PIN or pattern string that was stored before startPinChange blanked it, written back if
     * the change does not return RESULT_OK.
     */
    private var savedLockValue = ""

    companion object {
        private const val DISGUISE_CALCULATOR_REQUEST_CODE = 135
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the lock backup after recreation, so a lock result that arrives in a new
        // instance can still put back the old PIN or pattern.
        if (savedInstanceState != null) {
            pendingLockType = savedInstanceState.getInt("pendingLockType", 0)
            savedLockValue = savedInstanceState.getString("savedLockValue") ?: ""
        }
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A purchase sets the persisted "isProductPurchased" flag and shows the purchase dialog;
        // the other callbacks only log or do nothing.
        registerBillingListener(object : BillingListener {
            override fun onProductPurchased() {
                Log.d("MyMessage", "PRODUCT PURCHASED SPLASH")
                TinyDb(this@SettingActivity).putBoolean("isProductPurchased", true)
                showPurchaseDialog()
            }

            override fun onBillingConnected() {
            }

            override fun onPurchaseCancelled() {
            }

            override fun onBillingError() {
                Log.d("MyMessage", "BILLING ERROR")
            }
        })
        // tinyDB must be assigned before bindSettingsSwitches, which reads every initial switch
        // state from it.
        tinyDB = TinyDb(this)
        binding.appName2Text.text = getString(R.string.settings)
        binding.drawerImage.setOnClickListener { onBackClicked(it) }
        bindSettingsSwitches()
        // Subscribers see none of the four premium rows. For everyone else the rows are shown and
        // each one opens the same premium dialog.
        if (BaseBillingActivity.isSubscribed(this)) {
            binding.premium1Layout.visibility = View.GONE
            binding.premium2Layout.visibility = View.GONE
            binding.premium3Layout.visibility = View.GONE
            binding.premium4Layout.visibility = View.GONE
        } else {
            binding.premium1Layout.visibility = View.VISIBLE
            binding.premium2Layout.visibility = View.VISIBLE
            binding.premium3Layout.visibility = View.VISIBLE
            binding.premium4Layout.visibility = View.VISIBLE
            binding.premium1Layout.setOnClickListener { showPremiumDialog() }
            binding.premium2Layout.setOnClickListener { showPremiumDialog() }
            binding.premium3Layout.setOnClickListener { showPremiumDialog() }
            binding.premium4Layout.setOnClickListener { showPremiumDialog() }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The keys match those read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pendingLockType", pendingLockType)
        outState.putString("savedLockValue", savedLockValue)
    }


    private fun bindSettingsSwitches() {
        // The calculator switch counts as on when a non-empty calculator key is stored;
        // resetDisguiseIcon writes an empty string to turn it off.
        binding.calculatorDisguiseSwitch.isChecked = tinyDB.getString("savedcalculatorkey").isNotEmpty()
        binding.calculatorDisguiseSwitch.setOnCheckedChangeListener { buttonView, isChecked, isChangedByUser ->
            handleDisguiseToggle(buttonView, isChecked, isChangedByUser)
        }

        // The clock switch counts as on when "clock_hour" is non-zero; resetDisguiseIcon writes 0
        // to clear it.
        binding.clockDisguiseSwitch.isChecked = tinyDB.getInt("clock_hour") != 0
        binding.clockDisguiseSwitch.setOnCheckedChangeListener { buttonView, isChecked, isChangedByUser ->
            handleClockToggle(buttonView, isChecked, isChangedByUser)
        }

        binding.securityQuestionLayout.setOnClickListener { openSecurityQuestion(it) }
        binding.clockIconLayout.setOnClickListener { noOpClick(it) }
        binding.changelockLayout.setOnClickListener { onChangePinClick(it) }
        binding.fakePasswordLayout.setOnClickListener { openFakeLock(it) }

        // Runs in the background, so the intruder count label fills in some time after the screen
        // appears.
        loadIntruderFolder()

        // Reads false when the key has never been written.
        binding.intruderSelfieSwitch.isChecked = tinyDB.getBooleanOrDefault("captureintruder", false)
        binding.intruderSelfieSwitch.setOnCheckedChangeListener { buttonView, isChecked, isChangedByUser ->
            handleCaptureIntruderToggle(buttonView, isChecked, isChangedByUser)
        }

        // Sets both the recovery email label and what a tap on that row does, whether signing in
        // or confirming sign-out.
        refreshAccountState()

        binding.shakeToCloseSwitch.isChecked = tinyDB.getBoolean("shakeclose")
        binding.shakeToCloseSwitch.setOnCheckedChangeListener { buttonView, isChecked, isChangedByUser ->
            handleShakeCloseToggle(buttonView, isChecked, isChangedByUser)
        }

        binding.allowScreenshotSwitch.isChecked = tinyDB.getBoolean("allowscreenshot")
        binding.allowScreenshotSwitch.setOnCheckedChangeListener { buttonView, isChecked, isChangedByUser ->
            handleScreenshotToggle(buttonView, isChecked, isChangedByUser)
        }

        binding.chooseLanguageLayout.setOnClickListener { openLanguageSelection(it) }
    }

    private fun openLanguageSelection(view: View) {
        startActivity(Intent(this, LanguageSelectionActivity::class.java))
    }

    private fun handleDisguiseToggle(
        buttonView: SwitchButton,
        isChecked: Boolean,
        isChangedByUser: Boolean
    ) {
        // Turning the switch on only opens the help dialog, and the icon changes after the PIN
        // dialog is confirmed. The "isicondisguised" flag is still written at once. Turning it off
        // resets every disguise.
        if (!isChangedByUser) return
        if (isChecked) {
            showDisguiseHelpDialog()
            tinyDB.putBoolean("isicondisguised", true)
        } else {
            resetDisguiseIcon()
            tinyDB.putBoolean("isicondisguised", false)
        }
    }

    private fun handleClockToggle(
        buttonView: SwitchButton,
        isChecked: Boolean,
        isChangedByUser: Boolean
    ) {
        if (!isChangedByUser) return
        // The clock icon is applied only if ClockHelpActivity returns RESULT_OK; any other result
        // unchecks the switch in onActivityResult. Turning it off also clears the calculator
        // disguise.
        if (isChecked) {
            val intent = Intent(this, ClockHelpActivity::class.java)
            startActivityForResult(intent, DISGUISE_CALCULATOR_REQUEST_CODE)
        } else {
            resetDisguiseIcon()
        }
    }

    /**
     * Passes the "create" and "fromsettings" boolean extras to SecurityQuestionActivity.
     */
    private fun openSecurityQuestion(view: View) {
        val intent = Intent(this, SecurityQuestionActivity::class.java)
        intent.putExtra("create", true)
        intent.putExtra("fromsettings", true)
        startActivity(intent)
    }

    private fun noOpClick(view: View) {}

    private fun onChangePinClick(view: View) {
        startPinChange()
    }

    private fun openFakeLock(view: View) {
        startActivity(Intent(this, FakeLockActivity::class.java))
    }

    private fun handleCaptureIntruderToggle(
        buttonView: SwitchButton,
        isChecked: Boolean,
        isChangedByUser: Boolean
    ) {
        if (!isChangedByUser) return
        // Turning capture on is saved only after the camera permission is granted; turning it off
        // is saved at once.
        if (isChecked) {
            requestCapturePermission()
        } else {
            tinyDB.putBoolean("captureintruder", false)
        }
    }

    private fun handleShakeCloseToggle(
        buttonView: SwitchButton,
        isChecked: Boolean,
        isChangedByUser: Boolean
    ) {
        if (!isChangedByUser) return
        tinyDB.putBoolean("shakeclose", isChecked)
    }

    private fun handleScreenshotToggle(
        buttonView: SwitchButton,
        isChecked: Boolean,
        isChangedByUser: Boolean
    ) {
        // The new value is saved at once, and the toast tells the user that it applies after a
        // restart.
        if (!isChangedByUser) return
        tinyDB.putBoolean("allowscreenshot", isChecked)
        Toast.makeText(
            this,
            getString(R.string.changesillapplyafterrestart),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Subscribe closes the dialog and hands off to PremiumHelper.openSubscription; cancel only
     * closes it.
     */
    private fun showPremiumDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.feature_premium_dialog, null)
        val featureText = view.findViewById<TextView>(R.id.btnSubscribe)
        val textView_cancel = view.findViewById<TextView>(R.id.btnCancel)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        featureText.setOnClickListener {
            dialog.dismiss()
            PremiumHelper.openSubscription(this)
        }
        textView_cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Example: with "selected_lock" at 0 and "saved_pin" at "1234", savedLockValue becomes "1234"
     * and pendingLockType becomes 0. Any non-zero "selected_lock" is treated as a pattern, with
     * type 1.
     */
    private fun startPinChange() {
        // Keep the current lock so it can be restored if the change is not completed
        if (tinyDB.getIntOrDefault("selected_lock", 0) == 0) {
            savedLockValue = tinyDB.getString("saved_pin")
            pendingLockType = 0
        } else {
            savedLockValue = tinyDB.getString("saved_pattern")
            pendingLockType = 1
        }
        // Both stored lock values are blanked before LockActivity opens. onActivityResult writes
        // the saved one back unless RESULT_OK is returned.
        tinyDB.putString("saved_pin", "")
        tinyDB.putString("saved_pattern", "")
        val intent = Intent(this, LockActivity::class.java)
        intent.putExtra("fromsetting", true)
        startActivityForResult(intent, lockRequestCode)
    }

    private fun showDisguiseDialog() {
        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val view = layoutInflater.inflate(
                R.layout.custom_icondisguisedialog_dialog,
                null,
            )
            val textView_dialog_message = view.findViewById<TextView>(R.id.textView_dialog_message)
            val textView_cancel = view.findViewById<TextView>(R.id.textView_cancel)
            val deleteDoneText = view.findViewById<TextView>(R.id.deleteDoneText)
            val editText_calculatorpin = view.findViewById<EditText>(R.id.editText_calculatorpin)
            val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
            val imageView_appicon = view.findViewById<ImageView>(R.id.imageView_appicon)
            val imageView_Arrow = view.findViewById<ImageView>(R.id.imageView_Arrow)
            val imageView_calculator = view.findViewById<ImageView>(R.id.imageView_calculator)

            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder.show()

            deleteDoneText.setOnClickListener {
                val pinEntered = editText_calculatorpin.text.toString()
                // The length test also covers empty input, so "123" is rejected with an error and
                // "1234" is accepted.
                if (pinEntered.isEmpty() || pinEntered.length < 4) {
                    editText_calculatorpin.error = getString(R.string.invalidpin)
                    return@setOnClickListener
                }

                // Hides every control and leaves only the progress bar and the wait message while
                // the icon changes.
                progressBar.visibility = View.VISIBLE
                textView_dialog_message.text = getString(R.string.pleasewait)
                textView_cancel.visibility = View.GONE
                deleteDoneText.visibility = View.GONE
                editText_calculatorpin.visibility = View.GONE
                imageView_appicon.visibility = View.GONE
                imageView_Arrow.visibility = View.GONE
                imageView_calculator.visibility = View.GONE

                // The key is stored first, which is what later makes bindSettingsSwitches show the
                // calculator switch as on.
                tinyDB.putString("savedcalculatorkey", pinEntered)
                binding.calculatorDisguiseSwitch.isChecked = true
                switchToDisguiseIcon()

                // The dialog closes 10 seconds later. Any exception thrown by dismiss, for example
                // when its window is already gone, is swallowed.
                val handler = Handler()
                handler.postDelayed({
                    try {
                        dialog.dismiss()
                    } catch (_: Exception) {
                    }
                }, 10000)
            }

            // Cancelling unchecks the calculator switch, so the help and PIN steps leave it off.
            textView_cancel.setOnClickListener {
                binding.calculatorDisguiseSwitch.isChecked = false
                dialog.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Makes ClockDisguise the main component and passes the original and calculator aliases as the
     * other components, while a non-cancelable progress dialog is shown.
     */
    private fun switchToClockIcon() {
        val dialog: AlertDialog =
            SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.changingicontoclock)).setCancelable(false).build()
        dialog.show()
        val components = ArrayList<String>()
        components.add("com.obvotor.hidephoto.video.locker.MainActivityOriginal")
        components.add("com.obvotor.hidephoto.video.locker.MainActivityDisguise")
        ComponentToggler.Builder(this)
            .setMainComponent("com.obvotor.hidephoto.video.locker.ClockDisguise")
            .setComponents(components)
            .setIconName("com.obvotor.hidephoto.video.locker")
            .build().applyComponentState()
        Toast.makeText(this, getString(R.string.itmaytakesometimetochangeicon), Toast.LENGTH_SHORT)
            .show()
        // The progress dialog closes after 10 seconds, unless the activity is already finishing.
        val handler = Handler()
        handler.postDelayed({
            if (!this@SettingActivity.isFinishing) dialog.dismiss()
        }, 10000)
    }

    /**
     * Has no progress dialog of its own; the calculator PIN dialog, with its 10-second timer,
     * covers the wait.
     */
    private fun switchToDisguiseIcon() {
        val components = ArrayList<String>()
        components.add("com.obvotor.hidephoto.video.locker.MainActivityOriginal")
        components.add("com.obvotor.hidephoto.video.locker.ClockDisguise")
        ComponentToggler.Builder(this)
            .setMainComponent("com.obvotor.hidephoto.video.locker.MainActivityDisguise")
            .setComponents(components)
            .setIconName("com.obvotor.hidephoto.video.locker")
            .build().applyComponentState()
        Toast.makeText(this, getString(R.string.itmaytakesometimetochangeicon), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Shows a looping help video from a raw resource before the PIN dialog. The error listener
     * returns true, so VideoView shows no error dialog of its own and the failure is only logged.
     */
    private fun showDisguiseHelpDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val view = layoutInflater.inflate(
            R.layout.custom_icondisguisedialog_help_dialog,
            null,
        )
        val textView_cancel = view.findViewById<TextView>(R.id.textView_cancel)
        val deleteDoneText = view.findViewById<TextView>(R.id.deleteDoneText)
        val videoView_help = view.findViewById<VideoView>(R.id.videoView_help)

        val path = buildResourceUri(this, R.raw.disguise_help_video)
        Log.d("MyMessage", "VIDEO URI : " + path)
        videoView_help.setVideoURI(path)
        videoView_help.setOnErrorListener { mp, what, extra ->
            Log.d("MyMessage", "MEDIA PLAYER ERROR")
            true
        }

        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.show()
        // The dialog window is made transparent, and the video view stays white until
        // playHelpVideo clears it once the player is prepared.
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        videoView_help.setBackgroundColor(Color.WHITE)
        videoView_help.setOnPreparedListener { player -> playHelpVideo(videoView_help, player) }

        // Cancel unchecks the calculator switch. Continue moves on to the PIN entry dialog.
        textView_cancel.setOnClickListener {
            dialog.dismiss()
            binding.calculatorDisguiseSwitch.isChecked = false
        }
        deleteDoneText.setOnClickListener {
            dialog.dismiss()
            showDisguiseDialog()
        }
    }

    /**
     * Called from the prepared listener. It sets looping so the clip repeats for as long as the
     * dialog stays open.
     */
    private fun playHelpVideo(videoView_help: VideoView, mediaPlayer: MediaPlayer) {
        videoView_help.setBackgroundColor(Color.TRANSPARENT)
        Log.d("MyMessage", "MEDIA PLAYER PREPARED")
        mediaPlayer.isLooping = true
        mediaPlayer.start()
        videoView_help.start()
        Log.d("MyMessage", "MEDIA PLAYER STARTED")
    }

    /**
     * Builds an android.resource URI from the package name and the numeric resource id. For
     * example, an id of 42 gives the path "42".
     */
    fun buildResourceUri(context: Context, @RawRes rawId: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .path(rawId.toString())
            .build()
    }

    /**
     * Asks for the camera permission through PermissionUtils. Granting saves true. Denial saves
     * false and unchecks the intruder switch, so the switch matches the stored value.
     */
    private fun requestCapturePermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        val options = PermissionUtils.DialogOptions()
            .setRationaleDialogTitle("Permission")
            .setSettingsDialogTitle("Warning")

        PermissionUtils.check(this, perms, "This permission is needed to capture intruder photos...", options, object : PermissionHandler {
            override fun onGranted() {
                tinyDB.putBoolean("captureintruder", true)
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<*>) {
                tinyDB.putBoolean("captureintruder", false)
                binding.intruderSelfieSwitch.isChecked = false
            }
        })
    }

    /**
     * Gets the intruder folder inside a coroutine, then loadIntruders lists it on the IO
     * dispatcher and posts the result to the UI thread.
     */
    private fun loadIntruderFolder() {
        GlobalScope.launch {
            val selfieFolder = FileStorage.getIntruderFolder()
            loadIntruders(selfieFolder)
        }
    }

    suspend fun loadIntruders(folder: File) {
        withContext(Dispatchers.IO) {
            val paths = ArrayList<String>()
            // Collects the path of every entry in the folder, so the count is the number of
            // entries returned by listFiles.
            for (file in folder.listFiles()) {
                paths.add(file.path)
            }
            runOnUiThread {
                updateIntruderCount(paths)
            }
        }
    }

    /**
     * With 3 entries the label reads "3 " followed by the intruders string, and tapping the row
     * opens the preview. With none, the label shows the no-intruder text and the row's click
     * listener is removed.
     */
    private fun updateIntruderCount(paths: ArrayList<String>) {
        if (paths.size > 0) {
            binding.intruderCountText.visibility = View.VISIBLE
            binding.intruderCountText.text =
                paths.size.toString() + " " + getString(R.string.intruders)
            binding.intruderSelfieLayout.setOnClickListener {
                openIntruderPreview(it)
            }
        } else {
            binding.intruderSelfieLayout.setOnClickListener(null)
            binding.intruderCountText.visibility = View.VISIBLE
            binding.intruderCountText.text =
                getString(R.string.nointruder)
        }
    }

    private fun openIntruderPreview(view: View) {
        startActivity(Intent(this, IntruderSelfiePreviewActivity::class.java))
    }

    private fun onSignInClick(view: View) {
        launchSignIn()
    }

    /**
     * Refreshes only when silent is true, so the failure path, which passes false, leaves the
     * account row as it was.
     */
    fun refreshAccountIfSignedIn(silent: Boolean) {
        if (silent) {
            refreshAccountState()
        }
    }

    private fun onSignInFailure(exception: Exception) {
        refreshAccountIfSignedIn(false)
    }

    /**
     * Asserts that the account is non-null before passing it to the success lambda.
     */
    private fun forwardSuccess(onSuccess: (GoogleSignInAccount) -> Unit, account: GoogleSignInAccount?) {
        onSuccess(account!!)
    }

    /**
     * On success it builds a Drive client with the drive.file scope for the chosen account, using
     * the root URL from DriveFileManager, and then refreshes the account row.
     */
    private fun handleSignInResult(data: Intent) {
        val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
        val onSuccess: (GoogleSignInAccount) -> Unit = { googleAccount ->
            val credential = GoogleAccountCredential.usingOAuth2(this, listOf("https://www.googleapis.com/auth/drive.file"))
            credential.setSelectedAccount(googleAccount.account)
            val googleDriveService = Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                GsonFactory(),
                credential
            ).setApplicationName("Drive API Migration")
                .setRootUrl(com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.DriveFileManager.rootUrl(this))
                .build()
            refreshAccountIfSignedIn(true)
        }
        // The task reports success to forwardSuccess and failure to onSignInFailure.
        completedTask.addOnSuccessListener { account -> forwardSuccess(onSuccess, account) }.addOnFailureListener { exception -> onSignInFailure(exception) }
    }

    /**
     * Registers a listener with DialogHelper and then shows its confirm dialog. onChoice signs
     * out, starts a new sign-in at once and refreshes the row; onConfirm does nothing.
     */
    private fun showSignOutConfirm(view: View) {
        val listener = object : DialogHelper.DialogListener {
            override fun onChoice(id: Int) {
                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                val mGoogleSignInClient = GoogleSignIn.getClient(this@SettingActivity, signInOptions)
                mGoogleSignInClient.signOut()
                launchSignIn()
                refreshAccountState()
            }

            override fun onConfirm() {
            }
        }
        DialogHelper.registerListener(listener)
        val title = getString(R.string.signout) + "?"
        val description = getString(R.string.tochangeemailyoummustlogoutfirst)
        DialogHelper.showDeleteDialog(this, title, description, false, false, R.drawable.ic_login_req)
    }

    /**
     * Reads the last signed-in account through the application context. With none, the row prompts
     * for sign-in and starts it when tapped. Otherwise it shows the email and a tap asks to sign
     * out.
     */
    fun refreshAccountState() {
        var account = GoogleSignIn.getLastSignedInAccount(AppContext.getInstance()!!)
        if (account == null) {
            binding.logedEmailText.visibility = View.VISIBLE
            binding.logedEmailText.text = getString(R.string.noemailclicktosignin)
            binding.changeRecoveryEmailLayout.setOnClickListener { onSignInClick(it) }
        } else {
            binding.logedEmailText.visibility = View.VISIBLE
            binding.logedEmailText.text = account.email
            binding.changeRecoveryEmailLayout.setOnClickListener { showSignOutConfirm(it) }
        }
    }

    /**
     * Requests the email and the drive.file scope. The result returns under signInRequestCode and
     * is handled in onActivityResult.
     */
    private fun launchSignIn() {
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(Scope("https://www.googleapis.com/auth/drive.file")).build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, signInOptions)
        startActivityForResult(mGoogleSignInClient.signInIntent, signInRequestCode)
    }

    /**
     * Tells the base activity which ViewModel class to use.
     */
    override fun getViewModelClass(): Class<out androidx.lifecycle.ViewModel> {
        return LockedAppsViewModel::class.java
    }

    /**
     * Example for the lock branch: with pendingLockType 1 and a cancelled LockActivity,
     * "selected_lock" becomes 1, "saved_pin" becomes empty and "saved_pattern" gets savedLockValue
     * back. RESULT_OK leaves the new lock in place.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DISGUISE_CALCULATOR_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                switchToClockIcon()
            } else {
                binding.clockDisguiseSwitch.isChecked = false
            }
        } else if (requestCode == lockRequestCode) {
            if (resultCode != RESULT_OK) {
                tinyDB.putInt("selected_lock", pendingLockType)
                if (pendingLockType == 0) {
                    tinyDB.putString("saved_pin", savedLockValue)
                    tinyDB.putString("saved_pattern", "")
                } else {
                    tinyDB.putString("saved_pin", "")
                    tinyDB.putString("saved_pattern", savedLockValue)
                }
            }
        } else if (requestCode == signInRequestCode) {
            // Sign-in is processed only for RESULT_OK with non-null data; any other result is
            // ignored.
            if (resultCode == RESULT_OK && data != null) {
                handleSignInResult(data)
            }
        }
    }

    /**
     * Clears the calculator key and the clock hour and minute, unchecks both disguise switches,
     * and makes MainActivityOriginal the main component while a progress dialog is shown.
     */
    private fun resetDisguiseIcon() {
        val dialog: AlertDialog =
            SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.changeiconbacktoappicon)).setCancelable(false).build()
        dialog.show()
        tinyDB.putString("savedcalculatorkey", "")
        tinyDB.putInt("clock_hour", 0)
        tinyDB.putInt("clock_minute", 0)
        binding.calculatorDisguiseSwitch.isChecked = false
        binding.clockDisguiseSwitch.isChecked = false

        val components = ArrayList<String>()
        components.add("com.obvotor.hidephoto.video.locker.MainActivityDisguise")
        components.add("com.obvotor.hidephoto.video.locker.ClockDisguise")

        ComponentToggler.Builder(this)
            .setMainComponent("com.obvotor.hidephoto.video.locker.MainActivityOriginal")
            .setComponents(components)
            .setIconName("com.obvotor.hidephoto.video.locker")
            .build().applyComponentState()
        Toast.makeText(this, getString(R.string.itmaytakesometimetochangeicon), Toast.LENGTH_SHORT).show()
        val handler = Handler()
        // The progress dialog is dismissed after 10 seconds through dismissDialogIfAlive.
        handler.postDelayed({
            dismissDialogIfAlive(dialog)
        }, 10000)
    }

    /**
     * Skips the dismiss when the activity is already finishing.
     */
    private fun dismissDialogIfAlive(dialog: AlertDialog) {
        if (!this@SettingActivity.isFinishing) {
            dialog.dismiss()
        }
    }
}
