/*
 * Shows a list of UploadImage items as square cells and picks one of two layouts from each item's
 * type. A picture cell loads the item's file path with Glide and registers a child click on its
 * delete view. A button cell registers a child click on its own image. Every cell uses one side
 * length, computed once in the constructor.
 */
package com.brivarel.common.picture.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.R;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivarel.common.picture.bean.UploadImage;

import java.util.List;

/**
 * 图片上传
 */
public class UploadPictureAdapter extends BaseMultiItemQuickAdapter<UploadImage, BaseViewHolder> {
    /**
     * 普通添加图片
     */
    public static final int NORMAL_IMAGE = 0;
    /**
     * 添加按钮
     */
    public static final int NORMAL_UPLOAD_BTN = 1;

    private final int screenSize;

    public UploadPictureAdapter(List<UploadImage> data) {
        super(data);
        addItemType(NORMAL_IMAGE, R.layout.item_upload_picture);
        addItemType(NORMAL_UPLOAD_BTN, R.layout.item_upload_picture_btn);
        // The side is the screen width minus 30dp, divided by three, in pixels. For example, a
        // 1080px screen at density 3 gives (1080 - 90) / 3 = 330. The width is read only here, so
        // a later width change does not resize the cells.
        screenSize = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30))) / 3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadImage uploadImage) {
        if (uploadImage.getItemType() == NORMAL_IMAGE) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_picture);
            LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_liner);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.width = screenSize;
            layoutParams.height = screenSize;
            linearLayout.setLayoutParams(layoutParams);
            baseViewHolder.addOnClickListener(R.id.iv_delete);
            GlideUtils.getInstance().with(imageView.getContext()).displayImage(uploadImage.getImageFilePath(), imageView);
        } else {
            // Any item type other than NORMAL_IMAGE ends up here, and this branch resizes the
            // whole item view instead of an inner layout.
            ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
            layoutParams.width = screenSize;
            layoutParams.height = screenSize;
            ImageView imageView = baseViewHolder.getView(R.id.iv_picture_btn);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            baseViewHolder.addOnClickListener(R.id.iv_picture_btn);
        }
    }
}
