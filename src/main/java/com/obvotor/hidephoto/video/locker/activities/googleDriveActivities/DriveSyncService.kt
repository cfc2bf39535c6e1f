/*
 * Backs up the app's stored items to Google Drive in a background service, one file at a time. On
 * creation it quits if a download is running or the app is in the foreground. Otherwise it builds
 * a Drive client from the last signed-in account, creates a folder, and loads the item list.
 * refreshFileQueue then fills uploadQueue, and startUploading picks the first pending item.
 * submitUpload searches Drive by name on a single-thread executor and either marks the item done
 * or calls uploadFile, which moves on to the next item after success. Each item's isUploaded field
 * holds SortOrder values as its state: sortNone means pending, sortAscending means in progress,
 * and sortDescending means done.
 */
package com.obvotor.hidephoto.video.locker.activities.googleDriveActivities

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.LifecycleService
import app.data.FileItem
import app.data.FileViewModel
import app.data.FolderForm
import app.data.SortOrder
import app.util4.NetworkUtils
import app.util4.TinyDb
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.media.MediaHttpUploader
import com.google.api.client.http.FileContent
import com.google.api.services.drive.model.FileList
import com.google.gson.Gson
import androidx.core.app.NotificationCompat
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.database.DataBaseManager
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

/**
 * Started through startService from startAutoSync; the companion's static flags let other classes
 * see whether a sync is running or ask it to cancel.
 */
class DriveSyncService:LifecycleService() {

    /**
     * Stays null until setupGoogleDrive runs; later steps dereference it with !!, so they must run
     * after setup succeeds.
     */
    var driveHelper: DriveFileManager?=null
    /**
     * After folder creation, title holds the Drive id of the folder (not its name), and that id is
     * used as the parent of every upload.
     */
    val folderStore=FolderForm()

    /**
     * One worker thread runs the Drive calls in order; each finished upload submits the next task,
     * so at most one upload executes at a time.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var fileScanner:FileViewModel?=null
    /**
     * Read once from FileViewModel.allItems after the folder exists; refreshFileQueue does nothing
     * while it is null.
     */
    private var filesToUpload: List<FileItem>?=null
    /**
     * Holds the same FileItem objects as filesToUpload, so state changes made through either list
     * are seen by both.
     */
    private val uploadQueue = ArrayList<FileItem>()

    override fun onCreate() {
        super.onCreate()
        // Set before the early exits so that startAutoSync, which checks this flag, cannot launch
        // a second run meanwhile.
        isRunning=true
        Log.d("MyMessage","ON SERVICE STARTED")
        // The companion's lateinit tinyDB must be set here, because uploadFile and
        // saveLastBackupTime read it.
        tinyDB= TinyDb(AppContext.instance!!)
        if(DownloadService.isRunning){
           isRunning=false
            stopSelf()
            return
        }else{
            if (!AppContext.isForeground) {
                setupGoogleDrive()
            }else{
                isRunning=false
                stopSelf()
            }
        }
    }
    private fun setupGoogleDrive() {
        Log.d("MyMessage","SETUP GOOGLE DRIVE")
        driveHelper= buildDriveHelper()
        if(driveHelper!=null){
            Log.d("MyMessage","DRIVE SERVICE HELPER NOT NULL")
            createDefaultFolder()
        }else{
            isRunning=false
            stopSelf()
        }
    }
    /**
     * Returns null when no Google account is signed in, which makes setupGoogleDrive stop the
     * service.
     */
    private fun buildDriveHelper():DriveFileManager? {
        val googleSignInAccount= GoogleSignIn.getLastSignedInAccount(AppContext.instance!!)

        if(googleSignInAccount!=null) {
            val drive= DriveFileManager.buildDriveService(
                    AppContext.instance!!,
                    googleSignInAccount,
                    "Gallery Vault"
            )
            return  DriveFileManager(drive)
        }else return null
    }

