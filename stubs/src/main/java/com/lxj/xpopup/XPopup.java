// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Entry point: new XPopup.Builder(context).asXxx(...).show(). */
public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The popup is handed back untouched, whereas the library's builder passes its settings
         * into the popup before returning it.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return new ConfirmPopupView(context, title, content, confirmListener);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, title);
        }
    }
}
