/*
 * Image view that, when inflated from XML, reads a corner radius and an image URL from its
 * styleable attributes. It then starts a Glide load with rounded corners inside the constructor.
 * The one-argument constructor skips all of this, so a view built in code loads nothing on its
 * own.
 */
package com.brivarel.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.R;
import com.example.baselib.utils.utils.GlideUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class YsImageView extends AppCompatImageView {

    public YsImageView(Context context) {
        super(context);
    }

    public YsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YsImageView, defStyleAttr, 0);
        // The radius defaults to 5dp and is cast to int for the transformation, so any fraction is
        // dropped: 13.75px becomes 13.
        float radius = typedArray.getDimension(R.styleable.YsImageView_radiusImage, SizeUtils.dp2px(5));
        String url = typedArray.getString(R.styleable.YsImageView_url);
        typedArray.recycle();
        RequestOptions options = GlideUtils.getInstance().defaultOptions().transform(new RoundedCornersTransformation((int) radius, 0));
        GlideUtils.getInstance().with(this).displayImage(url, this, options);
    }


}
