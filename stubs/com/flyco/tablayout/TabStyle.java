// Stand-in for the tl_* styling of com.flyco.tablayout: the look shared by the tab layouts, read from the layout attributes by name.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TabStyle {

    private static final Pattern DIMENSION = Pattern.compile("(-?[0-9.]+)(px|dip|dp|sp|pt|in|mm)");

    int textSelectColor = 0xff4a90e2;
    int textUnselectColor = 0xff666666;
    int indicatorColor = 0xff4a90e2;
    float textSize;
    float indicatorHeight;
    float tabPadding;
    boolean spaceEqual;
    boolean textBold;

    TabStyle(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        indicatorHeight = 2 * density;
        tabPadding = 12 * density;
        boolean indicatorGiven = false;
        if (attrs == null) {
            return;
        }
        // This stub reads only the attributes written directly on the view tag, matched by local
        // name. The library reads them with obtainStyledAttributes, so in this stub values set
        // through a style or theme are ignored.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            switch (name) {
                case "tl_textSelectColor":
                    textSelectColor = color(context, attrs, i, textSelectColor);
                    break;
                case "tl_textUnselectColor":
                    textUnselectColor = color(context, attrs, i, textUnselectColor);
                    break;
                case "tl_indicator_color":
                    indicatorColor = color(context, attrs, i, indicatorColor);
                    indicatorGiven = true;
                    break;
                case "tl_textsize":
                    textSize = dimension(context, attrs, i, textSize);
                    break;
                case "tl_indicator_height":
                    indicatorHeight = dimension(context, attrs, i, indicatorHeight);
                    break;
                case "tl_tab_padding":
                    tabPadding = dimension(context, attrs, i, tabPadding);
                    break;
                case "tl_tab_space_equal":
                    spaceEqual = attrs.getAttributeBooleanValue(i, false);
                    break;
                case "tl_textBold":
                    // Any value other than 0 or none turns this on, and only the selected tab is
                    // drawn bold. The library also has a BOTH setting that bolds every tab; this
                    // stub treats it as selected-only.
                    textBold = !"0".equals(attrs.getAttributeValue(i)) && !"none".equals(attrs.getAttributeValue(i));
                    break;
                default:
                    break;
            }
        }
        if (!indicatorGiven) {
            indicatorColor = textSelectColor;
        }
    }

    private static int color(Context context, AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        try {
            return res != 0 ? context.getColor(res) : Color.parseColor(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static float dimension(Context context, AttributeSet attrs, int index, float fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        Matcher m = DIMENSION.matcher(String.valueOf(attrs.getAttributeValue(index)));
        if (!m.matches()) {
            return fallback;
        }
        int unit;
        switch (m.group(2)) {
            case "px":
                unit = TypedValue.COMPLEX_UNIT_PX;
                break;
            case "sp":
                unit = TypedValue.COMPLEX_UNIT_SP;
                break;
            case "pt":
                unit = TypedValue.COMPLEX_UNIT_PT;
                break;
            case "in":
                unit = TypedValue.COMPLEX_UNIT_IN;
                break;
            case "mm":
                unit = TypedValue.COMPLEX_UNIT_MM;
                break;
            default:
                unit = TypedValue.COMPLEX_UNIT_DIP;
                break;
        }
        return TypedValue.applyDimension(unit, Float.parseFloat(m.group(1)), context.getResources().getDisplayMetrics());
    }
}
