/*
 * Lets the user pick files through the system documents picker, copies each into a hidden
 * directory, records it in the database, hands it to FileMover with a key, and then removes the
 * originals. onCreate reads the folder type and id from the launching intent and opens a picker at
 * once; onActivityResult collects the chosen URIs and importUris turns them into FileItem entries
 * that moveFiles processes on an IO coroutine. moveFiles deletes document URIs itself and gathers
 * every accepted URI in urisToDelete. When a non-document URI was seen, a dialog leads to
 * deleteFiles, whose MediaStore delete request comes back to onActivityResult under request code
 * 1323. Both coroutine scopes share one SupervisorJob, which onDestroy cancels.
 */
package com.obvotor.hidephoto.video.locker.android11

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.MainPagerBinding
import app.transfer.FileMover
import app.data.FileItem
import app.data.MediaCategory
import app.data.SortOrder
import app.docfile.DocumentFileResolver
import app.docfile.DocumentFiles
import app.util4.FileStorage
import com.obvotor.hidephoto.video.locker.activities.ImportFileActivity
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.database.DataBaseManager
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.appcompat.view.ContextThemeWrapper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Screen with no interaction of its own beyond pickers and dialogs: it finishes after a cancelled
 * pick, after an import that needs no delete request, or once the user allows the deletion.
 */
class ImportFileActivityR : AppCompatActivity() {

    private lateinit var viewBinding: MainPagerBinding
    /**
     * Read from the "folderid" extra in onCreate and copied into every FileItem built by
     * importUris.
     */
    private var folderId: Int = 0
    private var progressDialog: AlertDialog? = null
    //region Variables
    private val job = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val mainScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Replaced in onCreate by the "foldertype" extra, which falls back to 0 rather than to this
     * value.
     */
    private var folderType: Int = MediaCategory.typeOthers
    /**
     * Used by both pickers, so onActivityResult handles either picker's result in the same branch.
     */
    private var pickRequestCode: Int = 1541
    private val selectedUris: ArrayList<Uri> = ArrayList()
    private var pendingUris: ArrayList<Uri> = ArrayList()
    /**
     * Filled by moveFiles for every file whose name is not yet in the database, and handed whole
     * to MediaStore.createDeleteRequest in deleteFiles.
     */
    private val urisToDelete: ArrayList<Uri> = ArrayList()

    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the MediaStore delete request started by deleteFiles. A refusal reopens a
        // non-cancelable dialog whose only button calls deleteFiles again, so the screen finishes
        // only once the user allows the deletion.
        if (requestCode == 1323) {

            if (resultCode == RESULT_OK) {

                Log.d("MyMessage", "USER ALLOWED DELETION")
                finish()
            } else {

                Log.d("MyMessage", "USER NOT ALLOWED DELETION")

                val title: String = getString(R.string.warning)
                val subTitle: String = getString(R.string.deletemessage_warning)

                showDeleteDialog(title, subTitle)
            }
        } else if (requestCode == pickRequestCode) {

            //Enable it again...
            Handler().postDelayed({
                AppContext.setAppOpenAdEnabled(true)
            }, 2000)

            if (resultCode == RESULT_OK && data != null) {
                val uris = ArrayList<Uri>()

                val clipData = data.clipData
                // With EXTRA_ALLOW_MULTIPLE set, several picks arrive as clipData, while a single
                // pick may arrive only in data.data.
                if (clipData != null) {
                    // Handle multiple selected files
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        Log.d("MyMessage", "SELECTED : $uri")
                        uris.add(uri)
                    }
                } else {
                    // Handle single selected file
                    val uri = data.data
                    Log.d("MyMessage", "SELECTED : $uri")
                    uris.add(uri!!)
                }

                importUris(uris)

            } else {

                // A cancelled pick, or one that returned no intent, closes the screen without
                // importing.
                finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_import_r)

        // Must be read before startSelection, which picks the picker and MIME filter from it.
        folderType = intent.getIntExtra("foldertype", 0)
        folderId = intent.getIntExtra("folderid", 0)

