// Stand-in for the device's front camera, which this build can't reach: it answers as the
// framework does whether there is a front camera (PackageManager.FEATURE_CAMERA_FRONT). With none,
// a capture fails; with one, the "photo" is a plain grey frame of the asked size, as JPEG.
package camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class CameraDevice {
    private CameraDevice() {
    }

    static byte[] takeFrontJpeg(Context context, Size size) throws IOException {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            throw new IOException("No front camera on this device");
        }
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        frame.recycle();
        return out.toByteArray();
    }
}
