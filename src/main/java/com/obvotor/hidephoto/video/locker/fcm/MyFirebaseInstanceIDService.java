package com.obvotor.hidephoto.video.locker.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Adds no behaviour of its own; the only override just calls super.
 */
public final class MyFirebaseInstanceIDService extends FirebaseMessagingService
{
    // Delegates straight to the base service.
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
