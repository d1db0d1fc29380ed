package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its image center-cropped into a circle (avatars, logos). The image is
 * painted through a BitmapShader, so the edge is anti-aliased.
 */
public class CircleImageView extends ImageView {

    /**
     * The paint and matrix are reused on every draw rather than allocated each time.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private Bitmap buffer;

    public CircleImageView(Context context) {
        super(context);
        // onDraw crops by itself and never calls super, so a scale type set later does not change
        // the drawing.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn without a drawable or with an empty content box. This also keeps
        // toBitmap from creating a zero-sized bitmap.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        Bitmap source = toBitmap(drawable);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Center-crop: scale the bitmap so it covers the content box, then center it.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // Example: a 200x100 bitmap in a 100x100 box gives scale = max(0.5, 1) = 1 and dx = (100 -
        // 200) / 2 = -50. Only the middle 100 px show.
        float dx = (width - source.getWidth() * scale) / 2f + getPaddingLeft();
        float dy = (height - source.getHeight() * scale) / 2f + getPaddingTop();
        // Scale first, then postTranslate, so the shift is applied in view coordinates after
        // scaling.
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        // The radius is half the shorter side, so a non-square box shows a circle centred in it.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, bitmapPaint);
    }

    /**
     * The drawable as a bitmap. Other drawables (placeholders, cross-fades) are rendered at the
     * view's content size into a reused buffer on every draw, so changing drawables stay current.
     */
    private Bitmap toBitmap(Drawable drawable) {
        // A bitmap drawable's own bitmap is used directly and is not redrawn.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The buffer is reallocated only when the content size changes. Otherwise it is reused on
        // every draw.
        if (buffer == null || buffer.getWidth() != w || buffer.getHeight() != h) {
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // The buffer is cleared to transparent so the previous frame does not show through
        // translucent drawables.
        buffer.eraseColor(0);
        Canvas c = new Canvas(buffer);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        return buffer;
    }
}
