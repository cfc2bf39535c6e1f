/*
 * One app row in the lock list: an AppInfo plus a mutable locked flag that picks the switch
 * drawable. equals and hashCode cover both the app and the flag, so flipping the flag through
 * setLocked changes the row's hash. A row held in a hash-based set or map must therefore not be
 * toggled in place.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obvotor.hidephoto.video.locker.R;

import re.AppInfo;

public final class AppLockItemItemViewState extends AppLockItemViewState {

    public final AppInfo appData;
    public boolean isLocked;

    public AppLockItemItemViewState(AppInfo appData, boolean isLocked) {
        super();
        Intrinsics.checkNotNullParameter(appData, "appData");
        this.appData = appData;
        this.isLocked = isLocked;
    }

    // the third argument marks the parameters left to their default values
    public AppLockItemItemViewState(AppInfo appData, boolean isLocked, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // When bit 2 of the mask is set, isLocked falls back to false whatever was passed. For
        // example, mask 2 with isLocked true builds an unlocked row, while mask 0 keeps true.
        this(appData, (mask & 2) != 0 ? false : isLocked);
    }

    public final String getName() {
        return appData.getName();
    }

    public final AppInfo getAppData() {
        return appData;
    }

    public final Drawable getIcon() {
        return appData.getIcon();
    }

    public final Drawable getSwitchDrawable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A locked row shows switch_open and an unlocked row shows switch_close; the drawable is
        // fetched again on every call.
        return isLocked ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.switch_open) : androidx.core.content.ContextCompat.getDrawable(context, R.drawable.switch_close);
    }

    public final boolean isLocked() {
        return isLocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLockItemItemViewState)) {
            return false;
        }
        AppLockItemItemViewState appLockItemItemViewState = (AppLockItemItemViewState) other;
        if (!Intrinsics.areEqual(this.appData, appLockItemItemViewState.appData)) {
            return false;
        }
        return isLocked == appLockItemItemViewState.isLocked;
    }

    public final void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: an app hashing to 10 gives 310 when unlocked
        // and 311 when locked.
        return (this.appData.hashCode() * 31) + (isLocked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AppLockItemItemViewState(appData=" + this.appData + ", isLocked=" + isLocked + ")";
    }
}
