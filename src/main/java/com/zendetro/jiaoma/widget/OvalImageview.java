/*
 * Clips an image view to a rectangle whose top corners are rounded, 10dp by default, while the
 * bottom corners stay square; onDraw rebuilds the clip path from the current size before drawing
 * the image.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zendetro.jiaoma.util.ViewUtils;

public class OvalImageview extends AppCompatImageView {
    /**
     * Eight x/y radius values in Path order top-left, top-right, bottom-right, bottom-left, so
     * only the first four entries round the top corners.
     */
    private float[] radii;
    private Path path;
    private RectF rectf;
    public OvalImageview(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        radii = new float[]{ViewUtils.dipToPixel(context, 10), ViewUtils.dipToPixel(context, 10)
                , ViewUtils.dipToPixel(context, 10), ViewUtils.dipToPixel(context, 10)
                , 0, 0, 0, 0};
        path = new Path();
        rectf = new RectF();
    }

    public OvalImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OvalImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rectf.setEmpty();
        int w = getWidth();
        int h = getHeight();
        rectf.set(0, 0, w, h);
        path.addRoundRect(rectf, radii, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Changes only the top two corners and redraws.
     */
    public void setRadius(float r) {
        radii[0] = r;
        radii[1] = r;
        radii[2] = r;
        radii[3] = r;
        invalidate();
    }
}
