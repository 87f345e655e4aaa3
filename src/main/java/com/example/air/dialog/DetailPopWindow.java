/*
 * Builds a full-width popup that shows a fare breakdown, with one group of rows for adults and one
 * for children, and dims the host activity while the popup is open. The constructor inflates the
 * layout and looks up every text view once, so the two setters work whether they run before or
 * after show(). show() must run before any tap on the close icon, because backgroundAlpha and
 * onClick both read mActivity, and only show() assigns it. A tap on the close icon dismisses the
 * popup and sets the host window back to full opacity.
 */
package com.example.air.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.air.R;

/**
 * The instance is its own click listener, so the close icon's tap arrives in onClick below.
 */
public class DetailPopWindow implements View.OnClickListener{
    /**
     * Created once in initView and reused by every show() call; clear() drops this reference, so
     * clear belongs after the last show or dismiss.
     */
    private PopupWindow popupWindow;
    /**
     * Set only in show(); backgroundAlpha and onClick reach the host window through it.
     */
    private Activity mActivity;
    private Context mContext;
    private View detailsView;
    private ImageView ivClose;
    /**
     * The Perple views take the values from setAdultData and the Child views take the values from
     * setChildrenData; each group has a total, a passenger count, a ticket price, an Airrax amount
     * and a fuel surcharge.
     */
    private TextView tvPerplePrice, tvPerpleNum, tvPerpleAirticketPrice, tvPerpleAirraxPrice,
            tvPerpleFuelOilPrice, tvChildPrice, tvChildNum, tvChildAirticketPrice,
            tvChildAirraxPrice, tvChildFuelOilPrice;

    public DetailPopWindow(Context context) {
        this.mContext = context;
        // With a null parent the layout's own root layout params are not applied, so the popup's
        // size comes only from the width and height given to PopupWindow in initView.
        detailsView = LayoutInflater.from(context).inflate(R.layout.poputwindow_airprice_details, null);
        initView();
    }

    private void initView() {
        ivClose = detailsView.findViewById(R.id.iv_close);
        tvPerplePrice = detailsView.findViewById(R.id.tv_perple_price);
        tvPerpleNum = detailsView.findViewById(R.id.tv_perple_num);
        tvPerpleAirticketPrice = detailsView.findViewById(R.id.tv_perple_airticket_price);
        tvPerpleAirraxPrice = detailsView.findViewById(R.id.tv_perple_airrax_price);
        tvPerpleFuelOilPrice = detailsView.findViewById(R.id.tv_perple_fuel_oil_price);

        tvChildPrice = detailsView.findViewById(R.id.tv_child_price);
        tvChildNum = detailsView.findViewById(R.id.tv_child_num);
        tvChildAirticketPrice = detailsView.findViewById(R.id.tv_child_airticket_price);
        tvChildAirraxPrice = detailsView.findViewById(R.id.tv_child_airrax_price);
        tvChildFuelOilPrice = detailsView.findViewById(R.id.tv_child_fuel_oil_price);

        // MATCH_PARENT spans the screen width, and WRAP_CONTENT makes the height fit the breakdown
        // rows.
        popupWindow = new PopupWindow(detailsView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivClose = detailsView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    public void close() {

    }

    /**
     * Each string is shown exactly as passed, so the caller must format amounts and counts first.
     */
    public void setAdultData(String price, String num, String airticketPrice, String airraxPrice, String fuelOilPrice) {
        tvPerplePrice.setText(price);
        tvPerpleNum.setText(num);
        tvPerpleAirticketPrice.setText(airticketPrice);
        tvPerpleAirraxPrice.setText(airraxPrice);
        tvPerpleFuelOilPrice.setText(fuelOilPrice);
    }

    public void setChildrenData(String price, String num, String airticketPrice, String airraxPrice, String fuelOilPrice) {
        tvChildPrice.setText(price);
        tvChildNum.setText(num);
        tvChildAirticketPrice.setText(airticketPrice);
        tvChildAirraxPrice.setText(airraxPrice);
        tvChildFuelOilPrice.setText(fuelOilPrice);
    }

    public void show(Activity activity, View root) {
        mActivity = activity;
        // Outside touches are not set up to dismiss the popup, so in this class only the close
        // icon's onClick dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(true);
        // Sets the whole host window to half opacity; onClick sets it back to 1.
        backgroundAlpha(0.5f);
        // measure(0, 0) passes UNSPECIFIED specs, so the height is root's natural height. For
        // example, root 120 px tall whose top is at y 1800 gives an offset of 1680. With
        // Gravity.BOTTOM that offset counts upward from the bottom of the screen.
        root.measure(0, 0);
        root.getMeasuredWidth();
        int height = root.getMeasuredHeight();
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, location[1] - height);
    }

    /**
     * Changes the alpha of the entire activity window, from 0.0 to 1.0, and adds the blur-behind
     * flag. It needs mActivity, so it works only after show() has run.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Only drops the reference and does not dismiss; call it after the popup is closed and will
     * not be shown again.
     */
    public void clear() {
        if (popupWindow!=null){
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Dismisses first and then writes alpha 1 back to the window attributes, so the host is
        // fully opaque again after the popup closes.
        popupWindow.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }
}
