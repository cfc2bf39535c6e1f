/*
 * Replaces the Material tab bar's selected-tab indicator with a drawable that paints a rounded bar
 * of fixed width, centred under the selected tab. setIndicatorWidth turns the requested width, and
 * a fixed 3dp height, from dp into pixels and gives a new CenteredIndicator to TabLayout, which
 * then sets its bounds, tint and alpha. The indicator keeps its own Paint, so colour, alpha and
 * colour filter all go to that paint, and each change asks for a redraw.
 */
package com.obvotor.hidephoto.video.locker.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Material TabLayout whose selected-tab indicator can be given a fixed width, centred under the
 * tab, instead of spanning it.
 */
public class TabLayoutEx extends TabLayout {

    public TabLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the indicator widthDp wide (or the tab's width where the tab is narrower). */
    public void setIndicatorWidth(int widthDp) {
        float density = getResources().getDisplayMetrics().density;
        // On a density-2.0 screen, widthDp 24 becomes 48 px and the 3dp height becomes 6 px; each
        // call replaces the previous indicator with a new one.
        setSelectedTabIndicator(new CenteredIndicator(Math.round(widthDp * density), Math.round(3 * density)));
    }

    /** A bar of fixed width centred in its bounds; TabLayout tints it with the indicator colour. */
    static final class CenteredIndicator extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;
        private final int height;

        CenteredIndicator(int width, int height) {
            this.width = width;
            this.height = height;
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            // The bar is clipped to the width of the bounds, so a 48 px bar in bounds 30 px wide
            // draws 30 px; a radius of half the height makes both ends fully round.
            float half = Math.min(width, bounds.width()) / 2f;
            float radius = bounds.height() / 2f;
            canvas.drawRoundRect(bounds.exactCenterX() - half, bounds.top, bounds.exactCenterX() + half, bounds.bottom, radius, radius, paint);
        }

        @Override
        public int getIntrinsicHeight() {
            // Reports the height fixed in setIndicatorWidth as the natural height; no intrinsic
            // width is given, so Drawable's default of -1 applies.
            return height;
        }

        @Override
        public void setTintList(ColorStateList tint) {
            // Takes the tint's colour for the drawable's current state and falls back to white
            // when the tint is cleared with null.
            paint.setColor(tint == null ? Color.WHITE : tint.getColorForState(getState(), tint.getDefaultColor()));
            invalidateSelf();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because the anti-aliased round ends and any alpha leave pixels that are
            // only partly covered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
