/*
 * Holds one advertisement as Gson reads it from JSON. Each private field is bound to a JSON key
 * through @SerializedName, so the payload must use those keys and not the Java field names. @Keep
 * stops shrinkers from renaming or removing the class. The getters and setters only read and write
 * the fields, and toString joins all six values into one line for logging.
 */
package com.obvotor.hidephoto.video.locker.ads.CustomAds;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomAd {

    /**
     * A field stays null when its JSON key is absent, since none of the six has a default value.
     */
    @SerializedName("title")
    private String Title;
    @SerializedName("description")
    private String Description;
    @SerializedName("installButtonText")
    private String InstallText;
    @SerializedName("iconPath")
    private String IconUrl;
    @SerializedName("featurePath")
    private String FeatureUrl;
    @SerializedName("playstoreURL")
    private String AppUrl;

    public final String getTitle() {
        return Title;
    }

    public final void setTitle(String str) {
        Title = str;
    }

    public final String getDescription() {
        return Description;
    }

    public final void setDescription(String str) {
        Description = str;
    }

    public final String getInstallText() {
        return InstallText;
    }

    public final void setInstallText(String str) {
        InstallText = str;
    }

    public final String getIconUrl() {
        return IconUrl;
    }

    public final void setIconUrl(String str) {
        IconUrl = str;
    }

    public final String getFeatureUrl() {
        return FeatureUrl;
    }

    public final void setFeatureUrl(String str) {
        FeatureUrl = str;
    }

    public final String getAppUrl() {
        return AppUrl;
    }

    public final void setAppUrl(String str) {
        AppUrl = str;
    }

    @Override
    public String toString() {
        return "CustomAd(Title=" + Title + ", Description=" + Description + ", InstallText=" + InstallText + ", IconUrl=" + IconUrl + ", FeatureUrl=" + FeatureUrl + ", AppUrl=" + AppUrl + ")";
    }

}
