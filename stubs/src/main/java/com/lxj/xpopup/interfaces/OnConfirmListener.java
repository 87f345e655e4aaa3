// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of a confirm popup is tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
