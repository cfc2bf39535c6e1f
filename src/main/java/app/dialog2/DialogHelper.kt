/*
 * Builds AlertDialogs and routes their button presses to one DialogListener kept in the private
 * State object. Most show paths go through show(), which records the new dialog in State.dialog so
 * dismissDialog can close it later. A newer dialog replaces that reference without closing the
 * earlier one. The progress dialog also stores its message, count and bar views in State, and the
 * update methods write only to those views. The listener is read when a button is pressed rather
 * than when the dialog is built, so registering a different listener before the press changes who
 * is told.
 */
package app.dialog2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.data.Folder
import app.data.FolderViewModel
import app.util4.DefaultValues
import com.obvotor.hidephoto.video.locker.R
import listeners.MoveCallback
import otp.OtpListener

/**
 * The app's common dialogs. One listener is registered before a dialog is shown: its onChoice
 * gets the value of the chosen action, and onConfirm is told when the cancel button is pressed.
 *
 * Reached as DialogHelper.x (Kotlin), DialogHelper.dialogs / DialogHelper.Companion (Java and
 * Kotlin) and DialogHelper.Dialogs.x; all of them share one listener and one open dialog.
 */
class DialogHelper {

    /**
     * The meaning of onChoice's value depends on the dialog: a restore destination,
     * CHOICE_MOVE_TO_TRASH, or a DialogInterface button id.
     */
    interface DialogListener {
        fun onConfirm()

        fun onChoice(choice: Int)
    }

    /** The verification-code dialog of showOtpDialog; the entered code goes to its OtpListener. */
    class OtpDialog internal constructor(val dialog: AlertDialog) {
        /**
         * The caller sets this after showOtpDialog returns; while it is null, Verify and Cancel
         * presses reach no OtpListener.
         */
        var otpListener: OtpListener? = null
    }

    /**
     * Holds no state of its own. Every instance, both companions included, reads and writes State,
     * so calls through any of them act on the same dialog and listener.
     */
    open class Dialogs {

        /**
         * Replaces any earlier listener. A null listener makes button presses tell nobody, since
         * every call goes through State.listener?.
         */
        fun registerListener(listener: DialogListener?) {
            State.listener = listener
        }

        fun setListener(listener: DialogListener?) {
            registerListener(listener)
        }

        /**
         * A confirmation with a cancel button. With restoreOptions the user picks where restored
         * files go and onChoice gets DefaultValues.valueOne (original location) or valueTwo (the
         * restore folder); otherwise onChoice gets CHOICE_MOVE_TO_TRASH, as a vault delete moves
         * files into the Trash folder.
         */
        fun showDeleteDialog(
            context: Context, title: String?, message: String?, restoreOptions: Boolean,
            cancelable: Boolean, @DrawableRes icon: Int
        ) {
            val builder = AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
                .setCancelable(cancelable)
            // Stays null without restoreOptions; the positive button relies on that null to give
            // CHOICE_MOVE_TO_TRASH.
            var options: RadioGroup? = null
            if (restoreOptions) {
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_restore_options, null)
                options = view.findViewById(R.id.dialog_restore_group)
                builder.setView(view)
            }
            builder.setPositiveButton(if (restoreOptions) R.string.dialog_restore else R.string.dialog_ok) { _, _ ->
                val choice = when {
                    options == null -> CHOICE_MOVE_TO_TRASH
                    // Only the restore-folder radio maps to valueTwo. Any other checked id,
                    // including -1 when nothing is checked, gives valueOne.
                    options.checkedRadioButtonId == R.id.dialog_restore_folder -> DefaultValues.getValueTwo()
                    else -> DefaultValues.getValueOne()
                }
                State.listener?.onChoice(choice)
            }
            builder.setNegativeButton(R.string.dialog_cancel) { _, _ -> State.listener?.onConfirm() }
            show(builder)
        }

        fun showAlertDialog(
            context: Context, title: String?, message: String?, restoreOptions: Boolean,
            cancelable: Boolean, button: String?, @DrawableRes icon: Int
        ) {
            // Delegates with showCancel false, so the notice has only its positive button.
            showAlertDialog(context, title, message, restoreOptions, cancelable, button, icon, false)
        }

        /**
         * A notice with one button, whose press gives onChoice(DialogInterface.BUTTON_POSITIVE).
         * showCancel adds a cancel button that gives onConfirm. restoreOptions is not used here.
         */
        fun showAlertDialog(
            context: Context, title: String?, message: String?, restoreOptions: Boolean,
            cancelable: Boolean, button: String?, @DrawableRes icon: Int, showCancel: Boolean
        ) {
            val builder = AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(button) { _, which -> State.listener?.onChoice(which) }
            if (showCancel) {
                builder.setNegativeButton(R.string.dialog_cancel) { _, _ -> State.listener?.onConfirm() }
            }
            show(builder)
        }

