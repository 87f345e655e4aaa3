/*
 * Turns share requests into WeChat SendMessageToWX requests. Except shareImageToWx(Bitmap), each
 * public method first loads a bitmap with Glide on the XShare application context, then builds and
 * sends the message inside the load callback. A share is therefore asynchronous, and nothing is
 * sent if the context or the bitmap never arrives. Every message gets a square JPEG thumbnail from
 * thumb. send then picks the scene and hands the request to the IWXAPI that XShare.build()
 * created.
 */
package co.lorvitix.android.share.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat through XShare: an image, a web page or a mini program page. scene 0 is a chat,
 * 1 the moments. Pictures are fetched first; their thumbnail goes with the message.
 */
public class WxUtils {

    /**
     * Edge in pixels of the square thumbnail; both width and height are forced to this value.
     */
    private static final int THUMB_SIZE = 150;

    public static void shareImageToWx(String imageUrl, int scene) {
        loadBitmap(imageUrl, bitmap -> shareImageToWx(bitmap, scene));
    }

    /**
     * Used directly when the caller already holds a bitmap: the full image goes into the
     * WXImageObject and a scaled copy into thumbData.
     */
    public static void shareImageToWx(Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.thumbData = thumb(bitmap);
        send(message, "img", scene);
    }

    public static void shareWeb(String imageUrl, String url, String title, String description) {
        // Shorthand for scene 0, a chat.
        shareWeb(imageUrl, url, title, description, 0);
    }

    /**
     * The URL, title, description and scene are captured by the lambda and read only after the
     * image has finished loading.
     */
    public static void shareWeb(String imageUrl, String url, String title, String description, int scene) {
        loadBitmap(imageUrl, bitmap -> {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(page);
            message.title = title;
            message.description = description;
            message.thumbData = thumb(bitmap);
            send(message, "webpage", scene);
        });
    }

    /**
     * Shares the mini program page path (to a chat) with the image as its cover.
     */
    public static void shareToWxMiniProgram(String imageUrl, String title, String description, String path) {
        loadBitmap(imageUrl, bitmap -> {
            WXMiniProgramObject program = new WXMiniProgramObject();
            // The fallback page and the mini program id are read from XShareConfig when the bitmap
            // arrives, so XShareConfig.init must have run by then, or both values are null.
            program.webpageUrl = XShareConfig.getMiniProgramWebpageUrl();
            // Always targets the released mini program, not a test or preview build.
            program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
            program.userName = XShareConfig.getMiniProgramId();
            program.path = path;
            WXMediaMessage message = new WXMediaMessage(program);
            message.title = title;
            message.description = description;
            message.thumbData = thumb(bitmap);
            // The scene is fixed to 0, so a mini program card always goes to a chat.
            send(message, "miniProgram", 0);
        });
    }

    /**
     * Same, with the drawable coverRes as the cover.
     */
    public static void shareToWxMiniProgram(int coverRes, String title, String description, String path) {
        // Without an XShare context, nothing is loaded or sent.
        if (XShare.getInstance().getContext() != null) {
            shareToWxMiniProgram("android.resource://" + XShare.getInstance().getContext().getPackageName() + "/" + coverRes,
                    title, description, path);
        }
    }

    private static void send(WXMediaMessage message, String type, int scene) {
        IWXAPI api = XShare.getInstance().getApi();
        // Returns silently until XShare.build() has created the API.
        if (api == null) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the type followed by the current time in milliseconds, so requests sent in
        // different milliseconds get distinct tags.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Only 1 maps to the moments timeline; 0 and any other value, such as 2, fall back to a
        // chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Scales to exactly 150 by 150 whatever the aspect ratio, so a 600 by 400 picture is
        // squeezed into a square; true turns on filtering while scaling.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85 keeps the thumbnail bytes small.
        small.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private static void loadBitmap(String imageUrl, BitmapCallback callback) {
        // Returns without calling back when XShare.init has not supplied a context.
        if (XShare.getInstance().getContext() == null) {
            return;
        }
        Glide.with(XShare.getInstance().getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only a successful load reaches the callback; a failed load never calls
                        // it, so that share is dropped.
                        callback.onBitmap(resource);
                    }

                    // Required by CustomTarget; the bitmap has already been handed on, so there is
                    // nothing held here to release.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * A one-method callback, so the share methods can pass lambdas to loadBitmap.
     */
    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
