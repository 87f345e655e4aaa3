/*
 * Wraps Glide image loading in two styles. Instance methods run on a GlideUtils made by one of the
 * with() calls, each of which returns a fresh object bound to a context. The shared getInstance()
 * object has no context, so its loads fall back to the application context from LibApp. The static
 * loadImg, loadRadiusImg and loadRoundImg methods take the context directly. GlideRoundTransform
 * is a reusable transformation whose radius is fixed at construction and feeds both its cache key
 * and its equality.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselib.base.LibApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Image loading with Glide: getInstance().with(context).displayImage(url, view), plus the static
 * loadImg / loadRadiusImg / loadRoundImg of the app screens.
 */
public class GlideUtils {

    /**
     * Centre-cropped, the options most lists pass.
     */
    public static final RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop());

    /**
     * Built with a null context, so context() substitutes the application context for every load
     * made through it.
     */
    private static final GlideUtils INSTANCE = new GlideUtils(null);

    /**
     * Null only for INSTANCE. Being final, each with() call returns a new object instead of
     * rebinding the shared one.
     */
    private final Context context;

    private GlideUtils(Context context) {
        this.context = context;
    }

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Loads with the application context.
     */
    public GlideUtils with() {
        return new GlideUtils(LibApp.getInstance());
    }

    public GlideUtils with(Context context) {
        return new GlideUtils(context);
    }

    public GlideUtils with(View view) {
        return new GlideUtils(view.getContext());
    }

    public RequestOptions defaultOptions() {
        return new RequestOptions();
    }

    private Context context() {
        // Falls back to the application context, so Glide ties such requests to the application's
        // lifecycle rather than to a screen.
        return context != null ? context : LibApp.getInstance();
    }

    public void displayImage(String url, ImageView imageView) {
        Glide.with(context()).load(url).into(imageView);
    }

    public void displayImage(String url, ImageView imageView, RequestOptions options) {
        Glide.with(context()).load(url).apply(options).into(imageView);
    }

    public void displayImage(int resId, ImageView imageView) {
        Glide.with(context()).load(resId).into(imageView);
    }

    public void displayImageToGif(int resId, ImageView imageView) {
        // asGif() must come before load() so that Glide decodes the resource as an animated GIF
        // rather than as a still drawable.
        Glide.with(context()).asGif().load(resId).into(imageView);
    }

    public void loadImageDrawable(String url, Target<Drawable> target) {
        Glide.with(context()).load(url).into(target);
    }

    public void loadImageDrawable(String url, Target<Drawable> target, RequestOptions options) {
        Glide.with(context()).load(url).apply(options).into(target);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * With a placeholder drawable shown until the image is there (and on error).
     */
    public static void loadImg(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource serves as loading placeholder and error image, so a failed load leaves
        // the placeholder visible.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Corners rounded by radiusDp, the image inset by margin pixels.
     */
    public static void loadRadiusImg(Context context, String url, ImageView imageView, int margin, int radiusDp) {
        // Only the radius is converted from dp to pixels; margin is passed through as pixels. For
        // example, radiusDp 8 at density 2.0 gives 16 px.
        int radius = ScreenUtil.dp2px(context, radiusDp);
        // CenterCrop runs before rounding, so the corners are cut from the cropped image that
        // fills the view, not from the source bitmap.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(radius, margin)))
                .into(imageView);
    }

    /**
     * Cropped to a circle.
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * Corners rounded by radiusDp.
     */
    public static class GlideRoundTransform extends BitmapTransformation {
        private final int radius;

        public GlideRoundTransform(int radiusDp) {
            // The radius is fixed in pixels at construction, using the density of the application
            // context.
            radius = ScreenUtil.dp2px(LibApp.getInstance(), radiusDp);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.roundedCorners(pool, toTransform, radius);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The radius is part of the disk cache key, so images rounded with different radii are
            // cached separately.
            messageDigest.update(("GlideRoundTransform" + radius).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode depend only on the radius, matching the cache key, so Glide
            // treats two instances with the same radius as the same transformation.
            return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return 31 * GlideRoundTransform.class.hashCode() + radius;
        }
    }
}
