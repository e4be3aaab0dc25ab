/*
 * Draws itself from two values, progress and max. setProgress clamps and redraws, onMeasure sizes
 * the height from the text size, and onDraw splits the width into a reached line, the percent text
 * and a remaining line. max stays 100, since nothing here changes it.
 */
package com.quararix.mk.passenger.module.updatemanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int max = 100;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sized as 12 scaled pixels, so the text follows the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Example: 130 becomes 100 and -5 becomes 0, so onDraw never draws past the track.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One and a half text heights; resolveSize lets an exact or smaller size from the parent
        // win.
        int height = (int) (paint.getTextSize() * 1.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float centerY = getHeight() / 2f;
        // The text's width is taken off first so the text still fits at 100%. Example: width 300,
        // text width 30 and progress 50 put the split at 135.
        float reached = (getWidth() - textWidth) * progress / max;
        paint.setStrokeWidth(getHeight() / 6f);
        paint.setColor(0xFFFF8400);
        canvas.drawLine(0, centerY, reached, centerY, paint);
        // Shifting by half of descent plus ascent centres the glyphs vertically on the line.
        canvas.drawText(text, reached, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(0xFFCCCCCC);
        // The grey line starts after the text, so it never runs under it.
        canvas.drawLine(reached + textWidth, centerY, getWidth(), centerY, paint);
    }
}
