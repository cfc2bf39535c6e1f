/*
 * Shows the photos in the intruder folder in a swipeable pager, with a blurred copy of the current
 * photo behind it and a caption built from the file name. onCreate starts scanFiles in a
 * coroutine. scanFiles collects every path in the folder into imagePaths off the main thread, then
 * posts populateViewPager to the UI thread and wires the delete button. populateViewPager builds
 * one PreviewFragment per path, so a pager position indexes both lists, and a page callback keeps
 * the caption, counter and blur matched to the visible page. Confirming a delete removes the file
 * and relaunches the activity, so the list is rebuilt from disk.
 */
package com.obvotor.hidephoto.video.locker.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.adapters.PreviewPagerAdapter
import app.binding.ActivityIntruderSelfiePreviewBinding
import app.data.FileItem
import app.data.MediaCategory
import app.data.SortOrder
import app.dialog2.DialogHelper
import app.filelist.PreviewFragment
import app.lock.ui.LockedAppsViewModel
import app.util4.BlurTransformation
import app.util4.FileStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obvotor.hidephoto.video.locker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class IntruderSelfiePreviewActivity : BaseBillingActivity()
{
    override fun getViewModelClass(): Class<LockedAppsViewModel> {
        return LockedAppsViewModel::class.java
    }

    /**
     * One PreviewFragment per entry of imagePaths, in the same order; typed Any, so readers check
     * the type before casting.
     */
    private val fragments = ArrayList<Any>()

    /**
     * Shared by every blur load in showPhoto, so each new blurred image fades over the previous
     * one.
     */
    private var displayOptions = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(true)
        .build()

    /**
     * Paths in the order listFiles returned them; filled by scanFiles and read by the pager, the
     * caption and the delete listener.
     */
    val imagePaths = ArrayList<String>()
    private lateinit var binding: ActivityIntruderSelfiePreviewBinding


    /**
     * Only a PreviewFragment yields a path (its file's hiddenPath); any other entry gives an empty
     * path and nothing is loaded. An empty fragment list closes the activity instead.
     */
    fun showPhoto(position: Int) {
        Log.e("MyMessage","BLUR BACKGROUND")
        if(fragments.isNotEmpty() && position<=fragments.size) {
            val imagePath=if(fragments[position] is PreviewFragment) (fragments[position] as PreviewFragment).file!!.hiddenPath!! else ""
            Log.e("MyMessage","IMAGE PATH = ${imagePath} : NO EMPTY" + (imagePath.isNotEmpty()))
            if(imagePath.isNotEmpty()) {
                // Glide decodes the file off the main thread, applies the blur as a bitmap
                // transform and cross-fades the result into the background view.
                Glide.with(this)
                    .load(imagePath)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25,3)))
                    .transition(DrawableTransitionOptions.withCrossFade(displayOptions))
                    .into(binding.imageViewBlur2)
            }
        }
        else{
            Log.e("MyMessage","FRAGMENT LIST EMPTY OF INVALID INDEX")
            // Closes the screen when there is nothing to show at this position.
            finish()
        }
    }

    /**
     * Cuts at the first dot, not the last, so "a.b.jpg" becomes "a"; a name with no dot is
     * returned unchanged.
     */
    fun stripExtension(fileName: String): String {
        var name = fileName
        val idx = name.indexOf('.')
        if (idx != -1) name = name.substring(0, idx)
        return name
    }

    /**
     * Expects names of the form part__part: "a_b_c__d_e.jpg" strips to "a_b_c__d_e", splits on
     * "__", and gives "a/b/c d:e". A name without "__" leaves parts with one element, and parts[1]
     * throws.
     */
    fun getFileLabel(position: Int): String {
        val path = imagePaths[position]
        val file = File(path)
        val name=file.name
        val filename = stripExtension(name)
        val parts = filename.split("__")
        val datePart = parts[0].replace("_", "/")
        val timePart = parts[1].replace("_", ":")
        return "$datePart $timePart"
    }

    /**
     * Adds every entry of rootDir to imagePaths on the IO dispatcher. Subfolders are included
     * because nothing filters them.
     */
    suspend fun scanFiles(rootDir: File) {
        withContext(Dispatchers.IO) {
            rootDir.listFiles().forEach { file ->
                imagePaths.add(file.path)
                Log.d("MyMessage", "FILE : ${file.path}")
            }
            // View work must run on the main thread, so populateViewPager is posted there while
            // the IO block carries on.
            runOnUiThread {
                populateViewPager()
            }
        }

        // The listener registered here does the actual delete once the user answers the prompt.
        binding.imageViewDelete.setOnClickListener {
            DialogHelper.Dialogs.registerListener(IntruderDeleteConfirmListener(this))
            DialogHelper.Dialogs.showAlertDialog(
                this,
                getString(R.string.deletethis),
                getString(R.string.douwanttodeletehisfile),
                false, true, getString(R.string.yes),
                R.drawable.ic_dialog_delete_file
            )
        }
    }

    /**
     * Shows the first photo's blur, caption and a "1/N" counter, then registers the page callback.
     * With no paths it closes the activity.
     */
    fun populateViewPager()
    {
        Log.d("MyMessage","1 "+imagePaths.size)
        binding.textViewNointruder.visibility = if (imagePaths.size > 0) View.GONE else View.VISIBLE
        binding.textViewNointruder.visibility=View.GONE
        if (imagePaths.size > 0) {

            fragments.clear()
            Log.d("MyMessage","2")

            // Each path becomes a photos-category FileItem whose hiddenPath is the path itself;
            // showPhoto reads it back for the blur.
            imagePaths.forEach {
                if(it is String)
                {
                    val file = FileItem(MediaCategory.typePhotos,-1,"intruder","",it.toString(), SortOrder.sortNone)
                    file.hiddenPath = it.toString()
                    val frag = PreviewFragment()
                    frag.file= file
                    fragments.add(frag)
                    val file2=File(file.hiddenPath)
                    Log.d("MyMessage","EXIST : "+file2.exists())
                    Log.d("MyMessage","NAME : "+file2.name)
                }
            }
            Log.d("MyMessage","3 -> "+fragments.size)
            val pagerAdapter = PreviewPagerAdapter(this, fragments)


            binding.previewViewpager.adapter = pagerAdapter
            binding.previewViewpager.adapter!!.notifyDataSetChanged()
            Log.d("MyMessage","4 -> "+pagerAdapter.itemCount)

            if(fragments.size >0)
                showPhoto(0)

            Log.d("MyMessage","5 -> ")
            // Position 0 is filled in directly, so the header is set before any page change
            // happens.
            binding.textViewImageindex.text = getFileLabel(0)
            binding.include.textViewCount.text = "1/" + imagePaths.size
            binding.include.textViewCount.visibility = View.VISIBLE
            Log.d("MyMessage","6")

            // The page callback keeps the caption, the counter and the blur matched to the visible
            // page. Position 2 of 7 paths shows "3/7". The scroll overrides only call super.
            binding.previewViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {

                    binding.textViewImageindex.text = getFileLabel(position)

                    binding.include.textViewCount.text =
                        (position + 1).toString() + "/" + imagePaths.size

                    if(fragments[position] is PreviewFragment)
                        showPhoto(position)

                    super.onPageSelected(position)
                }
            })
        } else {

            binding.textViewNointruder.visibility=View.GONE
            finish() // No images, exit
        }
    }


    /**
     * The binding is inflated before anything reads it. The intruder folder is then scanned in a
     * coroutine, so the file listing stays off the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntruderSelfiePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // === BACK BUTTON ===
        binding.include.backButton.visibility = View.VISIBLE
        binding.include.backButton.setOnClickListener { onBackPressed() }
        binding.include.titleText.text = getString(R.string.intruders)
        GlobalScope.launch {
            scanFiles(FileStorage.intrudersDir())
        }
    }

    /**
     * Holds the activity to reach its pager and path list.
     */
    private class IntruderDeleteConfirmListener(private val activity: IntruderSelfiePreviewActivity) : DialogHelper.DialogListener {
        override fun onConfirm() {

        }

        /**
         * The pager's current item matches the imagePaths index because fragments follow that
         * order. After the delete, the same intent is started again with transitions set to zero,
         * so the screen reloads without animation and rescans the folder. onConfirm is empty, so
         * deletion happens only here.
         */
        override fun onChoice(choice: Int) {

            val currentIdx = activity.binding.previewViewpager.currentItem
            val imagePath = activity.imagePaths[currentIdx]
            val imageFile=File(imagePath)
            imageFile.delete()
            activity.finish()
            activity.overridePendingTransition(0,0)
            activity.startActivity(activity.intent); //Started Again
            activity.overridePendingTransition(0,0)
        }
    }

}
