/*
 * Runs as a foreground Android service that downloads a queued list of Google Drive files into the
 * app's base storage directory and records each one as a local file entry. Callers must fill the
 * shared companion list and listener through startDownload before the service is created, because
 * onCreate checks that no sync service is running and that the app is in the background, then
 * builds the Drive client and walks the list. Each file is either skipped (its name resolves
 * outside the storage directories, or it is already in the database) or downloaded asynchronously.
 * Every outcome bumps completedCount, and stopIfAllDone fires the listener and stops the service
 * once the count passes the list size. Progress updates replace the foreground notification under
 * the same id.
 */
package com.obvotor.hidephoto.video.locker.activities.googleDriveActivities

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleService
import app.data.Folder
import app.data.FileItem
import app.data.MediaCategory
import app.data.SortOrder
import app.util4.FileStorage
import app.util4.FileUtils
import app.util4.TinyDb
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.media.MediaHttpDownloader
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.database.DataBaseManager
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder
import java.io.File
import androidx.core.app.NotificationCompat
import app.transfer.FileMover

class DownloadService : LifecycleService() {

    companion object {
        /**
         * Kept in the companion, so it is shared across service instances; nothing in this class
         * removes entries, so startDownload appends to whatever is already there.
         */
        private var selectedFileList = ArrayList<GoogleDriveFileHolder>()
        /**
         * The JvmName on the getter stops the property's generated getter from clashing with the
         * isRunning() function below on the JVM.
         */
        @get:JvmName("isRunningFlag") var isRunning: Boolean = false
        fun getSelectedFiles() = selectedFileList
        fun isRunning() = isRunning
        @JvmField val companion = this

        /**
         * Held statically and called only from stopIfAllDone, once every queued file has been
         * counted.
         */
        private var downloadCompleteListener: DownloadCompleteListener? = null
        fun setDownloadCompleteListener(listener: DownloadCompleteListener?) {
            downloadCompleteListener = listener
        }

        /**
         * Only queues the files and stores the listener. It does not start the service, so the
         * caller must start it afterwards for onCreate to begin the downloads.
         */
        fun startDownload(selectedFiles: ArrayList<GoogleDriveFileHolder>, listener: DownloadCompleteListener) {
            selectedFileList.addAll(selectedFiles)
            setDownloadCompleteListener(listener)
        }
    }


    /**
     * Assigned in setupGoogleDrive. It is null when no Google account is signed in, and in that
     * case the service stops before any download.
     */
    var driveHelper: DriveFileManager? = null
    // 1-based position shown in the progress notification
    var completedCount = 1
    lateinit var appHelper: TinyDb


    override fun onCreate() {
        super.onCreate()
        // Set first so other components see the service as active; each stop path below resets it
        // to false before stopSelf, and onDestroy resets it again.
        isRunning = true
        Log.d("MyMessage", "ON DOWNLOAD SERVICE STARTED : $isRunning")
        appHelper = TinyDb(AppContext.getInstance()!!)

        // Downloads only go ahead when no sync service is running and the app is not in the
        // foreground; in either other case the service stops at once without touching the queue.
        if (DriveSyncService.isRunning()) {
            Toast.makeText(
                this,
                "Uploading in progress,please wait...",
                Toast.LENGTH_SHORT
            ).show()
            Log.d("MyMessage", "DOWNLOAD SERVICE STOPPED 1 : $isRunning")
            isRunning = false
            stopSelf()

        } else if (!AppContext.isForeground) {
            setupGoogleDrive()
        } else {
            isRunning = false
            stopSelf()
        }
    }


