/*
 * Fills inflated ad layouts from three sources. For Google native ads, AdRenderer.renderNativeAd
 * inflates the layout, finds the NativeAdView, registers its asset views by id and calls bind.
 * Facebook ads are only inflated, then shown or hidden according to their loaded flag. The app's
 * own ads are written into an existing view holder by bindCustomAd. The companion holds one shared
 * AdRenderer, and its entry points all delegate to that renderer or to bind.
 */
package com.obvotor.hidephoto.video.locker.ads

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd

/** Puts a loaded native ad (AdMob, Facebook or the app's own) into its views. */
class NativeAdBinder {
    /** Inflates an ad layout into a container and fills it with the ad. */
    class AdRenderer {
        fun renderNativeAd(ad: GoogleNativeAd, layout: Int, parent: ViewGroup) {
            // Inflated without attaching (false), so the view can be added below once the old one
            // has been removed.
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            // The layout's root may itself be the NativeAdView; otherwise it is looked up by
            // R.id.ad_view. If neither is found, the view is still shown but no ad is bound.
            val adView = view as? NativeAdView ?: view.findViewById(R.id.ad_view)
            if (adView != null) {
                // Asset views the layout already set are kept; only the missing ones are looked up
                // by id.
                if (adView.headlineView == null) adView.headlineView = adView.findViewById(R.id.ad_headline)
                if (adView.bodyView == null) adView.bodyView = adView.findViewById(R.id.ad_body)
                if (adView.callToActionView == null) adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                if (adView.iconView == null) adView.iconView = adView.findViewById(R.id.ad_app_icon)
                bind(ad, adView)
            }
            // Clearing first leaves the container holding exactly one ad view, which replaces any
            // earlier one on reload.
            parent.removeAllViews()
            parent.addView(view)
            parent.visibility = View.VISIBLE
        }

        fun renderFacebookAd(ad: NativeAd, layout: Int, parent: ViewGroup) {
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            parent.removeAllViews()
            parent.addView(view)
            // None of the ad's content is written into the layout here; the container is only
            // hidden when the ad is not loaded.
            parent.visibility = if (ad.isAdLoaded) View.VISIBLE else View.GONE
        }
    }

    companion object {
        @JvmField
        val renderer = AdRenderer()

        fun renderNativeAd(ad: GoogleNativeAd, layout: Int, parent: ViewGroup) = renderer.renderNativeAd(ad, layout, parent)

        fun renderFacebookAd(ad: NativeAd, layout: Int, parent: ViewGroup) = renderer.renderFacebookAd(ad, layout, parent)

        /** Writes the ad's texts and icon into the views registered on adView, then hands it the ad. */
        fun bind(ad: GoogleNativeAd, adView: NativeAdView) {
            (adView.headlineView as? TextView)?.text = ad.headline
            (adView.bodyView as? TextView)?.let { setOrHide(it, ad.body) }
            (adView.callToActionView as? TextView)?.let { setOrHide(it, ad.callToAction) }
            (adView.priceView as? TextView)?.let { setOrHide(it, ad.price) }
            (adView.storeView as? TextView)?.let { setOrHide(it, ad.store) }
            (adView.advertiserView as? TextView)?.let { setOrHide(it, ad.advertiser) }
            (adView.iconView as? ImageView)?.let {
                // A missing icon hides the image view completely (GONE), unlike the texts, which
                // setOrHide keeps as INVISIBLE placeholders.
                val icon = ad.icon
                if (icon == null) it.visibility = View.GONE
                else { it.setImageDrawable(icon.drawable); it.visibility = View.VISIBLE }
            }
            // Called last, once every asset view has been filled.
            adView.setNativeAd(ad)
        }

        fun bindGoogleAd(ad: GoogleNativeAd, adView: NativeAdView) = bind(ad, adView)

        /**
         * Same as bind: rebinding rewrites every field and calls setNativeAd again.
         */
        fun update(ad: GoogleNativeAd, adView: NativeAdView) = bind(ad, adView)

        fun bindFacebookAd(ad: NativeAd, container: NativeAdLayout, layout: Int) {
            // Detaches the ad from any views it was registered with before the layout is replaced.
            ad.unregisterView()
            renderer.renderFacebookAd(ad, layout, container)
        }

        /** The app's own cross-promotion ad: texts, icon and picture; a tap opens the app's store page. */
        fun bindCustomAd(ad: CustomAd, holder: AdViewTypes.ContentAdViewHolder) {
            holder.headlineView?.text = ad.title
            holder.bodyView?.text = ad.description
            holder.callToActionButton?.text = ad.installText
            // Glide loads the icon and the feature picture into their views; a null view skips its
            // load.
            holder.appIconView?.let { Glide.with(it.context).load(ad.iconUrl).into(it) }
            holder.mediaView?.let { Glide.with(it.context).load(ad.featureUrl).into(it) }
            // One listener serves both the whole item and the call-to-action button, so a tap on
            // either opens appUrl.
            val open = View.OnClickListener { v ->
                val url = ad.appUrl ?: return@OnClickListener
                // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the view's context is not
                // an activity; a null appUrl makes the tap do nothing.
                v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            holder.itemView.setOnClickListener(open)
            holder.callToActionButton?.setOnClickListener(open)
        }

        private fun setOrHide(view: TextView, text: String?) {
            view.text = text
            // INVISIBLE keeps the view's space, so the layout does not shift when a field is null
            // or empty.
            view.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }
}
