/*
 * Wraps a two-item AlertDialog and forwards the text of the tapped item to the listener set
 * through setListener.
 */
package com.example.air.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Lets the user pick the passenger's sex: "男" or "女".
 */
public class AirTicketSelecterDialog {

    public interface OnItemSelectedListener {
        void onSelect(String str);
    }

    private static final String[] ITEMS = {"男", "女"};

    private final AlertDialog dialog;
    private OnItemSelectedListener listener;

    /**
     * A plain setItems list closes the dialog by itself after a tap.
     */
    public AirTicketSelecterDialog(Context context) {
        dialog = new AlertDialog.Builder(context).setItems(ITEMS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    // which is the index of the tapped row in ITEMS, so 0 sends "男" and 1 sends
                    // "女". With no listener set, the tap is dropped.
                    listener.onSelect(ITEMS[which]);
                }
            }
        }).create();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