    override fun onDestroy() {
        Log.d("MyMessage", "DOWNLOAD SERVICE STOPPED 4 : $isRunning")
        isRunning = false
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Posts the foreground notification on every start request, while the downloads themselves
        // are started from onCreate.
        startForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    fun buildDriveHelper(): DriveFileManager? {

        // With no signed-in account this returns null, which makes setupGoogleDrive stop the
        // service.
        val account = GoogleSignIn.getLastSignedInAccount(AppContext.getInstance()!!)

        if (account != null) {

            val driveService = DriveFileManager.buildDriveService(
                AppContext.getInstance()!!,
                account,
                "Gallery Vault"
            )

            return DriveFileManager(driveService)
        }

        return null
    }

    fun setupGoogleDrive() {

        Log.d("MyMessage", "SETUP GOOGLE DRIVE")
        driveHelper = buildDriveHelper()

        if (driveHelper != null) {
            Log.d("MyMessage", "DRIVE SERVICE HELPER NOT NULL")
            downloadPendingFiles()
        } else {
            Log.d("MyMessage", "DOWNLOAD SERVICE STOPPED 2 : $isRunning")
            isRunning = false
            stopSelf()
        }
    }

    fun downloadPendingFiles() {


        // The loop does not wait for downloads, so counting happens inside the listeners. Each of
        // the four branches increments completedCount once per file.
        for (file in selectedFileList) {

            // For example, "photo.jpg" passes both checks, while "../x.jpg" resolves outside the
            // directories and is counted as done without being downloaded.
            if (!isInsideDir(FileStorage.getBaseDir(), file.name!!) ||
                !isInsideDir(FileStorage.getThumbnailDir(), file.name!!)
            ) {
                completedCount++
                stopIfAllDone()
                Log.d(
                    "MyMessage",
                    "FILE NAME NOT USABLE LOCALLY:  " + file.name!! + "     " + completedCount
                )
                continue
            }

            // A row whose hidden path matches the name means the file is already present, so it is
            // counted and skipped.
            val fileData = DataBaseManager.getDatabase(AppContext.getInstance()!!)!!
                .fileDao.findByHiddenPath(file.name!!)

            Log.d("MyMessage", "FILE TO DOWNLOAD " + file.name!! + "     " + (fileData == null))

            if (fileData == null) {
                // This is the same path that recordDownloadedFile later stores as the entry's
                // hidden path.
                val filePath =
                    FileStorage.getBaseDir().path + File.separator + file.name
                val localFile = File(filePath)

                driveHelper!!.downloadFileAsync(
                    localFile,
                    file.id!!,
                    object : MediaHttpDownloaderProgressListener {
                        override fun progressChanged(downloader: MediaHttpDownloader?) {
                            if (downloader != null) {

                                Log.d(
                                    "MyMessage",
                                    "DOWNLOAD PROGRESS : " + downloader.downloadState + " : " + downloader.progress
                                )

                                // The downloader reports progress as a fraction from 0.0 to 1.0,
                                // so 0.42 becomes 42 percent; any state not listed here produces
                                // no update.
                                when (downloader.downloadState) {
                                    MediaHttpDownloader.DownloadState.NOT_STARTED -> {
                                        showProgressNotification(0, file.name!!)

                                    }
                                    MediaHttpDownloader.DownloadState.MEDIA_IN_PROGRESS -> {
                                        showProgressNotification(
                                            (downloader.progress * 100).toInt(), file.name!!
                                        )


                                    }
                                    MediaHttpDownloader.DownloadState.MEDIA_COMPLETE -> {
                                        showProgressNotification(100, file.name!!)

                                    }
                                }
                            }
                        }
                    }

                )!!
                    .addOnSuccessListener { _ ->
                        completedCount++
                        recordDownloadedFile(file)
                        // Runs after recordDownloadedFile, so the database entry exists before the
                        // completion listener can fire.
                        stopIfAllDone()
                        Log.d("MyMessage", "FILE DOWNLOADED SUCCESS : " + " " + file.name!! + "     " + completedCount)
                    }
                    .addOnFailureListener { exception ->
                        completedCount++
                        stopIfAllDone()
                        Log.d(
                            "MyMessage",
                            "FILE DOWNLOADED FAILED :  " + file.name!! + "     " + completedCount + "    " + exception.message
                        )
                        // A failure still counts toward completion, so one bad file cannot keep
                        // the service running.
                        exception.printStackTrace()
                    }
            } else {
                completedCount++
                stopIfAllDone()
                Log.d(
                    "MyMessage",
                    "FILE ALREADY PRESENT LOCALLY:  " + file.name!! + "     " + completedCount
                )

            }
        }
    }

    /**
     * canonicalFile resolves ".." segments before the comparison. The separator is appended so a
     * sibling such as "/base2/x" does not pass for "/base". An empty name resolves to the base
     * itself and returns false.
     */
    private fun isInsideDir(dir: File, name: String): Boolean {
        val base = dir.canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    fun recordDownloadedFile(file: GoogleDriveFileHolder) {


        val db = DataBaseManager.getDatabase(AppContext.getInstance()!!)!!

        var folder: Folder

        // Images and videos are matched by MIME type first, then audio by extension, and anything
        // else goes to the others folder.
        when {
            FileUtils.isImage(file.mimeType) -> {
                folder = db.folderDao.findByType(MediaCategory.getLabelPhotos())

            }
            FileUtils.isVideo(file.mimeType)-> {
                folder = db.folderDao.findByType(MediaCategory.getLabelVideos())

            }
            // The true argument ignores case, so "song.mp3" matches ".MP3".
            file.name!!.endsWith(".AAC",true) ||  file.name!!.endsWith(".OGG",true)  ||  file.name!!.endsWith(".WMA",true) ||  file.name!!.endsWith(".MP3",true) -> {
                folder = db.folderDao.findByType(MediaCategory.getLabelAudios())

            }
            else -> {
                folder = db.folderDao.findByType(MediaCategory.getLabelOthers())

            }
        }

        // The hidden path is baseDir/name, the file the download just wrote.
        val fileImage =
            FileItem(
                folder.folderType, folder.id, file.name, "",
                FileStorage.getBaseDir().path + File.separator + file.name, SortOrder.getSortDescending()
            )


        // Looks up by name, the same key downloadPendingFiles uses, so a name that already has an
        // entry is not inserted twice.
        val f = DataBaseManager.getDatabase(AppContext.getInstance()!!)!!.fileDao.findByHiddenPath(fileImage.name!!)

        if (f == null){
            DataBaseManager.getDatabase(AppContext.getInstance()!!)!!.fileDao.insertFile(fileImage)

            // Both directories are created before the move, so its destination folder exists.
            FileStorage.createDirectory(FileStorage.getHiddenDir().path)
            FileStorage.createDirectory(FileStorage.getThumbnailDir().path)

            // Passes the downloaded file's path, a thumbnail-directory path with the same name,
            // and the cache directory.
            FileMover.moveFile(
                fileImage.hiddenPath,
                FileStorage.getThumbnailDir().path + File.separator + fileImage.name,
                FileStorage.getCacheDir())
        }

    }

    fun stopIfAllDone() {

        // The count starts at 1, so with three files the third completion raises it to 4, which is
        // greater than 3. The listener then fires and the service stops.
        if (completedCount > selectedFileList.size) {
            downloadCompleteListener?.onComplete()
            Log.d(
                "MyMessage",
                "DOWNLOAD SERVICE STOPPED 3 : $isRunning : ${selectedFileList.size}"
            )
            isRunning = false
            stopSelf()
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel3(channelId: String,channelName: String): String {

        // IMPORTANCE_NONE, a null sound and a zero vibration pattern keep this channel silent.
        val channel = NotificationChannel(
            channelId, channelName,
            NotificationManager.IMPORTANCE_NONE
        )
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.setSound(null,null)
        channel.vibrationPattern = longArrayOf(0)
        channel.enableVibration(true)

        val service = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        // This is called again on every progress update with the same id; registering an existing
        // id does not add a second channel.
        service.createNotificationChannel(channel)
        return channelId
    }


    fun startForegroundNotification() {


        var channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel3("my_download_service", "My Download Service")
            } else {
                // Put whatever you want, it won't be used
                ""
            }

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setPriority(Notification.PRIORITY_MIN)
            .setContentText(resources.getString(R.string.app_name))
            .setSubText(resources.getString(R.string.downloading))
            .setCategory("service")
            .build()


        // Id 101 is shared with showProgressNotification, so progress updates replace this
        // notification instead of adding another.
        startForeground(101, notification)

    }

    private fun showProgressNotification(progress: Int, fileName: String) {

        var channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel3("my_download_service", "My Download Service")
            } else {
                // Put whatever you want, it won't be used
                ""
            }

        val notification: Notification = NotificationCompat.Builder(this,channelId)
            .setOngoing(true)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setPriority(Notification.PRIORITY_MIN)
            .setProgress(100, progress, false)
            .setContentText("($progress%)" + "  $fileName")
            .setSubText(resources.getString(R.string.downloading) +
                    if (selectedFileList.size > 0) "($completedCount/${selectedFileList.size})" else ""
            )
            .setCategory("service")
            .build()


        startForeground(101, notification)

    }

    /**
     * Passed in through startDownload; onComplete is called once all queued files have been
     * counted.
     */
    interface DownloadCompleteListener {
        fun onComplete()
    }

}
