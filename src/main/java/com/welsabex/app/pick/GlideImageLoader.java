/*
 * Implements the image picker's ImageLoader with Glide, loading local files by path into an
 * ImageView, scaled down to fit the requested size. Both display methods build the same request
 * from a file Uri, and only the thumbnail one forces Bitmap decoding. Exceptions thrown while
 * building the request are logged and swallowed.
 */
package com.welsabex.app.pick;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welsabex.app.log.Logger;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 描述：sdcard中的图片加载到ImageView
 */

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Only catches exceptions thrown while the request is built; load failures that happen
        // later are reported by Glide, not here.
        try {
            // AT_MOST with override keeps each decoded side no larger than the requested size, so
            // a 4000x3000 photo for a 500x500 cell ends up at most 500 px on its long side.
            Glide.with(activity)  //配置上下文
                    .asBitmap()
                    .load(Uri.fromFile(new File(path)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .override(width, height)  //设置图片缩放大小
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("imagepicker display image path:" + path +", width:" + width +", height:" + height + ", error:" + e);
        }
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        try {
            // Unlike displayImage there is no asBitmap, so Glide chooses the decoded drawable type
            // and an animated image can keep animating in the preview.
            Glide.with(activity)  //配置上下文
                    .load(Uri.fromFile(new File(path)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .override(width, height)  //设置图片缩放大小
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("imagepicker display preview image path:" + path +", width:" + width +", height:" + height + ", error:" + e);
        }
    }

    /**
     * Does nothing; images stay in Glide's own caches.
     */
    @Override
    public void clearMemoryCache() {
    }
}
