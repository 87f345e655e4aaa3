package com.example.baselib.base_module.utils;

import android.content.Context;

import com.example.baselib.R;
import com.example.baselib.base_module.view.DialogView;

/**
 * Shows layouts as DialogViews for one screen and closes the last one with dismiss().
 */
public class DialogUtils {

    private final Context context;
    private final boolean outsideClose;
    private DialogView dialog;

    public DialogUtils(Context context) {
        this(context, true);
    }

    /**
     * @param outsideClose whether a tap outside the dialogs closes them
     */
    public DialogUtils(Context context, boolean outsideClose) {
        this.context = context;
        this.outsideClose = outsideClose;
    }

    /**
     * Shows the layout in a dialog and returns it.
     */
    public DialogView loading(int layoutId) {
        loading2(layoutId, null);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the layout after the listener has filled it.
     */
    public DialogView loading(int layoutId, DialogView.DialogViewListener listener) {
        loading2(layoutId, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Prepares the dialog without showing it; showLoading2() shows it.
     */
    public DialogView loading2(int layoutId, DialogView.DialogViewListener listener) {
        dismiss();
        dialog = new DialogView(context, R.style.DialogTheme, layoutId).setOutsideClose(outsideClose);
        dialog.setListener(listener);
        return dialog;
    }

    public void showLoading2() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
