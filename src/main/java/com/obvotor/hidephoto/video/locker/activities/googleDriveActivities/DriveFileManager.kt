/*
 * Wraps a Drive client to find or create folders, list a folder's children, read the account's
 * storage quota, move, delete and download files, and build that client. Static helpers in the
 * companion take the manager as an argument and do blocking Drive calls. The instance methods
 * ending in Async wrap those helpers or local callables in Tasks.call on one executor per manager,
 * so results and failures arrive through a Task. searchFolder and listFiles block the calling
 * thread instead. createFolder records the last found or created folder in companion fields shared
 * by all managers.
 */
package com.obvotor.hidephoto.video.locker.activities.googleDriveActivities

import android.content.Context
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.obvotor.hidephoto.video.locker.models.GoogleDriveDetails
import app.util4.TinyDb
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder

import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.collections.setOf
import kotlin.collections.listOf

import org.json.JSONException
import org.json.JSONObject

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Each instance owns its own single-thread executor, so its async work runs one task at a time, in
 * submission order, while separate managers run in parallel.
 */
class DriveFileManager(val drive: Drive) {

    companion object {
        // The field GoogleDriveActivity (Java) reaches these members by
        @JvmField val companion = this


        /**
         * Reuses a matching folder if one exists; otherwise it creates a folder under parentId, or
         * under "root" when parentId is null. Either way it returns a holder with the folder id,
         * and a reused folder also carries its name. For example, "My'Photos" is searched as name
         * = 'My\'Photos'. A failed search is only logged and is treated as no match, so a folder
         * is then created. A failed create, or a create that returns null, throws IOException.
         */
        @Throws(IOException::class, JSONException::class)
        fun createFolder(fileManager: DriveFileManager, folderName: String, parentId: String?): GoogleDriveFileHolder {
            val googleDriveFileHolder = GoogleDriveFileHolder()
            val FolderMimeType = "application/vnd.google-apps.folder"
            // Single quotes and backslashes must be escaped inside a Drive query string
            val escapedFolderName = folderName.replace("\\", "\\\\").replace("'", "\\'")

            var result: FileList? = null
            try {
                result = fileManager.drive.files().list()
                    .setQ("mimeType = '$FolderMimeType' and name = '$escapedFolderName' and trashed = false ")
                    .setSpaces("drive")
                    .execute()
            } catch (ex: IOException) {
                Log.e("MyMessage", "EXCEPTION  : $ex : " + ex.message)
                ex.printStackTrace()
            }

            // Both a null result and an empty file list lead to creation.
            if (result == null || result.files == null || result.files.size <= 0) {
                val metdata = File()
                val parents = if (parentId == null) {
                    listOf("root")
                } else {
                    listOf(parentId)
                }
                metdata.setParents(parents)
                metdata.setMimeType(FolderMimeType)

                metdata.setName(folderName)
                val file = fileManager.drive.files().create(metdata).execute()
                if (file == null) {
                    Log.e("MyMessage","NULL RESULT WHEN REQUESTING FOLDER CREATION")
                    throw IOException("Null result when requesting file creation.")
                }
                Log.d("MyMessage", "FOLDER CREATION RESULT : $file")
                Log.d("MyMessage", "GOOGLE DRIVE ID : " + file.id)
                Gson()
                // Reads the id back from the file's JSON form. If the id key is missing,
                // JSONException is thrown before the holder or the companion fields change.
                val jsonData = JSONObject(file.toString())
                Log.d("MyMessage", "GOOGLE DRIVE ID : " + jsonData.getString("id"))
                googleDriveFileHolder.id = jsonData.getString("id")
                folderId = googleDriveFileHolder.id
                DriveFileManager.folderName = folderName
            } else {
                Log.d("MyMessage", "FOLDER ALREADY CREATED RESULT : $result")
                // The search matches on name and folder type, not on parentId, and skips trashed
                // folders. When several folders match, the first one returned is reused.
                googleDriveFileHolder.id = result.files[0].id
                googleDriveFileHolder.name = result.files[0].name
                folderId = googleDriveFileHolder.id
                DriveFileManager.folderName = googleDriveFileHolder.name
            }
            return googleDriveFileHolder
        }

        /**
         * Requests only the storageQuota and user fields and reads them as JSON. Every one of the
         * six values read must be present, or the call throws. When run through
         * getStorageDetailsAsync, that throw becomes a failed Task.
         */
        fun getStorageDetails(fileManager: DriveFileManager): GoogleDriveDetails {

            val partialRequest = fileManager.drive.about().get().setFields("storageQuota,user").execute()
            val jsonresponse = partialRequest.toString()
            val jsonobject = JsonParser.parseString(jsonresponse)
            val responseObj = jsonobject as JsonObject
            val googleDriveDetails = GoogleDriveDetails()
            googleDriveDetails.setLimit(responseObj.getAsJsonObject("storageQuota").get("limit").asLong)
            googleDriveDetails.setUsage(responseObj.getAsJsonObject("storageQuota").get("usage").asLong)
            googleDriveDetails.setUsageInDrive(responseObj.getAsJsonObject("storageQuota").get("usageInDrive").asLong)
            googleDriveDetails.setUsageInDriveTrash(
                responseObj.getAsJsonObject("storageQuota").get("usageInDriveTrash").asLong
            )
            googleDriveDetails.setDisplayName(responseObj.getAsJsonObject("user").get("displayName").asString)
            googleDriveDetails.setEmailAddress(responseObj.getAsJsonObject("user").get("emailAddress").asString)
            return googleDriveDetails
        }

        /**
         * Lists the direct children of parentId, with null meaning the Drive root. Only the page
         * returned by the single request is read, since no page token is requested. Optional
         * fields are copied only when Drive sent them, so the holder's own defaults stay for the
         * rest. Folders, for example, usually carry no size.
         */
        fun listFilesInFolder(parentId: String?, fileManager: DriveFileManager): List<GoogleDriveFileHolder> {
            val googleDriveFileHolderList = ArrayList<GoogleDriveFileHolder>()
            val rootFolderId = parentId ?: "root"

            val result = fileManager.drive.files().list()
                .setQ("'$rootFolderId' in parents")
                .setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType,webContentLink,thumbnailLink)")
                .setSpaces("drive")
                .execute()
            val size = result.files.size
            for (i in 0 until size) {
                val googleDriveFileHolder = GoogleDriveFileHolder()
                googleDriveFileHolder.id = result.files[i].id
                googleDriveFileHolder.name = result.files[i].name
                if (result.files[i].thumbnailLink != null) googleDriveFileHolder.thumbnaillink = result.files[i].thumbnailLink
                if (result.files[i].webContentLink != null) googleDriveFileHolder.imagelink = result.files[i].webContentLink
                // The size comes back as a boxed Long and is stored as a primitive long, which is
                // why it is checked for null first.
                if (result.files[i].size != null) googleDriveFileHolder.size = result.files[i].size.toLong()
                if (result.files[i].modifiedTime != null) googleDriveFileHolder.modifiedTime = result.files[i].modifiedTime
                if (result.files[i].createdTime != null) googleDriveFileHolder.createdTime = result.files[i].createdTime
                if (result.files[i].starred != null) googleDriveFileHolder.starred = result.files[i].starred
                if (result.files[i].mimeType != null) googleDriveFileHolder.mimeType = result.files[i].mimeType
                googleDriveFileHolderList.add(googleDriveFileHolder)
            }
            return googleDriveFileHolderList
        }

