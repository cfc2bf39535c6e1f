/*
 * Shows the vault's folders in a two-column grid with one full-width native ad at the top, keeps
 * each folder's file count live from the database, and runs per-folder actions from a popup menu:
 * restore, clear, delete, rename, move, lock and unlock. Each time the folder list is emitted, a
 * background pass reads the older database and hands any hidden files that still exist to
 * MoveMediaTask. After that, the backup and trash directories are scanned into folderPaths, and if
 * anything is found a dialog offers to restore those files into the database on an IO coroutine.
 * folderItems is the single list behind the adapter and the span lookup, so folder rebuilds and ad
 * insertions at index 0 both change it in place. tinyDb holds per-folder lock flags under
 * "password_protected_<id>", plus the purchase flag and the flags that control the restore and
 * sign-in dialogs.
 */
package app.filelist

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.ads.NativeAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.CameraActivity
import com.obvotor.hidephoto.video.locker.activities.HiddenFileActivity
import com.obvotor.hidephoto.video.locker.activities.ImportFileActivity
import com.obvotor.hidephoto.video.locker.android11.ImportFileActivityR
import com.obvotor.hidephoto.video.locker.activities.TrashFileActivity
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.GoogleDriveActivity
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd
import com.obvotor.hidephoto.video.locker.ads.NativeAdLoader
import com.obvotor.hidephoto.video.locker.customViews.RadioGroupPlus
import com.obvotor.hidephoto.video.locker.database.DataBaseManager
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionHelper
import app.binding.FragmentFolderBinding
import app.adapters.FolderListAdapter
import app.ads.AdConfig
import app.ads.AdPlaceholder
import app.transfer.FileMover
import app.data.FileDao
import app.data.FileItem
import app.data.FileViewModel
import app.data.Folder
import app.data.FolderDao
import app.data.FolderViewModel
import app.data.MediaCategory
import app.data.SortOrder
import app.deletion.MoveMediaTask
import app.deletion.RestoreTask
import app.dialog2.DialogHelper
import app.dialog2.FolderLockDialog
import app.dialog2.FolderUnlockDialog
import app.dialog2.PremiumHelper
import app.listeners.ItemClickListener
import app.listeners.MoveCallback
import app.listeners.OnTaskCompleteListener
import app.oldversion.OldVersionDb
import app.permissions.PermissionCallback
import app.util4.FileStorage
import app.util4.FileUtils
import app.util4.MediaNotifier
import app.util4.TinyDb
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lifecycle order matters here: onAttach and onViewCreated create tinyDb, onViewCreated starts
 * observing folders before the grid layout manager is set, and onStart attaches count observers
 * again for folders already held in folderItems.
 */
class FolderListFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFolderBinding
    private var folderViewModel: FolderViewModel? = null
    /**
     * Index 0 may hold an AdPlaceholder or a loaded native ad object, and every other entry is a
     * Folder; setupGridLayout and addAds both rely on this layout.
     */
    private var folderItems = ArrayList<Any>() // holds folders and the ad item
    /**
     * Replaced by a new instance on every showFolders call, so code that holds an older reference
     * no longer affects the grid.
     */
    private var adapter: FolderListAdapter? = null
    /**
     * Set once a load has been requested, and nothing in this class resets it. After that, a list
     * rebuilt while no ad object is held gets no placeholder and starts no new load, and this
     * includes the case where the load failed.
     */
    private var adLoading = false

    // Ads
    private var admobNative: com.google.android.gms.ads.nativead.NativeAd? = null
    private var customAd: CustomAd? = null
    private var facebookNative: NativeAd? = null

    /**
     * A synchronized, insertion-ordered set of absolute paths from the backup and trash
     * directories, filled on a worker thread by loadFilesFromDisk and read by showRestoreDialog
     * and restoreOldBackupCoroutine. Because it is a set, a path scanned twice is stored once.
     */
    val folderPaths: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet<String>())
    /**
     * Last count reported for a folder of type typeTrash; showFolders keeps that folder out of the
     * grid, so this field is the only place its count is held.
     */
    var trashCount = 0

    /**
     * Guards showRestoreDialog within one fragment instance, whereas the "canShowSaveData" flag in
     * tinyDb persists across instances.
     */
    private var restoreDialogShown = false
    /**
     * Recreated in onAttach, onViewCreated and showFolderMenu; each call replaces the reference.
     */
    lateinit var tinyDb: TinyDb

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = FragmentFolderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * On the first start folderItems is still empty, so the loop does nothing. On later starts,
     * each Folder gets a new count observer bound to viewLifecycleOwner, and ad entries are
     * skipped by the type check.
     */
    override fun onStart() {
        // Re-attach live file counters for the folders already shown
        for (f in folderItems) {
            if (f is Folder) {
                // f.id!! throws a NullPointerException if a folder has no id yet.
                val fileCounter: LiveData<Int> = FileViewModel(AppContext.instance!!).getFileCount(f.id!!)
                fileCounter.observe(viewLifecycleOwner) { totalFiles ->
                    f.totalFiles = totalFiles
                    // Each count update redraws the whole grid, not just the row that changed.
                    adapter?.notifyDataSetChanged()
                    if (f.folderType == MediaCategory.typeTrash) {
                        Log.d("MyMessage", "UPDATE TRASH COUNT 2 : $totalFiles")
                        trashCount = totalFiles
                    }
                }
            }
        }

        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireContext() is safe here because super.onAttach has already attached the fragment
        // to a context.
        tinyDb = TinyDb(requireContext())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tinyDb = TinyDb(requireContext())

        // LiveData delivers values only once the owner is at least STARTED, so the layout manager
        // set below is in place before showFolders first fills the adapter.
        setupViews()
        observeFolders()
        setupGridLayout()
    }


    fun setupViews() {
    }

    /**
     * Each emission rebuilds the grid, attaches a fresh count observer for every folder, and then
     * starts the old-version check again. The check therefore runs on every change to the folder
     * table, and only restoreDialogShown and "canShowSaveData" keep the restore dialog from
     * repeating.
     */
    fun observeFolders() {
        folderViewModel = FolderViewModel(AppContext.instance!!)
        folderViewModel!!.getAllFolders().observe(viewLifecycleOwner) { folders ->
            // Put folders into adapter
            showFolders(folders)

            // Attach live counters
            for (f in folders) {
                // This loop covers the full emitted list, including the trash folder that
                // showFolders leaves out, which is why trashCount can be updated from here.
                val fileCounter: LiveData<Int> = FileViewModel(AppContext.instance!!).getFileCount(f.id!!)
                fileCounter.observe(viewLifecycleOwner) { totalFiles ->
                    f.totalFiles = totalFiles
                    adapter?.notifyDataSetChanged()
                    if (f.folderType == MediaCategory.typeTrash) {
                        Log.d("MyMessage", "UPDATE TRASH COUNT 1 : $totalFiles")
                        trashCount = totalFiles
                    }
                }
            }


            // Runs on a new worker thread; see checkOldVersionFiles.
            checkOldVersionData()


        }
    }

    /**
     * Two columns: folders fill half a row each, and a non-Folder entry spans both columns.
     */
    fun setupGridLayout() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Worked example: for [AdPlaceholder, A, B, C] the spans are 2, 1, 1, 1, so the ad
            // takes the first row, A and B share the second, and C sits alone on the third.
            override fun getSpanSize(position: Int): Int {
                // Folders take one span, any other item (ad) takes the full width
                return if (folderItems[position] is Folder) 1 else 2
            }
        }
        binding.recyclerViewFolders.layoutManager = layoutManager
    }


    /**
     * Clearing folderItems also removes any ad at index 0; addAds at the end puts the held ad
     * back, or starts a load if none is held and none is in progress.
     */
    private fun showFolders(folders: List<Folder>) {


        // Clear and rebuild the list, leaving out the trash folder
        folderItems.clear()

        // Add folders
        for (f in folders) {
            // Folders of type typeTrash are kept out of the grid, so openFolder's trash branch is
            // never reached from these taps.
            if (f.folderType != MediaCategory.typeTrash) folderItems.add(f)
        }


        adapter = FolderListAdapter(folderItems)
        binding.recyclerViewFolders.adapter = adapter

        adapter!!.setOnItemClickListener(object : ItemClickListener {
            // A tap opens the folder's action menu, below API 32 (S_V2) after the storage permission is granted.
            // Opening the folder itself is on long press.
            override fun onItemClick(item: Any, position: Int, v: View) {

                // API 32 and above skips the runtime storage permission request entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    showFolderMenu(item as Folder, v, position)
                    return
                }
                // Below API 32, WRITE_EXTERNAL_STORAGE is requested first, and the menu only opens
                // from onGranted.
                val options = PermissionHelper.Builder().permissionTitle("Permission").setSettingsDialogTitle("Warning")
                PermissionHelper.request(
                    requireContext(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "This permission is needed to encode and hide your files ...",
                    options,
                    object : PermissionCallback() {
                        override fun onGranted() {
                            showFolderMenu(
                                item as Folder,
                                v,
                                position
                            )
                        }

                        // Denial is ignored, so the tap simply has no effect.
                        override fun onDenied(context: Context?, list: java.util.ArrayList<String>?) {
                        }
                    })

            }

            // Long press opens the folder, and ad entries are ignored because of the Folder check.
            override fun onItemLongClick(item: Any, position: Int) {
                if (item is Folder) {


                    // The key is built from the folder id, so folder id 7 gives
                    // "password_protected_7"; menu case 3 removes the same key when the folder is
                    // deleted.
                    val folderPasswordProtectedKey = "password_protected_${item.id}"

                    // Defaults to false, so a folder that has never been locked opens directly
                    // without a PIN.
                    val isFolderLocked = tinyDb.getBooleanOrDefault(folderPasswordProtectedKey, false)

                    Log.d("MyMessage", "Key $folderPasswordProtectedKey, Value : $isFolderLocked")

                    if (!isFolderLocked) {
                        openFolder(item)
                    } else {
                        // openFolder runs only from the callback passed to
                        // FolderLockDialog.showPinDialog.
                        FolderLockDialog.showPinDialog(requireActivity(), item.id!!) {
                            openFolder(item)
                        }
                    }


                }
            }
        })

        addAds()


    }

    /**
     * Menu item ids equal their order values, so the items always display in id order whatever
     * order they are added in. For example, a non-default folder with the purchase flag set and no
     * lock shows ids 1, 2, 3, 4, 5 and 6.
     */
    fun showFolderMenu(folder: Folder, v: View, position: Int) {

        tinyDb = TinyDb(requireContext())

        val folderPasswordProtectedKey = "password_protected_${folder.id}"
        // The lock state is read fresh each time the menu opens, so it shows either lock (6) or
        // unlock (7) according to the stored flag.
        val isFolderLocked = tinyDb.getBooleanOrDefault(folderPasswordProtectedKey, false)

        val popup = PopupMenu(requireContext(), v)

        popup.menu.add(1, 1, 1, getString(R.string.unhidefolder))
        popup.menu.add(1, 2, 2, getString(R.string.clearfile))
        popup.menu.add(1, 5, 5, getString(R.string.move))


        // "isProductPurchased" decides between the real lock/unlock items and item 8, which leads
        // to the premium dialog.
        val isFeatureEnable = TinyDb(requireActivity()).getBoolean("isProductPurchased")

        if (isFeatureEnable) {

                if (!isFolderLocked) {
                    popup.menu.add(1, 6, 6, getString(R.string.lockfolder))
                } else {
                    popup.menu.add(1, 7, 7, getString(R.string.unlockfolder))
                }
        } else {
            popup.menu.add(1, 8, 8, getString(R.string.lockfolder_premium))
        }


        // Default folders never offer remove (3) or rename (4).
        if (!folder.isDefault) {
            popup.menu.add(1, 3, 3, getString(R.string.removefolder))
            popup.menu.add(1, 4, 4, getString(R.string.renamefolder))
        }

        popup.show()
        // Registering the listener after show() still works because no click can arrive before
        // this method returns.
        popup.setOnMenuItemClickListener { menuItem -> onFolderMenuItemSelected(folder, folder, menuItem) }
    }

    /**
     * Both Folder arguments are the same object when called from showFolderMenu; lock, unlock and
     * delete read tempfolder, and everything else reads folder.
     */
    private fun onFolderMenuItemSelected(folder: Folder, tempfolder: Folder, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Restore all: the dialog's choice value is passed to restoreAllFiles as
            // deleteOriginal, with operation 1.
            1 -> {


                val files = java.util.ArrayList<FileItem?>()
                val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
                val fileDao: FileDao = manager.fileDao
                // A synchronous DAO query that runs on the thread handling the menu click.
                val items = fileDao.getByFolder(folder.id!!)
                files.addAll(items)

                if (files.isNotEmpty() && files.size > 0) {
                    DialogHelper.dialogs.setListener(object : DialogHelper.DialogListener {
                        override fun onConfirm() {
                        }

                        override fun onChoice(choice: Int) {
                            restoreAllFiles(folder, 1, choice)
                        }
                    })
                    DialogHelper.dialogs.showDeleteDialog(
                        requireContext(), getString(R.string.restoreall) + "?",
                        getString(R.string.allfileswillberestore), true, false, R.drawable.unhide_files
                    )

                } else {
                    // An empty folder gets the empty-folder dialog instead of a confirmation.
                    DialogHelper.dialogs.showEmptyFolderDialog(requireActivity())
                }
            }

            // Delete all files: same flow as restore, but restoreAllFiles runs with operation 2.
            2 -> {

                val files = java.util.ArrayList<FileItem?>()
                val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
                val fileDao: FileDao = manager.fileDao
                val items = fileDao.getByFolder(folder.id!!)
                files.addAll(items)


                if (files.isNotEmpty() && files.size > 0) {
                    DialogHelper.dialogs.setListener(object : DialogHelper.DialogListener {
                        override fun onConfirm() {
                        }

                        override fun onChoice(choice: Int) {
                            restoreAllFiles(folder, 2, choice)
                        }
                    })
                    DialogHelper.dialogs.showDeleteDialog(
                        requireContext(), getString(R.string.deleteall) + "?",
                        getString(R.string.allfileswillbedeletednorecover), false, false, R.drawable.ic_dialog_delete_file
                    )

                } else {
                    DialogHelper.dialogs.showEmptyFolderDialog(requireActivity())
                }

            }

            // Remove folder: unlike cases 1, 2 and 5 there is no emptiness check, so an empty
            // folder is confirmed and removed too.
            3 -> {


                DialogHelper.dialogs.setListener(object : DialogHelper.DialogListener {
                    override fun onConfirm() {
                    }

                    override fun onChoice(choice: Int) {

                        val folderPasswordProtectedKey = "password_protected_${tempfolder.id}"

                        // The lock flag is cleared before the task starts, so a later folder that
                        // reuses this id does not inherit the lock.
                        tinyDb.remove2(folderPasswordProtectedKey)

                        restoreAllFiles(folder, 3, choice)

                    }
                })
                DialogHelper.dialogs.showDeleteDialog(
                    requireContext(), getString(R.string.deletefolder) + "?",
                    getString(R.string.allfileswillbedeletednorecover), false, false, R.drawable.ic_dialog_delete_file
                )


            }

            4 -> showRenameFolderDialog(folder)

            // Move: only database rows change here. Each file's folder id is set to the
            // destination and saved through FileViewModel, and the files are listed again inside
            // the callback rather than reusing the list checked above.
            5 -> {


                val files = java.util.ArrayList<FileItem?>()
                val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
                val fileDao: FileDao = manager.fileDao
                val items = fileDao.getByFolder(folder.id!!)
                files.addAll(items)
                if (files.isNotEmpty() && files.size > 0) {
                    DialogHelper.dialogs.showMoveDialog(
                        requireContext(),
                        folder,
                        object : MoveCallback {
                            override fun onMove(sourceFolder: Folder, destinationFolder: Folder) {

                                val media = FileViewModel(AppContext.instance!!)

                                val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
                                val items = manager.fileDao.getByFolder(sourceFolder.id!!)

                                for (item in items) {
                                    // Takes the destination id from the Folder passed to onMove,
                                    // not from this menu's folder.
                                    item.setFolderId(destinationFolder.id)
                                    media.saveItem(item)
                                }
                            }
                        })
                } else {
                    DialogHelper.dialogs.showEmptyFolderDialog(requireActivity())
                }
            }

            // The PIN dialog callbacks for lock and unlock are empty; the next showFolderMenu
            // reads the stored flag again to decide which item to show.
            6 -> {
                FolderLockDialog.showPinDialog(requireActivity(), tempfolder.id!!) {
                }
            }

            7 -> {

                FolderUnlockDialog.showPinDialog(requireActivity(), tempfolder.id!!) {
                }


            }
            // Shown only when the purchase flag is false, in place of lock/unlock.
            8 -> showPremiumDialog()
        }
        return true
    }


    /**
     * Dismisses the dialog before handing the activity to PremiumHelper.
     */
    private fun premiumUpgradeConfirm(dialog: AlertDialog, activity: FragmentActivity) {
        dialog.dismiss()
        PremiumHelper.openPurchase(activity)
    }

    private fun dismissPremiumDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }


    /**
     * Shown at most once per fragment instance, and not at all once canShowSaveData has been set
     * to false by a finished restore.
     * With nothing found on disk (folderPaths empty) nothing is offered.
     */
    fun showRestoreDialog() {

        Log.d("MyMessage",
            "showRestoreDialog  : ${folderPaths == null}" + "   " + "${folderPaths.isEmpty()}" + "    " + "${folderPaths.size <= 0}"
        )
        if (folderPaths.isEmpty()) return

        // Defaults to true, so the dialog can appear until a restore run stores false.
        val canshow = tinyDb.getBooleanOrDefault("canShowSaveData", true)

        if (canshow && restoreDialogShown == false) {
            // Set before the context check, so a detached fragment still counts as having shown
            // the dialog and will not try again.
            restoreDialogShown = true
            val context: Context? = getContext()
            if (context == null) return

            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.oldbackupfound))
            builder.setMessage(getString(R.string.doyouwanttorestorebackup))

            // Closing the dialog without choosing an option closes the app
            builder.setOnCancelListener { dialogInterface: DialogInterface? ->
                activity?.finishAffinity()
            }

            // "Delete" asks for a second confirmation: "No" closes the whole task through
            // finishAffinity, and "Yes" runs restoreBackupCoroutine, which passes each found path
            // to MediaNotifier.scanFile and then stores "canShowSaveData" as false.
            builder.setNegativeButton(getString(R.string.delete)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.deletethis))
                    .setMessage(getString(R.string.allfileswillbedeletednorecover))
                    .setNegativeButton(getString(R.string.no)) { d: DialogInterface, w -> d.dismiss(); activity?.finishAffinity() }
                    .setPositiveButton(getString(R.string.yes)) { d: DialogInterface, w ->
                        d.dismiss()
                        // A new scope that is not tied to the fragment lifecycle, so the work
                        // continues after the dialog and fragment are gone.
                        CoroutineScope(Dispatchers.IO).launch { restoreBackupCoroutine() }
                    }
                    .show()
            }

            // "Restore" shows the progress dialog first, so that restoreOldBackupCoroutine's
            // progress and message updates have a dialog to change.
            builder.setPositiveButton(getString(R.string.restore)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()

                val activity = getActivity()
                // Without an activity nothing is restored, and since restoreDialogShown is already
                // true the dialog is not offered again in this instance.
                if (activity == null) return@setPositiveButton

                DialogHelper.dialogs.showProgressDialog(
                    activity,
                    getString(R.string.restoring),
                    getString(R.string.restoringoldbackuppleasewait),
                    true
                )

                CoroutineScope(Dispatchers.IO).launch { restoreOldBackupCoroutine() }
            }

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Uses a custom layout, so both buttons are plain views whose listeners dismiss the dialog
     * themselves.
     */
    fun showPremiumDialog() {
        val activity: FragmentActivity = requireActivity()

        val builder = AlertDialog.Builder(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.feature_premium_dialog, null)


        val btnSubscribe = dialogView.findViewById<TextView>(R.id.btnSubscribe)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)

        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()



        // Handle Buy Now button
        btnSubscribe.setOnClickListener { premiumUpgradeConfirm(dialog, activity) }

        // Handle Cancel button
        btnCancel.setOnClickListener { dismissPremiumDialog(dialog) }
    }

    /**
     * Shares its layout with showRenameFolderDialog; here the type radio group stays visible.
     */
    fun showCreateFolderDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dialogView: View = inflater.inflate(R.layout.custom_createfolder_dialog, null)
        val fname: EditText = dialogView.findViewById<EditText>(R.id.editText_foldername)
        val ftype: RadioGroupPlus = dialogView.findViewById<RadioGroupPlus>(R.id.radioGroup_foldertype)
        fname.setHint(getString(R.string.enterfoldername))
        val dialogText: TextView = dialogView.findViewById<TextView>(R.id.textView_dialog_title)
        val cancelBtn: TextView = dialogView.findViewById<TextView>(R.id.textView_cancel)
        val createBtn: TextView = dialogView.findViewById<TextView>(R.id.deleteDoneText)

        builder.setView(dialogView)
        dialogText.text = getString(R.string.createfolder)

        val dialog: AlertDialog = builder.create()

        // The create button is a view inside the layout, not a builder button, so the dialog stays
        // open when createFolderConfirm rejects an empty name.
        createBtn.setOnClickListener { createFolderConfirm(fname, ftype, dialog) }

        cancelBtn.setOnClickListener { dismissCreateDialog(dialog) }

        // window!! relies on create() having built the window; the transparent background leaves
        // only the inflated layout's own background visible.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun createFolderConfirm(fname: EditText, ftype: RadioGroupPlus, dialog: AlertDialog) {
        val folderName: String = fname.text.toString()
        // Only a zero-length name is rejected; a name of spaces passes and is stored as typed.
        if (folderName.isEmpty()) {
            fname.error = getString(R.string.foldernamecantbeempty)
            return
        }

        // The type comes from the checked radio button; see getFolderTypeFromRadio.
        val folder = Folder(folderName, getFolderTypeFromRadio(ftype.checkedRadioButtonId))

        val manager = DataBaseManager.getDatabase(AppContext.instance!!)
        // The insert runs synchronously on the click thread, and the grid refreshes through the
        // getAllFolders observer rather than from here.
        val dao: FolderDao = manager!!.folderDao


        // Insert the new folder
        dao.insert(folder)


        // Dismiss the dialog
        dialog.dismiss()
    }

    private fun dismissCreateDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Any id other than the five listed, including no selection, falls back to typePhotos.
     */
    fun getFolderTypeFromRadio(checkedId: Int): Int {
        return when (checkedId) {
            R.id.radio_audios -> MediaCategory.typeAudios
            R.id.radio_others -> MediaCategory.typeOthers
            R.id.radio_photos -> MediaCategory.typePhotos
            R.id.radio_photosandvideos -> MediaCategory.typePhotosAndVideos
            R.id.radio_videos -> MediaCategory.typeVideos
            else -> MediaCategory.typePhotos
        }
    }

    /** The home screen's speed-dial items, 0-4 in the order of onAddOptionSelected. */
    fun onSpeedDialItemClick(id: Int) = onAddOptionSelected(id)

    /**
     * The isAdded guard lets speed-dial clicks arrive safely after detachment, since every branch
     * below needs a context. Options 0 to 4 are create folder, import into the default photos
     * folder, import into the default videos folder, and two camera launches.
     */
    fun onAddOptionSelected(option: Int) {
        if (!isAdded) return
        when (option) {
            0 -> showCreateFolderDialog()
            1 -> {
                val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
                // The !! throws if no folder of the default photos type exists in the database.
                openImportActivity(manager.folderDao.findFirstByType(MediaCategory.defaultPhotosFolder)!!)
            }
            2 -> {
                val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
                openImportActivity(manager.folderDao.findFirstByType(MediaCategory.defaultVideosFolder)!!)
            }
            3 -> {
                // Options 3 and 4 both open CameraActivity and differ only in the "selected"
                // extra.
                val intent = Intent(requireContext(), CameraActivity::class.java)
                intent.putExtra("selected", 1)
                startActivity(intent)
            }
            4 -> {
                val intent = Intent(requireContext(), CameraActivity::class.java)
                intent.putExtra("selected", 2)
                startActivity(intent)
            }
        }
    }


    /**
     * Reuses the create-folder layout, hiding cardView3 and the type radio group so only the name
     * field and buttons remain.
     */
    fun showRenameFolderDialog(folder: Folder) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dialogView: View = inflater.inflate(R.layout.custom_createfolder_dialog, null)
        val fname = dialogView.findViewById<EditText>(R.id.editText_foldername)
        val dialogText: TextView = dialogView.findViewById<TextView>(R.id.textView_dialog_title)
        val cancelBtn: TextView = dialogView.findViewById<TextView>(R.id.textView_cancel)
        val createBtn: TextView = dialogView.findViewById<TextView>(R.id.deleteDoneText)
        val cardView = dialogView.findViewById<CardView>(R.id.cardView3)
        val rGroup = dialogView.findViewById<RadioGroupPlus>(R.id.radioGroup_foldertype)

        cardView.visibility = View.GONE
        rGroup.visibility = View.GONE


        builder.setView(dialogView)
        dialogText.text = getString(R.string.renamefolder)
        // The confirm button is relabelled so the dialog reads as a rename.
        createBtn.text = getString(R.string.rename_)
        val dialog: AlertDialog = builder.create()

        createBtn.setOnClickListener { renameFolderConfirm(fname, folder, dialog) }

        cancelBtn.setOnClickListener { dismissRenameDialog(dialog) }

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()
    }


    /**
     * Same empty-name rule as createFolderConfirm: the dialog stays open with an error until a
     * non-empty name is entered.
     */
    private fun renameFolderConfirm(fname: EditText, folder: Folder, dialog: AlertDialog) {
        val folderName = fname.text.toString()
        if (folderName.isEmpty()) {
            fname.error = getString(R.string.foldernamecantbeempty)
            return
        }

        // The passed Folder is mutated before the DAO update, and notifyDataSetChanged then
        // redraws the grid so the new name appears at once.
        folder.name = folderName

        val manager = DataBaseManager.getDatabase(AppContext.instance!!)
        val dao: FolderDao = manager!!.folderDao

        // Update the renamed folder
        dao.update(folder)


        adapter?.notifyDataSetChanged()

        dialog.dismiss()
    }

    private fun dismissRenameDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * operation 1 restores the folder's files, 2 deletes them, and 3 deletes them and then removes
     * the folder row. deleteOriginal is the dialog choice passed through unchanged to RestoreTask.
     */
    fun restoreAllFiles(folder: Folder, operation: Int, deleteOriginal: Int) {


        val files = java.util.ArrayList<FileItem?>()
        val manager = DataBaseManager.getDatabase(AppContext.instance!!)!!
        val fileDao: FileDao = manager.fileDao
        // The file list is queried again here rather than reused from the menu handler, so it
        // reflects the database at the moment the task starts.
        files.addAll(fileDao.getByFolder(folder.id!!))


        when (operation) {
            1 -> {
                val t = RestoreTask(
                    requireActivity(),
                    files,
                    getString(R.string.restoring),
                    getString(R.string.pleasewait),
                    false,
                    object : OnTaskCompleteListener {
                        override fun onComplete() {
                            DialogHelper.dialogs.showTaskCompleteDialog(
                                requireActivity(),
                                getString(R.string.completed),
                                getString(R.string.restoringsuccesfull)
                            )
                        }
                    },
                    deleteOriginal
                )
                // Restore completion shows a success dialog but leaves the folder in place.
                t.execute()
            }

            2 -> {
                val t = RestoreTask(
                    requireActivity(),
                    files,
                    getString(R.string.deleting),
                    getString(R.string.pleasewait),
                    true,
                    object : OnTaskCompleteListener {
                        override fun onComplete() {
                            DialogHelper.dialogs.showTaskCompleteDialog(
                                requireActivity(),
                                getString(R.string.completed),
                                getString(R.string.deletingsuccess)
                            )
                        }
                    },
                    deleteOriginal
                )
                t.execute()
            }

            3 -> {
                val t = RestoreTask(
                    requireActivity(),
                    files,
                    getString(R.string.restoring),
                    getString(R.string.pleasewait),
                    true,
                    object : OnTaskCompleteListener {
                        override fun onComplete() {
                            // The folder row is deleted only after the task reports completion, so
                            // a task that never completes leaves the folder in the database.
                            val db = DataBaseManager.getDatabase(requireActivity())!!
                            db.folderDao.deleteById(folder.id!!)
                            DialogHelper.dialogs.showTaskCompleteDialog(
                                requireActivity(),
                                getString(R.string.completed),
                                getString(R.string.deletingsuccess)
                            )
                        }
                    },
                    deleteOriginal
                )
                t.execute()
            }
        }
    }

    /**
     * Folders of type typeTrash open TrashFileActivity and all others open HiddenFileActivity,
     * both receiving the same three extras. Below API 32, the storage permission must be granted
     * first.
     */
    private fun openFolder(item: Any) {
        Log.d("MyMessage", "OPEN FOLDER CALLED : $item")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            Log.d("MyMessage", "OPEN FOLDER CALLED :  VERSION 32 or greater")
            // The cast throws ClassCastException if anything other than a Folder is passed;
            // onItemLongClick only passes Folders.
            val folder = item as Folder
            if (folder.folderType == MediaCategory.typeTrash) {
                val intent = Intent(requireContext(), TrashFileActivity::class.java)
                intent.putExtra("foldertype", folder.folderType)
                intent.putExtra("folderid", folder.id)
                intent.putExtra("foldername", folder.name)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), HiddenFileActivity::class.java)
                intent.putExtra("foldertype", folder.folderType)
                intent.putExtra("folderid", folder.id)
                intent.putExtra("foldername", folder.name)
                startActivity(intent)
            }
        } else {
            Log.d("MyMessage", "OPEN FOLDER CALLED :  VERSION LESS THAN 32")
            val options = PermissionHelper.Builder()
                .permissionTitle("Permission")
                .setSettingsDialogTitle("Warning")
            PermissionHelper.request(
                requireContext(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "This permission is needed to encode and hide your files ...",
                options,
                object : PermissionCallback() {
                    override fun onGranted() {
                        Log.d("MyMessage", "OPEN FOLDER CALLED :  PERMISSION GRANTED")
                        val folder = item as Folder
                        if (folder.folderType == MediaCategory.typeTrash) {
                            val intent = Intent(requireContext(), TrashFileActivity::class.java)
                            intent.putExtra("foldertype", folder.folderType)
                            intent.putExtra("folderid", folder.id)
                            intent.putExtra("foldername", folder.name)
                            startActivity(intent)
                        } else {
                            val intent = Intent(requireContext(), HiddenFileActivity::class.java)
                            intent.putExtra("foldertype", folder.folderType)
                            intent.putExtra("folderid", folder.id)
                            intent.putExtra("foldername", folder.name)
                            startActivity(intent)
                        }
                    }

                    // Denial only logs, and the folder does not open.
                    override fun onDenied(context: Context?, list: java.util.ArrayList<String>?) {
                        Log.d("MyMessage", "OPEN FOLDER CALLED :  PERMISSION DENIED")
                    }
                })
        }
    }

    /**
     * The target activity class comes from ImportFileActivityR.importScreen(). If
     * AppContext.instance is null, nothing is started and nothing is reported.
     */
    fun openImportActivity(folder: Folder) {
        val appContext = AppContext.instance
        if (appContext != null) {
            val intent = Intent(appContext, ImportFileActivityR.importScreen())
            intent.putExtra("foldertype", folder.folderType)
            intent.putExtra("folderid", folder.id)
            startActivity(intent)
        }
    }

    /**
     * Works in two steps. With no ad held, it puts an AdPlaceholder at index 0 and starts a load;
     * each success callback stores its ad and calls addAds again, which then swaps the placeholder
     * for the real ad. Later rebuilds from showFolders that find an ad already held reinsert it at
     * index 0 without loading again.
     */
    fun addAds() {

        // Check if a valid ad already exists in the list
        val hasAd = admobNative != null || facebookNative != null || customAd != null


        if (!hasAd) {
            // A rebuild while a load is pending returns here, so that list gets no placeholder;
            // the later success callback still inserts the ad at index 0.
            if (adLoading) return

            // Insert AdPlaceholder at the top
            folderItems.add(0, AdPlaceholder())

            // Load the native ad
            val loader = NativeAdLoader(requireContext())
            loader.setListener(object : NativeAdLoader.SingleNativeListener {
                override fun onFailed() {
                    Log.wtf("MyMessage", "SINGLE NATIVE FAILED FOLDER LIST")
                    // Remove placeholder if ad failed
                    if (folderItems[0] is AdPlaceholder) {
                        folderItems.removeAt(0)
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onAdmobLoaded(ad: com.google.android.gms.ads.nativead.NativeAd) {
                    Log.wtf("MyMessage", "ADMOB NATIVE LOADED FOLDER LIST")
                    admobNative = ad

                    // The ad field is set before this call, so the recursive call takes the
                    // replacement branch and cannot start a second load.
                    addAds()
                }

                override fun onFacebookLoaded(ad: NativeAd) {
                    Log.wtf("MyMessage", "FACEBOOK NATIVE LOADED FOLDER LIST")
                    facebookNative = ad

                    addAds()
                }

                override fun onCustomLoaded(ad: CustomAd) {
                    Log.wtf("MyMessage", "CUSTOM AD LOADED FOLDER LIST")
                    customAd = ad

                    addAds()
                }
            })

            // adLoading is set only after loadAd returns, so a listener call made from inside
            // loadAd would see it still false.
            loader.loadAd(requireContext(), AdConfig.getPrimaryId(), AdConfig.getSecondaryId(), AdConfig.getThirdId(), true)

            adLoading = true
        }
        else {

            // Replace AdPlaceholder with actual ad
            if (folderItems[0] is AdPlaceholder) {
                // If index 0 is not a placeholder, for example just after showFolders cleared the
                // list, nothing is removed before the ad is inserted.
                folderItems.removeAt(0)
            }

            // When more than one ad is held, only the first in this order is shown.
            if (admobNative != null) folderItems.add(0, admobNative!!)
            else if (facebookNative != null) folderItems.add(0, facebookNative!!)
            else if (customAd != null) folderItems.add(0, customAd!!)

            adapter?.notifyDataSetChanged()


        }
    }

    fun checkOldVersionData() {
        Log.d("MyMessage", "CHECK FOR OLD VERSION DATABSE")
        // A plain thread keeps the old-database and DAO reads off the main thread; its result
        // returns through runOnUiThread.
        Thread(Runnable { checkOldVersionFiles() }).start()
    }

    /**
     * For each file in the older database whose hidden file still exists, it builds a FileItem
     * that points into the current hidden directory. Files of type "photo" go to the default
     * photos folder, and any other type goes to the default videos folder.
     */
    private fun checkOldVersionFiles() {

        val manager = DataBaseManager.getDatabase(AppContext.instance!!)
        val folderDao = manager!!.folderDao


        // Looked up once before the loop and again inside it while still null, so a default folder
        // created during the scan is picked up for later files.
        var folderPhotos = folderDao.findFirstByType(MediaCategory.defaultPhotosFolder)

        val db = DataBaseManager.getDatabase(AppContext.instance!!)
        var folderVideos = db!!.folderDao.findFirstByType(MediaCategory.defaultVideosFolder)

        val filesList = java.util.ArrayList<FileItem>()

        val oldDb: OldVersionDb = OldVersionDb.getInstance(AppContext.instance!!)
        val folders = oldDb.getFolders()!!
        for (folder in folders) {
            val files = oldDb.getFiles(folder.id)!!

            for (file in files) {
                val hiddenPath = file.hiddenpath
                // Old entries whose hidden file is missing from disk are skipped and never
                // migrated.
                if (File(hiddenPath).exists()) {
                    val hiddenName = FileUtils.getFileName(hiddenPath)
                    val path = FileStorage.getHiddenDir().toString() + File.separator + hiddenName

                    if (folderPhotos == null) {
                        val db = DataBaseManager.getDatabase(AppContext.instance!!)
                        val folderDao = db!!.folderDao
                        folderPhotos = folderDao.findFirstByType(MediaCategory.defaultPhotosFolder)
                    }

                    if (folderVideos == null) {
                        val db = DataBaseManager.getDatabase(AppContext.instance!!)
                        val folderDao = db!!.folderDao
                        folderVideos = folderDao.findFirstByType(MediaCategory.defaultVideosFolder)
                    }


                    // Exact match on "photo"; any other value, including a different case, counts
                    // as video, and the !! throws if that default folder does not exist.
                    val folderid = if ((file.type == "photo")) {
                        folderPhotos!!.id
                    } else {
                        folderVideos!!.id
                    }

                    val folderType = if ((file.type == "photo")) {
                        MediaCategory.typePhotos
                    } else {
                        MediaCategory.typeVideos
                    }

                    val fileItem =
                        FileItem(folderType, folderid, hiddenName, hiddenPath, path, SortOrder.sortNone)

                    filesList.add(fileItem)
                }
            }
        }

        // The isAdded check stops the UI step when the fragment was detached while the thread ran;
        // with no activity the result is dropped.
        activity?.runOnUiThread(Runnable { if (isAdded) showOldVersionFiles(filesList) })
    }

    private fun showOldVersionFiles(filesList: java.util.ArrayList<FileItem>) {
        for (item in filesList) {
            Log.d("MyMessage", "OLD VERSION FILE : " + item.name + " : " + item.hiddenPath + " : " + item.originalPath)
        }

        Log.d("MyMessage", "OLD VERSION DATABSE : " + filesList.size)

        // Both branches end in loadFilesAfterSync: directly when nothing was found, or after
        // MoveMediaTask completes.
        if (filesList.size > 0) {
            showOldFilesRestore(filesList)
        } else {
            Log.d("MyMessage", "OLD VERSION DATABSE  FILE SIZE ZERO")
            loadFilesAfterSync()
        }
    }

    fun showOldFilesRestore(files: java.util.ArrayList<FileItem>) {
        // The list passed in is the one built by checkOldVersionFiles, and the backup scan starts
        // only from the completion listener.
        val task = MoveMediaTask(requireActivity(), true, false, files)
        task.setOnTaskCompleteListener(object : OnTaskCompleteListener {
            override fun onComplete() {
                Log.d("MyMessage", "OLD VERSION DATABSE  RESTORE COMPLETED")
                loadFilesAfterSync()
            }
        })
        task.execute()
    }

    /**
     * Adds every entry of the backup and trash directories, subdirectories included. A missing
     * directory or a null listFiles result is skipped by the safe calls.
     */
    private fun loadFilesFromDisk() {
        FileStorage.getBackupDir()?.listFiles()?.forEach {
            val name = it.path
            Log.d("MyMessage", "FILE : ${it.name}, PATH : $name")
            folderPaths.add(name)
        }

        FileStorage.getTrashDir()?.listFiles()?.forEach {
            val name = it.path
            Log.d("MyMessage", "FILE : ${it.name}, PATH : $name")
            folderPaths.add(name)
        }

        Log.d("MyMessage", "FILE LIST SIZE : ${folderPaths.size}")

        // Offer the restore dialog on the UI thread
        activity?.runOnUiThread { checkAndShowRestoreDialog() }
    }

    fun loadFilesAfterSync() {
        // Runs the directory listing on its own thread, and the result reaches the UI through
        // runOnUiThread in loadFilesFromDisk.
        Thread { loadFilesFromDisk() }.start()
    }


    /**
     * Called from a posted runnable, so the fragment may have been detached after the post.
     */
    private fun checkAndShowRestoreDialog() {
        if (!isAdded) return
        showRestoreDialog()
    }

    /**
     * Returns early when AppContext.isForeground is true. Otherwise it prompts only when there is
     * no last signed-in Google account and the "showsingindialog" flag is true or unset.
     */
    private fun promptSignIn() {
        if (AppContext.isForeground) return
        val context = context ?: return
        val googleAccount = GoogleSignIn.getLastSignedInAccount(context)
        if (googleAccount == null && tinyDb.getBooleanOrDefault("showsingindialog", true)) {
            DialogHelper.dialogs.setListener(object : DialogHelper.DialogListener {
                override fun onConfirm() {
                }

                // Whatever choice value arrives, GoogleDriveActivity is started with the
                // "fromsignindialog" extra.
                override fun onChoice(choice: Int) {
                    val intent = Intent(context, GoogleDriveActivity::class.java)
                    intent.putExtra("fromsignindialog", true)
                    startActivity(intent)
                }
            })
            val activity = activity
            if (activity != null) {
                DialogHelper.dialogs.showSignInDialog(activity)
            }
        }
    }


    /**
     * Any exception skips the flag update, so the restore dialog can be offered again in a later
     * fragment instance.
     */
    private suspend fun restoreBackupCoroutine() {

        try {
            folderPaths.forEach { path ->
                MediaNotifier.scanFile(activity, Uri.fromFile(File(path)))
            }
            withContext(Dispatchers.Main) {
                tinyDb.putBoolean2("canShowSaveData", false)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {

            }
        }
    }

    /**
     * Each found path is sorted into a default folder by type: an image MIME type goes to photos,
     * a video MIME type to videos, a name ending in .aac, .ogg, .wma or .mp3 (any case) to audio,
     * and anything else to others. A path whose item already exists by originalPath is skipped, so
     * a rerun adds no duplicate rows.
     */
    private suspend fun restoreOldBackupCoroutine() {

        try {


            // All four default folders are read once up front; a missing one throws only when a
            // file of that type reaches its !!.
            var db = DataBaseManager.getDatabase(AppContext.instance!!)
            val folderDao = db!!.folderDao

            val folderPhoto: Folder? = folderDao.findFirstByType(MediaCategory.defaultPhotosFolder)


            db = DataBaseManager.getDatabase(AppContext.instance!!)
            val folderVideo = db!!.folderDao.findFirstByType(MediaCategory.defaultVideosFolder)

            db = DataBaseManager.getDatabase(AppContext.instance!!)
            val folderAudio = db!!.folderDao.findFirstByType(MediaCategory.defaultAudiosFolder)

            db = DataBaseManager.getDatabase(AppContext.instance!!)
            val folderOthers = db!!.folderDao.findFirstByType(MediaCategory.defaultOthersFolder)


            // requireActivity throws IllegalStateException if the fragment is detached, and the
            // catch below then dismisses the dialog and stops the loop.
            requireActivity().runOnUiThread(Runnable {
                DialogHelper.dialogs.showFileProgress("0/" + folderPaths.size)
            })
            // The progress text runs from 1 to the total, for example "1/5" through "5/5". The
            // posted runnables read count when they run on the UI thread, so a late runnable can
            // show a higher number.
            var count = 1
            for (path in folderPaths) {
                requireActivity().runOnUiThread(Runnable {
                    DialogHelper.dialogs.showFileProgress("$count/" + folderPaths.size)
                })

                val type = FileUtils.getMimeType(path)



                val name = File(path).name
                val folder: Folder
                if (FileUtils.isImage(type)) {
                    folder = folderPhoto!!
                } else if (FileUtils.isVideo(type)) {
                    folder = folderVideo!!
                } else {
                    // Reached only when the MIME type is neither image nor video; for example,
                    // "Song.Mp3" matches here, but "clip.m4a" goes to others.
                    if (name.endsWith(".AAC", true) || name.endsWith(".OGG", true) || name.endsWith(".WMA", true) || name.endsWith(".MP3",
                            true
                        )
                    ) {
                        folder = folderAudio!!
                    } else {
                        folder = folderOthers!!
                    }
                }

                val hiddenName = FileStorage.getHiddenDir().path + File.separator + name
                val fileItem = FileItem(folder.folderType, folder.id, name, "", hiddenName, SortOrder.sortNone)
                fileItem.logInfo()

                val appContext = AppContext.instance!!
                val m = DataBaseManager.getDatabase(appContext)

                // Looked up by the originalPath of the FileItem just built, and that item is
                // inserted only in the branch below.
                if (m!!.fileDao.findByOriginalPath(fileItem.originalPath!!) == null) {
                    Log.d("MyMessage", "FILE IS NOT PRESENT IN DATABSE")
                    requireActivity().runOnUiThread(Runnable {
                        DialogHelper.dialogs.updateMessage(getString(R.string.restoringoldbackuppleasewait) + "\n" + name)
                    })

                    val destination = FileStorage.getHiddenDir().path

                    Log.d("MyMessage", "TARGET PATH $path")
                    Log.d("MyMessage", "DESTINATION PATH $destination")


                    // Registered again for each file, and it reports progress against a fixed
                    // maximum of 100.
                    FileMover.setProgressListener { progress ->
                        Log.d("MyMessage", "UNZIPING PROGRESS MHP : $progress")
                        requireActivity().runOnUiThread(Runnable {
                            DialogHelper.dialogs.updateUnzipProgress("$count/" + folderPaths.size, progress, 100)
                        })
                    }

                    FileMover.move(path, destination, FileStorage.getHiddenDirPath())

                    val qq = AppContext.instance!!
                    val mm = DataBaseManager.getDatabase(qq)
                    // The row is inserted only after FileMover.move returns. If move throws, this
                    // file gets no row and the remaining paths are left unprocessed.
                    mm!!.fileDao.insertFile(fileItem)
                } else {
                    Log.d("MyMessage", "FILE IS PRESENT IN DATABSE")
                }
                count++
            }

            // Stored only after every path has been handled, so an exception in the loop leaves
            // the dialog available for a later run.
            tinyDb.putBoolean2("canShowSaveData", false)

            withContext(Dispatchers.Main) {
                DialogHelper.dialogs.dismissDialog()
                // The sign-in prompt follows only a restore that finished without an exception.
                promptSignIn()

            }
        } catch (e: Exception) {
            // Every failure just closes the progress dialog, with no message to the user.
            withContext(Dispatchers.Main) {
                DialogHelper.dialogs.dismissDialog()

            }
        }
    }
}
