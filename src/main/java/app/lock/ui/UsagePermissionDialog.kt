/*
 * Shows a bottom sheet asking for usage access. Permit closes the sheet and starts the
 * usage-access settings screen through the host fragment or activity, under
 * PermissionUtils.usageRequestCode so the result comes back there; Cancel only closes it.
 */
package app.lock.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.util4.PermissionUtils
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import app.binding.PermitButtonsBinding as DialogUsagePermissionBinding

class UsagePermissionDialog : BaseViewModelSheet<AppLockSheet>() {

    override fun getViewModelClass(): Class<*> = AppLockSheet::class.java

    private val binding by viewBinding<DialogUsagePermissionBinding>(R.layout.dialog_usage_permission)
    /**
     * Held only in this field, so a dialog that the system recreates has none; the activity then
     * opens the settings screen.
     */
    private var host: Any? = null

    companion object {
        /**
         * Pass a Fragment or Activity so its onActivityResult gets the result; any other type
         * matches no branch in openUsageAccessSettings, so nothing opens.
         */
        fun newInstance(context: Any): UsagePermissionDialog {
            val sheet = UsagePermissionDialog()
            sheet.setHost(context)

            return sheet
        }
    }

    fun setHost(_context: Any) {
        this.host = _context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.buttonPermit.setOnClickListener(::onGrantClick)
        binding.buttonCancel.setOnClickListener(::onCancelClick)

        return binding.root
    }


    private fun onGrantClick(view: View) {
        dismiss()
        openUsageAccessSettings()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        dismissAllowingStateLoss()
    }

    private fun openUsageAccessSettings() {
        AppContext.setIgnoreLock(false)
        val intent = UsageAccessIntentFactory.INSTANCE.createUsageAccessIntent()
        // The stored host is preferred; the activity is used only when host is null.
        when (val target = host ?: activity) {
            is Fragment -> target.startActivityForResult(intent, PermissionUtils.usageRequestCode)
            is Activity -> target.startActivityForResult(intent, PermissionUtils.usageRequestCode)
        }
        dismissAllowingStateLoss()
    }


}