        startSelection()

    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * Looks up the Images _ID whose DATA column equals the given string, returning 0 when no row
     * matches or the query returns no cursor. moveFiles passes it a URI string and only logs the
     * result.
     */
    private fun queryMediaId(uri: String): Long {
        val projection = arrayOf(MediaStore.Images.Media._ID)

        val selection = "${MediaStore.Images.Media.DATA} = ?"
        val selectionArgs = arrayOf(uri)

        // Query the Media DB
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        // We should have only one result in the cursor
        val id: Long = if (cursor != null && cursor.moveToFirst())
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
        else
            0L

        cursor?.close()
        return id
    }

    /**
     * typeAll gets a picker with no openable category and no initial folder; every other type goes
     * through the MIME mapping in openPickerForType.
     */
    private fun startSelection() {
        if (folderType == MediaCategory.typeAll) {

            openAllFilesPicker()
        } else {

            openPickerForType()
        }
    }

    /**
     * Only acts on API 30 and above, where createDeleteRequest exists; it shows the system
     * confirmation for every URI in urisToDelete, and the answer arrives in onActivityResult as
     * 1323. Below API 30 the call does nothing.
     */
    fun deleteFiles() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            for (uri in urisToDelete) {

                Log.d("MyMessage", "TO DELETE $uri")
            }

            val editPendingIntent = MediaStore.createDeleteRequest(contentResolver, urisToDelete)

            try {
                startIntentSenderForResult(
                    editPendingIntent.intentSender, 1323,
                    null, 0, 0, 0
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps photo, video and audio types to their MediaStore collections; every other type,
     * including all, falls back to the Images collection.
     */
    private fun mediaUri(type: Int): Uri {
        var uri: Uri

        if (type == MediaCategory.typePhotos)
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else if (type == MediaCategory.typeVideos)
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else if (type == MediaCategory.typeAudios)
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI//For all

        return uri
    }

    /**
     * Posts to mainScope, so it can be called from the IO coroutine; the dialog cannot be
     * cancelled, and its only button starts deleteFiles.
     */
    fun showDeleteDialog(title: String, message: String) {

        mainScope.launch {

            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    this@ImportFileActivityR,
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )
            )
            alertDialog.setTitle(title)
            alertDialog.setMessage(message)
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(getString(R.string.delete),
                DialogInterface.OnClickListener { dialog, id ->

                    deleteFiles()

                })

            val pushNotificationDialog = alertDialog.create()
            pushNotificationDialog.show()
        }
    }

