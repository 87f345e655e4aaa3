/*
 * A full-width dialog that shows the dialog_price_more layout at the bottom of the screen. Tapping
 * its close text or tapping outside it cancels it.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;

public class PriceDetailsDialog  extends Dialog implements View.OnClickListener {
    private Activity activity;
    private TextView close_dl_tv;

    public PriceDetailsDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_more);
        close_dl_tv = findViewById(R.id.close_dl_tv);
        close_dl_tv.setOnClickListener(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }


    /**
     * 设置高度和宽度   底部显示
     */
    private void setViewLocation() {
        // A y offset of the whole screen height, with match-parent width and wrap-content height,
        // pushes the window as low as it can go. The attributes object is the window's own, and
        // onWindowAttributesChanged applies the changes.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.x = 0;
        wl.y = screenHeight;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
    }

    @Override
    public void onClick(View v) {
        // Only the close text is handled; cancel() also fires any cancel listener, which dismiss()
        // would not.
        switch (v.getId()){
            case R.id.close_dl_tv:
                cancel();
                break;
        }
    }

}
