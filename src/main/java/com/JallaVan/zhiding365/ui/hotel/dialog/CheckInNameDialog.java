/*
 * Extends the platform Dialog with a context-only constructor and implements the view click
 * callback with an empty body.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CheckInNameDialog extends Dialog implements View.OnClickListener{
    public CheckInNameDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {

    }
}
