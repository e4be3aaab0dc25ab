package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Stand-in for ImagePicker's ImageLoader: the interface an app implements so the picker can show
 * image files with the app's own image library.
 */
public interface ImageLoader {

    /** Shows the image file at path in a grid cell. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** Shows the image file at path in the full-size preview. */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
