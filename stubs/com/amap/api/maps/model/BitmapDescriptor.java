package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AMap's BitmapDescriptor (an icon for the native renderer): holds a bitmap, or the
 * drawable resource or asset it is decoded from when the map view first draws it.
 */
public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resId;
    private final String assetName;

    BitmapDescriptor(Bitmap bitmap, int resId, String assetName) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.assetName = assetName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The bitmap, decoded with the given context on first use; null if it can't be decoded.
     */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        } else if (bitmap == null && assetName != null) {
            try (InputStream in = context.getAssets().open(assetName)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        return bitmap;
    }
}
