/*
 * Shows one room type's rate plans as price rows, leaving out the first plan, which the room card
 * shows itself. The row at position p is bound from plan p+1 of the data list, and getItemCount
 * reports one row fewer than the list size so that index p+1 stays in range. A tap on a row's book
 * area sends the plan's index in the full list to the listener set through
 * setOnBookOnlineClickClickListener.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelDetailsBean;
import com.JallaVan.zhiding365.ui.hotel.dialog.CheckInNameDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HotelPriceAdapter extends BaseQuickAdapter<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean, BaseViewHolder> {
    private String bedType;
    private String capcity;
    private CheckInNameDialog checkInNameDialog;
    private OnBookOnlineClickClickListener onBookOnlineClickClickListener;
    private HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean RatePlanBeanitem;
    /**
     * The constructor replaces the starting empty list with the list it is given, which is the
     * same list passed to the superclass for binding.
     */
    private List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> planList = new ArrayList();

    public interface OnBookOnlineClickClickListener {
        /**
         * Receives the plan's index in the full plans list, which is the row position plus one.
         */
        void bookOnlineClick(int i);
    }

    public HotelPriceAdapter(List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> planList, String bedType, String capcity, HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean RatePlanBeanitem) {
        super(R.layout.item_hotel_price, planList);
        this.bedType = bedType;
        this.capcity = capcity;
        this.RatePlanBeanitem = RatePlanBeanitem;
        this.planList = planList;
    }

    public void setOnBookOnlineClickClickListener(OnBookOnlineClickClickListener onBookOnlineClickClickListener) {
        this.onBookOnlineClickClickListener = onBookOnlineClickClickListener;
    }

    // Rows are shifted by one: the first plan is skipped, see getItemCount().
    @Override
    protected void convert(final BaseViewHolder helper, HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean item) {
        try {
            // The plan is read from mData at position plus one because the item argument is the
            // plan at the unshifted position. For example, row 0 shows plan 1. Any exception while
            // binding is caught and printed, and the row's views keep whatever they held before.
            final HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean plansBean = this.mData.get(helper.getAdapterPosition() + 1);
            RelativeLayout RlItemHotelPrice = helper.getView(R.id.RlItemHotelPrice);
            final TextView tvPrice = helper.getView(R.id.price_tv);
            TextView tv_details = helper.getView(R.id.tv_details);
            TextView tv_where = helper.getView(R.id.tv_where);
            TextView tv_changRule = helper.getView(R.id.tv_changRule);
            TextView tv_price = helper.getView(R.id.tv_price);
            LinearLayout ll_book_vipprice = helper.getView(R.id.ll_book_vipprice);
            tv_details.setText("" + plansBean.getRatePlanName());
            tv_changRule.setText(plansBean.getChangeRule());
            tv_price.setText("" + plansBean.getPrice());
            ll_book_vipprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HotelPriceAdapter.this.onBookClick(helper, view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBookClick(BaseViewHolder helper, View v) {
        if (this.onBookOnlineClickClickListener != null) {
            // The position is read when the tap happens, not when the row was bound, and is
            // shifted by one to give the plan index. For example, a tap on row 1 reports plan 2.
            this.onBookOnlineClickClickListener.bookOnlineClick(helper.getAdapterPosition() + 1);
        }
    }

    @Override
    public int getItemCount() {
        // With three plans there are two rows. An empty list gives 0 rather than -1.
        return super.getItemCount() > 0 ? super.getItemCount() - 1 : 0;
    }
}
