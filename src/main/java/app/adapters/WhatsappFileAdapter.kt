/*
 * Feeds a RecyclerView with a mixed list of local file records, Google Drive file records and ad
 * items, using one row layout per adapter instance. getItemViewType returns the ad factory's type
 * for ad items and defaultViewType for everything else. onCreateViewHolder therefore builds the
 * holder class that matches defaultViewType, and onBindViewHolder casts to a holder class chosen
 * by each item's own media type. Drive items go to bindDriveFile before any ad check.
 * selectionMode and the click listener are read at bind or click time, so changes to them show
 * only on rows bound or clicked afterwards.
 */
package app.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.nativead.NativeAd
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AdViewTypes
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.ads.NativeAdBinder
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder
import app.data.FileItem
import app.data.MediaCategory
import filelist.FileSelection.FileSelectionMode
import app.listeners.ItemClickListener
import java.io.File

internal class WhatsappFileAdapter(filesList: ArrayList<Any>, private val defaultViewType:Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared backing list read by getItemCount, getItemViewType and both bind paths. Each path
     * casts without checking, so elements must be FileItem, GoogleDriveFileHolder, NativeAd or
     * another ad item the factory recognises. After replacing or editing the list, the adapter
     * needs a notify call before rows update.
     */
    var files: ArrayList<Any> = filesList;
    private var itemClickListener: ItemClickListener? = null
    /**
     * In SELECTION mode every bound file row shows its selection overlay. Any other mode hides it
     * with GONE, so the overlay takes no space.
     */
    var selectionMode: FileSelectionMode =
        FileSelectionMode.DEFAULT
    // Create a blinking effect
    private var blinkAnimation: Animation? = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 1000 // Duration of 1 second
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE // Infinite repeat for the blinking effect
    }

    // Looks up a drawable named after the extension, with any "a_" removed
    fun getDrawableResId(fileExtension: String?): Int? {
        // The !! makes a null extension throw. getIdentifier returns 0 when no drawable has that
        // name, and callers treat 0 as missing. For example, "a_pdf" becomes "pdf" and resolves to
        // a drawable named pdf if the app has one.
        val drawableName = fileExtension!!.replace("a_", "")
        // AppContext.appContext must be set before any row that reaches this lookup is bound, or
        // the !! throws.
        val context = AppContext.appContext!!
        return context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    }

    fun getFileExtension(filePath: String): String {
        if (filePath.isEmpty()) {
            return ""
        }
        // The path is wrapped as a file URI so that spaces and similar characters are
        // percent-encoded before MimeTypeMap parses it. For "/docs/report.pdf" the result is
        // "pdf"; a name with no dot gives an empty string.
        val uri = Uri.fromFile(File(filePath))
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString())!!
    }


    /**
     * Square thumbnail row. It is built from item_photo for trash items and has the same three
     * views as PhotoViewHolder.
     */
    inner class ThumbnailViewHolder (view: View): RecyclerView.ViewHolder(view){
        var iconView: ImageView = view.findViewById(R.id.imageView_icon)
        var selectedView: ImageView = view.findViewById(R.id.imageView_selected)
        var driveView: ImageView = view.findViewById(R.id.imageView_drive)

    }

    inner class PhotoViewHolder (view: View): RecyclerView.ViewHolder(view){
        var iconView: ImageView = view.findViewById(R.id.imageView_icon)
        var selectedView: ImageView = view.findViewById(R.id.imageView_selected)
        var driveView: ImageView = view.findViewById(R.id.imageView_drive)

    }

    inner class VideoViewHolder (view: View): RecyclerView.ViewHolder(view){
        var iconView: ImageView = view.findViewById(R.id.imageView_icon)
        var selectedView: ImageView = view.findViewById(R.id.imageView_selected)
        var driveView: ImageView = view.findViewById(R.id.imageView_drive)
    }

    /**
     * Row for audio, generic and fallback types, and the only holder with a name label.
     */
    inner class OtherViewHolder (view: View): RecyclerView.ViewHolder(view){
        var iconView: ImageView = view.findViewById(R.id.imageView_icon)
        var nameView: TextView = view.findViewById(R.id.textView_name)
        var selectedView: ImageView = view.findViewById(R.id.imageView_selected)
        var driveView: ImageView = view.findViewById(R.id.imageView_drive)
    }

    /**
     * Binds a GoogleDriveFileHolder row. viewTyp is used as the list position: it indexes files
     * and is passed back to the listener. The branch follows the file's own type, but the holder
     * was built for defaultViewType, so the two must agree or the cast throws ClassCastException.
     * Types other than photo, video and all get only the click listeners.
     */
    private fun bindDriveFile(
        holder: RecyclerView.ViewHolder,
        viewTyp: Int
    ) {
        val file = files[viewTyp] as GoogleDriveFileHolder
        val viewType= file.type

        if (viewType == MediaCategory.typePhotos) {
            val photoHolder = holder as PhotoViewHolder

            photoHolder.selectedView.isEnabled = false
            photoHolder.selectedView.visibility =
                if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
            photoHolder.selectedView.isEnabled = file.isselected

            // Drive photos and videos load from the remote thumbnail link. The placeholder shows
            // until the image arrives, and stays if loading fails.
            Glide.with(holder.itemView.context)
                .load(file.thumbnaillink)
                .placeholder(R.drawable.ic_cloud_uploading_done_red)
                .into(photoHolder.iconView)

            photoHolder.driveView.visibility = View.GONE

        } else if (viewType == MediaCategory.typeVideos) {
            val videoHolder = holder as VideoViewHolder

            videoHolder.selectedView.isEnabled = false
            videoHolder.selectedView.visibility =
                if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
            videoHolder.selectedView.isEnabled = file.isselected

            Glide.with(holder.itemView.context)
                .load(file.thumbnaillink)
                .placeholder(R.drawable.ic_cloud_uploading_done_red)
                .into(videoHolder.iconView)

            videoHolder.driveView.visibility = View.GONE

        }else if (viewType == MediaCategory.typeAll) {
            val othersHolder = holder as OtherViewHolder

            othersHolder.selectedView.isEnabled = false
            othersHolder.selectedView.visibility =
                if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
            othersHolder.selectedView.isEnabled = file.isselected
            othersHolder.nameView.text = file.name
            othersHolder.driveView.visibility = View.GONE

            // Drive entries have no local path, so the extension comes from the file name. For
            // example, "notes.txt" gives "txt", and a drawable named txt becomes the icon when it
            // exists.
            val fileType= getFileExtension(file.name!!)
            if (!fileType.isNullOrEmpty()){
                val drawableResId=getDrawableResId(fileType)

                // Zero means getIdentifier found no drawable for the extension. That case and
                // names without an extension both fall back to the generic image.
                if (drawableResId != null && drawableResId != 0) {
                othersHolder.iconView.setImageResource(drawableResId)
                }else{
                    Glide.with(holder.itemView.context).load(R.drawable.demon)
                        .placeholder(R.drawable.ic_cloud_uploading)
                        .into(othersHolder.iconView)
                }
            } else {
                Glide.with(holder.itemView.context)
                    .load(R.drawable.demon)
                    .placeholder(R.drawable.ic_cloud_uploading)
                    .into(othersHolder.iconView)

            }

        }
        // Listeners are set again on every bind because holders are recycled; the new lambda
        // replaces the one that captured the previous item.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(file,viewTyp)
        }
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so a plain click is not also delivered.
            itemClickListener?.onItemLongClick(file,viewTyp,holder.itemView)
            true
        }
    }

    /**
     * Stored once and read inside the row lambdas at click time, so a listener set after binding
     * still receives clicks from rows that are already bound.
     */
    fun setOnItemClickListener(_recyclerviewOnClickListener: ItemClickListener) {
        itemClickListener = _recyclerviewOnClickListener
    }


    override fun getItemCount(): Int {
        return files.size
    }

    /**
     * Ad items keep the factory's type so they get ad layouts. Every other item, drive files
     * included, gets defaultViewType, so all file rows in one adapter share a holder class
     * whatever their own media type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = files[position]
        return if (AdViewTypes.factory.isAdItem(item)) {
            AdViewTypes.factory.getItemViewType(item)
        } else {
            defaultViewType

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType=getItemViewType(position)
         // The drive check runs first and goes by item class, so drive rows never reach the
         // FileItem cast below.
         if (files[position] is GoogleDriveFileHolder) { // For Google Drive
            bindDriveFile(holder,position)
        } else if (AdViewTypes.factory.isAdViewType(viewType)) {
             // Only the Google native and blink ad types are bound here; any other ad view type
             // gets its layout from the factory and no data.
             if (viewType==AdViewTypes.factory.googleViewType){
                 val googleAdViewHolder=holder as AdViewTypes.GoogleAdViewHolder
                 val nativeAdData=files[position] as NativeAd
                 NativeAdBinder.bind(nativeAdData,googleAdViewHolder.nativeAdView)
             }else if (viewType==AdViewTypes.factory.blinkViewType){
                 val blinkAdViewHolder=holder as AdViewTypes.BlinkViewHolder
                 // Starts an endless 8-second flash on the blink view, and a new YoYo animation is
                 // started each time a holder is bound.
                 YoYo.with(Techniques.Flash)
                     .duration(8000)
                     .repeat(YoYo.INFINITE)
                     .playOn(blinkAdViewHolder.blinkView)
             }
        } else if (viewType == defaultViewType) {
            // The cast assumes that every item that is neither a drive file nor an ad is a
            // FileItem.
            val file = files[position] as FileItem
            val fileType=file.type
            if (fileType == MediaCategory.typePhotos) {
                val photoHolder = holder as PhotoViewHolder

                photoHolder.selectedView.isEnabled = false
                photoHolder.selectedView.visibility =
                    if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
                photoHolder.selectedView.isEnabled = file.isSelected

                // For pinned items hiddenPath is parsed into a Uri before loading. Otherwise the
                // plain string goes to Glide, which treats it as a path or URL.
                if (file.isPinned){
                    Glide.with(holder.itemView.context)
                        .load(Uri.parse(file.hiddenPath))
                        .into(photoHolder.iconView)
                }else{
                    Glide.with(holder.itemView.context)
                        .load(file.hiddenPath)
                        .into(photoHolder.iconView)
                }

                photoHolder.driveView.visibility = View.GONE

            } else if (fileType == MediaCategory.typeVideos) {
                val videoHolder = holder as VideoViewHolder

                videoHolder.selectedView.isEnabled = false
                videoHolder.selectedView.visibility =
                    if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
                videoHolder.selectedView.isEnabled = file.isSelected

                if (file.isPinned){
                    Glide.with(holder.itemView.context)
                        .load(Uri.parse(file.hiddenPath))
                        .into(videoHolder.iconView)
                }else{
                    Glide.with(holder.itemView.context)
                        .load(file.hiddenPath)
                        .into(videoHolder.iconView)
                }

                videoHolder.driveView.visibility = View.GONE

            }else if (fileType == MediaCategory.typeTrash){
                // Trash rows cast to ThumbnailViewHolder, the holder built for typeTrash, and load
                // the hidden copy the same way photos do.
                val trashHolder = holder as ThumbnailViewHolder

                trashHolder.selectedView.isEnabled = false
                trashHolder.selectedView.visibility =
                    if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
                trashHolder.selectedView.isEnabled = file.isSelected

                trashHolder.driveView.visibility = View.GONE

                if (file.isPinned){
                    Glide.with(holder.itemView.context)
                        .load(Uri.parse(file.hiddenPath))
                        .into(trashHolder.iconView)
                }else{
                    Glide.with(holder.itemView.context)
                        .load(file.hiddenPath)
                        .into(trashHolder.iconView)
                }

            }
          else if (fileType == MediaCategory.typeAudios) {
                val audiosHolder = holder as OtherViewHolder

                audiosHolder.selectedView.isEnabled = false
                audiosHolder.selectedView.visibility =
                    if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
                audiosHolder.selectedView.isEnabled = file.isSelected

                audiosHolder.nameView.text = file.name

                // Audio rows show a fixed icon and the file name instead of a thumbnail.
                audiosHolder.iconView.setImageResource(R.drawable.ic_duplicate_audios)
                audiosHolder.driveView.visibility = View.GONE

            }else if (fileType == MediaCategory.typeAll) {
                val othersHolder = holder as OtherViewHolder

                othersHolder.selectedView.isEnabled = false
                othersHolder.selectedView.visibility =
                    if (selectionMode == FileSelectionMode.SELECTION) View.VISIBLE else View.GONE
                othersHolder.selectedView.isEnabled = file.isSelected

                othersHolder.nameView.text = file.name
                othersHolder.driveView.visibility = View.GONE

                Glide.with(holder.itemView.context)
                        .load(R.drawable.demon)
                    .into(othersHolder.iconView)

            }

            // Set even when the file type matched no branch above. Such rows stay clickable while
            // showing whatever the recycled views last held.
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(file,position)
            }
            holder.itemView.setOnLongClickListener {
                itemClickListener?.onItemLongClick(file,position,holder.itemView)
                true
            }
        }
    }

    /**
     * Builds the holder for a view type. getItemViewType yields only ad types or defaultViewType,
     * so the branch for defaultViewType serves every file row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (AdViewTypes.factory.isAdViewType(viewType)){
            // Ad holders come from the factory with the three ad layouts, and the !! turns a null
            // result into a NullPointerException.
            return AdViewTypes.factory.createViewHolder(parent,viewType,R.layout.ads_admob_native_list,R.layout.ads_facebook_list_parent,R.layout.ads_empty_list)!!
        } else if (viewType == MediaCategory.typePhotos) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
            return PhotoViewHolder(view!!)
        }else if (viewType == MediaCategory.typeVideos) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
            return VideoViewHolder(view!!)
        } else if (viewType == MediaCategory.typeTrash) {
            // Trash shares the photo layout but uses ThumbnailViewHolder, which the trash bind
            // branch casts to.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
            return ThumbnailViewHolder(view!!)
        }
        else if (viewType == MediaCategory.typeAudios) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_others, parent, false)
            return OtherViewHolder(view!!)
        }else if (viewType == MediaCategory.typeAll) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_others, parent, false)
            return OtherViewHolder(view!!)
        } else {
            // Unknown view types fall back to the list row with a name label.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_others, parent, false)
            return OtherViewHolder(view!!)
        }
    }
}
