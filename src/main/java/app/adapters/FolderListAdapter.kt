/*
 * Backs a RecyclerView list that mixes folder rows with native ad rows, all drawn from one list of
 * untyped items. getItemViewType sorts each item into an ad type chosen by AdViewTypes or the
 * single folder type. onCreateViewHolder builds the holder for that type, and onBindViewHolder
 * casts both holder and item back by the same type, so the three must stay in step. Folder rows
 * get a localized title, a category icon and gradient, and a file count. Some categories also get
 * a thumbnail of the folder's first file, loaded from the database through Glide. Row clicks,
 * option taps and long presses go to an optional ItemClickListener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AdViewTypes
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd
import com.obvotor.hidephoto.video.locker.ads.NativeAdBinder
import com.obvotor.hidephoto.video.locker.database.DataBaseManager

import app.data.Folder
import app.data.MediaCategory

import listeners.ItemClickListener

class FolderListAdapter(tool_items_list: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so whatever the caller later puts in that list
     * is what getItemCount and binding read.
     */
    private var items: ArrayList<Any>
    /**
     * Null until setOnItemClickListener is called; the row handlers read this field at click time,
     * so a listener set after binding still receives events from rows bound earlier.
     */
    private var clickListener: ItemClickListener? = null
    /**
     * Cross-fade settings built once in init and reused for every thumbnail load.
     */
    private var imageOptions: DrawableCrossFadeFactory

    /**
     * Type code for folder rows; getItemViewType returns it for every item that AdViewTypes does
     * not report as an ad.
     */
    private val folderViewType = 1

    fun setOnItemClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Finds the folder's first stored file by folder id and has Glide load that file's hiddenPath
     * into the icon view, replacing the category icon set just before the call; if no file row is
     * found, the icon stays. DiskCacheStrategy.ALL lets Glide keep both the source and the resized
     * image on disk for later binds.
     */
    fun loadFolderThumbnail(folder: Folder, thumbnail: ImageView) {
        // Only load thumbnail if folder.isShowThumbnail is true and folder.totalFiles > 0
        if (folder.isShowThumbnail && folder.totalFiles > 0) {
            // The database handle is asserted non-null, and the query below runs synchronously on
            // the calling thread.
            val db = DataBaseManager.getDatabase(thumbnail.context)!!
            val fileDao = db.fileDao
            val fileItem = fileDao.findFirstInFolder(folder.id!!)
            if (fileItem != null) {
                Glide.with(thumbnail.context).load(fileItem.hiddenPath).transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnail)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ad items take their own type code from AdViewTypes; every other item, Folder or not, becomes
     * a folder row, so the list is expected to hold only Folders and ad objects.
     */
    override fun getItemViewType(position: Int): Int {

        val item = items[position]
        val adFactory = AdViewTypes
        if (adFactory.isAdItem(item))
            return adFactory.getItemViewType(item)
        else if (item is Folder) {
            return  folderViewType;
        } else {
            return  folderViewType;
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item at this position, and each branch casts the holder
        // to the class onCreateViewHolder made for that type, so an item must keep its type
        // between creation and binding.
        val viewType = getItemViewType(position)
        val adFactory = AdViewTypes
        if (adFactory.isAdViewType(viewType)) {
            if (viewType == adFactory.googleViewType) {
                val googleViewHolder = holder as AdViewTypes.GoogleAdViewHolder
                val nativeAdData = items[position] as GoogleNativeAd
                NativeAdBinder.bindGoogleAd(nativeAdData, googleViewHolder.nativeAdView)
            } else if (viewType == adFactory.facebookViewType) {
                val facebookViewHolder = holder as AdViewTypes.FacebookAdViewHolder
                val nativeAd = items[position] as NativeAd
                NativeAdBinder.bindFacebookAd(
                    nativeAd,
                    (facebookViewHolder).nativeAdContainer,
                    R.layout.ads_facebook_folder_list
                )
            } else if (viewType == adFactory.contentViewType) {
                val adcontent = holder as AdViewTypes.ContentAdViewHolder
                val customAd = items[position] as CustomAd
                NativeAdBinder.bindCustomAd(customAd, adcontent)
            } else if (viewType == adFactory.blinkViewType) {
                val blinkViewHolder = holder as AdViewTypes.BlinkViewHolder
                // The flash runs for 8000 ms per cycle and repeats until the row is bound again.
                (blinkViewHolder.itemView.tag as? YoYo.YoYoString)?.stop()
                // Keeping the running animation in the row's tag is what lets the stop call above
                // find it when this recycled holder is bound again.
                blinkViewHolder.itemView.tag = YoYo.with(Techniques.Flash).duration(8000)
                    .repeat(YoYo.INFINITE)
                    .playOn(blinkViewHolder.blinkView)
            }
        } else if (viewType == folderViewType) {
            val context = holder.itemView.context
            val folder = items[position] as Folder
            val folderHolder = holder as FolderViewHolder
            folderHolder.titleView.text = folder.name
            // The raw name is shown first; a name matching one of four built-in folders, ignoring
            // case (for example "photos" or "VIDEOS"), is then replaced by its localized string
            // resource.
            if (folder.name!!.equals("PHOTOS", ignoreCase = true))
                folderHolder.titleView.setText(context.getString(R.string.photos))
            else if (folder.name!!.equals("Videos", ignoreCase = true))
                folderHolder.titleView.setText(context.getString(R.string.videos))
            else if (folder.name!!.equals("Audios", ignoreCase = true))
                folderHolder.titleView.setText(context.getString(R.string.audios))
            else if (folder.name!!.equals("Others", ignoreCase = true))
                folderHolder.titleView.setText(context.getString(R.string.others))

            // Set icon and load thumbnail for folder
            if (folder.folderType == MediaCategory.Companion.typePhotos) {
                folderHolder.iconView.setImageResource(R.drawable.ic_folder_photos)
                folderHolder.gradientView.setBackgroundResource(R.drawable.folder_photos_gradient)
                loadFolderThumbnail(folder, folderHolder.iconView)
            } else if (folder.folderType == MediaCategory.Companion.typeVideos) {
                folderHolder.iconView.setImageResource(R.drawable.ic_folder_videos)
                folderHolder.gradientView.setBackgroundResource(R.drawable.folder_videos_gradient)
                loadFolderThumbnail(folder, folderHolder.iconView)
            } else if (folder.folderType == MediaCategory.Companion.typeAudios) {
                folderHolder.iconView.setImageResource(R.drawable.ic_folder_audios)
                folderHolder.gradientView.setBackgroundResource(R.drawable.folder_audio_gradient)
                // No thumbnail for Audios
            } else if (folder.folderType == MediaCategory.Companion.typeAll) {
                folderHolder.iconView.setImageResource(R.drawable.ic_folder_others)
                folderHolder.gradientView.setBackgroundResource(R.drawable.folder_others_gradient)
                // No thumbnail for Others
            } else if (folder.folderType == MediaCategory.Companion.typeOthers) {
                folderHolder.iconView.setImageResource(R.drawable.ic_folder_photos_videos)
                folderHolder.gradientView.setBackgroundResource(R.drawable.folder_photos_video_gradient)
                loadFolderThumbnail(folder, folderHolder.iconView)
            } else {
                // Any other folder type gets the generic folder icon and no thumbnail.
                folderHolder.iconView.setImageResource(R.drawable.ic_folder_folders)
            }

            // Shows the folder's totalFiles value as the count text.
            folderHolder.countView.text = folder.totalFiles.toString()

            // Set click listeners for folder item
            holder.itemView.setOnClickListener(View.OnClickListener { v -> if (clickListener != null) clickListener!!.onItemClick(folder, position) })
            // Each handler reports the position captured when this row was bound, and the options
            // tap also passes the options view along with the folder.
            folderHolder.optionsView.setOnClickListener(View.OnClickListener { v ->
                if (clickListener != null) clickListener!!.onOptionsClick(
                    folder,
                    position,
                    folderHolder.optionsView
                )
            })
            // A long press sends the same options event as tapping the options icon.
            holder.itemView.setOnLongClickListener { v: View? ->
                if (clickListener != null) clickListener!!.onOptionsClick(
                    folder,
                    position,
                    folderHolder.optionsView
                )
                // Returning true consumes the long press, so the plain click handler does not also
                // fire for it.
                true
            }
        }
    }

    /**
     * Ad types are handed to AdViewTypes together with the layout for each ad variant, and its
     * result is asserted non-null; any type that is neither an ad nor folderViewType still gets a
     * folder row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adFactory = AdViewTypes
        if (adFactory.isAdViewType(viewType)) {
            return adFactory.createViewHolder(
                parent,
                viewType,
                R.layout.ads_admob_native_folderlist,
                R.layout.ads_facebook_list_parent,
                R.layout.ads_empty_folder_list,
                R.layout.ads_custom_native_folderlist
            )!!
        } else if (viewType == folderViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false)
            return FolderViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false)
        return FolderViewHolder(view)
    }


    /**
     * Looks up the row's child views once when the row is inflated, so binding can set them
     * without searching again.
     */
    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.textView_toolname)
        var countView: TextView = itemView.findViewById(R.id.textview_count)
        var iconView: ImageView = itemView.findViewById(R.id.imageView_tool_icon)
        var optionsView: ImageView = itemView.findViewById(R.id.imageView_options)
        var gradientView: ConstraintLayout = itemView.findViewById(R.id.gradient_bg)
    }

    /**
     * Runs after the property initializers above and fills the two fields declared without one.
     */
    init {
        this.items = tool_items_list

        imageOptions = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    }
}
