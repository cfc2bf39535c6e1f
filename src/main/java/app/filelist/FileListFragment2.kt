/*
 * Shows a three-column grid of GoogleDriveFileHolder items with one native ad placed in the list,
 * and tracks a multi-select state. setFiles must run before the view is created, because
 * onViewCreated builds the adapter from fileList and mode, and setupAdapter must run before
 * refreshList. Taps and long presses move fragmentState from DEFAULT to SELECTION and change each
 * holder's isselected flag. Each such change is reported to selectionListener, and clearSelection
 * puts everything back to DEFAULT. refreshList picks an ad index, then updateAdItems inserts a
 * placeholder, requests an ad once and swaps the loaded ad into fileList, notifying the adapter
 * after each change.
 */
package app.filelist

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdConfig
import app.ads.AdPlaceholder
import app.adapters.FileAdapter
import app.binding.FragmentHiddenFileBinding
import app.data.MediaCategory
import filelist.FileSelection.FileSelectionMode as SelectionState
import filelist.FileSelection.FileSelectionMode.DEFAULT
import filelist.FileSelection.FileSelectionMode.SELECTION
import app.listeners.FileActionListener
import app.listeners.ItemClickListener
import app.util4.GridSpacingDecoration
import app.util4.TinyDb
import com.facebook.ads.NativeAd
import com.obvotor.hidephoto.video.locker.ads.AppContext
import com.obvotor.hidephoto.video.locker.ads.NativeAdLoader
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd

class FileListFragment2 : Fragment() {
    lateinit var binding: FragmentHiddenFileBinding
    private var unifiedNativeAd: GoogleNativeAd? = null
    private var facebookNativeAd: NativeAd? = null
    /**
     * Stays true after the first request, so later calls with no loaded ad neither insert a
     * placeholder nor request again.
     */
    private var adRequested: Boolean = false
    /**
     * Index for the ad item, recomputed by each refreshList.
     */
    private var adPosition = 0
    lateinit var mycontext: Context
    lateinit var itemDecoration: TinyDb

    var fileList:ArrayList<Any> = ArrayList()
    lateinit var file_adapter: FileAdapter
    var mode = 0
    var selectionListener: FileActionListener? = null
    private var fragmentState = DEFAULT

