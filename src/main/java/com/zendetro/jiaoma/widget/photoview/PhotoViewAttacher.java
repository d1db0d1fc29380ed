/*
 * Zooms and pans an ImageView's drawable by combining two matrices. A base matrix fits the
 * drawable, centred, into the padded view, and a supplementary matrix holds the user's zoom and
 * pan on top of it. The attacher makes itself the view's touch listener and pre-draw listener.
 * Touches feed a scale detector for pinches and a gesture detector for drags and double taps; both
 * edit the supplementary matrix and then call applyMatrix. applyMatrix multiplies the two
 * matrices, keeps the mapped image within the view's edges and sets the result on the view.
 * Fitting runs when zoom is switched on, and again before a draw once the drawable or the view
 * size has changed.
 */
package com.zendetro.jiaoma.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Adds zooming to an ImageView: pinch to zoom (1x to 3x), double tap to toggle 2x, drag to pan
 * while zoomed. The image starts fitted to the view. Gestures are ignored until setZoomable(true).
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {

    /**
     * Upper bound for the zoom read by getScale; a pinch clamps the resulting scale to between 1
     * and this.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView imageView;
    /**
     * Maps the drawable's intrinsic size onto the padded view area. Only fitImage sets it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after baseMatrix in view coordinates. Identity means
     * fitted, so getScale measures zoom relative to the fitted size.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused product of baseMatrix then suppMatrix, handed to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array reused by getScale, so reading the scale allocates nothing.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean zoomable;
    /**
     * Snapshot of the drawable and full view size, padding included, that were last fitted;
     * onPreDraw compares against these to decide whether to refit.
     */
    private Drawable fittedDrawable;
    private int fittedWidth;
    private int fittedHeight;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Takes over the view's single touch listener slot.
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnPreDrawListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Example: at scale 2.5 a step factor of 1.4 would give 3.5, which is clamped to
                // 3.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
                // Rescales the step so it lands exactly on the clamped target; in the example 3 /
                // 2.5 gives 1.2.
                factor = target / getScale();
                // Scaling about the focus point keeps the spot between the fingers fixed on
                // screen.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags only pan while zoomed in; at fitted scale applyMatrix would centre the
                // image again anyway.
                if (getScale() > 1f) {
                    // The detector reports distance as previous minus current position, so the
                    // negation moves the image with the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed, a double tap drops all zoom and pan, going back to the fitted view.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    // setScale replaces the whole matrix with a 2x scale about the tap point,
                    // which keeps the tapped spot under the finger.
                    suppMatrix.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    /** Turns the gestures on or off; turning them on (re)fits the current image to the view. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        // fitImage returns early when zoomable is false, so turning zoom off leaves the current
        // matrix as it is.
        fitImage();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to the view's own handling.
        if (!zoomable || imageView.getDrawable() == null) {
            return false;
        }
        // While zoomed in, the parent is asked not to intercept, so drags pan the image; at fitted
        // scale the parent may take the gesture.
        v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Refits before drawing when the image or the view size has changed. */
    @Override
    public boolean onPreDraw() {
        // The drawable is compared by reference, so setting a different drawable object triggers a
        // refit.
        if (zoomable && (imageView.getDrawable() != fittedDrawable
                || imageView.getWidth() != fittedWidth || imageView.getHeight() != fittedHeight)) {
            fitImage();
        }
        return true;
    }

    /** Scales the image to fit the view, centred, and clears any zoom. */
    private void fitImage() {
        if (!zoomable) {
            return;
        }
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Bails out before the view is laid out, or for drawables without an intrinsic size. The
        // snapshot stays unchanged, so onPreDraw tries again on the next frame.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        fittedDrawable = d;
        fittedWidth = imageView.getWidth();
        fittedHeight = imageView.getHeight();
        // CENTER keeps the aspect ratio and fits the whole image. Example: a 1000x500 image in a
        // 400x400 area is scaled by 0.4 to 400x200 and moved down by 100.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        // The view applies setImageMatrix only with the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        applyMatrix();
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // suppMatrix only ever scales uniformly and translates, so its x scale entry is the zoom
        // factor.
        return values[Matrix.MSCALE_X];
    }

    /** Applies base x zoom, keeping the image from being dragged away from the view's edges. */
    private void applyMatrix() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        // postConcat applies the fit first, then the user's zoom and pan.
        drawMatrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // The drawable's bounds in view coordinates, after both transforms.
        drawMatrix.mapRect(rect);
        float vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = clampShift(rect.left, rect.right, vw);
        float dy = clampShift(rect.top, rect.bottom, vh);
        if (dx != 0 || dy != 0) {
            // The correction is also folded into suppMatrix, so the next gesture starts from the
            // clamped position.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /** The shift that centres a span smaller than the view, or pulls a larger one back to its edges. */
    private static float clampShift(float start, float end, float size) {
        float span = end - start;
        if (span <= size) {
            // Smaller than the view: centre it. Example: span 200, size 400, start 50 gives 100 −
            // 50 = 50, moving the start to 100.
            return (size - span) / 2f - start;
        }
        if (start > 0) {
            // Larger span with a gap on the left: move the start back to 0. Example: start 30
            // gives −30.
            return -start;
        }
        if (end < size) {
            // Gap on the right: move the end up to the view edge. Example: end 350, size 400 gives
            // 50.
            return size - end;
        }
        return 0;
    }
}
