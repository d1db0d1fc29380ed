/*
 * Paints a backdrop under the layout's children and then lets LinearLayout draw the children on
 * top. Unless transparent mode is on, the backdrop is either a custom bitmap stretched over the
 * whole measured area or a plain white fill. setCustomBackground decodes a resource bitmap and
 * stores its full bounds in cusrectSrc, which dispatchDraw uses as the source rectangle.
 * setTransparent turns the backdrop off. Both bitmaps are recycled when the view leaves its
 * window.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zendetro.jiaoma.R;

public class TitleBarLinearLayout extends LinearLayout{

    private Bitmap background;
    private Context context;
    private Bitmap customBack;
    private Paint paint;
    private Rect rectDest;
    private Rect cusrectSrc;
    private Rect rectSrc;
    /**
     * When true, dispatchDraw paints nothing, so whatever lies behind the layout shows through.
     */
    private boolean noBackground = false;

    public TitleBarLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBarLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The backdrop is drawn here, before super.dispatchDraw, so that the children are painted over
     * it and not hidden by it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!noBackground) {
            // The destination is reset every frame to the current measured size, so the bitmap is
            // scaled to fill the layout and its aspect ratio is not kept.
            rectDest.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            if (customBack != null) {
                canvas.drawBitmap(customBack, cusrectSrc, rectDest, paint);
            } else {
                // White is the fallback whenever no custom bitmap is held, including after detach
                // has recycled it.
                canvas.drawColor(Color.WHITE);
            }
        }
        super.dispatchDraw(canvas);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        background = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        rectSrc = new Rect(0, 0, background.getWidth(), background.getHeight());
        cusrectSrc = new Rect();
        rectDest = new Rect();
    }

    public void setTransparent(boolean ifTrans) {
        noBackground = ifTrans;
        requestLayout();
        invalidate();
    }

    /**
     * Any previous bitmap is recycled first, so only one custom bitmap is held at a time.
     */
    public void setCustomBackground(int redid) {
        if (customBack != null) {
            customBack.recycle();
            customBack = null;
        }
        customBack = BitmapFactory.decodeResource(context.getResources(), redid);
        cusrectSrc.set(0, 0, customBack.getWidth(), customBack.getHeight());
        // The new source rectangle is already set, so invalidate redraws with the new image at its
        // full bounds.
        requestLayout();
        invalidate();
    }

    /**
     * Because customBack is cleared here, a layout that is attached again draws white until
     * setCustomBackground is called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (background != null) {
            background.recycle();
            background = null;
        }
        if (customBack != null) {
            customBack.recycle();
            customBack = null;
        }
    }
}
