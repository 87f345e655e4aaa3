package com.example.dialog;

import android.content.Context;

import com.example.baselib.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks the user to complete real-name verification first: "去认证" closes it and calls
 * RealListener.clickOk(), "取消" just closes it.
 */
public class RealDialog extends CenterPopupView {

    private final RealListener listener;

    public RealDialog(Context context, RealListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_real_name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cvClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.cvNow).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.clickOk();
            }
        });
    }

    public interface RealListener {
        void clickOk();
    }
}
