/*
 * Reacts only to the screen-off broadcast, turning off the app-wide unlocked flag held by
 * AppContext; any other action, or a null intent, is ignored.
 */
package com.obvotor.hidephoto.video.locker.utilts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvotor.hidephoto.video.locker.ads.AppContext;

/**
 * Screen on/off receiver of the vault screen (FolderActivity registers it while it is up). When
 * the screen goes off the vault counts as locked again.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AppContext.setUnlocked(false);
        }
    }
}
