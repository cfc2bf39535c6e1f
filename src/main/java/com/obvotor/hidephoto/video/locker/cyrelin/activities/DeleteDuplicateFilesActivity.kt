/*
 * Finds duplicate files of one category and lets the user delete the checked ones. onCreate picks
 * the category from the intent, builds the extension list and starts a background MediaFileScanner
 * that reports back through the listener callbacks. Results arrive as three groupings (content,
 * name, size), which DuplicateStore keeps side by side while the radio buttons switch the adapter
 * between them. Deletion either runs directly on a worker thread or, on Android 11 and later, goes
 * through a MediaStore delete request whose answer returns in onActivityResult. Both paths end by
 * showing the completion dialog and refreshing the list from the store.
 */
package com.obvotor.hidephoto.video.locker.cyrelin.activities

import cyrelin.DuplicateGroupAdapter
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity
import app.duplicate.DuplicateFile as Duplicate
import com.obvotor.hidephoto.video.locker.cyrelin.models.DuplicateBy
import category.FileCategory as FilterCategory
import app.binding.DeleteDuplicateFilesBinding
import dialogs.LoadingDialog
import app.expand.ChildClickListener
import app.expand.ExpandStateListener
import app.data.MediaCategory
import app.filescan.MediaFileScanner
import app.lock.ui.LockedAppsViewModel

/**
 * The activity is registered as the scanner's results listener through ExpandStateListener and as
 * the adapter's listener through ChildClickListener, so callbacks from both arrive here.
 */
class DeleteDuplicateFilesActivity : BaseBillingActivity(), ExpandStateListener, ChildClickListener {

    /**
     * Built once in onCreate and reused after every deletion; it can only be left through its done
     * text, which finishes the activity.
     */
    private var completeDialog: Dialog? = null
    /**
     * Assigned in onCreate; onDestroy checks isInitialized because onCreate can throw before this
     * line runs, for example when the intent extra is missing.
     */
    private lateinit var findDuplicateFiles: MediaFileScanner
    /**
     * Stays null until the first non-empty result, so every use after that point relies on a scan
     * having produced groups.
     */
    private var duplicateAdapter: DuplicateGroupAdapter? = null
    /**
     * Filled by setupFilterTitle and passed to each startDuplicateSearch call, so it must be
     * filled before the first search starts.
     */
    private var extensions = ArrayList<String>()
    /**
     * Criterion whose map the list currently shows; it is also the key used when check state is
     * saved into the store or entries are removed from it.
     */
    private var duplicateBy = DuplicateBy.CONTENT
    private var filterCategory = FilterCategory.Images
    /**
     * Null until the first scan result arrives; selectDuplicateBy does nothing visible while it is
     * null.
     */
    private var duplicateStore: DuplicateStore? = null
    /**
     * Collects MediaStore or document URIs for the delete request and is never cleared here, so a
     * retry after a refusal sends the same set.
     */
    private val urisToDelete = ArrayList<Uri>()

    /**
     * Assigned in onCreate before any view is touched.
     */
    lateinit var binding : DeleteDuplicateFilesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the flag before setContentView hides the status bar for the whole screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = DeleteDuplicateFilesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.textViewAppname2.text = "Duplicate Files"

        // Requires a "filterType" extra holding a FileCategory; a missing extra throws at the !!
        // and a value of another type fails the cast.
        filterCategory = intent.extras!!.getSerializable("filterType") as FilterCategory
        findDuplicateFiles = MediaFileScanner.scanInBackground(applicationContext)
        // Registers the activity before the search starts, so no early result is lost.
        findDuplicateFiles.setResultsListener(this)
        // Fills extensions and must run before the next line, which hands that list to the
        // scanner.
        setupFilterTitle()
        findDuplicateFiles.startDuplicateSearch(extensions)
        setupCompleteDialog()
        setupDeleteButton()

