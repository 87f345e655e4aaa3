/*
 * Shows the user's invite QR code. initView asks MyCodeZxingPresenter for the invite data.
 * onResponseGetInviteLink fills two copies of the nickname, avatar and QR bitmap: one in the
 * visible layout, one inside screenshortLayout. It also stores the link in inviteLink. The
 * download and share buttons both require inviteLink and render screenshortLayout to a bitmap with
 * loadBitmapFromView; download saves it, while share opens PosterFullShareDialog to send the
 * bitmap or copy the link.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;
import com.JallaVan.zhiding365.net.SaveImageUtils;
import co.lorvitix.android.share.util.WxUtils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.MyZxingCodeBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.MyZxingCodeContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.MyCodeZxingPresenter;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.brivitia.hotel.dialog.PosterFullShareDialog;
import com.brivitia.hotel.ui.util.ShareUtils;

/**
 * The route path lets ARouter open this screen by path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/Zxingcode")
public class MyZxingCodeActivity extends BaseTitleMVPActivity<MyCodeZxingPresenter> implements MyZxingCodeContract.View {

    @BindView(R.id.screenshort_iv_user)
    RoundedImageView screenshortIvUser;
    @BindView(R.id.screenshort_tv_nick)
    TextView screenshortTvNick;
    @BindView(R.id.screenshort_iv_qrcode)
    ImageView screenshortIvQrcode;
    @BindView(R.id.tv_tip_txt)
    TextView tvTipTxt;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.screenshort_layout)
    ConstraintLayout screenshortLayout;
    @BindView(R.id.iv_user)
    RoundedImageView ivUser;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.layout_top)
    ConstraintLayout layoutTop;
    @BindView(R.id.line_tip)
    Guideline lineTip;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_qrcode_info)
    TextView ivQrcodeInfo;
    /**
     * Null until the response arrives and empty when the response has no direct URL; both buttons
     * check it before capturing the poster.
     */
    String inviteLink;

    @Override
    public void onError(String code) {

    }

    @Override
    public void onResponseGetInviteLink(MyZxingCodeBean myZxingCodeBean) {
        tvNick.setText(myZxingCodeBean.getNickName());
        screenshortTvNick.setText(myZxingCodeBean.getNickName());
        ivQrcodeInfo.setText(myZxingCodeBean.getDesc());
        inviteLink = myZxingCodeBean.getDirectUrl();
        Glide.with(this)
                .load(myZxingCodeBean.getHeadImg())
                .placeholder(R.mipmap.zd_loading)
                .into(ivUser);

        Glide.with(this)
                .load(myZxingCodeBean.getHeadImg())
                .placeholder(R.mipmap.zd_loading)
                .into(screenshortIvUser);

        // The QR code is drawn only for a non-empty URL, at 400 by 400 pixels with null as the
        // last argument, and the same Bitmap object is shown in both image views.
        if (!TextUtils.isEmpty(myZxingCodeBean.getDirectUrl())) {
            Bitmap mBitmap = CodeCreator.createQRCode(myZxingCodeBean.getDirectUrl(), 400, 400, null);
            ivQrcode.setImageBitmap(mBitmap);
            screenshortIvQrcode.setImageBitmap(mBitmap);
        } else {
            ToastUtils.showInCenter(this, "二维码获取失败，请稍后重试");
        }
    }

    @Override
    protected void initInjector() {
        mPresenter = new MyCodeZxingPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.getInviteLink();
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("我的二维码");
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity after super.onCreate
        // has run.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_down, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_down:
                if (!TextUtils.isEmpty(inviteLink)) {
                    // The layout is rendered onto a white canvas, saved through SaveImageUtils,
                    // and then its drawing cache is released.
                    screenshortLayout.setDrawingCacheEnabled(true);
                    screenshortLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    screenshortLayout.setDrawingCacheBackgroundColor(Color.WHITE);

                    // 把一个View转换成图片
                    Bitmap cacheBmp = loadBitmapFromView(screenshortLayout);
                    // 保存图片
                    SaveImageUtils.saveImage(this, cacheBmp);

                    // 释放资源
                    screenshortLayout.destroyDrawingCache();
                } else {
                    ToastUtils.showInCenter(this, "二维码获取失败，请稍后重试");
                }

                break;
            case R.id.iv_share:
                // Share leaves early with a toast when there is no link; otherwise it captures the
                // poster and passes it with the link to ShowWxShare.
                if (TextUtils.isEmpty(inviteLink)) {
                    ToastUtils.showInCenter(this, "二维码获取失败，请稍后重试");
                    break;
                }

                screenshortLayout.setDrawingCacheEnabled(true);
                screenshortLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                screenshortLayout.setDrawingCacheBackgroundColor(Color.WHITE);

                // 把一个View转换成图片
                Bitmap cacheBmp = loadBitmapFromView(screenshortLayout);

                // 释放资源
                screenshortLayout.destroyDrawingCache();

                ShowWxShare(cacheBmp, inviteLink);
                break;
        }
    }

    /**
     * Share setup runs on every call before the dialog is shown. The image buttons close the
     * dialog and pass the captured bitmap with mode 0 or 1. The copy button leaves the dialog open
     * and copies the invite link through ShareUtils.
     */
    private void ShowWxShare(Bitmap posterBitmap, String url) {
        XShareConfig.init(getApplicationContext(), "直订", "YOUR_WX_APP_ID",
                "YOUR_WX_MINI_PROGRAM_ID", "");
        XShare.getInstance().init(MyZxingCodeActivity.this).build();
        PosterFullShareDialog dialog = new PosterFullShareDialog(MyZxingCodeActivity.this, posterBitmap);
        dialog.setListener(new PosterFullShareDialog.OnclickListener() {

            @Override
            public void onclickWechat() {
                dialog.dismiss();
                //微信分享
                WxUtils.shareImageToWx(posterBitmap, 0);
            }

            @Override
            public void onclickCircle() {
                dialog.dismiss();
                WxUtils.shareImageToWx(posterBitmap, 1);
            }

            @Override
            public void onclickCopy() {
                ShareUtils.getInstance().copyLink(MyZxingCodeActivity.this, url);
            }
        });
        dialog.show();
    }

    private Bitmap loadBitmapFromView(View v) {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes Bitmap.createBitmap throw IllegalArgumentException. A 720x1000 layout gives
        // a 720x1000 ARGB_8888 bitmap of 2,880,000 bytes at 4 bytes per pixel.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
