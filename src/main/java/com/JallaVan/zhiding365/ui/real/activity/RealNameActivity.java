/*
 * Lets the user upload both sides of an identity card and submit them, or switch to manual entry
 * in VerifiedActivity. Tapping the portrait or emblem area checks permissions, records in type
 * which side is being picked, and opens a cropping image picker. onActivityResult previews the
 * crop and sends it Base64-encoded to the presenter, and the presenter's reply in getRealNameData
 * stores the returned URL in the slot that type selects. Submitting passes both stored URLs to the
 * presenter; on success, isWithdraw decides between bank-card binding and closing the page. At
 * start a popup configuration is fetched, and it may show a self-closing countdown dialog.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.real.bean.RealNameBean;
import com.JallaVan.zhiding365.ui.real.bean.VerifyPopupBean;
import com.JallaVan.zhiding365.ui.real.contract.RealNameContract;
import com.JallaVan.zhiding365.ui.real.presenter.RealNamePresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syanpicker.GlideEngine;
import com.example.baselib.utils.utils.GlideUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through this router path; callers pass isWithdraw as a boolean extra, as the
 * manual-entry button does for VerifiedActivity.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/bind/RealNameActivity")
public class RealNameActivity extends BaseTitleMVPActivity<RealNamePresenter> implements RealNameContract.View {
    private static final int SELECT_IMAGE_REQUEST = 0x11;
    @BindView(R.id.manual_ll)
    LinearLayout mManualLl;
    @BindView(R.id.portrait_iv)
    ImageView mPortraitIv;
    @BindView(R.id.portrait_ll)
    LinearLayout mPortraitLl;
    @BindView(R.id.emblem_iv)
    ImageView mEmblemIv;
    @BindView(R.id.emblem_ll)
    LinearLayout mEmblemLl;
    @BindView(R.id.submit_ll)
    LinearLayout mSubmitLl;
    /**
     * Filled from the isWithdraw intent extra; true sends a successful submission on to bank-card
     * binding instead of closing the page.
     */
    @Autowired
    public boolean isWithdraw;
    /**
     * Which card side the next picked image is for: 1 for the portrait area, 2 for the emblem
     * area. It is set just before the picker opens and read again both when the image returns and
     * when the upload reply arrives.
     */
    private int type = 1;
    /**
     * URL from the upload reply for the portrait side; submitted as the first argument of
     * setsetverifyIdCardPhoto.
     */
    private String idCardFront = "";
    /**
     * URL from the upload reply for the emblem side; submitted as the second argument of
     * setsetverifyIdCardPhoto.
     */
    private String idCardBack = "";
    /**
     * Bottom sheet built by initPhotoDialog that offers camera, gallery or cancel.
     */
    private Dialog mPicChsDialog;

    @Override
    protected void initInjector() {
        mPresenter = new RealNamePresenter();
    }

    @Override
    protected void initView() {
        // Asks the presenter for popup settings; the reply comes back through getVerifyPopup.
        mPresenter.setVerifyPopup();
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("身份证上传");
        titleBar.setTitleColor(Color.parseColor("#0F1826"));
        titleBar.setBackgroundResource(R.color.white);
    }

    @Override
    public void codeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getRealNameData(RealNameBean realNameBean) {
        // The reply carries no side of its own, so the slot is chosen from type as it stands when
        // the reply arrives. For example, after a portrait pick type is 1 and the URL lands in
        // idCardFront.
        if (type == 1) {
            idCardFront = realNameBean.getUrl();
        } else {
            idCardBack = realNameBean.getUrl();
        }
    }

    @Override
    public void getsetverifyIdCardPhoto(RealNameBean realNameBean) {
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        // In the withdrawal flow this page is not finished, so it stays beneath the bank-card
        // page; otherwise it closes.
        if (isWithdraw) {
            ARouter.getInstance().build("/bind/BindBankCardActivity").navigation();
        } else {
            finish();
        }
    }

    @Override
    public void getVerifyPopup(VerifyPopupBean verifyPopupBean) {
        // Only the exact string "1" shows the dialog; any other value shows nothing.
        if (verifyPopupBean.getIfPop().equals("1")) {
            logingts(verifyPopupBean);
        }
    }


    @Override
    @OnClick({R.id.manual_ll, R.id.portrait_ll, R.id.emblem_ll, R.id.submit_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manual_ll:
                // Passes the same isWithdraw on, so manual verification ends at the same choice of
                // destination.
                ARouter.getInstance().build("/bind/VerifiedActivity")
                        .withBoolean("isWithdraw", isWithdraw)
                        .navigation();
                break;
            case R.id.portrait_ll:
                // If a permission was missing, the check asks for it and returns false, so this
                // tap leaves type unchanged and opens no picker.
                if (checkPublishPermission()) {
                    type = 1;
                    photoalbum();
                }

                break;
            case R.id.emblem_ll:
                if (checkPublishPermission()) {
                    type = 2;
                    photoalbum();
                }

                break;
            case R.id.submit_ll:

                // Sends the two stored URLs as they are, front then back, matching the portrait
                // and emblem slots.
                mPresenter.setsetverifyIdCardPhoto(idCardFront, idCardBack);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Shows a full-width dialog pinned to the bottom of the screen; each choice starts the camera
     * or gallery and then dismisses it. Neither choice changes type, so the picked image goes to
     * whichever side type already names.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.AlertDialogStyle);
        mPicChsDialog.setContentView(R.layout.dialog_mine_edit_camera);
        Display display = this.getWindowManager().getDefaultDisplay();
        Window window = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // The display width makes the sheet span the screen; the attributes are written back so
        // the change takes effect.
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);
        TextView tv_camera = mPicChsDialog
                .findViewById(R.id.chos_camera);
        TextView tv_pic = mPicChsDialog.findViewById(R.id.pic_lib);
        TextView tv_cancel = mPicChsDialog
                .findViewById(R.id.anchor_btn_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                openCamera();
                mPicChsDialog.dismiss();
            }
        });
        tv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                photoalbum();
                mPicChsDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mPicChsDialog.dismiss();
            }
        });
        mPicChsDialog.show();
    }

    /**
     * Opens a single-choice image gallery, with a camera entry in the grid, whose pick is cropped
     * in a free-style frame starting at 16:9 and saved as PNG. The result returns to
     * onActivityResult under request code 188, the same code openCamera uses, so both paths share
     * one handler.
     */
    private void photoalbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .enableCrop(true)// 是否裁剪
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isCamera(true)// 是否显示摄像头按钮
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .withAspectRatio(16, 9)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or
                // 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .imageFormat(PictureMimeType.ofPNG())// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .openClickSound(false)// 是否开启点击声音 true or false
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    /**
     * Shows the same dialog layout as the popup variant, but here tapping cancel_tvs opens the
     * camera before dismissing the dialog.
     */
    private void logingts() {
        DialogView loadings = loading(R.layout.activity_real_loadin);
        loadings.findViewById(R.id.cancel_tvs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                openCamera();
                loadings.dismiss();
            }
        });
    }

    /**
     * Countdown started by the popup; kept here so onDestroy can cancel it and stop its onFinish
     * from dismissing a dialog after the activity is gone.
     */
    private CountDownTimer timer;

    /**
     * 获取权限
     */
    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install, so the method returns true without
        // checking.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            List<String> mPermissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (mPermissionList.size() != 0) {
                // Request code 2 identifies this prompt in the permission callback; returning
                // false tells the caller not to open a picker yet.
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), 2);
                return false;
            }
        }
        return true;
    }

    /**
     * Takes a photo directly, crops it the same way the gallery does, and returns through the same
     * request code 188.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageFormat(PictureMimeType.ofPNG())// 拍照保存图片格式后缀,默认jpeg
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks (any result other than RESULT_OK) and other request codes are ignored,
        // leaving the previews and stored URLs untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // getImageResult always returns a one-element list, so get(0) exists; that
                    // element is null if the image file could not be opened.
                    ArrayList<String> cameraFiles = getImageResult(result.get(0), true);
                    if (type == 1) {
                        // The preview uses the cropped file path, while the upload uses the Base64
                        // text of the file that getImageResult picked.
                        GlideUtils.loadImg(this, result.get(0).getCutPath(), mPortraitIv);
                        mPresenter.setRealName(cameraFiles.get(0));
                    } else {
                        GlideUtils.loadImg(this, result.get(0).getCutPath(), mEmblemIv);
                        mPresenter.setRealName(cameraFiles.get(0));
                    }
                    break;
            }
        }
    }

    /**
     * Picks the best local file for the selected media and returns it as a one-item list. The item
     * is the Base64 data URI when isBase64 is true and an empty string otherwise.
     */
    private ArrayList<String> getImageResult(LocalMedia media, Boolean isBase64) {
        ArrayList<String> camera_list = new ArrayList<>();
        String path = "";

        // Compressed output is preferred over the original, but a cropped file overrides both at
        // the next step, so the order is: cut path, then compress path, then original path.
        if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        if (media.isCut()) {
            path = media.getCutPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只解码尺寸，节约内存
        // Fills only the size fields of options; no pixel memory is allocated and no bitmap is
        // kept.
        BitmapFactory.decodeFile(path, options);

        String base64 = "";
        if (isBase64) {
            base64 = getBase64StringFromFile(path);
        }
        camera_list.add(base64);

        return camera_list;
    }

    /**
     * Reads the whole file into memory and wraps it as a data URI; returns null when the file
     * cannot be opened.
     */
    private String getBase64StringFromFile(String absoluteFilePath) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(new File(absoluteFilePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        byte[] bytes;
        // Reads in 8 KB chunks. For example, a 10,000-byte file takes one full 8192-byte read and
        // one of 1808 bytes before read returns -1.
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            // A read failure is only logged; the bytes read before it are still encoded and
            // returned.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file handle whether or not reading failed.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        bytes = output.toByteArray();
        // NO_WRAP keeps the Base64 on one line. Every 3 input bytes become 4 characters, so a
        // 10,000-byte file gives 13,336 characters after the prefix.
        String encodedString = "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
        return encodedString;
    }


    /**
     * Fills the dialog's title and body from the bean and counts down for getTime seconds, showing
     * the remaining whole seconds in determine_tv, then dismisses the dialog.
     */
    private void logingts(VerifyPopupBean verifyPopupBean) {
        DialogView loadings = loading(R.layout.activity_real_loadin);
        TextView textView = loadings.findViewById(R.id.determine_tv);
        TextView title = loadings.findViewById(R.id.title_tv);
        TextView body = loadings.findViewById(R.id.body_tv);
        title.setText(verifyPopupBean.getTitle());
        body.setText(verifyPopupBean.getText());
        // getTime must parse as a whole number of seconds, or Long.parseLong throws. For example,
        // "5" gives a 5000 ms countdown that ticks every 1000 ms.
        timer = new CountDownTimer(1000 * Long.parseLong(verifyPopupBean.getTime()), 1000) {

            // Integer division truncates, so 4300 ms left shows "4s".
            @Override
            public void onTick(long millisUntilFinished) {
                //实时获取到的是毫秒，需要转化为秒，/1000即可
                textView.setText((millisUntilFinished / 1000) + "s");

            }

            @Override
            public void onFinish() {
                //倒计时结束后关闭弹窗
                loadings.dismiss();

            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // timer is set only once the popup has been shown, so it may still be null here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.realname_activity;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }
}
