/*
 * Draws a horizontal bar that shows two consecutive segments of a total span: setValue clamps the
 * four values and invalidates, and onDraw scales each segment to the view width. The red
 * background shows wherever no segment is painted, green marks first, yellow marks second, and a
 * dark gray 1dp outline frames the whole bar.
 */
package com.zendetro.jiaoma.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomTimePeriodBar extends View {

    private Context context;
    private Paint backgroundPaint;
    private Paint startPaint;
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint strokePaint;

    /**
     * Screen density, used only to make the outline 1dp wide.
     */
    private float density;

    private int start = 0;
    private int first = 0;
    private int second = 0;
    private int total = 0;

    public CustomTimePeriodBar(Context context) {
        super(context);
        init(context);
    }

    public CustomTimePeriodBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTimePeriodBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public int getStart() {
        return start;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Clamps total to at least 0, start into [0, total], first into what remains after start, and
     * second into what remains after first. Example: setValue(2, 5, 4, 10) gives start 2, first 5
     * and second 3, since only 10 - 2 - 5 = 3 is left.
     */
    public void setValue(int start, int first, int second, int total) {
        this.total = total < 0 ? 0 : total;
        this.start = start < 0 ? 0 : start > total ? total : start;
        int remaining = total - start;
        this.first = first < 0 ? 0 : (first > remaining ? remaining : first);
        this.second = second < 0 ? 0 : (second > (remaining - first) ? (remaining - first) : second);
        invalidate();
    }

    private void init(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.DKGRAY);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(density * 1);

        startPaint = new Paint();
        startPaint.setStyle(Paint.Style.FILL);
        startPaint.setColor(Color.RED);
        startPaint.setAntiAlias(true);

        firstPaint = new Paint();
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setColor(Color.GREEN);
        firstPaint.setAntiAlias(true);

        secondPaint = new Paint();
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setColor(Color.YELLOW);
        secondPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // With a zero total only the background is drawn, which also keeps the divisions below
        // from dividing by zero.
        if (total == 0) {
            canvas.drawRect(0, 0, width, height, backgroundPaint);
        } else {
            // Fractions of total; with the example values 0.2, 0.5 and 0.3, the green band spans
            // 20% to 70% of the width and the yellow band 70% to 100%.
            float start_n = ((float) start) / ((float) total);
            float first_n = ((float) first) / ((float) total);
            float second_n = ((float) second) / ((float) total);

            canvas.drawRect(0, 0, width, height, backgroundPaint);

            canvas.drawRect(width * start_n, 0, width * start_n + width * first_n, height, firstPaint);
            canvas.drawRect(width * start_n + width * first_n, 0, width * start_n + width * first_n + width * second_n, height, secondPaint);
        }
        // Drawn last so the outline sits on top of every fill.
        canvas.drawRect(0, 0, width, height, strokePaint);
    }
}
