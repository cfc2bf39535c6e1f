/*
 * Adapts Glide's resource-based Transformation to a simpler bitmap-in, bitmap-out hook. transform
 * validates the requested size and resolves original-size requests to the source bitmap's own
 * dimensions. It then hands the bitmap and Glide's shared bitmap pool to the subclass, and wraps
 * any new bitmap so Glide can return it to the pool later.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap transformBitmap(
            @NonNull Context context, @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context,
           @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {

        // Rejects zero or negative sizes but lets Target.SIZE_ORIGINAL through; for example, a
        // request of 0 by 300 throws, while SIZE_ORIGINAL by 300 continues.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: "
                    + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool pool = Glide.get(context).getBitmapPool();

        Bitmap toTransform = (Bitmap) resource.get();

        // Integer.MIN_VALUE stands for the original size.
        outWidth = (outWidth == Integer.MIN_VALUE) ? toTransform.getWidth() : outWidth;
        outHeight = (outHeight == Integer.MIN_VALUE) ? toTransform.getHeight() : outHeight;

        Bitmap transformed = transformBitmap(
                context.getApplicationContext(), pool, toTransform, outWidth, outHeight);
        final Resource<Bitmap> result;
        // If the subclass returned the same bitmap, the original resource is passed back
        // unchanged. A new bitmap is wrapped with the pool so it can be recycled into that pool
        // when released.
        if (!toTransform.equals(transformed)) {
            result = BitmapResource.obtain(transformed, pool);
        } else {
            result = resource;
        }

        return result;
    }

    public void copyDensity(Bitmap from, Bitmap to) {

            to.setDensity(from.getDensity());

    }
}
