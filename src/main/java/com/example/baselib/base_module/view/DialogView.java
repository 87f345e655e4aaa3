package com.example.baselib.base_module.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog holding one layout, full width, placed by setGravity().
 */
public class DialogView extends Dialog {

    private final View contentView;

    public DialogView(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public void setOutside(boolean close) {
        setCanceledOnTouchOutside(close);
    }

    public DialogView setOutsideClose(boolean close) {
        setOutside(close);
        return this;
    }

    /**
     * Hands the dialog's content view to the listener to fill it.
     */
    public void setListener(DialogViewListener listener) {
        if (listener != null) {
            listener.onView(contentView);
        }
    }

    public interface DialogViewListener {
        void onView(View view);
    }
}
