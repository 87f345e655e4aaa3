// Stand-in for the UnionPay TSM SDK's safety keyboard (com.unionpay.tsmservice.widget): the outer
// class of its handler callback UPSaftyKeyboard$1 (in the tree), with the members that callback reads.
// It must declare no anonymous class, whose name would clash with UPSaftyKeyboard$1.
package com.unionpay.tsmservice.widget;

public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangeListener {
        void onEditorChanged(int editor);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangeListener editorChangeListener;
    int currentEditor;

    /** Run by the callback once the keyboard is hidden; the stand-in holds nothing to release. */
    static void access$11500(UPSaftyKeyboard keyboard) {
    }
}
