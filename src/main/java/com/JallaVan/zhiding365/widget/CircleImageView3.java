package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.baselib.widget.CircleImageView;

/**
 * The round avatar of the invite screen: the base library's circle-clipped image.
 */
public class CircleImageView3 extends CircleImageView {

    public CircleImageView3(Context context) {
        super(context);
    }

    public CircleImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
