/*
 * Grid widget that lets the user pick photos, then compresses and uploads them and collects the
 * returned server URLs. A trailing type-1 entry acts as the add button. Tapping it checks
 * permissions and then opens the Matisse picker. Paths given to updateFileList are compressed with
 * Luban on the io scheduler. uploadImage then sends each file as a base64 data URI and, on the
 * main thread, puts each success at the front of the grid. getUploadImages reads the URLs back
 * from the list the adapter shows.
 */
package com.brivarel.common.picture;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.R;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yanzhenjie.permission.AndPermission;
import com.brivarel.common.picture.adapter.UploadPictureAdapter;
import com.brivarel.common.picture.bean.UploadImage;
import com.brivarel.common.picture.net.ApiService;
import com.brivarel.common.picture.net.UploadResultBean;
import com.brivarel.common.picture.upload.UploadService;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YsUploadPictureView extends FrameLayout {
    /**
     * The same instance is cleared and refilled on every getUploadImages call, so an earlier
     * result changes under its holder.
     */
    private List<String> serverUrl;
    private RecyclerView recyclerView;
    UploadService uploadService;
    UploadPictureAdapter uploadPictureAdapter;

    private int maxCount = 6;

    private boolean isBase64Upload = true;

    /**
     * Backs the adapter: the click handler removes from this list and then reads
     * adapter.getData(), so both are treated as one list. Type 1 marks the add button and type 0
     * an uploaded picture.
     */
    private List<UploadImage> fileList = new ArrayList<>();

    private LoadingPopupView loadingPopupView;
    /**
     * Maps each upload index to the path sent under it; it is cleared before each compression
     * batch and each upload batch.
     */
    private Map<Integer, String> integerStringMap = new HashMap<>();
    /**
     * Counts calls to upload since the last uploadImage, not confirmed successes; each call uses
     * the current value as its map key before incrementing it.
     */
    volatile int uploadSuccess = 0;

    public YsUploadPictureView(Context context) {
        super(context);
        initView();
    }

    public YsUploadPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public YsUploadPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * A value of 1 switches to a one-column wrap-content grid; other values leave the current
     * layout unchanged.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (this.maxCount == 1) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.requestLayout();
        }
    }

    private void initView() {
        uploadService = new UploadService();
        uploadPictureAdapter = new UploadPictureAdapter(fileList);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.common_upload_picture, null);
        recyclerView = layout.findViewById(R.id.rv_upload_image);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(uploadPictureAdapter);
        UploadImage uploadImage = new UploadImage();
        uploadImage.setType(1);
        fileList.add(uploadImage);
        uploadPictureAdapter.setNewData(fileList);
        // The add button opens the picker, and any other child removes the tapped item. An add
        // button is then appended if the last item is not one. For example, with maxCount 6 and
        // six photos (button dropped), deleting one leaves five photos plus a restored button.
        uploadPictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_picture_btn) {
                this.checkAuth();
            } else {
                uploadPictureAdapter.notifyItemRemoved(position);
                fileList.remove(position);
                if (uploadPictureAdapter.getData().size() != 0) {
                    if (uploadPictureAdapter.getData().get(uploadPictureAdapter.getData().size() - 1).getItemType() != 1) {
                        UploadImage uploadImage1 = new UploadImage();
                        uploadImage1.setType(1);
                        uploadPictureAdapter.addData(uploadPictureAdapter.getData().size(), uploadImage1);
                    }
                } else if (uploadPictureAdapter.getData().size() == 0) {
                    UploadImage uploadImage1 = new UploadImage();
                    uploadImage1.setType(1);
                    uploadPictureAdapter.addData(uploadPictureAdapter.getData().size(), uploadImage1);
                }
            }
        });
        this.addView(layout);
    }

    /**
     * Shows the loading popup, which is built once and reused, and compresses on the io scheduler.
     * A compression error only toasts and hides the popup.
     */
    public void updateFileList(List<String> fileList) {
        integerStringMap.clear();
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext())
                    .asLoading("图片上传中");
        }
        loadingPopupView.show();
        // ignoreBy(100) lets Luban skip files under 100 KB and NotGifPredicate keeps GIFs as they
        // are; compressedFiles uses the original path for any picture not marked compressed.
        Flowable.just(fileList).observeOn(io.reactivex.schedulers.Schedulers.io()).map(list -> compressedFiles(Luban.with(getContext()).load(list).ignoreBy(100).filter(new NotGifPredicate(this)).get())).observeOn(AndroidSchedulers.mainThread()).subscribe(this::uploadImage, throwable -> {
            ToastUtils.showShort("压缩失败请重试");
            loadingPopupView.dismiss();
        });
    }

    /**
     * The files to upload: each picture's compressed copy, or the picture itself where it was not
     * compressed (a GIF).
     */
    private static List<File> compressedFiles(List<LocalMedia> compressed) {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : compressed) {
            files.add(new File(media.isCompressed() ? media.getCompressPath() : media.getPath()));
        }
        return files;
    }

    /**
     * Both permissions are requested because the picker has capture enabled. On denial the app
     * settings screen opens from the current activity with request code 10000, and no picker is
     * shown.
     */
    private void checkAuth() {
        if (!AndPermission.hasPermissions(getContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(getContext())
                    .runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        chooseImage();
                    })
                    .onDenied(permissions -> {
                        AndPermission.with(CommonActivityManager.getInstance().getCurrentActivity())
                                .runtime()
                                .setting()
                                .start(10000);
                    })
                    .start();
        } else {
            chooseImage();
        }
    }

    /**
     * The +1 counts the add-button entry as a free slot: with maxCount 6 and two photos plus the
     * button (size 3), 6 - 3 + 1 = 4 more may be picked. Results go to the current activity under
     * request code 8.
     */
    private void chooseImage() {
        Matisse.from(CommonActivityManager.getInstance().getCurrentActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxCount - fileList.size() + 1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.example.brivarel.fileprovider"))
                .imageEngine(new GlideEngine())
                .forResult(8);
    }

    /**
     * flatMapSingle lets requests overlap and finish in any order; finished is a one-element array
     * because the lambda needs a mutable count.
     */
    private void uploadImage(List<File> fileList) {
        integerStringMap.clear();
        uploadSuccess = 0;
        int[] finished = {0};
        Flowable.fromIterable(fileList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMapSingle(file -> Single.wrap(upload(file)).map(bean -> new Pair<>(file.getAbsolutePath(), bean))).observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> {
            UploadResultBean bean = pair.second;
            if (bean.getCode() == 200) {
                finished[0]++;
                UploadImage uploadImage = new UploadImage();
                uploadImage.setType(0);
                uploadImage.setImageServerUrl(bean.getUrl());
                uploadImage.setImageFilePath(pair.first);
                // Inserting at position 0 shows the latest finished upload first and keeps the add
                // button last.
                uploadPictureAdapter.addData(0, uploadImage);
                // Six photos plus the button is 7 > 6, so the last entry, the add button, is
                // removed.
                if (uploadPictureAdapter.getData().size() > maxCount) {
                    uploadPictureAdapter.remove(uploadPictureAdapter.getData().size() - 1);
                }
                if (finished[0] == fileList.size()) {
                    loadingPopupView.dismiss();
                }
            } else {
                // A code other than 200 toasts and hides the popup without adding the file to the
                // grid.
                ToastUtils.showShort("上传出错已中断，请重新选择照片上传");
                loadingPopupView.dismiss();
            }
        }, throwable -> {
            ToastUtils.showShort("上传出错已中断，请重新选择照片上传" + throwable.getMessage());
            loadingPopupView.dismiss();
        });
    }

    /**
     * Synchronized so the shared index and map change together. The file is decoded to a bitmap,
     * base64-encoded by UploadService and sent as a JPEG data URI under the "file" key.
     */
    private synchronized SingleSource<UploadResultBean> upload(File file) {
        integerStringMap.put(uploadSuccess, file.getAbsolutePath());
        String string64 = UploadService.bitmapToString(BitmapFactory.decodeFile(file.getAbsolutePath()));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("file", "data:image/jpeg;base64," + string64);
        uploadSuccess++;
        return RetrofitManager.create(ApiService.class).uploadPicture(jsonObject);
    }

    /**
     * Walks the list in display order, newest upload first, and keeps only non-empty server URLs.
     */
    public List<String> getUploadImages() {
        if (serverUrl == null) {
            serverUrl = new ArrayList<>();
        } else {
            serverUrl.clear();
        }
        for (UploadImage image : fileList) {
            if (!TextUtils.isEmpty(image.getImageServerUrl()))
                serverUrl.add(image.getImageServerUrl());
        }
        return serverUrl;
    }
}
