package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * Stand-in for AMap's MapView (a native map renderer that can't run on a JVM): a plain
 * FrameLayout holding an AMap. It draws the map's lines, circles and markers on a plain
 * background (no tiles) and shows the info window of the marker that has one open above it. The
 * lifecycle methods have nothing to do.
 */
public class MapView extends FrameLayout {

    private static final int BACKGROUND = 0xfff2efe9;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The map exists from the constructor, so a screen that never calls this still gets a working
     * map here, whereas AMap's MapView creates its map in onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * AMap's MapView releases its map here; in this stub the map and its overlays stay usable
     * afterwards.
     */
    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Replaces the shown info window view (null hides it).
     */
    void setInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        if (window != null) {
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map.getInfoWindowMarker();
        if (infoWindow != null && marker != null) {
            // The window sits centred above the top of the marker's icon.
            PointF p = map.toScreen(marker);
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap(getContext());
            float iconTop = p.y - (icon == null ? 0 : icon.getHeight() * marker.getOptions().getAnchorV());
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int x = Math.round(p.x - w / 2f);
            int y = Math.round(iconTop - h);
            infoWindow.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        for (Polyline line : map.getPolylines()) {
            drawLine(canvas, line.getOptions());
        }
        for (Circle circle : map.getCircles()) {
            CircleOptions o = circle.getOptions();
            PointF c = map.toScreen(o.getCenter());
            float r = (float) (circle.getRadius() / map.metersPerPixel(o.getCenter().latitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(o.getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            if (o.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(o.getStrokeWidth());
                paint.setColor(o.getStrokeColor());
                canvas.drawCircle(c.x, c.y, r, paint);
            }
        }
        for (Marker marker : map.getMarkers()) {
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap(getContext());
            if (!marker.isVisible() || icon == null) {
                continue;
            }
            PointF p = map.toScreen(marker);
            canvas.save();
            // The marker's angle counts anticlockwise, the canvas's clockwise.
            canvas.rotate(-marker.getRotateAngle(), p.x, p.y);
            canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getOptions().getAnchorU(),
                    p.y - icon.getHeight() * marker.getOptions().getAnchorV(), null);
            canvas.restore();
        }
    }

    /**
     * Draws the line in its colour, or stamps its texture along it one line width apart.
     */
    private void drawLine(Canvas canvas, PolylineOptions o) {
        List<LatLng> points = o.getPoints();
        Bitmap texture = o.getTexture() == null ? null : o.getTexture().getBitmap(getContext());
        float half = o.getWidth() / 2;
        Path path = new Path();
        PointF prev = null;
        for (LatLng point : points) {
            PointF p = map.toScreen(point);
            if (prev == null) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
                if (texture != null) {
                    double len = Math.hypot(p.x - prev.x, p.y - prev.y);
                    for (double d = 0; d <= len; d += Math.max(1, o.getWidth())) {
                        float x = (float) (prev.x + (p.x - prev.x) * (len == 0 ? 0 : d / len));
                        float y = (float) (prev.y + (p.y - prev.y) * (len == 0 ? 0 : d / len));
                        canvas.drawBitmap(texture, null, new RectF(x - half, y - half, x + half, y + half), null);
                    }
                }
            }
            prev = p;
        }
        if (texture == null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(o.getWidth());
            paint.setColor(o.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
