package com.quararix.mk.passenger.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that takes the height of all its rows, so that several lists can sit in one scroll
 * view (which then does the scrolling).
 */
public class CustormListView extends ListView {

    public CustormListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets ListView measure every row. MAX_VALUE >> 2 fits the 30-bit size field of a
        // MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
