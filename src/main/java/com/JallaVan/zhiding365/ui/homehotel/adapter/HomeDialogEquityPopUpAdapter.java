/*
 * Binds a mixed list of coupon and goods rows for a dialog: type 0 uses the coupon layout and type
 * 1 the goods layout, and each item reports its type through MultiItemEntity. Items implement
 * dataInterface, which supplies the text for either kind of row.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeDialogEquityPopUpAdapter<T extends HomeDialogEquityPopUpAdapter.dataInterface> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {


    public HomeDialogEquityPopUpAdapter(List<T> data) {
        super(data);
        // The item type returned by getItemType picks one of these two layouts.
        addItemType(0, R.layout.item_home_dialog_recclerview_coupon);
        addItemType(1, R.layout.item_home_equity_recclerview_good);

    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        switch (helper.getItemViewType()) {
            case 0:
                TextView textView1 = helper.getView(R.id.textview1);
                TextView textView2 = helper.getView(R.id.tv_zhe);
                // Coupon type 0 shows textview1 and hides tv_zhe, and type 1 does the reverse; any
                // other value changes neither, so a recycled row keeps its earlier visibility.
                if (item.getTicketCouponType() == 0) {
                    textView2.setVisibility(View.INVISIBLE);
                    textView1.setVisibility(View.VISIBLE);
                } else if (item.getTicketCouponType() == 1) {
                    textView1.setVisibility(View.INVISIBLE);
                    textView2.setVisibility(View.VISIBLE);

                }
                helper.setText(R.id.tv_price, item.getTicketPrice() + "");
                helper.setText(R.id.tv_title, item.getTicketTitle());
                // The count gets an "x" prefix, so "3" shows as "x3".
                helper.setText(R.id.tv_num, "x" + item.getTicketNum());
                helper.setText(R.id.tv_rule, item.getTicketRule());

                break;
            case 1:
                ImageView img = helper.getView(R.id.img);
                helper.setText(R.id.tv_title, item.getGoodsTitle());
                helper.setText(R.id.tv_rule, item.getGoodsDescOne());
                // In goods rows, tv_num gets the goods time and tv_time gets the second
                // description line.
                helper.setText(R.id.tv_num, item.getGoodsTime());
                helper.setText(R.id.tv_time, item.getGoodsDescTwo());


                // mContext here is the one the base adapter holds.
                GlideUtils.loadImg(mContext, item.getGoodsImage(), img);
                break;


        }

    }

    /**
     * Contract for row data: the ticket getters feed coupon rows and the goods getters feed goods
     * rows.
     */
    public interface dataInterface extends MultiItemEntity {
        //优惠卷
        String getTicketPrice();

        String getTicketTitle();

        String getTicketNum();

        String getTicketRule();


        int getTicketCouponType();

        //商品

        String getGoodsImage();

        String getGoodsTitle();

        String getGoodsTime();

        String getGoodsDescOne();

        String getGoodsDescTwo();


    }
}
