/*
 * Blurs an image for Glide by first shrinking it by the sampling factor into a pooled bitmap and
 * then blurring the small copy, so a larger sampling value means less work and a softer result.
 * Equality and the cache key both depend only on radius and sampling, so two instances with the
 * same values share cached output.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class BlurTransformation extends BaseBitmapTransformation {
    public final int radius;
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation.1" + radius + sampling).getBytes(CHARSET));
    }


    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // sampling must be nonzero, because integer division by zero throws; for example, a 400 by
        // 300 source with sampling 4 gives a 100 by 75 target.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap.Config mConfig;
        mConfig = Bitmap.Config.ARGB_8888 ;

        Bitmap bitmap2 = pool.get(scaledWidth, scaledHeight, mConfig);
        copyDensity(bitmap, bitmap2);

        Canvas canvas = new Canvas(bitmap2);
        // Scaling the canvas by 1/sampling makes the full-size bitmap, drawn at the origin, fill
        // the smaller target; the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        Bitmap resultBitmap;
        try {
            // The result is the blurred small bitmap; it is not resized back to outWidth by
            // outHeight.
            resultBitmap=BlurUtils.blurBitmap(context, bitmap2, radius);
        } catch (RSRuntimeException e) {
            // RenderScript failed; fall back to the software blur.
            resultBitmap=SoftwareBlur.blur(bitmap2, radius, true);
        }
        return resultBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 589067571 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
