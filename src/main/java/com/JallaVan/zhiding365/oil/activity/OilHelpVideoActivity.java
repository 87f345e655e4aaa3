/*
 * Works entirely from four string extras. Three image addresses go to GlideUtils once in initView,
 * and the video address is read from the Intent again on each cover tap. No presenter is created,
 * and the screen makes no request of its own besides the image loads.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.widget.TitleBar;

/**
 * 操作教程: the guide's top image, the video cover (a tap plays the video) and the bottom image,
 * from the extras OilHelpListActivity passes.
 */
public class OilHelpVideoActivity extends BaseTitleMVPActivity {

    @BindView(R.id.img_titile)
    ImageView imgTitile;
    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.img_fengmian)
    ImageView imgFengMian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_help_video;
    }

    /**
     * Left empty because this screen has no presenter.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("操作教程");
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // The extra keys must match what the caller puts in, spelling included ("titileImg"); a
        // missing key hands null to GlideUtils.
        GlideUtils.loadImg(this, getIntent().getStringExtra("titileImg"), imgTitile);
        GlideUtils.loadImg(this, getIntent().getStringExtra("videoImg"), imgFengMian);
        GlideUtils.loadImg(this, getIntent().getStringExtra("detailImg"), imgDetail);
        imgFengMian.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(getIntent().getStringExtra("videoUrl")), "video/*");
            startActivity(intent);
        });
    }
}
