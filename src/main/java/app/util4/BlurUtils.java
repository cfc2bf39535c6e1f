/*
 * Blurs a bitmap with the platform's RenderScript intrinsic blur. The pixels are copied into an
 * input allocation, blurred into an output allocation of the same type, and then copied back over
 * the caller's bitmap.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public abstract class BlurUtils {
    // Blurs the bitmap in place and returns it; RenderScript resources are released on every path.
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // The four handles start as null so the finally block can tell which of them were created
        // before any step threw.
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur script = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(rs, input.getType());
            // The element type U8_4 is four 8-bit channels per pixel, and it has to match the
            // pixel layout of the input allocation built from the bitmap.
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            // The intrinsic accepts radii greater than 0 and at most 25; setRadius throws for any
            // value outside that range.
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (rs != null) {
                // From API 23 on, this releases every RenderScript context in the process, not
                // only rs. Older levels destroy just this one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RenderScript.releaseAllContexts();
                } else {
                    rs.destroy();
                }
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (script != null) {
                script.destroy();
            }
        }
        return bitmap;
    }
}
