/*
 * Adapts Glide to the image picker library's ImageLoader interface and holds shared Glide request
 * presets. Both display methods load the image from a local file path with the options preset; the
 * two avatar presets are not used inside this class.
 */
package com.quararix.mk.passenger.common.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quararix.mk.passenger.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class ImagePickerLoader implements ImageLoader {

    /**
     * Circular avatar preset: MultiTransformation applies CircleCrop then CenterCrop in that
     * order, shows the default user icon while loading and on error, and caches only the
     * transformed result on disk.
     */
    public static RequestOptions avtarOptions = new RequestOptions()
            .transform(new MultiTransformation(new CircleCrop(), new CenterCrop()))
            .placeholder(R.drawable.ic_default_usericon)
            .error(R.drawable.ic_default_usericon)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * Same as avtarOptions but with the driver icon as placeholder and error image.
     */
    public static RequestOptions driverAvtarOptions = new RequestOptions()
            .transform(new MultiTransformation(new CircleCrop(), new CenterCrop()))
            .placeholder(R.drawable.ic_driver)
            .error(R.drawable.ic_driver)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    public static RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_man_small)
            .error(R.drawable.ic_man_small)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * The requested width and height are ignored; Glide sizes the image from the ImageView. The
     * path is read as a file on the device, not as a URL.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {


        Glide.with(activity).load(new File(path)).apply(options).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

        Glide.with(activity).load(new File(path)).apply(options).into(imageView);
    }

    /**
     * Empty: Glide's memory cache is left untouched.
     */
    @Override
    public void clearMemoryCache() {

    }
}
