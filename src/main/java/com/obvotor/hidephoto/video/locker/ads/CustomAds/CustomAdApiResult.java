/*
 * Wraps the reply to the ad request, Gson-bound to its JSON keys and protected from shrinking by
 * @Keep: a status flag, a message and at most one CustomAd.
 */
package com.obvotor.hidephoto.video.locker.ads.CustomAds;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CustomAdApiResult {

    @SerializedName("status")
    private boolean Status;
    @SerializedName("msg")
    private String Msg = "";
    @SerializedName("ad")
    private CustomAd Ad;

    public final boolean getStatus() {
        return Status;
    }

    public final void setStatus(boolean z) {
        Status = z;
    }

    public final String getMsg() {
        return Msg;
    }

    public final void setMsg(String str) {
        // Kotlin's check throws NullPointerException on a null argument, so Msg never becomes null
        // through this setter.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        Msg = str;
    }

    public final CustomAd getAd() {
        return Ad;
    }

    public final void setAd(CustomAd customAd) {
        Ad = customAd;
    }

    @Override
    public String toString() {
        return Status + " : " + Msg + " : " + Ad;
    }

}
