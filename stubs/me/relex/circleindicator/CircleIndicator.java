package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for CircleIndicator 2's page dots (the served 1.2.2 has no createIndicators or
 * animatePageSelected, and 2.x needs AndroidX): a row of dots, the selected one filled.
 */
public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Makes count dots with the one at currentPosition selected.
     */
    public void createIndicators(int count, int currentPosition) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        animatePageSelected(currentPosition);
    }

    public void animatePageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            // The colours switch at once to fixed values, while the library animates the dots.
            dot.setSelected(i == position);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? 0xFFFF8400 : 0xFFCCCCCC);
        }
    }
}
