package com.example.baselib.utils.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselib.base.LibApp;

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

    private static final GlideUtils INSTANCE = new GlideUtils(null);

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
        return context != null ? context : LibApp.getInstance();
    }

    public void displayImage(String url, ImageView imageView) {
        Glide.with(context()).load(url).into(imageView);
    }

    public void displayImage(String url, ImageView imageView, RequestOptions options) {
        Glide.with(context()).load(url).apply(options).into(imageView);
    }

    public void displayImageToGif(int resId, ImageView imageView) {
        Glide.with(context()).asGif().load(resId).into(imageView);
    }

    public void loadImageDrawable(String url, Target<Drawable> target) {
        Glide.with(context()).load(url).into(target);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Corners rounded by radiusDp, the image inset by margin pixels.
     */
    public static void loadRadiusImg(Context context, String url, ImageView imageView, int margin, int radiusDp) {
        int radius = ScreenUtil.dp2px(context, radiusDp);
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
    public static class GlideRoundTransform extends RoundedCorners {
        public GlideRoundTransform(int radiusDp) {
            super(ScreenUtil.dp2px(LibApp.getInstance(), radiusDp));
        }
    }
}
