// Stand-in for android.support.v7.widget.CardView: a FrameLayout on a white, rounded, raised card background.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layouts set no card attributes, so the card has the default look: white, 2dp corners, 2dp raised. */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        // Card attributes such as cardCornerRadius are ignored here, unlike CardView.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(2 * density);
        setBackground(background);
        setElevation(2 * density);
        // Children are clipped to the rounded outline, as on a card.
        setClipToOutline(true);
    }
}
