// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry serves.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of text at a time and turns to the next every few seconds, wrapping after the
 * last; a tap reports the line shown and its index.
 */
public class TextBannerView extends FrameLayout {
    /**
     * Fixed at three seconds here; the library lets a layout attribute set this interval.
     */
    private static final long INTERVAL = 3000;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private ITextBannerItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                // Swaps the text at once, where the library's view animates the next line in.
                show((position + 1) % datas.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null && !datas.isEmpty()) {
                listener.onItemClick(datas.get(position), position);
            }
        });
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        show(0);
        restart();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    private void show(int index) {
        position = index;
        textView.setText(datas.isEmpty() ? "" : datas.get(index));
    }

    private void restart() {
        removeCallbacks(next);
        if (isAttachedToWindow() && datas.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
