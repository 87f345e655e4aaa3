/*
 * An empty dialog: onCreate only calls the superclass and sets no content view, so nothing of its
 * own is shown.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class SelectCouponsDialog extends Dialog {
    public SelectCouponsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
