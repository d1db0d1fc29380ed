/*
 * Draws the 27 index labels in equal vertical cells and maps the touch Y to a cell. choose holds
 * the highlighted index. dispatchTouchEvent changes it, tells the listener and fills the
 * big-letter view only when the finger enters a new valid cell. onDraw paints that cell in the
 * highlight colour and bold. A lift or cancel resets the highlight and hides the big letter.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z (then "#") index strip beside a contact list. Touching or sliding over it reports the
 * letter under the finger to the listener and shows it in the optional big-letter TextView.
 */
public class ContactSideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * The value -1 means no cell is touched.
     */
    private int choose = -1;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public ContactSideBar(Context context) {
        super(context);
    }

    public ContactSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view that shows the touched letter large while the finger is down. */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = height / (float) LETTERS.length;
        // The text size is the smaller of 80% of a cell and 12sp. For example, a 540 px content
        // height gives 20 px cells, so the size is 16 when 12sp is 36 px.
        paint.setTextSize(Math.min(cell * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF4A90E2 : 0xFF858B93);
            paint.setFakeBoldText(i == choose);
            // Ascent is negative and descent positive, so subtracting half their sum centres each
            // glyph vertically in its cell.
            float baseline = getPaddingTop() + cell * i + cell / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each cell covers height/27 of the content height. For example, with height 540 and no
        // padding, y 100 gives 5, which is "F". A y of -10 gives -0.5, which the int cast
        // truncates to 0, which is "A". Points below the bottom give 27 or more and are ignored.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Staying inside the same cell causes no repeated callback, and out-of-range
                // indexes are ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Handling touches here, and returning true for every event, keeps the whole gesture
        // coming to this view up to the lift.
        return true;
    }
}
