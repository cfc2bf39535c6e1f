/*
 * Wraps a one-shot front-camera capture in a start/stop gate and a background executor. start and
 * stop move a private lifecycle owner. capturePhoto checks that the owner is at least STARTED,
 * then, on the executor, takes a JPEG from CameraDevice, writes it to a new file in the output
 * folder and posts the result to the main thread. A failure before start, in creating the folder,
 * in the capture or in the write reaches onError instead of throwing to the caller.
 */
package camera;

import android.content.Context;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.lifecycle.Lifecycle;

import app.core.FileResultListener;
import app.core.MainThreadExecutor;
import app.core.ScreenLifecycleOwner;

/**
 * Headless photo capture for the intruder selfie, written from its caller (LockActivity). It
 * follows the screen's start/stop and takes a photo only while started. Each photo is a JPEG
 * from the front camera (CameraDevice), named by its date and time as yyyy_MM_dd__HH_mm_ss.jpg,
 * the form IntruderSelfiePreviewActivity reads back, in the output folder; the listener hears
 * the file or the failure on the main thread.
 */
public final class CameraCapture {
    /**
     * Used when the caller leaves targetSize at its default or passes null.
     */
    private static final Size DEFAULT_SIZE = new Size(1080, 1920);

    private final Context context;
    private final File outputDirectory;
    private final FileResultListener listener;
    private final Size targetSize;
    /**
     * Runs the capture and the file write off the caller's thread.
     */
    private final Executor executor;
    private final ScreenLifecycleOwner lifecycleOwner = new ScreenLifecycleOwner();

    /**
     * The caller's argument order, with Kotlin's default-argument mask: bits 8 (lensFacing),
     * 16 (flashMode), 32 (targetSize), 64 (executor) and 128 (captureMode) leave those at their
     * defaults. Only the front lens is used, without flash; the capture mode is unused.
     */
    public CameraCapture(Context context, File outputDirectory, FileResultListener listener, Object lensFacing,
                         Object flashMode, Size targetSize, Object executor, Object captureMode, int defaultsMask, Object marker) {
        // Keeps the application context, so a long-lived capture object does not hold the screen.
        this.context = context.getApplicationContext();
        this.outputDirectory = outputDirectory;
        this.listener = listener;
        // Example: mask 224 (32 + 64 + 128) gives 1080 × 1920 and a new executor, whatever was
        // passed.
        this.targetSize = (defaultsMask & 32) != 0 || targetSize == null ? DEFAULT_SIZE : targetSize;
        // The passed object is used only when bit 64 is clear and it really is an Executor;
        // otherwise each CameraCapture gets its own single-thread executor.
        this.executor = (defaultsMask & 64) == 0 && executor instanceof Executor
                ? (Executor) executor : Executors.newSingleThreadExecutor();
    }

    public void start() {
        lifecycleOwner.onStart();
    }

    public void stop() {
        lifecycleOwner.onStop();
    }

    public void capturePhoto() {
        // Without start(), or after stop(), this branch reports an IllegalStateException through
        // onError. It is posted so it arrives on the main thread, the same as a success.
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            MainThreadExecutor.instance.execute(() -> listener.onError(new IllegalStateException("Capture before start")));
            return;
        }
        executor.execute(() -> {
            try {
                // Blocking call, made on the executor rather than the main thread.
                byte[] jpeg = CameraDevice.takeFrontJpeg(context, targetSize);
                File photo = newPhotoFile();
                try (OutputStream out = new FileOutputStream(photo)) {
                    out.write(jpeg);
                }
                // photo is effectively final, so the lambda delivers exactly the file that was
                // written.
                MainThreadExecutor.instance.execute(() -> listener.onSuccess(photo));
            } catch (IOException | RuntimeException e) {
                // Checked I/O errors and runtime exceptions from capturing or writing end here and
                // reach onError on the main thread.
                MainThreadExecutor.instance.execute(() -> listener.onError(e));
            }
        });
    }

    private File newPhotoFile() throws IOException {
        // A missing folder that cannot be created raises IOException, which capturePhoto turns
        // into onError.
        if (!outputDirectory.isDirectory() && !outputDirectory.mkdirs()) {
            throw new IOException("Cannot create " + outputDirectory);
        }
        // Locale.US keeps ASCII digits whatever the device language, so the name keeps the fixed
        // pattern the preview screen reads back.
        String name = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss", Locale.US).format(new Date());
        File photo = new File(outputDirectory, name + ".jpg");
        // A second photo in the same second becomes <name>_1.jpg, then _2, and so on.
        for (int i = 1; photo.exists(); i++) {
            photo = new File(outputDirectory, name + "_" + i + ".jpg");
        }
        return photo;
    }
}
