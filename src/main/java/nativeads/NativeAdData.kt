package nativeads

/** The AdMob native ad rows of the ad-mixed lists (callers cast these rows to the AdMob NativeAd). */
typealias NativeAdData = com.google.android.gms.ads.nativead.NativeAd