    private fun createDefaultFolder() {
        Log.d("MyMessage","CREATE DEFAULT FOLDER")
        // The resulting holder object is turned into JSON with Gson and its "id" field is read; if
        // that field is missing, getString throws a JSONException and the run ends through the
        // failure path.
        driveHelper!!.createFolderAsync("Photo Locker", null)
                .addOnSuccessListener { holder ->
                            val justAccessJson = Gson()
                            try {
                                val jsonobject = JSONObject(
                                        justAccessJson.toJson(holder)
                                )
                                folderStore.title = jsonobject.getString("id")
                                folderStore.path = "Photo Locker"
                                onDefaultFolderResult(true)

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                onDefaultFolderResult(false)
                            }
                }
                .addOnFailureListener{ e->
                    onFolderFailure(e)

                }

    }

    private fun onFolderFailure(e: Exception) {
        onDefaultFolderResult(false)
        e.printStackTrace()
    }

    /**
     * On success, loads the items and starts the queue; otherwise clears the running flag and
     * stops the service.
     */
    private fun onDefaultFolderResult(isCreated:Boolean){
      if(isCreated){
          Log.d("MyMessage","DEFAULT FOLDER CREATED")
          fileScanner= FileViewModel(AppContext.instance!!)
          filesToUpload=fileScanner!!.allItems
          refreshFileQueue()
      }else{
          Log.d("MyMessage", "DEFAULT FOLDER NOT CREATED")
          isRunning = false
          stopSelf()
      }
    }
    /**
     * Runs on the executor thread, called from submitUpload's task. execute() blocks until Drive
     * has the whole file, and the item's state in the database moves from in progress to done, or
     * back to pending on any exception.
     */
    fun uploadFile(srcFilePath: String?, parentid: String, fileToUpload:FileItem) {
        // A File object representing the file to upload
        val fileMetadata = com.google.api.services.drive.model.File()
        val tempfile=File(srcFilePath)
        Log.e("MyMessage","START UPLOADING "+tempfile.name)

        fileMetadata.setName(tempfile.name)
        fileMetadata.setParents(listOf(parentid))
        val filepathtemp = tempfile.path
        val fileTemp = File(filepathtemp)
        val mediaContent = FileContent(getMimeType(srcFilePath), fileTemp)
        try {
            // Marked in progress in memory and in the database before the request, so
            // isAnyFileUploading reports this item while the transfer runs.
            fileToUpload.isUploaded=SortOrder.sortAscending
            DataBaseManager.getDatabase(AppContext.instance!!)!!.getFileDao().update(fileToUpload)

            val request = driveHelper!!.drive.files().create(fileMetadata, mediaContent)
            // Sets chunks of 262144 bytes; for example, a 1 MiB file goes up in 4 chunks, with a
            // progress callback as each one completes.
            request.mediaHttpUploader.setChunkSize(256 * 1024)
            request.mediaHttpUploader.setProgressListener { uploader ->
                onUploadProgress(tempfile, uploader)
            }
            // Only the new file's id is requested back, and it is not used.
            request.setFields("id").execute()
            fileToUpload.isUploaded=SortOrder.sortDescending
            DataBaseManager.getDatabase(AppContext.instance!!)!!.getFileDao().update(fileToUpload)
            Log.e("MyMessage", "UPLOADED : "+fileToUpload.name)
            tinyDB.putString2("uploadingfile ","")

            saveLastBackupTime()
            // Continues the chain: uploadNextFile leads to submitUpload, which queues the next
            // item as a new executor task while this one finishes.
            uploadNextFile()

        } catch (e: Exception) {
            e.printStackTrace()
            // This path also catches the FileNotFoundException that onUploadProgress throws on
            // cancel. The item goes back to pending for a later run, and the service stops instead
            // of moving to the next file.
            fileToUpload.isUploaded=SortOrder.sortNone
            DataBaseManager.getDatabase(AppContext.instance!!)!!.getFileDao().update(fileToUpload)
            Log.d("MyMessage", "UPLOADING EXCEPTION : "+(e is FileNotFoundException)+" : "+e)

            Log.e("MyMessage","UPLOADEDING ERROR : "+fileToUpload.name)
            saveLastBackupTime()
            isRunning=false
            stopSelf()
        }
    }
    private fun uploadNextFile() {
        // staring next
        if(!isAnyFileUploading()){
            Log.d("MyMessage","NO FILE UPLOADING START NEW UPLOAD")
            startUploading()
        }else{
            Log.d("MyMessage","FILE IS UPLOADING PLEASE WAIT")
        }

    }

