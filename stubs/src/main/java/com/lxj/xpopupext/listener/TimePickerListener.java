// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Reports the date while the wheels turn, and the date confirmed. */
public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
