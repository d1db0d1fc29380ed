/*
 * Draws an image with rounded corners, either all four or those chosen by XML attributes. When
 * every corner is rounded on API 21 or later, the view clips to a rounded outline and draws
 * normally. Otherwise draw renders the view into an offscreen bitmap, erases the area outside each
 * chosen corner's quarter-circle with a DST_OUT paint, and copies the bitmap to the real canvas.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zendetro.jiaoma.R;

public class RoundAngleImageView extends AppCompatImageView {
    private static final String TAG = RoundAngleImageView.class.getSimpleName();

    /**
     * Corner radius in pixels; 5 is the base value, replaced by the XML dimension or scaled by
     * density when built from code.
     */
    protected int roundSize = 5;

    private boolean drawLeftTop;
    private boolean drawLeftBottom;
    private boolean drawRightTop;
    private boolean drawRightBottom;
    /**
     * True when no single corner is requested, meaning all four corners are rounded.
     */
    private boolean drawAll = true;
    /**
     * Set only when the outline clip is installed, which lets draw skip the bitmap path.
     */
    private boolean useOutLine = false;
    private Paint paint;

    private Paint paint2;

    public RoundAngleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            roundSize = typedArray.getDimensionPixelSize(R.styleable.RoundAngleImageView_raiRoundSize, roundSize);
            drawLeftTop = typedArray.getBoolean(R.styleable.RoundAngleImageView_raiLeftTop, false);
            drawLeftBottom = typedArray.getBoolean(R.styleable.RoundAngleImageView_raiLeftBottom, false);
            drawRightTop = typedArray.getBoolean(R.styleable.RoundAngleImageView_raiRightTop, false);
            drawRightBottom = typedArray.getBoolean(R.styleable.RoundAngleImageView_raiRightBottom, false);

//            if no one is true drawAll =true
            drawAll = !drawLeftTop & !drawLeftBottom & !drawRightTop & !drawRightBottom;
            typedArray.recycle();
        } else {
            // Without XML the radius is scaled twice; with density 3, 5 becomes 15 and then 45
            // pixels.
            float density = context.getResources().getDisplayMetrics().density;
            roundSize = (int) (roundSize * density);
            roundSize = (int) (roundSize * density);
        }
//        use outline draw
        if (drawAll) {
            if (Build.VERSION.SDK_INT >= 21) {
//                all corner is round
                useOutLine = true;
                setClipToOutline(true);
                setOutlineProvider(new ViewOutlineProvider() {
                    @RequiresApi(api = 21)
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Reads the width and height when the outline is requested, not when the
                        // provider is created.
                        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), roundSize);
                    }
                });
            }
        }
