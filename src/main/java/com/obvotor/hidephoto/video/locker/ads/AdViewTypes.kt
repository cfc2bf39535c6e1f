/*
 * Maps list items to ad view-type codes and builds the matching RecyclerView holders for them.
 * getItemViewType classifies an item by its runtime class, and createViewHolder turns that code
 * back into an inflated layout wrapped in one of four holders. The codes live in mutable companion
 * vars that are read only through the accessor functions, so changing a var moves classification
 * and holder creation together. Each holder looks up its child views once, when it is constructed.
 */
package com.obvotor.hidephoto.video.locker.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd
import app.ads.AdPlaceholder
import nativeads.NativeAdData

// Unified View Holder definitions
abstract class AdViewTypes {
    // Factory for creating view holders
    companion object {
        /**
         * These four codes must stay distinct: with the default values, a NativeAdData item maps
         * to 102 and gets a GoogleAdViewHolder.
         */
        var googleViewType = 102
        var blinkViewType = 103
        var facebookViewType = 104
        var contentViewType = 105

        /** The companion itself, as the file adapters reach the view types (AdViewTypes.factory). */
        val factory: Companion get() = this

        /**
         * Returns null for any code that is not one of the four ad codes, so the adapter must
         * create holders for its non-ad rows itself. Layouts are inflated with attachToRoot false
         * because RecyclerView attaches item views on its own.
         */
        fun createViewHolder(
            parent: ViewGroup,
            viewType: Int,
            googleLayout: Int,
            facebookLayout: Int,
            blinkLayout: Int,
            contentLayout: Int = R.layout.ads_custom_native_folderlist
        ): RecyclerView.ViewHolder? {
            // The branches are checked in order, so if two codes were ever set equal, the earlier
            // branch would always win.
            return when (viewType) {
                blinkViewType() -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(blinkLayout, parent, false)
                    BlinkViewHolder(view)
                }
                googleViewType() -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(googleLayout, parent, false)
                    GoogleAdViewHolder(view)
                }
                facebookViewType() -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(facebookLayout, parent, false)
                    FacebookAdViewHolder(view)
                }
                contentViewType() -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(contentLayout, parent, false)
                    ContentAdViewHolder(view)
                }
                else -> null
            }
        }

        /**
         * Returns -1 for any item that is not one of the four ad classes, such as a regular list
         * entry, which lets the adapter fall back to its own types.
         */
        fun getItemViewType(item: Any): Int {
            return when (item) {
                is AdPlaceholder -> blinkViewType()
                is NativeAdData -> googleViewType()
                is NativeAd -> facebookViewType()
                is CustomAd -> contentViewType()
                else -> -1
            }
        }

        fun blinkViewType(): Int {
            return AdViewTypes.blinkViewType
        }

        fun googleViewType(): Int {
            return AdViewTypes.googleViewType
        }

        fun facebookViewType(): Int {
            return AdViewTypes.facebookViewType
        }

        fun contentViewType(): Int {
            return AdViewTypes.contentViewType
        }

            /**
             * Accepts the same four codes for which createViewHolder returns a non-null holder.
             */
            fun isAdViewType(viewType: Int): Boolean {
            return viewType == googleViewType() || 
                   viewType == blinkViewType() || 
                   viewType == facebookViewType() ||
                   viewType == contentViewType()
        }

            /**
             * Accepts the same four classes that getItemViewType maps to an ad code.
             */
            fun isAdItem(item: Any): Boolean {
            return item is AdPlaceholder || 
                   item is NativeAdData || 
                   item is NativeAd ||
                   item is CustomAd
        }
    }

    // View Holders
    class GoogleAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws if googleLayout has no R.id.ad_view or if that view is not a
         * NativeAdView.
         */
        val nativeAdView: NativeAdView = view.findViewById<View>(R.id.ad_view) as NativeAdView

        /**
         * Registering the asset views lets the NativeAdView know which child shows each asset, so
         * binding code only has to fill them. Any optional id missing from the layout leaves that
         * property null, but a missing R.id.ad_media makes the cast throw.
         */
        init {
            // Initialize ad view components
            val mediaView = nativeAdView.findViewById<View>(R.id.ad_media) as MediaView
            nativeAdView.mediaView = mediaView
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
            nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
            nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
            nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
            nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
        }
    }

    class FacebookAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * As with the Google holder, facebookLayout must contain this id, or construction throws.
         */
        val nativeAdContainer: NativeAdLayout = view.findViewById<View>(R.id.fb_native_container) as NativeAdLayout
    }

    class BlinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so a blink layout without view_to_blink still inflates, and callers must
         * null-check before animating it.
         */
        val blinkView: View? = itemView.findViewById(R.id.view_to_blink)
    }

    class ContentAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * All of these are nullable, so a contentLayout may leave out any of them.
         */
        val mediaView: ImageView? = itemView.findViewById(R.id.ad_media)
        val headlineView: TextView? = itemView.findViewById(R.id.ad_headline)
        val bodyView: TextView? = itemView.findViewById(R.id.ad_body)
        val callToActionButton: Button? = itemView.findViewById(R.id.ad_call_to_action)
        val appIconView: ImageView? = itemView.findViewById(R.id.ad_app_icon)
    }
}
