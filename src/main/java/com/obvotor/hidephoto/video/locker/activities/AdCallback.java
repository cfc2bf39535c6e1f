/*
 * Full-screen callback attached to the lock screen's interstitial ad. It drops the activity's ad
 * reference once the ad shows. Whether the ad then fails to show or is dismissed, it raises the
 * skip-next-lock flag, opens GoogleSignInActivity and finishes the lock screen.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.content.Intent;

import com.obvotor.hidephoto.video.locker.ads.AppContext;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final LockActivity activity;

    public AdCallback(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad is on screen, so navigateNext can never show the same ad a
        // second time.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.interstitialAd = null;
        Intent intent = new Intent(this.activity, com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity.class);
        AppContext.Companion.setSkipNextLock(true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
        Intent intent = new Intent(this.activity, com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity.class);
        AppContext.Companion.setSkipNextLock(true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