        // Id and name of the folder last found or created by createFolder
        private var folderId: String? = null
        private var folderName: String? = null

        // The name GoogleDriveActivity builds its Drive client by
        fun buildDrive(context: Context?, mAccount: GoogleSignInAccount, applicationname: String?): Drive =
            buildDriveService(context, mAccount, applicationname)

        /**
         * The drive.file OAuth scope limits the credential to files the app created or opened. The
         * credential is bound to the signed-in account's Account object. Because rootUrl uses
         * context!!, context must not be null here even though the parameter allows it.
         */
        fun buildDriveService(context: Context?, mAccount: GoogleSignInAccount, applicationname: String?): Drive {
            val credential = GoogleAccountCredential.usingOAuth2(
                context, setOf("https://www.googleapis.com/auth/drive.file"))
            credential.setSelectedAccount(mAccount.account)
            val googleDriveService = Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                GsonFactory(),
                credential)
                .setApplicationName(applicationname)
                .setRootUrl(rootUrl(context))
                .build()
            return googleDriveService
        }

        // The "driverooturl" setting (TinyDb) points every Drive client the app builds at another
        // server; empty means the Drive replacement of stubs/drivestandin on this machine
        // (string resource driverooturl).
        @JvmStatic fun rootUrl(context: Context?): String =
            TinyDb(context!!).getString("driverooturl").ifEmpty { context.getString(com.obvotor.hidephoto.video.locker.R.string.driverooturl) }
    }

    /**
     * Created once per manager and never shut down in this class. Every Tasks.call here submits to
     * it.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Same folder MIME type that createFolder uses, so searchFolder matches the same kind of item.
     */
    private var folderMimeType = "application/vnd.google-apps.folder"

    /**
     * Runs createFolder on the executor, and the returned Task fails with any IOException or
     * JSONException it throws.
     */
    fun createFolderAsync(folderName: String, parentId: String?): Task<GoogleDriveFileHolder> {
        return Tasks.call(executor, Callable({
            createFolder(this, folderName, parentId)
        }))
    }

    /**
     * A null fileId gives a Task that succeeds without any Drive call.
     */
    fun deleteFileAsync(fileId: String?): Task<Void> {
        return Tasks.call(executor, DeleteFileCallable(fileId, this))
    }

    /**
     * Runs on the calling thread. It returns a holder with the first match's id and name, or an
     * empty holder with no id when nothing matches. It returns null only when an exception is
     * caught. Like createFolder, it ignores the parent and skips trashed folders.
     */
    fun searchFolder(folderName: String): GoogleDriveFileHolder? {
        val getFolder = GoogleDriveFileHolder()
        try {
            Log.e("MyMessage","searchFolderwithOutTask")
            // Single quotes and backslashes must be escaped inside a Drive query string
            val escapedFolderName = folderName.replace("\\", "\\\\").replace("'", "\\'")
            var result: FileList? = null
            result = drive.files().list()
                .setQ("mimeType = '$folderMimeType' and name = '$escapedFolderName' and trashed = false ")
                .setSpaces("drive")
                .setFields("nextPageToken, files(id, name,thumbnailLink,iconLink,size,trashed,trashedTime,createdTime,description,hasThumbnail,mimeType)")
                .execute()

            if (result != null && result.files != null && result.files.size > 0) {
                getFolder.id = result.files[0].id
                getFolder.name =  result.files[0].name
            } else {
                Log.e("MyMessage","searchFolderwithOutTask SEARCH FOLDER IS NULL")
                Log.e("MyMessage","result != null : ${(result!= null)}")
                Log.e("MyMessage","result.files != null : ${(result.files != null)}")
                Log.e("MyMessage","result.files.size > 0 : ${(result.files.size > 0)}")
            }
            return getFolder
        } catch (e: Exception) {
            Log.e("MyMessage","SEARCH OLD FOLDER EXCEPTION ${e.message}")
        }
        return null
    }

    /**
     * Reads the file's current parents, then makes one update that adds newParentId and removes
     * all of them. For example, parents [A, B] produce the remove string "A,B,". The Callable
     * returns null because its type is Void.
     */
    fun moveFile(fileId: String?, newParentId: String?): Task<Void> {
        return Tasks.call(executor,
            Callable<Void> {
                // Retrieve the existing parents to remove
                val file = drive.files().get(fileId)
                    .setFields("parents")
                    .execute()
                val previousParents = java.lang.StringBuilder()
                for (parent in file.parents) {
                    previousParents.append(parent)
                    previousParents.append(',')
                }
                // Move the file to the new folder
                drive.files().update(fileId, null)
                    .setAddParents(newParentId)
                    .setRemoveParents(previousParents.toString())
                    .setFields("id, parents")
                    .execute()
                null
            })
    }

    /**
     * Same work as getStorageDetails, but a missing field or network error fails the Task instead
     * of throwing to the caller.
     */
    fun getStorageDetailsAsync(): Task<GoogleDriveDetails> {
        return Tasks.call(executor, Callable({
            getStorageDetails(this)
        }))
    }

    /**
     * Runs listFilesInFolder for this manager on the executor. The cast is to the type this
     * already has.
     */
    fun listFilesAsync(parentId: String?): Task<List<GoogleDriveFileHolder>> {
        return Tasks.call(executor, Callable({
            DriveFileManager.listFilesInFolder(parentId, this as DriveFileManager)
        }))
    }

    /**
     * Same query and field copying as listFilesInFolder, but it runs on the calling thread, so it
     * must be called off the main thread.
     */
    fun listFiles(parentId: String?): List<GoogleDriveFileHolder> {
        val googleDriveFileHolderList = ArrayList<GoogleDriveFileHolder>()
        val rootFolderId = parentId ?: "root"

        val result = drive.files().list()
            .setQ("'$rootFolderId' in parents")
            .setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType,webContentLink,thumbnailLink)")
            .setSpaces("drive")
            .execute()
        val size = result.files.size
        for (i in 0 until size) {
            val googleDriveFileHolder = GoogleDriveFileHolder()
            googleDriveFileHolder.id = result.files[i].id
            googleDriveFileHolder.name = result.files[i].name
            if (result.files[i].thumbnailLink != null) googleDriveFileHolder.thumbnaillink = result.files[i].thumbnailLink
            if (result.files[i].webContentLink != null) googleDriveFileHolder.imagelink = result.files[i].webContentLink
            if (result.files[i].size != null) googleDriveFileHolder.size = result.files[i].size.toLong()
            if (result.files[i].modifiedTime != null) googleDriveFileHolder.modifiedTime = result.files[i].modifiedTime
            if (result.files[i].createdTime != null) googleDriveFileHolder.createdTime = result.files[i].createdTime
            if (result.files[i].starred != null) googleDriveFileHolder.starred = result.files[i].starred
            if (result.files[i].mimeType != null) googleDriveFileHolder.mimeType = result.files[i].mimeType
            googleDriveFileHolderList.add(googleDriveFileHolder)
        }
        return googleDriveFileHolderList

    }

    /**
     * The download writes into the given local file and reports progress through the listener.
     */
    fun downloadFileAsync(file: java.io.File?, fileId: String, progressListener: MediaHttpDownloaderProgressListener): Task<Void> {
        return Tasks.call(executor, DownloadFileCallable(file, this, fileId, progressListener))
    }

    /**
     * Streams a Drive file's content into a local file through the media downloader.
     */
    class DownloadFileCallable(private val file: java.io.File?, private val fileManager: DriveFileManager, private val fileId: String, private val progressListener: MediaHttpDownloaderProgressListener) : Callable<Void> {

        @Throws(IOException::class)
        override fun call(): Void? {
            // FileOutputStream creates or truncates the file before any bytes arrive, so a failed
            // download can leave it empty or partial. The use block closes the stream on both
            // success and failure.
            FileOutputStream(file).use { outputStream ->
                val request = fileManager.drive.files().get(fileId)
                // The downloader fetches the content in pieces of this many bytes. The listener
                // can then be told of progress as each piece lands, rather than only at the end.
                request.mediaHttpDownloader.setChunkSize(262144)
                request.mediaHttpDownloader.setProgressListener(progressListener)
                request.executeMediaAndDownloadTo(outputStream)
            }
            return null
        }
    }

    /**
     * Deletes a Drive file by id. A null id makes the call a no-op that still returns normally.
     */
    class DeleteFileCallable(private val fileId: String?, private val fileManager: DriveFileManager) : Callable<Void> {

        override fun call(): Void? {
            if (fileId != null) {
                fileManager.drive.files().delete(fileId).execute()
            }
            return null
        }
    }
}