    private fun isAnyFileUploading(): Boolean {
        for(i in 0 until uploadQueue.size){
            if(uploadQueue[i].isUploaded==SortOrder.sortAscending){
                Log.d("MyMessage", uploadQueue[i].name +" is uploadig")
                return true
            }
        }
        return false
    }

    /**
     * With no pending item left, it records the backup time and ends the service.
     */
    private fun startUploading() {
        Log.d("MyMessage","START UPLOADING")
        val file=getPendingFile()
        if(file!=null){
            // Passes the item's hiddenPath as the source and the folder's Drive id as the parent.
            submitUpload(file.hiddenPath,folderStore.title,file)
        }else{
            saveLastBackupTime()
            Log.e("MyMessage","ALL FILES ARE UPLOADED")
            isRunning=false

            stopSelf()
        }
    }
    private fun saveLastBackupTime() {

        // Stores a two-digit day/month/year date followed by a 24-hour time with an AM/PM marker.
        val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        val sdf2 = SimpleDateFormat("HH:mm aa", Locale.getDefault())
        val currentDate = sdf.format(Date())
        val currentTime = sdf2.format(Date())
        val backuptime=currentDate+" "+currentTime
        tinyDB.putString2("lastbackup",backuptime)
    }
    /**
     * Called on the uploading thread from inside execute(). Throwing here aborts the request, and
     * the exception lands in uploadFile's catch block.
     */
    private fun onUploadProgress(tempFile: File, uploader: MediaHttpUploader) {
        // Update notification with progress
        Log.d("MyMessage","UPLOAD PROGRESS : "+uploader.uploadState+" : "+uploader.progress+" : "+isCanceled)

        if (isCanceled) {
            Log.d("MyMessage","UPLOADING CANCLED : "+isCanceled)
            // Cleared before throwing, so a cancel applies to one upload only and the next run
            // starts normally.
            isCanceled = false
            throw FileNotFoundException("Upload canceled")
        }
        val i: Int
        when (uploader.uploadState) {
            MediaHttpUploader.UploadState.INITIATION_COMPLETE -> {
                updateProgressNotification(0, tempFile.name)
            }
            MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS -> {
                // Progress is a fraction from 0 to 1; for example, 0.37 becomes 37 percent.
                i = (uploader.progress * 100).toInt()
                updateProgressNotification(i, tempFile.name) // Progress
            }
            MediaHttpUploader.UploadState.MEDIA_COMPLETE -> {
                updateProgressNotification(100, tempFile.name) // Complete
            }
            else -> {
            }
        }
    }



    /**
     * Only reached on API 26 and above, where NotificationChannel exists. It runs on every
     * progress update, but registering the same id again does not create a second channel.
     */
    private fun createNotificationChannel4(channelId: String, channelName: String): String {
        val chan: NotificationChannel
        chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        chan.setSound(null, null)
        chan.vibrationPattern = longArrayOf(0)
        chan.enableVibration(true)
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service?.createNotificationChannel(chan)
        return channelId
    }
    private fun showForegroundNotification() {
        val CHANNEL_ID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel4("my_service", "My Upload Service")
        } else {
            "" // only used on >= API 26
        }

        // Priority -2 is the minimum level, matching the channel's no-importance setting.
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setPriority(-2)

                .setContentText(this.getString(R.string.app_name))
                .setSubText(getString(R.string.syncingdata))
                .setCategory("service")
                .build()