        binding.imageViewDrawer.setOnClickListener { v -> onCloseClick(v) }
        binding.sortOptions.setOnCheckedChangeListener { group, checkedId ->
            onDuplicateByChecked(
                group,
                checkedId
            )
        }

        // No scan result exists yet, so this call only sets duplicateBy to CONTENT; the list is
        // filled later by showScanResult.
        selectDuplicateBy(R.id.radio_bycontent)
    }

    private fun showScanningDialog() {
        val message = getString(R.string.scanning_content)
        LoadingDialog.getInstance().show(this, message, false)
    }

    private fun selectDuplicateBy(selected: Int) {
        // Save changes first
        if (null != duplicateAdapter) {
            // The adapter's groups carry the user's check marks, so saving them under the old
            // criterion keeps those marks when the user switches back.
            var currentGroups = duplicateAdapter!!.groups
            // This relies on the store always existing whenever the adapter does, which holds
            // because showScanResult creates the store before it creates the adapter.
            duplicateStore!!.setMap(duplicateBy, currentGroups)
        }
        when (selected) {
            R.id.radio_bycontent -> duplicateBy = DuplicateBy.CONTENT
            R.id.radio_byname -> duplicateBy = DuplicateBy.NANME
            R.id.radio_bysize -> duplicateBy = DuplicateBy.SIZE
        }
        if (null != duplicateStore) {
            Log.d("MyMessage","DUPLICATE BY : $duplicateBy")
            val map = duplicateStore!!.mapFor(duplicateBy)
            // An empty map, or one whose groups are all empty, counts as no duplicates.
            if (!allGroupsEmpty(map)) {
                if (duplicateAdapter == null) {
                    duplicateAdapter = DuplicateGroupAdapter(this, filterCategory, map)
                    binding.duplicateList.setAdapter(duplicateAdapter)
                    duplicateAdapter!!.setListener(this)
                    duplicateAdapter!!.setDimensions(screenWidth, screenHeight)
                } else {
                    duplicateAdapter!!.updateGroups(map)
                }
                binding.duplicateList.setVisibility(View.VISIBLE)
                binding.notFound.setVisibility(View.GONE)
                binding.imageViewNoDuplicate.setVisibility(View.GONE)

                // Hide/show the delete button
                if (duplicateAdapter!!.hasChecked()) {
                    // Follows the adapter's check state, so switching to a criterion with nothing
                    // checked hides the button.
                    binding.deleteDuplicateBtn.setVisibility(View.VISIBLE)
                } else {
                    binding.deleteDuplicateBtn.setVisibility(View.GONE)
                }

                // Expand all groups by default
                val groupCount = duplicateAdapter!!.groupCount
                for (i in 0 until groupCount) {
                    binding.duplicateList.expandGroup(i)
                }
            } else {
                // The adapter is kept but emptied so its old rows cannot reappear; the safe call
                // covers the case where no adapter was ever created.
                duplicateAdapter?.updateGroups(map)
                binding.deleteDuplicateBtn.setVisibility(View.GONE)
                binding.duplicateList.setVisibility(View.GONE)
                binding.notFound.setVisibility(View.VISIBLE)
                binding.imageViewNoDuplicate.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun setupDeleteButton() {
        binding.deleteDuplicateBtn.setOnClickListener(View.OnClickListener { v -> onDeleteClick(v) })
    }

    private fun setupCompleteDialog() {
        // A translucent fullscreen theme lets the dialog's layout cover the activity without a
        // title bar.
        completeDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val inflater = layoutInflater
        val messageView = inflater.inflate(R.layout.delete_duplicate_file_complete_dialog, null)
        completeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the only way out is the done text, which also finishes the activity.
        completeDialog!!.setCancelable(false)
        completeDialog!!.setContentView(messageView)
        val textDone = messageView.findViewById<TextView>(R.id.deleteDoneText)
        textDone.setOnClickListener { v -> onCompleteDoneClick(v) }
    }

    override fun getViewModelClass(): Class<out androidx.lifecycle.ViewModel> {
        // The base class receives LockedAppsViewModel as this screen's view model type.
        return LockedAppsViewModel::class.java
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's home arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupFilterTitle() {
        // Clearing first keeps repeated calls from adding the same extensions twice; the extension
        // values come from string resources.
        extensions.clear()
        when (filterCategory) {
            FilterCategory.Images -> {
                binding.textViewAppname2.text = "Duplicate Images"
                extensions.add(getString(R.string.jpg))
                extensions.add(getString(R.string.jpeg))
                extensions.add(getString(R.string.png))
                extensions.add(getString(R.string.bmp))
                extensions.add(getString(R.string.gif))
            }
            FilterCategory.Audios -> {
                binding.textViewAppname2.text = "Duplicate Audios"
                extensions.add(getString(R.string.mp3))
                extensions.add(getString(R.string.aac))
                extensions.add(getString(R.string.wav))
                extensions.add(getString(R.string.amr))
                extensions.add(getString(R.string.m4a))
                extensions.add(getString(R.string.ogg))
                extensions.add(getString(R.string._3gp))
                extensions.add(getString(R.string.flac))
            }
            FilterCategory.Videos -> {
                binding.textViewAppname2.text = "Duplicate Videos"
                extensions.add(getString(R.string.mp4))
                extensions.add(getString(R.string.avi))
                extensions.add(getString(R.string.webm))
                extensions.add(getString(R.string.mkv))
            }
            FilterCategory.Docs -> {
                binding.textViewAppname2.text = "Duplicate Docs"
                extensions.add(getString(R.string.pdf))
                extensions.add(getString(R.string.doc))
                extensions.add(getString(R.string.docx))
                extensions.add(getString(R.string.html))
            }
            FilterCategory.Others -> {
                binding.textViewAppname2.text = "Duplicate Other Files"
                extensions.add(getString(R.string.txt))
                extensions.add(getString(R.string.xml))
                extensions.add(getString(R.string.xlsx))
                extensions.add(getString(R.string.js))
                extensions.add(getString(R.string.css))
                extensions.add(getString(R.string.dat))
                extensions.add(getString(R.string.cache))
                extensions.add(getString(R.string.nomedia))
                extensions.add(getString(R.string.emptyshow))
            }
        }
    }

    override fun onChildClick(
        groupPosition: Int,
        childPosition: Int,
        parent: ExpandableListView?,
        v: View?,
        isChecked: Boolean
    ) {
        var isChecked = isChecked
        // The adapter toggles the child only when the event reports a check; for any other event
        // the state is left alone and only the button is updated.
        if (isChecked) {
            duplicateAdapter!!.toggleChild(groupPosition, childPosition)
        }
        // Reads the overall state from the adapter rather than from this one event, because other
        // children may still be checked.
        isChecked = duplicateAdapter!!.hasChecked()
        if (isChecked) {
            binding.deleteDuplicateBtn.setVisibility(View.VISIBLE)
        } else {
            binding.deleteDuplicateBtn.setVisibility(View.GONE)
        }
    }

    override fun onCollapseAll() {
        // The scanner may call this from its background thread, and runOnUiThread moves the dialog
        // work onto the UI thread.
        runOnUiThread { showScanningDialog() }
    }

    // ExpandStateListener hands the scanner's map over untyped
    @Suppress("UNCHECKED_CAST")
    override fun onStateRestored(data: HashMap<*, *>?) =
        onStateRestored(data as HashMap<String, ArrayList<HashMap<String, ArrayList<Duplicate>>>>)

    /**
     * Both overloads erase to a method taking a HashMap, so the typed one gets its own JVM name to
     * avoid a signature clash.
     */
    @JvmName("onScanResults")
    fun onStateRestored(scannedFile: HashMap<String, ArrayList<HashMap<String, ArrayList<Duplicate>>>>) {
        runOnUiThread { showScanResult(scannedFile) }
    }

    /**
     * A new store replaces the old one on every result, so check marks saved before a rescan are
     * dropped. The scanner map must hold the keys "Exact", "Name" and "Size", because a missing
     * key gives null and the cast to a non-null list throws.
     */
    private fun showScanResult(scannedFile: HashMap<String, ArrayList<HashMap<String, ArrayList<Duplicate>>>>) {
        // Class to manage duplicates by different criteria
        duplicateStore = DuplicateStore()

        // Save by content
        duplicateStore!!.loadDuplicates(
            DuplicateBy.CONTENT,
            scannedFile["Exact"] as ArrayList<HashMap<String, ArrayList<Duplicate>>>
        )
        // Save by name
        duplicateStore!!.loadDuplicates(
            DuplicateBy.NANME,
            scannedFile["Name"] as ArrayList<HashMap<String, ArrayList<Duplicate>>>
        )
        // Save by size
        duplicateStore!!.loadDuplicates(
            DuplicateBy.SIZE,
            scannedFile["Size"] as ArrayList<HashMap<String, ArrayList<Duplicate>>>
        )


        // The list starts with the duplicates found by content
        val map = duplicateStore!!.contentMap
        // The first display always uses the content map, whichever radio button is set.
        if (!allGroupsEmpty(map)) {
            // Create the adapter and set it to the list
            binding.duplicateList.setVisibility(View.VISIBLE)
            duplicateAdapter =
                DuplicateGroupAdapter(this, filterCategory, map)
            binding.duplicateList.setAdapter(duplicateAdapter)
            duplicateAdapter!!.setListener(this)

            // Expand all groups by default
            val groupCount = duplicateAdapter!!.groupCount
            for (i in 0 until groupCount) {
                binding.duplicateList.expandGroup(i)
            }
            // After a fresh result the button is shown whenever there are groups, before anything
            // has been checked.
            binding.deleteDuplicateBtn.setVisibility(View.VISIBLE)
        } else {
            // Show not found image for empty result
            binding.duplicateList.setVisibility(View.GONE)
            binding.notFound.setVisibility(View.VISIBLE)
            binding.imageViewNoDuplicate.setVisibility(View.VISIBLE)
        }
        // Both branches close the scanning dialog and the progress bar, so an empty result also
        // ends the loading state.
        LoadingDialog.getInstance().hide()
        binding.progressBar3.visibility = View.GONE
    }

    fun onDuplicateByChecked(group: RadioGroup?, checkedId: Int) {
        // Checked IDs other than the three radio buttons are ignored.
        when (checkedId) {
            R.id.radio_bycontent -> {
                // Select by content
                selectDuplicateBy(R.id.radio_bycontent)
            }
            R.id.radio_byname -> {
                // Select by name
                selectDuplicateBy(R.id.radio_byname)
            }
            R.id.radio_bysize -> {
                selectDuplicateBy(R.id.radio_bysize)
            }
        }
    }

    // Requests confirmation before deleting the checked items
    fun onDeleteClick(v: View?) {
        // Nothing is deleted until the positive button is pressed; the negative button only
        // dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("Delete Files")
            .setMessage("Do you really want to delete these files?")
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(
                android.R.string.yes
            ) { dialog, which -> deleteSelectedFiles(dialog, which) }
            .setNegativeButton(android.R.string.no, null).show()
    }

    private fun deleteSelectedFiles(dialog: DialogInterface, which: Int) {
        // The adapter's groups hold the check marks that decide which files are deleted.
        val map = duplicateAdapter!!.groups

        // Save current contents
        duplicateStore!!.setMap(duplicateBy, map)

        // Get map data.
        // Show delete progress dialog.
        var filesList = HashMap(map)

        // filesList is a new map but shares its group lists with the store, which is why the
        // worker iterates copies. The loading dialog stays up until the refresh, or until
        // requestMediaDelete finds nothing to ask for.
        LoadingDialog.getInstance().show(this, getString(R.string.deleting_content), false)
        // Key list
        val keys: List<String> = filesList.keys.toList()

        // On Android 11 and later the files are not deleted here. Their URIs are collected and
        // handed to MediaStore.createDeleteRequest, which asks the user. The outcome arrives in
        // onActivityResult. Older versions, and documents or other files with all-files access,
        // are deleted directly on a worker thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !((filterCategory == FilterCategory.Docs
                    || filterCategory == FilterCategory.Others) && Environment.isExternalStorageManager())) {
            // Collect the content URIs of the checked files and ask the user to allow deleting them
            for (key in keys) {
                // A failure in one group is logged and the loop moves on to the next group.
                try {
                    val group = filesList[key]!!
                    for (i in group.indices) {
                        // Catching per file lets the other checked files in the same group still
                        // be collected.
                        try {
                            val file = filesList[key]!![i]
                            val filePath = file.file
                            // Only checked files that still exist on disk are collected; missing
                            // files are skipped without a log.
                            if (filePath != null && filePath.exists() && file.isChecked) {
                                val path: String = filePath.getAbsolutePath()
                                Log.d("MyMessage", "ORIGINAL PATH STRING : $path")
                                // The plain path is parsed as a Uri so DocumentsContract can
                                // decide whether to keep it as is or to look up its MediaStore
                                // row.
                                val uri = Uri.parse(path)
                                val isDocumentUri: Boolean =
                                    DocumentsContract.isDocumentUri(applicationContext, uri)
                                Log.d("MyMessage", "NEW URI : $uri : $isDocumentUri")
                                if (isDocumentUri) {
                                    urisToDelete.add(uri)
                                } else {
                                    val mediaType = currentMediaType()
                                    val contentUri: Uri = mediaUri(mediaType)

                                    val id: Long = mediaIdForPath(path)
                                    // mediaIdForPath returns 0 when no row matches, so such a file
                                    // is left out of the request.
                                    if (id != 0L) {
                                        val uri2: Uri = ContentUris.withAppendedId(contentUri, id)
                                        urisToDelete.add(uri2)
                                        Log.d("MyMessage", "URI : $uri2")
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            Log.e("MyMessage", "DELETING ERROR 2 : " + e.message)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("MyMessage", "DELETING ERROR 3 : " + e.message)
                }
            }
            // Always called after the loop, even when no URI was collected; requestMediaDelete
            // handles that empty case.
            requestMediaDelete()
        } else {
            // File deletion and media rescanning run off the UI thread; the worker posts back to
            // the UI thread when it is done.
            Thread{
                deleteFilesWorker(keys,filesList)
            }.start()
        }
    }

    /**
     * Runs on the worker thread started in deleteSelectedFiles. Every key and file sits inside its
     * own try, so a failure only skips that item.
     */
    fun deleteFilesWorker(keys:List<String>, filesList: HashMap<String, ArrayList<Duplicate>>){
        for (key in keys) {
            try {
                // Iterate a copy, removing a duplicate from the store also shrinks this group's list
                val group = ArrayList(filesList[key]!!)
                // The loop walks the copy, so removeDuplicate below can shrink the shared list
                // without breaking iteration.
                for (file in group) {
                    try {
                        val filePath = file.file
                        if (filePath != null && filePath.exists() && file.isChecked) {
                            val path = filePath.absolutePath
                            try {

                                // File.delete is called directly on the file, which needs write
                                // access to its location.
                                filePath.delete()
                                // Removes the entry from the current criterion's map only; the
                                // other two maps still list the file until a new scan replaces the
                                // store.
                                duplicateStore!!.removeDuplicate(duplicateBy, key, file)
                                Log.e("MyMessage", "DELETING " + filePath.name)
                            } catch (e:java.lang.Exception){
                                Log.e("MyMessage", "DELETING ERROR : " + e.message)
                            }

                            try {
                                // Asking the media scanner to scan the deleted path lets it update
                                // the MediaStore entry for that file.
                                MediaScannerConnection.scanFile(
                                    applicationContext,
                                    arrayOf(path),
                                    null,
                                    null
                                )
                            } catch (e: java.lang.Exception) {
                                Log.e("MyMessage", "DELETING ERROR 1 : " + e.message)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("MyMessage", "DELETING ERROR 2 : " + e.message)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e("MyMessage", "DELETING ERROR 3 : " + e.message)
            }
        }
        // The refresh is posted to the UI thread, while the new duplicate search starts from this
        // worker thread.
        runOnUiThread { refreshAfterDelete() }
        findDuplicateFiles.startDuplicateSearch(extensions)
    }
    /**
     * Runs on the UI thread after the worker has finished.
     */
    private fun refreshAfterDelete() {
        LoadingDialog.getInstance().hide()
        // Show a complete dialog
        completeDialog!!.show()

        // Starts a scan on the scanner in addition to the duplicate search the worker has already
        // started.
        findDuplicateFiles.startScan()

        // Set the current map to the list
        val map: HashMap<String, ArrayList<Duplicate>> =
            duplicateStore!!.mapFor(duplicateBy)
        // The store's map for the current criterion no longer contains the entries removed by the
        // worker, so the list drops them.
        duplicateAdapter!!.updateGroups(map)
        binding.progressBar3.visibility = View.GONE
    }
    //region Permission Workers
    // Result of the media delete request
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1323 is the request code passed to startIntentSenderForResult in requestMediaDelete.
        if (requestCode == 1323) {
            if (resultCode == Activity.RESULT_OK) {
                // On approval the system has deleted the files; the list refresh and a new search
                // follow.
                runOnUiThread { reloadResultsAfterDelete() }
                findDuplicateFiles.startDuplicateSearch(extensions)
            } else {
                Log.d("MyMessage", "USER NOT ALLOWED DELETION")
                val title = getString(R.string.warning)
                val message = getString(R.string.deletemessage_warning)
                // A refusal, or any result other than OK, leads to a warning that can only be
                // answered by asking again.
                showWarning(title, message)
            }
        }
    }

    fun showWarning(title: String, message: String) {
        // Posts to the UI thread so callers on any thread can show the dialog.
        runOnUiThread { showWarningDialog(title, message) }
    }

    private fun showWarningDialog(title: String, message: String) {
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog_Alert))
        builder.setTitle(title)
        builder.setMessage(message)
        // Not cancelable and with only a positive button, so the dialog can only be closed by
        // repeating the delete request.
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.delete)
        ) { dialog, which -> requestMediaDelete() }
        builder.create().show()
    }

    fun requestMediaDelete() {
        // MediaStore.createDeleteRequest exists only from API 30, and below that level the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // createDeleteRequest exists only from API 30. Below that this method does nothing, and
            // with no row found there is nothing to ask for.
            if (urisToDelete.isEmpty()) {
                LoadingDialog.getInstance().hide()
                return
            }
            // The system shows its own confirmation for every URI in the list and deletes them
            // only if the user agrees.
            val pi: PendingIntent = MediaStore.createDeleteRequest(contentResolver, urisToDelete)
            try {
                // The result comes back to onActivityResult under request code 1323; a
                // SendIntentException is only printed.
                startIntentSenderForResult(pi.getIntentSender(), 1323, null, 0, 0, 0)
            } catch (ex: IntentSender.SendIntentException) {
                ex.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // The identity check clears the listener only while it still points to this activity, so a
        // listener set by another screen is left alone.
        if (::findDuplicateFiles.isInitialized && findDuplicateFiles.resultListener === this) {
            findDuplicateFiles.setResultsListener(null)
        }
        super.onDestroy()
    }

    /**
     * Starts from the audio type, so Docs and Others keep it and their MediaStore lookups go to
     * the audio table.
     */
    fun currentMediaType(): Int {
        var mediaType = MediaCategory.typeAudios
        when (filterCategory) {
            FilterCategory.Images -> mediaType = MediaCategory.typePhotos
            FilterCategory.Audios -> mediaType = MediaCategory.typeAudios
            FilterCategory.Videos -> mediaType = MediaCategory.typeVideos
            FilterCategory.Docs -> {
            }
            FilterCategory.Others -> {
            }
        }
        return mediaType
    }

    /**
     * Same steps as refreshAfterDelete, used for the MediaStore request path and run on the UI
     * thread.
     */
    private fun reloadResultsAfterDelete() {
        LoadingDialog.getInstance().hide()

        // Show a complete dialog
        completeDialog!!.show()

        // Starts a new scan in addition to the duplicate search started in onActivityResult.
        findDuplicateFiles.startScan()

        // Set the current map to the list
        val map: HashMap<String, ArrayList<Duplicate>> =
            duplicateStore!!.mapFor(duplicateBy)
        duplicateAdapter!!.updateGroups(map)
        binding.progressBar3.visibility = View.GONE
    }

    /**
     * Picks the DATA column for the media type; any type other than the three listed falls back to
     * the images constant.
     */
    fun dataColumn(mediaType: Int): String {
        var data: String = MediaStore.Images.Media.DATA
        if (mediaType == MediaCategory.typePhotos) {
            data = MediaStore.Images.Media.DATA
        } else if (mediaType == MediaCategory.typeVideos) {
            data = MediaStore.Video.Media.DATA
        } else if (mediaType == MediaCategory.typeAudios) {
            data = MediaStore.Audio.Media.DATA
        }
        return data
    }

    /**
     * Picks the _ID column for the media type, with the same fallback to images as dataColumn.
     */
    fun idColumn(mediaType: Int): String {
        var id: String = MediaStore.Images.Media._ID
        if (mediaType == MediaCategory.typePhotos) {
            id = MediaStore.Images.Media._ID
        } else if (mediaType == MediaCategory.typeVideos) {
            id = MediaStore.Video.Media._ID
        } else if (mediaType == MediaCategory.typeAudios) {
            id = MediaStore.Audio.Media._ID
        }
        return id
    }

    /**
     * Picks the external content table for the media type; any unlisted type falls back to images.
     */
    fun mediaUri(mediaType: Int): Uri {
        var contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        if (mediaType == MediaCategory.typePhotos) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else if (mediaType == MediaCategory.typeVideos) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else if (mediaType == MediaCategory.typeAudios) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        return contentUri
    }

    /**
     * Looks up the MediaStore row whose DATA column equals the given path, in the table chosen by
     * currentMediaType. It returns 0 when the cursor is null or no row matches.
     */
    fun mediaIdForPath(songPath: String): Long {
        var id = 0L
        val musicCursor = contentResolver.query(
            mediaUri(currentMediaType()), //uri
            arrayOf(
                idColumn(currentMediaType())
            ), //projection
            dataColumn(currentMediaType()) + "=? ",
            arrayOf(songPath),
            null
        )
        if (musicCursor != null) {
            // Every row is read and the last one wins, so a path listed twice gives the id of the
            // final row.
            while (musicCursor.moveToNext())
                // The images _ID constant is used for all tables; each table's _ID column has the
                // same name, so the index resolves either way.
                id = musicCursor.getString(
                    musicCursor.getColumnIndex(MediaStore.Images.Media._ID)
                ).toLong()
        }
        Log.d("MyMessage", "ID : $id")
        return id
    }

    fun onCloseClick(view: View?) {
        finish()
    }

    fun onCompleteDoneClick(view: View?) {
        // Hides the completion dialog and then finishes the activity.
        completeDialog!!.hide()
        finish()
    }

    /**
     * Returns true for an empty map or when every group list has no entries; a null group value
     * throws at the !!.
     */
    private fun allGroupsEmpty(map: HashMap<String, ArrayList<Duplicate>>): Boolean {
        for (key in map.keys) {
            val duplicateFiles: ArrayList<Duplicate>? = map[key]
            if (duplicateFiles!!.size > 0) {
                return false
            }
        }
        return true
    }

    /**
     * Holds one map per criterion, each mapping a group key to the files in that group. Maps
     * handed out or stored are the same objects the adapter and callers use, not copies.
     */
    class DuplicateStore {
        // Store results using a hashmap of (String, Duplicate)
        // String is the unique key to group files
        var contentMap = hashMapOf<String, ArrayList<Duplicate>>()
            private set
        var nameMap = hashMapOf<String, ArrayList<Duplicate>>()
            private set
        var sizeMap = hashMapOf<String, ArrayList<Duplicate>>()
            private set

        private fun hasNoDuplicates(listOfDuplicateHashes: ArrayList<HashMap<String, ArrayList<Duplicate>>>?): Boolean {
            // A null list throws at the !!; an empty list counts as having no duplicates.
            for (duplicateHashes in listOfDuplicateHashes!!) {
                for (key in duplicateHashes.keys) {
                    val duplicateFileList = duplicateHashes[key]
                    if (duplicateFileList!!.size > 0) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Returns the live map, so changes made by the caller also change the store; any criterion
         * other than name and content gives the size map.
         */
        fun mapFor(duplicateBy: DuplicateBy): HashMap<String, ArrayList<Duplicate>> {
            val map: HashMap<String, ArrayList<Duplicate>>
            when (duplicateBy) {
                DuplicateBy.NANME -> map = nameMap
                DuplicateBy.CONTENT -> map = contentMap
                else -> map = sizeMap
            }
            return map
        }

        fun loadDuplicates(
            duplicateBy: DuplicateBy,
            dataList: ArrayList<HashMap<String, ArrayList<Duplicate>>>
        ) {
            // When every group is empty nothing is merged and the map keeps its earlier contents.
            if (hasNoDuplicates(dataList)) {
                // Nothing to do
            } else {
                // Merge every result map into the map for this criterion
                for (duplicateHashes in dataList) {
                    // Later maps overwrite earlier ones with the same key. For example,
                    // [{a:[f1,f2]}, {a:[f3], b:[]}] leaves a=[f3] and b=[], so empty groups are
                    // kept whenever any group is non-empty.
                    for ((key, value) in duplicateHashes) {
                        when (duplicateBy) {
                            DuplicateBy.SIZE -> sizeMap[key] = value
                            DuplicateBy.NANME -> nameMap[key] = value
                            DuplicateBy.CONTENT -> contentMap[key] = value
                        }
                    }
                }
            }
        }

        /**
         * Replaces the stored reference rather than copying, so the store then shares the
         * adapter's map and sees later check changes.
         */
        fun setMap(
            duplicateBy: DuplicateBy,
            dataList: HashMap<String, ArrayList<Duplicate>>,
        ) {
            when (duplicateBy) {
                DuplicateBy.SIZE -> sizeMap = dataList
                DuplicateBy.NANME -> nameMap = dataList
                DuplicateBy.CONTENT -> contentMap = dataList
            }
        }

        fun removeDuplicate(
            duplicateBy: DuplicateBy,
            key: String,
            value: Duplicate,
        ) {
            // Removes the file by equality from its group's list; a key missing from the chosen
            // map throws at the !!.
            when (duplicateBy) {
                DuplicateBy.SIZE -> sizeMap[key]!!.remove(value)
                DuplicateBy.NANME -> nameMap[key]!!.remove(value)
                DuplicateBy.CONTENT -> contentMap[key]!!.remove(value)
            }
        }
    }
}
