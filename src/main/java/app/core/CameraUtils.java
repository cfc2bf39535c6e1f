/*
 * Camera helpers that build a JPEG file path named by the current time inside a given directory,
 * and check whether every permission in the shared camera permission array is granted to a
 * context.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraUtils {

    public static final String[] cameraPermissions = {
            "android.permission.CAMERA"};

    public static final File createImageFile(File baseDirectory) {
        Intrinsics.checkNotNullParameter(baseDirectory, "baseDirectory");
        // The pattern has one-second resolution, so two calls within the same second give the same
        // name; only a File path is built here, and nothing is written to disk.
        String imageName = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss", Locale.US).format(new Date()) + ".jpg";
        return new File(baseDirectory.getPath(), imageName);
    }

    public static final boolean hasCameraPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Returns false at the first permission not granted; an empty array would make this return
        // true.
        for (String str : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
