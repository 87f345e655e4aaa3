/*
 * Exposes two React Native methods to JavaScript. One shares a mini-program card into a chat
 * session, and the other opens a mini program directly. The share path builds a
 * WXMiniProgramObject and wraps it in a WXMediaMessage. It then downloads and shrinks a thumbnail
 * into that message and sends a SendMessageToWX.Req through an IWXAPI made for that call. Neither
 * method reports success or failure back to JavaScript.
 */
package com.meltalor.customModule.SharePackage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShareToWXMiniProgram extends ReactContextBaseJavaModule {

    public ShareToWXMiniProgram(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void shareToWXMiniProgram(String appId,
                                     String w_h5_type,
                                     String path,
                                     String title,
                                     String summary,
                                     String url,
                                     String miniProgram_id) {

        // A new IWXAPI is created on every call and kept only for this one request.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getReactApplicationContext(), appId, false);
        // 将应用的appId注册到微信
        msgApi.registerApp(appId);

    //1.初始化一个WXMiniProgramObject，填写xcx appid
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
    //兼容低版本的网页链接
        miniProgramObj.webpageUrl = w_h5_type;
    //正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
    //小程序原始id
        miniProgramObj.userName = miniProgram_id;
    //小程序页面路径
        miniProgramObj.path = path;
    //2.初始化WXMediaMessage 小程序消息
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = summary;
    //下载缩略图并写入thumbData
        try {
            // The thumbnail is fetched synchronously on whatever thread invokes this method. Any
            // IOException, including a malformed url, is only logged, so the card is still sent
            // without thumbData.
            URL resource = new URL(url);
            //从网络流解码为Bitmap
            InputStream in = resource.openStream();
            Bitmap srcBitmap;
            try {
                // decodeStream returns null instead of throwing when the bytes are not an image,
                // hence the explicit null check below.
                srcBitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (srcBitmap == null) {
                throw new IOException("thumbnail could not be decoded");
            }
//第二步：设置缩放后的目标尺寸(压缩后的尺寸)
            int newWidth = 415;
            // The image is stretched to exactly 415x332 whatever its aspect ratio, so a 1000x1000
            // source becomes 415x332; false turns off filtering.
            int newHeight = 332;
            Bitmap desBitmap = Bitmap.createScaledBitmap(srcBitmap,
                    newWidth, newHeight, false);
            srcBitmap.recycle();
            // With needRecycle true, bmpToByteArray recycles desBitmap after encoding, so
            // desBitmap must not be touched after this line.
            msg.thumbData = bmpToByteArray( desBitmap, true );
        } catch (IOException e) {
            e.printStackTrace();
        }

    //3.构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" followed by the current epoch milliseconds, so two shares in the
        // same millisecond get identical tags.
        req.transaction = buildTransaction("webpage");//transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
    //scene微信官方有定义-- SendMessageToWX.Req.WXSceneSession 会话--  SendMessageToWX.Req.WXSceneTimeline 朋友圈 -- SendMessageToWX.Req.WXSceneFavorite 收藏

    msgApi.sendReq(req);
}

    private String buildTransaction(String type){
        return (type == null) ?String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes bmp as JPEG at quality 100 into memory and returns the bytes. When needRecycle is
     * true, the bitmap is recycled after encoding, so the caller gives up the bitmap. close() on a
     * ByteArrayOutputStream has no effect.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    @ReactMethod
    public void launchMiniProgram(String id,String path) {

        // Unlike shareToWXMiniProgram, the app id here is fixed in code and not passed from
        // JavaScript.
        String appId = "YOUR_WX_APP_ID"; // 填 appId

        IWXAPI api = WXAPIFactory.createWXAPI(getReactApplicationContext(), appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id; // 填小程序原始id
        req.path = path; // 填小程序页面路径
        // Always opens the release build; id and path are passed through unchecked.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);
    }
    @Override
    public String getName() {
        return "ShareToWXMiniProgram";
    }
}
