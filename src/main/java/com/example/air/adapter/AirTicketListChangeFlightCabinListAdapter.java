/*
 * Binds each sub-entry of a price entry inside the nested cabin list. A row shows the cabin name,
 * the price, an optional child price, the cabin-plus-discount label and a low-ticket badge, and
 * its meal and company blocks are hidden. The adapter handles no clicks itself. It registers the
 * reservation area as a child-click view, so taps go to whatever OnItemChildClickListener the
 * owning adapter installs. The depart object arrives through the constructor and the
 * OnClickDetailsList listener through its setter.
 */
package com.example.air.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketChangeFlightCabinBean;

import java.util.List;

public class AirTicketListChangeFlightCabinListAdapter extends BaseQuickAdapter<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean, BaseViewHolder> {
    private OnClickDetailsList OnClickDetailsList;
    private final AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean departObject;

    public AirTicketListChangeFlightCabinListAdapter(List<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean> data,
                                                     AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean departObject) {
        // Every row inflates item_air_ticket_cabin_list. The list passed in may be a four-item
        // subList view of the parent's data.
        super(R.layout.item_air_ticket_cabin_list, data);
        this.departObject = departObject;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean item) {
        /*隐藏其余几个布局*/
        LinearLayout llMeal = helper.getView(R.id.ll_meal); //返点来源
        LinearLayout llCompany = helper.getView(R.id.ll_company); //公司
        // Both blocks are hidden on every bind, so a recycled view does not show them.
        llMeal.setVisibility(View.GONE);
        llCompany.setVisibility(View.GONE);

        /*舱位*/
        TextView tvCabin = helper.getView(R.id.tv_cabin);
        tvCabin.setText(item.getBaseCabinName());
        /*价格*/
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("￥" + item.getPrice());
        TextView tvChildPrice = helper.getView(R.id.tv_child_price);

        // The child price is hidden only when its string form is empty; otherwise it is shown with
        // the 儿童票 prefix.
        if (TextUtils.isEmpty(String.valueOf(item.getChildPrice()))) {
            tvChildPrice.setVisibility(View.GONE);
        } else {
            tvChildPrice.setVisibility(View.VISIBLE);
            tvChildPrice.setText("儿童票:￥" + item.getChildPrice());
        }
        /*折扣 舱位*/
        TextView tvDetail = helper.getView(R.id.tv_detail);
        TextView tvDetailDown = helper.getView(R.id.tv_detail_down);
        String discount = "";
        // A discount of "10" adds nothing; any other value such as "7" produces the label cabin
        // name plus "7折".
        if (item.getDiscount().equals("10")) {
            discount = "";
        } else {
            discount = item.getDiscount() + "折";
        }
        tvDetail.setText(item.getBaseCabinName() + discount);
        tvDetailDown.setText("");

        /*隐藏其余几个布局*/
        AppCompatImageView ivIcon = helper.getView(R.id.iv_icon);  //图标
        TextView tvCompanyName = helper.getView(R.id.tv_company_name); //企业名称
        TextView tvDiscount = helper.getView(R.id.tv_discount); //减票
        LinearLayout llDiscount = helper.getView(R.id.ll_discount); //减票
        /*减票小于10 就显示 10或大于10就不显示*/
        if (item.getVote() < 10) {
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText("仅剩" + item.getVote() + "张");
        } else if (item.getVote() >= 10) {
            llDiscount.setVisibility(View.GONE);
        }
        //预定
        RelativeLayout rlScheduled = helper.getView(R.id.rl_scheduled); //预定
        // Registering rl_scheduled makes BaseQuickAdapter send its taps to the
        // OnItemChildClickListener, together with this nested list's position.
        helper.addOnClickListener(R.id.rl_scheduled);
    }
    /**
     * A callback that receives a sub-entry and its position.
     */
    public interface OnClickDetailsList {
        void OnClickDetailsList(AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean airTicketListBean, int postion);
    }

    /**
     * Stores the sub-entry callback.
     */
    public void setOnClickDetailsList(OnClickDetailsList OnClickDetailsList) {
        this.OnClickDetailsList = OnClickDetailsList;
    }
}
