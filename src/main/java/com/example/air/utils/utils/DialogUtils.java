/*
 * Builds and shows the air-ticket AlertDialogs from one shared instance: a reminder card placed by
 * a given gravity, a bottom panel around a caller's view, a fare-rule panel whose three tabs
 * follow the scroll position, a centred message the user cannot cancel, and a fare breakdown
 * panel. The instance keeps the latest dialog of three kinds in fields so that dismiss,
 * onBottomDialogDismiss and dismissRemindDialog can close it later. Each new show call overwrites
 * its field, so those methods reach only the most recent dialog. The fare-rule and breakdown
 * dialogs are kept in locals and are closed from inside by their close icon.
 */
package com.example.air.utils.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.air.R;
import com.example.air.adapter.AirTicketChildRerouteConditionAdapter;
import com.example.air.adapter.AirTicketChildRetreatAdapter;
import com.example.air.adapter.AirTicketRerouteConditionAdapter;
import com.example.air.adapter.AirTicketRetreatAdapter;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.widget.MyScrollView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogUtils {

    /**
     * Created lazily by getInstance; the private constructor keeps callers on this one object, so
     * the dialog fields below are shared by every screen that uses it.
     */
    private static DialogUtils instance = null;

    private AlertDialog loadingDialog;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Latest dialog from showDialog; dismiss() closes it.
     */
    private AlertDialog dialog;
    /**
     * Latest dialog from bottomDialog, closed by onBottomDialogDismiss.
     */
    private AlertDialog dialogBottom;
    /**
     * Latest dialog from showRemindDialog; since the user cannot cancel that dialog,
     * dismissRemindDialog is how it gets closed.
     */
    private AlertDialog dialogRemind;

    private DialogUtils() {

    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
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
     * Closes loadingDialog when it has been set; a null field makes this a no-op.
     */
    public void lodingDismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the reminder layout in a plain AlertDialog placed at mGravity (a Gravity constant such
     * as Gravity.TOP) and stores it in dialog; tapping the card closes it.
     */
    public void showDialog(Context mContext, int mGravity) {
        View view = View.inflate(mContext, R.layout.dialog_air_ticket_remind, null);
        CardView cardView = view.findViewById(R.id.cv);

        // show() runs before setContentView because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        dialog = new AlertDialog.Builder(mContext)
                .show();
        dialog.setContentView(view);

        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog的位置及动画
        dialogWindow.setGravity(mGravity);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // Keeps this call's dialog, so the tap closes the dialog this card belongs to.
        final AlertDialog shownDialog = dialog;
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
            }
        });
    }

    /**
     * Reaches only the dialog from the latest showDialog call; an earlier one stays open until its
     * card is tapped.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 底部弹出
     */
    public void bottomDialog(Context mContext, View view) {
        // Wraps the caller's view in a DialogTheme dialog pinned to the bottom edge, full width
        // and ScreenUtils.sp2px(mContext, 300) pixels tall, and stores it for
        // onBottomDialogDismiss.
        dialogBottom = new AlertDialog.Builder(mContext, R.style.DialogTheme).create();
        dialogBottom.show();
        // Touching outside does not close it, so the caller's view or onBottomDialogDismiss has
        // to.
        dialogBottom.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialogBottom.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // As in showDialog, content goes onto the window after show() so the dialog's own layout
        // does not replace it.
        dialogWindow.setContentView(view);

        //高度自己定义
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = ScreenUtils.sp2px(mContext, 300);

        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        // The size changes take effect only once the edited attributes are written back here.
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * 底部弹出窗口消失
     */
    public void onBottomDialogDismiss() {
        // No-op when bottomDialog has never run.
        if (dialogBottom != null) {
            dialogBottom.dismiss();
        }
    }

    /**
     * 改签dialog
     *
     * @param mContext
     */
    public void bottomChangeDialog(Context mContext, AirTicketRuleBean mAirTicketRuleBean) {
        // Reads the adult (getAdt) and child (getChd) rules; getData, getAdt and getChd must all
        // be non-null, or this throws before any dialog appears.
        AirTicketRuleBean.DataBean mData = mAirTicketRuleBean.getData();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_air_ticket_cabin_return_change, null);

        TextView mTvAdultPrice = view.findViewById(R.id.tv_adult_price);//成人价格
        // Appending "" makes the value a String, so setText takes it as text whatever its type.
        mTvAdultPrice.setText(mData.getAdt().getTicketPrice() + "");
        TextView mTvAdultCabin = view.findViewById(R.id.tv_adult_cabin);//官网舱位
        mTvAdultCabin.setText(mData.getAdt().getCabinName());
        TextView mTvChildPrice = view.findViewById(R.id.tv_child_price);//儿童价格
        mTvChildPrice.setText(mData.getChd().getTicketPrice() + "");
        TextView mTvChildCabin = view.findViewById(R.id.tv_child_cabin);//儿童官网舱位
        mTvChildCabin.setText(mData.getChd().getCabinName());

        //免费托运
        if (mAirTicketRuleBean.getData().getAdt().getLuggage() != null) {
            TextView mTvConsignment1 = view.findViewById(R.id.tv_consignment1);
            mTvConsignment1.setText("免费托运" + mAirTicketRuleBean.getData().getAdt().getLuggage().getConsign() + "KG");
            TextView mTvConsignment2 = view.findViewById(R.id.tv_consignment2);
            mTvConsignment2.setText("免费手提行李" + mAirTicketRuleBean.getData().getAdt().getLuggage().getPortable() + "KG每人一件");
            TextView mTvConsignment3 = view.findViewById(R.id.tv_consignment3);
            mTvConsignment3.setText("单件体积不超过" + mAirTicketRuleBean.getData().getAdt().getLuggage().getVolume());
        }

        RecyclerView rvRetreat = view.findViewById(R.id.rv_retreat);//退票改签规则
        // Each of the four lists gets its own vertical LinearLayoutManager; a RecyclerView with no
        // layout manager shows no rows.
        rvRetreat.setLayoutManager(new LinearLayoutManager(mContext));
        AirTicketRetreatAdapter retreatAdapter = new AirTicketRetreatAdapter(mAirTicketRuleBean.getData().getAdt().getRefundCondition());
        rvRetreat.setAdapter(retreatAdapter);
//儿童改签
        RecyclerView rvChildRetreat = view.findViewById(R.id.rv_child_retreat);
        rvChildRetreat.setLayoutManager(new LinearLayoutManager(mContext));
        AirTicketChildRetreatAdapter retreatChildAdapter = new AirTicketChildRetreatAdapter(mAirTicketRuleBean.getData().getChd().getRefundCondition());
        rvChildRetreat.setAdapter(retreatChildAdapter);

        RecyclerView rvRerouteCondition = view.findViewById(R.id.rv_reroute_condition);
        rvRerouteCondition.setLayoutManager(new LinearLayoutManager(mContext));
        AirTicketRerouteConditionAdapter rerouteConditionAdapter = new AirTicketRerouteConditionAdapter(mAirTicketRuleBean.getData().getAdt().getRerouteCondition());
        rvRerouteCondition.setAdapter(rerouteConditionAdapter);

        RecyclerView rvChildRerouteCondition = view.findViewById(R.id.rv_child_reroute_condition);
        rvChildRerouteCondition.setLayoutManager(new LinearLayoutManager(mContext));
        AirTicketChildRerouteConditionAdapter rerouteChildConditionAdapter = new AirTicketChildRerouteConditionAdapter(mAirTicketRuleBean.getData().getChd().getRerouteCondition());
        rvChildRerouteCondition.setAdapter(rerouteChildConditionAdapter);

        TextView mTvResign = view.findViewById(R.id.tv_resign);//改签说明
        mTvResign.setText(mAirTicketRuleBean.getData().getAdt().getTransferRule());

        TextView mTvPrice = view.findViewById(R.id.tv_price);//票价
        View mViewPrice = view.findViewById(R.id.view_price);
        TextView mTvLuggage = view.findViewById(R.id.tv_luggage);//行李
        View mViewLuggage = view.findViewById(R.id.view_luggage);
        TextView mTvChange = view.findViewById(R.id.tv_change);//退改签
        View mViewChange = view.findViewById(R.id.view_change);

        TextView mTvRetreat = view.findViewById(R.id.tv_retreat);//退改签
        TextView mTvLuggageView = view.findViewById(R.id.tv_luggage_view);//行李

        MyScrollView mMyScrollView = view.findViewById(R.id.scrollview);
        // Keeps the price, luggage and change tabs in step with the scroll offset t: at the top (t
        // <= 0) price is marked; while tv_retreat has any part on screen, luggage is marked;
        // otherwise change is marked. Marking gives the chosen tab "#E33F44" text and underline,
        // and the other two "#333333" text with a "#FFFFFF" underline.
        mMyScrollView.setOnScrollistener(new MyScrollView.OnScrollistener() {

            @Override
            public void onScroll(int l, int t) {
                Rect mRect = new Rect();
                mMyScrollView.getHitRect(mRect);
                if (t <= 0) {
                    mTvPrice.setTextColor(Color.parseColor("#E33F44"));
                    mViewPrice.setBackgroundColor(Color.parseColor("#E33F44"));
                    mTvLuggage.setTextColor(Color.parseColor("#333333"));
                    mViewLuggage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTvChange.setTextColor(Color.parseColor("#333333"));
                    mViewChange.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else if (mTvRetreat.getLocalVisibleRect(mRect)) {
                    mTvLuggage.setTextColor(Color.parseColor("#E33F44"));
                    mViewLuggage.setBackgroundColor(Color.parseColor("#E33F44"));
                    mTvPrice.setTextColor(Color.parseColor("#333333"));
                    mViewPrice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTvChange.setTextColor(Color.parseColor("#333333"));
                    mViewChange.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    mTvLuggage.setTextColor(Color.parseColor("#333333"));
                    mViewLuggage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTvPrice.setTextColor(Color.parseColor("#333333"));
                    mViewPrice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTvChange.setTextColor(Color.parseColor("#E33F44"));
                    mViewChange.setBackgroundColor(Color.parseColor("#E33F44"));
                }
            }
        });
        // Each tab tap marks its own tab at once and then scrolls to its section: price to the
        // very top, the other two to the top of their heading.
        view.findViewById(R.id.ll_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvPrice.setTextColor(Color.parseColor("#E33F44"));
                mViewPrice.setBackgroundColor(Color.parseColor("#E33F44"));
                mTvLuggage.setTextColor(Color.parseColor("#333333"));
                mViewLuggage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mTvChange.setTextColor(Color.parseColor("#333333"));
                mViewChange.setBackgroundColor(Color.parseColor("#FFFFFF"));

                mMyScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        view.findViewById(R.id.ll_luggage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvLuggage.setTextColor(Color.parseColor("#E33F44"));
                mViewLuggage.setBackgroundColor(Color.parseColor("#E33F44"));
                mTvPrice.setTextColor(Color.parseColor("#333333"));
                mViewPrice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mTvChange.setTextColor(Color.parseColor("#333333"));
                mViewChange.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // getTop() is measured inside the heading's parent, so the scroll lands on the
                // heading when that parent is the scroll view's direct child starting at offset 0.
                mMyScrollView.scrollTo(0, mTvLuggageView.getTop());
            }
        });
        view.findViewById(R.id.ll_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvLuggage.setTextColor(Color.parseColor("#333333"));
                mViewLuggage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mTvPrice.setTextColor(Color.parseColor("#333333"));
                mViewPrice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mTvChange.setTextColor(Color.parseColor("#E33F44"));
                mViewChange.setBackgroundColor(Color.parseColor("#E33F44"));

                mMyScrollView.scrollTo(0, mTvRetreat.getTop());
            }
        });
        // Kept in a local rather than a field, so no dismiss method reaches it; iv_close below
        // closes it.
        AlertDialog dialog = builder.create();
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setContentView(view);

        //高度自己定义
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The panel is ScreenUtils.sp2px(mContext, 600) pixels tall, full width and pinned to the
        // bottom.
        layoutParams.height = ScreenUtils.sp2px(mContext, 600);

        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(layoutParams);

        AppCompatImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 弹窗大弹窗
     *
     * @param mContext
     */

    public void showRemindDialog(Context mContext, int mGravity, String text) {
        // Shows text in the centred reminder layout at mGravity and stores the dialog in
        // dialogRemind.
        View view = View.inflate(mContext, R.layout.dialog_air_ticket_remind_center, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(text);

        dialogRemind = new AlertDialog.Builder(mContext)
                .show();
        dialogRemind.setContentView(view);
        // Outside touches and the back key are both disabled, so the dialog stays until
        // dismissRemindDialog runs.
        dialogRemind.setCanceledOnTouchOutside(false);
        dialogRemind.setCancelable(false);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialogRemind.getWindow();
        //设置Dialog的位置及动画
        dialogWindow.setGravity(mGravity);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);

    }

    /**
     * Closes the latest reminder; no-op if showRemindDialog has never run.
     */
    public void dismissRemindDialog() {
        if (dialogRemind != null) {
            dialogRemind.dismiss();
        }
    }

    /**
     * Bottom panel with the per-person fare breakdown for adults and, when any are booked,
     * children. The ticket prices arrive as whole-number strings, and airraxPrice and fuelOilPrice
     * are added to each per-person total.
     */
    public void bottomDialogDetails(Context mContext, String mAirTicketPrice, String mChildAirTicketPrice, int airticketadultpersons, int airticketchildpersons, int airraxPrice, int fuelOilPrice) {
        View view = View.inflate(mContext, R.layout.poputwindow_airprice_details, null);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.DialogTheme).create();
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setContentView(view);

        //高度自己定义
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Height follows the content, so the panel grows when the child block is shown.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(layoutParams);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView mTvAdultPriceTotal = view.findViewById(R.id.tv_perple_price);
        // Per-person adult total = ticket + airraxPrice + fuelOilPrice: "980", 50 and 20 give
        // "￥1050"; the person count is shown separately and is not multiplied in. parseInt throws
        // NumberFormatException for a null, empty or decimal string such as "980.5", and by then
        // the dialog is already showing.
        mTvAdultPriceTotal.setText("￥" + (Integer.parseInt(mAirTicketPrice) + airraxPrice + fuelOilPrice));
        TextView mTvPeopleAdultnum = view.findViewById(R.id.tv_perple_num);
        mTvPeopleAdultnum.setText(airticketadultpersons + "人");

        TextView tvPerplePrice = view.findViewById(R.id.tv_perple_airticket_price);
        tvPerplePrice.setText("￥" + mAirTicketPrice);
        TextView tvAirraxPrice = view.findViewById(R.id.tv_perple_airrax_price);
        tvAirraxPrice.setText("￥" + airraxPrice);
        TextView tvFuelOilPrice = view.findViewById(R.id.tv_perple_fuel_oil_price);
        tvFuelOilPrice.setText("￥" + fuelOilPrice);
        ConstraintLayout mCLChild = view.findViewById(R.id.cl_child);
        // With zero or fewer children the child block is hidden and mChildAirTicketPrice is never
        // parsed, so it may then be null or empty.
        if (airticketchildpersons <= 0) {
            mCLChild.setVisibility(View.GONE);
        } else {
            mCLChild.setVisibility(View.VISIBLE);

            TextView mTvChildPriceTotal = view.findViewById(R.id.tv_child_price);
            // Same sum as the adult total using the child ticket price: "490", 50 and 20 give
            // "￥560".
            mTvChildPriceTotal.setText("￥" + (Integer.parseInt(mChildAirTicketPrice) + airraxPrice + fuelOilPrice));
            TextView mTvPeopleChildnum = view.findViewById(R.id.tv_child_num);
            mTvPeopleChildnum.setText(airticketchildpersons + "人");

            TextView tvChildPerplePrice = view.findViewById(R.id.tv_child_airticket_price);
            tvChildPerplePrice.setText("￥" + mChildAirTicketPrice);
            TextView tvChildAirraxPrice = view.findViewById(R.id.tv_child_airrax_price);
            tvChildAirraxPrice.setText("￥" + airraxPrice);
            TextView tvChildFuelOilPrice = view.findViewById(R.id.tv_child_fuel_oil_price);
            tvChildFuelOilPrice.setText("￥" + fuelOilPrice);
        }
    }
}
