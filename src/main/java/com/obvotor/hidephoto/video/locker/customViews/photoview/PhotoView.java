/*
 * Shows a picture that starts fitted and centred in the view and can be zoomed and panned by
 * touch. Two matrices combine: baseMatrix fits the drawable into the content area, and suppMatrix
 * holds the user's zoom and pan. applyMatrix multiplies them into drawMatrix, which the view draws
 * with. Gesture callbacks change only suppMatrix and then call applyMatrix, which first shifts the
 * picture so no gap shows at an edge and a picture smaller than the view stays centred. A new
 * drawable or a new view size rebuilds the fit and drops the zoom.
 */
package com.obvotor.hidephoto.video.locker.customViews.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its picture to the view and lets it be zoomed: pinch to scale between 1x
 * and 3x, double-tap to zoom in or back out, drag to pan a zoomed picture. A single tap is a
 * click.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Scratch array for reading suppMatrix, reused so that a touch doesn't allocate a new array.
     */
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with setImageMatrix, and every other step here
        // relies on that.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Below 2x a double tap zooms to 2x, otherwise back to 1x, around the tap point;
                // at 2.5x, for example, the factor is 1/2.5.
                zoomBy((scale < MID_SCALE ? MID_SCALE : MIN_SCALE) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored during a pinch, so the movement of the pinch's focus doesn't
                // also pan the picture.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the old position minus the new one, so moving by
                // their negatives makes the picture follow the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        updateBaseMatrix();
    }

    /** The current zoom, 1 when the picture just fits. */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        // Only the x scale is read: zoomBy always scales both axes by the same factor, and
        // translations leave scale unchanged, so it stands for both axes.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable is fitted again, and any zoom left from the previous picture is
        // dropped.
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // A zoomed picture keeps its drags; at 1x a pager around it may take them.
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        // Returning true keeps the rest of the gesture coming to the detectors, even when neither
        // one used this event.
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The result is clamped. At 2.8x a pinch factor of 1.5 asks for 4.2x but gets 3x, so
        // postScale uses 3/2.8 around the focus.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyMatrix();
    }

    /** Fits the drawable inside the view, centred, and drops any zoom. */
    private void updateBaseMatrix() {
        // Called from the superclass constructor before the fields exist.
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // With no drawable, an empty drawable size or a view not yet laid out, baseMatrix stays
        // the identity, so the picture draws at its own size from the top left until a later call
        // fits it.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the picture on screen (centred where smaller than the view) and shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
            // The picture's on-screen rect is measured first, and then suppMatrix is shifted by
            // the correction; drawMatrix is rebuilt below so that it includes the shift.
            suppMatrix.postTranslate(correction(displayRect.left, displayRect.right, getWidth() - getPaddingLeft() - getPaddingRight()),
                    correction(displayRect.top, displayRect.bottom, getHeight() - getPaddingTop() - getPaddingBottom()));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Gives the shift needed along one axis. A picture no larger than the view is centred: size
     * 300 starting at 10 in a 500 view gets 100 - 10 = 90. A larger picture is pulled back only
     * when it leaves a gap at the start or the end; otherwise it stays where it is.
     */
    private static float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
