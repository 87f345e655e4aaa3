/*
 * Shows a poster image from coverUrl in a full-width sheet at the bottom of the screen. It offers
 * three actions: share the image to a WeChat chat (scene 0), share it to Moments (scene 1), or
 * save it to storage. The caller sets coverUrl and then calls setImage to load the poster into
 * ivHaibao. Every action handler dismisses the dialog and then works only with coverUrl and the
 * stored activity.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.net.PermissionConfig;
import com.JallaVan.zhiding365.net.PermissionUtils;
import com.JallaVan.zhiding365.net.SaveImageUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.JallaVan.zhiding365.utils.Util;
import com.JallaVan.zhiding365.utils.WxUtils;

public class HaiBaoShareDialog extends Dialog {

    TextView tvCancle;
    LinearLayout llShare;
    LinearLayout llSharePengyouquan;
    LinearLayout llSavepicture;
    ImageView ivHaibao;


    /**
     * The single image URL that is displayed, shared and saved; set through setCoverUrl.
     */
    private String coverUrl;
    private String title;
    private String price;
    private String oldPrice;
    private int roomsnumber = 1;
    private String inviteCode;
    private Activity activity;
    private String hotelId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public HaiBaoShareDialog(Activity activity) {
        // Only this constructor applies ActionSheetDialogStyle and stores the activity that
        // setImage and every click handler pass on; the Context constructor leaves activity unset.
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    public HaiBaoShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipshare);
        tvCancle = findViewById(R.id.tv_cancleshare);
        llShare = findViewById(R.id.ll_share_wxmini);
        llSharePengyouquan = findViewById(R.id.ll_share_pengyouquan);
        llSavepicture = findViewById(R.id.ll_savepicture);
        ivHaibao = findViewById(R.id.iv_haibao);
        ButterKnife.bind(this);

        // Bottom gravity plus a width equal to the display width turns the dialog into a
        // full-width bottom sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        getWindow().setAttributes(p);     //设置生效
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the chat share checks that WeChat is installed; if it is missing, the user
                // gets a toast instead.
                if (Util.isWeixinAvilible(activity)) {
                    // 0: 分享到微信会话
                    WxUtils.shareImageToWx(activity, coverUrl, 0);
                } else {
                    ToastUtils.show(activity, "请安装微信后分享");
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        llSharePengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the image goes straight to scene 1 without the install check used for the
                // chat share.
                dismiss();
                // 1: 分享到朋友圈
                WxUtils.shareImageToWx(activity, coverUrl, 1);
            }
        });

        llSavepicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                downloadPic(activity);
            }
        });

    }

    /**
     * ivHaibao is only looked up in onCreate, so this has to run after the dialog has been
     * created, that is, after show().
     */
    public void setImage() {
        coverUrl = getCoverUrl();
        GlideUtils.loadImg(activity, coverUrl, ivHaibao);
    }

    public void downloadPic(Activity activity) {
        // If the write-storage permission is missing, this does not request it; it shows a toast
        // and a dialog pointing to the app settings. Only when the permission is held is coverUrl
        // passed to SaveImageUtils.
        if (!PermissionUtils.checkPermissionsGroup(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            ToastUtils.show(activity, "未授予存储文件权限");
            PermissionConfig.showPermissionDialog(activity, "需要访问\"外部存储器\",否则会影响正常功能, 请到 \"应用信息 -> 权限\" 中设置！");
        } else {
            SaveImageUtils.toSave(activity, coverUrl);
        }
    }
}