    /**
     * Safe to call before the view exists: the new state is stored and only pushed to the adapter
     * once setupAdapter has created it.
     */
    fun updateFragmentState(_fragmentState: SelectionState) {
        fragmentState = _fragmentState
        if (this::file_adapter.isInitialized) {
            file_adapter.apply {
                setSelectionMode(fragmentState)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHiddenFileBinding.inflate(layoutInflater, container, false)
        mycontext = inflater.context
        itemDecoration = TinyDb(mycontext)
        return binding.root
    }
    /**
     * setupAdapter has to come before refreshList, because updateAdItems and its load callbacks
     * use file_adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayoutManager()
        setupAdapter()
        refreshList()

    }
    /**
     * Ad and placeholder items are skipped, so an empty list, or one holding only ad items, counts
     * as all selected.
     */
    fun allSelected():Boolean{
        for (file in fileList){
            if(file is GoogleDriveFileHolder){
                file.run {
                    if(!this.isselected){
                        return false
                    }
                }
            }
        }
        return true
    }
    fun refreshList(){
        binding.recyclerFiles.adapter?.notifyDataSetChanged()
        clearFragmentState()
        clearSelection()
        // For example, photos or videos with 10 items put the ad at index 6, while 6 items put it
        // at 0. Other modes with 5 items use index 4, and with 4 items use 0.
        adPosition=if (mode==MediaCategory.typePhotos || mode == MediaCategory.typeVideos) {
            if (fileList.size >= 7) 6 else 0
        } else {
            if (fileList.size >= 5) 4 else 0
        }
        updateAdItems()
    }
     /**
      * The mode chooses the ad index and whether grid spacing is added.
      */
     fun setFiles(mode: Int,filelist: ArrayList<Any>) {
        fileList=filelist
        this.mode=mode
    }
    fun setupAdapter(){

        file_adapter = FileAdapter(fileList, mode)
        binding.recyclerFiles.adapter = file_adapter
        file_adapter.setOnClickListener(object : ItemClickListener{
            // A long press always marks the item selected rather than toggling it. The cast throws
            // if the item is not a GoogleDriveFileHolder.
            override fun onItemLongClick(file: Any, pos: Int, view: View) {
                if (fragmentState === DEFAULT) {
                    fragmentState = SELECTION
                    file_adapter.setSelectionMode(fragmentState)
                }
                val file_1 = file as GoogleDriveFileHolder
                file_1.isselected = true
                file_adapter.notifyItemChanged(pos)
                if (selectionListener != null) selectionListener?.onItemLongSelected(file_1, file_1.isselected, fragmentState)
            }

            // The first tap in DEFAULT state switches to SELECTION before the tapped item is
            // toggled.
            override fun onItemClick(file: Any, pos: Int) {
                if (fragmentState === DEFAULT) {
                    fragmentState = SELECTION
                    file_adapter.setSelectionMode(fragmentState)
                }
                toggleSelection(file, pos)
            }

        }
        )
    }
    fun setupLayoutManager(){
        val menuLayoutManager = GridLayoutManager(AppContext.getInstance()!!, 3)
        // Holders of type typeAll and every non-holder item, such as ads, fill all 3 spans. Other
        // holders take one cell each.
        menuLayoutManager.setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(i: Int): Int {
                return if(fileList[i] is GoogleDriveFileHolder)
                    if ((fileList[i] as GoogleDriveFileHolder).type==MediaCategory.typeAll)
                        3
                    else 1
                else 3
            }

        })

        binding.recyclerFiles.layoutManager = menuLayoutManager
        // Spacing is added only outside the typeAll mode.
        if(mode!=MediaCategory.typeAll)
            binding.recyclerFiles.addItemDecoration(GridSpacingDecoration(8))
    }
    fun selectAll() {
        setAllSelected(true)
    }
    fun deselectAll() {
        setAllSelected(false)
    }
    /**
     * Each holder is reported to the listener one at a time with the current fragmentState.
     * fragmentState itself is left unchanged.
     */
    fun setAllSelected(check: Boolean) {
        for (f in fileList) {
            if (f is GoogleDriveFileHolder) {
                f.isselected = (check)
                if (selectionListener != null) selectionListener!!.onSelectionChanged(f, check, fragmentState)
            }
        }
        if (this::file_adapter.isInitialized) file_adapter.notifyDataSetChanged()
    }
    /**
     * The listener is told before the flags are reset, and the state then returns to DEFAULT.
     */
    fun clearSelection() {
        if (selectionListener != null) selectionListener!!.onSelectionCleared()
        for (f in fileList) {
            if (f is GoogleDriveFileHolder) {
                f.isselected = (false)
            }
        }
        fragmentState = DEFAULT
        if (this::file_adapter.isInitialized) {
            file_adapter.apply {
                setSelectionMode(fragmentState)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Needs file_adapter to be set up already, and the item must be a GoogleDriveFileHolder.
     */
    fun toggleSelection(file: Any, pos: Int) {
        file as GoogleDriveFileHolder
        file.isselected = (!file.isselected)
        file_adapter.notifyItemChanged(pos)
        if (selectionListener != null) selectionListener!!.onSelectionChanged(file, file.isselected, fragmentState)
    }
    /**
     * Works in two passes. The first call inserts a placeholder at adPosition, or appends it when
     * the list is shorter, and requests an ad. Each load callback stores the ad and calls this
     * method again, which then takes the else branch. An empty list returns early, so nothing is
     * inserted or requested.
     */
    fun updateAdItems() {
        if (fileList.isEmpty()){
            return
        }
        if (unifiedNativeAd==null && facebookNativeAd==null){
            if(adRequested){
                return
            }
            // With 3 items and adPosition 4, the placeholder is appended at index 3.
            if (fileList.size > adPosition) fileList.add(adPosition, AdPlaceholder()) else fileList.add(AdPlaceholder())
            NativeAdLoader(requireContext()).apply {
                setListener(object : NativeAdLoader.SingleNativeListener {
                    override fun onFailed() {
                        Log.wtf("MyMessage","SINGLE NATIVE FAILED FOLDER LIST")
                        // A failed load removes the placeholder only if it still sits at
                        // adPosition.
                        if (fileList.size > adPosition && fileList[adPosition] is AdPlaceholder) fileList.removeAt(adPosition)
                        if (fileList != null) file_adapter.notifyDataSetChanged()
                    }

                    override fun onAdmobLoaded(ad: GoogleNativeAd) {
                        Log.wtf("MyMessage","ADMOB NATIVE LOADED FOLDER LIST")

                        unifiedNativeAd = ad
                        updateAdItems()
                    }

                    override fun onFacebookLoaded(ad: com.facebook.ads.NativeAd) {
                        Log.wtf("MyMessage","FACEBOOK NATIVE LOADED FOLDER LIST")
                        facebookNativeAd=ad
                        updateAdItems()
                    }
                })
                loadNativeAd(requireActivity(),
                    AdConfig.flagO,
                    AdConfig.admobIdThird,
                    AdConfig.fbIdPrimary)
            }
            adRequested = true
        }else{
            // Earlier placeholders and ads are removed first so that repeated refreshes never show
            // the ad twice. Because the loaded ad is kept, later refreshes reinsert it directly.
            fileList.removeAll { it is AdPlaceholder || it is GoogleNativeAd || it is NativeAd }
            // The AdMob ad takes precedence, and the Facebook ad is used only when no AdMob ad has
            // loaded.
            unifiedNativeAd?.let {
                if (fileList.size > adPosition) fileList.add(adPosition, it) else fileList.add(it)
            }?: kotlin.run {
                facebookNativeAd?.let {
                    if (fileList.size > adPosition) fileList.add(adPosition, it) else fileList.add(it)
                }
            }
            if (fileList != null) file_adapter.notifyDataSetChanged()
        }
    }
    fun clearFragmentState() {
    }
    fun setItemSelectionChangeListener(_itemSelectionChangeListener: FileActionListener) {
        this.selectionListener = _itemSelectionChangeListener
    }



}
