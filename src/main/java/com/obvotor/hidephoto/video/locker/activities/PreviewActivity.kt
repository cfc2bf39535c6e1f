/*
 * Shows a folder's hidden media full screen in a swipeable pager, with a blurred copy of the
 * current file as the background. The file list comes from FileViewModel as LiveData, and each
 * emission rebuilds the pages. In photo mode there is one PreviewFragment per photo, plus a native
 * ad page for non-premium users. In video or audio mode a single VideoFragment holds every item.
 * Both fragment kinds report taps through ControlsListener callbacks that slide the top and bottom
 * bars in or out. Restore and delete first register a listener on the shared DialogHelper, then
 * show its dialog, and the user's choice runs a RestoreTask.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.adapters.PreviewPagerAdapter
import app.ads.InterstitialLoader
import app.binding.PreviewBinding
import app.data.FileItem
import app.data.FileViewModel
import app.data.MediaCategory
import app.deletion.RestoreTask
import app.dialog2.DialogHelper
import app.filelist.NativeAdFragment
import app.filelist.PreviewFragment
import app.filelist.VideoFragment
import app.lock.ui.LockedAppsViewModel
import app.util4.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.obvotor.hidephoto.video.locker.R
import listeners.ActionCallback
import listeners.ControlsListener
import java.io.File

/**
 * Reads the Intent extras "folderid", "fileType", "position" and "filetype", which differ only by
 * case. Only "filetype", stored in filterType, picks between photo and video layouts.
 */
class PreviewActivity : BaseBillingActivity() {

    /**
     * Assigned in onCreate before loadFiles or any click listener can touch it.
     */
    lateinit var binding: PreviewBinding

    var folderId = 0
    var fileType = 0
    /**
     * Starting page. In photo mode insertAdPlaceholder may shift it by one to skip over the ad
     * page.
     */
    var position = 0
    var filterType = 0
    /**
     * Cross-fade is enabled, so the previous blurred background fades out while the next one fades
     * in.
     */
    var requestOptions: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    /**
     * Holds the raw loaded list, whose elements are typed Any; the page builders keep only the
     * FileItem entries.
     */
    var files: ArrayList<Any> = ArrayList()
    /**
     * When set, its interstitial is shown just before back navigation finishes the activity; when
     * null, back simply finishes.
     */
    var dialogHelper: InterstitialLoader? = null

    /**
     * Shared with PreviewPagerAdapter, so an index here is the same as a pager position, ad page
     * included.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Changed only by toggleControls; onPageSelected reads it to decide whether the bottom sheet
     * may reappear.
     */
    var controlsVisible = true
    /**
     * Duration in milliseconds of every slide animation.
     */
    var animationDuration = 300L

    override fun getViewModelClass() = LockedAppsViewModel::class.java

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to run before setContentView, otherwise the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Hides the status bar through window flags; hideSystemUi below also hides the navigation
        // bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = PreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        folderId = intent.getIntExtra("folderid", 0)
        fileType = intent.getIntExtra("fileType", 0)
        position = intent.getIntExtra("position", 0)

        Log.d("MyMessage", "POSITION : ${position}")
        filterType = intent.getIntExtra("filetype", 0)
        // Files arrive asynchronously, so the pager stays empty until the first LiveData emission
        // reaches onFilesLoaded.
        files = ArrayList()
        loadFiles()
        setupClickListeners()

