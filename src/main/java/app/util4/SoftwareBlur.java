/*
 * Reads all pixels into an int array and runs three separable box-blur passes that alternate
 * between that array and a second buffer. It then writes the result back to the bitmap. Memory use
 * is two int arrays of width × height, on top of the bitmap and any copy of it.
 */
package app.util4;

import android.graphics.Bitmap;

/**
 * Blur without RenderScript: three passes of a box blur of the given radius, each horizontal then
 * vertical, which together come close to a Gaussian blur.
 */
public final class SoftwareBlur {

    private SoftwareBlur() {
    }

    /**
     * Blurs into the given bitmap when canReuseInBitmap and it is mutable, else into a copy. A
     * radius below 1 leaves the pixels as they are.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // A copy is made when reuse is off or the bitmap is immutable, so the caller's bitmap is
        // changed only when both allow it.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            // Horizontal pass: lines are rows (length w, h of them), neighbours 1 apart and rows w
            // apart; the result lands in buffer.
            boxBlur(pixels, buffer, w, h, radius, 1, w);
            // Vertical pass: lines are columns (length h, w of them), neighbours w apart and
            // columns 1 apart; the result returns to pixels for the next pass.
            boxBlur(buffer, pixels, h, w, radius, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box pass along lines of length len, count lines; step is the index distance between
     * neighbours on a line and lineStep between lines. Edges repeat the outermost pixel.
     */
    private static void boxBlur(int[] in, int[] out, int len, int count, int r, int step, int lineStep) {
        // Window of 2r+1 pixels; for example, r = 2 averages 5.
        int div = 2 * r + 1;
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            // Seeds the running sums for position 0. With r = 1 the window is clamp(-1), 0 and 1,
            // so the first pixel counts twice.
            for (int i = -r; i <= r; i++) {
                int p = in[base + clamp(i, len) * step];
                // Alpha uses >>> so a set top bit is not sign-extended.
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Each channel is averaged with integer division. Sums stay small, at most 255 ×
                // (2r+1) per channel.
                out[base + i * step] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // Slides the window one step by adding the pixel entering at i+r+1 and dropping
                // the one leaving at i-r. Each output therefore costs constant work whatever r is.
                int add = in[base + clamp(i + r + 1, len) * step];
                int sub = in[base + clamp(i - r, len) * step];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