        /** A finished-task notice; it tells the listener nothing. */
        fun showTaskCompleteDialog(context: Context, title: String?, message: String?) {
            show(
                AlertDialog.Builder(context).setIcon(R.drawable.dialog_done).setTitle(title).setMessage(message)
                    .setPositiveButton(R.string.dialog_ok, null)
            )
        }

        fun showEmptyFolderDialog(context: Context) {
            // Its OK button has a null listener, so pressing it only closes the dialog and tells
            // no listener.
            show(
                AlertDialog.Builder(context).setTitle(R.string.dialog_empty_folder_title)
                    .setMessage(R.string.dialog_empty_folder_message).setPositiveButton(R.string.dialog_ok, null)
            )
        }

        /**
         * Lists the other folders of the source folder's type; the picked one goes to the callback.
         * The context is the screen (an activity) that observes the folder query.
         */
        fun showMoveDialog(context: Context, folder: Folder, callback: MoveCallback) {
            // A new FolderViewModel is built from the activity's application on every call. The
            // Activity and LifecycleOwner casts throw ClassCastException if context is not both.
            val viewModel = FolderViewModel((context as Activity).application)
            @Suppress("UNCHECKED_CAST")
            val data = viewModel.observeSelectedFolderType(folder) as LiveData<List<Folder>>
            data.observe(context as LifecycleOwner, object : Observer<List<Folder>> {
                override fun onChanged(folders: List<Folder>?) {
                    // The observer removes itself on the first result, so the dialog opens only
                    // once even if the folder data changes later.
                    data.removeObserver(this)
                    // A null result is treated as no folders, which shows the no-folder message
                    // instead of a list.
                    val targets = folders ?: emptyList()
                    val builder = AlertDialog.Builder(context).setTitle(R.string.dialog_move_title)
                        .setNegativeButton(R.string.dialog_cancel, null)
                    if (targets.isEmpty()) {
                        builder.setMessage(R.string.dialog_move_no_folder)
                    } else {
                        // Names are built in the same order as targets, so the tapped index picks
                        // the matching Folder; a null name shows as an empty row.
                        val names = targets.map { it.name ?: "" }.toTypedArray<CharSequence>()
                        builder.setItems(names) { _, which -> callback.onMove(folder, targets[which]) }
                    }
                    show(builder)
                }
            })
        }

        /**
         * A progress dialog that stays until dismissDialog. showProgress shows a bar that
         * updateUnzipProgress / updateProgressDefault fill; the count line shows "n/total" texts.
         */
        fun showProgressDialog(context: Context, title: String?, message: String?, showProgress: Boolean) {
            // The three views are stored in State so later update calls reach this dialog. A new
            // progress dialog replaces them; before the first one they are null and the update
            // calls do nothing.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
            State.message = view.findViewById(R.id.dialog_progress_message)
            State.count = view.findViewById(R.id.dialog_progress_count)
            State.bar = view.findViewById(R.id.dialog_progress_bar)
            State.message?.text = message
            // With showProgress false the bar stays indeterminate until updateUnzipProgress gives
            // it a max.
            State.bar?.isIndeterminate = !showProgress
            // Not cancelable, so back or an outside tap cannot close it; only dismissDialog does.
            show(AlertDialog.Builder(context).setTitle(title).setView(view).setCancelable(false))
        }

        fun showFileProgress(text: String?) {
            State.count?.text = text
        }

        fun updateMessage(text: String?) {
            State.message?.text = text
        }

        fun updateUnzipProgress(text: String?, progress: Int, max: Int) {
            State.count?.text = text
            // Makes the bar determinate even when the dialog was shown without progress. For
            // example, ("3/10", 3, 10) sets max 10 and progress 3, a bar 30% full.
            State.bar?.let {
                it.isIndeterminate = false
                it.max = max
                it.progress = progress
            }
        }

        /** The count text, and the bar when max is above 0. */
        fun updateProgressDefault(text: String?, progress: Int, max: Int) {
            State.count?.text = text
            // A max of 0, as the one-argument form passes, updates only the text. For example,
            // ("4/9", 4, 9) also sets the bar to 4 of 9.
            if (max > 0) {
                updateUnzipProgress(text, progress, max)
            }
        }

        fun updateProgressDefault(text: String?) {
            updateProgressDefault(text, 0, 0)
        }