        // Id 101 is shared with updateProgressNotification, so progress updates replace this
        // notification instead of adding new ones.
        startForeground(101, notification)
    }

    /**
     * Re-posts the foreground notification with a determinate bar from 0 to 100 and the file's
     * name.
     */
    private fun updateProgressNotification( progress: Int, fileName: String) {

        val CHANNEL_ID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel4("my_service", "My Upload Service")
        } else {
            "" // only used on >= API 26
        }

        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setPriority(-2)
                .setProgress(100, progress, false)
                .setContentText("($progress%)  $fileName")
                .setSubText(getString(R.string.syncingdata))
                .setCategory("service")
                .build()

        startForeground(101, notification)
    }
    /**
     * Returns the first pending item in queue order, or null when none is pending.
     */
    private fun getPendingFile(): FileItem? {
        for(i in 0 until uploadQueue.size){
            if(uploadQueue[i].isUploaded==SortOrder.sortNone){
                return uploadQueue[i]
            }
        }
        return null
    }

    override fun onDestroy() {
        isRunning=false
        super.onDestroy()
    }
    /**
     * Derives the type from the path's extension, for example "jpg" to "image/jpeg"; an unknown
     * extension gives null as the content type.
     */
    private fun getMimeType(dataPath: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(dataPath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The foreground notification is posted on every start command, not in onCreate.
        showForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * The query matches any Drive file with the same name, in any folder, so a name match alone
     * counts as already uploaded. A name like O'x.jpg is queried as 'O\'x.jpg'.
     */
    fun submitUpload(filePath: String?, parentid: String,fileToUpload: FileItem) {
       Tasks.call(executor) {
           val file = File(filePath)
           val list = ArrayList<Any>()
           // single quotes and backslashes must be escaped inside a Drive query literal
           val result: FileList =
                   driveHelper!!.drive.files().list()
                           .setQ("name = '"+file.name.replace("\\", "\\\\").replace("'", "\\'")+"'")
                           .setSpaces("drive")
                           .setFields("files(id, name,size,createdTime,modifiedTime,starred)")
                           .execute()
           if(result.files.size>0){
               fileToUpload.isUploaded=SortOrder.sortDescending
               DataBaseManager.getDatabase(AppContext.instance!!)!!
                       .getFileDao().update(fileToUpload)
               Log.e("MyMessage", "FILE ALREADY UPLOADED ; "+fileToUpload.name)
               // Skips the upload and moves straight on to the next pending item.
               uploadNextFile()
           }else{
               // Both paths come from hiddenPath, so the name checked above is the name that gets
               // uploaded.
               uploadFile(fileToUpload.hiddenPath, folderStore.title, fileToUpload)
           }
           list
       }.addOnFailureListener { e ->
           e.printStackTrace()
           // A failed search, such as a network error, ends the run and leaves the item's state
           // unchanged.
           isRunning=false
           stopSelf()
       }

    }

    /**
     * Has two phases. If the database shows any item not done, it queues the work and starts
     * uploading. Otherwise it re-checks every item on Drive by name, and if any are missing it
     * calls itself again, which then takes the first branch.
     */
    fun refreshFileQueue() {
        if(filesToUpload==null) return

        // An empty list leaves this true; the recheck loop then does nothing, and the service
        // stops.
        var allFilesUploaded=true
        for(item in filesToUpload!!){
            if(item.isUploaded!=SortOrder.sortDescending){
                allFilesUploaded=false
            }
        }
        if(!allFilesUploaded){
            for(item in filesToUpload!!){
                if(item.isUploaded!=SortOrder.sortDescending){
                    // This also resets items left in progress by an interrupted run, which would
                    // otherwise block uploadNextFile. For example, with items in states done, done
                    // and in progress, the third becomes pending and gets uploaded.
                    item.isUploaded=SortOrder.sortNone
                }
            }
                uploadQueue.clear()
                uploadQueue.addAll(filesToUpload!!)
                Log.d("MyMessage", "FILE OBSERVER")
                uploadNextFile()

        }else{ // loop again

            // The recheck makes blocking Drive calls, so it runs on the executor rather than on
            // the calling thread.
            Tasks.call(executor) {
                Log.d("MyMessage", "ALL FILES UPLOADED ACCORDIND TO DATABSE CHECK ON DRIVE")
                for (item in filesToUpload!!) {
                    val file=File(item.hiddenPath)
                    // single quotes and backslashes must be escaped inside a Drive query literal
                    val result: FileList =
                            driveHelper!!.drive.files().list()
                                    .setQ("name = '"+file.name.replace("\\", "\\\\").replace("'", "\\'")+"'")
                                    .setSpaces("drive")
                                    .setFields("files(id, name,size,createdTime,modifiedTime,starred)")
                                    .execute()
                    if(result.files.size>0){
                        // Changed only in memory; the database keeps its old value until an upload
                        // updates it.
                        item.isUploaded=SortOrder.sortDescending
                        Log.e("MyMessage","RECHECK FILE ALREADY UPLOADED ; "+item.name)
                    }else{
                        item.isUploaded=SortOrder.sortNone
                        Log.e("MyMessage","RECHECK FILE NOT UPLOADED UPLOADED ; "+item.name)
                    }

                }
                allFilesUploaded=true
                for(item2 in filesToUpload!!){

                    if(item2.isUploaded!=SortOrder.sortDescending){
                        allFilesUploaded=false
                    }
                }

                if(allFilesUploaded){
                    Log.e("MyMessage","RECHECK COMPLETE ALL FILES UPLOADED")
                    isRunning=false
                    stopSelf()
                }else{
                    Log.e("MyMessage","RECHECK COMPLETE SOME FILES REMAIN")
                    // At least one item is now not done, so this call takes the queueing branch.
                    refreshFileQueue()
                }
            }.addOnFailureListener { e ->
                e.printStackTrace()
                isRunning=false
                stopSelf()
            }
        }
    }
    /**
     * Static state shared by every instance of the service and by the screens that start or cancel
     * it.
     */
    companion object{
        lateinit var tinyDB:TinyDb
        var isRunning=false
        /**
         * Set from outside through setCanceledFlag and read by onUploadProgress; it stops only the
         * upload in progress at that moment.
         */
        private var isCanceled=false

        fun isRunningFlag(): Boolean {
            return isRunning
        }
        // The call form DownloadService uses (Kotlin) and the field GoogleDriveActivity reads (Java)
        @JvmName("isRunningNow") fun isRunning(): Boolean = isRunning
        /**
         * Exposes the companion object itself as a static field named companion for Java callers.
         */
        @JvmField val companion = this
        fun setCanceledFlag(canceled:Boolean){
            this.isCanceled=canceled
        }
        // The call form RestoreTask uses (Java)
        fun setCanceled(canceled: Boolean) = setCanceledFlag(canceled)

        /**
         * Starts the service only when no download is running, no sync is running, auto-sync is
         * on, and Wi-Fi is connected if the Wi-Fi-only setting is on. For example, with Wi-Fi-only
         * on while on mobile data, nothing starts. isManualData only controls the toast.
         */
        fun startAutoSync(context: Context,isManualData:Boolean=false){
            Log.d("MyMessage", "ON START DRIVE SYNC SERVICE : "+DownloadService.isRunning)
            if(DownloadService.isRunning){
                if(isManualData){
                    Toast.makeText(context,"Downloading in progress,please wait...", Toast.LENGTH_SHORT).show()
                }
                return
            }
            if(isRunningFlag()){
                return
            }
            // Assigned here as well, because the service may not have been created yet when the
            // settings below are read.
            tinyDB= TinyDb(AppContext.instance!!)

            Log.d("MyMessage", "START SYNC SERVICE AUTO SYNC : "+tinyDB.getBoolean("autosync"))

            if(tinyDB.getBoolean("autosync")){
                if(tinyDB.getBoolean("backoverwifi")){
                    if(NetworkUtils.isWifiConnected(AppContext.instance!!)){
                        Log.d("MyMessage", "START SYNC SERVICE ON WIFI")

                        context.startService(Intent(context, DriveSyncService::class.java))
                    }
                }else{
                    Log.d("MyMessage", "START SYNC SERVICE WITH OUT WIFI")

                    context.startService(Intent(context, DriveSyncService::class.java))
                }
            }
        }
    }
}
