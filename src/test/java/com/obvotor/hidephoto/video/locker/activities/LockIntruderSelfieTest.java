/*
 * Checks that a wrong PIN saves an intruder photo into FileStorage's intruders folder only while
 * the billing connector holds a subscription purchase. The test grants the camera permission,
 * reports a front camera, switches captureintruder on and seeds a PIN. It then compares an unpaid
 * LockActivity, which has no cameraCapture and writes no photo, with one built after buyPremium,
 * which must write exactly one jpg. The static billing connector is cleared both before and after
 * the test.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.io.File;
import java.lang.reflect.Constructor;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.billing.ProductInfo;
import app.billing.PurchaseInfo;
import app.util4.FileStorage;
import app.util4.TinyDb;
import billingcore.ProductType2;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

/** Intruder selfie: with the setting on and the camera allowed, a wrong PIN takes a photo only for a premium user. */
@RunWith(RobolectricTestRunner.class)
public class LockIntruderSelfieTest {

    /**
     * Presses key 9 four times to enter 9999, which never matches the seeded 2580, then idles one
     * second so the wrong-PIN handling runs.
     */
    private static LockActivity lockWithWrongPin() {
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        PinView pin = lock.binding.pinView;
        for (int i = 0; i < 4; i++) {
            pin.binding.rippleView9.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return lock;
    }

    private static void buyPremium() throws Exception {
        // The String constructor is reached through reflection with setAccessible, then given a
        // minimal subs JSON carrying the year_sub id.
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        ProductInfo product = new ProductInfo(ProductType2.SUBSCRIPTION, details.newInstance(
                "{\"productId\":\"year_sub\",\"type\":\"subs\",\"title\":\"Premium\",\"name\":\"Premium\",\"description\":\"\"}"));
        // The purchase JSON names the same productId as the product so the two can be paired in
        // one PurchaseInfo.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"year_sub\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature");
        // recordPurchase on the shared connector applies to every screen built afterwards, and the
        // looper is idled so its listeners run.
        BaseBillingActivity.Companion.getBillingConnector().recordPurchase(new PurchaseInfo(product, purchase));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetThePurchase() {
        // The connector is static: later tests start unpaid again.
        BaseBillingActivity.Companion.setBillingConnector(null);
    }

    @Test
    public void wrongPinTakesAPhotoOnlyForAPremiumUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The connector is static: a fresh one reports to this test's screens, not an earlier test's.
        BaseBillingActivity.Companion.setBillingConnector(null);
        // Adds an external storage directory so the intruders folder has somewhere to be created.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        TinyDb db = new TinyDb(app);
        db.putString("saved_pin", "2580");
        db.putInt("selected_lock", 0);
        db.putString("securityquestion_ans", "blue");
        db.putBoolean("captureintruder", true);
        File intruders = FileStorage.intrudersDir();

        LockActivity unpaid = lockWithWrongPin();
        assertEquals(View.VISIBLE, unpaid.binding.forgotPasswordCard.getVisibility());
        assertNull(unpaid.cameraCapture);
        // The folder may not exist yet, so either absence or an empty listing counts as no photo.
        assertTrue(!intruders.exists() || intruders.list().length == 0);

        buyPremium();
        LockActivity premium = lockWithWrongPin();
        assertNotNull(premium.cameraCapture);
        // The capture finishes asynchronously, so this polls up to 300 times, idling 100 ms of
        // looper time and sleeping 10 ms each round, until the folder holds a file.
        for (int i = 0; i < 300 && (!intruders.exists() || intruders.list().length == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        String[] photos = intruders.list();
        assertEquals(1, photos.length);
        // The name must be digit groups of four, two and two, then two, two and two, joined by
        // underscores with a double underscore between the groups and ending in .jpg. The
        // assertion message shows the actual name when it fails.
        assertTrue(photos[0], photos[0].matches("\\d{4}_\\d\\d_\\d\\d__\\d\\d_\\d\\d_\\d\\d\\.jpg"));
    }
}
