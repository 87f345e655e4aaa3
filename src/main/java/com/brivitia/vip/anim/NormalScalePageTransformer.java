/*
 * Page transformer whose invisible, left and right page hooks all have empty bodies, so it applies
 * no per-page transform of its own.
 */
package com.brivitia.vip.anim;

import android.view.View;

import com.stx.xhb.androidx.transformers.BasePageTransformer;

public class NormalScalePageTransformer extends BasePageTransformer {

    @Override
    public void handleInvisiblePage(View view, float position) {

    }

    @Override
    public void handleLeftPage(View view, float position) {

    }

    @Override
    public void handleRightPage(View view, float position) {

    }
}
