package app.util4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import c5.v_2;

import d5.d_2;

public abstract class BaseBitmapTransformation implements a5.l_2 {
    public abstract Bitmap transformBitmap(
            @NonNull Context context, @NonNull d_2 pool,
            @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @NonNull
    @Override
    public final v_2 b(@NonNull Context context,
           @NonNull v_2 resource, int outWidth, int outHeight) {

        // The message names widths or heights at or below zero, other than Integer.MIN_VALUE.
        if (!w5.k_2.t(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: "
                    + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        d_2 pool = com.bumptech.glide.b_2.c(context).f();

        Bitmap toTransform = (Bitmap) resource.get();

        // Integer.MIN_VALUE stands for the original size.
        outWidth = (outWidth == Integer.MIN_VALUE) ? toTransform.getWidth() : outWidth;
        outHeight = (outHeight == Integer.MIN_VALUE) ? toTransform.getHeight() : outHeight;

        // The application context is passed so subclasses do not hold on to an activity.
        Bitmap transformed = transformBitmap(
                context.getApplicationContext(), pool, toTransform, outWidth, outHeight);
        final v_2 result;
        // A new wrapper is made only for a new bitmap; returning the input bitmap reuses the
        // incoming resource.
        if (!toTransform.equals(transformed)) {
            result = j5.f_2.e(transformed, pool);
        } else {
            result = resource;
        }

        return result;
    }

    /**
     * Keeps the source density so a copy of another size still displays at the same density.
     */
    public void copyDensity(Bitmap from, Bitmap to) {

            to.setDensity(from.getDensity());

    }
}