        /** The entered code goes to the returned dialog's OtpListener; cancel also gives onConfirm. */
        fun showOtpDialog(context: Context, title: String?, message: String?): OtpDialog {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_otp, null)
            // The layout must contain both ids; the !! throws if either view is missing.
            val field = view.findViewById<EditText>(R.id.dialog_otp_field)!!
            view.findViewById<TextView>(R.id.dialog_otp_message)!!.text = message
            val dialog = AlertDialog.Builder(context).setTitle(title).setView(view).setCancelable(false)
                .setPositiveButton(R.string.dialog_verify, null)
                .setNegativeButton(R.string.dialog_cancel, null)
                .create()
            val otpDialog = OtpDialog(dialog)
            // Recorded the way show() records its dialogs, so dismissDialog can close the OTP
            // dialog too.
            State.dialog = dialog
            // The dialog must be shown before getButton is called, because the buttons exist only
            // once it is shown. Replacing their click listeners also stops the automatic close on
            // click.
            dialog.show()
            // The dialog stays open after a code is entered, so a wrong code can be typed again.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                otpDialog.otpListener?.onOtpEntered(field.text.toString())
            }
            // Cancel closes the dialog itself because its click listener was replaced. Then the
            // OtpListener and the DialogListener are told, in that order.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                dialog.dismiss()
                otpDialog.otpListener?.onCancelled()
                State.listener?.onConfirm()
            }
            return otpDialog
        }

        /** Offers Google Drive sign-in: onChoice to sign in, onConfirm for later. */
        fun showSignInDialog(activity: Activity) {
            val builder = AlertDialog.Builder(activity).setIcon(R.drawable.dialog_cloud)
                .setTitle(R.string.dialog_signin_title).setMessage(R.string.dialog_signin_message)
                .setPositiveButton(R.string.dialog_signin) { _, which -> State.listener?.onChoice(which) }
                .setNegativeButton(R.string.dialog_later) { _, _ -> State.listener?.onConfirm() }
            show(builder)
        }

        /** Closes the dialog shown last, if it is still open. */
        fun dismissDialog() {
            // State.dialog is cleared first, so a second call does nothing. The isShowing check
            // skips a dialog its own buttons have already closed.
            val dialog = State.dialog
            State.dialog = null
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }

        /**
         * The common path for a dialog to appear: create it, record it in State.dialog, then show
         * it. The previously recorded dialog is left open.
         */
        private fun show(builder: AlertDialog.Builder) {
            val dialog = builder.create()
            State.dialog = dialog
            dialog.show()
        }

        /**
         * The nested companion is itself a Dialogs, so DialogHelper.Dialogs.x calls need no
         * instance.
         */
        companion object : Dialogs() {
            /** The value showDeleteDialog gives for a delete: RestoreTask moves the files to Trash. */
            const val CHOICE_MOVE_TO_TRASH = -3

            /** What Kotlin's default arguments give Java callers: mask bit 128 = showCancel left out. */
            @JvmStatic
            fun `showAlertDialog$default`(
                dialogs: Dialogs, context: Context, title: String?, message: String?, restoreOptions: Boolean,
                cancelable: Boolean, button: String?, icon: Int, showCancel: Boolean, mask: Int, marker: Any?
            ) {
                // For example, mask 128 gives showCancel false whatever value was passed, while
                // mask 0 keeps the passed value.
                dialogs.showAlertDialog(
                    context, title, message, restoreOptions, cancelable, button, icon,
                    if (mask and 128 != 0) false else showCancel
                )
            }

            /** Mask bit 2 = progress left out, 4 = max left out (both 0 then). */
            @JvmStatic
            fun `updateProgressDefault$default`(
                dialogs: Dialogs, text: String?, progress: Int, max: Int, mask: Int, marker: Any?
            ) {
                // For example, mask 6 becomes updateProgressDefault(text, 0, 0), which updates
                // only the count text.
                dialogs.updateProgressDefault(
                    text, if (mask and 2 != 0) 0 else progress, if (mask and 4 != 0) 0 else max
                )
            }
        }
    }

    companion object : Dialogs() {
        @JvmField
        val dialogs: DialogHelper.Companion = this
    }

    /** What every access form shares: the registered listener and the dialog shown last. */
    private object State {
        /**
         * Read at each button press, not when the dialog is built.
         */
        var listener: DialogListener? = null
        /**
         * Holds only the latest dialog recorded by show or showOtpDialog.
         */
        var dialog: AlertDialog? = null
        /**
         * Set only by showProgressDialog; it is null before the first progress dialog, so update
         * calls made then do nothing.
         */
        var message: TextView? = null
        var count: TextView? = null
        var bar: ProgressBar? = null
    }
}