        hideSystemUi()

    }

    override fun onBackPressed() {
        // Shows the interstitial first, then super.onBackPressed finishes the activity.
        dialogHelper?.showInterstitial()
        super.onBackPressed()
    }

    // endregion

    // region Setup

    fun setupClickListeners() {

        binding.drawerImage.setOnClickListener { onBackClicked(it) }
        binding.restoreImage.setOnClickListener { onRestoreClicked(it) }
        binding.shareImage.setOnClickListener { onShareClicked(it) }
        binding.deleteImage.setOnClickListener { onDeleteClicked(it) }
    }

    fun attachPageListener() {
        // Runs on every file-list emission, after the adapter has been set.
        binding.previewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {


            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // The size check keeps a stale position from indexing past the list. The ad page
                // has no file, so the action sheet is hidden there.
                if (fragments.size > position && fragments[position] is NativeAdFragment) {
                    binding.bottomSheet.visibility = View.GONE
                } else {
                    // Brings the sheet back only if the user has not hidden the controls with a
                    // tap.
                    if (areControlsVisible()) {
                        binding.bottomSheet.visibility = View.VISIBLE
                    }
                    loadPreview(position)
                }
                super.onPageSelected(position)
            }

        })
    }

    /**
     * Passed to each photo page so that a tap on the image toggles the bars.
     */
    class PhotoToggleCallback(private val activity: PreviewActivity) : ControlsListener {
        override fun onControlsToggled() {
            activity.toggleControls()
        }
    }

    /**
     * Same forwarding as PhotoToggleCallback, passed to the single video page.
     */
    class VideoToggleCallback(private val activity: PreviewActivity) : ControlsListener {
        override fun onControlsToggled() {
            activity.toggleControls()
        }
    }

    fun areControlsVisible(): Boolean = controlsVisible

    fun toggleControls() {
        // The flag flips only after the animation has started, so it always records the state the
        // bars are moving into.
        if (controlsVisible) {
            slideOutControls()
            controlsVisible = false
        } else {
            slideInControls()
            controlsVisible = true
        }
    }

    // endregion

    // region File Loading & Display

    fun loadFiles() {
        // ViewModelProviders.of(this) scopes the model to this activity, and observe(this)
        // delivers lists only while the activity is at least started.
        ViewModelProviders.of(this).get(FileViewModel::class.java)
            .loadFiles(folderId, filterType)
            .observe(this) { fileList ->
                onFilesLoaded(fileList)
            }
    }

    // The raw LiveData of FileViewModel hands its list over as Any
    private fun onFilesLoaded(loadedFiles: Any?) = onFilesLoaded(loadedFiles as List<Any>)

    private fun onFilesLoaded(loadedFiles: List<Any>) {
        // Both lists are cleared so a new emission replaces the pages instead of adding to them.
        fragments.clear()
        files.clear()
        files.addAll(loadedFiles)

        if (files.isNotEmpty() && files.size > 0) {
            Log.d("MyMessage", "FILES LIST : ${files.size}")
            Log.d("MyMessage", "folder type: ${filterType}")

            // Any other filterType builds no pages: the adapter is set with an empty list and
            // loadPreview is skipped.
            when (filterType) {
                MediaCategory.typePhotos -> {
                    // One page per photo, in list order; items of other types are dropped.
                    files.filterIsInstance<FileItem>().forEach { fileItem ->
                        if (fileItem?.type == MediaCategory.typePhotos) {
                            val fragment = PreviewFragment().apply {
                                file = fileItem
                                setListener(PhotoToggleCallback(this@PreviewActivity))
                            }
                            fragments.add(fragment)
                        }
                    }
                }
                MediaCategory.typeVideos, MediaCategory.typeAudios -> {
                    // Videos and audios share one page; the VideoFragment steps through this list
                    // internally.
                    val videoList = files.filterIsInstance<FileItem>().filter { fileItem ->
                        fileItem?.type == MediaCategory.typeVideos ||
                                fileItem?.type == MediaCategory.typeAudios
                    }
                    fragments.add(VideoFragment().apply {
                        setVideos(videoList?.toMutableList())
                        // In this mode the start index goes to the fragment, because the pager has
                        // only one page.
                        setCurrentIndex(position)
                        setDisplayMode(filterType)
                        setClickListener(VideoToggleCallback(this@PreviewActivity))
                    })
                }
            }

            val adapter = PreviewPagerAdapter(this, fragments)
            binding.previewPager.setAdapter(adapter)

            // Example: with 10 photos and position 5 for a non-premium user, the ad goes to index
            // 3, position becomes 6, and the pager opens on the same photo without animating.
            if (filterType == MediaCategory.typePhotos) {
                insertAdPlaceholder()
                binding.previewPager.setCurrentItem(position, false)
            }

            attachPageListener()

            // Sets the first blurred background from page 0.
            if (fragments.size > 0) {
                loadPreview(0)
            }
        } else {
            // An empty folder closes the preview at once.
            finish()
        }
    }

    fun loadPreview(i: Int) {
        // An empty page list closes the activity instead of leaving a blank screen.
        if (fragments.isEmpty() || i > fragments.size) {
            finish()
            return
        }

        // An empty path skips the Glide request, so the previous background stays.
        var path = ""

        if (fragments[i] is PreviewFragment) {
            // The !! operators throw if the fragment has no file or the file has no hiddenPath.
            val img = (fragments[i] as PreviewFragment).file!!
            path = img.hiddenPath!!
        }
        // Only video mode gets a background; in audio mode path stays empty, so no blur is drawn.
        if (fragments[i] is VideoFragment && filterType == MediaCategory.typeVideos) {
            val vid = (fragments[i] as VideoFragment).currentVideo
            path = vid.hiddenPath!!
        }

        if (path.isNotEmpty()) {
            // Loads the hidden file, blurs it with BlurTransformation and cross-fades it into
            // blurImage behind the pages.
            Glide.with(this)
                .load(path)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                .into(binding.blurImage)
        }
    }

    // Non-premium users get a native ad page inserted at index 3
    fun insertAdPlaceholder() {
        if (!BaseBillingActivity.isPremium(this)) {
            // The ad takes index 3, so any start page at 3 or later moves up one. For example,
            // page 4 becomes 5, while pages 0 to 2 keep their index.
            if (position >= 3) {
                position++
            }
            // Requires more than three pages, so at least one photo always follows the ad.
            if (fragments.size > 3) {
                fragments.add(3, NativeAdFragment())
            }
        }
    }

    fun getCurrentFile(): FileItem? {
        // On the ad page neither branch matches and null is returned; every action then does
        // nothing.
        val pos = binding.previewPager.currentItem

        if (fragments[pos] is PreviewFragment) {
            return (fragments[pos] as PreviewFragment).file!!
        }
        if (fragments[pos] is VideoFragment) {
            // In video mode this is the item currently playing inside the single page, not the
            // pager position.
            return (fragments[pos] as VideoFragment).currentVideo
        }
        return null
    }

    // endregion

    // region Actions

    fun onBackClicked(view: View?) {
        onBackPressed()
    }

    fun onRestoreClicked(view: View) {
        val currentFile = getCurrentFile()
        if (currentFile != null) {
            Log.d("MyMessage", "RESTORING CURRENT FILE :${currentFile.name}")
            // The listener is registered before the dialog opens, so the user's choice reaches it.
            // The task receives only this one file.
            performFileAction(currentFile, delete = false)
            DialogHelper.dialogs.showDeleteDialog(
                this,
                getString(R.string.restoreall) + "?",
                getString(R.string.allfileswillberestore),
                true,
                false,
                R.drawable.menu_bottom_unhide
            )
        }
    }

    fun onShareClicked(view: View) {
        val currentFile = getCurrentFile()
        if (currentFile != null) {
            shareFile(currentFile)
        }
    }

    fun onDeleteClicked(view: View) {
        val currentFile = getCurrentFile()
        if (currentFile != null) {
            // Same order as restore: listener first, then the confirmation dialog.
            performFileAction(currentFile, delete = true)
            DialogHelper.dialogs.showDeleteDialog(
                this,
                getString(R.string.deleteall) + "?",
                getString(R.string.allfileswillbedeletednorecover),
                false,
                false,
                R.drawable.ic_dialog_delete_file
            )
        }
    }

    // endregion

    // region File Operations

    fun performFileAction(file: FileItem, delete: Boolean) {
        // Listens on the shared DialogHelper.dialogs object. onConfirm is left empty, and the task
        // starts only from onChoice.
        DialogHelper.dialogs.registerListener(object : DialogHelper.DialogListener {
            override fun onConfirm() {}
            override fun onChoice(i: Int) {
                // The choice index i goes to RestoreTask unchanged, together with the delete flag
                // that picks the progress title.
                val callback = ActionResultCallback(this@PreviewActivity, delete)
                val task = RestoreTask(
                    this@PreviewActivity,
                    arrayListOf(file),
                    getString(if (delete) R.string.deleting else R.string.restoring),
                    getString(R.string.pleasewait),
                    delete,
                    callback,
                    i
                )
                task.execute()
            }
        })
    }

    /**
     * A nested, non-inner class, so it reaches the activity only through the reference passed in.
     * It shows the success message that matches the operation.
     */
    class ActionResultCallback(
        private val activity: PreviewActivity,
        private val deleting: Boolean
    ) : ActionCallback {
        override fun onOperationDone() {
            DialogHelper.dialogs.showTaskCompleteDialog(
                activity,
                activity.getString(R.string.completed),
                activity.getString(if (deleting) R.string.deletingsuccess else R.string.restoringsuccesfull)
            )
        }
    }

    fun shareFile(file: FileItem) {
        val intent = Intent()
        // Sends one file through ACTION_SEND_MULTIPLE with a one-element stream list.
        intent.action = Intent.ACTION_SEND_MULTIPLE
        val uriV = ArrayList<Uri>()
        intent.type = "*/*"
        // Must match the authority of the FileProvider in the manifest, and the file must lie
        // under that provider's configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        val authority = applicationContext.packageName + ".provider"
        uriV.add(
            FileProvider.getUriForFile(
                this,
                authority,
                File(file.hiddenPath!!)
            )
        )
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriV)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app accepts the share intent.
            Toast.makeText(this, "No application found to open this file.", Toast.LENGTH_LONG).show()
        }
    }

    // endregion

    // region UI / System

    fun hideSystemUi() {
        // With SYSTEM_UI_FLAG_IMMERSIVE, the bars stay hidden until the user swipes from an edge.
        // The LAYOUT flags keep the content from resizing when the bars come back.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun slideInControls() {
        // Set to VISIBLE first because slideOutControls leaves both views GONE, and an animation
        // would not show on a GONE view.
        binding.bottomSheet.visibility = View.VISIBLE
        binding.appbarLayout.visibility = View.VISIBLE


        YoYo.with(Techniques.SlideInUp)
            .duration(animationDuration)
            .playOn(binding.bottomSheet)

        YoYo.with(Techniques.SlideInDown)
            .duration(animationDuration)
            .playOn(binding.appbarLayout)
    }

    fun slideOutControls() {
        // A swipe from the edge clears the immersive flags, so they are applied again when the
        // controls hide.
        hideSystemUi()

        YoYo.with(Techniques.SlideOutDown)
            .duration(animationDuration)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Set to GONE only when the slide ends, so the animation stays visible and the
                    // hidden sheet takes no touches afterwards.
                    binding.bottomSheet.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(binding.bottomSheet)

        YoYo.with(Techniques.SlideOutUp)
            .duration(animationDuration)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.appbarLayout.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(binding.appbarLayout)
    }

    // endregion


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs only when the manifest lets the activity handle configuration changes itself;
        // otherwise the activity is recreated and this method is not called.
        Log.d("MyMessage", "ON CONFIGURATION CHANGE : ${newConfig}")
        super.onConfigurationChanged(newConfig)

        if (resources != null) {
            resources.configuration
        }
        Log.d("MyMessage", "ON CONFIGURATION CHANGE : $requestedOrientation" + "   ${requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE}")

        // Hide the controls in landscape, show them otherwise
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            slideOutControls()
        } else {
            slideInControls()

        }


    }

}
