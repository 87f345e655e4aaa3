/*
 * Binds the views of a BookRoomActivity to its fields and routes clicks from ten views to its
 * single onViewClicked method. The constructor looks up each id under a root view and casts it to
 * the field's declared type. It keeps the clickable views in the view7f… fields so unbind can
 * detach their listeners later. unbind then clears every field on the activity and every listener.
 * It may run only once per binding.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class BookRoomActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared first in unbind, so null
     * here means the bindings are already released.
     */
    private BookRoomActivity target;

    /**
     * This field and the nine view fields after it hold one clickable view each. They exist only
     * so that unbind can remove the click listener from that view.
     */
    private View view7f090b77;

    private View view7f09011d;

    private View view7f090260;

    private View view7f0901d8;

    private View view7f090508;

    private View view7f0900eb;

    private View view7f09095a;

    private View view7f0907a3;

    private View view7f09095f;

    private View view7f090584;

    /**
     * Uses the activity's window decor view as the search root, so every id must be found
     * somewhere in the activity's whole view tree.
     */
    public BookRoomActivity_ViewBinding(BookRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A view that needs both a field and a click handler is looked up once with findRequiredView.
     * It is then cast for the field, and the same view gets the listener. Views that only need a
     * field use findRequiredViewAsType. The quoted description strings appear in the error that
     * ButterKnife raises when an id is missing or has the wrong type.
     */
    public BookRoomActivity_ViewBinding(final BookRoomActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.room_time_lin, "field 'roomTimeLin' and method 'onViewClicked'");
        target.roomTimeLin = Utils.castView(view, R.id.room_time_lin, "field 'roomTimeLin'", LinearLayout.class);
        view7f090b77 = view;
        // Every listener here calls the same target.onViewClicked. The activity has to tell the
        // views apart by id. DebouncingOnClickListener drops further clicks that arrive in quick
        // succession, for example a double tap on the booking button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roomTimeTv = Utils.findRequiredViewAsType(source, R.id.room_time_tv, "field 'roomTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.book_now_tv, "field 'bookNowTv' and method 'onViewClicked'");
        target.bookNowTv = Utils.castView(view, R.id.book_now_tv, "field 'bookNowTv'", TextView.class);
        view7f09011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_more_lin, "field 'couponMoreLin' and method 'onViewClicked'");
        target.couponMoreLin = Utils.castView(view, R.id.coupon_more_lin, "field 'couponMoreLin'", LinearLayout.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checked_in_pop, "field 'checkedInPop' and method 'onViewClicked'");
        target.checkedInPop = Utils.castView(view, R.id.checked_in_pop, "field 'checkedInPop'", LinearLayout.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_ogg_lin, "field 'houseOggLin' and method 'onViewClicked'");
        target.houseOggLin = Utils.castView(view, R.id.house_ogg_lin, "field 'houseOggLin'", LinearLayout.class);
        view7f090508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.hotelNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_name_tv, "field 'hotelNameTv'", TextView.class);
        target.arrivalDateTv = Utils.findRequiredViewAsType(source, R.id.arrival_date_tv, "field 'arrivalDateTv'", TextView.class);
        target.dayNumTv = Utils.findRequiredViewAsType(source, R.id.day_num_tv, "field 'dayNumTv'", TextView.class);
        target.departureDateTv = Utils.findRequiredViewAsType(source, R.id.departure_date_tv, "field 'departureDateTv'", TextView.class);
        target.homeTypeTv = Utils.findRequiredViewAsType(source, R.id.home_type_tv, "field 'homeTypeTv'", TextView.class);
        target.leaveNumTv = Utils.findRequiredViewAsType(source, R.id.leave_nun_tv, "field 'leaveNumTv'", TextView.class);
        // phoneTv and checkInNameTv are cast to EditText rather than TextView, so these two fields
        // accept user input. A different widget type in the layout makes the cast fail at bind
        // time.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
        target.checkInNameTv = Utils.findRequiredViewAsType(source, R.id.check_in_name_tv, "field 'checkInNameTv'", EditText.class);
        target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
        target.couponsTipsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tips_tv, "field 'couponsTipsTv'", TextView.class);
        target.couponsMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupons_money_tv, "field 'couponsMoneyTv'", TextView.class);
        target.invoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.invoice_title_tv, "field 'invoiceTitleTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        // The back image, the minus and plus images, ll_num and invoice_lin only get a click
        // handler. No activity field is set for them, so this class holds their only reference.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        view7f0900eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_minus_number_img, "method 'onViewClicked'");
        view7f09095a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_num, "method 'onViewClicked'");
        view7f0907a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_plus_number_img, "method 'onViewClicked'");
        view7f09095f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_lin, "method 'onViewClicked'");
        view7f090584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomTimeLin = null;
        target.roomTimeTv = null;
        target.bookNowTv = null;
        target.couponMoreLin = null;
        target.checkedInPop = null;
        target.houseOggLin = null;
        target.orderNumberTv = null;
        target.refreshLayout = null;
        target.hotelNameTv = null;
        target.arrivalDateTv = null;
        target.dayNumTv = null;
        target.departureDateTv = null;
        target.homeTypeTv = null;
        target.leaveNumTv = null;
        target.phoneTv = null;
        target.checkInNameTv = null;
        target.noticeTv = null;
        target.couponsTipsTv = null;
        target.couponsMoneyTv = null;
        target.invoiceTitleTv = null;
        target.priceTv = null;
        target.nameLayout = null;

        // Removing each listener stops the views from keeping the anonymous listeners alive. Those
        // listeners capture the activity. The view references are then dropped as well.
        view7f090b77.setOnClickListener(null);
        view7f090b77 = null;
        view7f09011d.setOnClickListener(null);
        view7f09011d = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f090508.setOnClickListener(null);
        view7f090508 = null;
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        view7f09095a.setOnClickListener(null);
        view7f09095a = null;
        view7f0907a3.setOnClickListener(null);
        view7f0907a3 = null;
        view7f09095f.setOnClickListener(null);
        view7f09095f = null;
        view7f090584.setOnClickListener(null);
        view7f090584 = null;
    }
}