//        paint use in draw  some of corner  must be round
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        // DST_OUT keeps the destination only where the source is transparent, so this opaque paint
        // erases whatever pixels a corner path covers.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        paint2 = new Paint();
        // Plain paint used to copy the finished bitmap onto the real canvas.
        paint2.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawAll && useOutLine) {
            super.draw(canvas);
        } else {
            Bitmap bitmap = null;
            Canvas canvas2 = null;
            try {
                // A zero width or height makes createBitmap throw; the catch leaves canvas2 null
                // and nothing is drawn for this frame.
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                canvas2 = new Canvas(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError canvas2 also stays null, so the frame is skipped.
                if(null!=bitmap&&!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                System.gc();

            }
            if (canvas2 != null) {
                super.draw(canvas2);
                // The drawAll-with-outline case returned above, so here drawAll means rounding all
                // four corners by hand on devices below API 21.
                if (drawAll) {
                    if (!useOutLine) {
                        drawAllRound(canvas2);
                        canvas.drawBitmap(bitmap, 0, 0, paint2);
                        bitmap.recycle();
                    }
                } else {
                    // Each selected corner adds one erase pass; the bitmap is recycled right after
                    // it is copied.
                    if (drawLeftTop) {
                        drawLiftUp(canvas2);
                    }
                    if (drawLeftBottom) {
                        drawLiftDown(canvas2);
                    }
                    if (drawRightTop) {
                        drawRightUp(canvas2);
                    }
                    if (drawRightBottom) {
                        drawRightDown(canvas2);
                    }
                    canvas.drawBitmap(bitmap, 0, 0, paint2);
                    bitmap.recycle();
                }
            }
        }
    }

    /**
     * Builds the four corner pieces as separate contours in one path; filling treats each unclosed
     * contour as closed, so one drawPath erases all four corners.
     */
    private void drawAllRound(Canvas canvas) {
        Path path = new Path();
//          leftTop
        path.moveTo(0, roundSize);
        path.lineTo(0, 0);
        path.lineTo(roundSize, 0);
        path.arcTo(new RectF(0, 0, roundSize * 2, roundSize * 2), -90, -90);
//            leftBottom
        path.moveTo(0, getHeight() - roundSize);
        path.lineTo(0, getHeight());
        path.lineTo(roundSize, getHeight());
        path.arcTo(new RectF(0, getHeight() - roundSize * 2, roundSize * 2, getHeight()), 90, 90);

        //right bottom
        path.moveTo(getWidth() - roundSize, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - roundSize);
        path.arcTo(new RectF(getWidth() - roundSize * 2, getHeight() - roundSize * 2, getWidth(), getHeight()), 0, 90);

        //        right top
        path.moveTo(getWidth(), roundSize);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - roundSize, 0);
        path.arcTo(new RectF(getWidth() - roundSize * 2, 0, getWidth(), roundSize * 2), -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Erases the top-left corner: the contour runs from (0, r) to the corner (0, 0), along to (r,
     * 0), then back along the arc of the circle inscribed in (0, 0, 2r, 2r) from -90° to 180°,
     * leaving only the area outside the quarter-circle.
     */
    private void drawLiftUp(Canvas canvas) {
//         leftTop
        Path path1 = new Path();
        path1.moveTo(0, roundSize);
        path1.lineTo(0, 0);
        path1.lineTo(roundSize, 0);
        path1.arcTo(new RectF(0, 0, roundSize * 2, roundSize * 2), -90, -90);
        path1.close();

        canvas.drawPath(path1, paint);
    }

    /**
     * Same shape mirrored to the bottom-left: the arc runs from 90° to 180° inside the bottom-left
     * 2r square.
     */
    private void drawLiftDown(Canvas canvas) {
//          leftBottom
        Path path2 = new Path();
        path2.moveTo(0, getHeight() - roundSize);
        path2.lineTo(0, getHeight());
        path2.lineTo(roundSize, getHeight());
        path2.arcTo(new RectF(0, getHeight() - roundSize * 2, roundSize * 2 + 0, getHeight()), 90, 90);
        path2.close();
        canvas.drawPath(path2, paint);
    }

    /**
     * Bottom-right piece; its arc sweeps 0° to 90°, from (w, h - r) to (w - r, h).
     */
    private void drawRightDown(Canvas canvas) {
        //right bottom
        Path path3 = new Path();
        path3.moveTo(getWidth() - roundSize, getHeight());
        path3.lineTo(getWidth(), getHeight());
        path3.lineTo(getWidth(), getHeight() - roundSize);
        path3.arcTo(new RectF(getWidth() - roundSize * 2, getHeight() - roundSize * 2, getWidth(), getHeight()), 0, 90);
        path3.close();
        canvas.drawPath(path3, paint);
    }

    /**
     * Top-right piece; its arc sweeps -90° to 0°, from (w - r, 0) to (w, r).
     */
    private void drawRightUp(Canvas canvas) {
//        right top
        Path path4 = new Path();
        path4.moveTo(getWidth(), roundSize);
        path4.lineTo(getWidth(), 0);
        path4.lineTo(getWidth() - roundSize, 0);
        path4.arcTo(new RectF(getWidth() - roundSize * 2, 0, getWidth(), roundSize * 2 + 0), -90, 90);
        path4.close();
        canvas.drawPath(path4, paint);
    }
}
