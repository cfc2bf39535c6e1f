/*
 * Walks the top-level entries of external storage on a background thread and sorts files into
 * per-extension lists, then looks for duplicates by name, by size and by sampled content within
 * chosen lists. startScan must run first: it rebuilds filesByType with an empty list under each
 * type's string-resource key, and categorizeFile only adds to keys that already exist.
 * startDuplicateSearch reads those lists as they stand when it runs. progressListener hears
 * saveState before the scan and restoreState with the map after it. resultListener hears
 * onCollapseAll before the search and onStateRestored with the grouped results after it.
 */
package app.filescan

import android.content.Context
import android.os.Environment
import android.util.Log
import app.duplicate.DuplicateFile
import app.expand.ExpandStateListener
import app.expand.ExpandStateStore
import com.obvotor.hidephoto.video.locker.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.collections.toCollection
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils

class MediaFileScanner(var context: Context) {
    /**
     * Log tag shared by every Log.e call in this class.
     */
    val tag = "MyMessage"
    /**
     * Keyed by the string-resource values set in startScan; each list holds the files
     * categorizeFile matched to that type. Every startScan swaps in a new map, so a reference
     * taken earlier keeps the old lists.
     */
    var filesByType = HashMap<String, ArrayList<File>>()
    /**
     * Gets saveState before the walk and restoreState(filesByType) after it, both on the scan
     * thread; when null, both calls are skipped.
     */
    var progressListener: ExpandStateStore? = null
    /**
     * Gets onCollapseAll and onStateRestored from the duplicate-search thread; setResultsListener
     * also assigns it.
     */
    var resultListener: ExpandStateListener? = null

    fun startScan() {
        // A new map drops every file from the previous scan. Each type key must be created here,
        // because categorizeFile adds through ?. and silently drops a file whose key is missing.
        filesByType = HashMap()
        filesByType[context.getString(R.string.apk)] = ArrayList()
        filesByType[context.getString(R.string.zip)] = ArrayList()
        filesByType[context.getString(R.string.vcf)] = ArrayList()
        filesByType[context.getString(R.string.mp3)] = ArrayList()
        filesByType[context.getString(R.string.aac)] = ArrayList()
        filesByType[context.getString(R.string.amr)] = ArrayList()
        filesByType[context.getString(R.string.m4a)] = ArrayList()
        filesByType[context.getString(R.string.ogg)] = ArrayList()
        filesByType[context.getString(R.string.wav)] = ArrayList()
        filesByType[context.getString(R.string.flac)] = ArrayList()
        filesByType[context.getString(R.string._3gp)] = ArrayList()
        filesByType[context.getString(R.string.avi)] = ArrayList()
        filesByType[context.getString(R.string.mp4)] = ArrayList()
        filesByType[context.getString(R.string.mkv)] = ArrayList()
        filesByType[context.getString(R.string.webm)] = ArrayList()
        filesByType[context.getString(R.string.jpg)] = ArrayList()
        filesByType[context.getString(R.string.jpeg)] = ArrayList()
        filesByType[context.getString(R.string.png)] = ArrayList()
        filesByType[context.getString(R.string.bmp)] = ArrayList()
        filesByType[context.getString(R.string.gif)] = ArrayList()
        filesByType[context.getString(R.string.doc)] = ArrayList()
        filesByType[context.getString(R.string.docx)] = ArrayList()
        filesByType[context.getString(R.string.html)] = ArrayList()
        filesByType[context.getString(R.string.pdf)] = ArrayList()
        filesByType[context.getString(R.string.txt)] = ArrayList()
        filesByType[context.getString(R.string.xml)] = ArrayList()
        filesByType[context.getString(R.string.xlsx)] = ArrayList()
        filesByType[context.getString(R.string.js)] = ArrayList()
        filesByType[context.getString(R.string.css)] = ArrayList()
        filesByType[context.getString(R.string.dat)] = ArrayList()
        filesByType[context.getString(R.string.cache)] = ArrayList()
        filesByType[context.getString(R.string.nomedia)] = ArrayList()
        filesByType[context.getString(R.string.emptyshow)] = ArrayList()
        // The walk runs on its own thread, so startScan returns before any file is found and
        // results arrive only through progressListener.restoreState.
        Thread {
            progressListener?.saveState()
            scanStorage()
            progressListener?.restoreState(filesByType)
        }.start()
    }

