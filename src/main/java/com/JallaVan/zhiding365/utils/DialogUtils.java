/*
 * Shows two home-screen pop-up dialogs that list card coupons and goods, through one lazily
 * created shared instance. Each show method inflates its layout and fills a vertical RecyclerView
 * with coupons followed by goods. It then opens an AlertDialog with a transparent background at
 * the requested gravity and keeps it in a field, so dismiss or equityDismiss can close the most
 * recent one. The experience dialog's look button notifies the registered OnVideoListener and
 * opens a React Native page; the equity dialog's look button navigates to the main screen.
 */
package com.JallaVan.zhiding365.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HomeDialogEquityPopUpAdapter;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HomeDialogPopUpViewAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeEquityDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeExperienceDialogBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltalor.module.RnRouterManager;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {

    /**
     * Created on the first getInstance call, so the dialog fields and the listener live as long as
     * the process and carry over between callers.
     */
    private static DialogUtils instance;
    private AlertDialog dialog;
    private AlertDialog equityDialog;

    private OnVideoListener videoListener;

    private DialogUtils() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner one stops two threads that both saw null from creating two instances.
     */
    public static DialogUtils getInstance() {
        if(instance == null) {
            synchronized (DialogUtils.class) {
                if(instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any previous listener; passing null turns off the callback from the look button.
     */
    public void setListener(OnVideoListener listener){
        this.videoListener = listener;
    }
    public interface OnVideoListener{
        void onVideo();
    }

    public void showHomePopUpDialog(Context context, int gravity, HomeExperienceDialogBean.DataBean data) {
        View dialogView = View.inflate(context, R.layout.dialog_home_experience_pop_up, null);
        TextView tvLook = dialogView.findViewById(R.id.tv_look);
        ImageView imgClose = dialogView.findViewById(R.id.img_close);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv);

        // A raw list mixing both bean types, coupons first and then goods; with null data the
        // dialog shows an empty list.
        List tempList = new ArrayList<>();
        if(data != null) {
            tempList.addAll(data.getCardCoupons());
            tempList.addAll(data.getCardGoods());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        HomeDialogPopUpViewAdapter adapter = new HomeDialogPopUpViewAdapter(tempList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // setContentView is called after show(), so it replaces the builder's default content with
        // the inflated layout.
        dialog = new AlertDialog.Builder(context).show();
        // The listeners capture this local copy, so they close their own dialog even after a later
        // call reassigns the field.
        final AlertDialog shownDialog = dialog;
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(gravity);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
            }
        });
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoListener != null){
                    videoListener.onVideo();
                }
                shownDialog.dismiss();
                RnRouterManager.jumpToRn("cardVoucher");
            }
        });
    }

    /**
     * Closes only the dialog most recently shown by showHomePopUpDialog, and does nothing if none
     * was shown.
     */
    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    public void showEquityDialog(Activity context, int gravity, HomeEquityDialogBean.DataBean data) {
        View dialogView = View.inflate(context, R.layout.dialog_home_equity_pop_up, null);
        TextView tvLook = dialogView.findViewById(R.id.tv_look);
        ImageView imgClose = dialogView.findViewById(R.id.img_close);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        if(data != null) {
            tvTitle.setText(data.getTitle());
        }

        List tempList = new ArrayList<>();

        if(data != null) {
            tempList.addAll(data.getCardCoupons());
            tempList.addAll(data.getCardGoods());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        HomeDialogEquityPopUpAdapter adapter = new HomeDialogEquityPopUpAdapter(tempList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        equityDialog = new AlertDialog.Builder(context).show();
        final AlertDialog shownEquityDialog = equityDialog;
        equityDialog.setContentView(dialogView);
        Window window = equityDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(gravity);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownEquityDialog.dismiss();
            }
        });
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownEquityDialog.dismiss();
                // greenChannel makes ARouter skip its interceptors; position 2 is passed to the
                // main screen as an int extra.
                ARouter.getInstance().build("/main/mainApp").
                        withInt("position", 2)
                        .greenChannel()
                        .navigation();
            }
        });
    }

    /**
     * Closes the most recent equity dialog, separately from the dialog that dismiss closes.
     */
    public void equityDismiss(){
        if(equityDialog != null){
            equityDialog.dismiss();
        }
    }
}
