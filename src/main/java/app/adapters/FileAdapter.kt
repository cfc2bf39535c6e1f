/*
 * Feeds a RecyclerView with one mixed list of local file items, Google Drive file holders and ad
 * objects, turning each entry into a row. getItemViewType sends ad objects to AdViewTypes.factory
 * and gives every other entry the single fileViewType fixed at construction. onCreateViewHolder
 * inflates a photo, video or generic row for that type, and onBindViewHolder routes Drive holders
 * to bindDriveFile, ads to their own binders and FileItem entries to a per-category branch. The
 * selection mode and the click listener are adapter-wide state read at bind or click time, and
 * every row forwards taps and long presses to that one listener.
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
import app.data.SortOrder
import filelist.FileSelection.FileSelectionMode as SelectionState
import app.listeners.ItemClickListener
import java.io.File

/**
 * Takes the backing list and one MediaCategory constant that serves as the view type for every
 * non-ad row.
 */
class FileAdapter(
    files_list: ArrayList<Any>,
    private val fileViewType: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Holds the caller's list object itself, not a copy, so items added to or removed from it show
     * up once the adapter is notified and rebinds.
     */
    private var files: ArrayList<Any> = files_list
    /**
     * Read in every bind to decide whether the selection marker is shown; it starts in DEFAULT,
     * which hides the marker.
     */
    private var selectionMode: SelectionState =
        SelectionState.DEFAULT

    /** The selection mode, under the setter name the file lists call. */
    fun setSelectionMode(mode: SelectionState) {
        // Rows already on screen keep their old marker visibility until they are rebound, because
        // this setter does not notify the adapter.
        selectionMode = mode
    }

    /** The item listener, under the name FileListFragment2 uses. */
    fun setOnClickListener(listener: ItemClickListener) {
        // Forwards to setOnItemClickListener, so both setters replace the same single listener.
        setOnItemClickListener(listener)
    }
    /**
     * One fade from transparent to opaque over 1000 ms, reversed and repeated forever, so a full
     * fade-in-and-out cycle takes 2000 ms. This single instance is shared by every upload badge
     * that starts it.
     */
    private val blinkAnimation: Animation =
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    /**
     * Null until a setter runs; the dispatch methods call through a safe call, so clicks before
     * then are dropped.
     */
    private var onClickListener: ItemClickListener? = null
    /**
     * Looks up a drawable whose resource name equals the extension with every "a_" removed, e.g.
     * "a_pdf" becomes "pdf". Resources.getIdentifier returns 0 when no drawable has that name, and
     * callers treat 0 like null. A null extension or a null context makes the !! throw.
     */
    fun getDrawableId(extension: String?): Int? {
        val fileName = extension!!.replace("a_", "")
        val context = AppContext.appContext()!!
        val res: Int =
            context.resources.getIdentifier(fileName, "drawable", context.packageName)
        return res
    }


    /**
     * Builds a file Uri from the path and lets MimeTypeMap read the extension from its string,
     * e.g. "/storage/x/song.mp3" gives "mp3". An empty path returns "" without a lookup, and a
     * name with no extension also yields "", which callers treat as unknown.
     */
    fun getFileExtension(filePath: String): String {
        if (filePath.isEmpty()) return ""
        val uri = Uri.fromFile(File(filePath))
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return extension!!
    }

    /**
     * Replaces any earlier listener; since dispatch reads the field at click time, rows bound
     * earlier use the new listener on their next click.
     */
    fun setOnItemClickListener(_recyclerviewOnClickListener: ItemClickListener) {
        onClickListener = _recyclerviewOnClickListener
    }

    /**
     * Ads and Drive entries count as rows too, since they share the one list.
     */
    override fun getItemCount(): Int {
        return files.size
    }

    /**
     * Ad objects get the view type the ad factory assigns; every other entry, Drive holders
     * included, shares fileViewType and therefore the same holder class.
     */
    override fun getItemViewType(position: Int): Int {
        val dataItem = files[position]
        if (AdViewTypes.factory.isAdItem(dataItem)) {
            return AdViewTypes.factory.getItemViewType(dataItem)
        }
        return fileViewType
    }

    /**
     * Ad view types get their holder from the factory, which is handed three ad layouts; the !!
     * makes a null holder throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (AdViewTypes.factory.isAdViewType(viewType))
            return AdViewTypes.factory.createViewHolder(parent, viewType,R.layout.ads_admob_native_folderlist,R.layout.ads_facebook_list_parent,R.layout.ads_empty_list)!!
        // Photos get item_photo with PhotoViewHolder and videos get item_video with
        // VideoViewHolder; audios, typeAll and any other value fall back to item_list_others with
        // OtherViewHolder.
        return when (viewType) {
            MediaCategory.typePhotos -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_photo, parent, false)

                PhotoViewHolder(view)
            }

            MediaCategory.typeVideos -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video, parent, false)
                VideoViewHolder(view)
            }

            MediaCategory.typeAudios -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_others, parent, false)
                OtherViewHolder(view)
            }
            MediaCategory.typeAll -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_others, parent, false)
                OtherViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_others, parent, false)
                OtherViewHolder(view)
            }
        }
    }


    /**
     * Order matters: the Drive check runs before the ad check, so a GoogleDriveFileHolder goes to
     * bindDriveFile even though it shares fileViewType with local files. Ad rows return after
     * their binder, and only FileItem rows continue below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (files[position] is GoogleDriveFileHolder) {
            bindDriveFile(holder, position)
            return
        }
        if (AdViewTypes.factory.isAdViewType(viewType)) {
            // Only the Google and blink ad types are bound here; any other ad type returns with
            // its row untouched.
            when (viewType) {
                AdViewTypes.factory.googleViewType -> {
                    val viewHolder = holder as AdViewTypes.GoogleAdViewHolder
                    // The entry at this position must be a NativeAd for this cast to succeed.
                    val nativeAd = files[position] as NativeAd
                    NativeAdBinder.update(nativeAd, viewHolder.nativeAdView)
                }
                AdViewTypes.factory.blinkViewType -> {
                    val viewHolder = holder as AdViewTypes.BlinkViewHolder
                    // The Flash effect is restarted on every bind of this row. Each cycle lasts
                    // 8000 ms.
                    // The row keeps its running flash, so a rebind stops it before starting another.
                    (viewHolder.itemView.tag as? YoYo.YoYoString)?.stop()
                    viewHolder.itemView.tag = YoYo.with(Techniques.Flash)
                        .duration(8000)
                        .repeat(YoYo.INFINITE)
                        .playOn(viewHolder.blinkView)
                }
            }
            return
        }
        // Only rows typed with fileViewType reach the FileItem cast below.
        if (viewType != fileViewType) return
        val item = files[position] as FileItem
        // Each branch casts the holder to the class onCreateViewHolder built for fileViewType, so
        // an item's type has to lead to that same class; a typeAudios item in a photo-typed
        // adapter would fail the cast. A type matching none of the four branches is left unbound
        // but still gets the click listeners.
        when (item.type) {
            MediaCategory.typePhotos -> {

                val viewHolder = holder as PhotoViewHolder

                viewHolder.selectedView.isEnabled = false
                // The marker shows only in SELECTION mode, while the enabled flag set next carries
                // the item's own isSelected value.
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                viewHolder.selectedView.isEnabled = item.isSelected

                // Loads the file at hiddenPath as the thumbnail, showing the placeholder until
                // Glide finishes.
                Glide.with(holder.itemView.context).load(item.hiddenPath)
                    .placeholder(R.drawable.ic_place_holder)
                    .into(viewHolder.iconView)
                // Drive upload status badge
                if (item.order != SortOrder.sortNone) {
                    viewHolder.driveView.visibility = View.VISIBLE
                    // sortAscending picks the upload icon and any other order except sortNone
                    // picks the done icon; sortNone hides the badge.
                    if (item.order == SortOrder.sortAscending) {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload)
                    } else {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload_done)
                    }
                } else viewHolder.driveView.visibility = View.GONE
                // Only sortAscending rows blink; every other row clears its animation, so a
                // recycled view does not keep blinking from its previous item.
                if (item.order == SortOrder.sortAscending) viewHolder.driveView.startAnimation(
                    blinkAnimation
                ) else viewHolder.driveView.clearAnimation()

            }
            MediaCategory.typeVideos -> {
                val viewHolder = holder as VideoViewHolder

                viewHolder.selectedView.isEnabled = false
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                viewHolder.selectedView.isEnabled = item.isSelected

                Glide.with(holder.itemView.context).load(item.hiddenPath)
                    .placeholder(R.drawable.ic_place_holder)
                    .into(viewHolder.iconView)

                // Drive upload status badge
                if (item.order != SortOrder.sortNone) {
                    viewHolder.driveView.visibility = View.VISIBLE
                    if (item.order == SortOrder.sortAscending) {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload)
                    } else {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload_done)
                    }
                } else viewHolder.driveView.visibility = View.GONE
                // Same badge rule as the photo branch, repeated because each branch works on its
                // own holder class.
                if (item.order == SortOrder.sortAscending) viewHolder.driveView.startAnimation(
                    blinkAnimation
                ) else viewHolder.driveView.clearAnimation()

            }
            MediaCategory.typeAudios -> {

                val viewHolder = holder as OtherViewHolder

                viewHolder.selectedView.isEnabled = false
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                viewHolder.selectedView.isEnabled = item.isSelected

                viewHolder.nameView.text = item.name

                // Audio rows show a fixed icon rather than a per-file image.
                viewHolder.iconView.setImageResource(R.drawable.ic_duplicate_audios)

                // Drive upload status badge
                if (item.order != SortOrder.sortNone) {
                    viewHolder.driveView.visibility = View.VISIBLE
                    if (item.order == SortOrder.sortAscending) {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload)
                    } else {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload_done)
                    }
                } else viewHolder.driveView.visibility = View.GONE
                if (item.order == SortOrder.sortAscending) viewHolder.driveView.startAnimation(
                    blinkAnimation
                ) else viewHolder.driveView.clearAnimation()

            }
            MediaCategory.typeAll -> {

                val viewHolder = holder as OtherViewHolder

                viewHolder.selectedView.isEnabled = false
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                viewHolder.selectedView.isEnabled = item.isSelected

                viewHolder.nameView.text = item.name
                val path1 = item.hiddenPath
                // The extension comes from hiddenPath, e.g. "/x/report.pdf" gives "pdf", which
                // then has to match a drawable named "pdf"; hiddenPath must be non-null or the !!
                // throws.
                val extensionType1 = getFileExtension(path1!!)
                if (extensionType1.isNotEmpty()) {
                    // Any exception from the lookup, such as a null context inside getDrawableId,
                    // falls back to R.drawable.demon just as a 0 result does.
                    try {
                        val drawableResId = getDrawableId(extensionType1)
                        if (drawableResId != null && drawableResId != 0) {
                            viewHolder.iconView.setImageResource(drawableResId)
                        } else {
                            Glide.with(holder.itemView.context).load(R.drawable.demon)
                                .into(viewHolder.iconView)

                        }
                    } catch (exception: Exception) {
                        Glide.with(holder.itemView.context).load(R.drawable.demon)
                            .into(viewHolder.iconView)
                    }

                } else {
                    // An empty extension goes straight to the same fallback image.
                    Glide.with(holder.itemView.context).load(R.drawable.demon)
                        .into(viewHolder.iconView)
                }
                // Drive upload status badge
                if (item.order != SortOrder.sortNone) {
                    viewHolder.driveView.visibility = View.VISIBLE
                    if (item.order == SortOrder.sortAscending) {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload)
                    } else {
                        viewHolder.driveView.setImageResource(R.drawable.ic_file_upload_done)
                    }
                } else viewHolder.driveView.visibility = View.GONE
                if (item.order == SortOrder.sortAscending) viewHolder.driveView.startAnimation(
                    blinkAnimation
                ) else viewHolder.driveView.clearAnimation()

            }
        }
        // Listeners are set on each bind, replacing those of the row's previous item, and report
        // the item and position captured at this bind.
        holder.itemView.setOnClickListener { view ->
            this.dispatchItemClick(
                item,
                position,
                view
            )
        }

        // The lambda returns dispatchItemLongClick's true, which consumes the long press so no
        // ordinary click follows.
        holder.itemView.setOnLongClickListener { view ->
            this.dispatchItemLongClick(item, position, holder, view)
        }


    }

    /**
     * Holder for item_photo rows: thumbnail, selection marker and upload badge, looked up once
     * when the holder is created.
     */
    private inner class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView
        val selectedView: ImageView
        val driveView: ImageView

        init {
            iconView = itemView.findViewById(R.id.imageView_icon)
            selectedView = itemView.findViewById(R.id.imageView_selected)
            driveView = itemView.findViewById(R.id.imageView_drive)

        }
    }

    /**
     * Same three views as the photo holder but from item_video, kept as a separate class so the
     * bind branches cast to distinct types.
     */
    private inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView
        val selectedView: ImageView
        val driveView: ImageView

        init {
            iconView = itemView.findViewById(R.id.imageView_icon)
            selectedView = itemView.findViewById(R.id.imageView_selected)
            driveView = itemView.findViewById(R.id.imageView_drive)

        }
    }

    /**
     * Holder for item_list_others, the only row layout with a name text view, used for audios,
     * typeAll and any other type.
     */
    private inner class OtherViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView
        val nameView: TextView
        val selectedView: ImageView
        val driveView: ImageView

        init {
            iconView = itemView.findViewById(R.id.imageView_icon)
            nameView = itemView.findViewById(R.id.textView_name)
            selectedView = itemView.findViewById(R.id.imageView_selected)
            driveView = itemView.findViewById(R.id.imageView_drive)

        }
    }


    // Binds an item that lives on Google Drive
    private fun bindDriveFile(holder: RecyclerView.ViewHolder, position: Int) {
        // Drive entries load photos and videos from thumbnaillink, derive a typeAll icon from the
        // file name and always hide the upload badge. Only photos, videos and typeAll have
        // branches; any other type gets only the listeners below.
        val item = files[position] as GoogleDriveFileHolder
        when (item.type) {
            MediaCategory.typePhotos -> {
                val viewHolder = holder as PhotoViewHolder
                viewHolder.selectedView.isEnabled = false
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                // Drive holders carry their selection in isselected rather than isSelected.
                viewHolder.selectedView.isEnabled = item.isselected
                Glide.with(holder.itemView.context).load(item.thumbnaillink)
                    .placeholder(R.drawable.ic_place_holder)
                    .into(viewHolder.iconView)
                viewHolder.driveView.visibility = View.GONE
            }
            MediaCategory.typeVideos -> {
                val viewHolder = holder as VideoViewHolder
                viewHolder.selectedView.isEnabled = false
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                viewHolder.selectedView.isEnabled = item.isselected
                Glide.with(holder.itemView.context).load(item.thumbnaillink)
                    .placeholder(R.drawable.ic_place_holder)
                    .into(viewHolder.iconView)

                viewHolder.driveView.visibility = View.GONE
            }
            MediaCategory.typeAll -> {
                val viewHolder = holder as OtherViewHolder
                viewHolder.selectedView.isEnabled = false
                viewHolder.selectedView.visibility =
                    if (selectionMode == SelectionState.SELECTION) View.VISIBLE else View.GONE

                viewHolder.selectedView.isEnabled = item.isselected

                viewHolder.nameView.text = item.name
                val path = item.name
                // The extension is read from the Drive file name, e.g. "notes.txt" gives "txt"; no
                // try/catch surrounds this lookup, so an exception from getDrawableId leaves this
                // method.
                val extensionType = getFileExtension(path!!)
                if (extensionType.isNotEmpty()) {

                    val drawableResId = getDrawableId(extensionType)
                    if (drawableResId != null && drawableResId != 0) {
                        viewHolder.iconView.setImageResource(drawableResId)
                    } else {

                        // Extensions with no matching drawable fall back to R.drawable.demon, here
                        // with the placeholder shown while Glide loads it.
                        Glide.with(holder.itemView.context).load(R.drawable.demon)
                            .placeholder(R.drawable.ic_place_holder)
                            .into(viewHolder.iconView)
                    }
                } else {
                    Glide.with(holder.itemView.context).load(R.drawable.demon)
                        .placeholder(R.drawable.ic_place_holder)
                        .into(viewHolder.iconView)
                }

                viewHolder.driveView.visibility = View.GONE
            }
        }
        // Drive rows report to the same listener as local rows, so the listener receives both item
        // classes and has to tell them apart.
        holder.itemView.setOnClickListener { view ->
            this.dispatchDriveItemClick(
                item,
                position,
                view
            )
        }

        holder.itemView.setOnLongClickListener { view ->
            this.dispatchDriveItemLongClick(item, position, holder, view)
        }
    }


    /**
     * The view argument is not forwarded; only the item and the bound position reach the listener.
     */
    private fun dispatchDriveItemClick(item: GoogleDriveFileHolder, position: Int, view: View) {
        onClickListener?.onItemClick(item, position)
    }

    /**
     * Passes the row's root view to the listener and returns true even when no listener is set, so
     * a long press is always consumed.
     */
    private fun dispatchDriveItemLongClick(
        item: GoogleDriveFileHolder,
        position: Int, holder: RecyclerView.ViewHolder, view: View
    ): Boolean {

        onClickListener?.onItemLongClick(item, position, holder.itemView)

        return true
    }

    /**
     * Local-file counterpart of dispatchDriveItemClick, dropping the click when no listener is
     * set.
     */
    private fun dispatchItemClick(item: FileItem, position: Int, view: View) {
        onClickListener?.onItemClick(item, position)
    }

    /**
     * Like dispatchDriveItemLongClick, it passes holder.itemView rather than the pressed view and
     * always returns true.
     */
    private fun dispatchItemLongClick(
        item: FileItem,
        position: Int, holder: RecyclerView.ViewHolder, view: View
    ): Boolean {

        onClickListener?.onItemLongClick(item, position, holder.itemView)

        return true
    }

}
