package com.obvotor.hidephoto.video.locker.activities;

import android.content.Intent;

import com.obvotor.hidephoto.video.locker.ads.AppContext;

import p8.k_2;

public final class AdCallback extends k_2 {
    public final LockActivity activity;

    public AdCallback(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        this.activity.interstitialAd = null;
    }

    @Override
    public void c(p8.a_2 adError) {
        this.activity.interstitialAd = null;
        Intent intent = new Intent(this.activity, com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity.class);
        AppContext.Companion.setSkipNextLock(true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void b() {
        this.activity.interstitialAd = null;
        Intent intent = new Intent(this.activity, com.obvotor.hidephoto.video.locker.activities.GoogleSignInActivity.class);
        AppContext.Companion.setSkipNextLock(true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
