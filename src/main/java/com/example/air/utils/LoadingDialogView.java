package com.example.air.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog of the round-trip screen.
 */
public class LoadingDialogView extends Dialog {

    public LoadingDialogView(Context context) {
        super(context);
    }
}
