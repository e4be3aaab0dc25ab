package com.quararix.mk.passenger.common.func.timepick.bookingtime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A vertical wheel of text items. Dragging scrolls it, a fling runs LoopTimerTask until the speed
 * dies down, and the wheel then settles on the nearest item and tells loopListener (through
 * LoopRunnable) which one is in the middle. The scroll is positon (the item at offset 0) plus
 * totalScrollY pixels; one item is l * h pixels high.
 */
public class LoopView extends View {

    /** Rows shown at once; the middle one is the selection. */
    private static final int VISIBLE = 7;

    /**
     * setList keeps the caller's list rather than a copy.
     */
    List<String> arrayList = new ArrayList<>();
    /** 1000: redraw at the current offset; 2000: settle on the nearest item. */
    final Handler handler;
    boolean isLoop = true;
    LoopListener loopListener;
    int positon;
    int totalScrollY;
    /** Text height in pixels. */
    int h;
    /** Line spacing: an item is l * h high. */
    float l = 2.0F;

    private boolean isViewYear = true;
    private int selectedItem;
    private float lastY;
    private Timer timer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Takes the larger of the text size and the font's ascent-to-descent height, rounded up,
        // so rows never overlap.
        h = (int) Math.ceil(Math.max(paint.getTextSize(), paint.descent() - paint.ascent()));
        // Bound to the main looper, so messages sent from any thread settle and redraw on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2000) {
                    settle();
                }
                invalidate();
            }
        };
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }
        });
    }

    /** The selected index of the wheel, read by LoopRunnable. */
    static int getSelectItem(LoopView loopView) {
        return loopView.selectedItem;
    }

    public void setList(List<String> list) {
        arrayList = list;
        // Keeps positon on a real item when the list shrinks; an empty list gives 0.
        if (positon >= list.size()) {
            positon = Math.max(0, list.size() - 1);
        }
        totalScrollY = 0;
        selectedItem = positon;
        invalidate();
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    public void setNotLoop() {
        isLoop = false;
    }

    /** With false, "2024年5月3日" is shown as "5月3日". */
    public void setIsViewYear(boolean viewYear) {
        isViewYear = viewYear;
    }

    /** Shows item index in the middle and reports it to the listener as a settled choice does. */
    public void setCurrentItem(int index) {
        cancelFling();
        // With an empty list the inner min gives -1 and the max lifts it back to 0.
        positon = Math.max(0, Math.min(index, arrayList.size() - 1));
        totalScrollY = 0;
        selectedItem = positon;
        invalidate();
        notifySelected();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    private float itemHeight() {
        return l * h;
    }

    /** The item index at the given row offset from positon, or -1 where a non-looping wheel ends. */
    private int indexAt(int offset) {
        int size = arrayList.size();
        if (size == 0) {
            return -1;
        }
        int index = positon + offset;
        if (isLoop) {
            // The double modulo wraps negative offsets too, e.g. index -1 with 5 items gives 4.
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    private void clampScroll() {
        if (!isLoop) {
            // Bounds keep the first and last items able to reach the middle: with positon 2, 5
            // items and 64 px rows, the scroll stays within -128 to 128.
            int min = (int) (-positon * itemHeight());
            int max = (int) ((arrayList.size() - 1 - positon) * itemHeight());
            totalScrollY = Math.max(min, Math.min(max, totalScrollY));
        }
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        // Rounds to the nearest row, e.g. a scroll of 100 with 64 px rows gives 1.5625, so 2 rows
        // or 128 px.
        int rows = Math.round(totalScrollY / itemHeight());
        totalScrollY = (int) (rows * itemHeight());
        clampScroll();
        // The row is taken again after clamping, since the clamp can move the scroll to a
        // different row.
        int index = indexAt(Math.round(totalScrollY / itemHeight()));
        if (index >= 0) {
            selectedItem = index;
            notifySelected();
        }
    }

    private void notifySelected() {
        if (loopListener != null && !arrayList.isEmpty()) {
            // Posted, not called, so the listener runs later on the main thread and never inside a
            // draw or touch call.
            handler.post(new LoopRunnable(this));
        }
    }

    private void startFling(float velocityY) {
        cancelFling();
        // Each fling gets its own Timer, so cancelling an old one cannot stop a later fling; the
        // task runs every 10 ms.
        timer = new Timer();
        timer.schedule(new LoopTimerTask(this, velocityY, timer), 0, 10);
    }

    private void cancelFling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports a fling the UP is consumed here and no settle message is sent,
        // so the fling has to bring the wheel to rest.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling.
                cancelFling();
                // Raw screen Y is used, so the deltas do not shift when the view itself moves.
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the scroll, bringing later items to the middle.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                clampScroll();
                invalidate();
                break;
            // Covers UP and CANCEL, so a drag always ends by settling.
            default:
                handler.sendEmptyMessage(2000);
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always seven rows; width is whatever the parent offers, whatever the spec
        // mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (VISIBLE * itemHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        // floor, not a cast, so a negative scroll picks the row above: -10 with 64 px rows gives
        // row -1 and a shift of 54.
        int firstRow = (int) Math.floor(totalScrollY / itemH);
        float shift = totalScrollY - firstRow * itemH;
        float middle = getHeight() / 2F;
        // One extra row on each side (rows -4 to 4) draws the partly visible edge items while
        // scrolling.
        for (int row = -VISIBLE / 2 - 1; row <= VISIBLE / 2 + 1; row++) {
            int index = indexAt(firstRow + row);
            if (index < 0) {
                continue;
            }
            float centerY = middle + row * itemH - shift;
            // Only the row within half an item of the middle gets the dark colour.
            boolean center = Math.abs(centerY - middle) < itemH / 2;
            paint.setColor(center ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            String text = arrayList.get(index);
            if (!isViewYear && text.contains("年")) {
                text = text.substring(text.indexOf("年") + 1);
            }
            // Offsetting by the ascent and descent centres the text vertically on centerY instead
            // of resting its baseline there.
            canvas.drawText(text, getWidth() / 2F, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
