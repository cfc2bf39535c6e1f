/*
 * Shows app-lock headers and rows in a RecyclerView with one native ad row mixed in. updateItems
 * diffs the new list against oldItems on an io thread, then on the main thread copies it into
 * items, calls refreshAd and either dispatches the diff or redraws everything. refreshAd first
 * inserts an AdPlaceholder and starts a load; the loader's success callbacks store the ad and call
 * refreshAd again, which swaps the placeholder for the ad. oldItems never holds ad rows while
 * items can, and getItemViewType and onCreateViewHolder must agree on the type numbers.
 */
package app.lock.ui

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.ads.AdPlaceholder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.NativeAd
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AdViewTypes
import com.obvotor.hidephoto.video.locker.ads.NativeAdBinder
import com.obvotor.hidephoto.video.locker.ads.NativeAdLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class AppLockListAdapter() : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Read when each item holder is created, so holders made before it is set keep null.
     */
    var updateListener: ((AppLockItemItemViewState) -> Unit)? = null
    var admobNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
    var facebookNativeAd: NativeAd? = null
    /**
     * Set once a load starts and never cleared here, so later calls with no ad loaded return at
     * once, also after a failed load.
     */
    var adRequested = false
    /**
     * The last list given to updateItems, without ad rows; the baseline for the next diff.
     */
    private var oldItems = ArrayList<Any>()

    /**
     * The rows on screen: the current list plus the placeholder or ad that refreshAd inserts.
     */
    private var items = ArrayList<Any>()


    fun refreshAd(context: Context) {
        // Inserts the loaded native ad at position 4, or requests one if none is loaded yet
        if (admobNativeAd == null && facebookNativeAd == null) {
            if (adRequested)
                return

            // With 10 rows the entry becomes the fifth row; with 3 rows it goes at the end, index
            // 3.
            if (items.size > 4) {
                items.add(4, AdPlaceholder())
            } else {
                items.add(AdPlaceholder())
            }


            // Each success callback calls refreshAd again; with an ad now stored, that call takes
            // the else branch.
            val builder = NativeAdLoader(context)
            builder.listener = object : NativeAdLoader.SingleNativeListener {
                override fun onFailed() {
                    Log.wtf("MyMessage", "SINGLE NATIVE FAILED APPLOCK LIST")
                    // The placeholder is removed wherever refreshAd put it (index 4 or the end).
                    items.removeAll { it is AdPlaceholder }
                    notifyDataSetChanged()
                }

                override fun onAdmobLoaded(_unifiedNativeAd: com.google.android.gms.ads.nativead.NativeAd) {
                    Log.wtf("MyMessage", "ADMOB NATIVE LOADED APPLOCK LIST")
                    admobNativeAd = _unifiedNativeAd
                    refreshAd(context)
                }

                override fun onFacebookLoaded(_facebookNativeAd: NativeAd) {
                    Log.wtf("MyMessage", "FACEBOOK NATIVE LOADED APPLOCK LIST")
                    facebookNativeAd = _facebookNativeAd
                    refreshAd(context)
                }
            }
            builder.loadAd(context,
                AdConfig.flagP,
                AdConfig.admobIdThird,
                AdConfig.fbIdPrimary
            )
            adRequested = true

        } else {
            // Removes the placeholder wherever refreshAd put it (index 4 or the end).
            items.removeAll { it is AdPlaceholder }

            // Copied to locals so the null checks smart-cast, which Kotlin does not do for mutable
            // properties. The AdMob ad wins when both are set.
            val adApplock = admobNativeAd
            val faAdApplock = facebookNativeAd
            if (adApplock != null) {
                if (items.size > 4) {
                    items.add(4, adApplock)
                } else {
                    items.add(adApplock)
                }

            } else if (faAdApplock != null) {
                if (items.size > 4) {
                    items.add(4, faAdApplock)
                } else {
                    items.add(faAdApplock)
                }

            }
            notifyDataSetChanged()
        }

    }

    fun updateItems(itemViewStateList: List<Any>, context: Context) {
        // Captures the baseline the diff is computed against, so the result handler can tell
        // whether another update replaced it first.
        val previous = oldItems
        Single.create<DiffUtil.DiffResult> { emitter ->
            calculateDiff(emitter, itemViewStateList)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ diffResult ->
                val exact = previous === oldItems && items.size == oldItems.size
                oldItems = ArrayList(itemViewStateList)
                items.clear()
                items.addAll(itemViewStateList)
                refreshAd(context)
                if (exact && items.size == itemViewStateList.size) diffResult.dispatchUpdatesTo(this) else notifyDataSetChanged()

            }, {
                oldItems = ArrayList(itemViewStateList)
                items.clear()
                items.addAll(itemViewStateList)
                refreshAd(context)
                notifyDataSetChanged()
            })
    }

    private fun calculateDiff(emitter: SingleEmitter<DiffUtil.DiffResult>, list: List<Any>) {
        // Diffs against oldItems, not items, so ad rows never take part; AppLockDiffCallback
        // decides which entries match.
        val result = DiffUtil.calculateDiff(AppLockDiffCallback(oldItems, list))
        emitter.onSuccess(result)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Ads and placeholders are checked first and get the factory's type numbers; headers
            // are 0 and items 1, the numbers onCreateViewHolder maps back.
            AdViewTypes.factory.isAdItem(items[position]) -> AdViewTypes.factory.getItemViewType(items[position])
            items[position] is AppLockItemHeaderViewState -> 0
            items[position] is AppLockItemItemViewState -> 1
            else -> throw IllegalArgumentException("No type found")
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewTypes.BlinkViewHolder -> {
                // A repeat of -1 makes the 8000 ms flash loop on the placeholder view until the row
                // is bound again.
                (holder.itemView.tag as? YoYo.YoYoString)?.stop()
                holder.itemView.tag = YoYo.with(Techniques.Flash)
                        .duration(8000)
                        .repeat(-1)
                        .playOn(holder.blinkView)
            }
            is AdViewTypes.GoogleAdViewHolder -> {
                // The cast relies on the factory giving this holder only to AdMob ad rows.
                NativeAdBinder.bind(items[position] as com.google.android.gms.ads.nativead.NativeAd, holder.nativeAdView)
            }
            is AppLockItemViewHolder -> holder.bind(items[position] as AppLockItemItemViewState)
            is HeaderViewHolder -> holder.bind(items[position] as AppLockItemHeaderViewState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        with(AdViewTypes.factory) {
            return when {
                // The factory picks among the three layouts; the !! throws if it returns no holder
                // for an ad type.
                isAdViewType(viewType) -> createViewHolder(
                        parent,
                        viewType,
                        R.layout.ads_admob_native_folderlist,
                        R.layout.ads_facebook_list_parent,
                        R.layout.ads_empty_list
                )!!
                viewType == 0 -> HeaderViewHolder.create(parent)
                viewType == 1 -> AppLockItemViewHolder.create(parent, updateListener)
                else -> throw IllegalStateException("No type found")
            }
        }
    }


    companion object {
    }


}
