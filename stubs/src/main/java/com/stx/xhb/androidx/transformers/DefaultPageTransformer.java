// Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves.
package com.stx.xhb.androidx.transformers;

import android.view.View;

/** Plain sliding: every page is drawn as it is, at full size and opacity. */
public class DefaultPageTransformer extends BasePageTransformer {

    @Override
    public void handleInvisiblePage(View view, float position) {
        reset(view);
    }

    @Override
    public void handleLeftPage(View view, float position) {
        reset(view);
    }

    @Override
    public void handleRightPage(View view, float position) {
        reset(view);
    }

    private static void reset(View view) {
        view.setAlpha(1.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
