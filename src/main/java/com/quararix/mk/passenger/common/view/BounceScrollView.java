package com.quararix.mk.passenger.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the trips page that springs back when pulled past its ends (the platform's
 * over-scroll, always on).
 */
public class BounceScrollView extends ScrollView {

    /**
     * Only the layout-XML constructor exists, so it is built from layouts alone.
     */
    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
}
