/*
 * Saves an image into a "test" folder under the shared Pictures directory as a JPEG, then asks the
 * media scanner to index it and shows a toast. toSave loads a URL asynchronously with Glide as a
 * bitmap and passes the result to saveImage once it is ready. saveImage can also be called
 * directly with a bitmap already in hand. The scan and toast happen only after the file has been
 * written without an exception.
 */
package com.JallaVan.zhiding365.net;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SaveImageUtils {
    public static void toSave(final Activity activity, String url) {
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        saveImage(activity, bitmap);
                    }
                });
    }

    public static void saveImage(Activity activity, Bitmap bmp) {
        // The save time names the file, for example "JPEG_down1734490000000.jpg", so a later save
        // does not replace an earlier one.
        String imageFileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");
        // Stays true when the folder already exists; otherwise it holds the mkdirs result, and
        // false skips the whole save without any message.
        boolean isSuccess = true;
        if (!appDir.exists()) {
            isSuccess = appDir.mkdirs();
        }
        if (isSuccess) {
            File file = new File(appDir, imageFileName);
            String filePath = file.getAbsolutePath();
            try {
                OutputStream fos = new FileOutputStream(file);
                // Quality 100 is the highest JPEG quality setting, so the image is compressed as
                // little as possible.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here skips both the gallery scan and the success toast, so the user
                // sees nothing after a failed write.
                return;
            }
            galleryAddPic(activity, filePath);
            Toast.makeText(activity, "保存成功", Toast.LENGTH_LONG).show();
        }

    }

    private static void galleryAddPic(Activity activity, String filePath) {
        // The broadcast tells the media scanner about the new file so that gallery apps can list
        // it without a full rescan.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }

}
