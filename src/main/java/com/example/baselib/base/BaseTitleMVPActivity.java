package com.example.baselib.base;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.baselib.R;
import com.example.baselib.widget.TitleBar;

/**
 * An MVP screen with a TitleBar above its layout. The bar is black on white when
 * isBlackTitleBar() is true, else white on the theme colour; its back button closes the screen.
 * getCommonTitleBar() lets the screen set the title and actions before initView().
 */
public abstract class BaseTitleMVPActivity<T extends BaseContract.BasePresenter> extends BaseMVPActivity<T> {

    protected TitleBar mTitleBar;
    /** The screen's own layout below the bar. */
    protected View currentView;

    @Override
    protected View createContentView(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = getLayoutInflater().inflate(layoutId, root, false);
        currentView = content;
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void onContentReady() {
        if (isBlackTitleBar()) {
            mTitleBar.setBackgroundColor(Color.WHITE);
            mTitleBar.setTitleColor(Color.BLACK);
            mTitleBar.setLeftImageResource(R.mipmap.base_back_black);
        } else {
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.themcolor));
            mTitleBar.setTitleColor(Color.WHITE);
            mTitleBar.setLeftImageResource(R.mipmap.base_back_white);
        }
        mTitleBar.setLeftClickListener(v -> finish());
        getCommonTitleBar(mTitleBar);
    }

    public void getCommonTitleBar(TitleBar titleBar) {
    }

    public boolean isBlackTitleBar() {
        return true;
    }

    /**
     * Click handler the screens' @OnClick methods override; ids they don't handle end here.
     */
    public void onClick(View view) {
    }
}
