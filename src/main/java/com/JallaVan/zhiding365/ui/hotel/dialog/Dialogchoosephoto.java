/*
 * A bottom action-sheet dialog with one close button, which cancels it. onCreate sets the layout,
 * wires the button, then sets the window's position and size from the host activity's screen
 * metrics. Touching outside also closes it.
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

public class Dialogchoosephoto extends Dialog implements View.OnClickListener {

    private TextView close_dl_tv;

    /**
     * Host activity, needed by setViewLocation to read screen metrics.
     */
    private Activity activity;
    /**
     * 自定义主题及布局的构造方法
     */
    public Dialogchoosephoto(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_more);
        // Looked up after setContentView, since the view exists only once the layout is inflated.
        close_dl_tv = findViewById(R.id.close_dl_tv);
        close_dl_tv.setOnClickListener(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Puts the window at x 0 and y equal to the screen height in pixels (for example, 1920), full
     * width and content height. getAttributes returns the window's own object, so these values
     * stay on the window for when it is shown.
     */
    private void setViewLocation() {

        DisplayMetrics dm = new DisplayMetrics();
        //获取窗口管理
        WindowManager m = activity.getWindowManager();
        m.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0;
        p.y = screenHeight;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(p);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_dl_tv:
                // cancel, not dismiss, so any cancel listener runs as well as the dismiss path.
                cancel();
                break;
        }
    }

}
