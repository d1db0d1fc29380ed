/*
 * Builds one SpannableStringBuilder step by step. A color set by setForegroundColor stays pending
 * until the next append, which colors exactly its own text and clears the color. setDrawable
 * inserts an image at the end and leaves any pending color for the next append.
 */
package com.zendetro.jiaoma.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

/**
 * 富文本拼接：设置的前景色作用于随后append的一段文字；setDrawable在当前位置插入图片
 */
public class SpannableStringUtils {

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private int foregroundColor;
        private boolean hasForegroundColor;

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        /**
         * @param align 对齐方式，同ImageSpan：0 底部，1 基线，2 居中
         */
        public Builder setDrawable(Drawable drawable, int align) {
            // ImageSpan draws within the drawable's bounds, so they are set to its natural size
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int start = builder.length();
            // Five placeholder characters carry the image span. They are hidden when drawn but
            // remain in toString().
            builder.append("<img>");
            builder.setSpan(new ImageSpan(drawable, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder append(CharSequence text) {
            int start = builder.length();
            builder.append(text);
            if (hasForegroundColor) {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this color. For example,
                // setForegroundColor(red).append("A").append("B") colors only "A".
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                hasForegroundColor = false;
            }
            return this;
        }

        public SpannableStringBuilder create() {
            // Returns the live builder, not a copy, so later calls still change it.
            return builder;
        }
    }
}
