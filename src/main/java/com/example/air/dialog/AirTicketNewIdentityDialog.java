/*
 * Shows the server's ID types as a list inside an AlertDialog. A tap in the adapter is passed on
 * to the listener set through setListener, if one is set. The adapter starts empty and gets data
 * only when both the bean and its data list are non-null, so a missing reply shows an empty list.
 * Nothing here dismisses the dialog on a pick, so dismiss() is left to the caller.
 */
package com.example.air.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.air.adapter.AirTicketIdentityDialogAdapter;
import com.example.air.bean.AirTicketIdentityBean;

import java.util.ArrayList;

/**
 * Lets the user pick an ID type (identity card, passport...) from the types the server lists.
 */
public class AirTicketNewIdentityDialog {

    public interface OnItemSelectedListener {
        void onSelect(AirTicketIdentityBean.DataBean dataBean);
    }

    private final AlertDialog dialog;
    private OnItemSelectedListener listener;

    public AirTicketNewIdentityDialog(Context context, AirTicketIdentityBean identityBean) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AirTicketIdentityDialogAdapter adapter = new AirTicketIdentityDialogAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        if (identityBean != null && identityBean.getData() != null) {
            adapter.setNewData(identityBean.getData());
        }
        // The listener field is read at tap time, not now, so setListener may be called after
        // construction.
        adapter.setListener(new AirTicketIdentityDialogAdapter.OnItemSelectedListener() {
            @Override
            public void onSelecter(AirTicketIdentityBean.DataBean object) {
                if (listener != null) {
                    listener.onSelect(object);
                }
            }
        });
        // The dialog is created once, here, and show, dismiss and onDestroy all act on this one
        // instance.
        dialog = new AlertDialog.Builder(context).setTitle("证件类型").setView(recyclerView).create();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Closes the dialog with the screen that owns it.
     */
    public void onDestroy() {
        // Dismissing only a showing dialog lets onDestroy be called whether or not the dialog is
        // up.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