    fun scanStorage() {
        // Roots are the direct children of the external storage directory, not the directory
        // itself; an empty array means nothing is scanned.
        val storageRoots = getStorageRoots()
        if (storageRoots.any()) {
            for (storageRoot in storageRoots) {
                if (storageRoot.exists()) {
                    // listFiles gives null for a plain file, so a file root reaches the isFile
                    // branch and is categorized; an empty directory contributes nothing.
                    val listFiles = storageRoot.listFiles()
                    if (!listFiles.isNullOrEmpty()) {
                        for (childDir in listFiles) {
                            if (childDir != null) {
                                scanDirectory(childDir)
                            }
                        }
                    } else {
                        if (storageRoot.isFile) {
                            scanDirectory(storageRoot)
                        }
                    }
                }
            }
        }
    }

    // Large files are compared by three 512-byte segments; small ones by full content.
    @Throws(IOException::class)
    fun isSameContent(file1: File, file2: File): Boolean {
        var inputStream1: FileInputStream? = null
        var inputStream2: FileInputStream? = null
        if (file1.exists() && file2.exists() && (file1.length() == file2.length())) {
            // Only files over 3000 bytes take the three-segment path. Files of 3000 bytes or fewer
            // go to FileUtils.contentEquals. Both paths first require equal lengths, so files of different length
            // return false without being opened.
            if (file1.length() > 3000L) {
                try {
                    if (!file1.exists()) {
                        return false
                    }
                    // Each stream reads three 512-byte windows in turn: bytes 0..511; then, after
                    // skipping length/2-256, the window starting at length/2+256; then, after
                    // skipping length-length/2-1280, the last 512 bytes. For length 4000 that is
                    // 0..511, 2256..2767 and 3488..3999. Above 3000 bytes both skips stay
                    // positive; for length 3001 they are 1244 and 221.
                    inputStream1 = FileInputStream(file1)
                    inputStream2 = FileInputStream(file2)
                    try {
                        val buffer1 = ByteArray(512)
                        IOUtils.read(inputStream1, buffer1, 0, 512)
                        IOUtils.skip(
                            inputStream1,
                            (file1.length() / 2) - 256
                        )
                        val buffer2 = ByteArray(512)
                        IOUtils.read(
                            inputStream1,
                            buffer2,
                            0,
                            512
                        )
                        IOUtils.skip(
                            inputStream1,
                            file1.length() - (file1.length() / 2) - 1280
                        )
                        val buffer3 = ByteArray(512)
                        IOUtils.read(
                            inputStream1,
                            buffer3,
                            0,
                            512
                        )
                        val buffer5 = ByteArray(512)
                        IOUtils.read(
                            inputStream2,
                            buffer5,
                            0,
                            512
                        )
                        IOUtils.skip(
                            inputStream2,
                            (file2.length() / 2) - 256
                        )
                        val buffer6 = ByteArray(512)
                        IOUtils.read(
                            inputStream2,
                            buffer6,
                            0,
                            512
                        )
                        IOUtils.skip(
                            inputStream2,
                            file2.length() - (file2.length() / 2) - 1280
                        )
                        val buffer7 = ByteArray(512)
                        IOUtils.read(
                            inputStream2,
                            buffer7,
                            0,
                            512
                        )
                        // Returns true only when all three window pairs match; bytes outside the
                        // windows are not compared.
                        if (buffer1.contentEquals(buffer5)
                            && buffer2.contentEquals(buffer6)
                            && buffer3.contentEquals(buffer7)) {
                            inputStream1.close()
                            inputStream2.close()
                            return true
                        } else {
                            inputStream1.close()
                            inputStream2.close()
                        }
                    } catch (e: IOException) {
                        // An IOException while reading closes both streams and returns false.
                        Log.e(tag, "IOException: ${e.localizedMessage}")
                        inputStream1.close()
                        inputStream2.close()
                        return false
                    }
                } catch (e: FileNotFoundException) {
                    // Falls through to the final return false.
                    Log.e(tag, "File not found: ${e.localizedMessage}")
                } catch (t: Throwable) {
                    // Any other error closes whatever streams were opened and falls through to
                    // return false.
                    inputStream1?.close()
                    inputStream2?.close()
                }
            } else {
                try {
                    // Equal-length files of 3000 bytes or fewer are compared in full, so two empty
                    // files count as equal; a thrown error is printed and yields false.
                    return FileUtils.contentEquals(file1, file2)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Checks the name's ending against the extensions below, in order and case-sensitively, and
     * adds the file to the first matching list. A name like photo.JPG or one with no listed ending
     * is not stored. .doc never catches x.docx, because endsWith needs the whole suffix.
     * Exceptions are swallowed.
     */
    fun categorizeFile(file: File) {
        val name = file.name
        try {
            if (filesByType == null) {
                filesByType = HashMap()
            }
            when {
                (name.endsWith(".apk")) -> {
                    filesByType[context.getString(R.string.apk)]?.add(file)
                }

                name.endsWith(".zip") -> {
                    filesByType[context.getString(R.string.zip)]?.add(file)
                }

                name.endsWith(".vcf") -> {
                    filesByType[context.getString(R.string.vcf)]?.add(file)
                }

                name.endsWith(".mp3") -> {
                    filesByType[context.getString(R.string.mp3)]?.add(file)
                }

                name.endsWith(".aac") -> {
                    filesByType[context.getString(R.string.aac)]?.add(file)
                }

                name.endsWith(".amr") -> {
                    filesByType[context.getString(R.string.amr)]?.add(file)
                }

                name.endsWith(".m4a") -> {
                    filesByType[context.getString(R.string.m4a)]?.add(file)
                }

                name.endsWith(".ogg") -> {
                    filesByType[context.getString(R.string.ogg)]?.add(file)
                }

                name.endsWith(".wav") -> {
                    filesByType[context.getString(R.string.wav)]?.add(file)
                }

                name.endsWith(".flac") -> {
                    filesByType[context.getString(R.string.flac)]?.add(file)
                }

                name.endsWith(".3gp") -> {
                    filesByType[context.getString(R.string._3gp)]?.add(file)
                }

                name.endsWith(".mp4") -> {
                    filesByType[context.getString(R.string.mp4)]?.add(file)
                }

                name.endsWith(".mkv") -> {
                    filesByType[context.getString(R.string.mkv)]?.add(file)
                }

                name.endsWith(".webm") -> {
                    filesByType[context.getString(R.string.webm)]?.add(file)
                }

                name.endsWith(".jpg") -> {
                    filesByType[context.getString(R.string.jpg)]?.add(file)
                }

                name.endsWith(".jpeg") -> {
                    filesByType[context.getString(R.string.jpeg)]?.add(file)
                }

                name.endsWith(".png") -> {
                    filesByType[context.getString(R.string.png)]?.add(file)
                }

                name.endsWith(".bmp") -> {
                    filesByType[context.getString(R.string.bmp)]?.add(file)
                }

                name.endsWith(".gif") -> {
                    filesByType[context.getString(R.string.gif)]?.add(file)
                }

                name.endsWith(".doc") -> {
                    filesByType[context.getString(R.string.doc)]?.add(file)
                }

                name.endsWith(".docx") -> {
                    filesByType[context.getString(R.string.docx)]?.add(file)
                }

                name.endsWith(".html") -> {
                    filesByType[context.getString(R.string.html)]?.add(file)
                }

                name.endsWith(".pdf") -> {
                    filesByType[context.getString(R.string.pdf)]?.add(file)
                }

                name.endsWith(".txt") -> {
                    filesByType[context.getString(R.string.txt)]?.add(file)
                }

                name.endsWith(".xml") -> {
                    filesByType[context.getString(R.string.xml)]?.add(file)
                }

                name.endsWith(".xlsx") -> {
                    filesByType[context.getString(R.string.xlsx)]?.add(file)
                }

                name.endsWith(".js") -> {
                    filesByType[context.getString(R.string.js)]?.add(file)
                }

                name.endsWith(".css") -> {
                    filesByType[context.getString(R.string.css)]?.add(file)
                }

                name.endsWith(".dat") -> {
                    filesByType[context.getString(R.string.dat)]?.add(file)
                }

                name.endsWith(".cache") -> {
                    filesByType[context.getString(R.string.cache)]?.add(file)
                }

                name.endsWith(".nomedia") -> {
                    filesByType[context.getString(R.string.nomedia)]?.add(file)
                }

                name.endsWith(".emptyshow") -> {
                    filesByType[context.getString(R.string.emptyshow)]?.add(file)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Groups files by exact file name, skips empty files and keeps only names shared by two or
     * more files. The extension argument does not filter here. Keys are file names.
     */
    fun findNameDuplicates(extension: String, files: ArrayList<File>):
            HashMap<String, ArrayList<DuplicateFile>> {
        val results = HashMap<String, ArrayList<DuplicateFile>>()
        var name: String
        for (file in files) {
            name = file.name
            // Always true, so every non-empty file is grouped by name
            if (extension.endsWith(extension) && file.length() > 0) {
                if (results.containsKey(name) && !containsFile(results, name, file)) {
                    val duplicateFile = DuplicateFile().apply {
                        this.file = file
                        this.original = true
                    }
                    results[name]!!.add(duplicateFile)
                } else {
                    val duplicateFile = DuplicateFile().apply {
                        this.file = file
                        this.original = true
                    }
                    results[name] = arrayListOf(duplicateFile)
                }
            }
        }
        // Loops over a copy of the key set, so removing a key inside the loop does not disturb
        // iteration.
        for (key in ArrayList(results.keys)) {
            try {
                // Single-entry groups are dropped. In the rest, the first-stored file is marked
                // original = false and the others stay true. Example: a.jpg found in two folders
                // gives one entry, a.jpg, with the first file false and the second true.
                if (results[key]!!.size == 1) {
                    results.remove(key)
                } else {
                    results[key]!![0].original = false
                }
            } catch (e: Exception) {
                Log.e(tag, "Exception in removing singles" + e.localizedMessage)
            }
        }
        return results
    }

    /**
     * Same grouping as findNameDuplicates, but keyed by the byte length as a decimal string, and
     * only for non-empty files whose name ends with extension. Example: two 4096-byte files land
     * under "4096", and the first one stored is later marked original = false.
     */
    fun findSizeDuplicates(extension: String, files: ArrayList<File>):
            HashMap<String, ArrayList<DuplicateFile>> {
        val results = HashMap<String, ArrayList<DuplicateFile>>()
        var name: String
        var size: Long
        for (file in files) {
            name = file.name
            if (name.endsWith(extension) && file.length() > 0) {
                size = file.length()
                if (results.containsKey(size.toString()) && !containsFile(results, name, file)) {
                    val duplicateFile = DuplicateFile().apply {
                        this.file = file
                        this.original = true
                    }
                    results[size.toString()]!!.add(duplicateFile)
                } else {
                    val duplicateFile = DuplicateFile().apply {
                        this.file = file
                        this.original = true
                    }
                    results[size.toString()] = arrayListOf(duplicateFile)
                }
            }
        }
        // Drops single-size groups and marks the first file of each remaining group, as in
        // findNameDuplicates.
        for (key in ArrayList(results.keys)) {
            try {
                if (results[key]!!.size == 1) {
                    results.remove(key)
                } else {
                    results[key]!![0].original = false
                }
            } catch (e: Exception) {
                Log.e(tag, "Exception in removing singles" + e.localizedMessage)
            }
        }
        return results
    }

    /**
     * Content is compared only within size groups, since isSameContent needs equal lengths. Every
     * ordered pair i != j in a group is tested, so each matching pair is checked twice, once from
     * each side. A null list yields an empty map.
     */
    fun findExactDuplicates(extension: String, files: ArrayList<File>?):
            HashMap<String, ArrayList<DuplicateFile>> {
        val results = HashMap<String, ArrayList<DuplicateFile>>()
        if (files != null) {
            val sizeResults = findSizeDuplicates(extension, files)
            for (sizeKey in sizeResults.keys) {
                val listExact = sizeResults[sizeKey]!!
                val listSize = listExact.size

                for (i in 0 until listSize) {
                    for (j in 0 until listSize) {
                        if ((i != j) && (i < listSize) && (j < listSize))
                            try {
                                val file1 = listExact[i].file!!
                                val file2 = listExact[j].file!!
                                if (isSameContent(file1, file2)) {
                                    // Reuses any existing group that already holds file i or file
                                    // j, otherwise starts a new key. Example in size group "4096":
                                    // files 0 and 1 match, so key "4096" is created with file 0.
                                    // Later, pair (1,0) finds "4096" through file 0 and adds file
                                    // 1. If files 2 and 3 also match each other, neither is stored
                                    // yet and "4096" is taken, so they go under "4096-2".
                                    val size = results.keys.firstOrNull { key ->
                                        containsPath(results[key]!!, listExact[i]) ||
                                            containsPath(results[key]!!, listExact[j])
                                    } ?: if (results.containsKey(sizeKey)) "$sizeKey-$i" else sizeKey
                                    // Only listExact[i] is stored for a match. File j is stored
                                    // when the loop reaches the reversed pair with it as i.
                                    val duplicate = DuplicateFile().apply {
                                        this.file = listExact[i].file
                                        this.original = true
                                    }
                                    if (results.containsKey(size)) {
                                        val existingList = results[size]!!
                                        if (!existingList.contains(duplicate) &&
                                            (!containsPath(existingList, duplicate))) {
                                            existingList.add(duplicate)
                                        }
                                    } else {
                                        // The first file stored for a group gets original = false.
                                        // Later matches keep original = true and are added only
                                        // when their path is not already in the list.
                                        duplicate.original = false
                                        results[size] = arrayListOf(duplicate)
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e(tag, "Looking for duplicates: ${e.localizedMessage}")
                            }
                    }
                }
            }
        }
        return results
    }

    /**
     * Recurses depth-first through every subdirectory and categorizes each plain file. Null input
     * returns at once, and an empty or unlistable directory adds nothing.
     */
    fun scanDirectory(file: File?) {
        if (file == null) return
        if (file.isDirectory) {
            val children = file.listFiles()
            if (!children.isNullOrEmpty()) {
                for (child in children) {
                    if (child != null) {
                        if (child.isDirectory) {
                            scanDirectory(child)
                        } else {
                            categorizeFile(child)
                        }
                    }
                }
            }
        } else if (file.isFile) {
            categorizeFile(file)
        }
    }

    fun getStorageRoots(): Array<File> {
        // If listing throws, childList stays empty. A null storage directory gives an empty array.
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        var childList = ArrayList<File>()
        var roots: Array<File> = arrayOf()
        if (externalStorageDirectory != null) {
            try {
                if (externalStorageDirectory.listFiles() != null) {
                    childList = externalStorageDirectory.listFiles().toCollection(
                        ArrayList()
                    )
                }
            } catch (e: Exception) {
            }
            roots = childList.toTypedArray()
        }
        return roots
    }

    fun startDuplicateSearch(activeFileTypes: ArrayList<String>): Boolean {
        // With no types it returns false and starts nothing. Otherwise it returns true at once,
        // before any results exist.
        if (activeFileTypes.size > 0) {
            Thread {
                resultListener?.onCollapseAll()
                val results = HashMap<String, ArrayList<Any>>()
                results["Name"] = arrayListOf()
                results["Size"] = arrayListOf()
                results["Exact"] = arrayListOf()
                // A type with no list in filesByType throws at !! and is logged and skipped. All
                // three searches finish before any add, so the Name, Size and Exact lists stay
                // index-aligned: one map per surviving type, in activeFileTypes order.
                for (activeFileType in activeFileTypes) {
                    try {
                        val resultsName = findNameDuplicates(
                            activeFileType, filesByType[activeFileType]!!
                        )
                        val resultsSize = findSizeDuplicates(
                            activeFileType, filesByType[activeFileType]!!
                        )
                        // findExactDuplicates reruns the size grouping itself instead of reusing
                        // resultsSize.
                        val resultsExact = findExactDuplicates(
                            activeFileType, filesByType[activeFileType]!!
                        )
                        results["Name"]!!.add(resultsName)
                        results["Size"]!!.add(resultsSize)
                        results["Exact"]!!.add(resultsExact)
                    } catch (e: Exception) {
                        Log.e(tag, "ERROR")
                    }
                }
                // Called on the search thread, not the caller's thread.
                resultListener?.onStateRestored(results)
            }.start()
            return true
        }
        return false
    }

    /**
     * Matches on absolute path only; a DuplicateFile whose file is null never matches.
     */
    fun containsPath(list: List<DuplicateFile>, file: DuplicateFile): Boolean {
        val path = file.file?.absolutePath
        if (path != null) {
            for (existing in list) {
                if (file.file!!.absolutePath == existing.file?.absolutePath) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Looks up the list stored under name and reports whether any entry has the same absolute
     * path. A missing key gives false. The local results shadows the parameter.
     */
    fun containsFile(
        results: HashMap<String, ArrayList<DuplicateFile>>,
        name: String,
        file: File
    ): Boolean {
        val results = results[name]
        if (results != null) {
            for (existing in results) {
                if (file.absolutePath == existing.file?.absolutePath) {
                    return true
                }
            }
        }
        return false
    }

    // The name DeleteDuplicateFilesActivity sets the results listener by
    fun setResultsListener(listener: ExpandStateListener?) {
        resultListener = listener
    }

    companion object {
        var instance: MediaFileScanner? = null

        // The field FindDuplicateFilesActivity (Java) reaches getInstance by
        @JvmField val companion = this

        // The shared scanner whose scan the finder screen ran in the background
        fun scanInBackground(ctx: Context): MediaFileScanner = getInstance(ctx)

        /**
         * Builds the scanner on the first call with that context and returns the same object
         * afterwards. Later ctx arguments are ignored, so string lookups keep using the first
         * context.
         */
        fun getInstance(ctx: Context): MediaFileScanner {
            if (instance == null) {
                instance = MediaFileScanner(ctx)
            }
            return instance!!
        }
    }
}
