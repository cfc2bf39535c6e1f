// Stand-in for the headless (CameraX-style) photo capture that LockActivity uses for the intruder
// selfie. The camera is a device that this build can't reach: the stand-in follows the screen's
// start/stop and reports every capture as failed (no photo is written).
package camera;

import android.content.Context;
import android.util.Size;

import java.io.File;

import app.core.FileResultListener;
import app.core.MainThreadExecutor;
import app.core.ScreenLifecycleOwner;

public final class CameraCapture {
    private final File outputDirectory;
    private final FileResultListener listener;
    private final ScreenLifecycleOwner lifecycleOwner = new ScreenLifecycleOwner();

    // The caller's argument order; the Object parameters (defaults left null by the caller) are unused here.
    public CameraCapture(Context context, File outputDirectory, FileResultListener listener, Object lensFacing,
                         Object flashMode, Size targetSize, Object executor, Object captureMode, int defaultsMask, Object marker) {
        this.outputDirectory = outputDirectory;
        this.listener = listener;
    }

    public void start() {
        lifecycleOwner.onStart();
    }

    public void stop() {
        lifecycleOwner.onStop();
    }

    public void capturePhoto() {
        MainThreadExecutor.instance.execute(() -> listener.onError(
                new IllegalStateException("No camera: nothing captured into " + outputDirectory)));
    }
}
