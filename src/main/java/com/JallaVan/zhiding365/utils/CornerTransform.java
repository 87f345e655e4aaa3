package com.JallaVan.zhiding365.utils;

import android.content.Context;

import com.JallaVan.zhiding365.widget.RoundedCornersTransform;

/**
 * Glide transformation rounding every corner by the radius in pixels except those named in
 * setExceptCorner.
 */
public class CornerTransform extends RoundedCornersTransform {

    public CornerTransform(Context context, float radius) {
        super(context, radius);
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setNeedCorner(!leftTop, !rightTop, !leftBottom, !rightBottom);
    }
}
