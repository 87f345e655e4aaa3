/*
 * Builds and shows two similar membership-prompt dialogs, one for video and one for phone, from a
 * single shared instance. Each show method inflates its own layout, writes a fixed prompt into
 * tv_price, shows an AlertDialog and swaps in the inflated view. It then makes the window
 * background transparent and applies the caller's gravity. The close card dismisses that dialog,
 * and the open card calls the listener registered through the matching setListener overload. That
 * listener is called without a null check, so register it before the dialog can be tapped. The msg
 * argument is not read.
 */
package com.brivitia.hotel.ui.util.rechargeutil;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.brivitia.hotel.R;

public class DialogUtils {
    private DialogUtils() {
    }

    private static DialogUtils instance;

    /**
     * Creates the shared instance on the first call. The second null check inside the lock stops
     * two threads that both passed the outer check from each creating one.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }
    /**
     * Holds only the most recently shown video dialog. Each showVideoDialog call replaces it, so
     * dismiss() can only close the latest one.
     */
    private AlertDialog dialog;

    private OnVideoListener videoListener;

    public void setListener(OnVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void showVideoDialog(Context context, int gravity, String msg) {
        View view = View.inflate(context, R.layout.dialog_recharge_video_vip, null);
        CardView mising = view.findViewById(R.id.cd_mising);
        CardView openVip = view.findViewById(R.id.cd_open_vip);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText("      您还不是优宿会员，开通后即可享受专属优惠。");
        // The dialog is shown first and its default content is replaced by the inflated view
        // afterwards. That way getWindow() below returns the window of a dialog that is already
        // displayed.
        dialog = new AlertDialog.Builder(context).show();
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // Removes the default dialog background so only the inflated layout is visible, placed by
        // the caller's gravity.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(gravity);
        mising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss the dialog. Closing after the action is left to the listener or
                // to dismiss().
                videoListener.onVideo();
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnVideoListener {
        void onVideo();
    }

    /**
     * Tracked apart from the video dialog, so phoneDismiss() closes only the latest phone dialog
     * and dismiss() never touches it.
     */
    private AlertDialog phoneDialog;

    private OnPhoneListener phoneListener;

    /**
     * The overload is chosen by listener type, so the video and phone listeners are stored
     * independently.
     */
    public void setListener(OnPhoneListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    public void showPhoneDialog(Context context, int gravity, String msg) {
        View view = View.inflate(context, R.layout.dialog_recharge_phone_vip, null);
        CardView mising = view.findViewById(R.id.cd_mising);
        CardView openVip = view.findViewById(R.id.cd_open_vip);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText("      您还不是优宿会员，开通后即可享受专属优惠。");
        phoneDialog = new AlertDialog.Builder(context).show();
        phoneDialog.setContentView(view);

        Window window = phoneDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(gravity);
        mising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneDialog.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneListener.onPhone();
            }
        });
    }

    public void phoneDismiss() {
        if (phoneDialog != null) {
            phoneDialog.dismiss();
        }
    }

    public interface OnPhoneListener {
        void onPhone();
    }
}
