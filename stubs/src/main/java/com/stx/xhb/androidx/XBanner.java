// Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.BasePageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: one page per item, each page inflated from the given layout (an ImageView when none)
 * and filled by the XBannerAdapter. With auto play on it turns to the next page every few seconds,
 * wrapping after the last; a tap on a page is reported with its item and position.
 */
public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<Object> models = new ArrayList<>();
    private int layoutResId = -1;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;

    /**
     * Auto play keeps running while the user drags a page, unlike the library's banner, which
     * pauses it during a touch.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (autoPlayAble && count > 1) {
                // After the last page this jumps back to the first with no animation, where the
                // library's banner scrolls on to it as if the pages formed a ring.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new Pages());
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(-1, models);
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        setData(layoutResId, models, null);
    }

    /** The tips (page titles) are not shown; the callers pass none. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        this.layoutResId = layoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        refresh();
        viewPager.setCurrentItem(0, false);
        restartAutoPlay();
    }

    /** Binds each page through the adapter; pages already made are bound again. */
    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    public void setCustomPageTransformer(BasePageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    private void refresh() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlay);
        if (autoPlayAble && models.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page;
            if (layoutResId != -1) {
                page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            Object model = models.get(position);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