    /**
     * Ads are disabled before leaving for the picker and re-enabled in onActivityResult. From API
     * 26 the picker opens at the DCIM/Camera document on primary external storage; only openable
     * documents are offered.
     */
    private fun openPicker(mimeType: String) {
        //Disable it.
        AppContext.setAppOpenAdEnabled(false)

        // Open file picker
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    Uri.parse("content://com.android.externalstorage.documents/document/primary:DCIM/Camera")
                )
            }

            type = mimeType
        }
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Photos, videos and audios each restrict the picker to their MIME family; any other folder
     * type accepts every type.
     */
    private fun openPickerForType() {

        if (folderType == MediaCategory.typePhotos) {

            openPicker("image/*")
        } else if (folderType == MediaCategory.typeVideos) {

            openPicker("video/*")
        } else if (folderType == MediaCategory.typeAudios) {

            openPicker("audio/*")
        } else {

            openPicker("*/*")
        }
    }

    private fun openAllFilesPicker() {
        //Disable it.
        AppContext.setAppOpenAdEnabled(false)
        // Open file picker for all file types
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            type = "*/*" // Allow all file types
        }
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Keys are sequence numbers 0, 1, 2 in pick order, but a HashMap does not promise to iterate
     * in key order, so files may be processed in another order.
     */
    private fun importUris(uris: ArrayList<Uri>) {
        var id: Long = 0
        var hideSelectionList = HashMap<Long, FileItem>()

        for (uri in uris) {

            val displayName = DocumentFiles.fromUri(this, uri).name
            // A null display name stays null; otherwise only the last path segment is kept.
            val name = if (displayName == null) displayName else baseFileName(displayName)

            // Same location that moveFiles builds as its copy target, so the recorded hiddenPath
            // points at the copied file.
            val hiddenPath: String =
                "${FileStorage.getHiddenDirectory()}${File.separator}$name"

            var fileItem = FileItem(
                folderType,
                folderId,
                name,
                uri.toString(),
                hiddenPath,
                SortOrder.sortNone
            )

            hideSelectionList.put(id, fileItem)

            id++
        }

        for (item in hideSelectionList) {

            Log.d("MyMessage", "NAME : ${item.value.name}")
            Log.d("MyMessage", "URI : ${item.value.originalPath}")
        }

        // Database access and file copying run on the IO dispatcher; UI updates inside moveFiles
        // are posted back to mainScope.
        ioScope.launch {
            moveFiles(hideSelectionList)
        }
    }

    /**
     * Keeps only the part after the last '/' and the last platform separator, so "a/b.jpg" becomes
     * "b.jpg". "." and ".." become "_" and "__", since as names they would resolve to the hidden
     * directory itself or its parent.
     */
    private fun baseFileName(name: String): String {
        val base = name.substringAfterLast('/').substringAfterLast(File.separatorChar)
        return if (base == "." || base == "..") base.replace('.', '_') else base
    }

    /**
     * Per file: skip names already in the database, note the URI for deletion, check read
     * permission, copy into the hidden directory with progress, record the item, move it with the
     * key, and delete document URIs. The progress dialog is closed at the end, followed by either
     * a delete prompt or finish.
     */
    suspend fun moveFiles(
        selectionList: HashMap<Long, FileItem>
    ) {

        // Builder and view are made on the IO thread; the dialog itself is only created and shown
        // inside mainScope below.
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this,
                R.style.Theme_AppCompat_Light_Dialog_Alert
            )
        )

        val view = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null)
        val textViewTitle: TextView = view.findViewById(R.id.textView_dialog_title)!!
        val textViewMessage: TextView = view.findViewById(R.id.textView_dialog_message)!!
        val progressOverallDialog: ProgressBar =
            view.findViewById(R.id.progressBar_custom_progress_dialog)!!
        val textViewCurrentFileProgress: TextView = view.findViewById(R.id.textView_dialog_current_file_progress)!!

        // Posted without waiting, so copying may start before the dialog appears; it is cancelled
        // in the final mainScope block.
        mainScope.launch {
            progressOverallDialog.max = 100
            builder.setView(view)
            progressDialog = builder.create()
            progressDialog!!.window!!.setBackgroundDrawableResource(R.drawable.transparent_background)
            progressDialog?.show()
        }

        // Set by any non-document URI, even one later skipped for lacking permission, and decides
        // whether the delete dialog is shown at the end.
        var deleteRequired = false
        selectionList.forEach {
            // A name already in the vault is skipped whole: its copy would overwrite that vault
            // item's hidden file, and its original would be deleted although nothing was recorded.
            if (DataBaseManager.getDatabase(this)!!.fileDao.findByName(it.value.name!!) != null) {
                return@forEach
            }

            Log.d("MyMessage", "ORIGINAL PATH STRING : ${it.value.originalPath}")

            val uri = Uri.parse(it.value.originalPath)
            // Document URIs are deleted directly through DocumentFileResolver after the copy; any
            // other URI can only be removed through the MediaStore delete request.
            val isDocumentUri = DocumentsContract.isDocumentUri(applicationContext, uri)
            Log.d("MyMessage", "NEW URI : $uri : $isDocumentUri")
            //Keep the uri for deletion later on
            if(isDocumentUri) {

                urisToDelete.add(uri)
            } else {

                deleteRequired = true
                val imageUri = uri
                urisToDelete.add(imageUri)
                Log.d("MyMessage", "NEW URI : $imageUri")

                val id = queryMediaId(imageUri.toString())
                Log.d("MyMessage", "GET ID : $id")
            }

            val file = File(
                FileStorage.getHiddenDirectory().path + File.separator + it.value.name
            )

            // Outside an IPC call, Binder's calling pid and uid are this process's own, so this
            // checks whether the app itself may read the URI.
            val perm = this.checkUriPermission(
                uri, Binder.getCallingPid(),
                Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            Log.d("MyMessage", "PERMISSION GRANTED FOR URI : " + perm)
            if (perm == PackageManager.PERMISSION_GRANTED) {
                Log.d("MyMessage", "PERMISSION IS GRANTED FOR THIS URI")
                val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)

                val inputStream = contentResolver.openInputStream(uri)

                // -1 or a reported 0 means the size is unknown. It stays -1 when the cursor is empty or the scheme
                // is neither content nor file, and then the per-file progress is left untouched.
                var replacementFileSize = -1
                // Only the content and file schemes yield a size: SIZE from the cursor, or the
                // file length on disk.
                try {
                    if (cursor != null && cursor.moveToFirst()) {

                        val uriString: String? = uri.scheme
                        if (uriString != null) {
                            if (uriString == ContentResolver.SCHEME_CONTENT) {
                                replacementFileSize =
                                    cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                                        .toInt()
                            } else if (uriString == ContentResolver.SCHEME_FILE) {
                                replacementFileSize = File(uri.path).length().toInt()
                            }
                        }
                    }
                } finally {
                    cursor?.close()
                }

                mainScope.launch {

                    textViewTitle.text = getString(R.string.hidefiles)
                    textViewMessage.text = getString(R.string.encryptingpleasewait_enc) + "\n" + it.value.name!!
                }

                // Copies 1 KB at a time from the picked URI into the hidden directory under the
                // item's name.
                val buffIn = BufferedInputStream(inputStream)

                val buff = FileOutputStream(file)

                val buffer = ByteArray(1024)
                var cumulativeBytesRead = 0L
                var bytesRead: Int
                while (buffIn.read(buffer).also { bytesRead = it } != -1) {
                    cumulativeBytesRead += bytesRead
                    // With a known size, each chunk posts a percentage, e.g. a 3000-byte file
                    // after two 1024-byte reads gives 2048 * 100 / 3000 = 68.
                    if (replacementFileSize > 0) {
                        val percentDone =
                            ((cumulativeBytesRead * 100) / replacementFileSize).toInt()
                        mainScope.launch {
                            textViewCurrentFileProgress.text = "${percentDone}%"

                            progressOverallDialog.progress = percentDone
                        }

                    }
                    buff.write(buffer, 0, bytesRead)
                }

                // Closing the output before FileMover.move ensures the whole copy has been written
                // before it is moved.
                buff.flush()
                buff.close()

                //Read the file and encrypt
                val dataBase = DataBaseManager.getDatabase(this)!!
                val fileDao = dataBase.fileDao
                // Names already in the vault were skipped above.
                if (fileDao.findByName(it.value.name!!) == null) {

                    // The item is recorded before FileMover runs, so the database entry exists
                    // even while the move is in progress.
                    DataBaseManager.getDatabase(this)!!.fileDao.insertFile(
                        (it.value)
                    )
                    mainScope.launch {

                        textViewTitle.text = getString(R.string.encrypting)
                        textViewMessage.text = getString(R.string.encryptingpleasewait_enc) + "\n" + it.value.name!!
                    }
                    val originalPath = it.value.hiddenPath
                    val encryptionDirPath =
                        FileStorage.getOriginalDirectory().path + File.separator + it.value.name

                    //Encryption
                    FileMover.setProgressListener { progress ->

                        Log.d("MyMessage", "COMPRESSIGN PROGRESS MHP : " + progress)

                        progressOverallDialog.progress = progress
                    }

                    // Moves the hidden copy to the same name under
                    // FileStorage.getOriginalDirectory(), passing FileStorage.getKey().
                    FileMover.move(originalPath, encryptionDirPath, FileStorage.getKey())

                }

                // Runs whenever the copy succeeded, whether or not the second name check inserted
                // the item.
                if(isDocumentUri) {

                    val documentFile = DocumentFileResolver.resolve(this, uri)!!

                    documentFile.delete()
                }
            } else Log.d("MyMessage", "PERMISSION IS NOT GRANTED FOR THIS URI")
        }

        // Runs after every selected file is handled: a delete prompt is needed only when some file
        // was not a document URI; otherwise the screen finishes.
        mainScope.launch {
            //Finish the progress dialog
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.cancel()
                }
            }

            if(deleteRequired) {

                val title: String = getString(R.string.deletetitle)
                val subTitle: String = getString(R.string.deletemessage)

                showDeleteDialog(title, subTitle)
            } else {

                finish()
            }
        }
    }

    companion object {
        /**
         * The import screen a folder's add opens: from API 30 the app works with all-files access,
         * so without it the files are picked through the system's documents picker here;
         * otherwise ImportFileActivity.
         */
        @JvmStatic
        fun importScreen(): Class<out Activity> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) ImportFileActivityR::class.java
            else ImportFileActivity::class.java
    }
}
