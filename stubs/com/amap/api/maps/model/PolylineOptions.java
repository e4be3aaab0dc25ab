package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's PolylineOptions: the points, width, colour and optional texture of a line.
 */
public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private float width = 10;
    private int color = 0xff000000;
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> customTextureIndex;
    private boolean useTexture;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng p : latLngs) {
            points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> list) {
        customTextureList = list;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> list) {
        customTextureIndex = list;
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        this.useTexture = useTexture;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    /**
     * The texture drawn along the line, or null when it is drawn in its colour.
     */
    public BitmapDescriptor getTexture() {
        if (!useTexture || customTextureList == null || customTextureList.isEmpty()) {
            return null;
        }
        // Only the first index is read, so one texture covers the whole line; AMap's
        // PolylineOptions picks a texture for each segment from this index list.
        int index = customTextureIndex == null || customTextureIndex.isEmpty() ? 0 : customTextureIndex.get(0);
        return customTextureList.get(index);
    }
}
